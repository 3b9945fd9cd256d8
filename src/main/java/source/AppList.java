package source;

/** The app model of the older drawer's cells (ColumnChangeHandler kinds 14 and 15). */
public final class AppList implements AppSource {
}
