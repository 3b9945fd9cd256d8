/*
 * Snackbar subclass that keeps the system AccessibilityManager, taken from the parent view group's
 * context, beside a hasAction flag.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.quavitec.darkfusionlauncher.R;

public final class AccessibleSnackbar extends BaseSnackbar {
    /**
     * Style attributes for the snackbar's action button and its text view, in that order.
     */
    public static final int[] styleAttrs = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;
    public boolean hasAction;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
