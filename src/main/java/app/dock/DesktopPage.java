/*
 * Places launcher icons, folders and widgets in a grid of equal cells and pushes them aside while
 * another item is dragged over the page. A boolean grid indexed [column][row] mirrors the cells
 * each child's DesktopLayoutParams covers, and addView, markOccupied, rebuildOccupied and
 * applyShifts keep it in step. A shift request snapshots the children, searches on a copy of that
 * grid, and collects each pushed view's path in pendingShifts. applyShifts commits those paths and
 * animates the views, and shiftBackViews later walks views back along them. onLayout must run
 * before code reads cellRects or the cell sizes, and setGridSize must run before anything indexes
 * the grid.
 */
package app.dock;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.LauncherBaseView;

import launcher.view.AnimatedView;
import app.drop.PendingAdd;
import factory.ItemViewFactory;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import sorting.ItemComparator;
import app.widget7.WidgetView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewGroup whose children must carry DesktopLayoutParams. onLayout sizes each child to exactly
 * its span of cells, so the width and height in those params have no effect on where or how large
 * a child is drawn.
 */
public class DesktopPage extends ViewGroup {
    /**
     * Number of columns, the first index of occupied and cellRects. onLayout raises 0 to 1 so its
     * cell width division never divides by zero.
     */
    public int cellSpanH;
    /**
     * Number of rows, the second index of occupied and cellRects. onLayout raises 0 to 1, as it
     * does for cellSpanH.
     */
    public int cellSpanV;
    /**
     * Pixel width of one column, set by onLayout with integer division. A 1003-pixel content width
     * over 4 columns gives 250, and the 3 leftover pixels stay unused at the right.
     */
    public int cellWidth;
    /**
     * Pixel height of one row, derived in onLayout from pageHeight rather than from the view's own
     * height, and rounded down in the same way.
     */
    public int cellHeight;
    /**
     * True where some child's span covers the cell. setGridSize creates it, so indexing it before
     * that call throws a NullPointerException. The canShift searches write only to the copy they
     * are given, never to this array.
     */
    public boolean[][] occupied;
    /**
     * Pixel rectangle of every cell, indexed [column][row]. It stays null until the first
     * onLayout, and addViewAnimated and touchPosToCoordinate treat null as meaning the page has
     * not been laid out yet.
     */
    public Rect[][] cellRects;
    /**
     * Direction code recorded by the last applyShifts: 5 down, 4 up, 2 right, 3 left or 8, with a
     * first-fit shift (code 7) recorded as 5. shiftBackViews uses it to pick the order of its
     * passes and does nothing for any other value.
     */
    public int lastShiftDir;
    /**
     * Bitmap of the dragged item. While it is non-null, onDraw draws the drop outline at dragRect;
     * only its presence is tested, and the bitmap itself is never drawn here.
     */
    public Bitmap dragBitmap;
    public CellAction listener;
    /**
     * Height that onLayout divides into rows instead of bottom minus top, so it must be set before
     * layout. With 0, the content height becomes minus the vertical padding and the row height
     * turns negative.
     */
    public int pageHeight;
    /**
     * Empty rectangle that onLayout uses as the far-corner cell when a child's span ends outside
     * the grid.
     */
    public final Rect emptyRect = new Rect();
    /**
     * Views currently pushed away from earlier cells, each with the ordered list of cells it has
     * visited. The list survives across shift calls so that shiftBackViews can undo moves;
     * clearShiftedViews is the method that empties it entirely.
     */
    public final ArrayList<PointTracker> shiftedViews = new ArrayList<>();
    /**
     * Snapshot of the children made by snapshotGridItems, pairing each view with a copy of its
     * layout params. The recursive searches move these copies, so a failed search never changes
     * the live params.
     */
    public final ArrayList<CellPair> gridItems = new ArrayList<>();
    /**
     * Trackers built by one shift attempt. They are cleared again on failure, or merged into
     * shiftedViews and then cleared by applyShifts on success.
     */
    public final ArrayList<PointTracker> pendingShifts = new ArrayList<>();
    /**
     * Cell most recently passed to setDragPreview or setHighlight; it holds (-1, -1) until either
     * is called.
     */
    public final Point touchCell = new Point(-1, -1);
    /**
     * Makes onDraw draw highlightRect. onDraw resets it to false whenever dragBitmap is set, so
     * the drag outline suppresses the highlight.
     */
    public boolean showHighlight = false;
    /**
     * Scratch list for shiftBackViews. Trackers marked for removal during a pass are collected
     * here and removed after the pass, because removing them from shiftedViews inside its own
     * for-each loop would throw ConcurrentModificationException.
     */
    public final ArrayList<PointTracker> viewsToRemove = new ArrayList<>();
    /**
     * Stroke paint for the drag outline. It is created fully transparent, and onDraw sets alpha
     * 100 and the stroke style before each use.
     */
    public final Paint outlinePaint;
    public final Paint highlightPaint;
    /**
     * Square around the touched view's visible center, in page pixels; setHighlight fills it.
     */
    public final RectF highlightRect;
    /**
     * Target bounds of the dragged view's visible part, in page pixels; setDragPreview fills it.
     */
    public final RectF dragRect;

