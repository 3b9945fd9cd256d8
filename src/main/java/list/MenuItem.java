package list;

/** One row of the long-press popup: its label, its icon and the action id its click runs. */
public final class MenuItem {
    public final int labelRes;
    public final int iconRes;
    public final int actionId;

    /**
     * Stores the three ids unchanged; actionId picks what a click runs.
     */
    public MenuItem(int labelRes, int iconRes, int actionId) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.actionId = actionId;
    }
}
