// Stand-in for androidx core's ViewCompat.requestApplyInsets (R8-merged name).
package viewsupport;

import android.view.View;

public final class InsetsHelper {
    private InsetsHelper() {}

    public static void applyInsets(View view) {
        view.requestApplyInsets();
    }
}
