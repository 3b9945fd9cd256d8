// Stand-in for material's RippleUtils.sanitizeRippleDrawableColor (R8-merged name): null becomes transparent.
package colorstate;

import android.content.res.ColorStateList;

public final class ColorStateHelper {
    private ColorStateHelper() {}

    public static ColorStateList toStateList(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(0);
    }
}
