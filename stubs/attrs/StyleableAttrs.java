// Stand-in for material's R.styleable arrays: MaterialRadioButton's buttonTint and useMaterialThemeColors.
package attrs;

import com.quavitec.darkfusionlauncher.R;

public class StyleableAttrs {
    public static final int[] MATERIAL_RADIO_BUTTON = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
