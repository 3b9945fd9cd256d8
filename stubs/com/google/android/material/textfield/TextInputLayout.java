// Stand-in for material's TextInputLayout as the copies reach it (R8 names): g = its end layout, y0 = the
// collapsing text helper (k = setExpansionFraction), f = end compound layout (j = end icon view).
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout g;
    public final CollapsingText y0 = new CollapsingText();
    public final EndLayout f;

    public TextInputLayout(Context context) {
        super(context);
        g = new FrameLayout(context);
        f = new EndLayout(new View(context));
    }

    public static final class CollapsingText {
        public float fraction;

        public void k(float fraction) {
            this.fraction = fraction;
        }
    }

    public static final class EndLayout {
        public final View j;

        EndLayout(View endIconView) {
            this.j = endIconView;
        }
    }
}
