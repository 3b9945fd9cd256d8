package app.window;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Whether the window's content is laid out inside the system bars (false: edge to edge). */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        // setDecorFitsSystemWindows exists from API 30. Older versions set or clear the layout
        // flags directly.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // Only the two layout flags change; other visibility flags are kept.
            decor.setSystemUiVisibility(fits ? flags & ~layout : flags | layout);
        }
    }
}
