package com.google.android.gms.common.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;

/**
 * The app's own outlined helpers kept under the name the optimised build gave them: the panel
 * colour set (hex strings), null checks, equality and theme colour look-ups.
 */
public final class m_2 {

    /** Foreground / text colour, hex without "#" ("#80" + j is the hint colour). */
    public static String j = "FFFFFF";
    /** Panel background and divider colour, hex without "#". */
    public static String h = "1A1A1A";
    /** Row / overlay background colour, hex without "#". */
    public static String i = "262626";
    /** Accent colour (back arrow tint, selected row), hex without "#". */
    public static String k = "FFFFFF";
    /** Divider line colour, hex without "#". */
    public static String l = "404040";
    /** Pill / box fill colour, with "#". */
    public static String m = "#33FFFFFF";
    /** Current page dot colour, with "#". */
    public static String n = "#FFFFFF";
    /** Second fill colour, with "#". */
    public static String o = "#80000000";

    /** Built-in icon pack: component key to drawn-icon key; set up by w(), x() and y(). */
    public static HashMap<String, String> g;

    private m_2() {
    }

    /** A parameter declared non-null was given null. */
    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** A value said to be non-null (by the expression text) is null. */
    public static void l(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Throws when the value is null. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws when the value is null. */
    public static void j(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Null-safe equality. */
    public static boolean c(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The colour the view's theme gives the attribute; throws when the theme lacks it. */
    public static int u(int attr, View view) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(attr)
                    + " attribute to be set in your app theme.");
        }
        return colorOf(view.getContext(), value);
    }

    /** The colour the context's theme gives the attribute, or the default. */
    public static int v(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return colorOf(context, value);
    }

    private static int colorOf(Context context, TypedValue value) {
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** The overlay colour, its alpha scaled by the fraction, composited over the background. */
    public static int G(float overlayAlpha, int background, int overlay) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        int fgA = alpha;
        int bgA = Color.alpha(background);
        int a = 0xFF - (0xFF - bgA) * (0xFF - fgA) / 0xFF;
        return Color.argb(a,
                compose(Color.red(overlay), fgA, Color.red(background), bgA, a),
                compose(Color.green(overlay), fgA, Color.green(background), bgA, a),
                compose(Color.blue(overlay), fgA, Color.blue(background), bgA, a));
    }

    private static int compose(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        }
        return (0xFF * fgC * fgA + bgC * bgA * (0xFF - fgA)) / (a * 0xFF);
    }
}
