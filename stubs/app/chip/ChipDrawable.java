// Stand-in for material's ChipDrawable (R8 names): O = close icon visible, H0 = text ellipsized, I = its text.
package app.chip;

import android.graphics.Outline;

public class ChipDrawable {
    public boolean O;
    public boolean H0;
    public CharSequence I;

    /**
     * This stub sets only a zero alpha, while material's chip also gives the outline the chip's
     * shape.
     */
    public void getOutline(Outline outline) {
        outline.setAlpha(0.0f);
    }
}
