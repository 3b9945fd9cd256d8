package actions;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopLayoutParams;
import app.dock.DesktopPage;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

/**
 * Ends a remove animation: the shrunk view leaves the grid that holds it, its cells are freed, its
 * row is deleted (mode 16: the widget table's row, else the home table's with its children) and
 * the home layout is saved. Modes: 14 desktop page, 15 dock, 16 widget page, 17 folder page.
 */
public final class ViewRemoveAction implements Runnable {
    public final Object host;
    public final View view;
    public final LauncherItem item;
    public final int mode;

    public ViewRemoveAction(Object host, View view, LauncherItem item, int mode) {
        this.host = host;
        this.view = view;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void run() {
        // If the view no longer sits in a DesktopPage, nothing is freed, deleted or saved.
        if (!(view.getParent() instanceof DesktopPage)) {
            return;
        }
        DesktopPage page = (DesktopPage) view.getParent();
        // Frees the cells named by the view's own layout params, so the span freed is exactly the
        // one it held.
        page.markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
        page.removeView(view);
        // Widget rows live in the widget table, keyed by the item's uuid; every other mode goes
        // through deleteItem.
        if (mode == 16) {
            Launcher.database.db.delete("widget", "id = ?", new String[]{String.valueOf(item.uuid)});
        } else {
            Launcher.database.deleteItem(item, true);
        }
        // Saved for every mode, folder pages included.
        LauncherHelper.saveHomeLayout(Launcher.instance.desktop, Launcher.instance.dock);
    }
}
