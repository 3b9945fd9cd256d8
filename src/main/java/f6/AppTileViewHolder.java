/*
 * Recycler view holder for one app tile; appView stays null until its creator assigns it.
 */
package f6;

import android.view.View;

import launcher.home.layout.BaseViewHolder;

public final class AppTileViewHolder extends BaseViewHolder {
  public AppIconView appView;

  public AppTileViewHolder(View v) {
    super(v);
  }
}
