package app.dock2;

import android.content.Context;
import android.view.View;

/** A slot of the dock settings preview; TouchHandler kind 11 keeps the down point in touchX/touchY. */
public class DockSlotView extends View {
    /**
     * Both stay 0 until a down point is recorded.
     */
    public float touchX, touchY;

    public DockSlotView(Context context) {
        super(context);
    }
}
