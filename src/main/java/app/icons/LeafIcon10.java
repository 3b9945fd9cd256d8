/*
 * Draws a leaf centred in insetBounds, scaled by r = baseSize/2, in layers that share the cx, cy
 * and r fields, the path and the paint. drawHighlight and drawOverlay set those fields and then
 * call drawOutline, which reads them, so drawOutline must not run before they are set. drawOverlay
 * fills the outline in the accent colour and then shades its right part with a gradient.
 * drawForeground traces the leaf again as two separate halves. Each layer resets the shared path
 * before tracing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class LeafIcon10 extends ShapeView {

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon is painted over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public LeafIcon10(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    // Leaf silhouette around (cx, cy), scaled by r.
    public final void drawOutline(Canvas canvas) {
        // The outline mixes straight helper steps with quadTo curves. Every explicit quadTo point
        // lies within 1.03·r horizontally and 0.605·r vertically of (cx, cy). With r = 100, the
        // first curve bends through control point (cx − 103, cy − 57.5) and ends at (cx − 98, cy −
        // 45).
        path.reset();
        float f10 = cx;
        float r = this.r;
        drawing.PathHelper.moveToAbove(r, 0.6f, cy, path, f10 - (r * 0.7f));
        // The repeated locals all hold the same value, since nothing in this method changes the r
        // field.
        float r2 = this.r;
        drawing.PathHelper.lineToAbove(r2, 0.6f, cy, path, cx - (0.93f * r2));
        float r3 = this.r;
        float f11 = cx;
        float f12 = cy;
        path.quadTo(f11 - (1.03f * r3), f12 - (0.575f * r3), f11 - (0.98f * r3), f12 - (r3 * 0.45f));
        float r4 = this.r;
        float f13 = cx;
        float f14 = cy;
        path.quadTo(f13 - (0.625f * r4), f14 + (0.55f * r4), f13 + (0.1f * r4), f14 + (r4 * 0.605f));
        float r5 = this.r;
        float f15 = cx;
        float f16 = cy;
        path.quadTo(f15 + (0.175f * r5), f16 + (0.605f * r5), f15 + (0.195f * r5), f16 + (r5 * 0.525f));
        float r6 = this.r;
        // drawOverlay's shading path starts at this point (cx + 0.195·r, fraction 0.315 below cy).
        // It repeats the segments from here through (cx + 0.2·r, cy − 0.05·r) point for point.
        drawing.PathHelper.lineToBelow(r6, 0.315f, cy, path, cx + (0.195f * r6));
        float r7 = this.r;
        float f17 = cx;
        float f18 = cy;
        path.quadTo(f17 + (0.205f * r7), f18 + (0.205f * r7), f17 + (0.315f * r7), f18 + (r7 * 0.285f));
        float r8 = this.r;
        float f19 = cx;
        float f20 = cy;
        path.quadTo(f19 + (0.425f * r8), f20 + (0.35f * r8), f19 + (0.65f * r8), f20 + (r8 * 0.605f));
        float r9 = this.r;
        drawing.PathHelper.lineToBelow(r9, 0.605f, cy, path, cx + (0.95f * r9));
        float r10 = this.r;
        float f21 = cx;
        float f22 = cy;
        path.quadTo(f21 + (1.03f * r10), f22 + (r10 * 0.575f), f21 + (r10 * 0.98f), f22 + (r10 * 0.475f));
        float r11 = this.r;
        drawing.PathHelper.lineToBelow(r11, 0.08f, cy, path, cx + (0.655f * r11));
        float r12 = this.r;
        float f23 = cx;
        float f24 = cy;
        path.quadTo(f23 + (0.625f * r12), f24 + (r12 * 0.04f), f23 + (0.655f * r12), f24);
        float r13 = this.r;
        drawing.PathHelper.lineToAbove(r13, 0.475f, cy, path, cx + (0.94f * r13));
        float r14 = this.r;
        float f25 = cx;
        float f26 = cy;
        path.quadTo(f25 + (0.975f * r14), f26 - (0.605f * r14), f25 + (0.875f * r14), f26 - (r14 * 0.605f));
        float r15 = this.r;
        drawing.PathHelper.lineToAbove(r15, 0.605f, cy, path, cx + (0.65f * r15));
        float r16 = this.r;
        float f27 = cx;
        float f28 = cy;
        path.quadTo(f27 + (0.575f * r16), f28 - (0.605f * r16), f27 + (0.56f * r16), f28 - (r16 * 0.525f));
        float r17 = this.r;
        float f29 = cx;
        float f30 = cy;
        path.quadTo(f29 + (0.425f * r17), f30 - (0.205f * r17), f29 + (0.26f * r17), f30 - (r17 * 0.05f));
        float r18 = this.r;
        float f31 = cx;
        float f32 = cy;
        path.quadTo(f31 + (0.225f * r18), f32 - (0.01f * r18), f31 + (0.2f * r18), f32 - (r18 * 0.05f));
        float r19 = this.r;
        drawing.PathHelper.lineToAbove(r19, 0.525f, cy, path, cx + (0.2f * r19));
        float r20 = this.r;
        float f33 = cx;
        float f34 = cy;
        path.quadTo(f33 + (0.205f * r20), f34 - (0.575f * r20), f33 + (0.15f * r20), f34 - (r20 * 0.605f));
        float r21 = this.r;
        drawing.PathHelper.lineToAbove(r21, 0.605f, cy, path, cx - (0.225f * r21));
        float r22 = this.r;
        float f35 = cx;
        float f36 = cy;
        path.quadTo(f35 - (0.305f * r22), f36 - (0.575f * r22), f35 - (0.25f * r22), f36 - (r22 * 0.505f));
        float r23 = this.r;
        drawing.PathHelper.lineToAbove(r23, 0.405f, cy, path, cx - (0.195f * r23));
        float r24 = this.r;
        drawing.PathHelper.lineToBelow(r24, 0.03f, cy, path, cx - (0.195f * r24));
        float r25 = this.r;
        float f37 = cx;
        float f38 = cy;
        path.quadTo(f37 - (r25 * 0.205f), f38 + (0.1f * r25), f37 - (0.295f * r25), f38 + (r25 * 0.01f));
        float r26 = this.r;
        float f39 = cx;
        float f40 = cy;
        path.quadTo(f39 - (r26 * 0.505f), f40 - (r26 * 0.205f), f39 - (0.59f * r26), f40 - (r26 * 0.505f));
        float r27 = this.r;
        float f41 = cx;
        float f42 = cy;
        path.quadTo(f41 - (0.61f * r27), f42 - (r27 * 0.605f), f41 - (0.7f * r27), f42 - (r27 * 0.6f));
        // close adds a straight edge from the last curve end (cx − 0.7·r, cy − 0.6·r) back to the
        // start. The drawing uses whatever colour, style and shader the caller left on paint.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint.Style style = Paint.Style.FILL;
        // setStyleAndStartColor returns a builder that is completed with accentHex.
        // Color.parseColor throws IllegalArgumentException if the resulting string is not a colour
        // it recognises.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, style, "#").append(accentHex).toString()));
        paint.setStyle(style);
        RectF rectF = insetBounds;
        // These fields must be set before drawOutline reads them. With baseSize 200, r is 100 and
        // the outline's quadTo points reach at most 103 units sideways from the centre.
        cx = rectF.centerX();
        cy = rectF.centerY();
        r = baseSize * 0.5f;
        drawOutline(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = insetBounds;
        cx = rectF.centerX();
        cy = rectF.centerY();
        r = baseSize * 0.5f;
        // A vertical gradient from the bottom edge up to 0.1·baseSize above the centre. It is
        // built now but attached only after the solid outline is drawn.
        initPrimaryGradient(rectF.centerX(), rectF.bottom, rectF.centerX(), rectF.centerY() - (baseSize * 0.1f), 0.0f, 1.0f);
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(accentHex).toString()));
        drawOutline(canvas);
        // From here the fill comes from the gradient. The path reset drops the outline, so only
        // the region traced below is drawn with the gradient.
        paint.setShader(gradient);
        path.reset();
        // Shaded right half of the leaf.
        float f10 = cx;
        float r = this.r;
        drawing.PathHelper.moveToBelow(r, 0.315f, cy, path, f10 + (0.195f * r));
        float r3 = this.r;
        float f11 = cy;
        float f12 = cx;
        path.quadTo(f12 + (r3 * 0.205f), f11 + (0.205f * r3), f12 + (r3 * 0.315f), f11 + (r3 * 0.285f));
        float r5 = this.r;
        float f13 = cx;
        float f14 = cy;
        path.quadTo(f13 + (0.425f * r5), f14 + (0.35f * r5), f13 + (0.65f * r5), f14 + (r5 * 0.605f));
        float r7 = this.r;
        drawing.PathHelper.lineToBelow(r7, 0.605f, cy, path, cx + (0.95f * r7));
        float r9 = this.r;
        float f15 = cx;
        float f16 = cy;
        path.quadTo(f15 + (1.03f * r9), f16 + (0.575f * r9), f15 + (0.98f * r9), f16 + (r9 * 0.475f));
        float r11 = this.r;
        drawing.PathHelper.lineToBelow(r11, 0.08f, cy, path, cx + (0.655f * r11));
        float r13 = this.r;
        float f17 = cx;
        float f18 = cy;
        path.quadTo(f17 + (0.625f * r13), f18 + (0.04f * r13), f17 + (0.655f * r13), f18);
        float r15 = this.r;
        drawing.PathHelper.lineToAbove(r15, 0.475f, cy, path, cx + (0.94f * r15));
        float r17 = this.r;
        float f19 = cx;
        float f20 = cy;
        path.quadTo(f19 + (0.975f * r17), f20 - (0.605f * r17), f19 + (0.875f * r17), f20 - (r17 * 0.605f));
        float r19 = this.r;
        drawing.PathHelper.lineToAbove(r19, 0.605f, cy, path, cx + (0.65f * r19));
        float r21 = this.r;
        float f21 = cx;
        float f22 = cy;
        path.quadTo(f21 + (0.575f * r21), f22 - (0.605f * r21), f21 + (0.56f * r21), f22 - (r21 * 0.525f));
        float r23 = this.r;
        float f23 = cx;
        float f24 = cy;
        path.quadTo(f23 + (0.425f * r23), f24 - (0.205f * r23), f23 + (0.26f * r23), f24 - (r23 * 0.05f));
        float r25 = this.r;
        float f25 = cx;
        float f26 = cy;
        path.quadTo(f25 + (0.225f * r25), f26 - (0.01f * r25), f25 + (0.2f * r25), f26 - (r25 * 0.05f));
        // Closing joins (cx + 0.2·r, cy − 0.05·r) back to the start with a straight chord. The
        // shaded area is therefore bounded by the outline's right side and that chord.
        path.close();
        canvas.drawPath(path, paint);
        // Clears the shader from the shared paint; reset also turns off anti-aliasing, which is
        // why it is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // The colour comes from accentColor here, not the accentHex used by the other two layers.
        // The round cap matters only for stroked drawing, and this method sets no style itself.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = insetBounds;
        // These fields are recomputed here too, so this layer does not depend on another layer
        // having run first.
        cx = rectF.centerX();
        cy = rectF.centerY();
        r = baseSize * 0.5f;
        path.reset();
        // Left half of the leaf.
        float r = this.r;
        float f10 = cx;
        // The left half starts at cx − 0.1·r and ends at cx − 0.105·r. The right half starts at cx
        // + 0.05·r at the same 0.565 fraction above cy. With r = 100 the halves stay 15.5 units
        // apart at the top.
        drawing.PathHelper.moveToBelow(r, 0.55f, cy, path, f10 - (r * 0.1f));
        float r3 = this.r;
        float f11 = cx;
        float f12 = cy;
        path.quadTo(f11 - (0.525f * r3), f12 + (r3 * 0.425f), f11 - (r3 * 0.7f), f12 + (r3 * 0.1f));
        float r5 = this.r;
        drawing.PathHelper.lineToAbove(r5, 0.405f, cy, path, cx - (r5 * 0.95f));
        float r7 = this.r;
        float f13 = cx;
        float f14 = cy;
        path.quadTo(f13 - (1.05f * r7), f14 - (0.545f * r7), f13 - (0.85f * r7), f14 - (r7 * 0.515f));
        float r9 = this.r;
        float f15 = cx;
        float f16 = cy;
        path.quadTo(f15 - (r9 * 0.7f), f16 - (0.505f * r9), f15 - (0.65f * r9), f16 - (r9 * 0.425f));
        float r11 = this.r;
        float f17 = cx;
        float f18 = cy;
        path.quadTo(f17 - (0.45f * r11), f18 - (0.275f * r11), f17 - (0.35f * r11), f18 - (r11 * 0.08f));
        float r13 = this.r;
        float f19 = cx;
        float f20 = cy;
        path.quadTo(f19 - (0.265f * r13), f20 + (0.03f * r13), f19 - (0.225f * r13), f20 - (r13 * 0.08f));
        float r14 = this.r;
        drawing.PathHelper.lineToAbove(r14, 0.405f, cy, path, cx - (r14 * 0.225f));
        float r16 = this.r;
        float f23 = cx;
        float f24 = cy;
        path.quadTo(f23 - (0.275f * r16), f24 - (0.5f * r16), f23 - (r16 * 0.35f), f24 - (r16 * 0.475f));
        float r17 = this.r;
        float f21 = cx;
        float f22 = cy;
        path.quadTo(f21 - (r17 * 0.35f), f22 - (0.55f * r17), f21 - (0.25f * r17), f22 - (r17 * 0.565f));
        float r18 = this.r;
        drawing.PathHelper.lineToAbove(r18, 0.565f, cy, path, cx - (0.105f * r18));
        // The helper receives the finished left half, the paint and accentHex before the right
        // half is traced into the same path field.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        // Right half of the leaf.
        float r19 = this.r;
        // The right half's widest control points reach 1.05·r right of centre. It ends at (cx +
        // 0.05·r, cy + 0.565·r) with no explicit close before the helper draws it.
        drawing.PathHelper.moveToAbove(r19, 0.565f, cy, path, cx + (0.05f * r19));
        float r21 = this.r;
        float f27 = cx;
        float f28 = cy;
        path.quadTo(f27 + (0.165f * r21), f28 - (0.575f * r21), f27 + (0.16f * r21), f28 - (r21 * 0.425f));
        float r22 = this.r;
        drawing.PathHelper.lineToAbove(r22, 0.105f, cy, path, cx + (r22 * 0.16f));
        float r24 = this.r;
        float f29 = cx;
        float f30 = cy;
        path.quadTo(f29 + (0.185f * r24), f30 + (0.06f * r24), f29 + (0.306f * r24), f30 - (r24 * 0.105f));
        float r26 = this.r;
        float f31 = cx;
        float f32 = cy;
        path.quadTo(f31 + (0.435f * r26), f32 - (0.25f * r26), f31 + (0.46f * r26), f32 - (r26 * 0.375f));
        float r28 = this.r;
        float f33 = cx;
        float f34 = cy;
        path.quadTo(f33 + (0.475f * r28), f34 - (r28 * 0.515f), f33 + (0.6f * r28), f34 - (r28 * 0.515f));
        float r29 = this.r;
        drawing.PathHelper.lineToAbove(r29, 0.515f, cy, path, cx + (0.875f * r29));
        float r31 = this.r;
        float f35 = cx;
        float f36 = cy;
        path.quadTo(f35 + (1.05f * r31), f36 - (r31 * 0.515f), f35 + (0.95f * r31), f36 - (r31 * 0.385f));
        float r32 = this.r;
        drawing.PathHelper.lineToAbove(r32, 0.01f, cy, path, cx + (0.675f * r32));
        float r34 = this.r;
        float f37 = cx;
        float f38 = cy;
        path.quadTo(f37 + (0.605f * r34), f38 + (0.09f * r34), f37 + (0.695f * r34), f38 + (r34 * 0.15f));
        float r36 = this.r;
        drawing.PathHelper.lineToBelow(r36, 0.405f, cy, path, cx + (0.95f * r36));
        float r38 = this.r;
        float f39 = cx;
        float f40 = cy;
        path.quadTo(f39 + (1.05f * r38), f40 + (0.545f * r38), f39 + (0.85f * r38), f40 + (r38 * 0.55f));
        float r39 = this.r;
        drawing.PathHelper.lineToBelow(r39, 0.55f, cy, path, cx + (0.65f * r39));
        float r41 = this.r;
        float f41 = cx;
        float f42 = cy;
        path.quadTo(f41 + (0.505f * r41), f42 + (0.565f * r41), f41 + (0.435f * r41), f42 + (r41 * 0.45f));
        float r43 = this.r;
        drawing.PathHelper.lineToBelow(r43, 0.35f, cy, path, cx + (0.335f * r43));
        float r45 = this.r;
        float f43 = cx;
        float f44 = cy;
        path.quadTo(f43 + (0.235f * r45), f44 + (0.225f * r45), f43 + (0.175f * r45), f44 + (r45 * 0.35f));
        float r47 = this.r;
        drawing.PathHelper.lineToBelow(r47, 0.45f, cy, path, cx + (0.1625f * r47));
        float r48 = this.r;
        float f45 = cx;
        float f46 = cy;
        path.quadTo(f45 + (0.15f * r48), f46 + (0.555f * r48), f45 + (0.05f * r48), f46 + (r48 * 0.565f));
        PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; only a fixed pair is passed to setColorAndAngle.
        setColorAndAngle(18, 0);
    }
}
