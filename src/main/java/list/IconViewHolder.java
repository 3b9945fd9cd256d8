/*
 * Keeps a row's icon and label views, which IconListAdapter assigns right after construction and
 * reads on every bind.
 */
package list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import launcher.home.layout.BaseViewHolder;

public final class IconViewHolder extends BaseViewHolder {

    public ImageView iconView;
    public TextView labelView;

    public IconViewHolder(View view) {
        super(view);
    }
}
