/*
 * Draws an icon onto an Android Canvas from Path outlines, every coordinate scaled by the
 * inherited baseSize and placed inside the inherited insetBounds rectangle. drawSunburst strokes a
 * ring of twelve wavy rays plus a circle, and drawEmblem adds three ring sectors, spaced 120
 * degrees apart, to the shared path. drawHighlight and drawOverlay combine those two with
 * different paint setups, and drawForeground strokes a separate line drawing. Every method reuses
 * the one inherited paint and path, so the style, shader, colour and path contents left by one
 * step carry into the next unless they are reset.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.shapes.PathSteps;
import ui.icon.ShapeView;

public final class SunIcon2 extends ShapeView {

    public SunIcon2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    /**
     * The loop runs for deg = 4, 34, … 334, which is twelve passes, and each pass builds and draws
     * one ray spanning angles deg-14 to deg+15. The inherited fields accentY, bottomInset,
     * glowWidth and glowAlpha serve only as scratch x/y pairs here, so their values after the call
     * are just the last points computed.
     */
    public final void drawSunburst(Canvas canvas) {
        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        centerY = bounds.centerY();

        Paint sunPaint = paint;
        Path sunPath = path;

        // The path is reset at the start of each pass, so each ray is drawn as its own shape with
        // the paint's current style.
        for (int deg = 4; deg < 360; deg += 30) {

            sunPath.reset();

            // Point 1
            accentX = baseSize * 0.41f;
            pointAngle = deg - 14f;
            accentY = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.moveTo(accentY, bottomInset);

            // Point 2
            accentX = baseSize * 0.463f;
            pointAngle = deg - 13;
            accentY = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.lineTo(accentY, bottomInset);

            // Point 3 (control)
            accentX = baseSize * 0.495f;
            pointAngle = deg - 13;
            accentY = (float) PathHelper.polarX(pointAngle, accentX - baseSize * 0.008f, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX - baseSize * 0.008f, centerY);

            // Point 4 (end)
            pointAngle = deg - 9;
            glowWidth = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            // Point 5
            pointAngle = deg;
            accentY = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.lineTo(accentY, bottomInset);

            // Point 6 (control)
            accentX = baseSize * 0.46f;
            pointAngle = deg + 5;
            accentY = (float) PathHelper.polarX(pointAngle, accentX + baseSize * 0.04f, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX + baseSize * 0.04f, centerY);

            // Point 7 (end)
            pointAngle = deg + 6;
            glowWidth = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            // Point 8
            accentX = baseSize * 0.41f;
            pointAngle = deg + 7;
            accentY = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.lineTo(accentY, bottomInset);

            // Point 9 (control)
            accentX = baseSize * 0.46f;
            pointAngle = deg + 11;
            accentY = (float) PathHelper.polarX(pointAngle, accentX - baseSize * 0.04f, centerX2);
            bottomInset = (float) PathHelper.polarY(pointAngle, accentX - baseSize * 0.04f, centerY);

            // Point 10 (end)
            accentX = baseSize * 0.41f;
            pointAngle = deg + 15;
            glowWidth = (float) PathHelper.polarX(pointAngle, accentX, centerX2);
            glowAlpha = (float) PathHelper.polarY(pointAngle, accentX, centerY);
            sunPath.quadTo(accentY, bottomInset, glowWidth, glowAlpha);

            canvas.drawPath(sunPath, sunPaint);
        }

        // Center circle
        centerX2 = bounds.centerX() + baseSize * 0.001f;
        centerY = bounds.centerY() - baseSize * 0.001f;

        // The paint is left in STROKE style after this method returns, so callers that fill
        // afterwards must set FILL again, as drawHighlight and drawOverlay do.
        sunPaint.setStyle(Paint.Style.STROKE);
        sunPath.reset();
        sunPath.addCircle(centerX2, centerY, baseSize * 0.415f, Path.Direction.CW);
        canvas.drawPath(sunPath, sunPaint);
    }

    /**
     * Each of the three blocks starts a new contour with arcTo on the oval inset by 0.21·baseSize,
     * passing forceMoveTo true. It then lines inward and arcs backwards (negative sweep) along the
     * oval inset by 0.4·baseSize before closing. The outer arcs start at 8, 128 and 248 degrees.
     * The path is never reset here, so anything the caller left in it is filled as well.
     */
    public final void drawEmblem(Canvas canvas) {
        Path embPath = path;
        RectF bounds = insetBounds;

        embPath.arcTo(bounds.left + baseSize * 0.21f, bounds.top + baseSize * 0.21f, bounds.right - baseSize * 0.21f, bounds.bottom - baseSize * 0.21f, 8f, 103f, true);
        PathSteps.lineToAbove(baseSize, 0.4f, bounds.bottom, embPath, bounds.left + baseSize * 0.49f);
        embPath.arcTo(bounds.left + baseSize * 0.4f, bounds.top + baseSize * 0.4f, bounds.right - baseSize * 0.4f, bounds.bottom - baseSize * 0.4f, 70f, -45f, false);
        embPath.close();

        embPath.arcTo(bounds.left + baseSize * 0.21f, bounds.top + baseSize * 0.21f, bounds.right - baseSize * 0.21f, bounds.bottom - baseSize * 0.21f, 128f, 104f, true);
        PathSteps.lineToBelow(baseSize, 0.44f, bounds.top, embPath, bounds.left + baseSize * 0.42f);
        embPath.arcTo(bounds.left + baseSize * 0.4f, bounds.top + baseSize * 0.4f, bounds.right - baseSize * 0.4f, bounds.bottom - baseSize * 0.4f, 200f, -57f, false);
        embPath.close();

        embPath.arcTo(bounds.left + baseSize * 0.21f, bounds.top + baseSize * 0.21f, bounds.right - baseSize * 0.21f, bounds.bottom - baseSize * 0.21f, 248f, 104f, true);
        PathSteps.lineToBelow(baseSize, 0.46f, bounds.top, embPath, bounds.right - baseSize * 0.405f);
        embPath.arcTo(bounds.left + baseSize * 0.4f, bounds.top + baseSize * 0.4f, bounds.right - baseSize * 0.4f, bounds.bottom - baseSize * 0.4f, 320f, -57f, false);
        embPath.close();

        // All three sectors are drawn in one call, so the caller's fill type (EVEN_ODD in both
        // callers) decides how overlapping contours are filled.
        canvas.drawPath(embPath, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint fgPaint = paint;
        fgPaint.setStrokeCap(Paint.Cap.ROUND);
        // The builder returned here is handed with accentColor to DrawSteps, which sets the colour
        // for the first stroke. Color.parseColor throws IllegalArgumentException if the resulting
        // string is not a valid colour.
        StringBuilder builder = PathHelper.setJoinAndStartColor(fgPaint, Paint.Join.ROUND, "#");
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(builder, accentColor, fgPaint);

        RectF bounds = insetBounds;
        centerX2 = bounds.centerX();
        centerY = bounds.centerY();
        // accentX is reused as a local scale of 0.52·baseSize. With baseSize 100 it is 52, so a
        // factor of 0.5 in the PathSteps calls below means 26 px.
        accentX = baseSize * 0.52f;
        Path fgPath = path;

        fgPath.reset();
        PathSteps.moveToAbove(accentX, 0.125f, centerY, fgPath, centerX2 - accentX * 0.25f);
        PathSteps.lineToAbove(accentX, 0.535f, centerY, fgPath, centerX2 - accentX * 0.655f);
        PathSteps.lineToAbove(accentX, 0.575f, centerY, fgPath, centerX2 - accentX * 0.8f);
        PathSteps.lineToAbove(accentX, 0.78f, centerY, fgPath, centerX2 - accentX * 0.93f);
        PathSteps.lineToAbove(accentX, 0.93f, centerY, fgPath, centerX2 - accentX * 0.8f);
        PathSteps.lineToAbove(accentX, 0.8f, centerY, fgPath, centerX2 - accentX * 0.575f);
        PathSteps.lineToAbove(accentX, 0.65f, centerY, fgPath, centerX2 - accentX * 0.525f);
        PathSteps.lineToAbove(accentX, 0.25f, centerY, fgPath, centerX2 - accentX * 0.135f);
        // The moveTo calls start new subpaths, so this one path holds three separate strokes that
        // are drawn together.
        PathSteps.moveToBelow(accentX, 0.3f, centerY, fgPath, centerX2 + accentX * 0.3f);
        PathSteps.lineToBelow(accentX, 0.66f, centerY, fgPath, centerX2 + accentX * 0.65f);
        PathSteps.moveToBelow(accentX, 0.575f, centerY, fgPath, centerX2 + accentX * 0.875f);
        PathSteps.lineToBelow(accentX, 0.875f, centerY, fgPath, centerX2 + accentX * 0.575f);
        canvas.drawPath(fgPath, fgPaint);

        fgPaint.setColor(Color.parseColor("#" + accentColor));
        fgPath.reset();
        // This closed-looking outline uses absolute positions in bounds (left/top plus baseSize
        // multiples), not the centre-based accentX scale. A few control points, such as
        // bounds.right + 0.02·baseSize, fall slightly outside the rectangle.
        PathSteps.moveToBelow(baseSize, 0.5f, bounds.top, fgPath, bounds.left + baseSize * 0.68f);
        PathSteps.lineToBelow(baseSize, 0.525f, bounds.top, fgPath, bounds.left + baseSize * 0.705f);
        fgPath.quadTo(bounds.left + baseSize * 0.655f, bounds.top + baseSize * 0.57f, bounds.left + baseSize * 0.692f, bounds.top + baseSize * 0.598f);
        fgPath.quadTo(bounds.left + baseSize * 0.72f, bounds.top + baseSize * 0.625f, bounds.left + baseSize * 0.76f, bounds.top + baseSize * 0.588f);
        PathSteps.lineToBelow(baseSize, 0.8f, bounds.top, fgPath, bounds.left + baseSize * 0.97f);
        fgPath.quadTo(bounds.right + baseSize * 0.02f, bounds.top + baseSize * 0.87f, bounds.left + baseSize * 0.96f, bounds.top + baseSize * 0.955f);
        fgPath.quadTo(bounds.right - baseSize * 0.1f, bounds.bottom + baseSize * 0.02f, bounds.left + baseSize * 0.793f, bounds.top + baseSize * 0.95f);
        PathSteps.lineToBelow(baseSize, 0.755f, bounds.top, fgPath, bounds.left + baseSize * 0.585f);
        fgPath.quadTo(bounds.left + baseSize * 0.62f, bounds.top + baseSize * 0.705f, bounds.left + baseSize * 0.598f, bounds.top + baseSize * 0.69f);
        fgPath.quadTo(bounds.left + baseSize * 0.57f, bounds.top + baseSize * 0.66f, bounds.left + baseSize * 0.53f, bounds.top + baseSize * 0.696f);
        PathSteps.lineToBelow(baseSize, 0.67f, bounds.top, fgPath, bounds.left + baseSize * 0.5f);
        // PathHelper receives the canvas, the path and the paint before the colour changes, and
        // accentHex is appended to the builder it returns. The outline above is therefore handled
        // with the old paint, and the new colour applies only to the strokes from here on.
        fgPaint.setColor(Color.parseColor(PathHelper.drawAndBeginColor(canvas, fgPath, fgPaint, "#").append(accentHex).toString()));
        fgPaint.setStrokeCap(Paint.Cap.ROUND);

        fgPath.reset();
        PathSteps.moveToAbove(accentX, 0.35f, centerY, fgPath, centerX2 + accentX * 0.35f);
        PathSteps.lineToBelow(accentX, 0.35f, centerY, fgPath, centerX2 - accentX * 0.35f);
        canvas.drawPath(fgPath, fgPaint);

        fgPath.reset();
        PathSteps.moveToAbove(accentX, 0.475f, centerY, fgPath, centerX2 + accentX * 0.22f);
        PathSteps.lineToBelow(accentX, 0.225f, centerY, fgPath, centerX2 - accentX * 0.475f);
        // edgeWidth and cornerScale hold a circle centre and cornerOffset its radius. With accentX
        // 52, that is a centre 29.9 px left of and below the middle, with radius 18.2 px.
        edgeWidth = centerX2 - accentX * 0.575f;
        cornerScale = centerY + accentX * 0.575f;
        cornerOffset = accentX * 0.35f;
        PathSteps.moveToBelow(accentX, 0.225f, centerY, fgPath, centerX2 - accentX * 0.475f);
        // A sweep of -285 degrees from 270 runs counter-clockwise around more than three quarters
        // of the circle, and forceMoveTo false links it to the current point with a line.
        fgPath.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 270f, -285f, false);
        PathSteps.moveToAbove(cornerOffset, 0.265f, cornerScale, fgPath, edgeWidth + cornerOffset * 0.95f);

        // Each lineTo is followed by a moveTo to its own end point, so every segment becomes a
        // separate subpath. Stroke joins are never applied between them, and the round caps set
        // above shape the meeting points instead.
        PathSteps.lineToAbove(accentX, 0.225f, centerY, fgPath, centerX2 + accentX * 0.475f);
        PathSteps.moveToAbove(accentX, 0.225f, centerY, fgPath, centerX2 + accentX * 0.475f);
        fgPath.quadTo(centerX2 + accentX * 0.99f, centerY - accentX * 0.225f, centerX2 + accentX * 0.91f, centerY - accentX * 0.675f);
        PathSteps.moveToAbove(accentX, 0.675f, centerY, fgPath, centerX2 + accentX * 0.91f);

        PathSteps.lineToAbove(accentX, 0.45f, centerY, fgPath, centerX2 + accentX * 0.7f);
        PathSteps.moveToAbove(accentX, 0.45f, centerY, fgPath, centerX2 + accentX * 0.7f);

        PathSteps.lineToAbove(accentX, 0.515f, centerY, fgPath, centerX2 + accentX * 0.505f);
        PathSteps.moveToAbove(accentX, 0.515f, centerY, fgPath, centerX2 + accentX * 0.505f);

        PathSteps.lineToAbove(accentX, 0.7f, centerY, fgPath, centerX2 + accentX * 0.45f);
        PathSteps.moveToAbove(accentX, 0.7f, centerY, fgPath, centerX2 + accentX * 0.45f);

        PathSteps.lineToAbove(accentX, 0.91f, centerY, fgPath, centerX2 + accentX * 0.675f);
        PathSteps.moveToAbove(accentX, 0.91f, centerY, fgPath, centerX2 + accentX * 0.675f);
        fgPath.quadTo(centerX2 + accentX * 0.2f, centerY - accentX * 0.995f, centerX2 + accentX * 0.22f, centerY - accentX * 0.475f);

        canvas.drawPath(fgPath, fgPaint);

        fgPath.reset();
        // The six segments return to their starting point but are never closed, so they are
        // stroked as a ring of separate round-capped lines rather than a joined polygon.
        PathSteps.moveToBelow(accentX, 0.415f, centerY, fgPath, centerX2 - accentX * 0.675f);
        PathSteps.lineToBelow(accentX, 0.415f, centerY, fgPath, centerX2 - accentX * 0.475f);
        PathSteps.moveToBelow(accentX, 0.415f, centerY, fgPath, centerX2 - accentX * 0.475f);
        PathSteps.lineToBelow(accentX, 0.565f, centerY, fgPath, centerX2 - accentX * 0.385f);
        PathSteps.moveToBelow(accentX, 0.565f, centerY, fgPath, centerX2 - accentX * 0.385f);
        PathSteps.lineToBelow(accentX, 0.715f, centerY, fgPath, centerX2 - accentX * 0.465f);
        PathSteps.moveToBelow(accentX, 0.715f, centerY, fgPath, centerX2 - accentX * 0.465f);
        PathSteps.lineToBelow(accentX, 0.715f, centerY, fgPath, centerX2 - accentX * 0.675f);
        PathSteps.moveToBelow(accentX, 0.715f, centerY, fgPath, centerX2 - accentX * 0.675f);
        PathSteps.lineToBelow(accentX, 0.575f, centerY, fgPath, centerX2 - accentX * 0.765f);
        PathSteps.moveToBelow(accentX, 0.575f, centerY, fgPath, centerX2 - accentX * 0.765f);
        PathSteps.lineToBelow(accentX, 0.415f, centerY, fgPath, centerX2 - accentX * 0.675f);
        canvas.drawPath(fgPath, fgPaint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawSunburst(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEmblem(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        // With baseSize 100 the gradient runs from (cx-25, cy-10) to (cx+15, cy-5), a short,
        // nearly horizontal line above the centre.
        float x1 = bounds.centerX() - baseSize * 0.25f;
        float y1 = bounds.centerY() - baseSize * 0.1f;
        float x2 = bounds.centerX() + baseSize * 0.15f;
        float y2 = bounds.centerY() - baseSize * 0.05f;

        initPrimaryGradient(x1, y1, x2, y2, 0f, 1f);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        // FILL is set before drawSunburst so the rays are filled in accentHex, but the method ends
        // in STROKE, which is why FILL is set again before the emblem.
        drawSunburst(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawEmblem(canvas);
        // The second emblem pass uses the gradient as the shader over a reset path, so only the
        // three sectors, not the circle, get the shaded layer.
        paint.setShader(gradient);
        path.reset();
        drawEmblem(canvas);
        // Resetting clears the shader, style, colour and caps set above, and anti-aliasing is
        // turned back on so later drawing starts from a known paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass draws first, then drawIcon runs.
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(16, 45);
    }
}
