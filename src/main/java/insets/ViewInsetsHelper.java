package insets;

import android.view.View;

/** Holds the window's decor view for the window controllers. */
public final class ViewInsetsHelper {
    public final View view;

    /**
     * The view is kept as given and never reassigned.
     */
    public ViewInsetsHelper(View view) {
        this.view = view;
    }
}
