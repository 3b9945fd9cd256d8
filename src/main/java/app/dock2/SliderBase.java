/*
 * Abstract View base for sliders that set a step; the static applyPointer passes a touch x to the
 * private selectPointer.
 */
package app.dock2;

import android.content.Context;
import android.view.View;

public abstract class SliderBase extends View {
    public abstract void setStep(int i);

    public SliderBase(Context context) {
        super(context);
    }

    // Forwards a touch position to the slider.
    public static void applyPointer(SliderBase slider, float f) {
        slider.selectPointer(f);
    }

    private void selectPointer(float f) {
        throw null;
    }
}
