/*
 * Draws a circle split into two coloured half-rings, with three crossing spokes inside, all
 * through one shared Paint and Path. drawForeground sets up both rings, sizes the spoke area and
 * then calls drawSpokes. drawOverlay reuses drawSpokes with a gradient, and drawHighlight with the
 * current paint. drawSpokes reads baseSize and the centre of insetBounds, so it depends on
 * whatever drawForeground last left in them.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class SpokeGlyph extends ShapeView {

    /**
     * Holds the angle of the spoke being built, and drawSpokes overwrites it with 0, 60 and 120 on
     * each call.
     */
    public int angleDegrees;

    public SpokeGlyph(
            final Context context,
            final ThemeCatalogBase catalog
    ) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(15, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Outer ring sits half a stroke inside the bounds, the spokes three strokes inside
        final RectF insetBounds = this.insetBounds;
        // insetBounds2 must be set before insetBounds is shrunk, because it is derived from the
        // unshrunk box. The shrink changes insetBounds in place and is centred, so later reads of
        // its centre are unaffected.
        final RectF insetBounds2 = this.insetBounds2;
        insetBounds2.set(
                insetBounds.left + strokeWidth * 0.5f,
                insetBounds.top + strokeWidth * 0.5f,
                insetBounds.right - strokeWidth * 0.5f,
                insetBounds.bottom - strokeWidth * 0.5f);
        insetBounds.set(
                insetBounds.left + strokeWidth * 3.0f,
                insetBounds.top + strokeWidth * 3.0f,
                insetBounds.right - strokeWidth * 3.0f,
                insetBounds.bottom - strokeWidth * 3.0f);

        // baseSize becomes the shrunk width. For a 100-wide box and strokeWidth 4 it is 76, so the
        // spokes get a stroke of 12.92 and a half-length of 31.16.
        baseSize = insetBounds.width();

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#"), accentColor, paint);

        // Because angles grow clockwise, 5 to 175 degrees is the lower half-ring and 185 to 355
        // the upper one, leaving ten-degree gaps at the left and right.
        canvas.drawArc(insetBounds2, 5.0f, 170.0f, false, paint);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        canvas.drawArc(insetBounds2, 185.0f, 170.0f, false, paint);

        drawSpokes(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;

        // The gradient runs vertically from the top to the bottom of insetBounds. drawSpokes only
        // changes style, cap and width, so the shader stays on while the spokes are stroked.
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.top,
                insetBounds.centerX(),
                insetBounds.bottom,
                0.2f, 1.0f
        );

        paint.setShader(gradient);

        drawSpokes(canvas);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws with the paint as earlier calls left it, and does not reset it afterwards.
        drawSpokes(canvas);
    }

    // Three diameters through the centre, at 0, 60 and 120 degrees
    public final void drawSpokes(Canvas canvas) {
        final Path path;
        final Paint paint;

        paint = this.paint;
        // Stroke style is needed because a path made only of straight lines has no area, so a
        // filling paint would draw nothing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(baseSize * 0.170f);

        path = this.path;
        path.reset();

        accentX = baseSize * 0.410f;

        // Each spoke's endpoint comes from pointOnCircleX and sinOffset at the angle in radians,
        // and the opposite endpoint from the angle plus 180. For 60 degrees those are 1.047 and
        // 4.189 radians.
        angleDegrees = 0;

        progressAngle = angleDegrees * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        path.moveTo(padding, cornerRadius);

        progressAngle = (angleDegrees + 180) * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        path.lineTo(padding, cornerRadius);

        angleDegrees = 60;

        progressAngle = angleDegrees * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        // Each moveTo starts a new contour, so the three spokes are separate lines rather than one
        // joined polyline.
        path.moveTo(padding, cornerRadius);

        progressAngle = (angleDegrees + 180) * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        path.lineTo(padding, cornerRadius);

        angleDegrees = 120;

        progressAngle = angleDegrees * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        path.moveTo(padding, cornerRadius);

        progressAngle = (angleDegrees + 180) * Math.PI / 180.0;
        padding = (float) PathHelper.pointOnCircleX(progressAngle, (double) accentX,
                (double) this.insetBounds.centerX());
        cornerRadius = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(progressAngle, (double) accentX, (double) this.insetBounds.centerY());

        path.lineTo(padding, cornerRadius);

        // All three spokes are drawn with one drawPath call.
        canvas.drawPath(path, paint);
    }

}
