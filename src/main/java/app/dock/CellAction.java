/*
 * Callback run once a desktop page stops animating its cells.
 */
package app.dock;

public interface CellAction {
    void execute();
}
