/*
 * Draws a badge-shaped icon on a ShapeView by filling and stroking paths built around the center
 * of insetBounds, with every coordinate a fraction of baseSize or of accentX, which is set to half
 * of it. Three overridden passes build and draw their own shapes: overlay, foreground and
 * highlight. They all reuse the inherited paint and path, resetting the path before each shape.
 * Color, shader and stroke cap stay on the shared paint from one shape to the next, so the order
 * of steps sets how each shape looks. onDraw runs the superclass drawing and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathLines;
import ui.icon.ShapeView;

/**
 * Holds no state of its own and draws only through fields and helpers inherited from ShapeView.
 */
public final class BadgeIcon extends ShapeView {

    public BadgeIcon(Context context, ThemeCatalogBase dc) {
        super(context, dc);
    }

    /**
     * Fills a rounded outline and then two gradient side panels and a top chevron inside it, all
     * measured from the center in units of accentX.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = this.paint;
        Path path = this.path;
        RectF iconRect = this.insetBounds;

        // Sets the center (x in centerX2, y in alphaScale) and accentX as half of baseSize; with
        // baseSize 100 and insetBounds centered at (50, 50), accentX is 50.
        centerX2 = iconRect.centerX();
        alphaScale = iconRect.centerY();
        accentX = baseSize * 0.5f;

        // Runs horizontally along the center line across the left eighth of the shape; with the
        // example numbers it spans x = 0 to 12.5 at y = 50.
        initPrimaryGradient(
                centerX2 - accentX,
                alphaScale,
                centerX2 - accentX * 0.75f,
                alphaScale,
                0f, 1f);

        // Mirrors the primary gradient on the right, from x = 87.5 to 100 in the same example.
        initSecondaryGradient(
                centerX2 + accentX * 0.75f,
                alphaScale,
                centerX2 + accentX,
                alphaScale,
                0f, 1f);

        // Sets the paint color from accentHex with a leading '#', so accentHex must be a hex color
        // body.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, p);

        // Traces a rounded rectangle reaching ±.995 accentX across and ±.725 accentX down, with
        // quadTo corners; in the example it spans x 0.25 to 99.75 and y 13.75 to 86.25.
        path.reset();
        PathLines.moveToAbove(accentX, 0.6f, alphaScale, path, centerX2 - accentX * .995f);
        PathLines.lineToBelow(accentX, 0.6f, alphaScale, path, centerX2 - accentX * .995f);
        path.quadTo(centerX2 - .995f * accentX, alphaScale + .725f * accentX, centerX2 - .875f * accentX, alphaScale + .725f * accentX);
        PathLines.lineToBelow(accentX, 0.725f, alphaScale, path, centerX2 + .875f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale + .725f * accentX, centerX2 + .995f * accentX, alphaScale + .6f * accentX);
        PathLines.lineToAbove(accentX, 0.6f, alphaScale, path, centerX2 + .995f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale - .725f * accentX, centerX2 + .875f * accentX, alphaScale - .725f * accentX);
        PathLines.lineToAbove(accentX, 0.725f, alphaScale, path, centerX2 - .875f * accentX);
        path.quadTo(centerX2 - .995f * accentX, alphaScale - .725f * accentX, centerX2 - .995f * accentX, alphaScale - .6f * accentX);
        path.close();

        // Is drawn with whatever style the paint already has, since FILL is only set after this
        // draw.
        canvas.drawPath(path, p);

        // The shader now replaces the plain color for the fills that follow.
        p.setStyle(Paint.Style.FILL);
        p.setShader(gradient);
        path.reset();
        // Covers the left strip of the outline, from its top corner down the edge and around the
        // bottom corner, then in to .775 accentX left of center and up to .4 accentX above center.
        PathLines.moveToAbove(accentX, 0.725f, alphaScale, path, centerX2 - .875f * accentX);
        path.quadTo(centerX2 - .995f * accentX, alphaScale - .725f * accentX, centerX2 - .995f * accentX, alphaScale - .575f * accentX);
        PathLines.lineToBelow(accentX, 0.6f, alphaScale, path, centerX2 - .995f * accentX);
        path.quadTo(centerX2 - .995f * accentX, alphaScale + .725f * accentX, centerX2 - .875f * accentX, alphaScale + .725f * accentX);
        PathLines.lineToBelow(accentX, 0.725f, alphaScale, path, centerX2 - .775f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.4f, alphaScale, path, centerX2 - .775f * accentX);
        canvas.drawPath(path, p);

        // Swaps to the right-hand gradient for the mirror-image right panel.
        p.setShader(secondaryGradient);
        path.reset();
        PathLines.moveToAbove(accentX, 0.725f, alphaScale, path, centerX2 + .875f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale - .725f * accentX, centerX2 + .995f * accentX, alphaScale - .575f * accentX);
        PathLines.lineToBelow(accentX, 0.6f, alphaScale, path, centerX2 + .995f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale + .725f * accentX, centerX2 + .875f * accentX, alphaScale + .725f * accentX);
        PathLines.lineToBelow(accentX, 0.725f, alphaScale, path, centerX2 + .775f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.4f, alphaScale, path, centerX2 + .775f * accentX);
        canvas.drawPath(path, p);

        // Builds a V from the top edge: it dips from .125 accentX above center at each side down
        // to .17 accentX below center in the middle. It still uses the secondary shader, because
        // nothing resets it after the right panel.
        path.reset();
        PathLines.moveToAbove(accentX, 0.125f, alphaScale, path, centerX2);
        PathLines.lineToAbove(accentX, 0.725f, alphaScale, path, centerX2 - .875f * accentX);
        path.quadTo(centerX2 - .995f * accentX, alphaScale - .725f * accentX, centerX2 - .995f * accentX, alphaScale - .575f * accentX);
        path.quadTo(centerX2 - .995f * accentX, alphaScale - .535f * accentX, centerX2 - .95f * accentX, alphaScale - .5f * accentX);
        PathLines.lineToBelow(accentX, .17f, alphaScale, path, centerX2);
        PathLines.lineToAbove(accentX, 0.5f, alphaScale, path, centerX2 + .95f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale - .535f * accentX, centerX2 + .995f * accentX, alphaScale - .575f * accentX);
        path.quadTo(centerX2 + .995f * accentX, alphaScale - .725f * accentX, centerX2 + .875f * accentX, alphaScale - .725f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.125f, alphaScale, path, centerX2);

        PathHelper.drawPath(canvas, path, p, true);
    }

    /**
     * Strokes sets of line segments in the accent color, switching between butt and round caps,
     * then repeats in accentColor for a second set of segments.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint p = this.paint;
        Path path = this.path;

        RectF iconRect = this.insetBounds;
        // The amount is negative, 2% of the width; for a width of 100 it passes -2.
        inflateBounds(-iconRect.width() * 0.02f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, p);
        // Butt caps end these strokes flat at their given points; round caps are used further down
        // for the ends that need rounding.
        p.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathLines.moveToBelow(baseSize, 0.38f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.4925f);
        PathLines.lineToAbove(baseSize, 0.38f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.4925f);
        // Its x value is drawAndCenterX's result, used where other calls use iconRect.centerX(),
        // plus an offset; the same pattern starts each later subpath.
        PathLines.moveToBelow(baseSize, 0.0375f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) - baseSize * 0.005f);
        PathLines.lineToAbove(baseSize, 0.1975f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.265f);
        PathLines.moveToBelow(baseSize, 0.3825f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) + baseSize * 0.3615f);
        PathLines.lineToAbove(baseSize, 0.025f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.3615f);
        PathLines.moveToBelow(baseSize, 0.25f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) + baseSize * 0.0025f);
        PathLines.lineToBelow(baseSize, 0.1f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.195f);

        canvas.drawPath(path, p);

        // The round-capped subpaths built next are passed to drawAndBeginColor before the color
        // changes.
        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathLines.moveToAbove(baseSize, 0.3825f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.4915f);
        PathLines.lineToBelow(baseSize, 0.0375f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.005f);
        PathLines.moveToAbove(baseSize, 0.0275f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) + baseSize * 0.3615f);
        PathLines.lineToBelow(baseSize, 0.25f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.0025f);

        // Color.parseColor throws IllegalArgumentException if '#' plus accentColor is not a color
        // it accepts, which stops the pass here.
        p.setColor(Color.parseColor(PathHelper.drawAndBeginColor(canvas, path, p, "#").append(this.accentColor).toString()));
        p.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathLines.moveToBelow(baseSize, 0.38f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.4925f);
        PathLines.lineToAbove(baseSize, 0.35f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.4925f);
        PathLines.moveToAbove(baseSize, 0.3825f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) + baseSize * 0.4925f);
        PathLines.lineToAbove(baseSize, 0.245f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.325f);
        PathLines.moveToBelow(baseSize, 0.3825f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) - baseSize * 0.3615f);
        // Ends this segment exactly on the center line, as a plain lineTo with no vertical offset.
        path.lineTo(iconRect.centerX() - baseSize * 0.3615f, iconRect.centerY());
        PathLines.moveToAbove(baseSize, 0.03f, iconRect.centerY(), path, PathHelper.drawAndCenterX(canvas, path, p, iconRect) - baseSize * 0.3615f);
        PathLines.lineToBelow(baseSize, 0.065f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.24f);

        canvas.drawPath(path, p);

        p.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathLines.moveToAbove(baseSize, 0.35f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.4925f);
        PathLines.lineToAbove(baseSize, 0.3825f, iconRect.centerY(), path, iconRect.centerX() + baseSize * 0.4925f);
        path.moveTo(PathHelper.drawAndCenterX(canvas, path, p, iconRect) - baseSize * 0.3615f, iconRect.centerY());
        PathLines.lineToAbove(baseSize, 0.03f, iconRect.centerY(), path, iconRect.centerX() - baseSize * 0.3615f);

        canvas.drawPath(path, p);

        // Leaves the shared paint with a butt cap, which is also the cap the pass set before its
        // first stroke.
        p.setStrokeCap(Paint.Cap.BUTT);
    }

    /**
     * Draws two closed shapes with the paint exactly as earlier passes left it: no color, style or
     * shader is set here.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;

        path.reset();

        RectF iconRect = insetBounds;

        // The left edge sits .02 baseSize inside insetBounds; with left 0 and baseSize 100, x is
        // 2.
        PathLines.moveToAbove(baseSize, 0.18f, iconRect.centerY(), path, iconRect.left + baseSize * 0.02f);
        PathLines.lineToAbove(baseSize, 0.31f, iconRect.centerY(), path, iconRect.left + baseSize * 0.02f);
        path.quadTo(
                iconRect.left + baseSize * 0.02f, iconRect.centerY() - baseSize * 0.32f,
                iconRect.left + baseSize * 0.025f, iconRect.centerY() - baseSize * 0.33f);
        path.quadTo(
                iconRect.left + baseSize * 0.06f, iconRect.centerY() - baseSize * 0.385f,
                iconRect.left + baseSize * 0.12f, iconRect.centerY() - baseSize * 0.377f);
        path.quadTo(
                iconRect.left + baseSize * 0.13f, iconRect.centerY() - baseSize * 0.375f,
                iconRect.left + baseSize * 0.14f, iconRect.centerY() - baseSize * 0.37f);

        // The top edge dips to .09 baseSize above center at the middle before rising again on the
        // right.
        PathLines.lineToAbove(baseSize, 0.09f, iconRect.centerY(), path, iconRect.centerX());

        PathLines.lineToAbove(baseSize, 0.37f, iconRect.centerY(), path, iconRect.right - baseSize * 0.14f);
        path.quadTo(
                iconRect.right - baseSize * 0.13f, iconRect.centerY() - baseSize * 0.375f,
                iconRect.right - baseSize * 0.12f, iconRect.centerY() - baseSize * 0.377f);
        path.quadTo(
                iconRect.right - baseSize * 0.06f, iconRect.centerY() - baseSize * 0.385f,
                iconRect.right - baseSize * 0.025f, iconRect.centerY() - baseSize * 0.33f);
        path.quadTo(
                iconRect.right - baseSize * 0.02f, iconRect.centerY() - baseSize * 0.32f,
                iconRect.right - baseSize * 0.02f, iconRect.centerY() - baseSize * 0.31f);
        PathLines.lineToBelow(baseSize, 0.32f, iconRect.centerY(), path, iconRect.right - baseSize * 0.02f);
        path.quadTo(
                iconRect.right - baseSize * 0.02f, iconRect.centerY() + baseSize * 0.365f,
                iconRect.right - baseSize * 0.075f, iconRect.centerY() + baseSize * 0.37f);
        // After the bottom-right corner, the outline runs in to .245 baseSize from the right,
        // rises to just above center and closes at .195 baseSize below center.
        PathLines.lineToBelow(baseSize, 0.37f, iconRect.centerY(), path, iconRect.right - baseSize * 0.245f);
        PathLines.lineToAbove(baseSize, 0.01f, iconRect.centerY(), path, iconRect.right - baseSize * 0.245f);
        PathHelper.lineToBelowAndClose(baseSize, 0.195f, iconRect.centerY(), path, iconRect.centerX());
        canvas.drawPath(path, paint);

        // The second shape fills the lower-left corner, from .32 baseSize below center down to the
        // bottom and in to .245 baseSize from the left.
        path.reset();

        PathLines.moveToBelow(baseSize, 0.32f, iconRect.centerY(), path, iconRect.left + baseSize * 0.02f);
        path.quadTo(
                iconRect.left + baseSize * 0.02f, iconRect.centerY() + baseSize * 0.365f,
                iconRect.left + baseSize * 0.075f, iconRect.centerY() + baseSize * 0.37f);
        PathLines.lineToBelow(baseSize, 0.37f, iconRect.centerY(), path, iconRect.left + baseSize * 0.245f);
        PathLines.lineToBelow(baseSize, 0.02f, iconRect.centerY(), path, iconRect.left + baseSize * 0.245f);
        PathHelper.lineToAboveAndClose(baseSize, 0.155f, iconRect.centerY(), path, iconRect.left + baseSize * 0.02f);
        canvas.drawPath(path, paint);
    }

    /**
     * The icon is drawn after the superclass drawing, so it lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and passes the same two fixed arguments to setColorAndAngle on every
     * call.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(16, 90);
    }
}
