/*
 * Draws a rounded badge with a letter inside, in three layers that share ShapeView's path, paint
 * and several float fields. getSkype builds the badge contour around the centre of insetBounds,
 * storing that centre in centerX2 and alphaScale and the radius in accentX. getSDesign appends the
 * letter contour from those stored values, so it must run after getSkype. drawHighlight combines
 * the two contours with even-odd filling, and drawOverlay fills the badge in accentHex and then
 * the letter with a horizontal gradient. drawForeground strokes two arcs, two corner curves and an
 * open letter curve at a slightly larger radius.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class SkypeIcon extends ShapeView {

    @Override
    public void setColorForIP13(Canvas c) {
        // Passes the fixed pair 8 and 90 to setColorAndAngle.
        setColorAndAngle(8, 90);
    }

    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs before drawIcon, so the icon layers land over it.
        super.onDraw(c);
        drawIcon(c);
    }

    // Rounded badge outline of the logo.
    private void getSkype() {
        // Each call overwrites the shared centre fields and accentX, progressAngle, accentY and
        // bottomInset; the radius is 0.45·baseSize, so a baseSize of 100 gives 45.
        RectF b = this.insetBounds;
        this.centerX2 = b.centerX();
        this.alphaScale = b.centerY();
        Path p = this.path;
        // The reset makes the badge the first contour in the path; getSDesign depends on that and
        // does not reset.
        p.reset();
        accentX = this.baseSize * 0.45f;
        progressAngle = 80;
        // The start point is computed from angle 80 and radius accentX around the stored centre,
        // the same angle and circle the first arc begins on.
        accentY = (float) PathHelper.polarX(80.0, accentX, this.centerX2);
        bottomInset = (float) PathHelper.circleY(progressAngle, accentX, this.alphaScale);
        p.moveTo(accentY, bottomInset);
        // Angles run clockwise from three o'clock, so this arc goes from 80°, just right of the
        // bottom, through the left side to 188°; the false flag joins it to the current point with
        // a line instead of starting a new contour.
        p.arcTo(this.centerX2 - accentX, this.alphaScale - accentX,this.centerX2 + accentX, this.alphaScale + accentX, 80, 108, false);
        // These three curves push out to 1.15 of the radius and up to 1.12 of it, forming a
        // bulging upper-left corner that ends on top of the circle at (centre − 0.2r, centre − r).
        p.quadTo(this.centerX2 - 1.15f * accentX, this.alphaScale - 0.42f * accentX,this.centerX2 - 1.05f * accentX, this.alphaScale - 0.65f * accentX);
        p.quadTo(this.centerX2 - 0.98f * accentX, this.alphaScale - 0.90f * accentX, this.centerX2 - 0.7f * accentX, this.alphaScale - 1.02f * accentX);
        p.quadTo(this.centerX2 - 0.4f * accentX, this.alphaScale - 1.12f * accentX,this.centerX2 - 0.2f * accentX, this.alphaScale - 1f * accentX);
        // The second arc runs from 260° to 368° (8°), mirroring the first through the centre.
        p.arcTo(this.centerX2 - accentX, this.alphaScale - accentX,this.centerX2 + accentX, this.alphaScale + accentX, 260, 108, false);
        // These curves repeat the corner with every offset negated, which gives the lower-right
        // corner; close then returns to the start point.
        p.quadTo(this.centerX2 + 1.15f * accentX, this.alphaScale + 0.42f * accentX,this.centerX2 + 1.05f * accentX, this.alphaScale + 0.65f * accentX);
        p.quadTo(this.centerX2 + 0.98f * accentX, this.alphaScale + 0.90f * accentX, this.centerX2 + 0.7f * accentX, this.alphaScale + 1.02f * accentX);
        p.quadTo(this.centerX2 + 0.4f * accentX, this.alphaScale + 1.12f * accentX,this.centerX2 + 0.2f * accentX, this.alphaScale + accentX);
        p.close();
    }

    // The "S" letter inside the badge.
    private void getSDesign() {
        // Appends to the badge contour already in the path and reads centerX2, alphaScale and
        // accentX as getSkype left them, so calling it first would use earlier values.
        Path p = this.path;
        PathSteps.moveToAbove(accentX, 0.3f, this.alphaScale, p, this.centerX2 + 0.25f * accentX);
        // The curves follow the letter's edge out along one side of its stroke and back along the
        // other, and close makes the letter a single closed contour.
        p.quadTo(this.centerX2 + 0.15f * accentX, this.alphaScale - 0.5f * accentX,this.centerX2 - 0.15f * accentX, this.alphaScale - 0.43f * accentX);
        p.quadTo(this.centerX2 - 0.38f * accentX, this.alphaScale - 0.32f * accentX, this.centerX2 - 0.15f * accentX, this.alphaScale - 0.18f * accentX);
        p.quadTo(this.centerX2 + 0.2f * accentX, this.alphaScale - 0.08f * accentX,this.centerX2 + 0.35f * accentX, this.alphaScale - 0.04f * accentX);
        // All points are fractions of accentX around the centre; at accentX 45 this curve ends
        // 22.5 right of and 4.5 below the centre.
        p.quadTo(this.centerX2 + 0.44f * accentX, this.alphaScale - 0.01f * accentX,this.centerX2 + 0.5f * accentX, this.alphaScale + 0.10f * accentX);
        p.quadTo(this.centerX2 + 0.60f * accentX, this.alphaScale + 0.45f * accentX,this.centerX2 + 0.335f * accentX, this.alphaScale + 0.575f * accentX);
        p.quadTo(this.centerX2, this.alphaScale + 0.75f * accentX,this.centerX2 - 0.335f * accentX, this.alphaScale + 0.575f * accentX);
        p.quadTo(this.centerX2 - 0.515f * accentX, this.alphaScale + 0.45f * accentX,this.centerX2 - 0.525f * accentX, this.alphaScale + 0.30f * accentX);
        p.quadTo(this.centerX2 - 0.50f * accentX, this.alphaScale + 0.15f * accentX,this.centerX2 - 0.325f * accentX, this.alphaScale + 0.225f * accentX);
        p.quadTo(this.centerX2 - 0.275f * accentX, this.alphaScale + 0.35f * accentX,this.centerX2 - 0.2f * accentX, this.alphaScale + 0.415f * accentX);
        p.quadTo(this.centerX2 - 0.005f * accentX, this.alphaScale + 0.525f * accentX,this.centerX2 + 0.2f * accentX, this.alphaScale + 0.415f * accentX);
        p.quadTo(this.centerX2 + 0.35f * accentX, this.alphaScale + 0.28f * accentX,this.centerX2 + 0.2f * accentX, this.alphaScale + 0.16f * accentX);
        p.quadTo(this.centerX2 + 0.10f * accentX, this.alphaScale + 0.08f * accentX,this.centerX2 - 0.05f * accentX, this.alphaScale + 0.08f * accentX);
        p.quadTo(this.centerX2 - 0.30f * accentX, this.alphaScale + 0.05f * accentX,this.centerX2 - 0.4f * accentX, this.alphaScale - 0.07f * accentX);
        p.quadTo(this.centerX2 - 0.625f * accentX, this.alphaScale - 0.275f * accentX,this.centerX2 - 0.35f * accentX, this.alphaScale - 0.55f * accentX);
        p.quadTo(this.centerX2 - 0.15f * accentX, this.alphaScale - 0.675f * accentX,this.centerX2 + 0.05f * accentX, this.alphaScale - 0.635f * accentX);
        p.quadTo(this.centerX2 + 0.30f * accentX, this.alphaScale - 0.625f * accentX,this.centerX2 + 0.45f * accentX, this.alphaScale - 0.445f * accentX);
        p.quadTo(this.centerX2 + 0.52f * accentX, this.alphaScale - 0.325f * accentX,this.centerX2 + 0.415f * accentX, this.alphaScale - 0.25f * accentX);
        p.quadTo(this.centerX2 + 0.32f * accentX, this.alphaScale - 0.215f * accentX,this.centerX2 + 0.25f * accentX, this.alphaScale - 0.30f * accentX);
        p.close();
    }

    @Override
    public final void drawHighlight(Canvas c) {
        Path p;
        getSkype();
        getSDesign();
        p = this.path;
        // With even-odd filling, the letter is left unpainted wherever it lies inside the badge,
        // in whatever colour the paint already holds.
        p.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(p, paint);
    }

    @Override
    public final void drawForeground(Canvas c) {
        Paint p = this.paint;
        // The accentHex colour and round caps apply to the two arcs below, so the arc ends are
        // rounded.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        p.setStrokeCap(Paint.Cap.ROUND);
        RectF b = this.insetBounds;
        this.centerX2 = b.centerX();
        this.alphaScale = b.centerY();
        // The radius here is 0.5·baseSize, not the 0.45 used in getSkype, and the arcs use 0.9375
        // of it; baseSize 100 gives accentX 50 and cornerOffset 46.875, outside the badge's radius
        // of 45.
        accentX = 0.5f * this.baseSize;
        cornerOffset = 0.9375f * accentX;
        Path p2 = this.path;
        p2.reset();
        // The arcs run from 80° to 190° and from 260° to 370°, each two degrees past the badge's
        // arcs; they are drawn separately with a reset between, so no line joins them.
        p2.arcTo(this.centerX2 - cornerOffset, this.alphaScale - cornerOffset,this.centerX2 + cornerOffset, this.alphaScale + cornerOffset, 80, 110, false);
        c.drawPath(p2, p);
        p2.reset();
        p2.arcTo(this.centerX2 - cornerOffset, this.alphaScale - cornerOffset,this.centerX2 + cornerOffset, this.alphaScale + cornerOffset, 260, 110, false);
        c.drawPath(p2, p);
        // This stroke width applies only from here on; the two arcs above were drawn with the
        // width the paint already had.
        p.setStrokeWidth(this.strokeWidth);
        // Switches the paint to STROKE through the DrawSteps helper, then hands accentColor, the
        // paint and p2 to PathHelper before the corner curves are built.
        PathHelper.applyColorAndReset(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, Paint.Style.STROKE, "#"), accentColor, p, p2);
        // The upper-left corner starts left of the centre at 0.95r and curves up to (centre −
        // 0.275r, centre − 0.95r), bending out to 1.025r.
        PathSteps.moveToAbove(accentX, 0.29f, this.alphaScale, p2, this.centerX2 - 0.95f * accentX);
        p2.quadTo(this.centerX2 - 1.025f * accentX, this.alphaScale - 0.6f * accentX,this.centerX2 - 0.8f * accentX, this.alphaScale - 0.845f * accentX);
        p2.quadTo(this.centerX2 - 0.55f * accentX, this.alphaScale - 1.025f * accentX,this.centerX2 - 0.275f * accentX, this.alphaScale - 0.95f * accentX);
        c.drawPath(p2, p);
        p2.reset();
        // The lower-right corner nearly repeats the upper-left curve negated through the centre,
        // but it starts at a fraction of 0.275 instead of 0.29 and ends at 0.94 instead of 0.95.
        PathSteps.moveToBelow(accentX, 0.275f, this.alphaScale, p2, this.centerX2 + 0.935f * accentX);
        p2.quadTo(this.centerX2 + 1.025f * accentX, this.alphaScale + 0.6f * accentX,this.centerX2 + 0.8f * accentX, this.alphaScale + 0.845f * accentX);
        p2.quadTo(this.centerX2 + 0.55f * accentX, this.alphaScale + 1.025f * accentX,this.centerX2 + 0.275f * accentX, this.alphaScale + 0.94f * accentX);
        c.drawPath(p2, p);
        p2.reset();
        // The open letter stroke starts at the upper right and curves over the top centre at
        // 0.525r, down the left side, across the middle, down the right and under the bottom
        // centre. It ends at the lower left, 0.4r left of and 0.225r below the centre, without
        // closing.
        PathSteps.moveToAbove(accentX, 0.225f, this.alphaScale, p2, this.centerX2 + 0.4f * accentX);
        p2.quadTo(this.centerX2 + 0.35f * accentX, this.alphaScale - 0.525f * accentX,this.centerX2, this.alphaScale - 0.525f * accentX);
        p2.quadTo(this.centerX2 - 0.375f * accentX, this.alphaScale - 0.525f * accentX,this.centerX2 - 0.39f * accentX, this.alphaScale - 0.225f * accentX);
        p2.quadTo(this.centerX2 - 0.305f * accentX, this.alphaScale + 0.02f * accentX,this.centerX2 + 0.08f * accentX, this.alphaScale + 0.005f * accentX);
        p2.quadTo(this.centerX2 + 0.35f * accentX, this.alphaScale + 0.05f * accentX,this.centerX2 + 0.375f * accentX, this.alphaScale + 0.25f * accentX);
        p2.quadTo(this.centerX2 + 0.375f * accentX, this.alphaScale + 0.495f * accentX,this.centerX2, this.alphaScale + 0.525f * accentX);
        p2.quadTo(this.centerX2 - 0.405f * accentX, this.alphaScale + 0.51f * accentX,this.centerX2 - 0.4f * accentX, this.alphaScale + 0.225f * accentX);
        PathHelper.drawPath(c, p2, p, true);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        RectF b = this.insetBounds;
        // The gradient runs horizontally from 0.25·baseSize left of the centre to 0.25·baseSize
        // right of it; it is put on the paint only after the badge is filled, so the badge keeps
        // the flat accentHex colour.
        initPrimaryGradient(b.centerX() - 0.25f * this.baseSize, b.centerY(), b.centerX() + 0.25f * this.baseSize, b.centerY(), 0.0F, 1.0F);
        Paint p = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        // getSkype resets the path, so only the badge is filled here.
        getSkype();
        Path p2 = this.path;
        c.drawPath(p2, p);
        p.setShader(gradient);
        p2.reset();
        // After the reset only the letter is built, and getSDesign reuses the centre and radius
        // that getSkype just stored.
        getSDesign();
        PathHelper.drawPath(c, p2, p, true);
    }

    public SkypeIcon(Context c, ThemeCatalogBase catalog) {
        // Only forwards the context and catalog; all geometry comes from the bounds at draw time.
        super(c, catalog);
    }
}
