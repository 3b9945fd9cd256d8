package app.ui;

import android.graphics.Bitmap;

/** One icon pack in the icon-pack page's list: its title, package, filter file and icon. */
public final class IconEntry {
    public String label;
    public String packageName;
    public String appFilter;
    /**
     * All fields start null until the list's filler sets them.
     */
    public Bitmap icon;
}
