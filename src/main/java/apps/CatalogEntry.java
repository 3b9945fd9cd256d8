package apps;

/** One rule of the default home grid: which kind of app (type: 1 dialer, 2 messaging, ... 33 shortcut) fills a slot. */
public final class CatalogEntry {
    /**
     * The kind of app that fills this slot, as coded on the class.
     */
    public final int type;

    public CatalogEntry(int type) {
        this.type = type;
    }
}
