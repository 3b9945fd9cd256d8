package app.drag;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;
import app.dock.DesktopLayoutParams;
import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.DesktopPage;
import app.dock.WidgetGridLayout;

import app.launcher.IconShape;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import types.ItemTypes;
import factory.ItemViewFactory;

/**
 * One instance serves a single container for its whole life, since mode and the container
 * references are final. The references are copied from the launcher at construction, yet several
 * methods also read launcher.dock and launcher.widgetGrid at call time, so both copies are used
 * side by side.
 */
public final class DragOptionsImpl implements DragListener {

    public final DragController dragManager;
    public final Launcher launcher;
    public final Handler handler;
    public final DesktopPager desktop;
    public final DockLayout dock;
    public final WidgetGridLayout widgets;
    /**
     * 0 selects the desktop, 1 the dock and any other value the widget grid; each override
     * switches on it the same way, except onDragEnter, which acts only for 0.
     */
    public final int mode;

    /**
     * Every branch stores the same values, so mode affects only the later callbacks. launcher must
     * be non-null here because its desktop, dock and widgetGrid are read; null containers are
     * stored as they are, and only some later paths check dock and widgetGrid for null.
     */
    public DragOptionsImpl(DragController dragManager, Launcher launcher, Handler handler, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.dragManager = dragManager;
                this.launcher = launcher;
                this.handler = handler;
                this.desktop = launcher.desktop;
                this.dock = launcher.dock;
                this.widgets = launcher.widgetGrid;
                break;
            case 1:
                this.dragManager = dragManager;
                this.launcher = launcher;
                this.handler = handler;
                this.desktop = launcher.desktop;
                this.dock = launcher.dock;
                this.widgets = launcher.widgetGrid;
                break;
            default:
                this.dragManager = dragManager;
                this.launcher = launcher;
                this.handler = handler;
                this.desktop = launcher.desktop;
                this.dock = launcher.dock;
                this.widgets = launcher.widgetGrid;
                break;
        }
    }


    @Override
    public boolean isDropEnabled() {
        // Resets the tracking cells of the container this mode serves, then returns whatever
        // dragManager.toggleLayoutMode returns; the reset happens whether that result is true or
        // false.
        switch (mode) {
            case 0: {
                Log.d("Morgan", "============= Desktop DragOptions.onStart called");
                // A value of -1 marks all three tracking points as unset. onDragOver relies on
                // that marker to detect the first move and the re-entry after leaving the grid.
                desktop.lastTouchPoint.set(-1, -1);
                desktop.dropPoint.set(-1, -1);
                desktop.touchDownPoint.set(-1, -1);
                return dragManager.toggleLayoutMode();
            }
            case 1: {
                Log.d("Morgan", "============= Dock DragOptions.onStart called");
                // Same -1 marker for the dock: targetCell at -1 is what onDragOver tests to detect
                // the first move, and previousCell is refilled only once a later move changes
                // cell.
                dock.previousCell.set(-1, -1);
                dock.targetCell.set(-1, -1);
                dock.currentCell.set(-1, -1);
                return dragManager.toggleLayoutMode();
            }
            default: {
                Log.d("Morgan", "============= Dock DragOptions.onStart called");
                // For the widget grid, dropPoint is the field onDragOver tests for -1, dragStart
                // is read there as the cell for the current move, and lastTouch keeps the cell
                // before the previous one.
                widgets.lastTouch.set(-1, -1);
                widgets.dropPoint.set(-1, -1);
                widgets.dragStart.set(-1, -1);
                return dragManager.toggleLayoutMode();
            }
        }
    }

    @Override
    public void onDrop(final Point dropLocation, final LauncherItem dragInfo) {
        // Every branch first calls the cancel methods on its own container and on the desktop;
        // these pair with the schedule and update calls made in onDragOver. The drop is then
        // handed to the matching perform method at once or, while the container reports an
        // animation, stored as a lambda in its listener field. That assignment replaces any lambda
        // stored earlier, and the lambda captures the Point and item references rather than their
        // values.
        switch (mode) {
            case 0: {
                // A drop is ignored while the drag layer still animates a view into place. The
                // widget-grid branch has no such check.
                if (Launcher.instance.getDragLayer().getPlaceViewAnimationRunning()) return;
                Log.d("Morgan", "============= Desktop DragOptions.onDrop called location:" + dropLocation);

                // Besides the desktop, a desktop drop cancels dock reordering when the launcher
                // has a dock; the dock branch below cancels the dock and the desktop, and the
                // widget branch the widget grid and the desktop.
                desktop.cancelRelayout();
                if (launcher.dock != null) {
                    launcher.dock.cancelReorder();
                }

                // Only the current page is asked whether it is animating, and the deferred drop is
                // parked on that page's listener.
                if (desktop.getCurrentPageView().isAnimating()) {
                    Log.d("Morgan", "On-drop animation is running");
                    desktop.getCurrentPageView().listener = () -> performOnDesktopDrop(dropLocation, dragInfo);

                } else {
                    Log.d("Morgan", "On-drop animation is not running");
                    performOnDesktopDrop(dropLocation, dragInfo);
                }
                break;
            }
            case 1: {
                if (Launcher.instance.getDragLayer().getPlaceViewAnimationRunning()) return;
                Log.d("Morgan", "============= Dock DragOptions.onDrop called location:" + dropLocation);

                dock.cancelReorder();
                desktop.cancelRelayout();
                // The dock is one grid, so its own animation state alone decides whether the drop
                // waits.
                if (dock.isAnimating()) {
                    Log.d("Morgan", "On-drop animation is running");
                    dock.listener = () -> performOnDockDrop(dropLocation, dragInfo);
                } else {
                    Log.d("Morgan", "On-drop animation is not running");
                    performOnDockDrop(dropLocation, dragInfo);
                }
                break;
            }
            default: {
                Log.d("Morgan", "============= Dock DragOptions.onDrop called location:" + dropLocation);

                widgets.cancelRelayout();
                desktop.cancelRelayout();
                // The deferred widget drop is parked on widgets.listener in the same way as the
                // other two branches.
                if (widgets.isAnimating()) {
                    Log.d("Morgan", "On-drop animation is running");
                    widgets.listener = () -> performOnWidgetDragViewDrop(dropLocation, dragInfo);
                } else {
                    Log.d("Morgan", "On-drop animation is not running");
                    performOnWidgetDragViewDrop(dropLocation, dragInfo);
                }
                break;
            }
        }
    }

    @Override
    public final void onDragOver(Point cellCord, LauncherItem itemBeingDragged, View dragView) {
        // Each branch follows the same steps on its own fields: compute this move's cell and drop
        // state, reset and recompute a direction value when the cell changed, act on the state,
        // then store the cell and state for the next call. The direction is 5 when the new row is
        // greater than the old one and 4 when it is smaller; only if the row is unchanged is it 2
        // for a greater column and 3 for a smaller one, and 8 is written whenever it is reset. For
        // example, a move from cell (2,3) to (3,3) gives 2, while (2,3) to (3,4) gives 5 because
        // rows are tested first.
        switch (mode) {
            case 0: {
                // A null token drops every pending callback and message on this handler before the
                // new move is handled.
                handler.removeCallbacksAndMessages(null);
                int x = cellCord.x;
                int y = cellCord.y;
                Launcher.instance.getDragLayer();

                int minSpanX = itemBeingDragged.minSpanX;
                int minSpanY = itemBeingDragged.minSpanY;
                // dragView must be an AnimatedCellView, or this cast throws ClassCastException.
                desktop.draggingItem = (AnimatedCellView) dragView;
                // The dragged span X and Y go into touchSlop and scrollStartX, which the
                // shiftBackViews calls below pass back as the span.
                desktop.touchSlop = minSpanX;
                desktop.scrollStartX = minSpanY;
                // touchDownPoint is passed in here, and everything below reads it as the cell for
                // this move while dropPoint holds the cell from the previous move. The returned
                // state picks a case of the switch below through ItemTypes.ordinalOf and is kept
                // in desktop.scrollMode at the end.
                int scrollMode = desktop.getCurrentPageView().checkDropState(x, y, desktop.touchDownPoint, minSpanX, minSpanY);
                // When the cell changed, pending relayout is cancelled and both direction fields
                // drop to 8, so a direction derived for the old cell never survives into the new
                // one; the same test is repeated below for the direction logic.
                if (!desktop.touchDownPoint.equals(desktop.dropPoint)) {
                    desktop.cancelRelayout();
                    desktop.lastColumns = 8;
                    desktop.requestedColumns = 8;
                }

                if (!desktop.touchDownPoint.equals(desktop.dropPoint)) {
                    Log.d("Morgan:", "Coordinate changed: runningCellCord" + desktop.touchDownPoint + ", newCellCord" + desktop.dropPoint);

                    // dropPoint still at -1 means no cell has been recorded since isDropEnabled.
                    // If the state stored by the previous call equals 2, an edge cell sets the
                    // direction: column 0 gives 2, the last column 3, row 0 gives 5 and the last
                    // row 4, tested in that order, so corner (0,0) gets 2. Copying the cell into
                    // dropPoint then makes the comparison below see no movement, leaving that edge
                    // value in place.
                    if (desktop.dropPoint.x == -1 && desktop.dropPoint.y == -1) {

                        if (ItemTypes.isEqual(desktop.scrollMode, 2)) {
                            if (desktop.touchDownPoint.x == 0 && desktop.touchDownPoint.y >= 0 && desktop.touchDownPoint.y < desktop.getCurrentPageView().getCellSpanV()) {
                                Log.d("Morgan:", "Moving right, after out off range");
                                desktop.requestedColumns = 2;
                            } else if (desktop.touchDownPoint.x == desktop.getCurrentPageView().getCellSpanH() - 1 && desktop.touchDownPoint.y >= 0 && desktop.touchDownPoint.y < desktop.getCurrentPageView().getCellSpanV()) {
                                Log.d("Morgan:", "Moving left, after out off range");
                                desktop.requestedColumns = 3;
                            } else if (desktop.touchDownPoint.y == 0 && desktop.touchDownPoint.x >= 0 && desktop.touchDownPoint.x < desktop.getCurrentPageView().getCellSpanH()) {
                                Log.d("Morgan:", "Moving down, after out off range");
                                desktop.requestedColumns = 5;
                            } else if (desktop.touchDownPoint.y == desktop.getCurrentPageView().getCellSpanV() - 1 && desktop.touchDownPoint.x >= 0 && desktop.touchDownPoint.x < desktop.getCurrentPageView().getCellSpanH()) {
                                Log.d("Morgan:", "Moving up, after out off range");
                                desktop.requestedColumns = 4;
                            }
                        }

                        desktop.dropPoint.set(desktop.touchDownPoint.x, desktop.touchDownPoint.y);
                    }

                    // Rows win over columns here. When the cell was just copied above, both
                    // coordinates match, none of the four tests fires and the value from the edge
                    // test stays.
                    if (desktop.dropPoint.x != -1 && desktop.dropPoint.y != -1) {

                        // These two checks only log; they do not affect the direction.
                        if (desktop.touchDownPoint.y == desktop.dropPoint.y) {
                            Log.d("Morgan:", "No movement up/down");
                        }

                        if (desktop.touchDownPoint.x == desktop.dropPoint.x) {
                            Log.d("Morgan:", "No movement left/right");
                        }

                        if (desktop.touchDownPoint.y > desktop.dropPoint.y) {
                            Log.d("Morgan:", "Moving down");
                            desktop.requestedColumns = 5;
                        } else if (desktop.touchDownPoint.y < desktop.dropPoint.y) {
                            Log.d("Morgan:", "Moving up");
                            desktop.requestedColumns = 4;
                        } else if (desktop.touchDownPoint.x > desktop.dropPoint.x) {
                            Log.d("Morgan:", "Moving right");
                            desktop.requestedColumns = 2;
                        } else if (desktop.touchDownPoint.x < desktop.dropPoint.x) {
                            Log.d("Morgan:", "Moving left");
                            desktop.requestedColumns = 3;
                        }
                    }

                    // Views shifted for the old cell are handed to shiftBackViews with the new
                    // cell and the dragged span.
                    if (desktop.getCurrentPageView().shiftedViews.size() > 0)
                        desktop.getCurrentPageView().shiftBackViews(desktop.touchDownPoint.x, desktop.touchDownPoint.y, desktop.touchSlop, desktop.scrollStartX);
                }

                // The ordinal of the drop state chooses the reaction; the log texts name case 1
                // out of range and case 2 item view not found, and any other ordinal only logs.
                switch (ItemTypes.ordinalOf(scrollMode)) {
                    // The drag preview is drawn at the cell with the shared drag bitmap and the
                    // dragged view, and relayout is cancelled with both direction fields reset to
                    // 8.
                    case 0:
                        desktop.getCurrentPageView().setDragPreview(desktop.touchDownPoint.x, desktop.touchDownPoint.y, com.bumptech.glide.LauncherStatics.dragBitmap, desktop.draggingItem);
                        desktop.cancelRelayout();
                        desktop.lastColumns = 8;
                        desktop.requestedColumns = 8;
                        break;
                    // Drag state is cleared on every page, not only the current one, and shifted
                    // views are handed back; requestedColumns keeps its value.
                    case 1:
                        Log.d("Morgan", "OutOffRange");
                        desktop.lastColumns = 8;
                        for (DesktopPage pageView : desktop.pages)
                            pageView.clearDragState();
                        if (desktop.getCurrentPageView().shiftedViews.size() > 0)
                            desktop.getCurrentPageView().shiftBackViews(desktop.touchDownPoint.x, desktop.touchDownPoint.y, desktop.touchSlop, desktop.scrollStartX);
                        break;
                    // Only lastColumns is reset; requestedColumns keeps the value derived above.
                    case 2:
                        desktop.lastColumns = 8;
                        Log.d("Morgan:", "ItemViewNotFound case");
                        break;
                    // Drag state is cleared on every page and the view at the cell is inspected; a
                    // null view or one that is not an AnimatedCellView leads to updateColumnCount
                    // with the current direction.
                    case 3:
                        for (DesktopPage pageView : desktop.pages)
                            pageView.clearDragState();

                        View targetView = desktop.getCurrentPageView().getViewAt(desktop.touchDownPoint.x, desktop.touchDownPoint.y);
                        if (targetView instanceof AnimatedCellView) {
                            AnimatedCellView targetAnimatedCellView = (AnimatedCellView) targetView;
                            LauncherItem itemInfo = targetAnimatedCellView.getItem();

                            // Only when the dragged item's type equals 2 and the target's type
                            // equals 2 or 3 is the direction replaced by hitTestEdge, with a
                            // threshold of 17 percent of the cell size in dp under integer
                            // division: a 72 dp cell gives 1224 / 100 = 12.
                            if (ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2) || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                int cellSizeInDp = Launcher.instance.mCellSizeInDp;
                                int threshold = (cellSizeInDp * 17) / 100;
                                desktop.requestedColumns = DesktopPage.hitTestEdge(x, y, targetAnimatedCellView, threshold);
                            }
                            // A result of 1 under the same type test highlights the target with a
                            // threshold of 58 percent of its view width, for example 0.58 × 120 =
                            // 69.6 for a width of 120, then cancels relayout and resets the
                            // direction to 8 so no relayout is pending while the highlight shows.
                            // Any other result, or other item types, lead to updateColumnCount
                            // with the direction as it stands.
                            if (ItemTypes.isEqual(desktop.requestedColumns, 1) &&
                                    ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2)
                                            || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                float mBackgroundSizePercentage = 58f;
                                float mThreshold = (mBackgroundSizePercentage * targetAnimatedCellView.getViewWidth()) / 100;
                                desktop.getCurrentPageView().setHighlight(desktop.touchDownPoint, targetAnimatedCellView, mThreshold);
                                desktop.cancelRelayout();
                                desktop.lastColumns = 8;
                                desktop.requestedColumns = 8;
                            } else {
                                desktop.updateColumnCount();
                            }
                        } else {
                            desktop.updateColumnCount();
                        }
                        break;
                    default:
                        Log.d("Morgan:", "Default case");
                        break;
                }

                // When the cell changed, lastTouchPoint takes the old cell and dropPoint the new
                // one, so the next call compares against this move. On the first move after the
                // reset the cell was already copied into dropPoint above, so this block is
                // skipped: moving to (1,2) and then to (2,2) leaves lastTouchPoint at (1,2),
                // dropPoint at (2,2) and a movement direction of 2.
                if (!desktop.dropPoint.equals(desktop.touchDownPoint)) {
                    if (desktop.dropPoint.x == -1 && desktop.dropPoint.y == -1)
                        desktop.dropPoint.set(desktop.touchDownPoint.x, desktop.touchDownPoint.y);
                    desktop.lastTouchPoint.set(desktop.dropPoint.x, desktop.dropPoint.y);
                    desktop.dropPoint.set(desktop.touchDownPoint.x, desktop.touchDownPoint.y);
                    Log.d("Morgan:", "runningCellCord changed: previousCellCord:" + desktop.lastTouchPoint + ", runningCellCord:" + desktop.touchDownPoint + ", x:" + x + ", y:" + y);
                }

                // Stored so the next call's edge test can compare the previous state with 2.
                desktop.scrollMode = scrollMode;

                break;
            }
            case 1: {
                // Same steps as the desktop branch, on the dock's fields: currentCell is the cell
                // for this move, targetCell the previous one, previousCell the one before that,
                // and dragRegion and lastDragRegion take the direction values. The dock is a
                // single grid, so clearDragState is called once instead of on every page.
                handler.removeCallbacksAndMessages(null);
                int x = cellCord.x;
                int y = cellCord.y;
                Launcher.instance.getDragLayer();

                int minSpanX = itemBeingDragged.minSpanX;
                int minSpanY = itemBeingDragged.minSpanY;
                // dragView must be an AnimatedCellView here too, or the cast throws.
                dock.draggedItem = (AnimatedCellView) dragView;
                // The dragged span is carried in targetCellX and targetCellY for the shiftBackViews
                // calls.
                dock.targetCellX = minSpanX;
                dock.targetCellY = minSpanY;

                // checkDropState is called on the dock itself, since it has no pages, with
                // currentCell passed in as the cell for this move.
                int scrollMode = dock.checkDropState(x, y, dock.currentCell, minSpanX, minSpanY);

                // As on the desktop, a cell change cancels the pending reorder and resets both
                // direction fields to 8.
                if (!dock.currentCell.equals(dock.targetCell)) {
                    dock.cancelReorder();
                    dock.lastDragRegion = 8;
                    dock.dragRegion = 8;
                }

                if (!dock.currentCell.equals(dock.targetCell)) {
                    Log.d("Morgan:", "Coordinate changed: runningCellCord" + dock.currentCell + ", newCellCord" + dock.targetCell);

                    if (dock.targetCell.x == -1 && dock.targetCell.y == -1) {

                        // Bounds come from the dock's own getCellSpanH and getCellSpanV. In a dock
                        // one row high every in-range cell passes both row tests, but row 0 is
                        // tested first, so a middle cell such as (2,0) gets 5.
                        if (ItemTypes.isEqual(dock.maxRows, 2)) {
                            if (dock.currentCell.x == 0 && dock.currentCell.y >= 0 && dock.currentCell.y < dock.getCellSpanV()) {
                                Log.d("Morgan:", "Moving right, after out off range");
                                dock.dragRegion = 2;
                            } else if (dock.currentCell.x == dock.getCellSpanH() - 1 && dock.currentCell.y >= 0 && dock.currentCell.y < dock.getCellSpanV()) {
                                Log.d("Morgan:", "Moving left, after out off range");
                                dock.dragRegion = 3;
                            } else if (dock.currentCell.y == 0 && dock.currentCell.x >= 0 && dock.currentCell.x < dock.getCellSpanH()) {
                                Log.d("Morgan:", "Moving down, after out off range");
                                dock.dragRegion = 5;
                            } else if (dock.currentCell.y == dock.getCellSpanV() - 1 && dock.currentCell.x >= 0 && dock.currentCell.x < dock.getCellSpanH()) {
                                Log.d("Morgan:", "Moving up, after out off range");
                                dock.dragRegion = 4;
                            }
                        }

                        dock.targetCell.set(dock.currentCell.x, dock.currentCell.y);
                    }

                    // Same row-first rule: a move from (1,1) to (1,0) gives 4, and one from (1,0)
                    // to (2,0) gives 2.
                    if (dock.targetCell.x != -1 && dock.targetCell.y != -1) {

                        if (dock.currentCell.y == dock.targetCell.y) {
                            Log.d("Morgan:", "No movement up/down");
                        }

                        if (dock.currentCell.x == dock.targetCell.x) {
                            Log.d("Morgan:", "No movement left/right");
                        }

                        if (dock.currentCell.y > dock.targetCell.y) {
                            Log.d("Morgan:", "Moving down");
                            dock.dragRegion = 5;
                        } else if (dock.currentCell.y < dock.targetCell.y) {
                            Log.d("Morgan:", "Moving up");
                            dock.dragRegion = 4;
                        } else if (dock.currentCell.x > dock.targetCell.x) {
                            Log.d("Morgan:", "Moving right");
                            dock.dragRegion = 2;
                        } else if (dock.currentCell.x < dock.targetCell.x) {
                            Log.d("Morgan:", "Moving left");
                            dock.dragRegion = 3;
                        }
                    }

                    if (dock.shiftedViews.size() > 0)
                        dock.shiftBackViews(dock.currentCell.x, dock.currentCell.y, dock.targetCellX, dock.targetCellY);
                }

                // Same case handling as the desktop, except that cases 1 and 3 clear only the
                // dock's drag state and case 3 ends in scheduleReorder.
                switch (ItemTypes.ordinalOf(scrollMode)) {
                    case 0:
                        // The preview is drawn on the dock with the same shared drag bitmap, and
                        // reordering is cancelled with both direction fields at 8.
                        dock.setDragPreview(dock.currentCell.x, dock.currentCell.y, com.bumptech.glide.LauncherStatics.dragBitmap, dock.draggedItem);
                        dock.cancelReorder();
                        dock.lastDragRegion = 8;
                        dock.dragRegion = 8;
                        break;
                    case 1:
                        Log.d("Morgan", "OutOffRange");
                        dock.lastDragRegion = 8;
                        dock.clearDragState();
                        if (dock.shiftedViews.size() > 0)
                            dock.shiftBackViews(dock.currentCell.x, dock.currentCell.y, dock.targetCellX, dock.targetCellY);
                        break;
                    case 2:
                        dock.lastDragRegion = 8;
                        Log.d("Morgan:", "ItemViewNotFound case");
                        break;
                    case 3:
                        dock.clearDragState();

                        View targetView = dock.getViewAt(dock.currentCell.x, dock.currentCell.y);
                        if (targetView instanceof AnimatedCellView) {
                            AnimatedCellView targetAnimatedCellView = (AnimatedCellView) targetView;
                            LauncherItem itemInfo = targetAnimatedCellView.getItem();

                            if (ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2) || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                // The dock's hit threshold is 25 percent of the cell size in dp
                                // under integer division: a 72 dp cell gives 1800 / 100 = 18,
                                // wider than the desktop's 12.
                                int threshold = (Launcher.instance.mCellSizeInDp * 25) / 100;
                                dock.dragRegion = DesktopPage.hitTestEdge(x, y, targetAnimatedCellView, threshold);
                            }

                            // As on the desktop, a result of 1 highlights the target with 58
                            // percent of its width as the threshold, then cancels reordering and
                            // resets the direction to 8.
                            if (ItemTypes.isEqual(dock.dragRegion, 1) &&
                                    ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2)
                                            || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                float mBackgroundSizePercentage = 58f;
                                float mThreshold = (mBackgroundSizePercentage * targetAnimatedCellView.getViewWidth()) / 100;
                                dock.setHighlight(dock.currentCell, targetAnimatedCellView, mThreshold);

                                dock.cancelReorder();
                                dock.lastDragRegion = 8;
                                dock.dragRegion = 8;
                            } else {
                                // Reordering is scheduled with the direction as it stands: the
                                // hitTestEdge value when the types matched, otherwise the one
                                // derived from cell movement.
                                dock.scheduleReorder();
                            }
                        } else {
                            dock.scheduleReorder();
                        }
                        break;
                    default:
                        Log.d("Morgan:", "Default case");
                        break;
                }

                // Shifts targetCell into previousCell and stores the current cell, as on the
                // desktop, so the next move compares against this one.
                if (!dock.targetCell.equals(dock.currentCell)) {
                    if (dock.targetCell.x == -1 && dock.targetCell.y == -1)
                        dock.targetCell.set(dock.currentCell.x, dock.currentCell.y);
                    dock.previousCell.set(dock.targetCell.x, dock.targetCell.y);
                    dock.targetCell.set(dock.currentCell.x, dock.currentCell.y);
                    Log.d("Morgan:", "runningCellCord changed: previousCellCord:" + dock.previousCell + ", runningCellCord:" + dock.currentCell + ", x:" + x + ", y:" + y);
                }

                // The dock keeps the last drop state in maxRows, and onDragOver reads it back for
                // re-entry detection.
                dock.maxRows = scrollMode;

                break;
            }
            default: {
                // Same steps again on the widget grid's fields: dragStart is the cell for this
                // move, dropPoint the previous one, lastTouch the one before, pageIndex and
                // lastAnchor take the direction values, and spanCount and cellCount keep the
                // dragged span for shiftBackViews.
                handler.removeCallbacksAndMessages(null);
                int x = cellCord.x;
                int y = cellCord.y;
                Launcher.instance.getDragLayer();

                int minSpanX = itemBeingDragged.minSpanX;
                int minSpanY = itemBeingDragged.minSpanY;
                // dragView must be an AnimatedCellView, or this cast throws.
                widgets.pendingView = (AnimatedCellView) dragView;
                widgets.spanCount = minSpanX;
                widgets.cellCount = minSpanY;

                // dragStart is passed in and read below as the cell for this move; the returned
                // state is stored in widgets.minSpan at the end.
                int scrollMode = widgets.checkDropState(x, y, widgets.dragStart, minSpanX, minSpanY);

                // A cell change cancels the pending relayout and resets pageIndex and lastAnchor
                // to 8.
                if (!widgets.dragStart.equals(widgets.dropPoint)) {
                    widgets.cancelRelayout();
                    widgets.lastAnchor = 8;
                    widgets.pageIndex = 8;
                }

                if (!widgets.dragStart.equals(widgets.dropPoint)) {
                    Log.d("Morgan:", "Coordinate changed: runningCellCord" + widgets.dragStart + ", newCellCord" + widgets.dropPoint);

                    if (widgets.dropPoint.x == -1 && widgets.dropPoint.y == -1) {

                        // The edge test runs only when the previous state kept in minSpan equals
                        // 2, with bounds from the widget grid's own getCellSpanH and getCellSpanV.
                        if (ItemTypes.isEqual(widgets.minSpan, 2)) {
                            if (widgets.dragStart.x == 0 && widgets.dragStart.y >= 0 && widgets.dragStart.y < widgets.getCellSpanV()) {
                                Log.d("Morgan:", "Moving right, after out off range");
                                widgets.pageIndex = 2;
                            } else if (widgets.dragStart.x == widgets.getCellSpanH() - 1 && widgets.dragStart.y >= 0 && widgets.dragStart.y < widgets.getCellSpanV()) {
                                Log.d("Morgan:", "Moving left, after out off range");
                                widgets.pageIndex = 3;
                            } else if (widgets.dragStart.y == 0 && widgets.dragStart.x >= 0 && widgets.dragStart.x < widgets.getCellSpanH()) {
                                Log.d("Morgan:", "Moving down, after out off range");
                                widgets.pageIndex = 5;
                            } else if (widgets.dragStart.y == widgets.getCellSpanV() - 1 && widgets.dragStart.x >= 0 && widgets.dragStart.x < widgets.getCellSpanH()) {
                                Log.d("Morgan:", "Moving up, after out off range");
                                widgets.pageIndex = 4;
                            }
                        }

                        widgets.dropPoint.set(widgets.dragStart.x, widgets.dragStart.y);
                    }

                    if (widgets.dropPoint.x != -1 && widgets.dropPoint.y != -1) {

                        if (widgets.dragStart.y == widgets.dropPoint.y) {
                            Log.d("Morgan:", "No movement up/down");
                        }

                        if (widgets.dragStart.x == widgets.dropPoint.x) {
                            Log.d("Morgan:", "No movement left/right");
                        }

                        // Row-first again: (0,2) to (0,3) gives 5, and (0,2) to (1,2) gives 2.
                        if (widgets.dragStart.y > widgets.dropPoint.y) {
                            Log.d("Morgan:", "Moving down");
                            widgets.pageIndex = 5;
                        } else if (widgets.dragStart.y < widgets.dropPoint.y) {
                            Log.d("Morgan:", "Moving up");
                            widgets.pageIndex = 4;
                        } else if (widgets.dragStart.x > widgets.dropPoint.x) {
                            Log.d("Morgan:", "Moving right");
                            widgets.pageIndex = 2;
                        } else if (widgets.dragStart.x < widgets.dropPoint.x) {
                            Log.d("Morgan:", "Moving left");
                            widgets.pageIndex = 3;
                        }
                    }

                    if (widgets.shiftedViews.size() > 0)
                        widgets.shiftBackViews(widgets.dragStart.x, widgets.dragStart.y, widgets.spanCount, widgets.cellCount);
                }

                // Same case handling as the dock, on the widget grid, ending in scheduleRelayout
                // for case 3.
                switch (ItemTypes.ordinalOf(scrollMode)) {
                    case 0:
                        widgets.setDragPreview(widgets.dragStart.x, widgets.dragStart.y, com.bumptech.glide.LauncherStatics.dragBitmap, widgets.pendingView);
                        widgets.cancelRelayout();
                        widgets.lastAnchor = 8;
                        widgets.pageIndex = 8;
                        break;
                    case 1:
                        Log.d("Morgan", "OutOffRange");
                        widgets.lastAnchor = 8;
                        widgets.clearDragState();
                        if (widgets.shiftedViews.size() > 0)
                            widgets.shiftBackViews(widgets.dragStart.x, widgets.dragStart.y, widgets.spanCount, widgets.cellCount);
                        break;
                    case 2:
                        widgets.lastAnchor = 8;
                        Log.d("Morgan:", "ItemViewNotFound case");
                        break;
                    case 3:
                        widgets.clearDragState();

                        View targetView = widgets.getViewAt(widgets.dragStart.x, widgets.dragStart.y);
                        if (targetView instanceof AnimatedCellView) {
                            AnimatedCellView targetAnimatedCellView = (AnimatedCellView) targetView;
                            LauncherItem itemInfo = targetAnimatedCellView.getItem();

                            if (ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2) || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                // The widget grid uses the same 25 percent threshold as the dock:
                                // a 72 dp cell gives 18.
                                int threshold = (Launcher.instance.mCellSizeInDp * 25) / 100;
                                widgets.pageIndex = DesktopPage.hitTestEdge(x, y, targetAnimatedCellView, threshold);
                            }

                            // A result of 1 highlights the target using 58 percent of its width,
                            // then cancels relayout and resets both direction fields to 8.
                            if (ItemTypes.isEqual(widgets.pageIndex, 1) &&
                                    ItemTypes.isEqual(itemBeingDragged.itemType, 2) &&
                                    (ItemTypes.isEqual(itemInfo.itemType, 2)
                                            || ItemTypes.isEqual(itemInfo.itemType, 3))) {
                                float mBackgroundSizePercentage = 58f;
                                float mThreshold = (mBackgroundSizePercentage * targetAnimatedCellView.getViewWidth()) / 100;
                                widgets.setHighlight(widgets.dragStart, targetAnimatedCellView, mThreshold);

                                widgets.cancelRelayout();
                                widgets.lastAnchor = 8;
                                widgets.pageIndex = 8;
                            } else {
                                // Relayout is scheduled with pageIndex as it stands, either from
                                // hitTestEdge or from cell movement.
                                widgets.scheduleRelayout();
                            }
                        } else {
                            widgets.scheduleRelayout();
                        }
                        break;
                    default:
                        Log.d("Morgan:", "Default case");
                        break;
                }

                // Same bookkeeping as the other branches: lastTouch keeps the old cell and
                // dropPoint takes the new one.
                if (!widgets.dropPoint.equals(widgets.dragStart)) {
                    if (widgets.dropPoint.x == -1 && widgets.dropPoint.y == -1)
                        widgets.dropPoint.set(widgets.dragStart.x, widgets.dragStart.y);
                    widgets.lastTouch.set(widgets.dropPoint.x, widgets.dropPoint.y);
                    widgets.dropPoint.set(widgets.dragStart.x, widgets.dragStart.y);
                    Log.d("Morgan:", "runningCellCord changed: previousCellCord:" + widgets.lastTouch + ", runningCellCord:" + widgets.dragStart + ", x:" + x + ", y:" + y);
                }

                // The widget grid keeps the last drop state in minSpan, and onDragOver reads it
                // back for re-entry detection.
                widgets.minSpan = scrollMode;

                break;
            }
        }
    }


    @Override
    public final void onDragEnd(LauncherItem dragInfo, boolean isDrop) {
        // When isDrop is false, the item is passed to DragController.returnItemToOrigin together
        // with all three containers. Drag state is then cleared on every desktop page and the
        // branch's container before shifted views are cleared, in that order. The desktop branch
        // also clears the dock, skipping it when null; the dock branch calls the dock without a
        // null check; the widget branch clears the widget grid and not the dock. Pages come from
        // getPageViewList here, while onDragOver walks desktop.pages.
        switch (mode) {
            case 0: {
                Log.d("Morgan", "============= Desktop DragOptions.onEnd called. onDropCalled:" + isDrop);
                if (!isDrop) {
                    DragController.returnItemToOrigin(dragManager, dragInfo, desktop, dock, widgets, launcher);
                }
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearDragState();
                if (dock != null) dock.clearDragState();
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearShiftedViews();
                if (dock != null) dock.clearShiftedViews();
                break;
            }
            case 1: {
                Log.d("Morgan", "============= Dock DragOptions.onEnd called. onDropCalled:" + isDrop);
                if (!isDrop) {
                    DragController.returnItemToOrigin(dragManager, dragInfo, desktop, dock, widgets, launcher);
                }
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearDragState();
                dock.clearDragState();
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearShiftedViews();
                dock.clearShiftedViews();
                break;
            }
            default: {
                Log.d("Morgan", "============= Dock DragOptions.onEnd called. onDropCalled:" + isDrop);
                if (!isDrop) {
                    DragController.returnItemToOrigin(dragManager, dragInfo, desktop, dock, widgets, launcher);
                }
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearDragState();
                widgets.clearDragState();
                for (DesktopPage pageView : desktop.getPageViewList())
                    pageView.clearShiftedViews();
                widgets.clearShiftedViews();
                break;
            }
        }
    }


    @Override
    public void onDragStart() {
        // Only the current desktop page is snapshotted. Emptying shiftedViews at the start means
        // the size checks in onDragOver and the perform methods begin this drag from zero.
        switch (mode) {
            case 0: {
                Log.d("Morgan", "============= Desktop DragOptions.onStartDrag called");
                desktop.getCurrentPageView().snapshotGridItems();
                desktop.getCurrentPageView().shiftedViews.clear();
                break;
            }
            case 1: {
                Log.d("Morgan", "============= Dock DragOptions.onStartDrag called");
                dock.snapshotGridItems();
                dock.shiftedViews.clear();
                break;
            }
            default: {
                Log.d("Morgan", "============= Dock DragOptions.onStartDrag called");
                widgets.snapshotGridItems();
                widgets.shiftedViews.clear();
                break;
            }
        }
    }

    @Override
    public void onDragEnter() {
        // Only mode 0 reacts, and only by logging; for the dock and widget grid, entering changes
        // nothing here.
        switch (mode) {
            case 0: {
                Log.d("Morgan", "============= Desktop DragOptions.onEnter called");
                break;
            }
        }
    }

    @Override
    public void onDragExit(LauncherItem draggingItemInfo) {
        // All three containers are passed to clearAllDragState whatever the mode; modes 0 and 1
        // read the widget grid from the launcher at call time, while the default branch uses the
        // field captured at construction.
        switch (mode) {
            case 0: {
                Log.d("Morgan", "============= Desktop DragOptions.onExit called");
                DragController.clearAllDragState(desktop, dock, launcher.widgetGrid);
                break;
            }
            case 1: {
                Log.d("Morgan", "============= Dock DragOptions.onExit called");
                DragController.clearAllDragState(desktop, dock, launcher.widgetGrid);
                break;
            }
            default: {
                Log.d("Morgan", "============= Dock DragOptions.onExit called");
                DragController.clearAllDragState(desktop, dock, widgets);
                break;
            }
        }
    }

    @Override
    public View getView() {
        // Returns the container chosen by mode, with the same split as the other callbacks.
        switch (mode) {
            case 0:
                return desktop;
            case 1:
                return dock;
            default:
                return widgets;
        }
    }

    /**
     * Tries three outcomes in order on the current page: place the item in space reported by
     * getDropLayoutParams, merge it with the item under the drop point, or hand shifted views back
     * and return the item. Merging applies only when the dragged item's type equals 1 or 2 and the
     * target's type is nonzero, and every path that does not return after a merge ends in the
     * fallback at the bottom of the null branch.
     */
    public final void performOnDesktopDrop(Point dropLocation, LauncherItem dragInfo) {
        Log.d("Morgan", "performOnDesktopDrop method called.");

        int dropX = dropLocation.x;
        int dropY = dropLocation.y;

        // A null result sends the drop to the merge check and fallback below; a non-null one gives
        // the cell for direct placement in the else branch.
        DesktopLayoutParams params = desktop.getCurrentPageView().getDropLayoutParams(dropX, dropY, dragInfo.minSpanX, dragInfo.minSpanY);

        if (params == null) {
            Log.d("Morgan", "View added failed, checking drop over");

            Point outPoint = new Point();
            // outPoint is filled by touchPosToCoordinate for the dragged span and then read as the
            // cell whose view may become a merge target.
            desktop.getCurrentPageView().touchPosToCoordinate(outPoint, dropLocation.x, dropLocation.y,
                    dragInfo.minSpanX,
                    dragInfo.minSpanY, false);

            View targetView = desktop.getCurrentPageView().getViewAt(outPoint.x, outPoint.y);
            if (targetView != null) {
                // The view's tag must be a LauncherItem or null, or this cast throws; untagged
                // views and items of type 0 skip the merge.
                LauncherItem targetItem = (LauncherItem) targetView.getTag();
                ViewGroup parent = desktop.getCurrentPageView();
                // The current page index becomes the page stored with every database row that a
                // merge writes.
                int currentItem = desktop.getCurrentItem();

                if (targetItem != null && targetItem.itemType != 0) {
                    // Ordinals 0 and 1 build a new folder from the target and the dragged item;
                    // ordinal 2 adds the dragged item to the target's children. Dragged items
                    // whose type is neither 1 nor 2 break out to the fallback.
                    switch (ItemTypes.ordinalOf(targetItem.itemType)) {
                        case 0:
                        case 1:
                            if (ItemTypes.isEqual(1, dragInfo.itemType) || ItemTypes.isEqual(2, dragInfo.itemType)) {
                                targetView.clearAnimation();
                                parent.removeView(targetView);

                                //Create new folder object which will contain 2 previous items.
                                LauncherItem folderItem = LauncherItem.createDefault();
                                folderItem.label = "Folder";
                                // Both items become children of the folder with containerType
                                // Group, and the dragged item shrinks to a 1×1 span, while the
                                // folder takes the target's cell (flags, extraFlags) and span so
                                // it fills the slot left by the removed target view.
                                targetItem.containerType = TargetArea.Group;
                                dragInfo.containerType = TargetArea.Group;

                                dragInfo.minSpanX = 1;
                                dragInfo.minSpanY = 1;
                                folderItem.children.add(targetItem);
                                folderItem.children.add(dragInfo);

                                folderItem.flags = targetItem.flags;
                                folderItem.extraFlags = targetItem.extraFlags;
                                folderItem.minSpanX = targetItem.minSpanX;
                                folderItem.minSpanY = targetItem.minSpanY;
                                // The icon shape is set only on this desktop path; the dock folder
                                // below keeps what createDefault gives it.
                                folderItem.iconShape = IconShape.DEFAULT_4X4;

                                // The children's rows are written under Group before the folder's
                                // own row under Desktop, all with the current page index.
                                Launcher.database.upsertItem(targetItem, currentItem, TargetArea.Group);
                                Launcher.database.upsertItem(dragInfo, currentItem, TargetArea.Group);
                                Launcher.database.setItemVisible(targetItem);
                                Launcher.database.setItemVisible(dragInfo);
                                Launcher.database.upsertItem(folderItem, currentItem, TargetArea.Desktop);

                                // The folder view takes the removed target's place; the dragged
                                // view references on desktop and dock are then cleared and the
                                // layout saved before the pages refresh, and the return skips the
                                // fallback.
                                desktop.addItemToPage(currentItem, folderItem);

                                if (launcher != null) {
                                    launcher.desktop.clearDraggedView();
                                    if (launcher.dock != null) {
                                        launcher.dock.dragInfo = null;
                                        launcher.dock.dragView = null;
                                    }
                                }

                                Launcher launcherInstance = Launcher.instance;
                                LauncherHelper.saveHomeLayout(launcherInstance.desktop, launcherInstance.dock);

                                desktop.clearDraggedView();
                                desktop.refreshPages();
                                return;
                            }
                            break;
                        case 2:
                            // The target is already a group: its view is removed and re-added
                            // through addItemToPage after the new child is appended, and only the
                            // dragged item's row and the target's row are written.
                            if (ItemTypes.isEqual(1, dragInfo.itemType) || ItemTypes.isEqual(2, dragInfo.itemType)) {
                                targetView.clearAnimation();
                                parent.removeView(targetView);

                                dragInfo.containerType = TargetArea.Group;
                                dragInfo.minSpanX = 1;
                                dragInfo.minSpanY = 1;
                                targetItem.children.add(dragInfo);
                                Launcher.database.upsertItem(dragInfo, currentItem, TargetArea.Group);
                                Launcher.database.setItemVisible(dragInfo);
                                Launcher.database.upsertItem(targetItem, currentItem, TargetArea.Desktop);

                                desktop.addItemToPage(currentItem, targetItem);

                                if (launcher != null) {
                                    launcher.desktop.clearDraggedView();
                                    if (launcher.dock != null) {
                                        launcher.dock.dragInfo = null;
                                        launcher.dock.dragView = null;
                                    }
                                }

                                Launcher launcherInstance = Launcher.instance;
                                LauncherHelper.saveHomeLayout(launcherInstance.desktop, launcherInstance.dock);

                                desktop.clearDraggedView();
                                desktop.refreshPages();
                                return;
                            }
                            break;
                    }
                }
            }

            // Reached when neither placement nor merge happened. Every container with shifted
            // views gets shiftBackViews with cell -1 and span 0, the same -1 the tracking cells
            // use as their unset marker.
            Log.d("Morgan", "drop over also failed " + dragInfo.containerType);
            if (desktop.getCurrentPageView().shiftedViews.size() > 0)
                desktop.getCurrentPageView().shiftBackViews(-1, -1, 0, 0);

            if (launcher.dock != null && launcher.dock.shiftedViews.size() > 0)
                launcher.dock.shiftBackViews(-1, -1, 0, 0);

            if (launcher.widgetGrid != null && launcher.widgetGrid.shiftedViews.size() > 0)
                launcher.widgetGrid.shiftBackViews(-1, -1, 0, 0);

            // An item whose container is Group is placed at the drop point on the desktop;
            // otherwise the drag layer animates it to the previous item point of its origin
            // container, with code 0 for the dock, 1 for the desktop and 2 for the widget grid. A
            // containerType outside these four starts no animation, and a null one throws at
            // equals.
            if (dragInfo.containerType.equals(TargetArea.Group)) {
                desktop.placeItemAtPoint(dropLocation, dragInfo);
            } else {
                if (dragInfo.containerType.equals(TargetArea.Dock)) {
                    PointF pointF = launcher.dock.getPreviousItemPoint();
                    DockAnimEndListener endCallback = new DockAnimEndListener(this, 0);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                } else if (dragInfo.containerType.equals(TargetArea.Desktop)) {
                    PointF pointF = desktop.getPreviousItemPoint();
                    DockAnimEndListener endCallback = new DockAnimEndListener(this, 1);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                } else if (dragInfo.containerType.equals(TargetArea.Widget)) {
                    PointF pointF = widgets.getPreviousItemPoint();
                    DockAnimEndListener endCallback = new DockAnimEndListener(this, 2);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                }
            }
        } else {
            // The item becomes a desktop item with the cell from params stored in flags and
            // extraFlags. These fields change before the view is built, so they stay changed even
            // when the factory returns null and no view is added.
            dragInfo.containerType = TargetArea.Desktop;
            dragInfo.flags = params.cellX;
            dragInfo.extraFlags = params.cellY;
            Context context = desktop.getContext();
            AnimatedCellView itemView = ItemViewFactory.createItemView(context, desktop, 1, dragInfo, true);
            if (itemView != null) {
                itemView.setLayoutParams(params);
                desktop.getCurrentPageView().addViewAnimated(itemView, desktop, dragInfo.containerType);
            }
            Log.d("Morgan", "View added success");
        }
    }

    public final void performOnDockDrop(Point dropLocation, LauncherItem dragInfo) {
        // Direct placement is tried only for type 2, type 7, or type 3 with a 1×1 span; a type 3
        // item spanning 2×1, or any other type, goes straight to the merge check. When
        // getDropLayoutParams returns null, the merge check follows as well. Merges, writes and
        // the fallback mirror the desktop method, with page 0 for every database row and
        // addToDock(0, …) in place of addItemToPage.
        if (dragInfo.itemType == 2 || dragInfo.itemType == 7 ||
                (dragInfo.itemType == 3 && dragInfo.minSpanX == 1 && dragInfo.minSpanY == 1)) {
            DesktopLayoutParams params = dock.getDropLayoutParams(dropLocation.x, dropLocation.y, dragInfo.minSpanX, dragInfo.minSpanY);
            if (params != null) {
                dragInfo.containerType = TargetArea.Dock;
                dragInfo.flags = params.cellX;
                dragInfo.extraFlags = params.cellY;
                Context context = dock.getContext();
                AnimatedCellView itemView = ItemViewFactory.createItemView(context, dock, 1, dragInfo, false);
                if (itemView != null) {
                    itemView.setLayoutParams(params);
                    dock.addViewAnimated(itemView, dock, dragInfo.containerType);
                }

                Log.d("Morgan", "View added success");
                return;
            }
        }

        Log.d("Morgan", "View added failed, checking drop over");

        Point outPoint = new Point();
        // The cell under the drop point is looked up on the dock grid, sized by the dragged span,
        // to find a merge target.
        dock.touchPosToCoordinate(outPoint, dropLocation.x, dropLocation.y,
                dragInfo.minSpanX,
                dragInfo.minSpanY, false);

        View targetView = dock.getViewAt(outPoint.x, outPoint.y);
        if (targetView != null) {
            // The tag must be a LauncherItem or null, as on the desktop, and type 0 targets skip
            // the merge.
            LauncherItem targetItem = (LauncherItem) targetView.getTag();
            if (targetItem != null && targetItem.itemType != 0) {
                switch (ItemTypes.ordinalOf(targetItem.itemType)) {
                    case 0:
                    case 1:
                        if (ItemTypes.isEqual(1, dragInfo.itemType) || ItemTypes.isEqual(2, dragInfo.itemType)) {
                            targetView.clearAnimation();
                            dock.removeView(targetView);

                            //Create new folder object which will contain 2 previous items.
                            LauncherItem folderItem = LauncherItem.createDefault();
                            folderItem.label = "Folder";
                            // Both items become Group children and the dragged item shrinks to
                            // 1×1, while the folder takes the target's cell and span; no icon
                            // shape is set here.
                            targetItem.containerType = TargetArea.Group;
                            dragInfo.containerType = TargetArea.Group;

                            dragInfo.minSpanX = 1;
                            dragInfo.minSpanY = 1;
                            folderItem.children.add(targetItem);
                            folderItem.children.add(dragInfo);
                            folderItem.flags = targetItem.flags;
                            folderItem.extraFlags = targetItem.extraFlags;
                            folderItem.minSpanX = targetItem.minSpanX;
                            folderItem.minSpanY = targetItem.minSpanY;

                            // Dock rows are stored with page 0; the children go in under Group,
                            // then the folder's row under Dock.
                            Launcher.database.upsertItem(targetItem, 0, TargetArea.Group);
                            Launcher.database.upsertItem(dragInfo, 0, TargetArea.Group);
                            Launcher.database.setItemVisible(targetItem);
                            Launcher.database.setItemVisible(dragInfo);
                            Launcher.database.upsertItem(folderItem, 0, TargetArea.Dock);

                            dock.addToDock(0, folderItem);

                            if (launcher != null) {
                                launcher.desktop.clearDraggedView();
                                if (launcher.dock != null) {
                                    launcher.dock.dragInfo = null;
                                    launcher.dock.dragView = null;
                                }
                            }

                            Launcher launcherInstance = Launcher.instance;
                            LauncherHelper.saveHomeLayout(launcherInstance.desktop, launcherInstance.dock);

                            // Besides the shared clearing, dock.draggedItem, set in onDragOver, is
                            // dropped too; the desktop path leaves it alone.
                            dock.dragInfo = null;
                            dock.dragView = null;
                            dock.draggedItem = null;
                            return;
                        }
                        break;
                    case 2:
                        if (ItemTypes.isEqual(1, dragInfo.itemType) || ItemTypes.isEqual(2, dragInfo.itemType)) {
                            targetView.clearAnimation();
                            dock.removeView(targetView);

                            // The target already holds children, so the dragged item is appended
                            // as a 1×1 Group child and the target view is re-added to the dock.
                            dragInfo.containerType = TargetArea.Group;
                            dragInfo.minSpanX = 1;
                            dragInfo.minSpanY = 1;
                            targetItem.children.add(dragInfo);
                            Launcher.database.upsertItem(dragInfo, 0, TargetArea.Group);
                            Launcher.database.setItemVisible(dragInfo);
                            Launcher.database.upsertItem(targetItem, 0, TargetArea.Dock);

                            dock.addToDock(0, targetItem);

                            if (launcher != null) {
                                launcher.desktop.clearDraggedView();
                                if (launcher.dock != null) {
                                    launcher.dock.dragInfo = null;
                                    launcher.dock.dragView = null;
                                }
                            }

                            Launcher launcherInstance = Launcher.instance;
                            LauncherHelper.saveHomeLayout(launcherInstance.desktop, launcherInstance.dock);

                            dock.dragInfo = null;
                            dock.dragView = null;
                            dock.draggedItem = null;
                            return;
                        }
                        break;
                }
            }
        }

        // Same fallback as the desktop, except that the dock is used without a null check.
        Log.d("Morgan", "drop over also failed " + dragInfo.containerType);
        if (desktop.getCurrentPageView().shiftedViews.size() > 0)
            desktop.getCurrentPageView().shiftBackViews(-1, -1, 0, 0);

        if (dock.shiftedViews.size() > 0)
            dock.shiftBackViews(-1, -1, 0, 0);

        if (launcher.widgetGrid != null && launcher.widgetGrid.shiftedViews.size() > 0)
            launcher.widgetGrid.shiftBackViews(-1, -1, 0, 0);

        if (dragInfo.containerType.equals(TargetArea.Group)) {
            desktop.placeItemAtPoint(dropLocation, dragInfo);
        } else {
            // The return animation uses DesktopAnimEndListener with the same 0, 1 and 2 codes as
            // the other perform methods.
            if (dragInfo.containerType.equals(TargetArea.Dock)) {
                PointF pointF = launcher.dock.getPreviousItemPoint();
                DesktopAnimEndListener endCallback = new DesktopAnimEndListener(this, 0);
                launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
            } else if (dragInfo.containerType.equals(TargetArea.Desktop)) {
                PointF pointF = desktop.getPreviousItemPoint();
                DesktopAnimEndListener endCallback = new DesktopAnimEndListener(this, 1);
                launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
            } else if (dragInfo.containerType.equals(TargetArea.Widget)) {
                PointF pointF = widgets.getPreviousItemPoint();
                DesktopAnimEndListener endCallback = new DesktopAnimEndListener(this, 2);
                launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
            }
        }
    }

    public final void performOnWidgetDragViewDrop(Point dropLocation, LauncherItem dragInfo) {
        // Widget drops have no merge step: null layout params go straight to the fallback,
        // otherwise the item is placed on the widget grid. The fallback hands back shifted views
        // on the desktop's current page, the dock and the widget grid, then places a Group item at
        // the drop point or animates the item home with WidgetAnimEndListener.
        Log.d("Morgan", "performOnWidgetDragViewDrop method called");

        DesktopLayoutParams layoutParams = widgets.getDropLayoutParams(dropLocation.x, dropLocation.y, dragInfo.minSpanX, dragInfo.minSpanY);
        if (layoutParams == null) {
            Log.d("Morgan", "performOnWidgetDragViewDrop drop over also failed " + dragInfo.containerType);
            if (desktop.getCurrentPageView().shiftedViews.size() > 0)
                desktop.getCurrentPageView().shiftBackViews(-1, -1, 0, 0);

            if (dock.shiftedViews.size() > 0)
                dock.shiftBackViews(-1, -1, 0, 0);

            // The widget grid is read through the field captured at construction here, not
            // launcher.widgetGrid as in the other two fallbacks.
            if (widgets.shiftedViews.size() > 0)
                widgets.shiftBackViews(-1, -1, 0, 0);

            if (dragInfo.containerType.equals(TargetArea.Group)) {
                desktop.placeItemAtPoint(dropLocation, dragInfo);
            } else {
                if (dragInfo.containerType.equals(TargetArea.Dock)) {
                    PointF pointF = launcher.dock.getPreviousItemPoint();
                    WidgetAnimEndListener endCallback = new WidgetAnimEndListener(this, 0);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                } else if (dragInfo.containerType.equals(TargetArea.Desktop)) {
                    PointF pointF = desktop.getPreviousItemPoint();
                    WidgetAnimEndListener endCallback = new WidgetAnimEndListener(this, 1);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                } else if (dragInfo.containerType.equals(TargetArea.Widget)) {
                    PointF pointF = widgets.getPreviousItemPoint();
                    WidgetAnimEndListener endCallback = new WidgetAnimEndListener(this, 2);
                    launcher.getDragLayer().createPlaceViewAnimator(pointF.x, pointF.y, endCallback).start();
                }
            }
        } else {
            // Placement stores Widget as the container and the cell from layoutParams in flags and
            // extraFlags before the view is built, so a null factory result still leaves these
            // fields changed.
            dragInfo.containerType = TargetArea.Widget;
            dragInfo.flags = layoutParams.cellX;
            dragInfo.extraFlags = layoutParams.cellY;
            Context context = widgets.getContext();
            AnimatedCellView itemView = ItemViewFactory.createItemView(context, widgets, 1, dragInfo, false);
            if (itemView != null) {
                itemView.setLayoutParams(layoutParams);
                widgets.addViewAnimated(itemView, widgets, dragInfo.containerType);
            }
            Log.d("Morgan", "performOnWidgetDragViewDrop View added success");
        }
    }
}
