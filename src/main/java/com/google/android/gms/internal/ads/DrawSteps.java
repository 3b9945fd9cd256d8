/*
 * One-line drawing and layout steps shared by the panels: building colour text in a StringBuilder
 * and parsing it, taking fractions of a rect's width or height from a base point, polar
 * coordinates, small view setups, a direction-code name, and reading an object-wrapper binder from
 * a reply Parcel. setStyleAndStartColor returns a builder that the two append methods then
 * complete and parse.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.config.PathHelper;
import wrapper.RemoteWrapper;

/**
 * The app's own outlined one-line helpers (colour strings, rect fractions, polar points, small
 * layout steps), kept in the package the optimised build gave them.
 */
public final class DrawSteps {

    private DrawSteps() {
    }

    /** Appends the hex text and sets the colour the builder now spells on the paint. */
    public static void appendHexAndSetColor(StringBuilder builder, String hex, Paint paint) {
        // The builder keeps what was appended, so later calls append again: starting from "#",
        // adding "80" and then "FFFFFF" spells #80FFFFFF. Color.parseColor throws
        // IllegalArgumentException on text it cannot read as a colour.
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
    }

    /** base plus the given fraction of the rect's width. */
    public static float plusWidthFraction(RectF rect, float fraction, float base) {
        // Example: width 200, fraction 0.1 and base 50 give 70.
        return rect.width() * fraction + base;
    }

    /** base minus the given fraction of the rect's width. */
    public static float minusWidthFraction(RectF rect, float fraction, float base) {
        return base - rect.width() * fraction;
    }

    /** Sets the paint style and starts a colour builder with the given text (usually "#"). */
    public static StringBuilder setStyleAndStartColor(Paint paint, Paint.Style style, String start) {
        paint.setStyle(style);
        return new StringBuilder(start);
    }

    /** Appends the hex text and returns the colour the builder now spells. */
    public static int appendHexAndParse(StringBuilder builder, String hex) {
        // Same as appendHexAndSetColor, but the parsed int is returned instead of set on a paint.
        builder.append(hex);
        return Color.parseColor(builder.toString());
    }

    /** Shows the string resource in the text view. */
    public static void setTextFromRes(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    /** Adds four entries (colour hex strings) to the list. */
    public static void addFour(List<? super String> list, String a, String b, String c, String d) {
        // Added in argument order, so a, b, c and d end up next to each other at the end of the
        // list.
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }

    /** A new builder holding the text. */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** base minus value * numerator / denominator (e.g. a percentage of a size above a point). */
    public static float minusScaled(float value, float numerator, float denominator, float base) {
        // Example: minusScaled(200, 30, 100, 500) is 500 - 60 = 440; the product is formed before
        // the division.
        return base - value * numerator / denominator;
    }

    /** base plus the rect's height divided by the divisor. */
    public static float plusHeightDivided(RectF rect, float divisor, float base) {
        return rect.height() / divisor + base;
    }

    /** center + radius * sin(angle), angle in radians (the partner of a cosine coordinate). */
    public static double sinOffset(double angle, double radius, double center) {
        // Paired with a cosine term, this gives a point on a circle: angle PI / 2, radius 10 and
        // centre 50 give 60.
        return Math.sin(angle) * radius + center;
    }

    /** Gives the layout match/wrap-style params and an orientation. */
    public static void setParamsAndOrientation(int width, int height, LinearLayout layout, int orientation) {
        // Any layout params the layout had are replaced by plain LinearLayout params.
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        layout.setOrientation(orientation);
    }

    /** A cast of the entry to a type this build no longer has: it always fails. */
    public static void throwCastFailure(Object entry) {
        PathHelper.throwCastFailure(entry);
    }

    /** The null check the build left where a child view was read. */
    public static void checkNotNull(View view) {
        if (view == null) {
            throw new NullPointerException();
        }
    }

    /** Name of a shift direction code (codes as in DesktopPage: 5 down, 4 up, 2 right, 3 left). */
    public static String directionName(int code) {
        // Codes 7 and 8 are named too; any other code, such as 0 or 6, gives the four-letter text
        // "null", not a null reference.
        switch (code) {
            case 2:
                return "RIGHT";
            case 3:
                return "LEFT";
            case 4:
                return "UP";
            case 5:
                return "DOWN";
            case 7:
                return "RANDOM";
            case 8:
                return "NONE";
            default:
                return "null";
        }
    }

    /** Joins two strings. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** value * numerator / denominator + offset, in ints (e.g. Celsius to Fahrenheit). */
    public static int scaleOffset(int value, int numerator, int denominator, int offset) {
        // Integer maths truncates: 25 * 9 / 5 + 32 = 77, but 1 * 9 / 5 + 32 = 33 where the exact
        // value is 33.8; a large value can also overflow the product.
        return value * numerator / denominator + offset;
    }

    /** Reads the object wrapper a remote call answered with, then recycles the reply. */
    public static RemoteWrapper readObjectWrapper(Parcel reply) {
        // The binder is read before recycle, since a recycled Parcel may not be read again; the
        // caller gives up the reply to this method.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // A binder from this process answers queryLocalInterface with its local object, used
        // directly when it is a RemoteWrapper; otherwise a lambda wraps the raw binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof RemoteWrapper) {
            return (RemoteWrapper) local;
        }
        return () -> binder;
    }
}
