/*
 * Slides a view vertically while a window-insets animation runs, setting translationY from the
 * animation's interpolated fraction, with startTranslation at one end and 0 at the other.
 */
package app.ui.behavior;

import android.view.View;
import android.view.WindowInsets;

import animation.MotionUtils;

import android.view.WindowInsetsAnimation;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslator {

    public final View view;

    public final int[] location = new int[2];

    public int insetOffset;

    public int startTranslation;

    public WindowInsets lastInsets;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    /**
     * An empty list, or one with no animation of the matching type, leaves the translation
     * unchanged.
     */
    public final void onProgress(WindowInsets insets, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) it.next();
            // only the first running animation whose type mask has bit 8 moves the view
            if ((animation.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(MotionUtils.lerpInt(animation.getInterpolatedFraction(), this.startTranslation, 0));
                return;
            }
        }
    }
}
