package callbacks;

import android.view.View;

/**
 * Click listener of a locked-apps tile (kind 23): it keeps the row holder (owner), its adapter and
 * the row view, so a tap on the tile toggles the row's lock through the holder.
 */
public final class RefreshCallback {
    public final Object owner;
    public final Object adapter;
    public final View view;
    /**
     * Which callback this is; kind 23 is the locked-apps tile.
     */
    public final int kind;

    public RefreshCallback(Object owner, Object adapter, View view, int kind) {
        this.owner = owner;
        this.adapter = adapter;
        this.view = view;
        this.kind = kind;
    }
}
