package app.items;

import java.util.ArrayList;

/** One entry per photo widget found on the pages (WidgetRegistry); ticked by LauncherTickTask. */
public class ItemCache {
    public static ItemCache instance;
    /**
     * With no initializer, this stays null until a list is assigned.
     */
    public ArrayList<ItemEntry> entries;

    /** The photo tick: the entries carry no view of their own, so there is nothing to redraw. */
    public void update() {
    }
}
