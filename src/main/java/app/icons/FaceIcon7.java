/*
 * Draws an icon made of two overlapping filled outlines with small oval spots, placing every point
 * at a fraction of baseSize from the edges of insetBounds so the drawing scales with the view.
 * drawFacePath builds both outlines in the shared path field with even-odd fill, so oval contours
 * inside them are left hollow. drawOverlay fills the outlines with the accent color and then
 * paints those hollow spots with two gradient shaders. drawHighlight reuses the outlines alone,
 * and drawForeground draws open outlines and solid circles. Each drawing step resets path before
 * building, and drawOverlay resets paint at the end so its shaders do not carry into later
 * drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.PathHelper;

public final class FaceIcon7 extends ShapeView {
    public FaceIcon7(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }

    /**
     * Builds and fills two shapes in turn with the current paint, so the caller sets the color or
     * shader first. Each shape is one outline contour followed by arcTo calls with forceMoveTo
     * true, which start separate oval contours instead of joining them to the outline with a line.
     */
    public final void drawFacePath(Canvas canvas) {
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.92f, insetBounds.top, path, insetBounds.left + baseSize * 0.879f);
        PathHelper.lineToBelow(baseSize, 0.876f, insetBounds.top, path, insetBounds.left + baseSize * 0.8f);
        // forceMoveTo is false, so a straight segment joins the last point to the arc's start at
        // 72 degrees. The arc sweeps 340 degrees clockwise, leaving a 20 degree gap that close()
        // then bridges.
        path.arcTo(insetBounds.left + baseSize * 0.41f, insetBounds.top + baseSize * 0.4f,
                insetBounds.left + baseSize * 0.97f, insetBounds.top + baseSize * 0.9f,
                72, 340, false);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        // Style and fill type are read only when drawPath runs, so setting them after the first
        // contour still applies. Under EVEN_ODD, the ovals added next lie inside the outline, so
        // they stay unfilled. Path.reset does not change the fill type, so the second shape below
        // uses it too.
        path.setFillType(Path.FillType.EVEN_ODD);
        // With baseSize 100 and insetBounds at the origin, this oval spans x 53 to 59 and y 54.5
        // to 60.5, a 6 by 6 circle centered at (56, 57.5).
        path.arcTo(insetBounds.left + baseSize * 0.53f, insetBounds.top + baseSize * 0.545f,
                insetBounds.left + baseSize * 0.59f, insetBounds.top + baseSize * 0.605f,
                70, 360, true);
        path.arcTo(insetBounds.left + baseSize * 0.74f, insetBounds.top + baseSize * 0.545f,
                insetBounds.left + baseSize * 0.80f, insetBounds.top + baseSize * 0.605f,
                70, 360, true);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.75f, insetBounds.top, path, insetBounds.left + baseSize * 0.14f);
        PathHelper.lineToBelow(baseSize, 0.64f, insetBounds.top, path, insetBounds.left + baseSize * 0.16f);
        path.arcTo(insetBounds.left + baseSize * 0.015f, insetBounds.top + baseSize * 0.09f,
                insetBounds.left + baseSize * 0.68f, insetBounds.top + baseSize * 0.69f,
                124, 230, false);
        path.quadTo(insetBounds.left + baseSize * 0.357f, insetBounds.top + baseSize * 0.42f,
                insetBounds.left + baseSize * 0.37f, insetBounds.top + baseSize * 0.69f);
        DrawHelper.lineToBelow(baseSize, 0.68f, insetBounds.top, path, insetBounds.left + baseSize * 0.25f);
        // These ovals use the same rectangles that drawOverlay fills with gradient, and the pair
        // above matches its secondaryGradient spots, so each pair must change together to stay
        // aligned.
        path.arcTo(insetBounds.left + baseSize * 0.19f, insetBounds.top + baseSize * 0.29f,
                insetBounds.left + baseSize * 0.265f, insetBounds.top + baseSize * 0.36f,
                124, 360, true);
        path.arcTo(insetBounds.left + baseSize * 0.45f, insetBounds.top + baseSize * 0.29f,
                insetBounds.left + baseSize * 0.525f, insetBounds.top + baseSize * 0.365f, 124, 360, true);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The outlines are filled with the flat accent color first. After that, the spots left
        // hollow by even-odd fill are painted: the right-hand pair with secondaryGradient and the
        // left-hand pair with gradient.
        RectF b = insetBounds;
        // Both gradient calls pass centerX as the first and third arguments, so their coordinates
        // differ only in y. The first runs from 0.23 to 0.05 baseSize above center, which is 23 to
        // 5 units for baseSize 100.
        initPrimaryGradient(b.centerX(), b.centerY() - baseSize * 0.23f, b.centerX(),
                b.centerY() - baseSize * 0.05f, 0f, 1f);
        initSecondaryGradient(b.centerX(), b.centerY() + baseSize * 0.05f, b.centerX(),
                b.centerY() + baseSize * 0.10f, 0f, 1f);
        // '#' is a char, but adding it to a String gives a String, so this parses "#" followed by
        // accentHex. Color.parseColor throws IllegalArgumentException if it does not recognize the
        // text as a color.
        paint.setColor(Color.parseColor('#' + accentHex));
        drawFacePath(canvas);
        paint.setShader(secondaryGradient);
        path.reset();
        // addArc always starts a new contour, so the two ovals are not joined by a connecting
        // line.
        path.addArc(insetBounds.left + baseSize * 0.53f, insetBounds.top + baseSize * 0.545f,
                insetBounds.left + baseSize * 0.59f, insetBounds.top + baseSize * 0.605f,
                70f, 360f);
        path.addArc(insetBounds.left + baseSize * 0.74f, insetBounds.top + baseSize * 0.545f,
                insetBounds.left + baseSize * 0.80f, insetBounds.top + baseSize * 0.605f,
                70f, 360f);
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        path.reset();
        path.arcTo(insetBounds.left + baseSize * 0.19f, insetBounds.top + baseSize * 0.29f,
                insetBounds.left + baseSize * 0.265f, insetBounds.top + baseSize * 0.36f,
                124, 360, true);
        path.arcTo(insetBounds.left + baseSize * 0.45f, insetBounds.top + baseSize * 0.29f,
                insetBounds.left + baseSize * 0.525f, insetBounds.top + baseSize * 0.365f, 124, 360, true);
        canvas.drawPath(path, paint);
        // Paint.reset clears the shader, so gradient cannot tint later drawing. Reset also turns
        // anti-aliasing off, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();
        // The negative sweep runs counterclockwise from 15 to -207 degrees, on an oval whose right
        // edge is pulled in by 0.185 and bottom by 0.30 of baseSize. Because path was just reset,
        // arcTo with forceMoveTo false begins with a moveTo at the arc's start, not a line.
        path.arcTo(insetBounds.left + baseSize * 0.001f, insetBounds.top + baseSize * 0.02f,
                insetBounds.right - baseSize * 0.185f, insetBounds.bottom - baseSize * 0.30f,
                15, -222, false);
        PathHelper.lineToBelow(baseSize, 0.71f, insetBounds.top, path, insetBounds.left + baseSize * 0.02f);
        PathHelper.lineToBelow(baseSize, 0.64f, insetBounds.top, path, insetBounds.left + baseSize * 0.18f);
        // This arc uses nearly the same oval, with its left edge 0.01 rather than 0.001 baseSize
        // in. It sweeps counterclockwise from 123 to 95 degrees, joined by a line from the
        // previous point.
        path.arcTo(insetBounds.left + baseSize * 0.01f, insetBounds.top + baseSize * 0.02f,
                insetBounds.right - baseSize * 0.185f, insetBounds.bottom - baseSize * 0.30f,
                123, -28, false);
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        path.arcTo(insetBounds.left + baseSize * 0.39f, insetBounds.top + baseSize * 0.42f,
                insetBounds.right - baseSize * 0.001f, insetBounds.bottom - baseSize * 0.08f,
                65, 335, false);
        DrawHelper.lineToAbove(baseSize, 0.048f, insetBounds.bottom, path, insetBounds.right - baseSize * 0.067f);
        canvas.drawPath(path, paint);
        app.config.PathHelper.applyColorAndReset(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"),
                accentHex, paint, path);
        // Both circles have radius 0.053 baseSize (5.3 for baseSize 100) and share one y. They are
        // drawn straight to the canvas, not through path.
        canvas.drawCircle(insetBounds.left + baseSize * 0.26f, insetBounds.top + baseSize * 0.28f, baseSize * 0.053f, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.577f, insetBounds.top + baseSize * 0.28f, baseSize * 0.053f, paint);
        paint.setColor(Color.parseColor('#' + accentColor));
        path.reset();
        canvas.drawCircle(insetBounds.left + baseSize * 0.809f, insetBounds.top + baseSize * 0.605f, baseSize * 0.053f, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.599f, insetBounds.top + baseSize * 0.605f, baseSize * 0.053f, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws only the two outlines, with whatever color or shader the paint holds at the time
        // of the call.
        drawFacePath(canvas);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        super.setColorAndAngle(38, 0);
    }

    @Override
    public final void onDraw(Canvas cv) {
        // The base view draws first, so drawIcon paints over whatever it produces.
        super.onDraw(cv);
        drawIcon(cv);
    }
}
