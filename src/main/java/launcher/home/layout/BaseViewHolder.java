package launcher.home.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's name for RecyclerView.ViewHolder. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * RecyclerView.ViewHolder rejects a null itemView, so callers must pass a view.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
