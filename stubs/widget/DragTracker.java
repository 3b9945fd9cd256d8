// Stand-in for androidx ViewDragHelper as the bottom sheet copy reaches it (R8 name): continueSettling(true), setDragState.
package widget;

public class DragTracker {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }

    /**
     * Always false and takes no flag; ViewDragHelper returns true while still settling.
     */
    public boolean continueSettling() {
        return false;
    }
}
