package app.drag;

import android.graphics.Point;
import android.view.View;

import app.launcher.LauncherItem;

/**
 * Callback set a drag layer invokes on a registered listener as a drag enters, moves over, leaves
 * and drops onto its view.
 */
public interface DragListener {

    void onStartDrag();

    View getView();

    /**
     * Returning true accepts the drag.
     */
    boolean onStart();

    void onEnter();

    void onDragMove(Point targetCell, LauncherItem info, View dragView);

    void onExit(LauncherItem info);

    void onDrop(Point targetCell, LauncherItem info);

    void onEnd(LauncherItem
                       info, boolean success);
}
