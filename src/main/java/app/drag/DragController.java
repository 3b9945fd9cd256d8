package app.drag;

import android.graphics.Point;
import android.graphics.PointF;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.WidgetGridLayout;

import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import tasks.PendingAdd;

/**
 * Holds every drag target and handle so toggleLayoutMode can enable or disable them as a set.
 */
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
     * Cancels pending relayouts and shifted cells, then sends the dragged item back to the
     * container it came from; dock and widgets may be null.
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
            dock.cancelDeferred();
        }

        // Only the current desktop page is shifted back here; clearAllDragState walks every page.
        if (desktop.getCurrentPageView().shiftedViews.size() > 0){
            desktop.getCurrentPageView().shiftBackViews(-1, -1, 0, 0);
        }

        if (dock != null && dock.shiftedViews.size() > 0) {
            dock.shiftBackViews(-1, -1, 0, 0);
        }

        if (widgets != null && widgets.shiftedViews.size() > 0) {
            widgets.shiftBackViews(-1, -1, 0, 0);
        }

        // A Group item is placed straight away at (-1, -1) with no animation; the other containers
        // animate the drag view back first.
        if (info.containerType.equals(TargetArea.Group)) {
            desktop.placeItemAtPoint(new Point(-1, -1), info);
        } else if (info.containerType.equals(TargetArea.Dock) && dock != null) {
            PointF dockReturnPoint = dock.getPreviousItemPoint();
            // The number picks the follow-up action after the animation: 4 for the dock, 5 for the
            // desktop, 6 for widgets.
            PendingAdd makePendingAdd = new PendingAdd(manager, launcher, dock, 4);
            launcher.getDragLayer()
                    .animateDragViewTo(dockReturnPoint.x, dockReturnPoint.y, makePendingAdd)
                    .start();
        } else if (info.containerType.equals(TargetArea.Desktop)) {
            PointF desktopReturnPoint = desktop.getPreviousItemPoint();
            PendingAdd makePendingAdd = new PendingAdd(manager, launcher, desktop, 5);
            launcher.getDragLayer()
                    .animateDragViewTo(desktopReturnPoint.x, desktopReturnPoint.y, makePendingAdd)
                    .start();
        } else if (info.containerType.equals(TargetArea.Widget) && widgets != null) {
            PointF widgetsReturnPoint = widgets.getPreviousItemPoint();
            PendingAdd makePendingAdd = new PendingAdd(manager, launcher, widgets, 6);
            launcher.getDragLayer()
                    .animateDragViewTo(widgetsReturnPoint.x, widgetsReturnPoint.y, makePendingAdd)
                    .start();
        }
    }

    /**
     * Unlike returnItemToOrigin, this also cancels widget relayout and shifts back views on every
     * desktop page.
     */
    public static void clearAllDragState(
            DesktopPager desktop,
            DockLayout dock,
            WidgetGridLayout widgets) {

        desktop.cancelRelayout();
        // The page list is fetched again on each pass; pages are only shifted back here, never
        // added or removed.
        for (int i = 0; i < desktop.getPageViewList().size(); i++) {
            if (desktop.getPageViewList().get(i).shiftedViews.size() > 0){
                desktop.getPageViewList().get(i).shiftBackViews(-1, -1, 0, 0);
            }
        }

        if (dock != null) {
            dock.cancelDeferred();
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
        // Returns false when locked and true when editing is enabled, so callers learn the mode
        // that now applies.
        if (Launcher.instance.settings.desktopLocked) {
            Launcher.instance.getDragLayer().setDragListenerEnabled(desktopOptions, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(widgetOptions, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(leftHandler, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(widgetTarget, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(dockOptions, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(rightHandler, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(normalTarget, true);
            return false;
        } else {
            Launcher.instance.getDragLayer().setDragListenerEnabled(normalTarget, false);
            Launcher.instance.getDragLayer().setDragListenerEnabled(desktopOptions, true);
            Launcher.instance.getDragLayer().setDragListenerEnabled(widgetOptions, true);
            Launcher.instance.getDragLayer().setDragListenerEnabled(leftHandler, true);
            Launcher.instance.getDragLayer().setDragListenerEnabled(widgetTarget, true);
            Launcher.instance.getDragLayer().setDragListenerEnabled(dockOptions, true);
            Launcher.instance.getDragLayer().setDragListenerEnabled(rightHandler, true);
            return true;
        }
    }
}
