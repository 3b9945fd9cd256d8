/*
 * Pairs a cell's layout parameters with the view showing it.
 */
package app.dock;

public final class CellPair {
    public DesktopLayoutParams cellItem;
    public AnimatedCellView cellView;
}
