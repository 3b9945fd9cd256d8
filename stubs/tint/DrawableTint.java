// Stand-in for androidx core's DrawableCompat tint helpers (R8-merged name).
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {}

    public static void setTintList(Drawable drawable, ColorStateList tint) { drawable.setTintList(tint); }
    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) { drawable.setTintMode(mode); }
    public static void setTintCompat(Drawable drawable, int tint) { drawable.setTint(tint); }
}
