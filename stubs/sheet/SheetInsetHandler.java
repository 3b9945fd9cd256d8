// Stand-in for the part of material's BottomSheetBehavior insets listener that
// app.hidden.ColumnChangeHandler (kind 6) reads: the behavior and whether gesture insets count.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetInsetHandler {
    public BottomSheetBehavior behavior;
    public boolean handleGestureInsets;
}
