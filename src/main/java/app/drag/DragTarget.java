/*
 * Acts as a drag listener in one of two modes fixed at construction. Mode 0 answers for
 * launcher.desktopDropView: entering passes the desktop, dock and widget grid to
 * DragController.clearAllDragState and schedules the hover runnable after 500 ms, while drop, end
 * and exit cancel everything queued on the handler. Mode 1 serves the desktop pager: start, drop
 * and an unfinished end act only while a folder is open, and a move onto a new cell reflows the
 * current page's items around that cell with animation. The pager's touchDownPoint, lastDropPoint
 * and dragOffset points carry cell state from one call to the next.
 */
package app.drag;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import androidx.activity.PostedRunnable;

import app.desktop.view.DesktopPager;

import app.dock.AnimatedCellView;
import app.dock.DesktopLayoutParams;
import app.dock.DesktopPage;
import app.dock.DockLayout;
import app.dock.CellAnimListener;
import app.dock.WidgetGridLayout;

import app.launcher.LauncherItem;

import types.ItemTypes;

import java.util.ArrayList;

public final class DragTarget implements DragListener {
    /**
     * Mode 1 holds the pager from mainView, and other modes hold launcher.desktopDropView. Outside
     * mode 0 the methods cast it to DesktopPager.
     */
    public final View desktopView;
    /**
     * Seeded with launcher.desktop outside mode 1. The non-zero onDragExit overwrites it with the
     * dragged item, and mode 0's onDragEnter casts it to app.dock.DesktopPager.
     */
    public Object pendingItem;
    public final DragController params;
    public final Launcher launcher;
    public final Handler handler;
    /**
     * Posted with a 500 ms delay and cancelled by removeCallbacksAndMessages(null), which also
     * drops anything else queued on the same handler.
     */
    public final PostedRunnable hoverRunnable;
    public final int mode;

