/*
 * Holds the item view for a grid row, plus a public gridView field that the constructor leaves
 * null for callers to fill.
 */
package app.ui.apps;

import android.view.View;

import launcher.home.layout.BaseViewHolder;

public final class AppGridViewHolder extends BaseViewHolder {
    public SectionedAppGridView gridView;
    public AppGridViewHolder(View view) {
        super(view);
    }
}