    public DesktopPage(Context context) {
        super(context, null);
        // ViewGroup skips onDraw by default. Without this call, neither the drag outline nor the
        // highlight would ever be drawn.
        setWillNotDraw(false);
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect textBounds = new Rect();
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setAlpha(0);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.YELLOW);
        highlightRect = new RectF();
        dragRect = new RectF();
    }

    public static void refreshGridItems(ArrayList<CellPair> mGridItems) {
        for (int i = 0; i < mGridItems.size(); i++) {
            DesktopLayoutParams cellItem = mGridItems.get(i).cellItem;
            String label = mGridItems.get(i).cellView.getItem().label;
            int cellX = cellItem.cellX;
        }
    }

    /**
     * Stops the pulse that animateToPosition started on a tracked view and returns the view to its
     * edit-mode wobble. Listeners are removed before end() so that ending the animators fires no
     * end callback, and the scale is then reset to 1. The wobble is restarted only inside the
     * Y-scale branch, so a view without a Y animator is not given one. Widgets choose their wobble
     * by item minSpanX.
     */
    public static void stopAnimations(PointTracker pointTracker) {
        AnimatedCellView owner = pointTracker.owner;
        if (owner.getScaleXAnim() != null) {
            owner.getScaleXAnim().removeAllListeners();
            owner.getScaleXAnim().end();
            owner.getScaleXAnim().cancel();
            owner.getScaleXAnim().pause();
            owner.setScaleX(1f);
        }
        if (owner.getScaleYAnim() != null) {
            owner.getScaleYAnim().removeAllListeners();
            owner.getScaleYAnim().end();
            owner.getScaleYAnim().cancel();
            owner.getScaleYAnim().pause();
            owner.setScaleY(1f);
            if (owner instanceof IconView) {
                owner.startAnimation(Launcher.instance.editAnimation);
            } else if (owner instanceof AnimatedView) {
                owner.startAnimation(Launcher.instance.editAnimation);
            } else if (owner instanceof WidgetView) {
                // A minSpanX of exactly 2 gets the small animation and 3 or more gets the large
                // one. A span of 1 gets none from this method, unlike startEditAnimations, which
                // gives it the small one.
                if (owner.getItem().minSpanX == 2) {
                    owner.startAnimation(Launcher.instance.editAnimationSmall);
                } else if (owner.getItem().minSpanX >= 2) {
                    owner.startAnimation(Launcher.instance.editAnimationLarge);
                }
            }
        }
    }

    /**
     * Clears every cell of the span in the given grid, usually a search copy. The span must lie
     * inside that grid, or the array index throws.
     */
    public static void clearOccupied(boolean[][] occupied, DesktopLayoutParams lp) {
        for (int xx = lp.cellX; xx < lp.cellX + lp.spanX; xx++) {
            for (int yy = lp.cellY; yy < lp.cellY + lp.spanY; yy++) {
                occupied[xx][yy] = false;
            }
        }
    }

    /**
     * Stores the column in the item's flags and the row in extraFlags, the same pairing that
     * fixOverlappingViews and moveToFreeSpace write. The view's tag must be a LauncherItem, or the
     * cast throws.
     */
    public static void setItemCoords(View view, int cellX, int cellY) {
        LauncherItem appInfo = (LauncherItem) view.getTag();
        appInfo.flags = cellX;
        appInfo.extraFlags = cellY;
        view.setTag(appInfo);
    }

    /**
     * Moves a grid item and records the cells it passes through.
     * Direction codes: 5 down, 4 up, 2 right, 3 left.
     */
    public static void moveItem(int newCellX, int newCellY, CellPair cellPair,
                                boolean[][] mOccupied, int direction, ArrayList<PointTracker> shifterViews) {
        // The tracker list is searched first. A view that is already tracked gets only the cells
        // beyond its current one, while a new tracker also records the starting cell.
        boolean found = false;
        int removeIndex = -1;
        int i;
        for (i = 0; i < shifterViews.size(); i++) {
            if (shifterViews.get(i).owner.equals(cellPair.cellView)) {
                found = true;
                removeIndex = i;
                break;
            }
        }
        // Spans come from the view's live params, but the position is read from and written to the
        // snapshot copy in cellPair.cellItem. The live layout therefore stays put until
        // applyShifts runs.
        DesktopLayoutParams lp = (DesktopLayoutParams) cellPair.cellView.getLayoutParams();
        int oldCellX = cellPair.cellItem.cellX;
        int oldCellY = cellPair.cellItem.cellY;
        cellPair.cellItem.cellX = newCellX;
        cellPair.cellItem.cellY = newCellY;

        // A new tracker begins with the start cell, so a move down from row 1 to row 3 in column 2
        // records (2,1), (2,2) and (2,3). The path always keeps the start column, or the start row
        // for sideways moves.
        if (!found) {
            shifterViews.add(new PointTracker(cellPair.cellView));
            for (i = 0; i < shifterViews.size(); i++) {
                if (shifterViews.get(i).owner.equals(cellPair.cellView)) {
                    removeIndex = i;
                    break;
                }
            }

            // Codes other than 5, 4, 2 and 3 record no cells, which leaves a new tracker empty.
            if (direction == 5)
                for (int yy = oldCellY; yy <= newCellY; yy++) {
                    shifterViews.get(removeIndex).addPoint(oldCellX, yy);
                }
            if (direction == 4)
                for (int yy = oldCellY; yy >= newCellY; yy--) {
                    shifterViews.get(removeIndex).addPoint(oldCellX, yy);
                }
            if (direction == 2)
                for (int xx = oldCellX; xx <= newCellX; xx++) {
                    shifterViews.get(removeIndex).addPoint(xx, oldCellY);
                }
            if (direction == 3)
                for (int xx = oldCellX; xx >= newCellX; xx--) {
                    shifterViews.get(removeIndex).addPoint(xx, oldCellY);
                }
        } else {
            // The tracker already ends at the old cell, so each loop starts one step past it. A
            // "move" from row 3 to row 3 therefore adds nothing, which is what happens on repeated
            // calls for the same source.
            if (direction == 5)
                for (int yy = oldCellY + 1; yy <= newCellY; yy++) {
                    shifterViews.get(removeIndex).addPoint(oldCellX, yy);
                }
            if (direction == 4)
                for (int yy = oldCellY - 1; yy >= newCellY; yy--) {
                    shifterViews.get(removeIndex).addPoint(oldCellX, yy);
                }
            if (direction == 2)
                for (int xx = oldCellX + 1; xx <= newCellX; xx++) {
                    shifterViews.get(removeIndex).addPoint(xx, oldCellY);
                }
            if (direction == 3)
                for (int xx = oldCellX - 1; xx >= newCellX; xx--) {
                    shifterViews.get(removeIndex).addPoint(xx, oldCellY);
                }
        }

        int xSpan = lp.spanX;
        int ySpan = lp.spanY;

        // Marks the new cells in the grid copy. The old cells are not cleared here because the
        // canShift methods cleared them before recursing. The span must fit inside the grid, or
        // the index throws.
        for (int xx = newCellX; xx < newCellX + xSpan; xx++) {
            for (int yy = newCellY; yy < newCellY + ySpan; yy++) {
                mOccupied[xx][yy] = true;
            }
        }
    }

    /**
     * Returns which part of the cell view the point is in:
     * 1 center, 5 top edge, 4 bottom edge, 2 left edge, 3 right edge, 8 none.
     */
    public static int hitTestEdge(int x, int y, AnimatedCellView cellView, int offset) {
        // The center zone is the view's visible bounds shrunk by offset on every side. With getX
        // 100, view left 20, view right 120 and offset 10, x must lie in 130..210. This zone is
        // tested first, so it wins wherever the bands below would also match.
        if (x >= cellView.getX() + cellView.getViewLeft() + offset && x <= cellView.getX() + cellView.getViewRight() - offset
                && y >= (cellView.getY() + cellView.getViewTop() + offset) && y <= (cellView.getY() + cellView.getViewBottom() - offset)) {
            return 1;
        }
        // The top band spans the whole cell width, from the cell top down to offset below the
        // visible top. Corner points therefore fall into the top or bottom band before the side
        // bands are tried.
        if (x >= cellView.getX() && x <= cellView.getX() + cellView.getCellWidth() && y >= (cellView.getY()) && y <= (cellView.getY() + cellView.getViewTop() + offset)) {
            return 5;
        }

        if (x >= cellView.getX() && x <= cellView.getX() + cellView.getCellWidth() && y >= (cellView.getY() + cellView.getViewBottom() - offset) && y <= (cellView.getY() + cellView.getCellHgt())) {
            return 4;
        }

        // The side bands cover only the visible vertical extent, not the full cell height.
        if (x >= cellView.getX() && x <= cellView.getX() + cellView.getViewLeft() + offset && y >= (cellView.getY() + cellView.getViewTop()) && y <= (cellView.getY() + cellView.getViewBottom())) {
            return 2;
        }

        if (x >= (cellView.getX() + cellView.getViewRight() - offset) && x <= cellView.getX() + cellView.getCellWidth() && y >= (cellView.getY() + cellView.getViewTop()) && y <= (cellView.getY() + cellView.getViewBottom())) {
            return 3;
        }

        // Reached for points in the cell margin outside every band, or outside the cell
        // altogether.
        return 8;
    }

    /**
     * Tests whether two spans share a cell by comparing every cell of one with every cell of the
     * other; a zero or negative span yields false. Example: (0,0) at 2x1 against (1,0) at 1x1
     * meets at (1,0), so it returns true.
     */
    public static boolean intersects(int checkX, int checkY, int checkSpanX, int checkSpanY, int newX, int newY, int newSpanX, int newSpanY) {

        for (int yy = checkY; yy < checkY + checkSpanY; yy++) {
            for (int xx = checkX; xx < checkX + checkSpanX; xx++) {

                for (int yyy = newY; yyy < newY + newSpanY; yyy++) {
                    for (int xxx = newX; xxx < newX + newSpanX; xxx++) {
                        if (xx == xxx && yy == yyy) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void addViewAnimated(final AnimatedCellView view, final View dndView, final TargetArea placedArea) {
        // Before the first layout there are no cell rectangles, so the view is added at once and
        // the layout is saved. Afterwards the view is wrapped in a PendingAdd instead of being
        // added here, and a placement animation runs from dndView's screen position offset by the
        // target cell's top-left corner.
        if (cellRects != null) {
            final DesktopLayoutParams lp = (DesktopLayoutParams) view.getLayoutParams();
            PendingAdd pendingAdd = new PendingAdd(DesktopPage.this, view, placedArea);
            int[] pos = new int[2];
            dndView.getLocationOnScreen(pos);
            LauncherBaseView baseView = Launcher.instance.getBaseView();
            // The view's params must already name a cell inside the grid, because the cell
            // rectangle is looked up by them.
            Rect cellRect = cellRects[lp.cellX][lp.cellY];
            baseView.createPlaceViewAnimator(pos[0] + cellRect.left, pos[1] + cellRect.top, pendingAdd).start();
        } else {
            // addView marks the span occupied before attaching the view.
            addView(view);
            //Update home items
            if (TargetArea.Group.equals(placedArea)) {
                LauncherHelper.saveFolderItems(Launcher.instance.folderPopup.getDesktop());
            } else {
                Launcher launcher = Launcher.instance;
                LauncherHelper.saveHomeLayout(launcher.desktop, launcher.dock);
            }
            // Null excludes no child, so every child starts its edit animation again.
            startEditAnimations(null);
        }
    }

    public final void logOccupied(boolean[][] mOccupied) {
        for (int yy = 0; yy < cellSpanV; yy++) {
            for (int xx = 0; xx < cellSpanH; xx++) {
                boolean cell = mOccupied[xx][yy];
            }
        }
    }

    public final void setDragPreview(int cellsX, int cellsY, Bitmap createBitmap, AnimatedCellView movingView) {
        // Places the moving view's visible part in the target cell. With cell left 250, view left
        // 30 and view width 120, the outline spans x 280..400. A null movingView leaves the
        // previous outline and bitmap unchanged, and the cell must lie inside cellRects.
        if (movingView != null) {
            dragBitmap = createBitmap;
            touchCell.set(cellsX, cellsY);
            Rect rect = cellRects[touchCell.x][touchCell.y];
            dragRect.set((float) (rect.left + movingView.getViewLeft()), (float) (rect.top + movingView.getViewTop()), (float) (rect.left + movingView.getViewLeft() + movingView.getViewWidth()), (float) (rect.top + movingView.getViewTop() + movingView.getViewHeight()));
            invalidate();
        }
    }

    public final void setGridSize(int xS, int yS) {
        // Replaces the grid with a fresh all-false one, dropping every mark, so children that are
        // already attached need rebuildOccupied afterwards. requestLayout makes onLayout rebuild
        // cellRects for the new counts.
        cellSpanV = yS;
        cellSpanH = xS;

        occupied = new boolean[xS][yS];
        for (int xx = 0; xx < cellSpanH; xx++) {
            for (int yy = 0; yy < cellSpanV; yy++) {
                occupied[xx][yy] = false;
            }
        }
        requestLayout();
    }

    public final void markOccupied(boolean value, DesktopLayoutParams lp) {
        // Writes value into every cell of the span in the live grid, so it serves both to mark and
        // to clear. The span must lie inside the grid.
        for (int x = lp.cellX; x < lp.cellX + lp.spanX; x++) {
            for (int y = lp.cellY; y < lp.cellY + lp.spanY; y++) {
                occupied[x][y] = value;
            }
        }
    }

    public final boolean shiftTilesDown(int holdViewX, int holdViewY, int xSpan, int ySpan, AnimatedCellView movingView) {
        // The order matters. The snapshot and the grid copy let the recursive search fail without
        // side effects. Only on success does applyShifts write the live grid; shiftBackViews then
        // returns earlier pushed views into cells that freed up, and the outline moves to the held
        // cell. The return value says whether the push succeeded.
        Log.d("Morgan: ", "shiftTileDown called. ");
        snapshotGridItems();
        // Copy of the live grid, which the recursion marks and clears freely.
        boolean[][] grid = LauncherHelper.copyGrid(getOccupied());
        pendingShifts.clear();
        // A null source marks the top level: the held area is emptied, but nothing is moved into
        // it.
        boolean shifted = canShiftDown(grid, holdViewX, holdViewY, xSpan, ySpan, null, pendingShifts);
        if (shifted) {
            // Code 5 records down as the last direction and orders shiftedViews before the slide
            // animations start.
            applyShifts(5);
            shiftBackViews(holdViewX, holdViewY, xSpan, ySpan);
            // The shared static drag bitmap is passed in, so onDraw shows the outline only when
            // that bitmap is set.
            setDragPreview(holdViewX, holdViewY, com.bumptech.glide.LauncherStatics.dragBitmap, movingView);
        } else {
            // Discards whatever the failed search recorded; the live grid and params were never
            // changed.
            pendingShifts.clear();
        }
        return shifted;
    }

    public final boolean shiftTilesLeft(int holdViewX, int holdViewY, int xSpan, int ySpan, AnimatedCellView movingView) {
        // Same sequence as shiftTilesDown, but it pushes overlapping views to the left and records
        // code 3.
        Log.d("Morgan: ", "shiftTileLeft called. ");
        snapshotGridItems();
        boolean[][] grid = LauncherHelper.copyGrid(getOccupied());
        pendingShifts.clear();
        boolean shifted = canShiftLeft(grid, holdViewX, holdViewY, xSpan, ySpan, null, pendingShifts);
        if (shifted) {
            applyShifts(3);
            shiftBackViews(holdViewX, holdViewY, xSpan, ySpan);
            setDragPreview(holdViewX, holdViewY, com.bumptech.glide.LauncherStatics.dragBitmap, movingView);
        } else {
            pendingShifts.clear();
        }
        return shifted;
    }

    public final void shiftTilesAnywhere(int holdViewX, int holdViewY, int xSpan, int ySpan, AnimatedCellView movingView) {
        // Instead of pushing in one direction, moves every view under the held area to the first
        // free cell that does not touch the held area, scanning row by row from the top left.
        // Unlike the directional methods, it returns nothing and leaves the outline where it was
        // when the held area is already free.
        Log.d("Morgan: ", "shiftTileRandom called. ");
        snapshotGridItems();
        boolean[][] grid = LauncherHelper.copyGrid(getOccupied());
        pendingShifts.clear();
        logOccupied(grid);
        refreshGridItems(gridItems);
        Log.d("Morgan:", "Now checking for holding view on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);
        // When the held area is already free there is nothing to move, and control drops to the
        // final clear.
        if (isAreaTaken(grid, holdViewX, holdViewY, xSpan, ySpan)) {
            Log.d("Morgan:", "Grid is occupied:" + holdViewX + "," + holdViewY + " Now found views in this area");
            ArrayList<CellPair> overlapedViews = getItemsInArea(grid, holdViewX, holdViewY, xSpan, ySpan);
            // List.sort is stable, so the second comparator decides the order and the first only
            // breaks its ties. That order decides which view gets first pick of the free cells.
            overlapedViews.sort(new ItemComparator(7));
            overlapedViews.sort(new ItemComparator(11));
            StringBuilder sb = new StringBuilder();
            // All overlapped views leave the copy before any of them is placed, so their old cells
            // outside the held area are free for one another.
            for (CellPair cp : overlapedViews) {
                clearOccupied(grid, cp.cellItem);
                sb.append(cp.cellView.getItem().label).append(", ");
            }
            Log.d("Morgan:", "Total view found at cord " + holdViewX + "," + holdViewY + " is:" + overlapedViews.size() + " Views are " + sb.toString());
            // Move each overlapped view to the first free cell that does not touch the held area
            nextView:
            for (CellPair cp : overlapedViews) {
                Log.d("Morgan:", "View loop begin for view " + cp.cellView.getItem().label);
                Point freeCell = new Point(-1, -1);
                boolean found = false;
                // The row loop has no bound of its own. It ends when a placement is found, or when
                // no remaining row can fit the span.
                for (int yy = 0; ; yy++) {
                    DesktopLayoutParams item = cp.cellItem;
                    // One view that fits nowhere aborts the whole attempt. Earlier placements
                    // exist only in the copy and in the snapshot params, so discarding
                    // pendingShifts leaves the page unchanged.
                    if (yy > cellSpanV - item.spanY) {
                        pendingShifts.clear();
                        return;
                    }
                    for (int xx = 0; xx <= cellSpanH - item.spanX; xx++) {
                        boolean overlap = intersects(xx, yy, item.spanX, item.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        // Example on a 4x4 grid with a 2x2 held area at (1,1): a 1x1 view first
                        // tries (0,0) and lands there if it is free; otherwise it tries (1,0),
                        // (2,0) and so on, passing over cells inside the held area.
                        if (!isAreaTaken(grid, xx, yy, item.spanX, item.spanY) && !overlap) {
                            freeCell.set(xx, yy);
                            AnimatedCellView view = cp.cellView;
                            Log.d("Morgan:", "Grid is not occupied for cord : (" + freeCell.x + "," + freeCell.y + ") so View " + view.getItem().label
                                    + " can be shifted to : (" + freeCell.x + "," + freeCell.y + ")");
                            int newX = freeCell.x;
                            int newY = freeCell.y;
                            int index = -1;
                            for (int i = 0; i < pendingShifts.size(); i++) {
                                if (pendingShifts.get(i).owner.equals(view)) {
                                    found = true;
                                    index = i;
                                    break;
                                }
                            }
                            DesktopLayoutParams lp = (DesktopLayoutParams) view.getLayoutParams();
                            int oldX = item.cellX;
                            int oldY = item.cellY;
                            item.cellX = newX;
                            item.cellY = newY;
                            if (found) {
                                pendingShifts.get(index).addPoint(newX, newY);
                            } else {
                                // The tracker holds only the old cell and the new cell, a jump
                                // rather than a step-by-step path. Unless applyShifts merges it
                                // into an older path, shiftBackViews can return the view only to
                                // that old cell.
                                PointTracker tracker = new PointTracker(view);
                                tracker.addPoint(oldX, oldY);
                                tracker.addPoint(newX, newY);
                                pendingShifts.add(tracker);
                            }
                            // Marks the chosen cells in the copy so that later views in this loop
                            // cannot take them.
                            for (int x = newX; x < newX + lp.spanX; x++) {
                                for (int y = newY; y < newY + lp.spanY; y++) {
                                    grid[x][y] = true;
                                }
                            }
                            // The labelled continue skips the remaining candidate cells and moves
                            // on to the next overlapped view.
                            continue nextView;
                        }
                    }
                }
            }
            // Code 7 records the last direction as down and does not re-sort shiftedViews.
            applyShifts(7);
            shiftBackViews(holdViewX, holdViewY, xSpan, ySpan);
            setDragPreview(holdViewX, holdViewY, com.bumptech.glide.LauncherStatics.dragBitmap, movingView);
            return;
        }
        pendingShifts.clear();
    }

    public final boolean shiftTilesRight(int holdViewX, int holdViewY, int xSpan, int ySpan, AnimatedCellView movingView) {
        // Same sequence as shiftTilesDown, but it pushes overlapping views to the right and
        // records code 2.
        Log.d("Morgan: ", "shiftTileRight called. ");
        snapshotGridItems();
        boolean[][] grid = LauncherHelper.copyGrid(getOccupied());
        pendingShifts.clear();
        boolean shifted = canShiftRight(grid, holdViewX, holdViewY, xSpan, ySpan, null, pendingShifts);
        if (shifted) {
            applyShifts(2);
            shiftBackViews(holdViewX, holdViewY, xSpan, ySpan);
            setDragPreview(holdViewX, holdViewY, com.bumptech.glide.LauncherStatics.dragBitmap, movingView);
        } else {
            pendingShifts.clear();
        }
        return shifted;
    }

    public final boolean shiftTilesUp(int holdViewX, int holdViewY, int xSpan, int ySpan, AnimatedCellView movingView) {
        // Same sequence as shiftTilesDown, but it pushes overlapping views upward and records code
        // 4.
        Log.d("Morgan: ", "shiftTileUp called. ");
        snapshotGridItems();
        boolean[][] grid = LauncherHelper.copyGrid(getOccupied());
        pendingShifts.clear();
        boolean shifted = canShiftUp(grid, holdViewX, holdViewY, xSpan, ySpan, null, pendingShifts);
        if (shifted) {
            applyShifts(4);
            shiftBackViews(holdViewX, holdViewY, xSpan, ySpan);
            setDragPreview(holdViewX, holdViewY, com.bumptech.glide.LauncherStatics.dragBitmap, movingView);
        } else {
            pendingShifts.clear();
        }
        return shifted;
    }

    public final boolean canShiftDown(boolean[][] mOccupied, int holdViewX, int holdViewY, int xSpan, int ySpan, CellPair sourceView, ArrayList<PointTracker> shiftView) {
        // Checks whether the area can be emptied by pushing each overlapping view down until its
        // top meets the area's bottom, keeping its column, and recursing for whatever it lands on.
        // On success, a non-null sourceView is moved into the area. Example: a held 1x1 at (1,1)
        // covers A, whose target is (1,2); if B sits there, B is first pushed to (1,3), then A
        // moves in.
        Log.d("Morgan:", "\n");
        logOccupied(mOccupied);
        refreshGridItems(gridItems);
        if (sourceView == null)
            Log.d("Morgan:", "Now checking for holding view on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);
        else
            Log.d("Morgan:", "Now checking for view " + sourceView.cellView.getItem().label + " on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);

        // isAreaTaken reports an area past the grid as free. An out-of-grid target therefore
        // reaches the else branch, where the bounds test rejects it.
        boolean isOccupied = isAreaTaken(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
        if (isOccupied) {
            Log.d("Morgan:", "Grid is occupied:" + holdViewX + "," + holdViewY + " Now found views in this area");
            ArrayList<CellPair> overlapedViews = getItemsInArea(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
            overlapedViews.sort(new ItemComparator(14));
            StringBuilder sb = new StringBuilder();
            for (CellPair cp : overlapedViews) {
                // Clearing every overlapped view before recursing keeps a view from blocking its
                // own target or a neighbour's.
                clearOccupied(mOccupied, cp.cellItem);//Clear these items from the grid copy
                sb.append(cp.cellView.getItem().label).append(", ");
            }
            Log.d("Morgan:", "Total view found at cord " + holdViewX + "," + holdViewY + " is:" + overlapedViews.size() + " Views are " + sb.toString());
            for (CellPair cp : overlapedViews) {
                Log.d("Morgan:", "View loop begin for view " + cp.cellView.getItem().label);
                // The target row is the area's bottom edge, not the view's row plus one, so a view
                // that already reaches partly below the area still lands just beneath it.
                int newX = cp.cellItem.cellX;
                int newY = holdViewY + ySpan;//Move down

                // A row equal to cellSpanV passes this test. The recursive call then finds that
                // area free and rejects it at the bounds check: a 1-row view pushed to row 4 of a
                // 4-row grid fails there because 4 + 1 > 4.
                if (newY <= cellSpanV) {
                    //Check whether this view can be shifted further too
                    boolean canMoveDown = canShiftDown(mOccupied, newX, newY, cp.cellItem.spanX, cp.cellItem.spanY, cp, shiftView);
                    if (canMoveDown) {
                        if (sourceView != null) {
                            Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                            // Runs once per overlapping view. After the first call the source
                            // already sits in the area, so moveItem finds its tracker and,
                            // starting past the current cell, adds no further points.
                            moveItem(holdViewX, holdViewY, sourceView, mOccupied, 5, shiftView);
                        }
                    } else {
                        // The copy may be half changed at this point, but every caller up the
                        // chain also returns false and the top level discards the copy.
                        return false;
                    }
                } else {
                    Log.d("Morgan:", "Cord (" + newX + "," + newY + "), Exceed grid length, No shift possible");
                    return false;
                }
            }
            return true;
        } else {
            if (sourceView != null) {
                Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                // Rejects a target whose bottom row would lie past the grid.
                if (holdViewY + ySpan > cellSpanV)
                    return false;
                moveItem(holdViewX, holdViewY, sourceView, mOccupied, 5, shiftView);
            }
            return true;
        }
    }

    public final boolean canShiftLeft(boolean[][] mOccupied, int holdViewX, int holdViewY, int xSpan, int ySpan, CellPair sourceView, ArrayList<PointTracker> shiftView) {
        // Mirror of canShiftDown along columns. Each overlapping view goes to holdViewX minus its
        // own width, so its right edge meets the area's left edge: with the area at column 2, a
        // 2-wide view lands at column 0.
        logOccupied(mOccupied);
        refreshGridItems(gridItems);
        if (sourceView == null)
            Log.d("Morgan:", "Now checking for holding view on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);
        else
            Log.d("Morgan:", "Now checking for view " + sourceView.cellView.getItem().label + " on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);

        boolean isOccupied = isAreaTaken(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
        if (isOccupied) {
            Log.d("Morgan:", "Grid is occupied:" + holdViewX + "," + holdViewY + " Now found views in this area");
            ArrayList<CellPair> overlapedViews = getItemsInArea(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
            overlapedViews.sort(new ItemComparator(18));
            StringBuilder sb = new StringBuilder();
            for (CellPair cp : overlapedViews) {
                clearOccupied(mOccupied, cp.cellItem);//Clear these items from the grid copy
                sb.append(cp.cellView.getItem().label).append(", ");
            }
            Log.d("Morgan:", "Total view found at cord " + holdViewX + "," + holdViewY + " is:" + overlapedViews.size() + " Views are " + sb.toString());
            for (CellPair cp : overlapedViews) {
                Log.d("Morgan:", "View loop begin for view " + cp.cellView.getItem().label);
                int newX = holdViewX - cp.cellItem.spanX;//Move left
                int newY = cp.cellItem.cellY;

                // A negative column means the view would leave the grid on the left, so the push
                // fails at once instead of one level deeper as it does for down and right.
                if (newX >= 0) {
                    //Check whether this view can be shifted further too
                    boolean canMoveLeft = canShiftLeft(mOccupied, newX, newY, cp.cellItem.spanX, cp.cellItem.spanY, cp, shiftView);
                    if (canMoveLeft) {
                        if (sourceView != null) {
                            Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                            moveItem(holdViewX, holdViewY, sourceView, mOccupied, 3, shiftView);
                        }
                    } else {
                        return false;
                    }
                } else {
                    Log.d("Morgan:", "Cord (" + newX + "," + newY + "), Exceed grid length, No shift possible");
                    return false;
                }
            }
            return true;
        } else {
            if (sourceView != null) {
                if (holdViewY < 0)
                    return false;
                Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                moveItem(holdViewX, holdViewY, sourceView, mOccupied, 3, shiftView);
            }
            return true;
        }
    }

    public final boolean canShiftRight(boolean[][] mOccupied, int holdViewX, int holdViewY, int xSpan, int ySpan, CellPair sourceView, ArrayList<PointTracker> shiftView) {
        // Mirror of canShiftDown along columns to the right. Each overlapping view moves to the
        // area's right edge, holdViewX plus xSpan, and keeps its row.
        Log.d("Morgan:", "\n");
        logOccupied(mOccupied);
        refreshGridItems(gridItems);
        if (sourceView == null)
            Log.d("Morgan:", "Now checking for holding view on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);
        else
            Log.d("Morgan:", "Now checking for view " + sourceView.cellView.getItem().label + " on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);

        boolean isOccupied = isAreaTaken(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
        if (isOccupied) {
            Log.d("Morgan:", "Grid is occupied:" + holdViewX + "," + holdViewY + " Now found views in this area");
            ArrayList<CellPair> overlapedViews = getItemsInArea(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
            overlapedViews.sort(new ItemComparator(10));
            StringBuilder sb = new StringBuilder();
            for (CellPair cp : overlapedViews) {
                clearOccupied(mOccupied, cp.cellItem);//Clear these items from the grid copy
                sb.append(cp.cellView.getItem().label).append(", ");
            }
            Log.d("Morgan:", "Total view found at cord " + holdViewX + "," + holdViewY + " is:" + overlapedViews.size() + " Views are " + sb.toString());
            for (CellPair cp : overlapedViews) {
                Log.d("Morgan:", "View loop begin for view " + cp.cellView.getItem().label);
                int newX = holdViewX + xSpan;//Move right
                int newY = cp.cellItem.cellY;

                // As with down, a column equal to cellSpanH is let through, and the bounds test in
                // the recursive call rejects it.
                if (newX <= cellSpanH) {
                    //Check whether this view can be shifted further too
                    boolean canMoveRight = canShiftRight(mOccupied, newX, newY, cp.cellItem.spanX, cp.cellItem.spanY, cp, shiftView);
                    if (canMoveRight) {
                        if (sourceView != null) {
                            Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                            moveItem(holdViewX, holdViewY, sourceView, mOccupied, 2, shiftView);
                        }
                    } else {
                        return false;
                    }
                } else {
                    Log.d("Morgan:", "Cord (" + newX + "," + newY + "), Exceed grid length, No shift possible");
                    return false;
                }
            }
            return true;
        } else {
            if (sourceView != null) {
                // Rejects a target whose right edge would lie past the grid: on 4 columns, a
                // 2-wide view at column 3 fails since 3 + 2 > 4.
                if (holdViewX + xSpan > cellSpanH) {
                    return false;
                }
                Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                moveItem(holdViewX, holdViewY, sourceView, mOccupied, 2, shiftView);
            }
            return true;
        }
    }

    public final boolean canShiftUp(boolean[][] mOccupied, int holdViewX, int holdViewY, int xSpan, int ySpan, CellPair sourceView, ArrayList<PointTracker> shiftView) {
        // Pushes each overlapping view up until its bottom meets the area's top, so newY is
        // holdViewY minus the view's height; the column is kept.
        logOccupied(mOccupied);
        refreshGridItems(gridItems);
        if (sourceView == null)
            Log.d("Morgan:", "Now checking for holding view on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);
        else
            Log.d("Morgan:", "Now checking for view " + sourceView.cellView.getItem().label + " on grid cord:" + holdViewX + "," + holdViewY + " and x span: " + xSpan + " y span: " + ySpan);

        boolean isOccupied = isAreaTaken(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
        if (isOccupied) {
            Log.d("Morgan:", "Grid is occupied:" + holdViewX + "," + holdViewY + " Now found views in this area");
            ArrayList<CellPair> overlapedViews = getItemsInArea(mOccupied, holdViewX, holdViewY, xSpan, ySpan);
            overlapedViews.sort(new ItemComparator(20));
            StringBuilder sb = new StringBuilder();
            for (CellPair cp : overlapedViews) {
                clearOccupied(mOccupied, cp.cellItem);//Clear these items from the grid copy
                sb.append(cp.cellView.getItem().label).append(", ");
            }
            Log.d("Morgan:", "Total view found at cord " + holdViewX + "," + holdViewY + " is:" + overlapedViews.size() + " Views are " + sb.toString());
            for (CellPair cp : overlapedViews) {
                Log.d("Morgan:", "View loop begin for view " + cp.cellView.getItem().label);
                int newX = cp.cellItem.cellX;
                int newY = holdViewY - cp.cellItem.spanY;//Move up

                // Negative rows are rejected here, before recursing.
                if (newY >= 0) {
                    //Check whether this view can be shifted further too
                    boolean canMoveUp = canShiftUp(mOccupied, newX, newY, cp.cellItem.spanX, cp.cellItem.spanY, cp, shiftView);
                    if (canMoveUp) {
                        if (sourceView != null) {
                            Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                            moveItem(holdViewX, holdViewY, sourceView, mOccupied, 4, shiftView);
                        }
                    } else {
                        return false;
                    }
                } else {
                    Log.d("Morgan:", "Cord (" + newX + "," + newY + "), Exceed grid length, No shift possible");
                    return false;
                }
            }
            return true;
        } else {
            if (sourceView != null) {
                if (holdViewY < 0)
                    return false;
                Log.d("Morgan:", "Grid is not occupied for cord : (" + holdViewX + "," + holdViewY + ") so View " + sourceView.cellView.getItem().label + " can be shifted to : (" + holdViewX + "," + holdViewY + ")");
                moveItem(holdViewX, holdViewY, sourceView, mOccupied, 4, shiftView);
            }
            return true;
        }
    }

    public final void setHighlight(Point cell, AnimatedCellView view, float radius) {
        // Builds a square of side 2 × radius around the view's visible center in page pixels. With
        // getX 200, center x 60 and radius 40, it spans x 220..300. The cell argument is only
        // stored in touchCell.
        highlightRect.set(view.getX() + view.getViewCenterX() - radius,
                view.getY() + view.getViewCenterY() - radius,
                view.getX() + view.getViewCenterX() + radius,
                view.getY() + view.getViewCenterY() + radius);
        showHighlight = true;
        touchCell.set(cell.x, cell.y);
        invalidate();
    }

    public final void startEditAnimations(View except) {
        // Runs only in edit mode, and skips except by reference so the dragged view keeps its own
        // state. Icons also show their remove badge and widgets their handle. Folders get the
        // small animation, and widgets choose by layout spanX: 1 or 2 small, 3 or more large.
        if (Launcher.instance.getBaseView().getInEditMode()) {
            int childCount = getChildCount();
            for (int ii = 0; ii < childCount; ii++) {
                if (except == null || except != getChildAt(ii)) {
                    if (getChildAt(ii) instanceof IconView) {
                        ((IconView) getChildAt(ii)).setRemoveIconVisibility(true);
                        getChildAt(ii).startAnimation(Launcher.instance.editAnimation);
                    } else if (getChildAt(ii) instanceof FolderIconView) {
                        DesktopLayoutParams lp = (DesktopLayoutParams) getChildAt(ii).getLayoutParams();
                        getChildAt(ii).startAnimation(Launcher.instance.editAnimationSmall);
                    } else if (getChildAt(ii) instanceof AnimatedView) {
                        getChildAt(ii).startAnimation(Launcher.instance.editAnimation);
                    } else if (getChildAt(ii) instanceof WidgetView) {
                        DesktopLayoutParams lp = (DesktopLayoutParams) getChildAt(ii).getLayoutParams();
                        ((WidgetView) getChildAt(ii)).showHandle = true;
                        int spanX = lp.spanX;
                        if (spanX == 2) {
                            getChildAt(ii).startAnimation(Launcher.instance.editAnimationSmall);
                        } else if (spanX >= 2) {
                            getChildAt(ii).startAnimation(Launcher.instance.editAnimationLarge);
                        } else if (spanX == 1) {
                            getChildAt(ii).startAnimation(Launcher.instance.editAnimationSmall);
                        }
                    }
                }
            }
        }
    }

    public final void touchPosToCoordinate(Point cellXY, int mX, int mY, int xSpan, int ySpan,
                                           boolean checkAvailability) {
        // Converts a pixel position into the top-left cell of a span centred under it, writing
        // (-1, -1) on failure. With checkAvailability, the span is also pulled inside the grid and
        // every covered cell must be free.
        if (cellRects == null) {
            cellXY.set(-1, -1);
            return;
        }

        // Moves the point back by half the extra span width. For a 2x2 item with 200-pixel cells,
        // x shifts from 450 to 350; with no padding that lands in column 1 (200..400), keeping the
        // item centred under the finger.
        int tmpCellX = (int) (mX - ((xSpan - 1) * cellWidth / 2f));
        int tmpCellY = (int) (mY - ((ySpan - 1) * cellHeight / 2f));
        mX = tmpCellX;
        mY = tmpCellY;
        Log.d("touchPosToCoordinate", "After mX:" + mX + ", mY:" + mY + ", xSpan:" + xSpan + ", ySpan:" + ySpan + ", coordinate:" + cellXY + ", checkAvailability:" + checkAvailability);

        // Scans column by column. Rectangle edges are inclusive, so a point on a shared border
        // matches the lower-indexed cell first.
        for (int ii = 0; ii < cellSpanH; ii++) {
            for (int jj = 0; jj < cellSpanV; jj++) {

                Rect r;
                // cellRects is sized at the last layout. If setGridSize has since raised the
                // counts, the lookup overflows and the position is reported as no cell.
                try {
                    r = cellRects[ii][jj];
                } catch (IndexOutOfBoundsException e) {
                    cellXY.set(-1, -1);
                    return;
                }

                if (mY >= r.top && mY <= r.bottom) {
                    if (mX >= r.left && mX <= r.right) {
                        // cell found
                        if (checkAvailability) {
                            // The touched cell is tested before clamping, so a drop whose touched
                            // cell is occupied fails even when the clamped span would be free.
                            if (ii >= 0 && jj >= 0) {
                                if (occupied[ii][jj]) {
                                    cellXY.set(-1, -1);
                                    return;
                                }
                            }
                            // Pulls the span inside the grid: on 4 columns, a 2-wide item touched
                            // at column 3 moves to column 2. The test also fires when the span
                            // already ends on the last column, and then leaves the value
                            // unchanged.
                            if (ii + xSpan - 1 >= cellSpanH - 1) {
                                ii = cellSpanH - xSpan;
                            }
                            if (jj + ySpan - 1 >= cellSpanV - 1) {
                                jj = cellSpanV - ySpan;
                            }
                            //Checking that the remaining cells of the span are not occupied.
                            for (int xx = ii; xx < ii + xSpan; xx++) {
                                for (int yy = jj; yy < jj + ySpan; yy++) {
                                    if (xx >= 0 && yy >= 0) {
                                        if (occupied[xx][yy]) {
                                            cellXY.set(-1, -1);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Without checkAvailability no clamping happens, so the returned start
                        // cell may let the span run past the grid; checkDropState relies on
                        // isAreaOccupied to catch that.
                        cellXY.set(ii, jj);
                        Log.d("touchPosToCoordinate", "After mX:" + mX + ", mY:" + mY + ", coordinate:" + cellXY);
                        return;
                    }
                }

            }
        }

        Log.d("touchPosToCoordinate", "getPaddingLeft()" + getPaddingLeft() + ", getWidth():" + getWidth());
        // Reached only when the point hit no cell rectangle. The result is cleared only outside
        // the padded content; otherwise cellXY keeps whatever the caller passed in.
        if (mX < getPaddingLeft() || (mX > getWidth() - getPaddingRight()) || mY < getPaddingTop()
                || (mY > getHeight() - getPaddingBottom())) {
            cellXY.set(-1, -1);
        }
        Log.d("touchPosToCoordinate", "Noting decided mX:" + mX + ", mY:" + mY + ", coordinate:" + cellXY);
    }

    /**
     * The child must carry DesktopLayoutParams whose span lies inside the grid. Its cells are marked
     * before the child is attached.
     */
    @Override
    public final void addView(View child) {
        // markOccupied casts the params, so a child without DesktopLayoutParams throws before it
        // is attached.
        markOccupied(true, (DesktopLayoutParams) child.getLayoutParams());
        super.addView(child);
    }

    public final void addViewAt(AnimatedCellView iconView, int cellX, int cellY, int xSpan, int ySpan) {
        // Gives the view fresh params for the cell. WRAP_CONTENT has no effect because onLayout
        // measures each child exactly by its span.
        iconView.setLayoutParams(new DesktopLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, cellX, cellY, xSpan, ySpan));
        addView(iconView);
    }

    public final void clearAllAnimations() {
        // Undoes the edit-mode state of every icon, folder, animated view and widget. For each it
        // ends and detaches the scale animators, resets scale to 1, clears the view animation, and
        // hides the remove badge or widget handle. Unlike stopAnimations, it does not start the
        // wobble again.
        int childCount = getChildCount();
        for (int ii = 0; ii < childCount; ii++) {
            if (getChildAt(ii) instanceof IconView) {
                if (((IconView) getChildAt(ii)).getScaleXAnim() != null) {
                    ((IconView) getChildAt(ii)).getScaleXAnim().removeAllListeners();
                    ((IconView) getChildAt(ii)).getScaleXAnim().end();
                    ((IconView) getChildAt(ii)).getScaleXAnim().cancel();
                    ((IconView) getChildAt(ii)).getScaleXAnim().pause();
                    ((IconView) getChildAt(ii)).setScaleX(1f);
                }
                if (((IconView) getChildAt(ii)).getScaleYAnim() != null) {
                    ((IconView) getChildAt(ii)).getScaleYAnim().removeAllListeners();
                    ((IconView) getChildAt(ii)).getScaleYAnim().end();
                    ((IconView) getChildAt(ii)).getScaleYAnim().cancel();
                    ((IconView) getChildAt(ii)).getScaleYAnim().pause();
                    ((IconView) getChildAt(ii)).setScaleY(1f);
                }
                ((IconView) getChildAt(ii)).setRemoveIconVisibility(false);
                getChildAt(ii).clearAnimation();
                getChildAt(ii).invalidate();
            } else if (getChildAt(ii) instanceof FolderIconView) {
                if (((FolderIconView) getChildAt(ii)).getScaleXAnim() != null) {
                    ((FolderIconView) getChildAt(ii)).getScaleXAnim().removeAllListeners();
                    ((FolderIconView) getChildAt(ii)).getScaleXAnim().end();
                    ((FolderIconView) getChildAt(ii)).getScaleXAnim().cancel();
                    ((FolderIconView) getChildAt(ii)).getScaleXAnim().pause();
                    ((FolderIconView) getChildAt(ii)).setScaleX(1f);
                }
                if (((FolderIconView) getChildAt(ii)).getScaleYAnim() != null) {
                    ((FolderIconView) getChildAt(ii)).getScaleYAnim().removeAllListeners();
                    ((FolderIconView) getChildAt(ii)).getScaleYAnim().end();
                    ((FolderIconView) getChildAt(ii)).getScaleYAnim().cancel();
                    ((FolderIconView) getChildAt(ii)).getScaleYAnim().pause();
                    ((FolderIconView) getChildAt(ii)).setScaleY(1f);
                }
                getChildAt(ii).clearAnimation();
                getChildAt(ii).invalidate();

            } else if (getChildAt(ii) instanceof AnimatedView) {
                if (((AnimatedView) getChildAt(ii)).getScaleXAnim() != null) {
                    ((AnimatedView) getChildAt(ii)).getScaleXAnim().removeAllListeners();
                    ((AnimatedView) getChildAt(ii)).getScaleXAnim().end();
                    ((AnimatedView) getChildAt(ii)).getScaleXAnim().cancel();
                    ((AnimatedView) getChildAt(ii)).getScaleXAnim().pause();
                    ((AnimatedView) getChildAt(ii)).setScaleX(1f);
                }
                if (((AnimatedView) getChildAt(ii)).getScaleYAnim() != null) {
                    ((AnimatedView) getChildAt(ii)).getScaleYAnim().removeAllListeners();
                    ((AnimatedView) getChildAt(ii)).getScaleYAnim().end();
                    ((AnimatedView) getChildAt(ii)).getScaleYAnim().cancel();
                    ((AnimatedView) getChildAt(ii)).getScaleYAnim().pause();
                    ((AnimatedView) getChildAt(ii)).setScaleY(1f);
                }
                getChildAt(ii).clearAnimation();
                getChildAt(ii).invalidate();
            } else if (getChildAt(ii) instanceof WidgetView) {
                if (((WidgetView) getChildAt(ii)).getScaleXAnim() != null) {
                    ((WidgetView) getChildAt(ii)).getScaleXAnim().removeAllListeners();
                    ((WidgetView) getChildAt(ii)).getScaleXAnim().end();
                    ((WidgetView) getChildAt(ii)).getScaleXAnim().cancel();
                    ((WidgetView) getChildAt(ii)).getScaleXAnim().pause();
                    ((WidgetView) getChildAt(ii)).setScaleX(1f);
                }
                if (((WidgetView) getChildAt(ii)).getScaleYAnim() != null) {
                    ((WidgetView) getChildAt(ii)).getScaleYAnim().removeAllListeners();
                    ((WidgetView) getChildAt(ii)).getScaleYAnim().end();
                    ((WidgetView) getChildAt(ii)).getScaleYAnim().cancel();
                    ((WidgetView) getChildAt(ii)).getScaleYAnim().pause();
                    ((WidgetView) getChildAt(ii)).setScaleY(1f);
                }
                ((WidgetView) getChildAt(ii)).showHandle = false;
                getChildAt(ii).clearAnimation();
                getChildAt(ii).invalidate();
            }
        }
    }

    public final boolean isAnimating() {
        // Reports true while any child's translation set from animateToPosition is still running.
        // Every child is cast to AnimatedCellView, so a child of any other type throws here.
        for (int ii = 0; ii < getChildCount(); ii++) {
            AnimatedCellView child = (AnimatedCellView) getChildAt(ii);
            if (child.getAnimatorSet() != null) {
                if (child.getAnimatorSet().isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries to move previously shifted views back along their recorded paths,
     * in an order that depends on the last shift direction.
     */
    public final void shiftBackViews(int holdViewX, int holdViewY, int xSpan, int ySpan) {
        // Each pass re-sorts shiftedViews, then tries every tracker's recorded cells from the
        // oldest onward, leaving out the last one, which is the current cell. The first candidate
        // that is free and clear of the held area wins: the view moves there, animates, and its
        // path is cut after that cell. Example: with path (2,1), (2,2), (2,3) and the view at
        // (2,3), if (2,1) is free the view moves there and the path becomes just (2,1).
        Log.d("Morgan:", "\n Check if any view can shift back " + "holdViewX and Y cord: " + holdViewX + ", " + holdViewY + " List size: " + shiftedViews.size() + ", lastShiftDir:" + com.google.android.gms.internal.ads.DrawSteps.directionName(lastShiftDir));
        if (shiftedViews.size() > 0) {
            viewsToRemove.clear();
            // The pass order depends on lastShiftDir, using the names the log messages give. Down
            // runs Down, Up, Right, Left; up runs Up, Down, Right, Left; right runs Right, Left,
            // Down, Up; left runs Left, Right, Down, Up. Later passes let a view use cells that
            // earlier passes freed.
            if (lastShiftDir == 5) {
                shiftedViews.sort(new ItemComparator(19));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Down");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        // The view's own cells were unmarked just above, so its current span
                        // cannot block a candidate it partly overlaps. The candidate must also
                        // stay clear of the held area the dragged item needs.
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            // The next candidate is tried from the same position, after the view's
                            // own cells are cleared again at the top of the loop.
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            // The live grid is updated before the animation starts, so later
                            // trackers in this pass already see the view at its new cell.
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            // Ends the pulse from the earlier shift before animateToPosition
                            // starts a new pulse and a new slide.
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                // Clearing the subList removes those points from the tracker's own
                                // list. The moved-to cell becomes the last point, and the loop
                                // bound shrinks to match.
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            // A tracker moves at most once per pass; the break also keeps the loop
                            // from reading the shortened list.
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                // Trackers are removed only after the pass, since the loop above iterates
                // shiftedViews directly.
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Second pass of the down sequence, over the remaining trackers in a new order, so
                // views blocked in the first pass can use cells it freed.
                shiftedViews.sort(new ItemComparator(13));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Up");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Third pass of the down sequence, again re-sorted before trying the same
                // per-tracker steps.
                shiftedViews.sort(new ItemComparator(17));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Right");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Fourth and last pass of the down sequence.
                shiftedViews.sort(new ItemComparator(9));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Left");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
            } else if (lastShiftDir == 4) {
                // Up sequence: the same per-tracker steps as the down sequence, with the first
                // pass ordered by the comparator the down sequence uses second.
                shiftedViews.sort(new ItemComparator(13));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Up");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Second pass of the up sequence.
                shiftedViews.sort(new ItemComparator(19));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Down");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Third pass of the up sequence.
                shiftedViews.sort(new ItemComparator(17));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Right");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Fourth pass of the up sequence.
                shiftedViews.sort(new ItemComparator(9));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Left");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
            } else if (lastShiftDir == 2) {
                // Right sequence: horizontal passes first, then the two vertical ones.
                shiftedViews.sort(new ItemComparator(17));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Right");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Second pass of the right sequence.
                shiftedViews.sort(new ItemComparator(9));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Left");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Third pass of the right sequence.
                shiftedViews.sort(new ItemComparator(19));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Down");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Fourth pass of the right sequence.
                shiftedViews.sort(new ItemComparator(13));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Up");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
            } else if (lastShiftDir == 3) {
                // Left sequence, which differs from the right sequence only in its first two
                // passes.
                shiftedViews.sort(new ItemComparator(9));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Left");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Second pass of the left sequence.
                shiftedViews.sort(new ItemComparator(17));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Right");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Third pass of the left sequence.
                shiftedViews.sort(new ItemComparator(19));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Down");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
                // Fourth pass of the left sequence.
                shiftedViews.sort(new ItemComparator(13));
                for (PointTracker pv : shiftedViews) {
                    DesktopLayoutParams clp = (DesktopLayoutParams) pv.getOwner().getLayoutParams();
                    Log.d("Morgan:", "Looping for View " + pv.getOwner().getItem().label + " to check if it can go back. Up");
                    for (int index = 0; index < (pv.getPoints().size() - 1); index++) {
                        Point nextPoint = pv.getPoints().get(index);
                        //Temporarily clear space occupied by this view
                        markOccupied(false, clp);
                        boolean takenBeforeShift = isAreaTaken(occupied, nextPoint.x, nextPoint.y, clp.spanX, clp.spanY);
                        boolean overlap = intersects(nextPoint.x, nextPoint.y, clp.spanX, clp.spanY, holdViewX, holdViewY, xSpan, ySpan);
                        if (takenBeforeShift || overlap) {
                            markOccupied(true, clp);//Revert space occupation
                            continue;
                        } else {
                            Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " can shift back at cord " + nextPoint);
                            markOccupied(false, clp);
                            logOccupied(occupied);
                            clp.cellX = nextPoint.x;
                            clp.cellY = nextPoint.y;
                            markOccupied(true, clp);
                            logOccupied(occupied);
                            stopAnimations(pv);
                            AnimatedCellView av = pv.getOwner();
                            int originalX = pv.getLastPoint().x;
                            int originalY = pv.getLastPoint().y;
                            animateToPosition(av, clp);

                            if (clp.getPixelWidth() == clp.cellX && clp.getPixelHeight() == clp.cellY) {
                                viewsToRemove.add(pv);
                            } else {
                                pv.getPoints().subList(index + 1, pv.getPoints().size()).clear();
                                Log.d("Morgan:", "View " + pv.getOwner().getItem().label + " list size left is " + pv.getPoints().size());
                            }
                            break;
                        }
                    }
                }
                logOccupied(occupied);
                for (PointTracker pv : viewsToRemove) {
                    Log.d("Morgan:", "Removing View " + pv.getOwner().getItem().label + " from list because reached its original position.");
                    stopAnimations(pv);
                    shiftedViews.remove(pv);
                }
                viewsToRemove.clear();
            }
            logOccupied(occupied);
        }
    }

    /**
     * Resolves overlapping children: overlapped views are moved to free cells,
     * or removed from the page when no free cell exists. Returns the items of
     * the removed views, or null when none were removed.
     */
    public final ArrayList<LauncherItem> fixOverlappingViews() {
        // Animations are stopped first so every child sits at its committed cell and normal scale
        // before cells are compared.
        clearAllAnimations();
        Log.d("Morgan_overlap_fix", "Begin overlap code");
        List<AnimatedCellView> removedViews = null;
        ArrayList<LauncherItem> removedItems = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DesktopLayoutParams lp = (DesktopLayoutParams) child.getLayoutParams();
            int maxY = lp.cellY + lp.spanY;
            int maxX = lp.cellX + lp.spanX;
            // Children whose span runs past the grid are skipped entirely.
            if (maxX <= cellSpanH && maxY <= cellSpanV) {
                search:
                for (int y = lp.cellY; y < maxY; y++) {
                    for (int x = lp.cellX; x < maxX; x++) {
                        // The child's own cells are marked too, so getViewAt decides. It returns
                        // the first child in child order that covers the cell, and only a
                        // different view there means an overlap.
                        if (x >= 0 && y >= 0 && occupied[x][y]) {
                            View other = getViewAt(x, y);
                            if (other != null && other != child) {
                                AnimatedCellView cellView = (AnimatedCellView) child;
                                Log.d("Morgan_overlap_fix",
                                        cellView.getItem().label + " is overlapping. xSpan:" + cellView.getItem().minSpanX + " and ySpan:"
                                                + cellView.getItem().minSpanY);
                                // The list starts with the child itself, followed by every other
                                // view that covers a marked cell of its span.
                                ArrayList<View> overlapping = getOverlappingViews(child, lp.cellX, lp.cellY, lp.spanX, lp.spanY);
                                // Two stable sorts, where the second decides and the first breaks
                                // ties. Whichever view ends up first keeps its cell, so it need
                                // not be the child found above.
                                overlapping.sort(new ItemComparator(8));
                                overlapping.sort(new ItemComparator(12));
                                DesktopLayoutParams firstLp = (DesktopLayoutParams) overlapping.get(0).getLayoutParams();
                                for (int j = 1; j < overlapping.size(); j++) {
                                    if (overlapping.get(j) instanceof AnimatedCellView) {
                                        AnimatedCellView overlapView = (AnimatedCellView) overlapping.get(j);
                                        Log.d("Morgan_overlap_fix",
                                                overlapView.getItem().label + " is overlapping. xSpan:" + overlapView.getItem().minSpanX
                                                        + " and ySpan:" + overlapView.getItem().minSpanY);
                                        DesktopLayoutParams overlapLp = (DesktopLayoutParams) overlapView.getLayoutParams();
                                        int[] freeCell = findFreeSpace(overlapLp.spanX, overlapLp.spanY);
                                        // findFreeSpace scans the live grid, where the overlapped
                                        // view's own cells are still marked, so it never picks
                                        // cells that view already holds.
                                        if (freeCell[0] != -1 && freeCell[1] != -1) {
                                            LauncherItem item = overlapView.getItem();
                                            item.flags = freeCell[0];
                                            item.extraFlags = freeCell[1];
                                            markOccupied(false, overlapLp);
                                            overlapLp.cellX = item.flags;
                                            overlapLp.cellY = item.extraFlags;
                                            markOccupied(true, overlapLp);
                                            // Clearing the moved view's old span also cleared the
                                            // cells it shared with the kept view, so the kept
                                            // view's span is marked again.
                                            markOccupied(true, firstLp);
                                        } else {
                                            if (removedItems == null) {
                                                removedItems = new ArrayList<>();
                                                removedViews = new ArrayList<>();
                                            }
                                            LauncherItem item = overlapView.getItem();
                                            // The removed view's item gets its cell and span
                                            // written back from its params, so the caller receives
                                            // a complete position with it.
                                            item.flags = overlapLp.cellX;
                                            item.extraFlags = overlapLp.cellY;
                                            item.minSpanX = overlapLp.spanX;
                                            item.minSpanY = overlapLp.spanY;
                                            markOccupied(false, overlapLp);
                                            markOccupied(true, firstLp);
                                            removedItems.add(item);
                                            removedViews.add(overlapView);
                                        }
                                    }
                                }
                                // Only the first overlap found for a child is resolved here; the
                                // scan then moves on to the next child index.
                                break search;
                            }
                        }
                    }
                }
            }
        }
        // Views are removed only after the scan, so child indices stay stable while it runs.
        if (removedViews != null) {
            for (AnimatedCellView view : removedViews) {
                for (int i = 0; i < getChildCount(); i++) {
                    if (view == getChildAt(i)) {
                        removeView(getChildAt(i));
                    }
                }
            }
        }
        // Moved children have new cells in their params, and requestLayout lets onLayout place
        // them there.
        requestLayout();
        return removedItems;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getCellSpanH() {
        return cellSpanH;
    }

    public int getCellSpanV() {
        return cellSpanV;
    }

    public boolean[][] getOccupied() {
        return occupied;
    }

    public final void clearDragState() {
        // Hides both the outline and the highlight, then redraws.
        dragBitmap = null;
        showHighlight = false;
        invalidate();
    }

    public final void clearShiftedViews() {
        // Ends each tracked view's pulse through stopAnimations, then forgets every path, so
        // shiftBackViews has nothing left to return.
        if (shiftedViews.size() > 0) {
            for (PointTracker pv : shiftedViews) {
                stopAnimations(pv);
            }
        }
        shiftedViews.clear();
    }

    public final View getViewAt(int x, int y) {
        // Returns the first child in child order whose span covers the cell; where spans overlap,
        // the earlier child wins. Returns null when no child covers the cell.
        for (int ii = 0; ii < getChildCount(); ii++) {
            DesktopLayoutParams lp = (DesktopLayoutParams) getChildAt(ii).getLayoutParams();
            if ((x >= lp.cellX) && (y >= lp.cellY) && (x < lp.cellX + lp.spanX)
                    && (y < lp.cellY + lp.spanY)) {
                return getChildAt(ii);
            }
        }
        return null;
    }

    public final View getViewAtCell(int x, int y) {
        // Matches only a child whose top-left cell is exactly (x, y), not any other cell inside
        // its span.
        for (int ii = 0; ii < getChildCount(); ii++) {
            DesktopLayoutParams lp = (DesktopLayoutParams) getChildAt(ii).getLayoutParams();
            if ((x == lp.cellX) && (y == lp.cellY)) {
                return getChildAt(ii);
            }
        }
        return null;
    }

    public final DesktopLayoutParams getDropLayoutParams(int x, int y, int spanX, int spanY) {
        // Resolves the pixel point with availability checking, so a non-null result names a free
        // span clamped inside the grid; null means the item cannot be dropped there.
        Point cellXY = new Point(-1, -1);
        touchPosToCoordinate(cellXY, x, y, spanX, spanY, true);
        Log.d("Morgan:", "Adding drop view at cord :" + cellXY + ", xSpan, ySpan:" + spanX + ", " + spanY);
        // The point starts at (-1, -1), so a miss inside the padded area, which leaves the point
        // unchanged, also yields null.
        if (!cellXY.equals(-1, -1)) {
            DesktopLayoutParams p = new DesktopLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    cellXY.x, cellXY.y, spanX, spanY);
            return p;
        } else {
            return null;
        }
    }

    public final void snapshotGridItems() {
        // Rebuilds gridItems with copies of each child's cell and span, so the searches can move
        // them freely. Each child must be an AnimatedCellView.
        gridItems.clear();
        for (int i = 0; i < getChildCount(); i++) {
            DesktopLayoutParams lp = (DesktopLayoutParams) getChildAt(i).getLayoutParams();
            DesktopLayoutParams cl = new DesktopLayoutParams(lp.width, lp.height,
                    lp.cellX, lp.cellY, lp.spanX, lp.spanY);
            AnimatedCellView view = (AnimatedCellView) getChildAt(i);
            CellPair pair = new CellPair();
            pair.cellView = view;
            pair.cellItem = cl;
            gridItems.add(pair);
        }
    }

    public final int[] findFreeSpace(int spanX, int spanY) {
        // Returns the first top-left cell, scanning rows and then columns, where the whole span is
        // free in the live grid. Both coordinates are -1 when no such cell exists, and the third
        // entry is always -1. On a 4x4 grid a 2x2 span tries (0,0), (1,0) and (2,0), and skips
        // (3,0) since 3 + 2 > 4.
        int[] nextCord = {-1, -1, -1};
        int xx = 0;
        int yy = 0;
        for (int y = 0; y < cellSpanV; y++) {
            for (int x = 0; x < cellSpanH; x++) {
                if ((x + spanX <= cellSpanH) && (y + spanY <= cellSpanV)) {
                    //Check whether the whole span starting here is free

                    boolean yetToTryOther = false;
                    for (yy = y; yy < y + spanY; yy++) {
                        for (xx = x; xx < x + spanX; xx++) {
                            if (xx >= 0 && yy >= 0 && occupied[xx][yy]) {
                                yetToTryOther = true;
                                break;
                            }
                        }
                        if (yetToTryOther) {
                            break;
                        }
                    }

                    if (!yetToTryOther) {
                        nextCord[0] = x;
                        nextCord[1] = y;
                        return nextCord;
                    }
                }
            }
        }

        return nextCord;
    }

    public final ArrayList<View> moveToFreeSpace(ArrayList<View> views) {
        // For each view, finds a free span on this page and writes cell, span and the desktop
        // container into its item. It then adds a fresh view built by ItemViewFactory instead of
        // the passed one. Because addView marks the new view's cells, the next search in the loop
        // cannot reuse them. Views with no room are returned to the caller.
        ArrayList<View> unAdjustableViews = new ArrayList<>();
        for (View view : views) {
            DesktopLayoutParams clp = (DesktopLayoutParams) view.getLayoutParams();
            int[] xy = findFreeSpace(clp.spanX, clp.spanY);
            if (xy[0] == -1 && xy[1] == -1) {
                Log.d("FREE_SPACE", "No free space found for view, now check on next page if available or add a new page.");
                unAdjustableViews.add(view);
                continue;
            }
            Log.d("FREE_SPACE", "Move view from " + clp.cellX + ", " + clp.cellY + " to " + xy[0] + ", " + xy[1]);
            // The passed view's params are updated too, although that view itself is not attached
            // here.
            clp.cellX = xy[0];
            clp.cellY = xy[1];
            LauncherItem item = ((AnimatedCellView) view).getItem();
            item.flags = clp.cellX;
            item.extraFlags = clp.cellY;
            item.minSpanX = clp.spanX;
            item.minSpanY = clp.spanY;
            item.containerType = TargetArea.Desktop;
            Context context = getContext();
            addViewAt(ItemViewFactory.createView(context, Launcher.instance.homeItems, 1, item, Boolean.TRUE),
                    clp.cellX, clp.cellY, clp.spanX, clp.spanY);
        }

        return unAdjustableViews;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Draw drag view outline
        if (dragBitmap != null) {
            Paint paint = outlinePaint;
            paint.setAlpha(100);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3.0f);
            // The corner radius is 0.2237 times the shorter side of the outline, so a 120 by 100
            // outline gets 22.37 pixels.
            float size = dragRect.width() <= dragRect.height() ? dragRect.width() : dragRect.height();
            float roundness = size * 0.2237f;
            // Clearing the flag here keeps the highlight hidden while an outline is shown. It
            // stays off afterwards until setHighlight sets it again.
            showHighlight = false;
            canvas.drawRoundRect(dragRect, roundness, roundness, paint);
        }

        if (showHighlight) {
            Paint paint = highlightPaint;
            // This replaces the constructor's yellow on every draw with white at alpha 0x80.
            paint.setColor(Color.parseColor("#80FFFFFF"));
            // The horizontal and vertical corner radii come from width and height separately. The
            // rectangle is square when setHighlight builds it, so the two match.
            canvas.drawRoundRect(highlightRect, highlightRect.width() * 0.2237f, highlightRect.height() * 0.2237f, paint);
        }
    }

    /**
     * Only logs; interception is left to ViewGroup's default behaviour.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("TOUCH_LEARNING", "onInterceptTouchEvent, " + this.getClass().getSimpleName());
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Splits the padded content into equal cells. A 1080-pixel width with 20 pixels of padding on
     * each side over 4 columns gives 1040 / 4 = 260 per cell. Height comes from pageHeight rather
     * than bottom minus top. Every visible child is then measured and placed over its span.
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentWidth = (right - left) - getPaddingLeft() - getPaddingRight();
        int contentHeight = pageHeight - getPaddingTop() - getPaddingBottom();
        Log.d("Morgan", "Page.onLayout method called,  t:" + top + " b:" + bottom
                + ", getPaddingTop():" + getPaddingTop()
                + ", getPaddingBottom():" + getPaddingBottom());
        // Guards the divisions below against a grid whose size was never set.
        if (cellSpanH == 0) cellSpanH = 1;
        if (cellSpanV == 0) cellSpanV = 1;
        cellWidth = contentWidth / cellSpanH;
        cellHeight = contentHeight / cellSpanV;

        int rectLeft = getPaddingLeft();
        int rectTop = getPaddingTop();
        int rectRight = rectLeft + cellWidth;
        int rectBottom = rectTop + cellHeight;

        // A new array of new rectangles on every layout, so rectangles fetched earlier do not
        // follow later layouts.
        cellRects = new Rect[cellSpanH][cellSpanV];
        for (int i = 0; i < cellSpanH; i++) {
            if (i != 0) {
                rectLeft += cellWidth;
                rectRight += cellWidth;
            }
            rectTop = getPaddingTop();
            rectBottom = rectTop + cellHeight;

            for (int j = 0; j < cellSpanV; j++) {
                if (j != 0) {
                    rectTop += cellHeight;
                    rectBottom += cellHeight;
                }
                Rect rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                cellRects[i][j] = rect;
            }

        }

        int count = getChildCount();

        // Update children
        if (cellRects != null) {
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                // Children are measured exactly to span times cell size, whatever their own params
                // request.
                DesktopLayoutParams lp = (DesktopLayoutParams) child.getLayoutParams();
                // Force the children to layout with the cells' size
                child.measure(
                        MeasureSpec.makeMeasureSpec(cellWidth * lp.spanX,
                                MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellHeight * lp.spanY,
                                MeasureSpec.EXACTLY));

                // we have rectangles for each cell
                Rect cellRect = cellRects[lp.cellX][lp.cellY];
                // The top-left cell must lie inside the grid, or the lookup just above throws. The
                // far corner falls back to emptyRect when the span runs past the grid.
                Rect cellTR = emptyRect;
                // Last cell covered by the span, if it is inside the grid
                if ((lp.cellX + lp.spanX - 1 < cellSpanH)
                        && (lp.cellY + lp.spanY - 1 < cellSpanV)) {
                    cellTR = cellRects[lp.cellX + lp.spanX - 1][lp.cellY
                            + lp.spanY - 1];
                }
                // Each span shape picks which corner rectangle supplies the right and bottom
                // edges.
                if (lp.spanX == 1 && lp.spanY == 1) {
                    // One cell
                    child.layout(cellRect.left, cellRect.top, cellRect.right,
                            cellRect.bottom);
                } else if (lp.spanX > 1 && lp.spanY > 1) {
                    // span both
                    child.layout(cellRect.left, cellRect.top, cellTR.right,
                            cellTR.bottom);
                } else if (lp.spanX > 1) {
                    // span horizontally
                    child.layout(cellRect.left, cellRect.top, cellTR.right, cellRect.bottom);
                } else if (lp.spanY > 1) {
                    // span vertically
                    child.layout(cellRect.left, cellRect.top, cellRect.right, cellTR.bottom);
                }
                // Records the cell the child is laid out at; animateToPosition measures its
                // translation from this cell.
                lp.originalX = lp.cellX;
                lp.originalY = lp.cellY;
                // setX sets the translation to the difference from the left edge just laid out,
                // which is the cell's left. Translations left by earlier shift animations
                // therefore return to 0.
                child.setX(cellRect.left);
                child.setY(cellRect.top);
            }
        }
    }

    /**
     * Logs, then defers to the default handling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Log.d("TOUCH_LEARNING", "onTouchEvent, " + this.getClass().getSimpleName());
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            ev.getAction();
        }
        return super.onTouchEvent(ev);
    }

    public final ArrayList<View> getOverlappingViews(View mView, int newCellX, int newCellY, int newSpanX, int newSpanY) {
        // Lists mView first, then each other child, once, that covers a marked cell of the given
        // span in the live grid. Returns an empty list, without mView, when the span runs past the
        // grid.
        int maxX = newCellX + newSpanX;
        int maxY = newCellY + newSpanY;
        ArrayList<View> viewSet = new ArrayList<>();
        if (maxX > cellSpanH || maxY > cellSpanV) {
            return viewSet;
        }
        viewSet.add(mView);
        for (int y = newCellY; y < maxY; y++) {
            for (int x = newCellX; x < maxX; x++) {
                if (x >= 0 && y >= 0) {
                    if (occupied[x][y]) {
                        View child = getViewAt(x, y);
                        if (child != null && !viewSet.contains(child)) {
                            viewSet.add(child);
                        }
                    }
                }
            }
        }
        return viewSet;
    }

    public final ArrayList<CellPair> getItemsInArea(boolean[][] mOccupied, int newCellX, int newCellY, int newSpanX, int newSpanY) {
        // Works like getOverlappingViews, but over a given grid and the gridItems snapshot, so it
        // sees positions the search has already moved. Each pair appears once, and the list is
        // empty when the area runs past the grid.
        int maxX = newCellX + newSpanX;
        int maxY = newCellY + newSpanY;
        ArrayList<CellPair> viewSet = new ArrayList<>();
        if (maxX > cellSpanH || maxY > cellSpanV) {
            return viewSet;
        }
        for (int y = newCellY; y < maxY; y++) {
            for (int x = newCellX; x < maxX; x++) {
                if (x >= 0 && y >= 0) {
                    if (mOccupied[x][y]) {
                        CellPair pair = null;
                        // The lookup uses the snapshot's copied params, not the views' live
                        // params.
                        for (int i = 0; i < gridItems.size(); i++) {
                            DesktopLayoutParams lp = gridItems.get(i).cellItem;
                            if ((x >= lp.cellX) && (y >= lp.cellY) && (x < lp.cellX + lp.spanX)
                                    && (y < lp.cellY + lp.spanY)) {
                                pair = gridItems.get(i);
                                break;
                            }
                        }
                        if (pair != null && !viewSet.contains(pair)) {
                            viewSet.add(pair);
                        }
                    }
                }
            }
        }
        return viewSet;
    }

    /**
     * Scans the rows, and within each row the columns, for the first cell where isAreaOccupied()
     * reports the whole span as free. Spans running past the grid are reported as blocked, so the
     * extra loop step at cellSpanH and cellSpanV never matches.
     */
    public final boolean findEmptyCell(int xSpan, int ySpan, Point cellXY) {

        // On a 4x4 grid, a 2x2 request whose (0,0) is blocked tries (1,0) and (2,0), then (3,0)
        // and (4,0), which isAreaOccupied reports as past the grid.
        for (int yy = 0; yy <= cellSpanV; yy++) {
            for (int xx = 0; xx <= cellSpanH; xx++) {
                if (!isAreaOccupied(xx, yy, xSpan, ySpan)) {
                    cellXY.set(xx, yy);
                    return true;
                }
            }
        }
        return false;
    }

    public void setShowGrid(boolean showGrid) {
    }

    public final void rebuildOccupied() {
        // Recomputes the live grid from scratch using every child's params, for use after
        // setGridSize or after params were changed directly. Every span must fit the current grid.
        for (int xx = 0; xx < cellSpanH; xx++) {
            for (int yy = 0; yy < cellSpanV; yy++) {
                occupied[xx][yy] = false;
            }
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            markOccupied(true, (DesktopLayoutParams) getChildAt(i).getLayoutParams());
        }
    }

    /**
     * Returns true when the area is outside the grid or any of its cells is occupied.
     */
    public final boolean isAreaOccupied(int cellX, int cellY, int spanX, int spanY) {
        int maxX = cellX + spanX;
        int maxY = cellY + spanY;
        // Example on 4 columns: column 3 with width 2 gives 5 > 4, so the area counts as occupied.
        if (maxX > cellSpanH || maxY > cellSpanV) {
            return true;
        }
        for (int y = cellY; y < maxY; y++) {
            for (int x = cellX; x < maxX; x++) {
                if (x >= 0 && y >= 0) {
                    if (occupied[x][y]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unlike isAreaOccupied, an area past the grid counts as not taken, so callers must check bounds
     * themselves. Negative cells are skipped rather than rejected.
     */
    public final boolean isAreaTaken(boolean[][] mOccupied, int cellX, int cellY, int spanX, int spanY) {
        int maxX = cellX + spanX;
        int maxY = cellY + spanY;
        // This is what sends an out-of-grid target in the canShift methods to their free branch,
        // where each method has its own bounds test.
        if (maxX > cellSpanH || maxY > cellSpanV) {
            return false;
        }
        for (int y = cellY; y < maxY; y++) {
            for (int x = cellX; x < maxX; x++) {
                if (x >= 0 && y >= 0) {
                    if (mOccupied[x][y]) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Merges pending shifts into the shifted views and animates each shifted
     * view to the last point of its path.
     */
    public final void applyShifts(int direction) {
        boolean exist = false;
        int shiftedIndex = -1;
        // A view that is already tracked gets the pending points after the first, which repeats
        // its current cell. Tracked (2,1), (2,2) plus pending (2,2), (2,3) becomes (2,1), (2,2),
        // (2,3).
        for (PointTracker pt : pendingShifts) {
            exist = false;
            for (int i = 0; i < shiftedViews.size(); i++) {
                if (shiftedViews.get(i).owner.equals(pt.owner)) {
                    exist = true;
                    shiftedIndex = i;
                    break;
                }
            }
            if (exist) {
                Log.d("Morgan: ", "======================================shiftTileDown called: Adding points");
                if (pt.points.size() >= 2) {
                    for (int i = 1; i < pt.points.size(); i++) {
                        shiftedViews.get(shiftedIndex).addPoint(pt.points.get(i).x, pt.points.get(i).y);
                    }
                }
            } else {
                // An untracked view adopts the pending tracker object itself.
                shiftedViews.add(pt);
            }
        }

        // Cleared after the merge so the next attempt starts empty.
        pendingShifts.clear();
        StringBuilder sb = new StringBuilder();
        sb.append("Shifted Views Info:\n");
        for (PointTracker pv : shiftedViews) {
            sb.append("View: ").append(pv.owner.getItem().label).append(", ");
            for (Point point : pv.points) {
                sb.append(point + "-->");
            }
            sb.append("\n");
        }
        Log.d("Morgan: ", sb.toString());
        // Records the direction and sorts shiftedViews, which fixes the order in which views below
        // release and claim cells. That order matters when one view's new cells are another's old
        // ones. Code 7 is recorded as 5 without sorting.
        if (direction == 5) {
            lastShiftDir = 5;
            shiftedViews.sort(new ItemComparator(13));
        } else if (direction == 4) {
            lastShiftDir = 4;
            shiftedViews.sort(new ItemComparator(19));
        } else if (direction == 2) {
            lastShiftDir = 2;
            shiftedViews.sort(new ItemComparator(9));
        } else if (direction == 3) {
            lastShiftDir = 3;
            shiftedViews.sort(new ItemComparator(17));
        } else if (direction == 7) {
            lastShiftDir = 5;
        } else if (direction == 8) {
            lastShiftDir = 8;
            shiftedViews.sort(new ItemComparator(19));
        }

        for (PointTracker pv : shiftedViews) {
            DesktopLayoutParams lp1 = (DesktopLayoutParams) pv.owner.getLayoutParams();
            Point p = pv.getLastPoint();

            AnimatedCellView cellView = pv.owner;
            DesktopLayoutParams xx = (DesktopLayoutParams) cellView.getLayoutParams();
            Point point = new Point(xx.cellX, xx.cellY);
            // Views already at the end of their path are skipped, so their animations are not
            // restarted.
            if (lp1.cellY == p.y && lp1.cellX == p.x) {
                continue;
            }
            // Old cells are released before the params change; releasing them afterwards would
            // clear the new cells instead.
            markOccupied(false, lp1);
            lp1.cellX = p.x;
            lp1.cellY = p.y;
            markOccupied(true, lp1);

            //Start shift animation
            stopAnimations(pv);
            animateToPosition(cellView, lp1);
        }
    }

    public final void animateToPosition(AnimatedCellView view, DesktopLayoutParams lp) {

        view.clearAnimation();
        view.setScaleX(1f);
        view.setScaleY(1f);

        // Pulses between the current scale and 0.95, 200 ms each way, reversing until it is ended.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.95f);
        scaleXAnimator.setDuration(200);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.95f);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setDuration(200);

        scaleXAnimator.start();
        scaleYAnimator.start();
        view.setScaleY(scaleYAnimator);
        view.setScaleX(scaleXAnimator);

        AnimatorSet set = new AnimatorSet();
        // The translation is measured from the cell of the last layout: originalX 1, cellX 3 and
        // 250-pixel cells give 500 pixels. With one value given, the animator starts from the
        // current translation.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", (float) ((lp.cellX * cellWidth) - (lp.originalX * cellWidth)));
        translationX.setDuration(200);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", (float) ((lp.cellY * cellHeight) - (lp.originalY * cellHeight)));
        translationY.setDuration(200);

        set.addListener(new CellAnimListener(this, view, lp, 1));
        set.playTogether(translationX, translationY);
        // Stored on the view so isAnimating can see it running.
        view.setAnimatorSet(set);
        set.start();
    }

    /**
     * Returns 1 when the target cells are free, 4 when they are blocked
     * and 2 when the position is outside the grid.
     */
    public final int checkDropState(int mX, int mY, Point point, int spanX, int spanY) {
        // No availability check or clamping happens here, so a span running past the grid comes
        // back from isAreaOccupied as 4, not 2. A result of 2 means touchPosToCoordinate gave no
        // cell.
        touchPosToCoordinate(point, mX, mY, spanX, spanY, false);
        if (point.x != -1 && point.y != -1) {
            if (isAreaOccupied(point.x, point.y, spanX, spanY)) {
                return 4;
            }
            return 1;
        }
        return 2;
    }
}
