/*
 * Lifecycle a drag target receives for one drag: start, enter, moves reporting the target cell,
 * exit, drop, and end with a success flag, plus its view and drop acceptance.
 */
package app.drag;

import android.graphics.Point;
import android.view.View;

import app.launcher.LauncherItem;

public interface DragListener {

    void onDragStart();

    View getView();

    boolean isDropEnabled();

    void onDragEnter();

    void onDragOver(Point targetCell, LauncherItem info, View dragView);

    void onDragExit(LauncherItem info);

    void onDrop(Point targetCell, LauncherItem info);

    void onDragEnd(LauncherItem
                       info, boolean success);
}
