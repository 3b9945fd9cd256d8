package app.ui.behavior;

import android.view.View;
import android.view.WindowInsets;

import animation.a_2;

import h0.k2_2;
import h0.w1_2;

import java.util.Iterator;
import java.util.List;

/**
 * Moves a view vertically during a window insets animation.
 */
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
     * Moves the view from startTranslation toward 0 as the animation's fraction advances; other
     * animations in the list are ignored.
     */
    public final void onProgress(k2_2 insets, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            w1_2 animation = (w1_2) it.next();
            // only the first running animation whose type mask has bit 8 moves the view
            if ((animation.a.c() & 8) != 0) {
                this.view.setTranslationY(a_2.c(animation.a.b(), this.startTranslation, 0));
                return;
            }
        }
    }
}
