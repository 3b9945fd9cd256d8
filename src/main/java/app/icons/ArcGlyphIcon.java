/*
 * Paints a sun-and-rays glyph in three looks: a gradient overlay, an outlined foreground and a
 * flat highlight. drawSun and drawRays build filled shapes in the shared path and paint from
 * fractions of baseSize around the centre of insetBounds. drawOverlay and drawHighlight call both,
 * while drawForeground redraws the dome inline and draws the rays as round-capped strokes. Each
 * method that reads centerX and centerY sets them from insetBounds first, because drawSun and
 * drawForeground leave centerY shifted up by 0.058 of baseSize.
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

public final class ArcGlyphIcon extends ShapeView {

    public ArcGlyphIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Fills five rays, each as its own closed path of two straight edges joined by quadratic
     * curves: one near-vertical over the centre, two diagonals, and two short near-horizontal ones
     * at the far sides; every point is a baseSize offset from the centre, so the glyph scales with
     * the view.
     */
    public final void drawRays(Canvas canvas) {
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX();
        this.centerY = rectF.centerY();
        Path path = this.path;
        path.reset();
        // With baseSize 100 the centre ray lies between x offsets −3.5 and +3 and spans 24.5 to
        // 47.5 above centre; the quadTo below ends at centerY − 24.5, the same 0.245 fraction
        // passed to the lineToAbove before it.
        PathSteps.moveToAbove(this.baseSize, 0.475f, this.centerY, path, this.centerX - (this.baseSize * 0.035f));
        PathSteps.lineToAbove(this.baseSize, 0.245f, this.centerY, path, this.centerX - (this.baseSize * 0.035f));
        float f = this.centerX;
        float f2 = this.baseSize;
        float f3 = this.centerY;
        path.quadTo(f - (f2 * 0.005f), f3 - (0.2f * f2), f + (f2 * 0.03f), f3 - (f2 * 0.245f));
        PathSteps.lineToAbove(this.baseSize, 0.475f, this.centerY, path, this.centerX + (this.baseSize * 0.03f));
        float f4 = this.centerX;
        float f5 = this.baseSize;
        float f6 = this.centerY;
        // This curve's control point reaches 0.52 of baseSize above centre, past the 0.475 edge,
        // which rounds the ray's outer tip.
        path.quadTo(f4 - (f5 * 0.005f), f6 - (0.52f * f5), f4 - (f5 * 0.035f), f6 - (f5 * 0.475f));
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.365f, this.centerY, path, this.centerX - (this.baseSize * 0.335f));
        PathSteps.lineToAbove(this.baseSize, 0.215f, this.centerY, path, this.centerX - (this.baseSize * 0.187f));
        float f7 = this.centerX;
        float f8 = this.baseSize;
        float f9 = this.centerY;
        path.quadTo(f7 - (f8 * 0.17f), f9 - (f8 * 0.16f), f7 - (f8 * 0.228f), f9 - (f8 * 0.172f));
        PathSteps.lineToAbove(this.baseSize, 0.322f, this.centerY, path, this.centerX - (this.baseSize * 0.377f));
        float f10 = this.centerX;
        float f11 = this.baseSize;
        float f12 = this.centerY;
        path.quadTo(f10 - (f11 * 0.387f), f12 - (0.378f * f11), f10 - (f11 * 0.335f), f12 - (f11 * 0.365f));
        PathSteps.closeDrawAndReset(path, canvas, path, paint);
        PathSteps.moveToAbove(this.baseSize, 0.375f, this.centerY, path, this.centerX + (this.baseSize * 0.325f));
        PathSteps.lineToAbove(this.baseSize, 0.225f, this.centerY, path, this.centerX + (this.baseSize * 0.177f));
        float f13 = this.centerX;
        float f14 = this.baseSize;
        float f15 = this.centerY;
        path.quadTo(f13 + (0.16f * f14), f15 - (f14 * 0.17f), f13 + (0.218f * f14), f15 - (f14 * 0.182f));
        PathSteps.lineToAbove(this.baseSize, 0.332f, this.centerY, path, this.centerX + (this.baseSize * 0.367f));
        float f16 = this.centerX;
        float f17 = this.baseSize;
        float f18 = this.centerY;
        path.quadTo(f16 + (f17 * 0.377f), f18 - (0.388f * f17), f16 + (f17 * 0.325f), f18 - (f17 * 0.375f));
        PathSteps.closeDrawAndReset(path, canvas, path, paint);
        // The side rays are not mirror images: the left spans 0.017 to 0.077 of baseSize above
        // centre, the right 0.027 to 0.087.
        PathSteps.moveToAbove(this.baseSize, 0.077f, this.centerY, path, this.centerX - (this.baseSize * 0.46f));
        PathSteps.lineToAbove(this.baseSize, 0.077f, this.centerY, path, this.centerX - (this.baseSize * 0.3f));
        float f19 = this.centerX;
        float f20 = this.baseSize;
        float f21 = this.centerY;
        path.quadTo(f19 - (f20 * 0.265f), f21 - (f20 * 0.047f), f19 - (f20 * 0.3f), f21 - (f20 * 0.017f));
        PathSteps.lineToAbove(this.baseSize, 0.017f, this.centerY, path, this.centerX - (this.baseSize * 0.46f));
        float f22 = this.centerX;
        float f23 = this.baseSize;
        float f24 = this.centerY;
        path.quadTo(f22 - (0.495f * f23), f24 - (0.047f * f23), f22 - (f23 * 0.46f), f24 - (f23 * 0.077f));
        PathSteps.closeDrawAndReset(path, canvas, path, paint);
        PathSteps.moveToAbove(this.baseSize, 0.087f, this.centerY, path, this.centerX + (this.baseSize * 0.46f));
        PathSteps.lineToAbove(this.baseSize, 0.087f, this.centerY, path, this.centerX + (this.baseSize * 0.3f));
        float f25 = this.centerX;
        float f26 = this.baseSize;
        float f27 = this.centerY;
        path.quadTo(f25 + (f26 * 0.265f), f27 - (f26 * 0.057f), f25 + (f26 * 0.3f), f27 - (f26 * 0.027f));
        PathSteps.lineToAbove(this.baseSize, 0.027f, this.centerY, path, this.centerX + (this.baseSize * 0.46f));
        float f28 = this.centerX;
        float f29 = this.baseSize;
        float f30 = this.centerY;
        path.quadTo(f28 + (0.495f * f29), f30 - (0.057f * f29), f28 + (f29 * 0.46f), f30 - (f29 * 0.087f));
        // The last ray is closed and drawn with no reset, so the path still holds it on return;
        // drawSun resets before reuse.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the sun as one even-odd path: the top half of an ellipse over a trapezoid base, plus a
     * crescent subpath.
     */
    public final void drawSun(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = bounds.centerX();
        this.centerY = bounds.centerY();
        float f = bounds.centerY();
        float f2 = this.baseSize;
        // With baseSize 100 and a bounds centre at y 50, sunY is 44.2; the helper calls below read
        // it through centerY.
        float sunY = f - (0.058f * f2);
        this.centerY = sunY;
        this.extent = f2 * 0.235f;
        RectF rectF = this.insetBounds2;
        float f3 = this.centerX;
        float f4 = this.extent;
        // The box is uneven: with extent 23.5 it spans sunY − 11.75 to sunY + 15.275, so the
        // ellipse centre is about 1.76 below sunY, and sweeping 180 degrees from 180 traces the
        // top half, left to right.
        rectF.set(f3 - f4, sunY - (0.5f * f4), f3 + f4, sunY + (f4 * 0.65f));
        Path path = this.path;
        path.reset();
        path.addArc(rectF, 180.0f, 180.0f);
        // The arc ends on the ellipse's right side; these lines build the base, wider at 0.55 than
        // at 0.515, and lineToBelowAndClose finishes on the left.
        PathSteps.lineToBelow(this.baseSize, 0.515f, this.centerY, path, this.centerX + (this.baseSize * 0.28f));
        PathSteps.lineToBelow(this.baseSize, 0.55f, this.centerY, path, this.centerX + (this.baseSize * 0.35f));
        PathSteps.lineToBelow(this.baseSize, 0.55f, this.centerY, path, this.centerX - (this.baseSize * 0.35f));
        PathHelper.lineToBelowAndClose(this.baseSize, 0.515f, this.centerY, path, this.centerX - (this.baseSize * 0.28f));
        // The crescent starts just left of centre, curves out to 0.195 of baseSize left and
        // returns to its start.
        PathSteps.moveToAbove(this.baseSize, 0.055f, this.centerY, path, this.centerX - (this.baseSize * 0.03f));
        float f5 = this.centerX;
        float f6 = this.baseSize;
        float f7 = this.centerY;
        path.quadTo(f5 - (0.19f * f6), f7 - (f6 * 0.03f), f5 - (0.195f * f6), f7 + (f6 * 0.1f));
        float f8 = this.centerX;
        float f9 = this.baseSize;
        float f10 = this.centerY;
        path.quadTo(f8 - (0.14f * f9), f10, f8 - (0.03f * f9), f10 - (f9 * 0.055f));
        path.close();
        // Even-odd filling leaves the crescent's overlap with the dome unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // A horizontal gradient from 0.4 of baseSize left of centre to 0.4 right, at centre
        // height.
        float f = rectF.centerX() - (this.baseSize * 0.4f);
        float height = rectF.centerY();
        float width = rectF.centerX();
        initPrimaryGradient(f, height, (this.baseSize * 0.4f) + width, rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The sun is drawn before this method assigns the gradient shader and the rays after, so
        // only the rays get the gradient.
        drawSun(canvas);
        paint.setShader(this.gradient);
        drawRays(canvas);
        // Resetting clears the shader from the shared paint, so antialiasing must be turned back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.insetBounds;
        this.centerX = rectF.centerX();
        float f = rectF.centerY();
        float f2 = this.baseSize;
        float sunY = f - (f2 * 0.058f);
        this.centerY = sunY;
        this.extent = f2 * 0.235f;
        RectF rectF2 = this.insetBounds2;
        float f3 = this.centerX;
        float f4 = this.extent;
        rectF2.set(f3 - f4, sunY - (0.5f * f4), f3 + f4, sunY + (f4 * 0.65f));
        Path path = this.path;
        path.reset();
        path.addArc(rectF2, 180.0f, 180.0f);
        PathSteps.lineToBelow(this.baseSize, 0.515f, this.centerY, path, this.centerX + (this.baseSize * 0.28f));
        // The base edge here is at 0.555 of baseSize, slightly lower than drawSun's 0.55.
        PathSteps.lineToBelow(this.baseSize, 0.555f, this.centerY, path, this.centerX + (this.baseSize * 0.35f));
        PathSteps.lineToBelow(this.baseSize, 0.555f, this.centerY, path, this.centerX - (this.baseSize * 0.35f));
        PathHelper.lineToBelowAndClose(this.baseSize, 0.515f, this.centerY, path, this.centerX - (this.baseSize * 0.28f));
        // Unlike drawSun, this outline has no crescent subpath; after it is drawn, accentColor is
        // handed to the next colour call for the rays.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), this.accentColor, paint);
        // Rays here are single segments, so round caps stand in for the curved ends drawRays
        // builds.
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Rays are placed from the true centre, undoing the 0.058 shift used for the dome.
        this.centerY = rectF.centerY();
        path.reset();
        // With baseSize 100 this ray runs from 49.5 to 25.5 above centre at x offset −0.5.
        PathSteps.moveToAbove(this.baseSize, 0.495f, this.centerY, path, this.centerX - (this.baseSize * 0.005f));
        PathSteps.lineToAbove(this.baseSize, 0.255f, this.centerY, path, this.centerX - (this.baseSize * 0.005f));
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.36f, this.centerY, path, this.centerX - (this.baseSize * 0.375f));
        PathSteps.lineToAbove(this.baseSize, 0.21f, this.centerY, path, this.centerX - (this.baseSize * 0.225f));
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.375f, this.centerY, path, this.centerX + (this.baseSize * 0.365f));
        PathSteps.lineToAbove(this.baseSize, 0.225f, this.centerY, path, this.centerX + (this.baseSize * 0.215f));
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.05f, this.centerY, path, this.centerX - (this.baseSize * 0.48f));
        PathSteps.lineToAbove(this.baseSize, 0.05f, this.centerY, path, this.centerX - (this.baseSize * 0.325f));
        canvas.drawPath(path, paint);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.061f, this.centerY, path, this.centerX + (this.baseSize * 0.48f));
        PathSteps.lineToAbove(this.baseSize, 0.061f, this.centerY, path, this.centerX + (this.baseSize * 0.325f));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The crescent is filled and placed from sunY again.
        this.centerY = rectF.centerY() - (this.baseSize * 0.058f);
        path.reset();
        PathSteps.moveToAbove(this.baseSize, 0.06f, this.centerY, path, this.centerX - (this.baseSize * 0.03f));
        float f5 = this.centerX;
        float f6 = this.baseSize;
        float f7 = this.centerY;
        // It reaches 0.207 of baseSize left, a little wider than drawSun's 0.195.
        path.quadTo(f5 - (0.205f * f6), f7 - (0.039f * f6), f5 - (0.207f * f6), f7 + (f6 * 0.105f));
        float f8 = this.centerX;
        float f9 = this.baseSize;
        float f10 = this.centerY;
        path.quadTo(f8 - (0.145f * f9), f10 - (0.008f * f9), f8 - (f9 * 0.03f), f10 - (f9 * 0.055f));
        PathHelper.closeDrawAndResetPaint(path, canvas, path, paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // One accent colour for both parts; each recomputes its centre, so calling rays before the
        // sun shifts neither shape.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawRays(canvas);
        drawSun(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Superclass painting comes first and drawIcon draws over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used.
        setColorAndAngle(20, 45);
    }
}
