package overlay;

import android.view.View;

/** Holds the root view of an overlay the launcher shows (the brightness overlay). */
public final class OverlayHolder {
    /**
     * Not final, and null until whoever shows the overlay sets it.
     */
    public View view;
}
