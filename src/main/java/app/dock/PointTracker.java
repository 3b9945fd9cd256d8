/*
 * Records an ordered list of points for one owning cell view. getLastPoint throws on an empty
 * list, and getPoints returns the live list rather than a copy.
 */
package app.dock;

import android.graphics.Point;

import java.util.ArrayList;

public final class PointTracker {
    public final AnimatedCellView owner;
    public final ArrayList<Point> points;

    public PointTracker(AnimatedCellView cellView) {
        owner = cellView;
        points = new ArrayList<>();
    }

    public final void addPoint(int x, int y) {
        Point point = new Point(x, y);
        points.add(point);
    }

    public final AnimatedCellView getOwner() {
        return owner;
    }

    public final Point getLastPoint() {
        return points.get(points.size() - 1);
    }

    public final ArrayList<Point> getPoints() {
        return points;
    }
}
