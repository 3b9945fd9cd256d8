/*
 * Draws a square icon: a rounded-square frame with a small rounded square at its center, and a
 * foreground tracing the same two squares by hand. drawFramedSquare strokes the outer square and
 * fills the band between it and a cut-out inner square, and drawCenterSquare fills the small
 * square. drawOverlay and drawHighlight both call them in that order and switch the paint to fill
 * in between. The helpers share the inherited path, paint and insetBounds2 fields, resetting or
 * overwriting them before each use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class RingSquareIcon extends ShapeView {

    // Outer rounded square outline with a smaller rounded square cut out of it
    public final void drawFramedSquare(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        // The outer square reaches 0.49 baseSize from center each way with corner radius 0.15
        // baseSize; with baseSize 100 it is 98 wide with 15-unit corners.
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.49f, insetBounds.centerY() - baseSize * 0.49f, insetBounds.centerX() + baseSize * 0.49f, insetBounds.centerY() + baseSize * 0.49f);
        path.addRoundRect(insetBounds2, baseSize * 0.15f, baseSize * 0.15f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.31f, insetBounds.centerY() - baseSize * 0.31f, insetBounds.centerX() + baseSize * 0.31f, insetBounds.centerY() + baseSize * 0.31f);
        // The inner square is added to the same path without a reset, so even-odd filling paints
        // only the frame between the squares: with baseSize 100, sides of 98 and 62 leave an
        // 18-unit band on each side.
        path.addRoundRect(insetBounds2, baseSize * 0.05f, baseSize * 0.05f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawCenterSquare(Canvas canvas) {
        path.reset();
        // With baseSize 100 this square is 27 wide with 2.5-unit corners, inside the 62-wide hole
        // of the frame, so an empty gap surrounds it; as a single contour it fills the same under
        // either fill rule.
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.135f, insetBounds.centerY() - baseSize * 0.135f, insetBounds.centerX() + baseSize * 0.135f, insetBounds.centerY() + baseSize * 0.135f);
        path.addRoundRect(insetBounds2, baseSize * 0.025f, baseSize * 0.025f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(14, 0);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // The gradient runs horizontally from 0.25 baseSize left of center to 0.2 right.
        float startX = insetBounds.centerX() - baseSize * 0.25f;
        float startY = insetBounds.centerY();
        float endX = insetBounds.centerX() + baseSize * 0.2f;
        float endY = insetBounds.centerY();
        initPrimaryGradient(startX, startY, endX, endY, 0, 1);
        drawFramedSquare(canvas);
        // The center square is filled, and the shader set next applies only to it because the
        // frame is already drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawCenterSquare(canvas);
        // reset clears the shader and style for later draws and drops anti-aliasing, which is
        // restored next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Unlike the helpers, this centers on bounds rather than insetBounds, and every offset is
        // a fraction of baseSize.
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        path.reset();
        // Outer rounded square
        PathSteps.moveToBelow(baseSize, 0.4f, centerY, path, centerX + 0.497f * baseSize);
        // Each corner is a quad whose control point sits near the corner at 0.488 baseSize, joined
        // by straight edges about 0.49 baseSize from center; the outline is left open before the
        // helper call below.
        path.quadTo(centerX + 0.488f * baseSize, centerY + 0.488f * baseSize, centerX + 0.4f * baseSize, centerY + 0.493f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.493f, centerY, path, centerX - 0.4f * baseSize);
        path.quadTo(centerX - 0.488f * baseSize, centerY + 0.488f * baseSize, centerX - 0.497f * baseSize, centerY + 0.4f * baseSize);
        PathSteps.lineToAbove(baseSize, 0.4f, centerY, path, centerX - 0.497f * baseSize);
        path.quadTo(centerX - 0.488f * baseSize, centerY - 0.488f * baseSize, centerX - 0.4f * baseSize, centerY - 0.495f * baseSize);
        PathSteps.lineToAbove(baseSize, 0.495f, centerY, path, centerX + 0.4f * baseSize);
        path.quadTo(centerX + 0.488f * baseSize, centerY - 0.488f * baseSize, centerX + 0.497f * baseSize, centerY - 0.4f * baseSize);
        PathHelper.applyColorAndReset(PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentColor, paint, path);
        // Inner rounded square
        PathSteps.moveToAbove(baseSize, 0.155f, centerY, path, centerX + 0.09f * baseSize);
        // The inner square reaches about 0.155 baseSize each way, about 31 units wide with
        // baseSize 100, and close draws its last edge back to the start.
        path.quadTo(centerX + 0.154f * baseSize, centerY - 0.154f * baseSize, centerX + 0.156f * baseSize, centerY - 0.09f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.09f, centerY, path, centerX + 0.156f * baseSize);
        path.quadTo(centerX + 0.154f * baseSize, centerY + 0.154f * baseSize, centerX + 0.09f * baseSize, centerY + 0.154f * baseSize);
        PathSteps.lineToBelow(baseSize, 0.154f, centerY, path, centerX - 0.09f * baseSize);
        path.quadTo(centerX - 0.154f * baseSize, centerY + 0.154f * baseSize, centerX - 0.158f * baseSize, centerY + 0.09f * baseSize);
        PathSteps.lineToAbove(baseSize, 0.09f, centerY, path, centerX - 0.158f * baseSize);
        path.quadTo(centerX - 0.154f * baseSize, centerY - 0.154f * baseSize, centerX - 0.09f * baseSize, centerY - 0.154f * baseSize);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        drawFramedSquare(canvas);
        // Same sequence as drawOverlay but with no gradient, so the center square is drawn with
        // the paint as drawFramedSquare left it.
        paint.setStyle(Paint.Style.FILL);
        drawCenterSquare(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public RingSquareIcon(Context ctx, ThemeCatalogBase tt) {
        super(ctx, tt);
    }
}
