/*
 * Coordinates the end of a drag across the desktop pager, dock and widget grid. returnItemToOrigin
 * undoes in-progress reordering, then sends the dragged item back to the container it came from,
 * animating it through the drag layer with one of the three animation-end listeners.
 * clearAllDragState does the same undoing for every desktop page without moving the item. The
 * instance fields hold the drop targets and option objects whose drop acceptance toggleLayoutMode
 * switches on or off as a group, reading the lock setting from the static Launcher instance.
 */
package app.drag;

import android.graphics.Point;
import android.graphics.PointF;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.WidgetGridLayout;

import app.launcher.LauncherItem;
import app.launcher.TargetArea;

public final class DragController {

    public DragTarget normalTarget;
    public DragOptionsImpl desktopOptions;
    public DragOptionsImpl widgetOptions;
    public DragOptionsImpl dockOptions;
    public DragTarget widgetTarget;
    public DropZone leftZone;
    public DropZone rightZone;
    public DragHandler leftHandler;
    public DragHandler rightHandler;

    /**
     * desktop and info must be non-null, while dock and widgets may be null and their steps are
     * then skipped. A Dock or Widget item whose container is null matches no branch, so no
     * animation starts and nothing is placed.
     */
    public static void returnItemToOrigin(
            DragController manager,
            LauncherItem info,
            DesktopPager desktop,
            DockLayout dock,
            WidgetGridLayout widgets,
            Launcher launcher) {

        desktop.cancelRelayout();

        if (dock != null) {
            dock.cancelReorder();
        }

        // Only the current page's shifted views are restored here, while clearAllDragState walks
        // every page.
        if (desktop.getCurrentPageView().shiftedViews.size() > 0){
            desktop.getCurrentPageView().shiftBackViews(-1, -1, 0, 0);
        }

        if (dock != null && dock.shiftedViews.size() > 0) {
            dock.shiftBackViews(-1, -1, 0, 0);
        }

        if (widgets != null && widgets.shiftedViews.size() > 0) {
            widgets.shiftBackViews(-1, -1, 0, 0);
        }

        // Group items are placed straight back with placeItemAtPoint at (-1, -1), with no
        // animation or end listener.
        if (info.containerType.equals(TargetArea.Group)) {
            desktop.placeItemAtPoint(new Point(-1, -1), info);
        } else if (info.containerType.equals(TargetArea.Dock) && dock != null) {
            PointF dockReturnPoint = dock.getPreviousItemPoint();
            // The mode picks the follow-up action after the animation: 0 commits the dock, 1 reverts
            // the desktop's last item, 2 drops the widget.
            DockAnimEndListener makePendingAdd = new DockAnimEndListener(manager.dockOptions, 0);
            // The animator flies the dragged view to the point the dock recorded for the item; the
            // flag clear and the dock commit happen only once it ends.
            launcher.getDragLayer()
                    .createPlaceViewAnimator(dockReturnPoint.x, dockReturnPoint.y, makePendingAdd)
                    .start();
        } else if (info.containerType.equals(TargetArea.Desktop)) {
            PointF desktopReturnPoint = desktop.getPreviousItemPoint();
            DesktopAnimEndListener makePendingAdd = new DesktopAnimEndListener(manager.desktopOptions, 1);
            launcher.getDragLayer()
                    .createPlaceViewAnimator(desktopReturnPoint.x, desktopReturnPoint.y, makePendingAdd)
                    .start();
        } else if (info.containerType.equals(TargetArea.Widget) && widgets != null) {
            PointF widgetsReturnPoint = widgets.getPreviousItemPoint();
            WidgetAnimEndListener makePendingAdd = new WidgetAnimEndListener(manager.widgetOptions, 2);
            launcher.getDragLayer()
                    .createPlaceViewAnimator(widgetsReturnPoint.x, widgetsReturnPoint.y, makePendingAdd)
                    .start();
        }
    }

    /**
     * Unlike returnItemToOrigin, this also cancels the widget grid's relayout, resets shifted
     * views on every desktop page rather than only the current one, and starts no animation.
     */
    public static void clearAllDragState(
            DesktopPager desktop,
            DockLayout dock,
            WidgetGridLayout widgets) {

        desktop.cancelRelayout();
        for (int i = 0; i < desktop.getPageViewList().size(); i++) {
            if (desktop.getPageViewList().get(i).shiftedViews.size() > 0){
                desktop.getPageViewList().get(i).shiftBackViews(-1, -1, 0, 0);
            }
        }

        if (dock != null) {
            dock.cancelReorder();
            if (dock.shiftedViews.size() > 0) {
                dock.shiftBackViews(-1, -1, 0, 0);
            }
        }

        if (widgets != null) {
            widgets.cancelRelayout();
            if (widgets.shiftedViews.size() > 0) {
                widgets.shiftBackViews(-1, -1, 0, 0);
            }
        }
    }

    // While the desktop is locked only the normal target accepts drags.
    public boolean toggleLayoutMode() {
        // Returns false while locked and true otherwise, so callers learn whether the six editing
        // targets were enabled; leftZone and rightZone are not changed in either case.
        if (Launcher.instance.settings.desktopLocked) {
            Launcher.instance.getDragLayer().setDragTargetEnabled(desktopOptions, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(widgetOptions, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(leftHandler, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(widgetTarget, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(dockOptions, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(rightHandler, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(normalTarget, true);
            return false;
        } else {
            Launcher.instance.getDragLayer().setDragTargetEnabled(normalTarget, false);
            Launcher.instance.getDragLayer().setDragTargetEnabled(desktopOptions, true);
            Launcher.instance.getDragLayer().setDragTargetEnabled(widgetOptions, true);
            Launcher.instance.getDragLayer().setDragTargetEnabled(leftHandler, true);
            Launcher.instance.getDragLayer().setDragTargetEnabled(widgetTarget, true);
            Launcher.instance.getDragLayer().setDragTargetEnabled(dockOptions, true);
            Launcher.instance.getDragLayer().setDragTargetEnabled(rightHandler, true);
            return true;
        }
    }
}
