package app.shortcuts;

/** One icon of a shortcut-list widget: what it starts, its label, icon and padding. */
public class IconAction {
    public final int actionType;
    public final String activityName;
    public final String pkgName;
    public final String label;
    public final String iconPath;
    /**
     * Stored as given; no unit or range is checked here.
     */
    public final int iconPadding;

    /**
     * All fields are final, so an action cannot change after it is built.
     */
    public IconAction(int actionType, String activityName, String pkgName, String label, String iconPath, int iconPadding) {
        this.actionType = actionType;
        this.activityName = activityName;
        this.pkgName = pkgName;
        this.label = label;
        this.iconPath = iconPath;
        this.iconPadding = iconPadding;
    }
}
