/*
 * Draws a round emblem around the centre of insetBounds, scaled from baseSize: an outer band, an
 * inner disc, and inside the disc two closed curved outlines and a small dot. drawOverlay and
 * drawHighlight first store the centre in centerX and centerY and half of baseSize in accentX.
 * drawRing, drawLeaf and drawDot read those fields, so they must run after that setup. All of
 * these share one path and one paint: drawRing leaves the paint in FILL style and the path in
 * EVEN_ODD fill, and since Path.reset keeps the fill type, later fills of that path are even-odd
 * too. drawForeground builds its own shapes straight from insetBounds and baseSize and does not
 * read those fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import geometry.MathUtils;
import ui.icon.ShapeView;

public final class RingDotIcon extends ShapeView {
    public RingDotIcon(Context context, ThemeCatalogBase catalogBase) {
        super(context, catalogBase);
    }

    // Small dot placed relative to the inset bounds.
    public final void drawDot() {
        // The dot centre is stored in gradientEnd and contentWidth and its radius in cornerOffset;
        // with accentX 50 the radius is 3. The circle is appended without resetting the path, so
        // it joins whatever the caller has built and is filled in the same draw call.
        gradientEnd = app.config.PathHelper.rightOf(insetBounds, 27.0f, 100.0f, centerX);
        contentWidth = MathUtils.below(insetBounds, 6.35f, 100.0f, centerY);
        cornerOffset = accentX * 0.06f;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
    }

    // Builds the two closed leaf outlines; the caller resets the path.
    public final void drawLeaf() {
        // Every point is centerX and centerY plus a multiple of accentX, so the outline scales
        // with the icon. The first outline's points stay within 0.6a of the centre, for example
        // the end point at (centerX - 0.565a, centerY), which is 28.25 left of centre when accentX
        // is 50. The outline therefore fits inside the inner disc of radius 0.865a.
        float centerX = this.centerX;
        float accentX = this.accentX;
        PathHelper.lineToBelow(accentX, 0.44f, this.centerY, path, centerX - (0.275f * accentX));
        float centerX2 = this.centerX;
        float accentX2 = this.accentX;
        float centerY = this.centerY;
        path.quadTo(centerX2 - (0.55f * accentX2), centerY - (0.225f * accentX2), centerX2 - (0.565f * accentX2), centerY);
        float centerX3 = this.centerX;
        float accentX3 = this.accentX;
        float centerY2 = this.centerY;
        path.quadTo(centerX3 - (0.595f * accentX3), centerY2 + (0.225f * accentX3), centerX3 - (0.475f * accentX3), centerY2 + (accentX3 * 0.405f));
        float centerX4 = this.centerX;
        float accentX4 = this.accentX;
        float centerY3 = this.centerY;
        path.quadTo(centerX4 - (0.45f * accentX4), centerY3 + (0.445f * accentX4), centerX4 - (0.375f * accentX4), centerY3 + (0.475f * accentX4));
        float centerX5 = this.centerX;
        float accentX5 = this.accentX;
        PathHelper.lineToBelow(accentX5, 0.475f, this.centerY, path, centerX5 - (0.265f * accentX5));
        float centerX6 = this.centerX;
        float accentX6 = this.accentX;
        float centerY4 = this.centerY;
        path.quadTo(centerX6 - (0.12f * accentX6), centerY4 + (0.445f * accentX6), centerX6 - (0.08f * accentX6), centerY4 + (0.075f * accentX6));
        float centerX7 = this.centerX;
        float accentX7 = this.accentX;
        PathHelper.lineToBelow(accentX7, 0.005f, this.centerY, path, centerX7 - (0.0705f * accentX7));
        float centerX8 = this.centerX;
        float accentX8 = this.accentX;
        float centerY5 = this.centerY;
        path.quadTo(centerX8 + (0.005f * accentX8), centerY5 + (0.008f * accentX8), centerX8 + (0.03f * accentX8), centerY5 + (0.275f * accentX8));
        float centerX9 = this.centerX;
        float accentX9 = this.accentX;
        float centerY6 = this.centerY;
        path.quadTo(centerX9 + (0.0625f * accentX9), centerY6 + (0.405f * accentX9), centerX9 + (0.14f * accentX9), centerY6 + (accentX9 * 0.435f));
        float centerX10 = this.centerX;
        float accentX10 = this.accentX;
        PathHelper.lineToBelow(accentX10, 0.435f, this.centerY, path, centerX10 + (0.28f * accentX10));
        float centerX11 = this.centerX;
        float accentX11 = this.accentX;
        float centerY7 = this.centerY;
        path.quadTo(centerX11 + (0.45f * accentX11), centerY7 + (0.4f * accentX11), centerX11 + (0.45f * accentX11), centerY7 + (0.305f * accentX11));
        float centerX12 = this.centerX;
        float accentX12 = this.accentX;
        float centerY8 = this.centerY;
        path.quadTo(centerX12 + (0.415f * accentX12), centerY8 + (0.21f * accentX12), centerX12 + (0.305f * accentX12), centerY8 + (0.275f * accentX12));
        float centerX13 = this.centerX;
        float accentX13 = this.accentX;
        float centerY9 = this.centerY;
        path.quadTo(centerX13 + (0.185f * accentX13), centerY9 + (0.35f * accentX13), centerX13 + (0.17f * accentX13), centerY9 + (accentX13 * 0.15f));
        float centerX14 = this.centerX;
        float accentX14 = this.accentX;
        float centerY10 = this.centerY;
        path.quadTo(centerX14 + (0.15f * accentX14), centerY10 + (0.03f * accentX14), centerX14 + (0.075f * accentX14), centerY10 - (accentX14 * 0.01f));
        float centerX15 = this.centerX;
        float accentX15 = this.accentX;
        float centerY11 = this.centerY;
        path.quadTo(centerX15 + (0.325f * accentX15), centerY11 - (0.06f * accentX15), centerX15 + (0.3625f * accentX15), centerY11 - (accentX15 * 0.195f));
        float centerX16 = this.centerX;
        float accentX16 = this.accentX;
        PathHelper.lineToBelow(accentX16, 0.335f, this.centerY, path, centerX16 + (0.3625f * accentX16));
        float centerX17 = this.centerX;
        float accentX17 = this.accentX;
        float centerY12 = this.centerY;
        path.quadTo(centerX17 + (0.305f * accentX17), centerY12 - (0.485f * accentX17), centerX17 + (0.1425f * accentX17), centerY12 - (accentX17 * 0.515f));
        float centerX18 = this.centerX;
        float accentX18 = this.accentX;
        float centerY13 = this.centerY;
        path.quadTo(centerX18 - (0.05f * accentX18), centerY13 - (0.525f * accentX18), centerX18 - (0.05f * accentX18), centerY13 - (accentX18 * 0.515f));
        float centerX19 = this.centerX;
        float accentX19 = this.accentX;
        float centerY14 = this.centerY;
        path.quadTo(centerX19 - (0.15f * accentX19), centerY14 - (0.515f * accentX19), centerX19 - (0.275f * accentX19), centerY14 - (accentX19 * 0.44f));
        // Closing here ends the first contour, so the next helper call begins a separate second
        // contour. Under even-odd fill, any area where the second contour overlaps the first is
        // left unpainted.
        path.close();
        float centerX20 = this.centerX;
        float accentX20 = this.accentX;
        // The second outline is smaller, with every point within 0.425a of the centre.
        PathHelper.lineToBelow(accentX20, 0.34f, this.centerY, path, centerX20 - (0.165f * accentX20));
        float centerX21 = this.centerX;
        float accentX21 = this.accentX;
        float centerY15 = this.centerY;
        path.quadTo(centerX21 - (0.395f * accentX21), centerY15 - (0.205f * accentX21), centerX21 - (0.405f * accentX21), centerY15 + (accentX21 * 0.1f));
        float centerX22 = this.centerX;
        float accentX22 = this.accentX;
        float centerY16 = this.centerY;
        path.quadTo(centerX22 - (0.425f * accentX22), centerY16 + (0.25f * accentX22), centerX22 - (0.335f * accentX22), centerY16 + (accentX22 * 0.3275f));
        float centerX23 = this.centerX;
        float accentX23 = this.accentX;
        PathHelper.lineToBelow(accentX23, 0.3275f, this.centerY, path, centerX23 - (0.295f * accentX23));
        float centerX24 = this.centerX;
        float accentX24 = this.accentX;
        float centerY17 = this.centerY;
        path.quadTo(centerX24 - (0.225f * accentX24), centerY17 + (0.25f * accentX24), centerX24 - (0.215f * accentX24), centerY17 + (accentX24 * 0.115f));
        float centerX25 = this.centerX;
        float accentX25 = this.accentX;
        PathHelper.lineToBelow(accentX25, 0.02f, this.centerY, path, centerX25 - (0.21f * accentX25));
        float centerX26 = this.centerX;
        float accentX26 = this.accentX;
        float centerY18 = this.centerY;
        path.quadTo(centerX26 - (0.275f * accentX26), centerY18 - (0.03f * accentX26), centerX26 - (0.295f * accentX26), centerY18 - (accentX26 * 0.1f));
        float centerX27 = this.centerX;
        float accentX27 = this.accentX;
        float centerY19 = this.centerY;
        path.quadTo(centerX27 - (accentX27 * 0.295f), centerY19 - (0.16f * accentX27), centerX27 - (0.19f * accentX27), centerY19 - (accentX27 * 0.15f));
        float centerX28 = this.centerX;
        float accentX28 = this.accentX;
        PathHelper.lineToBelow(accentX28, 0.2f, this.centerY, path, centerX28 - (0.18f * accentX28));
        float centerX29 = this.centerX;
        float accentX29 = this.accentX;
        float centerY20 = this.centerY;
        path.quadTo(centerX29 - (0.165f * accentX29), centerY20 - (0.295f * accentX29), centerX29 - (0.1f * accentX29), centerY20 - (accentX29 * 0.3f));
        float centerX30 = this.centerX;
        float accentX30 = this.accentX;
        float centerY21 = this.centerY;
        path.quadTo(centerX30 + (0.01f * accentX30), centerY21 - (accentX30 * 0.305f), centerX30 - (0.03f * accentX30), centerY21 - (accentX30 * 0.2f));
        float centerX31 = this.centerX;
        float accentX31 = this.accentX;
        PathHelper.lineToBelow(accentX31, 0.125f, this.centerY, path, centerX31 - (0.04f * accentX31));
        float centerX32 = this.centerX;
        float accentX32 = this.accentX;
        float centerY22 = this.centerY;
        path.quadTo(centerX32 + (0.1f * accentX32), centerY22 - (0.125f * accentX32), centerX32 + (0.18f * accentX32), centerY22 - (accentX32 * 0.2f));
        float centerX33 = this.centerX;
        float accentX33 = this.accentX;
        float centerY23 = this.centerY;
        path.quadTo(centerX33 + (0.265f * accentX33), centerY23 - (0.305f * accentX33), centerX33 + (0.105f * accentX33), centerY23 - (accentX33 * 0.375f));
        float centerX34 = this.centerX;
        float accentX34 = this.accentX;
        float centerY24 = this.centerY;
        path.quadTo(centerX34 - (0.05f * accentX34), centerY24 - (0.405f * accentX34), centerX34 - (0.165f * accentX34), centerY24 - (accentX34 * 0.34f));
        path.close();
    }

    // Outer ring: a filled band cut out with the even-odd rule.
    public final void drawRing(Canvas canvas) {
        // The first circle, radius 0.985a, is drawn with whatever style the caller set.
        path.reset();
        path.addCircle(centerX, centerY, accentX * 0.985f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The paint then switches to FILL, and the path holding both circles under even-odd fill
        // paints only the band between radii 0.925a and 0.985a. With accentX 50 that band runs
        // from 46.25 to 49.25, so it is 3 units wide. The paint stays in FILL and the path stays
        // EVEN_ODD after this method returns.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(centerX, centerY, accentX * 0.925f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // accentX is half of baseSize, so for baseSize 100 it is 50. The gradient then runs
        // horizontally at centerY from centerX - 25 to centerX + 25.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        float f = centerX;
        float f2 = accentX;
        float f3 = centerY;
        float f4 = 2;
        initPrimaryGradient(f - (f2 / f4), f3, f + (f2 / f4), f3, 0.0f, 1.0f);
        Paint paint2 = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        // STROKE affects only the outer circle inside drawRing, because drawRing switches the
        // paint to FILL for the band.
        paint2.setStyle(Paint.Style.STROKE);
        drawRing(canvas);
        paint2.setStyle(Paint.Style.FILL);
        path.reset();
        // The inner disc has radius 0.865a, which is 43.25 at accentX 50, leaving a gap up to the
        // band's inner edge at 0.925a.
        path.addCircle(centerX, centerY, accentX * 0.865f, Path.Direction.CW);
        canvas.drawPath(path, paint2);
        // The shader is set only after the ring and disc are drawn, so only the outlines and the
        // dot use the gradient. The path still fills even-odd, because drawRing set that fill type
        // and reset keeps it.
        paint2.setShader(gradient);
        path.reset();
        drawLeaf();
        drawDot();
        app.config.PathHelper.drawPath(canvas, path, paint2, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint2 = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint2);
        path.reset();
        // A square of half-side 0.495 baseSize around the centre bounds a full 360 degree arc. The
        // arc is a circle of radius 49.5 when baseSize is 100.
        insetBounds2.set(insetBounds.centerX() - (baseSize * 0.495f), insetBounds.centerY() - (baseSize * 0.495f), insetBounds.centerX() + (baseSize * 0.495f), insetBounds.centerY() + (baseSize * 0.495f));
        path.addArc(insetBounds2, 0.0f, 360.0f);
        canvas.drawPath(path, paint2);
        // This local centerX shadows the field, so the centre stored by the other draw methods is
        // left unchanged. The helper's return value, less 0.05 baseSize, is the x passed to the
        // next helper call.
        float centerX = app.config.PathHelper.applyColorAndGetCenterX(app.config.PathHelper.setCapThenHex(paint2, Paint.Cap.ROUND, "#"), accentColor, paint2, path, insetBounds) - (baseSize * 0.05f);
        float centerY = insetBounds.centerY();
        float f = baseSize;
        PathHelper.lineToBelow(f, 0.13f, centerY, path, centerX);
        float centerX2 = insetBounds.centerX() - (baseSize * 0.1f);
        float centerY2 = insetBounds.centerY();
        float f2 = baseSize;
        PathHelper.lineToBelow(f2, 0.14f, centerY2, path, centerX2);
        // The curves that follow use offsets from the insetBounds centre in multiples of baseSize.
        // For baseSize 100 they end in turn at (-22, +20), (-26, +13), (-19.5, -13), (0, -23),
        // (14.5, -13), (0, -4) and (-14, -5).
        float centerX3 = insetBounds.centerX() - (baseSize * 0.1375f);
        float centerY3 = insetBounds.centerY() + (baseSize * 0.24f);
        float centerX4 = insetBounds.centerX() - (baseSize * 0.22f);
        float centerY4 = insetBounds.centerY() + (baseSize * 0.2f);
        path.quadTo(centerX3, centerY3, centerX4, centerY4);
        float centerX5 = insetBounds.centerX() - (baseSize * 0.2575f);
        float centerY5 = insetBounds.centerY() + (baseSize * 0.17f);
        float centerX6 = insetBounds.centerX() - (baseSize * 0.26f);
        float centerY6 = insetBounds.centerY() + (baseSize * 0.13f);
        path.quadTo(centerX5, centerY5, centerX6, centerY6);
        float centerX7 = insetBounds.centerX() - (baseSize * 0.27f);
        float centerY7 = insetBounds.centerY() - (baseSize * 0.015f);
        float centerX8 = insetBounds.centerX() - (baseSize * 0.195f);
        float centerY8 = insetBounds.centerY() - (baseSize * 0.13f);
        path.quadTo(centerX7, centerY7, centerX8, centerY8);
        float centerX9 = insetBounds.centerX() - (baseSize * 0.12f);
        float centerY9 = insetBounds.centerY() - (baseSize * 0.22f);
        float centerX10 = insetBounds.centerX() - (baseSize * 0.0f);
        float centerY10 = insetBounds.centerY() - (baseSize * 0.23f);
        path.quadTo(centerX9, centerY9, centerX10, centerY10);
        float centerX11 = insetBounds.centerX() + (baseSize * 0.1325f);
        float centerY11 = insetBounds.centerY() - (baseSize * 0.23f);
        float centerX12 = insetBounds.centerX() + (baseSize * 0.145f);
        float centerY12 = insetBounds.centerY() - (baseSize * 0.13f);
        path.quadTo(centerX11, centerY11, centerX12, centerY12);
        float centerX13 = insetBounds.centerX() + (baseSize * 0.1225f);
        float centerY13 = insetBounds.centerY() - (baseSize * 0.0325f);
        float centerX14 = insetBounds.centerX() + (baseSize * 0.0f);
        float centerY14 = insetBounds.centerY() - (baseSize * 0.04f);
        path.quadTo(centerX13, centerY13, centerX14, centerY14);
        float centerX15 = insetBounds.centerX() - (baseSize * 0.1f);
        float centerY15 = insetBounds.centerY() - (baseSize * 0.04f);
        float centerX16 = insetBounds.centerX() - (baseSize * 0.14f);
        float centerY16 = insetBounds.centerY() - (baseSize * 0.05f);
        path.quadTo(centerX15, centerY15, centerX16, centerY16);
        // The helper's return value, less 0.01 baseSize, is the x for the next helper call. Two
        // more curves then end at (+6, +12) and (+21, +15.5) for baseSize 100 before the path is
        // drawn.
        float f3 = app.config.PathHelper.drawAndCenterX(canvas, path, paint2, insetBounds) - (baseSize * 0.01f);
        float centerY17 = insetBounds.centerY();
        float f4 = baseSize;
        PathHelper.lineToBelow(f4, 0.04f, centerY17, path, f3);
        float centerX17 = insetBounds.centerX() + (baseSize * 0.065f);
        float centerY18 = insetBounds.centerY() + (baseSize * 0.06f);
        float centerX18 = insetBounds.centerX() + (baseSize * 0.06f);
        float centerY19 = insetBounds.centerY() + (baseSize * 0.12f);
        path.quadTo(centerX17, centerY18, centerX18, centerY19);
        float centerX19 = insetBounds.centerX() + (baseSize * 0.07f);
        float centerY20 = insetBounds.centerY() + (baseSize * 0.245f);
        float centerX20 = insetBounds.centerX() + (baseSize * 0.21f);
        float centerY21 = insetBounds.centerY() + (baseSize * 0.155f);
        path.quadTo(centerX19, centerY20, centerX20, centerY21);
        canvas.drawPath(path, paint2);
        // FILL is used only for the closing dot, of radius 0.04 baseSize at (+22.25, +5.25) from
        // the centre when baseSize is 100. The path is reset first so the curves are not filled as
        // well.
        paint2.setStyle(Paint.Style.FILL);
        path.reset();
        float centerX21 = insetBounds.centerX() + (baseSize * 0.2225f);
        float centerY22 = insetBounds.centerY() + (baseSize * 0.0525f);
        float f5 = baseSize;
        path.addCircle(centerX21, centerY22, f5 * 0.04f, Path.Direction.CW);
        canvas.drawPath(path, paint2);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.STROKE);
        // The same centre and half-size accentX as drawOverlay are set here, because drawRing,
        // drawDot and drawLeaf read these fields.
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        drawRing(canvas);
        // drawRing leaves the paint in FILL, so STROKE is set again to outline the inner circle
        // rather than fill it.
        paint2.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(centerX, centerY, accentX * 0.865f, Path.Direction.CW);
        canvas.drawPath(path, paint2);
        paint2.setStyle(Paint.Style.FILL);
        path.reset();
        // The dot and both outlines go into one even-odd path filled in a single call, so
        // overlapping contours cancel instead of adding. The order in which the dot and the
        // outlines are added does not change the result.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDot();
        drawLeaf();
        canvas.drawPath(path, paint2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes 24 and 45 to setColorAndAngle; the canvas argument is not used.
        setColorAndAngle(24, 45);
    }
}
