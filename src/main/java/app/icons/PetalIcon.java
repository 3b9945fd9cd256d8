/*
 * Draws a petal-shaped badge whose geometry is written as fractions of one scale value around one
 * centre point. Each draw method first sets the shared fields centerX2 and alphaScale (the centre
 * of insetBounds) and accentX (a scale from baseSize), then calls build methods that read those
 * fields and append contours to the shared path, so the fields must be set before any build call.
 * buildBasePath is the only builder that resets the path, so it always starts a combined shape and
 * the others only append. Under even-odd filling, contours lying inside one another alternate
 * between painted and empty, which turns the nested outlines, stem and inner marks into cut-outs
 * or layers.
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
import app.shapes.PathPoints;
import ui.icon.ShapeView;

public final class PetalIcon extends ShapeView {
    public PetalIcon(Context context, ThemeCatalogBase values) {
        super(context, values);
        this.innerBounds = new RectF();
    }

    // Two nested petal outlines; with even-odd filling they form a ring.
    public final void buildOuterPath() {
        // The scale is stored in cornerOffset because every quadTo below reads it back from the
        // field; after the method returns, cornerOffset holds the second value, 0.68·accentX.
        float f = this.cornerOffset = this.accentX * 0.91F;
        // Each pass ends its last quadTo at (centerX2, alphaScale + 0.98·cornerOffset), the same
        // 0.98 factor given to moveBelow here; neither contour is closed explicitly, and a filled
        // draw treats each as closed.
        PathPoints.moveBelow(f, 0.98F, this.alphaScale, this.path, this.centerX2);
        float f2 = this.centerX2;
        float f3 = this.cornerOffset;
        float f4 = this.alphaScale;
        // Left half: from the bottom to the widest point 0.99·scale left and 0.145·scale below
        // centre, then up to the shoulder at 0.88 left, 0.8 above; the right half mirrors these x
        // offsets.
        this.path.quadTo(f2 - f3 * 0.65F, f4 + f3 * 0.775F, f2 - f3 * 0.99F, f4 + f3 * 0.145F);
        float f5 = this.centerX2;
        float f6 = this.cornerOffset;
        float f7 = this.alphaScale;
        this.path.quadTo(f5 - f6 * 0.85F, f7 - f6 * 0.605F, f5 - f6 * 0.88F, f7 - f6 * 0.8F);
        float f8 = this.centerX2;
        float f9 = this.alphaScale;
        float f10 = this.cornerOffset;
        this.path.quadTo(f8, f9 - f10 * 1.175F, f8 + f10 * 0.88F, f9 - f10 * 0.8F);
        float f11 = this.centerX2;
        float f12 = this.cornerOffset;
        float f13 = this.alphaScale;
        this.path.quadTo(f11 + f12 * 0.85F, f13 - f12 * 0.605F, f11 + f12 * 0.99F, f13 + f12 * 0.145F);
        float f14 = this.centerX2;
        float f15 = this.cornerOffset;
        float f16 = this.alphaScale;
        this.path.quadTo(f14 + f15 * 0.65F, f16 + f15 * 0.775F, f14, f16 + f15 * 0.98F);
        // Fill type applies to the whole path at draw time, so setting it between the two outlines
        // still lets the smaller one cut a hole; with accentX = 100 the band is 0.91·99 − 0.68·99
        // ≈ 22.8 units wide at the widest point.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Second pass repeats exactly the same coordinate fractions at the smaller scale.
        float f17 = this.cornerOffset = this.accentX * 0.68F;
        PathPoints.moveBelow(f17, 0.98F, this.alphaScale, this.path, this.centerX2);
        float f18 = this.centerX2;
        float f19 = this.cornerOffset;
        float f20 = this.alphaScale;
        this.path.quadTo(f18 - f19 * 0.65F, f20 + f19 * 0.775F, f18 - f19 * 0.99F, f20 + f19 * 0.145F);
        float f21 = this.centerX2;
        float f22 = this.cornerOffset;
        float f23 = this.alphaScale;
        this.path.quadTo(f21 - f22 * 0.85F, f23 - f22 * 0.605F, f21 - f22 * 0.88F, f23 - f22 * 0.8F);
        float f24 = this.centerX2;
        float f25 = this.alphaScale;
        float f26 = this.cornerOffset;
        this.path.quadTo(f24, f25 - f26 * 1.175F, f24 + f26 * 0.88F, f25 - f26 * 0.8F);
        float f27 = this.centerX2;
        float f28 = this.cornerOffset;
        float f29 = this.alphaScale;
        this.path.quadTo(f27 + f28 * 0.85F, f29 - f28 * 0.605F, f27 + f28 * 0.99F, f29 + f28 * 0.145F);
        float f30 = this.centerX2;
        float f31 = this.cornerOffset;
        float f32 = this.alphaScale;
        this.path.quadTo(f30 + f31 * 0.65F, f32 + f31 * 0.775F, f30, f32 + f31 * 0.98F);
    }

    /**
     * Appends eight small contours, each begun by PathPoints.moveAbove, in the band from 0.085 to
     * 0.36 accentX above the centre and at most about 0.55 accentX to either side. Straight edges
     * use the Above helpers; rounded corners use quadTo with explicit alphaScale −
     * fraction·accentX y values, the same convention. It neither resets the path nor sets a fill
     * type, so the caller decides both, and each contour flips the even-odd fill wherever it
     * overlaps another.
     */
    public final void buildInnerPath() {
        float f = this.centerX2;
        float f2 = this.accentX;
        PathPoints.moveAbove(f2, 0.36F, this.alphaScale, this.path, f - f2 * 0.51F);
        float f3 = this.centerX2;
        float f4 = this.accentX;
        PathPoints.lineAbove(f4, 0.275F, this.alphaScale, this.path, f3 - f4 * 0.52F);
        float f5 = this.centerX2;
        float f6 = this.accentX;
        PathPoints.lineAbove(f6, 0.275F, this.alphaScale, this.path, f5 - f6 * 0.285F);
        float f7 = this.centerX2;
        float f8 = this.accentX;
        PathHelper.lineToAboveAndClose(f8, 0.36F, this.alphaScale, this.path, f7 - f8 * 0.275F);
        float f9 = this.centerX2;
        float f10 = this.accentX;
        // A new moveAbove starts a separate subpath rather than continuing the previous one.
        PathPoints.moveAbove(f10, 0.275F, this.alphaScale, this.path, f9 - 0.265F * f10);
        float f11 = this.centerX2;
        float f12 = this.accentX;
        PathPoints.lineAbove(f12, 0.275F, this.alphaScale, this.path, f11 + f12 * 0.25F);
        float f13 = this.centerX2;
        float f14 = this.accentX;
        this.path.quadTo(f13 + f14 * 0.275F, this.alphaScale - 0.32F * f14, f13 + f14 * 0.225F, this.alphaScale - f14 * 0.36F);
        float f15 = this.centerX2;
        float f16 = this.accentX;
        PathPoints.lineAbove(f16, 0.36F, this.alphaScale, this.path, f15 - 0.215F * f16);
        float f17 = this.centerX2;
        float f18 = this.accentX;
        this.path.quadTo(f17 - f18 * 0.27F, this.alphaScale - f18 * 0.34F, f17 - f18 * 0.27F, this.alphaScale - f18 * 0.275F);
        // This contour ends on a rounded corner from quadTo, so it is closed with path.close()
        // instead of a closing helper.
        this.path.close();
        float f19 = this.centerX2;
        float f20 = this.accentX;
        PathPoints.moveAbove(f20, 0.275F, this.alphaScale, this.path, f19 + f20 * 0.27F);
        float f21 = this.centerX2;
        float f22 = this.accentX;
        PathPoints.lineAbove(f22, 0.275F, this.alphaScale, this.path, f21 + f22 * 0.535F);
        float f23 = this.centerX2;
        float f24 = this.accentX;
        this.path.quadTo(f23 + f24 * 0.55F, this.alphaScale - f24 * 0.325F, f23 + f24 * 0.495F, this.alphaScale - f24 * 0.36F);
        float f25 = this.centerX2;
        float f26 = this.accentX;
        PathHelper.lineToAboveAndClose(f26, 0.36F, this.alphaScale, this.path, f25 + f26 * 0.285F);
        float f27 = this.centerX2;
        float f28 = this.accentX;
        // Eight-point stepped outline whose points move between the 0.25, 0.085, 0.16 and 0.1925
        // levels, 0.29 to 0.54 accentX left of centre.
        PathPoints.moveAbove(f28, 0.25F, this.alphaScale, this.path, f27 - f28 * 0.52F);
        float f29 = this.centerX2;
        float f30 = this.accentX;
        PathPoints.lineAbove(f30, 0.085F, this.alphaScale, this.path, f29 - f30 * 0.54F);
        float f31 = this.centerX2;
        float f32 = this.accentX;
        PathPoints.lineAbove(f32, 0.085F, this.alphaScale, this.path, f31 - f32 * 0.3075F);
        float f33 = this.centerX2;
        float f34 = this.accentX;
        PathPoints.lineAbove(f34, 0.16F, this.alphaScale, this.path, f33 - f34 * 0.3F);
        float f35 = this.centerX2;
        float f36 = this.accentX;
        PathPoints.lineAbove(f36, 0.16F, this.alphaScale, this.path, f35 - f36 * 0.44F);
        float f37 = this.centerX2;
        float f38 = this.accentX;
        PathPoints.lineAbove(f38, 0.1925F, this.alphaScale, this.path, f37 - f38 * 0.435F);
        float f39 = this.centerX2;
        float f40 = this.accentX;
        PathPoints.lineAbove(f40, 0.1925F, this.alphaScale, this.path, f39 - f40 * 0.295F);
        float f41 = this.centerX2;
        float f42 = this.accentX;
        PathHelper.lineToAboveAndClose(f42, 0.25F, this.alphaScale, this.path, f41 - f42 * 0.29F);
        float f43 = this.centerX2;
        float f44 = this.accentX;
        // Contour mixing straight steps and rounded corners between the 0.085 and 0.25 levels,
        // just left of the centre line.
        PathPoints.moveAbove(f44, 0.16F, this.alphaScale, this.path, f43 - f44 * 0.28F);
        float f45 = this.centerX2;
        float f46 = this.accentX;
        PathPoints.lineAbove(f46, 0.085F, this.alphaScale, this.path, f45 - f46 * 0.29F);
        float f47 = this.centerX2;
        float f48 = this.accentX;
        PathPoints.lineAbove(f48, 0.085F, this.alphaScale, this.path, f47 - f48 * 0.09F);
        float f49 = this.centerX2;
        float f50 = this.accentX;
        this.path.quadTo(f49 - f50 * 0.03F, this.alphaScale - f50 * 0.09F, f49 - f50 * 0.03F, this.alphaScale - f50 * 0.14F);
        float f51 = this.centerX2;
        float f52 = this.accentX;
        PathPoints.lineAbove(f52, 0.2F, this.alphaScale, this.path, f51 - f52 * 0.02F);
        float f53 = this.centerX2;
        float f54 = this.accentX;
        this.path.quadTo(f53 - f54 * 0.02F, this.alphaScale - f54 * 0.26F, f53 - f54 * 0.09F, this.alphaScale - f54 * 0.25F);
        float f55 = this.centerX2;
        float f56 = this.accentX;
        PathPoints.lineAbove(f56, 0.25F, this.alphaScale, this.path, f55 - f56 * 0.27F);
        float f57 = this.centerX2;
        float f58 = this.accentX;
        PathPoints.lineAbove(f58, 0.23F, this.alphaScale, this.path, f57 - f58 * 0.275F);
        float f59 = this.centerX2;
        float f60 = this.accentX;
        this.path.quadTo(f59 - f60 * 0.28F, this.alphaScale - f60 * 0.19F, f59 - f60 * 0.22F, this.alphaScale - f60 * 0.1925F);
        float f61 = this.centerX2;
        float f62 = this.accentX;
        PathPoints.lineAbove(f62, 0.1925F, this.alphaScale, this.path, f61 - f62 * 0.11F);
        float f63 = this.centerX2;
        float f64 = this.accentX;
        PathHelper.lineToAboveAndClose(f64, 0.16F, this.alphaScale, this.path, f63 - f64 * 0.115F);
        float f65 = this.centerX2;
        float f66 = this.accentX;
        PathPoints.moveAbove(f66, 0.25F, this.alphaScale, this.path, f65);
        float f67 = this.centerX2;
        float f68 = this.accentX;
        PathPoints.lineAbove(f68, 0.085F, this.alphaScale, this.path, f67 - f68 * 0.02F);
        float f69 = this.centerX2;
        float f70 = this.accentX;
        PathPoints.lineAbove(f70, 0.085F, this.alphaScale, this.path, f69 + f70 * 0.075F);
        float f71 = this.centerX2;
        float f72 = this.accentX;
        PathPoints.lineAbove(f72, 0.195F, this.alphaScale, this.path, f71 + f72 * 0.09F);
        float f73 = this.centerX2;
        float f74 = this.accentX;
        PathPoints.lineAbove(f74, 0.195F, this.alphaScale, this.path, f73 + f74 * 0.225F);
        float f75 = this.centerX2;
        float f76 = this.accentX;
        this.path.quadTo(f75 + f76 * 0.25F, this.alphaScale - 0.195F * f76, f75 + 0.255F * f76, this.alphaScale - f76 * 0.25F);
        this.path.close();
        float f77 = this.centerX2;
        float f78 = this.accentX;
        // Two four-point contours on the right, both spanning the 0.085 to 0.25 levels: about 0.25
        // to 0.36 and 0.42 to 0.53 accentX right of centre.
        PathPoints.moveAbove(f78, 0.25F, this.alphaScale, this.path, f77 + 0.27F * f78);
        float f79 = this.centerX2;
        float f80 = this.accentX;
        PathPoints.lineAbove(f80, 0.085F, this.alphaScale, this.path, f79 + f80 * 0.25F);
        float f81 = this.centerX2;
        float f82 = this.accentX;
        PathPoints.lineAbove(f82, 0.085F, this.alphaScale, this.path, f81 + f82 * 0.34F);
        float f83 = this.centerX2;
        float f84 = this.accentX;
        PathHelper.lineToAboveAndClose(f84, 0.25F, this.alphaScale, this.path, f83 + 0.3625F * f84);
        float f85 = this.centerX2;
        float f86 = this.accentX;
        PathPoints.moveAbove(f86, 0.25F, this.alphaScale, this.path, f85 + f86 * 0.44F);
        float f87 = this.centerX2;
        float f88 = this.accentX;
        PathPoints.lineAbove(f88, 0.085F, this.alphaScale, this.path, f87 + 0.42F * f88);
        float f89 = this.centerX2;
        float f90 = this.accentX;
        PathPoints.lineAbove(f90, 0.085F, this.alphaScale, this.path, f89 + 0.51F * f90);
        float f91 = this.centerX2;
        float f92 = this.accentX;
        PathHelper.lineToAboveAndClose(f92, 0.25F, this.alphaScale, this.path, f91 + 0.53F * f92);
    }

    /**
     * Clears the path, then traces one petal outline at full accentX. With accentX = 100 and
     * centre (0, 0) its points are bottom (0, 98), widest (±99, 14.5) and shoulders (±88, −80);
     * the crown's control point (0, −117.5) puts the curve's midpoint at 0.25·(−80) + 0.5·(−117.5)
     * + 0.25·(−80) ≈ −98.75, so the outline stays within about 99 units of the centre in every
     * direction.
     */
    public final void buildBasePath() {
        this.path.reset();
        PathPoints.moveBelow(this.accentX, 0.98F, this.alphaScale, this.path, this.centerX2);
        float f = this.centerX2;
        float f2 = this.accentX;
        float f3 = this.alphaScale;
        this.path.quadTo(f - f2 * 0.65F, f3 + f2 * 0.775F, f - f2 * 0.99F, f3 + f2 * 0.145F);
        float f4 = this.centerX2;
        float f5 = this.accentX;
        float f6 = this.alphaScale;
        this.path.quadTo(f4 - f5 * 0.85F, f6 - f5 * 0.605F, f4 - f5 * 0.88F, f6 - f5 * 0.8F);
        float f7 = this.centerX2;
        float f8 = this.alphaScale;
        float f9 = this.accentX;
        this.path.quadTo(f7, f8 - f9 * 1.175F, f7 + f9 * 0.88F, f8 - f9 * 0.8F);
        float f10 = this.centerX2;
        float f11 = this.accentX;
        float f12 = this.alphaScale;
        this.path.quadTo(f10 + f11 * 0.85F, f12 - f11 * 0.605F, f10 + f11 * 0.99F, f12 + f11 * 0.145F);
        float f13 = this.centerX2;
        float f14 = this.accentX;
        float f15 = this.alphaScale;
        this.path.quadTo(f13 + f14 * 0.65F, f15 + f14 * 0.775F, f13, f15 + f14 * 0.98F);
    }

    /**
     * Appends one ten-vertex contour below the centre, y factors 0.05 to 0.475 of accentX. Five
     * tips, at (0, 0.05), (±0.225, 0.21), (−0.145, 0.475) and (0.135, 0.475), alternate with five
     * inner corners such as (±0.06, 0.21) and (0, 0.38), giving a five-pointed star whose bottom
     * tips are offset slightly unevenly.
     */
    public final void buildStemPath() {
        float f = this.centerX2;
        float f2 = this.accentX;
        PathPoints.moveBelow(f2, 0.05F, this.alphaScale, this.path, f);
        float f3 = this.centerX2;
        float f4 = this.accentX;
        PathPoints.lineBelow(f4, 0.21F, this.alphaScale, this.path, f3 - f4 * 0.06F);
        float f5 = this.centerX2;
        float f6 = this.accentX;
        PathPoints.lineBelow(f6, 0.21F, this.alphaScale, this.path, f5 - f6 * 0.225F);
        float f7 = this.centerX2;
        float f8 = this.accentX;
        PathPoints.lineBelow(f8, 0.315F, this.alphaScale, this.path, f7 - f8 * 0.09F);
        float f9 = this.centerX2;
        float f10 = this.accentX;
        PathPoints.lineBelow(f10, 0.475F, this.alphaScale, this.path, f9 - 0.145F * f10);
        float f11 = this.centerX2;
        float f12 = this.accentX;
        PathPoints.lineBelow(f12, 0.38F, this.alphaScale, this.path, f11);
        float f13 = this.centerX2;
        float f14 = this.accentX;
        PathPoints.lineBelow(f14, 0.475F, this.alphaScale, this.path, f13 + f14 * 0.135F);
        float f15 = this.centerX2;
        float f16 = this.accentX;
        PathPoints.lineBelow(f16, 0.315F, this.alphaScale, this.path, f15 + f16 * 0.09F);
        float f17 = this.centerX2;
        float f18 = this.accentX;
        PathPoints.lineBelow(f18, 0.21F, this.alphaScale, this.path, f17 + f18 * 0.225F);
        float f19 = this.centerX2;
        float f20 = this.accentX;
        PathHelper.lineToBelowAndClose(f20, 0.21F, this.alphaScale, this.path, f19 + f20 * 0.06F);
    }

    /**
     * Two layers: a solid accentHex petal with the stem and inner marks cut out of it, then the
     * gradient ring over it.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        // Both y arguments are centerY, so the gradient varies only horizontally, starting at the
        // left edge of insetBounds.
        initPrimaryGradient(rectF.left, rectF.centerY(), PathHelper.percentOf(rectF, 80.0F, 100.0F), rectF.centerY(), 0.75F, 1.0F);
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        // With baseSize 200 the scale is 100, so the petal spans about 99 units either way from
        // the centre.
        this.accentX = this.baseSize * 0.5F;
        this.paint.setStyle(Paint.Style.FILL);
        // Width is baseSize/250, e.g. 0.8 for baseSize 200.
        this.paint.setStrokeWidth(this.baseSize / 250.0F);
        // Color.parseColor throws IllegalArgumentException if accentHex is not a valid hex colour.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        buildBasePath();
        // Base, stem and inner contours share one even-odd path, so the stem and marks nested
        // inside the base outline are left unpainted.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildStemPath();
        buildInnerPath();
        canvas.drawPath(this.path, this.paint);
        canvas.drawPath(this.path, this.paint);
        // The ring outline is then drawn on top with the gradient shader.
        this.paint.setShader(this.gradient);
        // Reset discards the first layer's contours; the fill type is set again so
        // buildOuterPath's two outlines form a band.
        this.path.reset();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        // The shader stays set on the shared paint after this method returns.
        PathHelper.drawPath(canvas, this.path, this.paint, true);
    }

    /**
     * Uses a slightly smaller scale, 0.485·baseSize (97 instead of 100 for baseSize 200), and two
     * colours.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        float size = this.baseSize * 0.485F;
        this.accentX = size;
        buildBasePath();
        // Parity inside one even-odd path: inside the base only is painted, inside the 0.91
        // outline too is empty, inside the 0.68 outline is painted again, giving a solid petal
        // with a gap ring.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        canvas.drawPath(this.path, paint);
        paint.setColor(Color.parseColor("#" + this.accentColor));
        // Needed because buildStemPath and buildInnerPath only append; without it they would be
        // drawn with the first layer's contours in the second colour.
        this.path.reset();
        buildStemPath();
        buildInnerPath();
        canvas.drawPath(this.path, paint);
    }

    /**
     * All four builders go into one even-odd path with one colour: the base is painted, the ring
     * band is empty, the area inside the 0.68 outline is painted, and the stem and inner marks
     * nested there are cut out.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        this.accentX = this.baseSize * 0.5F;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(this.baseSize / 250.0F);
        buildBasePath();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildOuterPath();
        buildStemPath();
        buildInnerPath();
        canvas.drawPath(this.path, paint);
    }

    /**
     * super.onDraw runs first so the icon is painted over whatever it draws.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(43, 45);
    }
}
