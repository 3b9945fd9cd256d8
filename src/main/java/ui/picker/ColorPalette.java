/*
 * A fixed list of hex color strings with no leading #, whose order matches the cell order scanned
 * by ColorGridTouchListener.
 */
package ui.picker;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.DrawSteps;

public abstract class ColorPalette
{
    public static final ArrayList COLORS = new ArrayList();

    public ColorPalette()
    {
    }

    static 
    {
        DrawSteps.addFour(COLORS, "181818", "ebebeb", "20B2AA", "FFD700");
        DrawSteps.addFour(COLORS, "32CD32", "FF4500", "FF69B4", "9370DB");
        COLORS.add("40E0D0");
        COLORS.add("4682B4");
    }
}
