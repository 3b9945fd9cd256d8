package ui.picker;

/** Told the widget font style chosen on the dark/light font toggle (1 dark, 0 light). */
public interface FontColorListener {
    /**
     * Only 1 and 0 are given a meaning here.
     */
    void applyFontStyle(int style);
}
