package app.config;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public abstract class PathHelper {
    /**
     * Verbose messages in applyFinalState are written and gated under this tag.
     */
    private static final String TAG = "FragmentManager";

    /**
     * Draws a path and resets it, returning the centerX of the given RectF.
     *
     * @param canvas  The canvas to draw on.
     * @param path    The path to draw and reset.
     * @param paint   The paint to use for drawing.
     * @param rectF   The RectF whose centerX to return.
     * @return        The centerX of the given RectF.
     */
    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF rectF) {
        canvas.drawPath(path, paint);
        // The reset must come after drawPath, otherwise an empty path is drawn.
        path.reset();
        return rectF.centerX();
    }

    /**
     * Draws a path and returns a new StringBuilder holding the given value.
     *
     * @param canvas   The canvas to draw on.
     * @param path     The path to draw.
     * @param paint    The paint to use for drawing.
     * @param newValue The initial string of the new StringBuilder.
     * @return         The new StringBuilder with the given string.
     */
    public static StringBuilder drawAndBeginColor(Canvas canvas, Path path, Paint paint, String newValue) {
        canvas.drawPath(path, paint);
        return new StringBuilder(newValue);
    }

    /**
     * Draws a path, resets the paint and sets its anti-alias flag, then returns a new
     * StringBuilder holding the given value.
     *
     * @param canvas   The canvas to draw on.
     * @param path     The path to draw.
     * @param paint    The paint to use for drawing.
     * @param isAntiAlias  The value to set for the paint's anti-alias.
     * @param newValue The initial string of the new StringBuilder.
     * @return         The new StringBuilder with the given string.
     */
    public static StringBuilder drawWithOptionAndStartColor(Canvas canvas, Path path, Paint paint, boolean isAntiAlias, String newValue) {
        canvas.drawPath(path, paint);
        // reset() clears every paint attribute, anti-alias included, so the flag must be set after
        // it. The path was already drawn with the old paint.
        paint.reset();
        paint.setAntiAlias(isAntiAlias);
        return new StringBuilder(newValue);
    }

    /**
     * Draws a path, sets the given style on the paint and resets the path.
     *
     * @param canvas The canvas to draw on.
     * @param path   The path to draw and reset.
     * @param paint  The paint to use.
     * @param style  The style to set.
     */
    public static void drawWithStyleAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        // The style is set after drawing, so it only affects the next draw with this paint.
        paint.setStyle(style);
        path.reset();
    }

    /**
     * Draws a path and sets the paint color parsed from the two concatenated parts.
     *
     * @param canvas The canvas to draw on.
     * @param path   The path to draw.
     * @param paint  The paint to use.
     * @param part1  The first part of the color string.
     * @param part2  The second part of the color string.
     */
    public static void drawPathWithColor(Canvas canvas, Path path, Paint paint, String part1, String part2) {
        canvas.drawPath(path, paint);
        // The color applies to the next draw, not this one. parseColor throws
        // IllegalArgumentException when the joined text is not a color it recognizes.
        paint.setColor(Color.parseColor(new StringBuilder(part1).append(part2).toString()));
    }

    /**
     * Appends to the color string builder, sets the parsed color on the paint, and resets the path.
     *
     * @param builder The StringBuilder to use.
     * @param newColor The color text to append to the builder.
     * @param paint  The paint to use.
     * @param path   The path to reset.
     */
    public static void applyColorAndReset(StringBuilder builder, String newColor, Paint paint, Path path) {
        // The builder is changed in place and keeps the appended text. If parseColor throws, the
        // text stays appended and the path is not reset.
        builder.append(newColor);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Appends to the color string builder, sets the parsed color on the paint, resets the path,
     * and returns the centerX of the rectF.
     *
     * @param builder The StringBuilder to use.
     * @param newColor The color text to append to the builder.
     * @param paint  The paint to use.
     * @param path   The path to reset.
     * @param rectF  The RectF whose centerX to return.
     * @return The centerX value of the rectF.
     */
    public static float applyColorAndGetCenterX(StringBuilder builder, String newColor, Paint paint, Path path, RectF rectF) {
        // The builder keeps the appended text. If parsing throws, neither the path reset nor the
        // centerX return happens.
        builder.append(newColor);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return rectF.centerX();
    }

    /**
     * Draws a path, resets the paint and sets its anti-alias flag.
     *
     * @param canvas The canvas to draw on.
     * @param path   The path to draw.
     * @param paint  The paint to use.
     * @param isAntiAlias The value to set for the paint's anti-alias.
     */
    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean isAntiAlias) {
        canvas.drawPath(path, paint);
        // setAntiAlias must follow reset(), which would otherwise clear it again.
        paint.reset();
        paint.setAntiAlias(isAntiAlias);
    }

    /**
     * Closes a path, draws another one and returns the centerX of the rectF.
     *
     * @param path   The path to close.
     * @param canvas The canvas to draw on.
     * @param path1  The path to draw.
     * @param paint  The paint to use.
     * @param rectF  The RectF whose centerX to return.
     * @return The centerX value of the rectF.
     */
    public static float drawMeasured(Path path, Canvas canvas, Path path1, Paint paint, RectF rectF) {
        // Only path is closed, while path1 is drawn. If both arguments are the same object, it is
        // closed before drawing.
        path.close();
        canvas.drawPath(path1, paint);
        return rectF.centerX();
    }

    /**
     * Sets the stroke cap and returns a new StringBuilder with the given string.
     *
     * @param paint The paint to use.
     * @param cap   The cap to set.
     * @param newColor The initial string of the new StringBuilder.
     * @return      A new StringBuilder with the given string.
     */
    public static StringBuilder setCapThenHex(Paint paint, Paint.Cap cap, String newColor) {
        paint.setStrokeCap(cap);
        return new StringBuilder(newColor);
    }

    /**
     * Sets the stroke join to the given Paint.Join and returns a new StringBuilder with the given string.
     *
     * @param paint The paint to use.
     * @param join  The join to set.
     * @param newColor The color to set in the StringBuilder.
     * @return      A new StringBuilder with the given string.
     */
    public static StringBuilder setJoinAndStartColor(Paint paint, Paint.Join join, String newColor) {
        paint.setStrokeJoin(join);
        return new StringBuilder(newColor);
    }

    /**
     * Returns the sine of the given angle scaled by the given factor, plus the given base.
     *
     * @param angle The angle in degrees to compute the offset for.
     * @param offsetX The factor to multiply the sine by.
     * @param halfWidth The base value to add.
     * @return The sine offset of the given angle.
     */
    public static double polarY(double angle, double offsetX, double halfWidth) {
        // The angle is in degrees. For example, angle 30, offsetX 10 and halfWidth 50 give 10 *
        // 0.5 + 50 = 55.
        return offsetX * Math.sin(Math.toRadians(angle)) + halfWidth;
    }

    /**
     * Returns the cosine of the given angle scaled by the given factor, plus the given base.
     *
     * @param angle The angle in radians to compute the offset for.
     * @param offsetY The factor to multiply the cosine by.
     * @param halfHeight The base value to add.
     * @return The cosine offset of the given angle.
     */
    public static double computeCosOffset(double angle, double offsetY, double halfHeight) {
        // The angle here is taken in radians. polarY and polarX convert
        // from degrees instead, so callers mixing them must convert first.
        return offsetY * Math.cos(angle) + halfHeight;
    }

    /**
     * Returns the width of the rect multiplied by the given scale and divided by the given size.
     *
     * @param rectF The rect whose width is scaled.
     * @param scale The scalar to multiply the width by.
     * @param size  The divisor.
     * @return The scaled width.
     */
    public static float percentOf(RectF rectF, float scale, float size) {
        // For example, width 200, scale 3 and size 4 give 150. With a size of 0 the float division
        // yields Infinity or NaN instead of throwing.
        return rectF.width() * scale / size;
    }

    /** Returns the scaled rect width plus the given offset. */
    public static float rightOf(RectF rectF, float scale, float size, float offset) {
        return rectF.width() * scale / size + offset;
    }
    /**
     * Returns the given value minus the scaled rect width.
     *
     * @param rectF    The rect whose width is scaled.
     * @param scale    The scalar to multiply the width by.
     * @param size     The divisor.
     * @param halfWidth The value to subtract the scaled width from.
     * @return The given value minus the scaled width.
     */
    public static float leftOf(RectF rectF, float scale, float size, float halfWidth) {
        // For example, halfWidth 100, width 200, scale 3 and size 4 give 100 - 150 = -50.
        return halfWidth - rectF.width() * scale / size;
    }

    /**
     * Adds a line to the given path and returns the centerX of the RectF.
     *
     * @param rectF     The RectF whose centerX to return.
     * @param path      The path to add the line to.
     * @param newX The x coordinate of the line.
     * @return The centerX value of the RectF.
     */
    public static float lineToCenterY(RectF rectF, Path path, float newX) {
        // The line ends at the rect's vertical center, but the rect's horizontal center is
        // returned.
        path.lineTo(newX, rectF.centerY());
        return rectF.centerX();
    }

    /**
     * Adds a quadTo to the given path and returns the centerX of the RectF.
     *
     * @param rectF     The RectF whose centerX to return.
     * @param path      The path to add the quadTo to.
     * @param key       The x coordinate of the control point.
     * @param center    The y coordinate of the control point.
     * @param newX The x coordinate of the end point.
     * @return The centerX value of the RectF.
     */
    public static float quadToCenterLine(RectF rectF, Path path, float key, float center, float newX) {
        // The end point's y is always the rect's vertical center.
        path.quadTo(key, center, newX, rectF.centerY());
        return rectF.centerX();
    }

    /**
     * Adds a line to the product of the two values plus an offset and closes the path.
     *
     * @param scale   The value to multiply.
     * @param offsetY  The factor to multiply by.
     * @param offsetX  The offset to add.
     * @param path    The path to add the line to.
     * @param newX The x value to use for the line.
     */
    public static void lineToBelowAndClose(float scale, float offsetY, float offsetX, Path path, float newX) {
        // The end y is scale * offsetY + offsetX. For example, 2, 3 and 4 give y = 10. The close
        // then joins back to the contour's start.
        path.lineTo(newX, scale * offsetY + offsetX);
        path.close();
    }

    /**
     * Adds a line to a base value minus the product of the two values and closes the path.
     *
     * @param scale   The value to multiply.
     * @param factor  The factor to multiply by.
     * @param base    The value to subtract the product from.
     * @param path    The path to add the line to.
     * @param newX The x value to use for the line.
     */
    public static void lineToAboveAndClose(float scale, float factor, float base, Path path, float newX) {
        // For example, base 10, scale 2 and factor 3 give y = 4.
        path.lineTo(newX, base - scale * factor);
        path.close();
    }

    /**
     * Adds a line to the given path, subtracting the given value, and closing it.
     *
     * @param scale    The value to subtract from.
     * @param offsetY   The value to subtract.
     * @param path     The path to add the line to.
     * @param newX  The x value to use for the line.
     */
    public static void lineToDifferenceAndClose(float scale, float offsetY, Path path, float newX) {
        path.lineTo(newX, scale - offsetY);
        path.close();
    }

    /**
     * Closes a path, draws another one and returns a new StringBuilder holding the given value.
     *
     * @param path     The path to close.
     * @param canvas   The canvas to draw on.
     * @param path1    The path to draw.
     * @param paint    The paint to use for drawing.
     * @param newValue The initial string of the new StringBuilder.
     * @return         The new StringBuilder with the given string.
     */
    public static StringBuilder prepareStroke(Path path, Canvas canvas, Path path1, Paint paint, String newValue) {
        // Only path is closed, while path1 is the one drawn.
        path.close();
        canvas.drawPath(path1, paint);
        return new StringBuilder(newValue);
    }

    /**
     * Closes a path, draws another one, then resets the paint and sets its anti-alias flag.
     *
     * @param path  The path to close.
     * @param canvas  The canvas to draw on.
     * @param path1   The path to draw.
     * @param paint   The paint to use for drawing.
     * @param isAntiAlias The value to set for the paint's anti-alias.
     */
    public static void closeDrawAndResetPaint(Path path, Canvas canvas, Path path1, Paint paint, boolean isAntiAlias) {
        path.close();
        canvas.drawPath(path1, paint);
        paint.reset();
        paint.setAntiAlias(isAntiAlias);
    }

    /**
     * Always throws a ClassCastException.
     *
     * @param obj Ignored.
     */
    public static void throwCastFailure(Object obj) {
        // This method never returns normally, and its argument is never read.
        throw new ClassCastException();
    }

    public static String concatWithInt(String s, int val) {
        // For example, "Unknown visibility " with 7 gives "Unknown visibility 7".
        return new StringBuilder(s)
                .append(val).toString();
    }
    /**
     * Applies a final state to a view, setting its visibility and removing it from its parent
     * if necessary.
     *
     * @param finalState The final state to be applied (1 removed, 2 visible, 3 gone, 4 invisible).
     * @param v The view to apply the final state to.
     */
    public static final void applyFinalState(int finalState, View v) {
        // Code 0 is rejected with a NullPointerException before the switch. Any other code outside
        // 1 to 4 falls through the switch and leaves the view untouched.
        if (finalState == 0) {
            throw new NullPointerException();
        }
        ViewGroup container;
        switch (finalState) {
            case 1:
                // The parent is cast without a type check, so a parent that is not a ViewGroup
                // throws ClassCastException. A view with no parent is skipped silently.
                container = (ViewGroup) v.getParent();
                if (container != null) {
                    // The log message is only built when verbose logging is enabled for TAG, so
                    // the string concatenation costs nothing otherwise.
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG,
                                "SpecialEffectsController: Removing view " + v + " from container "
                                        + container);
                    }
                    container.removeView(v);
                }
                break;
            case 2:
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "SpecialEffectsController: Setting view " + v + " to VISIBLE");
                }
                v.setVisibility(android.view.View.VISIBLE);
                break;
            case 3:
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "SpecialEffectsController: Setting view " + v + " to GONE");
                }
                v.setVisibility(android.view.View.GONE);
                break;
            case 4:
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "SpecialEffectsController: Setting view " + v + " to INVISIBLE");
                }
                v.setVisibility(android.view.View.INVISIBLE);
                break;
        }
    }
    public static String describeVisibilityState(int state) {
        switch (state) {
            case 1:
                return "REMOVED";
            case 2:
                return "VISIBLE";
            case 3:
                return "GONE";
            case 4:
                return "INVISIBLE";
            default:
                // Unknown codes return the four-letter string "null", not a null reference.
                return "null";
        }
    }

    public static String describeOperationType(int operationType) {
        switch (operationType) {
            case 1:
                return "NONE";
            case 2:
                return "ADDING";
            case 3:
                return "REMOVING";
            default:
                // Unknown codes return the string "null", not a null reference.
                return "null";
        }
    }
    // Maps a View visibility to a state code: 2 visible, 3 gone, 4 invisible.
    public static int mapVisibilityToState(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return 2;
            case View.INVISIBLE:
                return 4;
            case View.GONE:
                return 3;
            default:
                // Any value other than VISIBLE, INVISIBLE or GONE throws. The message carries the
                // raw value, e.g. "Unknown visibility 7".
                throw new IllegalArgumentException(concatWithInt("Unknown visibility ", visibility));
        }
    }
    public static int computeViewState(View view) {
        // A fully transparent visible view counts as invisible.
        if (view.getAlpha() == 0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return mapVisibilityToState(view.getVisibility());
    }

    public static double polarX(double angle, double offset, double baseValue) {
        // Same as computeCosOffset but the angle is in degrees. For example, angle 60, offset 10
        // and baseValue 50 give 10 * 0.5 + 50 = 55.
        return offset * Math.cos(Math.toRadians(angle)) + baseValue;
    }

    public static float scaledStart(float scalar, float offset1, float offset2, float intersectionY) {
        // For example, 2 * 3 + 4 - 5 = 5.
        return scalar * offset1 + offset2 - intersectionY;
    }

    public static void addBottomWing(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveSide(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addCurveTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addFlowerCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addHookArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addLift(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addRibbon(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addScaledPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addSideArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addTipArc(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void bottomCornerTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static double circleY(double angle, double radius, double center) {
        return center + radius * Math.sin(Math.toRadians(angle));
    }

    public static void curveMidLeft(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void curveMidRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void flowerBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void flowerTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineDown(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToAboveBottom(float c, float d, Path path, float x) {
        path.lineTo(x, c - d);
    }

    public static void lineToAboveBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBottom(float c, float d, Path path, float x) {
        path.lineTo(x, c + d);
    }

    public static void lineToCorner(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static double pointOnCircleX(double angle, double radius, double center) {
        return center + radius * Math.cos(Math.toRadians(angle));
    }

    public static double pointOnCircleY(double angle, double radius, double center) {
        return center + radius * Math.sin(Math.toRadians(angle));
    }

    public static void applyAccentPaint(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void bottomCorner(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void drawSketch(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void topCorner(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float addWidthPercent(RectF r, float a, float b, float c) {
        return c + r.width() * a / b;
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float applyColor(StringBuilder builder, String hex, Paint paint, Path path, RectF r) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
        return r.centerX();
    }

    public static void applyColorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void closeBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static StringBuilder drawAndNewColor(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static float drawAndReset(Canvas canvas, Path path, Paint paint, RectF r) {
        canvas.drawPath(path, paint);
        path.reset();
        return r.centerX();
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static StringBuilder drawPathAndStartColor(Canvas canvas, Path path, Paint paint, String start) {
        canvas.drawPath(path, paint);
        return new StringBuilder(start);
    }

    public static void drawShape(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static float scaledEnd(RectF r, float a, float b, float c) {
        return c + r.width() * a / b;
    }

    public static float scaledStart(RectF r, float a, float b, float c) {
        return c - r.width() * a / b;
    }

    public static float subtractWidthPercent(RectF r, float a, float b, float c) {
        return c - r.width() * a / b;
    }
}
