// Stand-in for androidx ViewDragHelper as the side sheet copy reaches it (R8 name): continueSettling(true).
package drag;

public class DragHelper {
    public boolean continueSettling() {
        // Always false here, while ViewDragHelper reports whether settling continues.
        return false;
    }
}
