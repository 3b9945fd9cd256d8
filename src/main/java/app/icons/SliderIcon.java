/*
 * Draws a layered vector icon whose two main outlines are mirror-symmetric about a vertical centre
 * line. drawUpperArc and drawLowerCurve build those outlines from the fields centerX2, alphaScale
 * and accentX, so drawHighlight and drawOverlay set these fields before calling them. drawOverlay
 * also fills the lower outline with a vertical gradient, and drawForeground draws a U-shaped arc
 * with a stem and base, then a rounded rectangle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.ads.DrawSteps;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.PathOps;
import math.MathUtils;
import ui.icon.ShapeView;

public final class SliderIcon extends ShapeView {

    public SliderIcon(Context context, ThemeCatalogBase catalog) { super(context, catalog); }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) { setColorAndAngle(8, 90); }

    @Override public final void drawHighlight(Canvas canvas) {
        RectF bound = insetBounds;
        // centerX2 and alphaScale are the point both helpers measure from, and accentX is their
        // scale; with baseSize 100, accentX is 50.
        centerX2 = bound.centerX();
        alphaScale = bound.centerY();
        accentX = 0.50f * baseSize;

        drawUpperArc(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bound = insetBounds;
        // Start and end share x, so the gradient runs vertically from the bottom edge up to
        // 0.1·baseSize above centre.
        initPrimaryGradient(bound.centerX(), bound.bottom, bound.centerX(), bound.centerY() - baseSize * 0.1f, 0.0f, 1f);

        // The helper's return value becomes the horizontal centre for both outlines.
        centerX2 = PathOps.applyColorAndGetCenterX(new StringBuilder("#"), accentHex, paint, bound);
        alphaScale = bound.centerY();

        accentX = 0.50f * baseSize;
        drawUpperArc(canvas);

        // The shader is set only after the upper arc is drawn, so only the lower curve gets the
        // gradient.
        paint.setShader(gradient);
        drawLowerCurve(canvas);

        // reset clears the shader and every other paint setting, so antialiasing has to be turned
        // back on for later passes.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(Canvas canvas) {
        DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();
        RectF bound = insetBounds;

        PathOps.moveToAbove(baseSize, 0.085f, bound.centerY(), path, bound.centerX() + 0.325f * baseSize);
        PathOps.lineToAbove(baseSize, 0.085f, bound.centerY(), path, bound.centerX() + 0.25f * baseSize);
        // The oval is 0.5·baseSize wide and 0.45·baseSize tall; sweeping 180° from 0° passes 90°,
        // its bottom, giving a U whose sides sit at ±0.25·baseSize, the same x as the lines on
        // either side.
        insetBounds2.set(bound.centerX() - 0.25f * baseSize, bound.centerY() - 0.10f * baseSize, bound.centerX() + 0.25f * baseSize, bound.centerY() + 0.35f * baseSize);
        path.arcTo(insetBounds2, 0, 180, false);
        PathOps.lineToAbove(baseSize, 0.085f, bound.centerY(), path, bound.centerX() - 0.25f * baseSize);
        PathOps.lineToAbove(baseSize, 0.085f, bound.centerY(), path, bound.centerX() - 0.325f * baseSize);

        float stemX = PathHelper.drawAndCenterX(canvas, path, paint, bound);
        PathOps.moveToBelow(baseSize, 0.35f, bound.centerY(), path, stemX);
        PathOps.lineToBelow(baseSize, 0.50f, bound.centerY(), path, bound.centerX());

        // The base line extends 0.085·baseSize to each side of the centre.
        float baseLeft = PathHelper.drawAndCenterX(canvas, path, paint, bound) - baseSize * 0.085f;
        PathOps.moveToBelow(baseSize, 0.50f, bound.centerY(), path, baseLeft);
        PathOps.lineToBelow(baseSize, 0.50f, bound.centerY(), path, bound.centerX() + baseSize * 0.085f);

        float rectLeft = PathOps.applyColorAndGetCenterX(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, bound) - baseSize * 0.175f;

        // The rectangle is 0.35·baseSize wide, centred horizontally, and runs from the top of the
        // bounds to 0.28·baseSize below centre.
        canvas.drawRoundRect(rectLeft, bound.top, bound.centerX() + 0.175f * baseSize, bound.centerY() + 0.28f * baseSize, 0.20f * baseSize, 0.20f * baseSize, paint);
    }

    /**
     * The side lines at ±0.335·accentX are exactly the arc radius away from centerX2, so each
     * arc's end points line up with them; with accentX 50 the radius is 16.75.
     */
    public final void drawUpperArc(Canvas canvas) {
        Path path = this.path;
        path.reset();

        PathOps.moveToAbove(accentX, 0.70f, alphaScale, path, centerX2 - 0.335f * accentX);
        PathOps.lineToBelow(accentX, 0.20f, alphaScale, path, centerX2 - 0.335f * accentX);

        // gradientEnd, contentWidth and cornerOffset are reused here as the arc's centre x, centre
        // y and radius.
        gradientEnd = centerX2; contentWidth = MathUtils.heightPercentAbove(insetBounds, 10, 100, alphaScale); cornerOffset = 0.335f * this.accentX;
        // Sweeping -180° from 180° passes 90°, the bottom of the circle, so this arc carries the
        // left side over to the right one through the bottom.
        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 180, -180, false);
        PathOps.lineToAbove(accentX, 0.70f, alphaScale, path, centerX2 + 0.335f * accentX);

        gradientEnd = centerX2; contentWidth = PathOps.heightPercentBelow(insetBounds, 33, 100, alphaScale); cornerOffset = 0.335f * this.accentX;
        // Running from 0° back to -180° passes 270°, the top, so the outline closes over the top.
        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 0, -180, false);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Every horizontal offset (0.625, 0.54, 0.435, 0.155 and 0.0875 of accentX) appears on both
     * sides of centerX2, so the outline is mirror-symmetric.
     */
    public final void drawLowerCurve(Canvas canvas) {
        path.reset();

        PathOps.moveToAbove(accentX, 0.225f, alphaScale, path, centerX2 - 0.625f * accentX);
        PathOps.lineToAbove(accentX, 0.225f, alphaScale, path, centerX2 - 0.435f * accentX);
        PathOps.lineToBelow(accentX, 0.225f, alphaScale, path, centerX2 - 0.435f * accentX);

        // The radius 0.435·accentX equals the offset of the inner side lines, so the arc joins
        // them; with accentX 50 it is 21.75.
        gradientEnd = centerX2; contentWidth = MathUtils.heightPercentAbove(insetBounds, 9, 100, alphaScale); cornerOffset = 0.435f * this.accentX;

        path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset, contentWidth + cornerOffset, 180, -180, false);

        PathOps.lineToBelow(accentX, 0.225f, alphaScale, path, centerX2 + 0.435f * accentX);
        PathOps.lineToAbove(accentX, 0.225f, alphaScale, path, centerX2 + 0.435f * accentX);
        PathOps.lineToAbove(accentX, 0.225f, alphaScale, path, centerX2 + 0.625f * accentX);
        PathOps.lineToAbove(accentX, 0.115f, alphaScale, path, centerX2 + 0.625f * accentX);
        PathOps.lineToAbove(accentX, 0.115f, alphaScale, path, centerX2 + 0.540f * accentX);
        PathOps.lineToBelow(accentX, 0.300f, alphaScale, path, centerX2 + 0.540f * accentX);
        // This curve and the one below mirror each other, with control points at ±0.45·accentX and
        // 0.65·accentX below centre.
        path.quadTo(centerX2 + 0.45f*accentX, alphaScale + 0.65f*accentX, centerX2 + 0.0875f*accentX, alphaScale + 0.72f*accentX);
        PathOps.lineToBelow(accentX, 0.92f, alphaScale, path, centerX2 + 0.0875f * accentX);
        PathOps.lineToBelow(accentX, 0.92f, alphaScale, path, centerX2 + 0.155f * accentX);
        PathOps.lineToBelow(accentX, 0.995f, alphaScale, path, centerX2 + 0.155f * accentX);
        PathOps.lineToBelow(accentX, 0.995f, alphaScale, path, centerX2 - 0.155f * accentX);
        PathOps.lineToBelow(accentX, 0.92f, alphaScale, path, centerX2 - 0.155f * accentX);
        PathOps.lineToBelow(accentX, 0.92f, alphaScale, path, centerX2 - 0.0875f * accentX);
        PathOps.lineToBelow(accentX, 0.72f, alphaScale, path, centerX2 - 0.0875f * accentX);
        path.quadTo(centerX2 - 0.45f*accentX, alphaScale + 0.65f*accentX, centerX2 - 0.54f*accentX, alphaScale + 0.3f*accentX);
        PathOps.lineToAbove(accentX, 0.115f, alphaScale, path, centerX2 - 0.54f * accentX);
        PathHelper.lineToAboveAndClose(accentX, 0.115f, alphaScale, path, centerX2 - 0.625f * accentX);
        canvas.drawPath(path, paint);
    }

}
