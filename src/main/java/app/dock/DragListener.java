package app.dock;

import android.view.View;

import app.launcher.LauncherItem;

/**
 * Listener notified when a drag of an item starts.
 */
public interface DragListener {
    /**
     * Called as a drag begins, with the item and the view being dragged.
     */
    public void onDragStarted(LauncherItem it, View draggedView);
}
