/*
 * Posted by PageLoadTask through runOnUiThread; every action value ends in a plain invalidate of
 * the folder view, so all four cases redraw it the same way.
 */
package app.dock;

public final class ViewInvalidator implements Runnable {
    public final int action;
    public final FolderIconView view;

    public ViewInvalidator(FolderIconView view, int i) {
        action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                view.invalidate();
                return;
            case 1:
                view.invalidate();
                return;
            case 2:
                view.invalidate();
                return;
            default:
                view.invalidate();
                return;
        }
    }
}
