/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an inset
 * stack of two MaterialShapeDrawables, and its mask is a third one. updateBackground creates the
 * whole structure from the public fields and installs it on the button. The getters find the
 * layers again by their fixed positions inside that ripple, and setShapeAppearance and updateTint
 * change those existing layers in place instead of rebuilding. Before updateBackground has run,
 * the getters return null, setShapeAppearance only stores the model, and updateTint does nothing.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import colorstate.ColorStateHelper;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.material.button.MaterialButton;
import com.quavitec.darkfusionlauncher.R;

import drawing.InnerShapeDrawable;
import drawing.MaterialShapeState;

import java.util.WeakHashMap;

import tint.DrawableTint;

import viewsupport.ViewTagStore;

import w4.MaterialShapeDrawable;
import w4.ShapeAppearanceModel;

public final class ButtonBackground {
    /**
     * Written as a float into each shape layer's state object, both when the background is built
     * and in updateTint.
     */
    public int cornerRadius;
    public int spacing;
    public boolean drawBackground;
    public boolean initialized;
    /**
     * Pixel insets that the InsetDrawable applies around the layer stack; updatePadding also
     * replaces the top and bottom values.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public final MaterialButton button;
    public ColorStateList backgroundTint;
    public ShapeAppearanceModel shapeAppearance;
    /**
     * Converted by ColorStateHelper.toStateList into the color list passed to the RippleDrawable.
     */
    public ColorStateList strokeColor;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    /**
     * Mask layer of the ripple, kept so it can be reached without indexing the ripple's layers.
     */
    public MaterialShapeDrawable materialShape;
    public RippleDrawable rippleDrawable;
    /**
     * Written into the tint list of the top shape layer's state object, both in updateBackground
     * and in updateTint.
     */
    public ColorStateList rippleColor;
    /**
     * When true, the bottom layer's state tint list gets the colorSurface theme color; when false
     * it gets color 0.
     */
    public boolean useSurfaceColor = false;
    public boolean stroked = false;
    public boolean rippleEnabled = true;

    public ButtonBackground(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.initialized = false;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns layer 2 of the ripple when it has three or more layers and layer 1 when it has
     * exactly two. Returns null when the ripple is absent or has at most one layer.
     */
    public final InnerShapeDrawable getInnerShapeDrawable() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (InnerShapeDrawable) this.rippleDrawable.getDrawable(2);
        }
        return (InnerShapeDrawable) this.rippleDrawable.getDrawable(1);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Layer 0 is the InsetDrawable that updateBackground wraps around the two-layer stack, and
        // these casts depend on that layout.
        LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
        // false selects the tinted top layer, true the layer beneath it
        if (!z) {
            return (MaterialShapeDrawable) layerDrawable.getDrawable(1);
        }
        return (MaterialShapeDrawable) layerDrawable.getDrawable(0);
    }

    /**
     * Stores the model for the next rebuild and pushes it into whichever existing layers the
     * getters return, so the shape changes without a new ripple.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShapeDrawable() != null) {
            getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Replaces the top and bottom insets and shifts the button's top and bottom padding by the
     * change, keeping start and end padding as they are. Example: padding top 10, old insetTop 4
     * and new i 6 give 10 + 6 - 4 = 12.
     */
    public final void updatePadding(int i, int i2) {
        WeakHashMap weakHashMap = ViewTagStore.tags;
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // The old insets are read before the fields are overwritten, because the padding shift
        // needs both values.
        int i3 = this.insetTop;
        int i4 = this.insetBottom;
        this.insetBottom = i2;
        this.insetTop = i;
        // The background is rebuilt only while initialized is false, so the new insets reach the
        // InsetDrawable; otherwise only the padding moves.
        if (!this.initialized) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + i) - i3, paddingEnd, (paddingBottom + i2) - i4);
    }

    /**
     * Each call creates fresh drawables, replaces rippleDrawable and materialShape, and hands the
     * new ripple to the button. Any layer obtained earlier from the getters is therefore no longer
     * part of the background.
     */
    public final void updateBackground() {
        int i;
        MaterialButton materialButton = this.button;
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.j(materialButton.getContext());
        DrawableTint.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableTint.setTintMode(materialShapeDrawable, mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.rippleColor;
        MaterialShapeState materialShapeState = materialShapeDrawable.d;
        materialShapeState.cornerRadius = f;
        materialShapeDrawable.invalidateSelf();
        // The tint list is compared by reference, so onStateChange runs only when a different
        // ColorStateList object is stored. That call lets the drawable resolve colors again for
        // its current state.
        if (materialShapeState.tintList != colorStateList) {
            materialShapeState.tintList = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        // Bottom layer: its tint is 0, and its state tint list is either the surface color or 0.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        if (this.useSurfaceColor) {
            i = AppGlobals.getColor(R.attr.colorSurface, materialButton);
        } else {
            i = 0;
        }
        MaterialShapeState materialShapeState2 = materialShapeDrawable2.d;
        materialShapeState2.cornerRadius = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(i);
        if (materialShapeState2.tintList != valueOf) {
            materialShapeState2.tintList = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        MaterialShapeDrawable materialShapeDrawable3 = new MaterialShapeDrawable(this.shapeAppearance);
        this.materialShape = materialShapeDrawable3;
        DrawableTint.setTintCompat(materialShapeDrawable3, -1);
        ColorStateList stateList = ColorStateHelper.toStateList(this.strokeColor);
        // Order matters: index 0 is the bottom surface layer and index 1 the tinted layer over it,
        // which getShapeDrawable(true) and getShapeDrawable(false) rely on.
        Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int i2 = this.insetLeft;
        int i3 = this.insetTop;
        int i4 = this.insetRight;
        int i5 = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, i2, i3, i4, i5);
        MaterialShapeDrawable materialShapeDrawable4 = this.materialShape;
        RippleDrawable rippleDrawable = new RippleDrawable(stateList, insetDrawable, materialShapeDrawable4);
        this.rippleDrawable = rippleDrawable;
        materialButton.setInternalBackground(rippleDrawable);
        // Runs after the ripple is stored because the getter reads layers from rippleDrawable.
        // setState then brings the new top layer in line with the button's current drawable state.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.k(this.strokeWidth);
            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Applies the corner radius and tint lists again to the existing layers without rebuilding
     * them. The bottom layer is updated only when the top layer exists too.
     */
    public final void updateTint() {
        int i = 0;
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.rippleColor;
            MaterialShapeState materialShapeState = shapeDrawable.d;
            materialShapeState.cornerRadius = f;
            shapeDrawable.invalidateSelf();
            if (materialShapeState.tintList != colorStateList) {
                materialShapeState.tintList = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float f2 = this.cornerRadius;
                int i1 = this.useSurfaceColor ? AppGlobals.getColor(R.attr.colorSurface, this.button) : i;
                MaterialShapeState materialShapeState2 = shapeDrawable2.d;
                materialShapeState2.cornerRadius = f2;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(i1);
                if (materialShapeState2.tintList != valueOf) {
                    materialShapeState2.tintList = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }
}