    /**
     * Only mode 0 fills pendingItem at construction. Other modes leave it null until onDragExit.
     */
    public DragTarget(final DragController params, final Launcher launcher, final Handler handler, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.params = params;
                this.launcher = launcher;
                this.handler = handler;
                this.desktopView = launcher.mainView.getDesktop();
                this.hoverRunnable = new PostedRunnable(this, 28);
                return;
            default:
                this.params = params;
                this.launcher = launcher;
                this.handler = handler;
                this.desktopView = launcher.desktopDropView;
                this.pendingItem = launcher.desktop;
                this.hoverRunnable = new PostedRunnable(this, 25);
                return;
        }

    }

    @Override
    final public boolean isDropEnabled() {
        // Reports whether this target takes the drag. Outside mode 0 it accepts only while a
        // folder is open; otherwise it switches the widget target off and refuses.
        boolean retBool = true;
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onStart desktop");
                return true;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onStart called");
                if (launcher.mainView.isFolderOpen) {
                    // While a folder is open, the desktop, dock, both side handles and widget
                    // options are switched off for this drag.
                    launcher.getBaseView().setDragTargetEnabled(params.desktopOptions, false);
                    launcher.getBaseView().setDragTargetEnabled(params.dockOptions, false);
                    launcher.getBaseView().setDragTargetEnabled(params.rightHandler, false);
                    launcher.getBaseView().setDragTargetEnabled(params.leftHandler, false);
                    launcher.getBaseView().setDragTargetEnabled(params.widgetOptions, false);
                    DesktopPager pager = (DesktopPager) desktopView;
                    // (-1,-1) marks "no cell yet". onDragOver treats lastDropPoint at (-1,-1) as the
                    // first move.
                    pager.dragOffset.set(-1, -1);
                    pager.lastDropPoint.set(-1, -1);
                    pager.touchDownPoint.set(-1, -1);
                } else {
                    launcher.getBaseView().setDragTargetEnabled(params.widgetTarget, false);
                    retBool = false;
                }

                return retBool;
        }
    }

    @Override
    final public void onDrop(Point location, LauncherItem item) {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onDrop");
                // Cancels the hover runnable and any other queued work so nothing fires after the
                // drop.
                handler.removeCallbacksAndMessages(null);
                break;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onDrop called location:" + location);
                if (launcher.mainView.isFolderOpen) {
                    DesktopPager pager = (DesktopPager) desktopView;
                    // The pager positions the item from the drop location; with no folder open the
                    // drop is ignored.
                    pager.placeItemAtPoint(location, item);
                }
                break;
        }
    }

    @Override
    final public void onDragOver(Point touchXY, LauncherItem item, View desktopPage) {
        switch (mode) {
            case 0:
                break;

            default: {
                DesktopPager pager = (DesktopPager) desktopView;
                int x = touchXY.x, y = touchXY.y;
                Launcher.instance.getBaseView();
                AnimatedCellView droppedOnCell = (AnimatedCellView) desktopPage;
                int spanX = item.minSpanX;
                DesktopPage currentPage = pager.getCurrentPageView();
                Point downPt = pager.touchDownPoint;
                // checkDropState gets touchDownPoint and the item's minimum span. Its result is
                // read only by the ordinal-3 check further down.
                int currentState = currentPage.checkDropState(x, y, downPt, item.minSpanX, item.minSpanY);
                Point lastPt = pager.lastDropPoint;
                // The reflow runs only when the hovered cell differs from the one seen on the
                // previous call, so repeated moves within one cell skip straight to the checks
                // below.
                if (!downPt.equals(lastPt)) {
                    ArrayList allPageItemList = pager.pendingPages;
                    // pendingPages is reused as scratch and refilled in row-major order with the
                    // view found on each occupied cell.
                    allPageItemList.clear();
                    final DesktopPage pageView = pager.getCurrentPageView();
                    for (int cellY = 0; cellY < pageView.cellSpanV; cellY = cellY + 1) {
                        for (int cellX = 0; cellX < pageView.cellSpanH; cellX = cellX + 1) {
                            if (pageView.isAreaTaken(pageView.occupied, cellX, cellY, 1, 1)) {
                                final AnimatedCellView cellItemView = (AnimatedCellView) pageView.getViewAtCell(cellX, cellY);
                                if (cellItemView != null) {
                                    allPageItemList.add(cellItemView);
                                }
                            }
                        }
                    }
                    boolean shouldUpdateCell = true;
                    int foundCount = 0;
                    DesktopPage page2 = pager.getCurrentPageView();
                    // Skip the shuffle once the page already holds rows * columns items
                    outer:
                    {
                        for (int cellX = 0; cellX < allPageItemList.size(); cellX++) {
                            AnimatedCellView cell = (AnimatedCellView) allPageItemList.get(cellX);
                            for (int k = 0; k < page2.getChildCount(); k++) {
                                if (cell == page2.getChildAt(k)) {
                                    // One match ends the inner search. With 4 rows and 4 columns,
                                    // the 16th match cancels the reshuffle.
                                    if (++foundCount < page2.cellSpanV * page2.cellSpanH) {
                                        break;
                                    }
                                    shouldUpdateCell = false;
                                    break outer;
                                }
                            }
                        }
                    }
                    // Every collected item is unmarked first, so the refill can mark cells without
                    // clashing with their old positions.
                    if (shouldUpdateCell) {
                        for (int index = 0; index < allPageItemList.size(); index++) {
                            DesktopLayoutParams lp = (DesktopLayoutParams) ((AnimatedCellView) allPageItemList.get(index)).getLayoutParams();
                            page2.markOccupied(false, lp);
                        }
                        // Refill the cells in order, leaving the target cell free
                        int itemIndex = 0;
                        // Example on a 4-column row holding items at (0,0), (1,0) and (2,0) with
                        // touchDownPoint (1,0): (0,0) keeps the first item, (1,0) is skipped, the
                        // second item moves to (2,0) and the third to (3,0).
                        for (int i = 0; i < page2.cellSpanV; i++) {
                            for (int j = 0; j < page2.cellSpanH; j++) {
                                if (itemIndex >= 0 && itemIndex < allPageItemList.size()) {
                                    if (!(downPt.x == j && downPt.y == i)) {
                                        AnimatedCellView view1 = (AnimatedCellView) allPageItemList.get(itemIndex++);
                                        // Only items still attached to the page are moved. One
                                        // that is not found has already used up its turn in the
                                        // order, so that cell stays empty.
                                        for (int cellX = 0; cellX < page2.getChildCount(); cellX++) {
                                            if (view1 == page2.getChildAt(cellX)) {
                                                DesktopLayoutParams layoutParams = (DesktopLayoutParams) view1.getLayoutParams();
                                                Point oldPt = new Point(layoutParams.cellX, layoutParams.cellY);
                                                Point newPt = new Point(j, i);
                                                // An item whose cell changes gets new cell
                                                // coordinates, is marked occupied there and slides
                                                // over 200 ms. An item already in place is only
                                                // re-marked.
                                                if (!(layoutParams.cellY == newPt.y && layoutParams.cellX == newPt.x)) {
                                                    layoutParams.cellX = newPt.x;
                                                    layoutParams.cellY = newPt.y;
                                                    page2.markOccupied(true, layoutParams);
                                                    AnimatorSet anim = new AnimatorSet();
                                                    // Each translation target is the new cell index
                                                    // minus the layout params' pixelWidth or
                                                    // pixelHeight, multiplied by the cell size.
                                                    ObjectAnimator xAnim = ObjectAnimator.ofFloat(view1, "translationX", layoutParams.cellX * page2.cellWidth - layoutParams.pixelWidth * page2.cellWidth);
                                                    xAnim.setDuration(200);
                                                    ObjectAnimator yAnim = ObjectAnimator.ofFloat(view1, "translationY", layoutParams.cellY * page2.cellHeight - layoutParams.pixelHeight * page2.cellHeight);
                                                    yAnim.setDuration(200);
                                                    anim.addListener(new CellAnimListener(page2, view1, layoutParams, 0));
                                                    anim.playTogether(xAnim, yAnim);
                                                    view1.setAnimatorSet(anim);
                                                    anim.start();
                                                } else {
                                                    page2.markOccupied(true, layoutParams);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // When the drop state's ordinal is 3 and both the dragged item and the item under
                // touchDownPoint have type 2, an edge hit test runs with a band a quarter of the
                // icon size. For example, iconSize 96 gives 96 * 25 / 100 = 24 px.
                if (ItemTypes.ordinalOf(currentState) == 3) {
                    View cellView = pager.getCurrentPageView().getViewAt(downPt.x, downPt.y);
                    if (cellView instanceof AnimatedCellView) {
                        AnimatedCellView droppedOnCell2 = (AnimatedCellView) cellView;
                        LauncherItem droppedOnItem = droppedOnCell2.getItem();
                        if (ItemTypes.typeEquals(item.itemType, 2) && ItemTypes.typeEquals(droppedOnItem.itemType, 2)) {
                            pager.getCurrentPageView();
                            int edgeSize = Launcher.instance.iconSize * 25 / 100;
                            DesktopPage.hitTestEdge(x, y, droppedOnCell2, edgeSize);
                        }
                    }
                }
                // Afterwards dragOffset holds the previous cell and lastDropPoint the current one.
                // Example: last (2,1) and down (3,1) give dragOffset (2,1) and last (3,1). On the
                // first move from (-1,-1), both take the down cell.
                if (!lastPt.equals(downPt)) {
                    if (lastPt.x == -1 && lastPt.y == -1) {
                        lastPt.set(downPt.x, downPt.y);
                    }
                    pager.dragOffset.set(lastPt.x, lastPt.y);
                    lastPt.set(downPt.x, downPt.y);
                }

            }

        }
    }

    @Override
    final public void onDragEnd(LauncherItem item, boolean onDropCalled) {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
                break;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onEnd called. onDropCalled:" + onDropCalled);
                // All pending handler work is cancelled in either mode.
                handler.removeCallbacksAndMessages(null);
                // A drag that ended without a drop is sent to placeItemAtPoint with (-1,-1), the
                // same no-cell marker set in isDropEnabled, but only while a folder is open.
                if (!onDropCalled) {
                    Point dropPoint = new Point(-1, -1);
                    if (launcher.mainView.isFolderOpen) {
                        DesktopPager pager = (DesktopPager) desktopView;
                        pager.placeItemAtPoint(dropPoint, item);
                    }
                }
                break;
        }
    }

    @Override
    final public void onDragExit(LauncherItem item) {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onExit");
                handler.removeCallbacksAndMessages(null);
                break;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onExit called");
                // The exiting item is stored in pendingItem before the hover runnable is posted
                // for 500 ms later. Re-entering within that time cancels it through onDragEnter.
                pendingItem = item;
                handler.postDelayed(hoverRunnable, 500);
                break;
        }
    }

    @Override
    final public void onDragEnter() {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onEnter");
                // In mode 0 pendingItem keeps its constructor value, because only the other mode's
                // onDragExit reassigns it.
                app.dock.DesktopPager sourceView = (app.dock.DesktopPager) pendingItem;
                DockLayout dockLayout = launcher.dockLayout;
                WidgetGridLayout widgetLayout = launcher.widgetGridLayout;
                DragController.clearAllDragState(sourceView, dockLayout, widgetLayout);
                // The hover runnable fires after 500 ms unless exit, drop or end cancel it first.
                handler.postDelayed(hoverRunnable, 500);
                break;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onEnter called");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override
    final public void onDragStart() {
        switch (mode) {
            case 0:
                break;

            default:
                Log.d("Robin", "============= Group Desktop DragOptions.onStartDrag called");
                if (launcher.mainView.isFolderOpen) {
                    launcher.getBaseView().setDragTargetEnabled(params.desktopOptions, false);
                    launcher.getBaseView().setDragTargetEnabled(params.dockOptions, false);
                    launcher.getBaseView().setDragTargetEnabled(params.rightHandler, false);
                    launcher.getBaseView().setDragTargetEnabled(params.leftHandler, false);
                    launcher.getBaseView().setDragTargetEnabled(params.widgetOptions, false);
                    DesktopPager pager = (DesktopPager) desktopView;
                    // The current page's grid is snapshotted and its shiftedViews list emptied
                    // before any move reflows items.
                    pager.getCurrentPageView().snapshotGridItems();
                    pager.getCurrentPageView().shiftedViews.clear();
                }

                break;
        }

    }

    @Override
    final public View getView() {
        // Both branches hand back the same desktopView.
        switch (mode) {
            case 0:
                return desktopView;

            default:
                return (DesktopPager) desktopView;
        }
    }
}
