package app.items;

/** A placeholder entry of ItemCache, one per photo widget. */
public class ItemEntry {
}
