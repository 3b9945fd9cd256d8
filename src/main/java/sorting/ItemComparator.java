package sorting;

import android.view.View;

import java.util.Comparator;

import app.dock.CellPair;
import app.dock.DesktopLayoutParams;
import app.dock.PointTracker;
import app.launcher.LauncherItem;

/**
 * Orders home-screen items by cell. The mode picks the axis and direction: the pairs (5, 6),
 * (7, 11), (8, 12), (15, 16) are column then row ascending (sort by the first, then the second, for
 * row-major order); shifting views away processes the farthest first (10 right, 14 down, 18 left,
 * 20 up) and moving shifted views back the nearest first (9 left, 13 up, 17 right, 19 down).
 */
public final class ItemComparator implements Comparator<Object> {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    /**
     * A CellPair gives its layout cell, a PointTracker stands for its owner, and a LauncherItem
     * gives flags and extraFlags. Anything else must be a View whose layout params are
     * DesktopLayoutParams.
     */
    static int[] cell(Object o) {
        if (o instanceof CellPair) {
            DesktopLayoutParams lp = ((CellPair) o).cellItem;
            return new int[]{lp.cellX, lp.cellY};
        }
        if (o instanceof PointTracker) {
            o = ((PointTracker) o).getOwner();
        }
        if (o instanceof LauncherItem) {
            return new int[]{((LauncherItem) o).flags, ((LauncherItem) o).extraFlags};
        }
        DesktopLayoutParams lp = (DesktopLayoutParams) ((View) o).getLayoutParams();
        return new int[]{lp.cellX, lp.cellY};
    }

    @Override
    public int compare(Object a, Object b) {
        int[] p = cell(a);
        int[] q = cell(b);
        // Each mode compares a single axis, so items level on it compare as 0. A stable sort keeps
        // their earlier order, which is how two passes give row-major order.
        switch (mode) {
            case 5: case 7: case 8: case 15: case 18: case 17:
                return Integer.compare(p[0], q[0]);
            case 10: case 9:
                return Integer.compare(q[0], p[0]);
            case 6: case 11: case 12: case 16: case 20: case 19:
                return Integer.compare(p[1], q[1]);
            default: // 13, 14
                return Integer.compare(q[1], p[1]);
        }
    }
}
