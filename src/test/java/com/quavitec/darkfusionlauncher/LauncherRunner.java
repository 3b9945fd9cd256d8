package com.quavitec.darkfusionlauncher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs Launcher under Robolectric and, with -Dlauncher.print=true, prints the
 * home screen's view tree (class, text, bounds on screen), indented by depth.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRunner {
    @Test
    public void run() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // The system's window insets start the home screen's layout pass (LauncherInsetsHandler);
        // Robolectric sends none, so zero insets (which count as consumed and go no further down the tree) are handed
        // to the view that takes them, rootLayout, here.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        // Runs the work that the insets pass posted, including anything delayed by up to one
        // second.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Boolean.getBoolean reads a system property, so nothing is printed unless the property is
        // exactly "true".
        if (Boolean.getBoolean("launcher.print")) {
            StringBuilder out = new StringBuilder();
            print(launcher.getWindow().getDecorView(), 0, out);
            System.out.print(out);
        }
    }

    /**
     * Appends one line per view, depth first in child order, indented two spaces per level.
     */
    static void print(View view, int depth, StringBuilder out) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Window position plus measured size gives on-screen bounds, printed by toShortString as
        // "[l,t][r,b]".
        Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        out.append("  ".repeat(depth)).append(view.getClass().getName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof app.dock.IconView && ((app.dock.IconView) view).getItem() != null) {
            // Home icons draw their label themselves.
            out.append(" \"").append(((app.dock.IconView) view).getItem().label).append('"');
        }
        out.append(' ').append(r.toShortString());
        // Gone and invisible views are only tagged; their children are still printed below them.
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
