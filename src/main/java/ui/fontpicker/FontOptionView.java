package ui.fontpicker;

import android.content.Context;
import android.view.View;

/** An option cell of the font settings tabs (TouchHandler 21): the touch state its handler keeps. */
public class FontOptionView extends View {
    /**
     * All start at zero or false until a touch sets them.
     */
    public float touchX, touchY;
    public boolean autostartNeeded, postponed;

    public FontOptionView(Context context) {
        super(context);
    }
}
