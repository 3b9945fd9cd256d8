/*
 * Runs the post-animation step for an item animated back into place, choosing it from mode. All
 * branches call the adapter's end handler and mark the drag layer's place-view animation as
 * finished first. Mode 0 then commits the dock's items through options.dock, mode 1 reverts the
 * desktop's last item, and any other mode drops the dragged widget.
 */
package app.drag;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class WidgetAnimEndListener extends AnimatorListenerAdapter {

    public final int mode;
    public final DragOptionsImpl options;

    public WidgetAnimEndListener(DragOptionsImpl options, int mode) {
        this.mode = mode;
        this.options = options;
    }

    @Override public void onAnimationEnd(Animator animation) {
        switch (mode){
            case 0:
                super.onAnimationEnd(animation);
                options.launcher.getDragLayer().setPlaceViewAnimationRunning(false);
                options.dock.commitDockItems();
                break;

            case 1:
                super.onAnimationEnd(animation);
                options.launcher.getDragLayer().setPlaceViewAnimationRunning(false);
                options.desktop.revertLastItem();
                break;

            default:
                super.onAnimationEnd(animation);
                options.launcher.getDragLayer().setPlaceViewAnimationRunning(false);
                options.widgets.dropDraggedWidget();
                break;
        }
    }
}
