// Stand-in for androidx ViewDragHelper as the bottom sheet copy reaches it (R8 name): continueSettling(true).
package widget;

public class DragTracker {
    public boolean continueSettling() {
        return false;
    }
}
