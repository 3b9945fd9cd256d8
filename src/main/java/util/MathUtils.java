package util;

import android.graphics.RectF;
import android.widget.TextView;

import java.util.List;

import types.ItemTypes;
import ui.language.LanguageEntry;

/** Outlined path and measure steps of the drawn icons and widgets. */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Returns base plus a fraction of the height; f = 0.25 on an 80-high rect from base 5 gives
     * 25.
     */
    public static float addHeightFraction(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float addScaledHeight(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    /**
     * Returns c + height*a/b, multiplying before dividing; a 200-high rect with a = 3, b = 4, c =
     * 10 gives 160. A b of zero gives infinity or NaN, never an exception.
     */
    public static float computeDotY2(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    public static float computeScaledY(RectF r, float a, float b, float c) {
        return c + r.height() * a / b;
    }

    /**
     * Height share with no offset; a 120-high rect with a = 1, b = 3 gives 40.
     */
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

    /**
     * Takes the angle in degrees and converts it here; 0 points along +x, so polarX(60, 10) is 5.
     */
    public static double polarX(double angle, double radius) {
        return radius * Math.cos(Math.toRadians(angle));
    }

    /**
     * Gives polarY(90, 10) = 10; on a canvas, whose y grows downwards, that point lies below the
     * centre.
     */
    public static double polarY(double angle, double radius) {
        return radius * Math.sin(Math.toRadians(angle));
    }

    public static float scaleAdd(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * This is not a ratio but a*b + c + d; 2, 3, 4, 5 give 15.
     */
    public static float scaledEnd(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    public static float scaledHeightPlus(RectF r, float f, float base) {
        return base + r.height() * f;
    }

    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Same sum as scaledEnd: 2, 3, 4, 5 give 15.
     */
    public static float scaledOffsetPlus(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    /** base + value * numerator / denominator (an edge moved inwards from the left or top). */
    public static float inset(float value, float numerator, float denominator, float base) {
        return base + value * numerator / denominator;
    }

    /** The type column's name of a 1-based item type, as types.ItemTypes stores it. */
    public static String itemTypeName(int type) {
        return ItemTypes.typeName(type);
    }

    /** The state column's name (1 hidden, 2 visible), as types.ItemTypes stores it. */
    public static String areaName(int state) {
        return ItemTypes.stateName(state);
    }

    public static String containerTypeName(int state) {
        return ItemTypes.stateName(state);
    }

    /** Adds the four values in order. */
    public static void addAll(List<? super Integer> list, int a, int b, int c, int d) {
        // Each int is boxed to an Integer before it is added.
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** The builder's text followed by the two parts. */
    public static String concat(StringBuilder builder, String part, String end) {
        // Appends to the caller's builder, so its contents stay grown after the call.
        builder.append(part);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String part, String end) {
        return concat(builder, part, end);
    }

    /** Whether the text view shows exactly the given text. */
    public static boolean textEquals(TextView view, String text) {
        // Compares characters only, so styled text with the same characters counts as equal.
        return view.getText().toString().equals(text);
    }

    /** Adds a language row: its shown name and its locale code. */
    public static void addLanguage(String name, String code, List<? super LanguageEntry> items) {
        items.add(new LanguageEntry(name, code));
    }
}
