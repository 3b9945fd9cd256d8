package app.factory;

import android.graphics.Bitmap;

import app.launcher.LauncherAction;
import app.launcher.LauncherItem;

/**
 * Label, icon and item of a launcher action for the action list (AppListAdapter type 0, which
 * nothing in the tree builds). The tree holds no per-action art, so an action cell draws its label
 * alone (AppIconView skips a null icon).
 */
public final class ItemViewFactory {
    private ItemViewFactory() {}

    /** The action's name in words: OPEN_WIFI_SETTING gives "Open wifi setting". */
    public static String getLabel(LauncherAction action) {
        // Every letter is lowered; only the first is raised again.
        String words = action.name().replace('_', ' ').toLowerCase();
        // Enum names are never empty, so charAt(0) always exists.
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    public static Bitmap loadIcon(LauncherAction action) {
        // Always null; callers must handle a missing icon.
        return null;
    }

    /** The home item an action cell stands for, labelled with the action's name. */
    public static LauncherItem create(LauncherAction action) {
        LauncherItem item = new LauncherItem();
        // Only the label is set; every other field keeps LauncherItem's defaults.
        item.label = getLabel(action);
        return item;
    }
}
