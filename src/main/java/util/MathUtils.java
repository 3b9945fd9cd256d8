package util;

import android.graphics.RectF;
import android.widget.TextView;

import java.util.List;

import ui.language.LanguageEntry;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    public static float addHeightFraction(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float addScaledHeight(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float computeDotY2(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float computeScaledY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float heightFraction(RectF r, float a, float b) {
        return r.height() * a / b;
    }

    public static float heightPercent(RectF r, float a, float b) {
        return r.height() * a / b;
    }

    public static float mapYAlt(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float offsetByHeight(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float offsetByPercent(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float offsetDown(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float percentY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static double polarX(double angle, double radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    public static double polarY(double angle, double radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static float scaleAdd(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledEnd(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    public static float scaledHeightPlus(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledOffsetPlus(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    /** base + value * numerator / denominator (an edge moved inwards from the left or top). */
    public static float inset(float value, float numerator, float denominator, float base) {
        return base + value * numerator / denominator;
    }

    /** Stored names of the item kinds by 1-based type, the same as types.ItemTypes writes. */
    private static final String[] TYPE_NAMES = {"Shortcut", "App", "Group", "Widget", "WidgetGroup", "Action", "Custom"};
    /** Stored names of a home row's state: 1 a folder's child, 2 a row shown where it lies. */
    private static final String[] STATE_NAMES = {"Hidden", "Visible"};

    private static String nameOf(String[] names, int code) {
        return names[code - 1];
    }

    /** The 1-based code stored under this name; 0 for an unknown name. */
    private static int codeOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static String typeName(int type) {
        return nameOf(TYPE_NAMES, type);
    }

    public static String itemTypeName(int type) {
        return nameOf(TYPE_NAMES, type);
    }

    public static int parseType(String name) {
        return codeOf(TYPE_NAMES, name);
    }

    public static int parseSpanType(String name) {
        return codeOf(TYPE_NAMES, name);
    }

    public static String stateName(int state) {
        return nameOf(STATE_NAMES, state);
    }

    public static String areaName(int state) {
        return nameOf(STATE_NAMES, state);
    }

    public static String containerTypeName(int state) {
        return nameOf(STATE_NAMES, state);
    }

    /** Adds the four values in order. */
    public static void addAll(List<? super Integer> list, int a, int b, int c, int d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** The builder's text followed by the two parts. */
    public static String concat(StringBuilder builder, String part, String end) {
        builder.append(part);
        builder.append(end);
        return builder.toString();
    }

    public static String join(StringBuilder builder, String part, String end) {
        return concat(builder, part, end);
    }

    public static String appendAll(StringBuilder builder, String part, String end) {
        return concat(builder, part, end);
    }

    /** The three parts joined. */
    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }

    /** Whether the text view shows exactly the given text. */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    /** Adds a language row: its shown name and its locale code. */
    public static void addLanguage(String name, String code, List<? super LanguageEntry> items) {
        items.add(new LanguageEntry(name, code));
    }
}
