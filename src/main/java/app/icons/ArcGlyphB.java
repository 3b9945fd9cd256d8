/*
 * Draws a round glyph in three variants that share one Path and one Paint. drawOverlay fills the
 * circle, then puts a horizontal gradient on the paint before the outline is built. drawForeground
 * draws the closed outline, and drawHighlight strokes the circle and then fills the circle and
 * outline together. Each variant builds the outline with buildArcPath, which appends to the shared
 * path without resetting it, and finishes with drawLowerPath, which resets that path for the
 * triangle. Callers must therefore reset before buildArcPath and use its result before
 * drawLowerPath runs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.DrawUtils;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class ArcGlyphB extends ShapeView {
    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        setColorAndAngle(14, 90);
    }

    public ArcGlyphB(Context context, ThemeCatalogBase iconRules) {
        super(context, iconRules);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        // The gradient runs horizontally through the center, from 0.25·baseSize left of it to
        // 0.25·baseSize right of it; with baseSize 100 and center x 50 it spans x 25 to x 75.
        initPrimaryGradient(centerX - (((float) this.baseSize) * 0.25f), bounds.centerY(), bounds.centerX() + (((float) this.baseSize) * 0.25f), bounds.centerY(), 0.0f, 1.0f);
        Paint pt = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, pt);
        pt.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        path.addArc(bounds, 0.0f, 360.0f);
        canvas.drawPath(path, pt);
        pt.setShader(this.gradient);
        path.reset();
        this.buildArcPath();
        // The StringBuilder returned by the helper gets accentHex appended and is parsed as the
        // triangle's color; Color.parseColor throws IllegalArgumentException if the text is not a
        // valid color.
        pt.setColor(Color.parseColor(app.config.PathHelper.drawWithOptionAndStartColor(canvas, path, pt, true, "#").append(this.accentHex).toString()));
        this.drawLowerPath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint pt = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, pt);
        pt.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        this.buildArcPath();
        path.close();
        canvas.drawPath(path, pt);
        pt.setColor(Color.parseColor("#" + this.accentColor));
        this.drawLowerPath(canvas);
    }

    @Override
    public final void drawHighlight(android.graphics.Canvas canvas) {
        Paint pt = this.paint;
        pt.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        path.addArc(this.insetBounds, 0.0f, 360.0f);
        canvas.drawPath(path, pt);
        pt.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so this EVEN_ODD setting stays on the shared path. The
        // circle added above and the outline appended next form one path, so areas covered twice
        // are left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        pt.setStrokeWidth(0.0f);
        this.buildArcPath();
        canvas.drawPath(path, pt);
        this.drawLowerPath(canvas);
    }

    @Override
    public final void onDraw(android.graphics.Canvas c) {
        super.onDraw(c);
        this.drawIcon(c);
    }

    public final void buildArcPath() {
        Path path = this.path;
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        float size = (float) this.baseSize;
        PathHelper.moveToBelow(size, 0.01f, bounds.top, path, centerX - (size * 0.005f));
        path.quadTo(bounds.centerX(), bounds.top + ((float) this.baseSize * 0.005f), bounds.centerX() + (((float) this.baseSize) * 0.005f), bounds.top + (((float) this.baseSize) * 0.01f));
        PathHelper.lineToBelow((float) this.baseSize, 0.3f, bounds.centerY(), path, bounds.centerX() + (((float) this.baseSize) * 0.4f));
        // arcTo on the bounds oval follows the circle edge from 37° to 55.5°, measured clockwise
        // from the right, which puts it on the lower right.
        path.arcTo(bounds, 37.0f, 18.5f);
        PathHelper.lineToBelow((float) this.baseSize, 0.26f, bounds.centerY(), path, bounds.centerX() + (((float) this.baseSize) * 0.2075f));
        PathHelper.lineToBelow((float) this.baseSize, 0.26f, bounds.centerY(), path, bounds.centerX() - (((float) this.baseSize) * 0.2075f));
        PathHelper.lineToBelow((float) this.baseSize, 0.41f, bounds.centerY(), path, bounds.centerX() - (((float) this.baseSize) * 0.29f));
        // This is the mirrored edge segment on the lower left, 125° to 143.5°.
        path.arcTo(bounds, 125.0f, 18.5f);
        PathHelper.lineToBelow((float) this.baseSize, 0.01f, bounds.top, path, bounds.centerX() - (((float) this.baseSize) * 0.005f));
    }

    // Small triangle drawn around the center of the icon.
    public final void drawLowerPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        // The triangle is not closed explicitly; a fill closes it, and it takes whatever style,
        // color and shader the caller left on the paint.
        PathHelper.moveToAbove((float) this.baseSize, 0.15f, bounds.centerY(), path, centerX);
        PathHelper.lineToBelow((float) this.baseSize, 0.11f, bounds.centerY(), path, bounds.centerX() + (((float) this.baseSize) * 0.125f));
        DrawUtils.lineToOffset((float) this.baseSize, 0.11f, bounds.centerY(), path, bounds.centerX() - (((float) this.baseSize) * 0.13f));
        canvas.drawPath(path, this.paint);
    }
}
