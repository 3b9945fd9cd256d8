// Stand-in for androidx core's WindowInsetsControllerCompat view-side helper (R8-merged name): made on a window's
// decor view; the window controllers and the webkit reflection handler take it.
package insets;

import android.view.View;

public class ViewInsetsHelper {
    public final View view;

    public ViewInsetsHelper(View view) {
        this.view = view;
    }
}
