package launcher.home.layout;

import androidx.recyclerview.widget.RecyclerView;

/** The app's name for RecyclerView.Adapter: every list adapter of the launcher holds BaseViewHolders. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
