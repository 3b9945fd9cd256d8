/*
 * Draws a glyph as Android paths in overlay, foreground and highlight styles. Each style first
 * sets the shared centre fields centerX2 and alphaScale and the unit accentX from innerBounds and
 * baseSize, then calls buildArcPath and drawInnerArc. buildArcPath resets the shared path and
 * traces the outer outline. drawInnerArc appends a smaller contour to whatever the path already
 * holds and draws it, so each caller decides, by resetting or not, whether the outline is drawn
 * again with it. The styles differ in unit size, colours, shader and fill type.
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
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class ChevronGlyph extends ShapeView {
    public ChevronGlyph(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
        // Gives the inherited frameRect an empty rectangle; no method in this class reads it.
        frameRect = new RectF();
    }

    // Outer outline, in units of accentX around (centerX2, alphaScale).
    public final void buildArcPath() {
        Path arcPath = path;
        arcPath.reset();
        PathSteps.moveToAbove(accentX, 0.665f, alphaScale, arcPath, centerX2 - accentX * 0.825f);
        PathSteps.lineToAbove(accentX, 0.665f, alphaScale, arcPath, centerX2 + accentX * 0.6f);
        PathSteps.lineToAbove(accentX, 0.325f, alphaScale, arcPath, centerX2 + accentX * 0.6f);
        PathSteps.lineToAbove(accentX, 0.325f, alphaScale, arcPath, centerX2 + accentX * 0.95f);
        arcPath.lineTo(centerX2 + accentX * 0.95f, alphaScale);
        // edgeWidth, cornerScale and cornerOffset are shared fields reused as arc centre x, centre
        // y and radius; each arc overwrites them, so after drawInnerArc they hold the inner arc's
        // values.
        edgeWidth = centerX2;
        cornerScale = alphaScale - accentX * 0.09f;
        cornerOffset = accentX * 0.95f;
        // Sweeps 180° clockwise from 0°, the right end, through the bottom to the left end: a
        // lower half circle of radius 0.95·accentX centred 0.09·accentX above alphaScale. With
        // baseSize 200, accentX is 100, so the arc's lowest point lies 86 below alphaScale.
        // Because forceMoveTo is false, a straight segment first joins the current point to the
        // arc start.
        arcPath.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 180f, false);
        PathSteps.lineToAbove(accentX, 0.55f, alphaScale, arcPath, centerX2 - accentX * 0.95f);
        // Ends at the same x offset and factor the outline began with at moveToAbove, so the curve
        // returns to the start point.
        arcPath.quadTo(
                centerX2 - accentX * 0.95f,
                alphaScale - accentX * 0.675f,
                centerX2 - accentX * 0.825f,
                alphaScale - accentX * 0.665f
        );
    }

    /**
     * Appends without resetting, so the path must be cleared first if only the inner contour
     * should be drawn; the whole path is then drawn with the current paint.
     */
    public final void drawInnerArc(Canvas canvas) {
        Path path = this.path;
        PathSteps.moveToAbove(accentX, 0.34f, alphaScale, path, centerX2 - accentX * 0.525f);
        PathSteps.lineToAbove(accentX, 0.34f, alphaScale, path, centerX2 + accentX * 0.58f);
        path.lineTo(centerX2 + accentX * 0.58f, alphaScale);
        edgeWidth = centerX2;
        cornerScale = alphaScale - accentX * 0.05f;
        cornerOffset = accentX * 0.58f;
        // Inner half circle of radius 0.58·accentX centred 0.05·accentX above alphaScale; with
        // accentX 100 its lowest point is 53 below alphaScale, inside the outer arc's 86.
        path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0f, 180f, false);
        PathSteps.lineToAbove(accentX, 0.26f, alphaScale, path, centerX2 - accentX * 0.58f);
        path.quadTo(
                centerX2 - accentX * 0.585f,
                alphaScale - accentX * 0.32f,
                centerX2 - accentX * 0.525f,
                alphaScale - accentX * 0.34f
        );
        // Closing seals the contour, so the even-odd fill in drawHighlight treats it as a whole
        // hole.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = innerBounds;
        float centerY = bounds.centerY();

        initPrimaryGradient(
                bounds.left,
                centerY,
                bounds.right,
                centerY,
                0.2f,
                0.8f
        );

        // The centre fields must be set before buildArcPath, which reads them.
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        buildArcPath();
        canvas.drawPath(path, paint);
        // The shader is set only after the outline is drawn, so the outline keeps the flat
        // accentHex colour and only the inner contour takes the gradient.
        paint.setShader(gradient);
        // Without this reset, drawInnerArc would redraw the outline with the gradient as well.
        path.reset();
        drawInnerArc(canvas);
        // Reset clears the shader and also the anti-alias flag, which is turned back on for the
        // next style.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        RectF bounds = innerBounds;

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // 0.485 instead of 0.5 makes this style 3% smaller; baseSize 200 gives accentX 97 rather
        // than 100.
        accentX = baseSize * 0.485f;

        buildArcPath();
        Path arcPath = this.path;
        // The outline is drawn here in the colour set from accentColor above; the helpers receive
        // accentHex and the path before drawInnerArc adds the inner contour to whatever path they
        // leave.
        PathHelper.applyColorAndReset(
                PathHelper.drawAndBeginColor(canvas, arcPath, paint, "#"),
                accentHex,
                paint,
                arcPath
        );
        drawInnerArc(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF bounds = innerBounds;
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = baseSize * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        // Stroke width scales with the icon, e.g. 0.8 for baseSize 200.
        paint.setStrokeWidth(baseSize / 250f);
        buildArcPath();
        Path fillPath = this.path;
        // Even-odd filling lets the inner arc cut a hole into the outline.
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        // Outline and inner contour end up in one path and are drawn once, so the even-odd rule
        // leaves the inner area empty.
        drawInnerArc(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(24, 45);
    }
}
