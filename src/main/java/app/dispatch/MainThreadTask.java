package app.dispatch;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.List;

import app.iconpack2.BitmapCache;
import app.launcher.Refreshable;

/**
 * Runs on the main looper after a background load. Kind 6 (AppLoadTask): the icon manager takes
 * the sorted app list, then its listeners (the drawer, the old drawer panel, the icon-pack
 * screen) redraw from it, and the home icons take their bitmaps. The reload listener (an icon-pack
 * apply's) answers once, the apply's own reload, and is then dropped.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;

    public MainThreadTask(int kind, Object target, Object result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        // Always treats target as the icon manager and result as the app list, whatever the kind.
        BitmapCache iconManager = (BitmapCache) target;
        // Stored before any listener runs, so each refresh reads the new apps.
        iconManager.appList = (List) result;
        // The launcher's own app list (home search, icon-pack previews) holds the same apps.
        Launcher.instance.allApps.clear();
        // Cleared and refilled, so the launcher keeps its own list holding the same elements.
        Launcher.instance.allApps.addAll((List) result);
        for (Refreshable listener : new Refreshable[] {
                iconManager.changeListener, iconManager.updateListener, iconManager.reloadListener}) {
            if (listener != null) {
                listener.refresh();
            }
        }
        // Dropped after its one refresh, so a later load does not rerun the apply's reload.
        iconManager.reloadListener = null;
        // Home icons refresh last, once both lists are in place.
        Launcher.refreshHome();
    }
}
