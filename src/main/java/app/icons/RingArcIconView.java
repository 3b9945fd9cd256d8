/*
 * Draws a ring-and-arc icon around the center of insetBounds, with every size expressed as a
 * fraction of baseSize. drawOverlay draws a gradient disk, a small center disk and three banded
 * wedges. drawForeground draws a small circle, two spokes and two colored outer arcs.
 * drawHighlight repeats the wedge pattern with other angles around a 0.17 times baseSize disk. The
 * wedge loops write the shared ShapeView fields accentX, progressAngle, accentY and bottomInset as
 * scratch values, so after a draw those fields hold the last wedge's numbers.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.GeometryHelper;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class RingArcIconView extends ShapeView {

    public RingArcIconView(Context ctx, ThemeCatalogBase catalog) {
        super(ctx, catalog);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final RectF bounds = this.insetBounds;

        // First of all, draw the primary outer circle
        float cx = bounds.centerX() - baseSize * 0.1f;
        float cy = bounds.centerY() - baseSize * 0.2f;
        float x1 = bounds.centerX() + baseSize * 0.3f;
        float y1 = bounds.centerY() + baseSize * 0.2f;
        // The gradient axis runs from (centerX - 0.1b, centerY - 0.2b) to (centerX + 0.3b, centerY
        // + 0.2b), a diagonal toward the lower right because canvas y grows downward.
        initPrimaryGradient(cx, cy, x1, y1, 0.0f, 1.0f);

        paint.setShader(gradient);
        // The disk's x comes from the value setupGradient returns, and its radius of 0.49 times
        // baseSize gives a diameter of 0.98 times baseSize.
        canvas.drawCircle(PathHelper.setupGradient(new StringBuilder("#"), baseColor, paint, bounds), bounds.centerY(), baseSize * 0.49f, paint);
        paint.reset();
        paint.setAntiAlias(true);

        // Then the primary inner arcs
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize * 0.01f);
        centerX2 = PathHelper.setupGradient(new StringBuilder("#"), accentHex, paint, bounds);
        alphaScale = bounds.centerY();

        canvas.drawCircle(bounds.centerX(), bounds.centerY(), baseSize * 0.175f, paint);

        // Starting at 83° and stepping by 120° gives exactly three passes, at 83°, 203° and 323°,
        // and 443° ends the loop. A start above 120° would drop to two passes: from 121°, the
        // passes are 121° and 241°.
        float angle = 83.0f;
        while (angle < 360.0f) {

            final Path path = this.path;
            path.reset();

            accentX = baseSize * 0.23f;
            progressAngle = angle;
            accentY = (float) app.config.PathHelper.pointOnCircleX(progressAngle, accentX, centerX2);
            bottomInset = (float) GeometryHelper.pointY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);
            // arcTo with forceMoveTo false draws a line from the current point to the arc's start,
            // then sweeps 75° clockwise on the 0.23 times baseSize circle. On the first pass that
            // sweep runs from 83° to 158°.
            path.arcTo(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX, angle, 75.0f, false);

            accentX = baseSize * 0.49f;
            // The outer edge starts 130° past the pass angle, which is 213° when the pass angle is
            // 83°. The -120° sweep then runs back to 93°, so each wedge is a band between the two
            // radii.
            float endAngle = 80.0f + angle + 50.0f;
            progressAngle = endAngle;
            accentY = (float) app.config.PathHelper.pointOnCircleX(progressAngle, accentX, centerX2);
            bottomInset = (float) GeometryHelper.pointY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);
            path.arcTo(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX, endAngle, -120.0f, false);
            path.close();
            canvas.drawPath(path, paint);

            angle += 120.0f;
        }

        // Then end the overlay drawing
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        final Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);

        // Draw the inner circle
        final Path path = this.path;
        path.reset();
        final RectF bounds = this.insetBounds;
        // radius holds a ratio of baseSize here. It is reassigned to an absolute length before the
        // outer arcs, so reading it as a ratio after that point would be wrong.
        float radius = 0.145f;
        path.addCircle(bounds.centerX(), bounds.centerY(), baseSize * radius, Path.Direction.CW);
        // cx is the value drawAndCenterX returns after it is given the circle path. The two wave
        // calls then receive the same path, reaching toward centerX + 0.45 times baseSize, before
        // the path is drawn again.
        float cx = app.config.PathHelper.drawAndCenterX(canvas, path, paint, bounds);

        PathHelper.addWaveUp(baseSize, radius, bounds.centerY(), path, cx);
        PathHelper.addWaveDown(baseSize, radius, bounds.centerY(), path, bounds.centerX() + baseSize * 0.45f);
        canvas.drawPath(path, paint);

        // Draw the first spoke
        path.reset();
        // Each spoke starts on the inner circle of 0.145 times baseSize and ends on a circle of
        // 0.47 times baseSize, 72.5° further round: from 30° to 102.5° for this spoke, and from
        // 150° to 222.5° for the next.
        progressAngle = 30.0;
        edgeX = (float) app.config.PathHelper.pointOnCircleX(progressAngle, baseSize * radius, bounds.centerX());
        edgeOffset = (float) GeometryHelper.pointY(progressAngle, baseSize * radius, bounds.centerY());
        path.moveTo(edgeX, edgeOffset);
        progressAngle = 102.5;
        float centerRatio = 0.47f;
        edgeX = (float) app.config.PathHelper.pointOnCircleX(progressAngle, baseSize * centerRatio, bounds.centerX());
        edgeOffset = (float) GeometryHelper.pointY(progressAngle, baseSize * centerRatio, bounds.centerY());
        path.lineTo(edgeX, edgeOffset);
        canvas.drawPath(path, paint);

        // Draw the second spoke
        path.reset();
        progressAngle = 150.0;
        edgeX = (float) app.config.PathHelper.pointOnCircleX(progressAngle, baseSize * radius, bounds.centerX());
        edgeOffset = (float) GeometryHelper.pointY(progressAngle, baseSize * radius, bounds.centerY());
        path.moveTo(edgeX, edgeOffset);
        progressAngle += 72.5f;
        edgeX = (float) app.config.PathHelper.pointOnCircleX(progressAngle, baseSize * centerRatio, bounds.centerX());
        edgeOffset = (float) GeometryHelper.pointY(progressAngle, baseSize * centerRatio, bounds.centerY());
        path.lineTo(edgeX, edgeOffset);
        canvas.drawPath(path, paint);

        // Prepare the arc rectangle and draw the first outer arc
        final RectF rect = this.insetBounds2;
        radius = baseSize * 0.49f;
        rect.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        path.reset();
        // Both arcs use the same rectangle of radius 0.49 times baseSize. This arc runs from 194°
        // through 289°, ending at 483°, which is 123°. The next arc covers 126° to 190.5°, so the
        // two leave gaps of 3° and 3.5° between them.
        path.addArc(rect, 194.0f, 289.0f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        canvas.drawPath(path, paint);

        // Then draw the second outer arc
        path.reset();
        path.addArc(rect, 126.0f, 64.5f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds wedges the same way as drawOverlay's loop, with different geometry. The inner arcs
     * sweep 80° from 70°, 190° and 310°, and each outer edge starts 140° past its pass angle and
     * sweeps back 113° on a 0.465 times baseSize circle. For the 70° pass, the inner arc runs from
     * 70° to 150° and the outer arc from 210° back to 97°.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        final RectF bounds = insetBounds;
        inflateBounds(bounds.width() * 0.03f);

        // The disk's x comes from the value setupGradient returns, but centerX2 below is taken
        // from the bounds, so the wedges are centered on bounds.centerX().
        canvas.drawCircle(PathHelper.setupGradient(new StringBuilder("#"), accentHex, paint, bounds), bounds.centerY(), baseSize * 0.17f, paint);

        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();

        float angle = 70.0f;
        while (angle < 360.0f) {

            final Path path = this.path;
            path.reset();

            accentX = baseSize * 0.23f;
            progressAngle = angle;
            accentY = (float) app.config.PathHelper.pointOnCircleX(progressAngle, accentX, centerX2);
            bottomInset = (float) GeometryHelper.pointY(progressAngle, accentX, alphaScale);
            path.moveTo(accentY, bottomInset);
            path.arcTo(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX, angle, 80.0f, false);

            accentX = baseSize * 0.465f;
            float endAngle = 80.0f + angle + 60.0f;
            progressAngle = endAngle;
            accentY = (float) app.config.PathHelper.pointOnCircleX(progressAngle, accentX, centerX2);
            bottomInset = (float) GeometryHelper.pointY(progressAngle, accentX, alphaScale);
            path.lineTo(accentY, bottomInset);
            path.arcTo(centerX2 - accentX, alphaScale - accentX, centerX2 + accentX, alphaScale + accentX, endAngle, -113.0f, false);
            path.close();
            canvas.drawPath(path, paint);

            angle += 120.0f;
        }
    }

    /**
     * Lets ShapeView draw first, then draws this icon on top through drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(15, 45);
    }
}
