/*
 * Draws a square-cornered icon on a ShapeView: an outline of straight edges and three curves, an
 * inner contour used either as a hole or as a separately filled piece, and two nested squares near
 * the top-right corner. buildCurvePath resets the shared path and sets centerX, centerY and
 * baseRadius from insetBounds and baseSize; buildInnerPath appends to the path and reads those
 * same fields, so it must follow buildCurvePath. drawSquares overwrites those fields with its own
 * center and size, and each drawing pass calls it last.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class SquareCurveIcon extends ShapeView {

    public SquareCurveIcon(final Context context, final ThemeCatalogBase regionsCatalogBase) {
        super(context, regionsCatalogBase);
    }

    // ==== METHODS

    @Override public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(40, 45);
    }

    @Override public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override public final void drawOverlay(final Canvas canvas) {
        // Diagonal gradient from the top-left to the bottom-right corner of insetBounds; the
        // secondary one runs horizontally from the right edge to the center.
        initPrimaryGradient(
                insetBounds.left, insetBounds.top,
                insetBounds.right, insetBounds.bottom,
                0.3f, 0.5f
        );
        initSecondaryGradient(
                insetBounds.right, insetBounds.centerY(),
                insetBounds.centerX(), insetBounds.centerY(),
                0, 0.9f
        );
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        buildCurvePath();
        final Path path = this.path;
        // This stroke covers only the outline, since the inner contour has not been appended yet.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The inner contour is appended without a reset, so with EVEN_ODD the area it shares with
        // the outline is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildInnerPath();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        // Reset so the gradient fills the inner contour alone; buildInnerPath still finds the
        // center and radius left by buildCurvePath.
        path.reset();
        buildInnerPath();
        canvas.drawPath(path, paint);
        // While a shader is set, Paint takes its colors from the shader and keeps only the alpha
        // of the colors drawSquares sets.
        paint.setShader(secondaryGradient);
        // Outer square's outline width, e.g. 5.5 for baseSize 100.
        paint.setStrokeWidth(baseSize * 0.055f);
        drawSquares(canvas, accentHex, accentHex);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawForeground(final Canvas canvas) {
        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        buildCurvePath();
        final Path path = this.path;
        // The builder returned by drawAndBeginColor gets accentColor appended, so the inner fill
        // uses accentColor, which must parse as a hex color.
        paint.setColor(Color.parseColor(app.config.PathHelper.drawAndBeginColor(
                canvas, path, paint, "#").append(accentColor).toString()));
        // Reset so only the inner contour is filled.
        path.reset();
        buildInnerPath();
        canvas.drawPath(path, paint);
        // drawSquares sets style and colors but not the outer stroke width, so the outline uses
        // whatever width the paint already holds.
        drawSquares(canvas, accentColor, accentHex);
    }

    @Override public final void drawHighlight(final Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.STROKE);
        buildCurvePath();
        final Path path = this.path;
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildInnerPath();
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(baseSize * 0.055f);
        drawSquares(canvas, accentHex, accentHex);
    }

    /**
     * Resets the path and builds one open contour; with no close(), STROKE passes draw no edge
     * from the last point back to the start, while FILL passes treat the contour as closed.
     */
    public final void buildCurvePath() {
        final RectF insetBounds = this.insetBounds;
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        baseRadius = baseSize * 0.5f;
        final Path path = this.path;
        path.reset();
        // With baseSize 100, baseRadius is 50 and the outline starts at x = centerX - 49, steps in
        // to centerX - 32.75 and centerX - 12.5, then the first curve bends through (centerX,
        // centerY + 20) to (centerX + 7, centerY + 7.5).
        float factor = baseRadius * 0.98f;
        PathHelper.moveToAbove(baseRadius, 0.125f, centerY, path, centerX - factor);
        PathHelper.lineToBelow(baseRadius, 0.815f, centerY, path, centerX - factor);
        factor = baseRadius * 0.655f;
        PathHelper.lineToBelow(baseRadius, 0.815f, centerY, path, centerX - factor);
        PathHelper.lineToBelow(baseRadius, 0.42f, centerY, path, centerX - factor);
        factor = baseRadius * 0.25f;
        PathHelper.lineToBelow(baseRadius, 0.42f, centerY, path, centerX - factor);
        float y2 = 0.15f * baseRadius;
        path.quadTo(centerX, 0.4f * baseRadius + centerY, centerX + baseRadius * 0.14f, centerY + y2);
        y2 = 0.3f * baseRadius;
        float factor3 = 0.1f * baseRadius;
        // For baseRadius 50, this curve's control is (centerX + 11.25, centerY - 5) and it ends at
        // (centerX + 7, centerY - 15); the next ends at (centerX - 12.5, centerY - 29.5).
        path.quadTo(centerX + 0.225f * baseRadius, centerY - factor3, centerX + 0.14f * baseRadius, centerY - y2);
        y2 = 0.59f * baseRadius;
        factor3 = 0.675f * baseRadius;
        path.quadTo(centerX + 0.025f * baseRadius, centerY - 0.55f * baseRadius, centerX - 0.25f * baseRadius, centerY - y2);
        // factor3 holds 0.675 times baseRadius (33.75 for baseRadius 50) as the x offset of the
        // following edges.
        PathHelper.lineToAbove(baseRadius, 0.59f, centerY, path, centerX - factor3);
        PathHelper.lineToAbove(baseRadius, 0.335f, centerY, path, centerX - factor3);
        PathHelper.lineToAbove(baseRadius, 0.335f, centerY, path, centerX - factor3);
        factor = baseRadius * 0.98f;
        DrawHelper.lineToAbove(baseRadius, 0.335f, centerY, path, centerX - factor);
    }

    /**
     * Appends a closed contour without resetting the path, so a caller either combines it with the
     * outline (no reset) or draws it alone (reset first); it relies on centerX, centerY and
     * baseRadius from buildCurvePath.
     */
    public final void buildInnerPath() {
        Path path = this.path;
        // With baseRadius 50 the straight edges sit at centerX - 33 and centerX - 18.
        float radius = baseRadius * 0.66f;
        PathHelper.moveToAbove(baseRadius, 0.325f, centerY, path, centerX - radius);
        radius = baseRadius * 0.66f;
        PathHelper.lineToBelow(baseRadius, 0.15f, centerY, path, centerX - radius);
        radius = baseRadius * 0.36f;
        PathHelper.lineToBelow(baseRadius, 0.15f, centerY, path, centerX - radius);
        float y2 = 0.15f * baseRadius;
        // For baseRadius 50 the three curves end at (centerX - 7.25, centerY + 2.5), (centerX -
        // 6.25, centerY - 7.5) and (centerX - 18, centerY - 16.25).
        path.quadTo(centerX - 0.2f * baseRadius, centerY + y2, centerX - 0.145f * baseRadius, centerY + 0.05f * baseRadius);
        y2 = 0.05f * baseRadius;
        path.quadTo(centerX - 0.1f * baseRadius, centerY - y2, centerX - 0.125f * baseRadius, centerY - 0.15f * baseRadius);
        y2 = 0.325f * baseRadius;
        path.quadTo(centerX - 0.15f * baseRadius, centerY - y2, centerX - 0.36f * baseRadius, centerY - y2);
        path.close();
    }

    // outlined square near the top-right corner with a filled square of half its size inside
    public final void drawSquares(final Canvas canvas, final String outerColor, final String innerColor) {
        // Overwrites the shared center and radius: with baseSize 100 and insetBounds at (0, 0) the
        // center is (85, 20.7) and the outer square spans 71 to 99 by 6.7 to 34.7.
        final RectF insetBounds = this.insetBounds;
        centerX = insetBounds.left + baseSize * 0.85f;
        centerY = insetBounds.top + baseSize * 0.207f;
        baseRadius = baseSize * 0.14f;
        final Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + outerColor));
        canvas.drawRect(centerX - baseRadius, centerY - baseRadius,
                centerX + baseRadius, centerY + baseRadius, paint);
        // Halving gives the inner square 78 to 92 by 13.7 to 27.7 in the same example.
        baseRadius *= 0.5f;
        // Width 0 has no effect on a FILL draw but leaves the paint with hairline width for any
        // later STROKE.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + innerColor));
        canvas.drawRect(centerX - baseRadius, centerY - baseRadius,
                centerX + baseRadius, centerY + baseRadius, paint);
    }
}
