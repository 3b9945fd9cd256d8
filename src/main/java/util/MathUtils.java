package util;

import android.graphics.RectF;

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

    public static float offsetByHeight(RectF r, float a, float b) {
        return r.height() * a / b;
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
}
