/*
 * Draws a round glyph with three stacked curved bands inside a circle, in three variants that
 * share one Path, one Paint and inherited coordinate fields. buildRightArc, buildLeftArc and
 * buildLowerArc each append one band to the shared path, using accentX as the scale and alphaScale
 * as the band's y reference. The left and lower builders first move alphaScale down, so all three
 * must run in that order, starting with alphaScale at the center y. drawForeground fills each band
 * separately, while drawOverlay and drawHighlight append all three to one path and fill it once.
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

public final class ArcGlyphC extends ShapeView {
    @Override
    public void setColorForIP13(android.graphics.Canvas canvas) {
        setColorAndAngle(23, 90);
    }

    @Override
    public final void onDraw(android.graphics.Canvas c) {
        super.onDraw(c);
        this.drawIcon(c);
    }

    public ArcGlyphC(Context context, ThemeCatalogBase iconRules) {
        super(context, iconRules);
    }

    public final void drawCircle(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // The radius is 0.475·baseSize, so with baseSize 100 the circle is 95 across, centered in
        // the inset bounds.
        path.addCircle(centerX, centerY, ((float) this.baseSize) * 0.475f, Path.Direction.CW);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint pt = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, pt);
        RectF bounds = this.insetBounds;
        this.centerX2 = bounds.centerX();
        this.alphaScale = bounds.centerY();
        this.accentX = ((float) this.baseSize) * 0.5f;
        // The ring radius is 0.975·accentX, which is 0.4875·baseSize; baseSize 100 gives 48.75.
        this.cornerOffset = this.accentX * 0.975f;
        Path path = this.path;
        path.reset();
        // This first arc runs from 274° to 356° with accentColor on the paint before it is handed
        // to the helper. The second arc below runs from 3° to 266° in accentHex with round caps,
        // leaving gaps of 7° and 8° between the two.
        path.arcTo(this.centerX2 - this.cornerOffset, this.alphaScale - this.cornerOffset, this.centerX2 + this.cornerOffset, this.alphaScale + this.cornerOffset, 274.0f, 82.0f, false);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(canvas, path, pt, "#"), this.accentHex, pt);
        pt.setStrokeCap(Paint.Cap.ROUND);
        this.cornerOffset = this.accentX * 0.975f;
        path.reset();
        path.arcTo(this.centerX2 - this.cornerOffset, this.alphaScale - this.cornerOffset, this.centerX2 + this.cornerOffset, this.alphaScale + this.cornerOffset, 3.0f, 263.0f, false);
        canvas.drawPath(path, pt);
        pt.setStyle(Paint.Style.FILL);
        pt.setColor(Color.parseColor("#" + this.accentColor));
        // Each band is reset and drawn on its own so it keeps its own color: accentColor, then
        // accentHex, then accentColor, from top to bottom.
        path.reset();
        this.buildRightArc();
        canvas.drawPath(path, pt);
        pt.setColor(Color.parseColor("#" + this.accentHex));
        path.reset();
        this.buildLeftArc();
        canvas.drawPath(path, pt);
        pt.setColor(Color.parseColor("#" + this.accentColor));
        path.reset();
        this.buildLowerArc();
        canvas.drawPath(path, pt);
    }

    @Override
    public final void drawHighlight(android.graphics.Canvas canvas) {
        Paint pt = this.paint;
        pt.setStyle(Paint.Style.STROKE);
        pt.setStrokeWidth(0.0f);
        pt.setColor(Color.parseColor("#" + this.accentHex));
        this.drawCircle(canvas);
        // accentX shrinks to 0.48·baseSize and alphaScale restarts at center y. The bands are
        // appended to the circle that drawCircle left in the path. Under EVEN_ODD the circle
        // interior is filled and the bands, being covered twice, come out as cut-outs.
        this.accentX = ((float) this.baseSize) * 0.48f;
        this.alphaScale = this.insetBounds.centerY();
        pt.setStyle(Paint.Style.FILL);
        this.buildRightArc();
        this.buildLeftArc();
        this.buildLowerArc();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, pt);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = super.insetBounds;
        initPrimaryGradient(bounds.centerX() - (((float) super.baseSize) * 0.25f), bounds.centerY() - (((float) super.baseSize) * 0.02f), (((float) super.baseSize) * 0.45f) + bounds.centerX(), bounds.centerY() + (((float) super.baseSize) * 0.05f), 0.0f, 1.0f);
        Paint pt = super.paint;
        pt.setColor(Color.parseColor("#" + super.accentHex));
        this.drawCircle(canvas);
        pt.setShader(super.gradient);
        super.accentX = ((float) super.baseSize) * 0.48f;
        super.alphaScale = bounds.centerY();
        pt.setStyle(Paint.Style.FILL);
        Path path = super.path;
        path.reset();
        this.buildRightArc();
        this.buildLeftArc();
        this.buildLowerArc();
        canvas.drawPath(path, pt);
        // Paint.reset clears the shader, color and style so later drawing does not inherit the
        // gradient; anti-aliasing is switched back on because reset clears it as well.
        pt.reset();
        pt.setAntiAlias(true);
    }

    public final void buildRightArc() {
        Path path = this.path;
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        float scale = this.accentX;
        PathHelper.moveToAbove(scale, 0.4f, this.alphaScale, path, centerX - (0.625f * scale));
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.575f), (0.685f * this.accentX) + bounds.centerX(), this.alphaScale - (this.accentX * 0.25f));
        RectF arcBounds = this.insetBounds2;
        float a = this.accentX;
        // The right end cap is an arc on a box about 0.14·accentX wide, centered 0.66·accentX
        // right of center; with accentX 48 it is about 6.7 across. Sweeping 200° from the top
        // rounds the band's end and leads into the quad that returns along the lower edge.
        arcBounds.set(a * 0.66f + bounds.centerX() - a * 0.07f, this.alphaScale - 0.185f * a - a * 0.07f, a * 0.07f + (0.66f * a + bounds.centerX()), a * 0.07f + (this.alphaScale - 0.19f * a));
        path.arcTo(arcBounds, 270.0f, 200.0f);
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.45f), bounds.centerX() - (0.6f * this.accentX), this.alphaScale - (this.accentX * 0.26f));
        arcBounds.set(bounds.centerX() - a * 0.62f - a * 0.07f, this.alphaScale - a * 0.33f - a * 0.07f, a * 0.07f + (bounds.centerX() - 0.62f * a), a * 0.07f + (this.alphaScale - 0.33f * a));
        path.arcTo(arcBounds, 90.0f, 200.0f);
    }

    public final void buildLeftArc() {
        // This moves the reference 0.17·baseSize lower before building, so a repeated or
        // out-of-order call shifts the band. With baseSize 100 and center y 50 the band sits at y
        // 67.
        this.alphaScale += ((float) this.baseSize) * 0.17f;
        Path path = this.path;
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        float scale = this.accentX;
        PathHelper.moveToAbove(scale, 0.4f, this.alphaScale, path, centerX - (scale * 0.57f));
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.575f), (this.accentX * 0.57f) + bounds.centerX(), this.alphaScale - (this.accentX * 0.2625f));
        RectF arcBounds = this.insetBounds2;
        float a = this.accentX;
        arcBounds.set(a * 0.51f + bounds.centerX() - a * 0.06f, this.alphaScale - 0.23f * a - a * 0.06f, a * 0.06f + (0.51f * a + bounds.centerX()), a * 0.06f + (this.alphaScale - 0.225f * a));
        path.arcTo(arcBounds, 290.0f, 180.0f);
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.45f), bounds.centerX() - (0.55f * this.accentX), this.alphaScale - (this.accentX * 0.26f));
        arcBounds.set(bounds.centerX() - a * 0.57f - a * 0.06f, this.alphaScale - 0.34f * a - a * 0.06f, a * 0.06f + (bounds.centerX() - 0.57f * a), a * 0.06f + (this.alphaScale - 0.32f * a));
        path.arcTo(arcBounds, 70.0f, 200.0f);
    }

    public final void buildLowerArc() {
        // This adds a further 0.15·baseSize after the left band, so with baseSize 100 and center y
        // 50 the lower band's reference is at y 82.
        this.alphaScale += ((float) this.baseSize) * 0.15f;
        Path path = this.path;
        RectF bounds = this.insetBounds;
        float centerX = bounds.centerX();
        float scale = this.accentX;
        PathHelper.moveToAbove(scale, 0.42f, this.alphaScale, path, centerX - (0.53f * scale));
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.575f), (0.43f * this.accentX) + bounds.centerX(), this.alphaScale - (this.accentX * 0.28f));
        RectF arcBounds = this.insetBounds2;
        float a = this.accentX;
        arcBounds.set(a * 0.42f + bounds.centerX() - a * 0.05f, this.alphaScale - 0.23f * a - a * 0.05f, a * 0.05f + (0.42f * a + bounds.centerX()), a * 0.05f + (this.alphaScale - 0.225f * a));
        path.arcTo(arcBounds, 270.0f, 180.0f);
        path.quadTo(bounds.centerX(), this.alphaScale - (this.accentX * 0.45f), bounds.centerX() - (0.5f * this.accentX), this.alphaScale - (this.accentX * 0.29f));
        arcBounds.set(bounds.centerX() - a * 0.52f - a * 0.05f, this.alphaScale - 0.37f * a - a * 0.05f, a * 0.05f + (bounds.centerX() - 0.52f * a), a * 0.05f + (this.alphaScale - 0.345f * a));
        path.arcTo(arcBounds, 90.0f, 180.0f);
    }
}
