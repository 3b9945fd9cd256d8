package app.common;

import java.util.Comparator;

import app.launcher.LauncherItem;

/**
 * The app-wide helper object (LauncherHelper.instance), used as the comparator of the lists it
 * sorts: apps by label, ignoring case (the no-arg instance and kind 3).
 */
public final class AppConfig implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public AppConfig() {
        // Kind 3 is the label sort.
        this(null, 3);
    }

    public AppConfig(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Compares only labels, whatever the kind or owner; a null label throws
        // NullPointerException.
        return ((LauncherItem) a).label.compareToIgnoreCase(((LauncherItem) b).label);
    }
}
