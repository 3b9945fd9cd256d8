package app.pages;

import java.util.ArrayList;

/** One slot per quote widget found on the pages (WidgetRegistry); ticked by LauncherTickTask. */
public class PageCache {
    public static PageCache instance;
    public final int index;
    public final int count;
    /**
     * With no initializer, this stays null until its owner assigns a list.
     */
    public ArrayList items;

    public PageCache(int index, int count) {
        this.index = index;
        this.count = count;
    }
}
