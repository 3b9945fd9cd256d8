/*
 * Listens for drags over one of the side drag view groups of the main view: the left one in mode
 * 1, the right one otherwise. Entering the zone posts the hover runnable on the handler after 500
 * ms. Exit and end cancel every pending callback on that handler, so a drag that passes through
 * quickly never triggers it. Drops are always accepted, and moves and drag start are ignored.
 */
package app.drag;

import android.graphics.Point;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import androidx.activity.PostedRunnable;

import app.desktop.view.DesktopPager;

import app.launcher.LauncherItem;

public final class DropZone implements DragListener {
    public final View view;
    public final Handler handler;
    public final DesktopPager desktop;
    public final PostedRunnable hoverRunnable;
    public final int mode;

    public DropZone(final Launcher launcher, final Handler handler, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.handler = handler;
                this.view = launcher.mainView.getLeftDragViewGrp();
                this.desktop = launcher.mainView.getDesktop();
                // Each mode wraps this zone in its own PostedRunnable with a different integer
                // argument; every entry posts that same runnable.
                this.hoverRunnable = new PostedRunnable(this, 24);
                return;
            }
            default: {
                this.handler = handler;
                this.view = launcher.mainView.getRightDragViewGrp();
                this.desktop = launcher.mainView.getDesktop();
                this.hoverRunnable = new PostedRunnable(this, 23);
                return;
            }
        }
    }

    @Override
    final public boolean isDropEnabled() {
        // Both modes accept every drag.
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onStart");
                return true;

            default:
                Log.d("Robin_Drag_log", "Right drag handle event onStart");
                return true;
        }

    }

    @Override
    final public void onDrop(Point location, LauncherItem item) {
        switch (mode) {
            case 0:
                // Mode 0 leaves a queued hover runnable in place on drop, while the other mode
                // cancels all handler work.
                Log.d("Robin_Drag_log", "Right drag handle event onDrop");
                break;

            default:
                Log.d("Robin_Drag_log", "Right drag handle event onDrop");
                handler.removeCallbacksAndMessages(null);
                break;
        }

    }

    @Override
    final public void onDragOver(Point location, LauncherItem item, View view) {
    }

    @Override
    final public void onDragEnd(LauncherItem item, boolean onDropCalled) {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onEnd");
                // removeCallbacksAndMessages(null) clears every callback and message on the
                // handler, not only this zone's runnable.
                handler.removeCallbacksAndMessages(null);
                break;

            default:
                Log.d("Robin_Drag_log", "Right drag handle event onEnd");
                handler.removeCallbacksAndMessages(null);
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
                Log.d("Robin_Drag_log", "leftDragViewGrpDropTargetListener event onExit");
                handler.removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override
    final public void onDragEnter() {
        switch (mode) {
            case 0:
                Log.d("Robin_Drag_log", "Right drag handle event onEnter");
                // Repeated entries post the same runnable again without cancelling earlier posts,
                // so each post stays queued until exit or end.
                handler.postDelayed(hoverRunnable, 500);
                break;

            default:
                Log.d("Robin_Drag_log", "Right drag handle event onEnter");
                handler.postDelayed(hoverRunnable, 500);
                break;
        }
    }

    @Override
    final public void onDragStart() {
    }

    @Override
    final public View getView() {
        return view;
    }
}
