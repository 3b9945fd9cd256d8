/*
 * Wraps a view's context so that a component style's materialThemeOverlay takes effect, then
 * re-applies the view's own theme on top so an explicit per-view theme still wins over the
 * overlay. Callers pass the same attrs, default style attribute and default style resource used to
 * inflate the view. The result is either the original context or a new ContextThemeWrapper.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.quavitec.darkfusionlauncher.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility functions for handling theme customization
 */
public abstract class ThemeOverlayUtils {

    public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme,
            R.attr.theme};

    public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context themeContext, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        TypedArray componentStyle = themeContext.obtainStyledAttributes(
                attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlay = componentStyle.getResourceId(0 /* index */, 0 /* defValue */);
        componentStyle.recycle();

        // Wrapping is skipped when the context already is a wrapper built on this exact overlay,
        // so repeated calls do not stack duplicate wrappers.
        boolean sameOverlay = themeContext instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) themeContext).getThemeResId() == overlay;

        if (overlay != 0 && !sameOverlay) {
            ContextThemeWrapper overlayedContext = new ContextThemeWrapper(themeContext, overlay);

            // Re-apply the view's own theme on top of the overlay.
            componentStyle = themeContext.obtainStyledAttributes(attrs, THEME_ATTRS);
            int mainTheme = componentStyle.getResourceId(0, 0);
            int fallbackTheme = componentStyle.getResourceId(1, 0);
            componentStyle.recycle();

            // android:theme takes priority, and the app-level theme attribute is used only when
            // the first is unset; force=true lets either one replace values set by the overlay.
            if (mainTheme != 0) {
                overlayedContext.getTheme().applyStyle(mainTheme, true);
            } else if (fallbackTheme != 0) {
                overlayedContext.getTheme().applyStyle(fallbackTheme, true);
            }
            return overlayedContext;
        } else {
            return themeContext;
        }
    }
}
