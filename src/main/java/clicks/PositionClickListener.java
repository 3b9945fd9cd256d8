package clicks;

import android.view.View;

import app.drawer3.AppsAdapter;

/** The delete button of an image cell (kind 2): removes the image at position from the adapter. */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final AppsAdapter adapter;

    public PositionClickListener(int position, int kind, AppsAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // position is fixed when the listener is made. Removing shifts the later images down, and
        // the notify below rebinds cells so their listeners get the new positions.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
