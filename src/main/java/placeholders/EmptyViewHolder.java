package placeholders;

import android.view.View;
import android.widget.ImageView;

import launcher.home.layout.BaseViewHolder;

/** Holder of an image cell with a round delete button (AppsAdapter's image grid). */
public final class EmptyViewHolder extends BaseViewHolder {
    /**
     * Neither view is looked up here, so both stay null until assigned.
     */
    public ImageView placeholder;
    public ImageView closeButton;

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
