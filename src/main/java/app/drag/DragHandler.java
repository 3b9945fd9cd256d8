/*
 * Acts as a drop target for an edge drag handle view, with a timed action that fires if a drag
 * lingers over it. On entering, it undoes reorder shifts across the desktop, dock and widget grid
 * and posts its prebuilt runnable with a 500 ms delay. Leaving the handle or ending the drag
 * clears the handler's queue, so the runnable runs only if the pointer stays at least that long.
 * Drops are accepted, but onDrop only logs. mode selects which handle view and runnable code are
 * used.
 */
package app.drag;

import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.PostedRunnable;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.WidgetGridLayout;

import app.launcher.LauncherItem;

public final class DragHandler implements DragListener {

    private static final String TAG_DRAG = "Jordan_Drag_log";

    /**
     * Mode 0 uses the left desktop handle view, and mode 1 uses the widget screen's right handle
     * view.
     */
    public final int mode;
    public final DragController dragManager;
    public final Launcher launcher;
    public final Handler handler;
    public final View view;
    public final DesktopPager pager;
    public final PostedRunnable runnable;

    /**
     * In mode 0 it starts null and then holds the last item passed to onDragOver.
     */
    public Object payload;

    /**
     * Both branches share every field except the handle view, the runnable's code, and that mode 1
     * also seeds payload with the launcher's main pager, which the mode-1 runnable flips to home.
     */
    public DragHandler(DragController manager, Launcher launcher, Handler handler, int mode) {
        this.mode = mode;
        // Any mode other than 1, not only 0, takes this branch.
        if (mode != 1) {
                this.dragManager = manager;
                this.launcher = launcher;
                this.handler = handler;
                this.view = launcher.leftDragHandleView;
                this.pager = launcher.desktop;

                // The runnable is built once here, so onDragExit and onDragEnd can cancel this same
                // instance.
                this.runnable = new PostedRunnable(this,26);
        } else {
                this.dragManager = manager;
                this.launcher = launcher;
                this.handler = handler;
                this.view =  launcher.widgetRightDragHandleView;
                this.pager = launcher.desktop;
                this.payload = launcher.mainPager;
                this.runnable = new PostedRunnable(this, 27);
        }
    }

    /**
     * Both modes accept drops unconditionally.
     */
    @Override public boolean isDropEnabled() {
        switch (mode){
            case 0:
                Log.d(TAG_DRAG, "Right drag handle event onStart desktop");
                return true;
            default:
                Log.d(TAG_DRAG, "Right drag handle event onStart desktop");
                return true;
        }
    }

    @Override public void onDragStart() {}

    @Override public View getView() { return view; }

    @Override public void onDragEnter() {
        switch (mode){
            case 0: {
                Log.d(TAG_DRAG, "Left drag handle event onEnter");
                final DockLayout dock = launcher.dock;
                final WidgetGridLayout widgets = launcher.widgetGrid;
                // Resetting every page's shifted views first means reorder gaps opened elsewhere
                // close before the timer is armed.
                dragManager.clearAllDragState(pager, dock, widgets);
                // Example: entering at t = 0 queues the runnable for t = 500 ms. An onDragExit at
                // t = 300 ms removes it before it runs, while staying past 500 ms lets it run.
                handler.postDelayed(runnable, 500);
                break;
            }
            default: {
                Log.d(TAG_DRAG, "widgetScrRgtDragHandler drag handle event onEnter");
                final DockLayout dock = launcher.dock;
                final WidgetGridLayout widgets = launcher.widgetGrid;
                dragManager.clearAllDragState(pager, dock, widgets);
                handler.postDelayed(runnable, 500);
                break;
            }
        }
    }

    /**
     * Only mode 0 tracks the item under the pointer; mode 1 keeps the main pager set in the
     * constructor.
     */
    @Override public void onDragOver(Point point, LauncherItem info, View view) {
        switch (mode){
            case 0:
                payload = info;
                break;
            default:
                break;
        }
    }

    @Override public void onDragExit(LauncherItem info) {
        switch (mode){
            case 0:
                Log.d(TAG_DRAG, "leftDesktopDragHandler event onExit");
                // Passing null removes every pending callback and message on this handler, not
                // only this object's runnable, so anything else posted to the same handler is
                // dropped as well.
                handler.removeCallbacksAndMessages(null);
                break;
            default:
                Log.d(TAG_DRAG, "Right drag handle event onExit");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override public void onDrop(Point targetCell, LauncherItem info) {
        switch (mode){
            case 0:
                Log.d(TAG_DRAG, "Right drag handle event onDrop");
                break;
            default:
                Log.d(TAG_DRAG, "Right drag handle event onDrop");
                break;
        }
    }

    /**
     * Cancels the pending runnable the same way as onDragExit, covering a drag that ends without
     * first leaving the handle.
     */
    @Override public void onDragEnd(LauncherItem info, boolean success) {
        switch (mode){
            case 0:
                Log.d(TAG_DRAG, "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
                break;
            default:
                Log.d(TAG_DRAG, "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }
}
