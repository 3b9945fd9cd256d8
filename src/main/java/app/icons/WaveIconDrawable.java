/*
 * Draws two adjoining filled outlines plus, in the foreground pass, a curve crossed by vertical
 * lines, all scaled from baseSize within insetBounds. The upper shape's inner rectangle ends at y
 * 0.41·baseSize between x 0.53 and 0.69, and the lower shape starts along that same edge, so the
 * two meet without a gap. Each shape method resets the shared path and draws it at once with the
 * shared paint. The overlay and highlight passes vary only the paint applied to those two shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathUtils;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class WaveIconDrawable extends ShapeView {

    public WaveIconDrawable(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    public final void drawUpperShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        // Points are measured from rectF.left and rectF.top only, so any width beyond baseSize is
        // left empty on the right.
        PathHelper.moveToBelow(baseSize, 0.07f, rectF.top, path, rectF.left + baseSize * 0.01f);
        PathHelper.lineToBelow(baseSize, 0.07f, rectF.top, path, rectF.left + baseSize * 0.17f);
        PathHelper.lineToBelow(baseSize, 0.46f, rectF.top, path, rectF.left + baseSize * 0.17f);
        path.quadTo(rectF.left + baseSize * 0.25f, rectF.top + baseSize * 0.4f, rectF.left + baseSize * 0.53f, rectF.top + baseSize * 0.41f);
        PathHelper.lineToBelow(baseSize, 0.07f, rectF.top, path, rectF.left + baseSize * 0.53f);
        PathHelper.lineToBelow(baseSize, 0.07f, rectF.top, path, rectF.left + baseSize * 0.69f);
        PathHelper.lineToBelow(baseSize, 0.41f, rectF.top, path, rectF.left + baseSize * 0.69f);
        PathHelper.lineToBelow(baseSize, 0.41f, rectF.top, path, rectF.left + baseSize * 0.53f);
        PathHelper.lineToBelow(baseSize, 0.56f, rectF.top, path, rectF.left + baseSize * 0.53f);
        PathHelper.lineToBelow(baseSize, 0.56f, rectF.top, path, rectF.left + baseSize * 0.35f);
        path.quadTo(rectF.left + baseSize * 0.17f, rectF.top + baseSize * 0.57f, rectF.left + baseSize * 0.17f, rectF.top + baseSize * 0.7f);
        PathHelper.lineToBelow(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.17f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.01f);
        canvas.drawPath(path, this.paint);
    }


    public final void drawLowerShape(Canvas canvas) {
        Path path;
        path = this.path;
        path.reset();
        RectF rectF = this.insetBounds;
        // The bulge out to 0.98·baseSize on the right and back in at y 0.56 gives this shape its
        // flared top. Below that, the straight sides run down to y 0.93, the same bottom as the
        // upper shape.
        PathHelper.moveToBelow(baseSize, 0.41f, rectF.top, path, rectF.left + baseSize * 0.53f);
        PathHelper.lineToBelow(baseSize, 0.41f, rectF.top, path, rectF.left + baseSize * 0.69f);
        path.quadTo(rectF.left + baseSize * 0.82f, rectF.top + baseSize * 0.4f, rectF.left + baseSize * 0.87f, rectF.top + baseSize * 0.34f);
        PathHelper.lineToBelow(baseSize, 0.395f, rectF.top, path, rectF.left + baseSize * 0.98f);
        path.quadTo(rectF.left + baseSize * 0.88f, rectF.top + baseSize * 0.57f, rectF.left + baseSize * 0.69f, rectF.top + baseSize * 0.56f);
        PathHelper.lineToBelow(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.69f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.93f, rectF.top, path, rectF.left + baseSize * 0.53f);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // The gradient runs vertically from the bottom edge up to 0.15·baseSize above centre, so
        // the lower shape shades from bottom to top.
        initPrimaryGradient(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.centerY() - baseSize * 0.15f, 0.0f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawUpperShape(canvas);
        this.paint.setShader(this.gradient);
        drawLowerShape(canvas);
        // reset clears the shader and colour for the next pass, and antialiasing is switched back
        // on because reset clears it too.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint2 = this.paint;
        StringBuilder builder = new StringBuilder("#");
        // accentColor is kept in str so the last line can switch back to it after the accent lines
        // are drawn.
        String str = this.accentColor;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(builder, str, paint2);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        // This sets the shared centre and scale; with baseSize 100, accentX is 50 and every offset
        // below is a fraction of 50.
        this.accentX = baseSize * 0.5f;
        this.path.reset();
        PathHelper.moveToBelow(this.accentX, 0.145f, this.alphaScale, this.path, this.centerX2 - 0.975f * this.accentX);
        this.path.quadTo(this.centerX2 - 0.55f * this.accentX, this.alphaScale - 0.235f * this.accentX, this.centerX2 + 0.25f * this.accentX, this.alphaScale - 0.03f * this.accentX);
        this.path.quadTo(this.centerX2 + 0.805f * this.accentX, this.alphaScale + 0.135f * this.accentX, this.centerX2 + 0.98f * this.accentX, this.alphaScale - 0.275f * this.accentX);
        // draws the wave, then switches the paint to the accent color
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(app.config.PathHelper.drawAndBeginColor(canvas, this.path, paint2, "#"), this.accentHex, paint2);
        // This vertical line passes through x centerX2+0.25·accentX, where the first wave curve
        // ends.
        canvas.drawLine(this.centerX2 + 0.25f * this.accentX, this.alphaScale - 0.91f * this.accentX, this.centerX2 + 0.25f * this.accentX, this.alphaScale + 0.91f * this.accentX, paint2);
        canvas.drawLine(this.centerX2 - 0.985f * this.accentX, this.alphaScale - 0.53f * this.accentX, this.centerX2 - 0.985f * this.accentX, this.alphaScale + 0.91f * this.accentX, paint2);
        paint2.setColor(Color.parseColor("#" + str));
        canvas.drawLine(this.centerX2 - 0.985f * this.accentX, this.alphaScale - 0.63f * this.accentX, this.centerX2 - 0.985f * this.accentX, this.alphaScale - 0.91f * this.accentX, paint2);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Both shapes are drawn in solid accentHex with whatever style the paint already has.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
