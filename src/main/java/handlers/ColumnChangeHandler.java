package handlers;

/**
 * Holds one launcher dialog while it is built and shown: the context it is built in and its root
 * view. Kind 9 is the now-playing tile's notification-access dialog.
 */
public final class ColumnChangeHandler {
    public final int kind;
    public Object context;
    public Object rootView;

    public ColumnChangeHandler(int kind) {
        this.kind = kind;
    }
}
