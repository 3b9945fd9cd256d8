/*
 * A radio button that wraps its context with a material theme overlay before the base class runs,
 * then reads two styled attributes: an optional button tint and a flag asking for theme colors. If
 * the flag is set and no tint is present when the view is attached, it applies a four-state tint
 * built from theme colors. setUseMaterialThemeColors can switch that tint on or off later. The
 * theme-derived tint is built once and cached in tintList.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import attrs.StyleableAttrs;

import com.bumptech.glide.LauncherStatics;
import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.R;

import compat.ButtonTintHelper;

import app.theme2.ThemeOverlayUtils;

import theme.ThemeEnforcement;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * State sets in the order ColorStateList tests them: enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked. The colors at the same indexes in
     * getMaterialThemeColorsTintList pair with these.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    /**
     * Set from the styled attribute at index 1 (default false) and by setUseMaterialThemeColors,
     * and read in onAttachedToWindow.
     */
    public boolean materialThemeEnabled;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        // The overlay has to be applied inside the super argument because nothing can run before
        // super. getContext() then returns the wrapped context, which the attribute lookup below
        // uses.
        super(ThemeOverlayUtils.wrapWithOverlay(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray obtainStyledAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, StyleableAttrs.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Index 0 holds an optional button tint. When one is set here, onAttachedToWindow later
        // leaves it in place.
        if (obtainStyledAttributes.hasValue(0)) {
            ButtonTintHelper.setButtonTintList(this, LauncherStatics.getColorStateList(themedContext, obtainStyledAttributes, 0));
        }
        this.materialThemeEnabled = obtainStyledAttributes.getBoolean(1, false);
        obtainStyledAttributes.recycle();
    }

    /**
     * Built on the first call and cached, so a later theme change is not picked up. Each color is
     * AppGlobals.layer of the surface color, a factor and a foreground: the activated color at 1.0
     * for enabled+checked, and on-surface at 0.54 for enabled+unchecked and at 0.38 for both
     * disabled states.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] iArr = new int[4];
            int resolveThemeColor = AppGlobals.getColor(R.attr.colorControlActivated, this);
            int resolveThemeColor2 = AppGlobals.getColor(R.attr.colorOnSurface, this);
            int resolveThemeColor3 = AppGlobals.getColor(R.attr.colorSurface, this);
            iArr[0] = AppGlobals.layer(1.0f, resolveThemeColor3, resolveThemeColor);
            iArr[1] = AppGlobals.layer(0.54f, resolveThemeColor3, resolveThemeColor2);
            iArr[2] = AppGlobals.layer(0.38f, resolveThemeColor3, resolveThemeColor2);
            iArr[3] = AppGlobals.layer(0.38f, resolveThemeColor3, resolveThemeColor2);
            this.tintList = new ColorStateList(ENABLED_CHECKED_STATES, iArr);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checking for an existing tint lets a tint from XML take priority over the theme colors.
        if (this.materialThemeEnabled && ButtonTintHelper.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.materialThemeEnabled = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false clears the button tint entirely, including one set from XML in the
            // constructor.
            ButtonTintHelper.setButtonTintList(this, null);
        }
    }
}
