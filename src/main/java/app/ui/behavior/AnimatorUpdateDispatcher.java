/*
 * Applies each frame of a ValueAnimator to one of four kinds of target, chosen by the kind given
 * at construction. The target must be the class that matches its kind, or the cast in
 * onAnimationUpdate throws ClassCastException.
 */
package app.ui.behavior;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.quavitec.darkfusionlauncher.LauncherBaseView;

import scroll.ScrollingContainer;

import w4.MaterialShapeDrawableState;
import w4.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 drives a BottomSheetBehavior's shape drawable, 1 a ScrollingContainer's horizontal scroll,
     * 2 a TextInputLayout, and any other value a LauncherBaseView.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object target = this.target;
        // kind selects which target the animated value is applied to
        switch (kind) {
            case 0:
                // Skips both the write and invalidateSelf when field j already holds the animated
                // value, and does nothing when i is null.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior) target;
                MaterialShapeDrawable materialShapeDrawable = bottomSheetBehavior.i;
                if (materialShapeDrawable != null) {
                    MaterialShapeDrawableState materialShapeState = materialShapeDrawable.d;
                    if (materialShapeState.j != floatValue) {
                        materialShapeState.j = floatValue;
                        materialShapeDrawable.h = true;
                        materialShapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            // Animated values must be Integers here; scrolling is horizontal only, with y held at
            // 0.
            case 1:
                ((ScrollingContainer) target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 2:
                ((TextInputLayout) target).y0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            // This animator must carry values named x and y; they become the start point, and the
            // drag overlay is redrawn to show it.
            default:
                LauncherBaseView launcherBaseView = (LauncherBaseView) target;
                launcherBaseView.startX = (Float) valueAnimator.getAnimatedValue("x");
                launcherBaseView.startY = (Float) valueAnimator.getAnimatedValue("y");
                launcherBaseView.dragOverlay.invalidate();
                return;
        }
    }
}
