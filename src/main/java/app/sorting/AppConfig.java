package app.sorting;

import java.util.Comparator;

import app.launcher.LauncherItem;

/**
 * Sorts the loaded app list for AppLoadTask. Kind 3 orders apps by label, ignoring case, so
 * the drawer's letter sections come out contiguous.
 */
public final class AppConfig implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public AppConfig(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((LauncherItem) a).label.compareToIgnoreCase(((LauncherItem) b).label);
    }
}
