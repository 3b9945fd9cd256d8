/*
 * Draws a droplet icon on a ShapeView, building every shape in the inherited shared path and paint
 * and placing it from baseSize and insetBounds. drawDrop, drawDot and drawGlyph each set centerX,
 * centerY and accentX before adding to the path, but drawDot appends without clearing, so what it
 * draws depends on the call before it. drawOverlay, drawForeground and drawHighlight combine these
 * pieces with different paint setups. onDraw runs the base drawing and then the inherited
 * drawIcon.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.PathOps;
import ui.icon.ShapeView;

public final class DropIcon extends ShapeView {
    /**
     * Builds and draws a downward-pointing teardrop in the upper right of the bounds. With
     * baseSize 100 and bounds centered at (50,50), the center is (78,22) and the radius 22, so
     * innerBounds is (56,0,100,44). The arc from 175° sweeping 190° clockwise covers the top of
     * that circle. The three quads run down to a tip near y 55 and back up to (56, about 23.5),
     * and close() joins that point to the arc start.
     */
    public final void drawDrop(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = this.baseSize * 0.28f + bounds.centerX();
        this.centerY = bounds.centerY() - 0.28f * this.baseSize;
        this.accentX = this.baseSize * 0.22f;
        this.innerBounds.set(centerX - accentX, centerY - accentX, centerX + accentX, centerY + accentX);
        Path path = this.path;
        // The path is shared, so without this reset the drop would be appended to whatever the
        // previous piece left in it.
        path.reset();
        path.addArc(this.innerBounds, 175.0f, 190.0f);
        path.quadTo(accentX * 0.9f + centerX, accentX * 0.6f + centerY, accentX / 8.0f + centerX, accentX * 1.5f + centerY);
        path.quadTo(centerX, 1.62f * accentX + centerY, centerX - accentX / 8.0f, accentX * 1.5f + centerY);
        path.quadTo(centerX - 0.9f * accentX, 0.6f * accentX + centerY, centerX - accentX, accentX * 0.07f + centerY);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Adds a circle of radius 0.09·baseSize at drawDrop's center (9 against the drop's 22 for
     * baseSize 100) and draws the whole path. In drawHighlight the path still holds the drop and
     * uses EVEN_ODD, so the circle comes out as a hole in the filled drop; in drawOverlay it
     * follows drawGlyph's shapes instead.
     */
    public final void drawDot(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = this.baseSize * 0.28f + bounds.centerX();
        this.centerY = bounds.centerY() - 0.28f * this.baseSize;
        this.accentX = this.baseSize * 0.09f;
        // The path is not reset, so the circle is added to whatever is already in it.
        this.path.addCircle(centerX, centerY, accentX, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two groups with the current paint: first a shape scaled by 0.09·baseSize around the
     * drop center, then, after re-anchoring, a right piece finished by PathOps.closeAndDraw and a
     * left piece closed and drawn here.
     */
    public final void drawGlyph(Canvas canvas) {
        RectF bounds = this.insetBounds;
        this.centerX = this.baseSize * 0.28f + bounds.centerX();
        this.centerY = bounds.centerY() - 0.28f * this.baseSize;
        this.accentX = this.baseSize * 0.09f;
        Path path = this.path;
        path.reset();
        PathOps.moveToBelow(accentX, 3.8f, centerY, path, centerX - accentX * 1.05f);
        path.quadTo(centerX, 5.1f * accentX + centerY, centerX + accentX, accentX * 3.85f + centerY);
        path.quadTo(1.95f * accentX + centerX, 2.7f * accentX + centerY, accentX * 2.4f + centerX, accentX * 1.9f + centerY);
        PathOps.lineToBelow(accentX, 7.05f, centerY, path, accentX * 2.4f + centerX);
        path.quadTo(2.4f * accentX + centerX, 7.25f * accentX + centerY, 2.2f * accentX + centerX, accentX * 7.37f + centerY);
        PathHelper.lineToBelowAndClose(accentX, 8.7f, centerY, path, centerX - 1.05f * accentX);
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // This moves the shared center to the bounds center lowered by 0.08·baseSize and scales by
        // 0.22·baseSize; the fields keep these values after the method returns.
        this.centerX = bounds.centerX();
        this.centerY = 0.08f * this.baseSize + bounds.centerY();
        this.accentX = this.baseSize * 0.22f;
        path.reset();
        PathOps.moveToAbove(accentX, 1.5f, centerY, path, centerX - accentX * 0.58f);
        PathOps.lineToBelow(accentX, 1.4f, centerY, path, centerX - accentX * 0.58f);
        PathOps.lineToBelow(accentX, 1.85f, centerY, path, accentX * 0.58f + centerX);
        PathOps.lineToAbove(accentX, 0.41f, centerY, path, 0.58f * accentX + centerX);
        path.quadTo(0.27f * accentX + centerX, centerY - 0.81f * accentX, 0.09f * accentX + centerX, centerY - accentX * 1.24f);
        PathOps.closeAndDraw(path, canvas, path, paint);
        // With baseSize 100 (accentX 22), this left piece spans x from about 50 to about 19 left
        // of centerX, while the right piece spans about ±12.8 around it.
        PathOps.moveToAbove(accentX, 1.5f, centerY, path, centerX - accentX * 0.85f);
        PathOps.lineToBelow(accentX, 1.4f, centerY, path, centerX - accentX * 0.85f);
        PathOps.lineToBelow(accentX, 1.9f, centerY, path, centerX - 2.07f * accentX);
        path.quadTo(centerX - accentX * 2.27f, 1.92f * accentX + centerY, centerX - accentX * 2.27f, accentX * 1.75f + centerY);
        PathOps.lineToAbove(accentX, 0.85f, centerY, path, centerX - accentX * 2.27f);
        path.quadTo(centerX - 2.27f * accentX, centerY - 0.94f * accentX, centerX - 2.13f * accentX, centerY - accentX * 0.99f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the drop with the primary gradient, then fills the glyph and dot in the accent color.
     * paint.reset() clears the shader and anti-aliasing, which is why anti-aliasing is turned back
     * on after each reset; the final reset leaves the shared paint plain for whatever draws next.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = this.insetBounds;
        initPrimaryGradient(bounds.centerX(), bounds.top, bounds.right, bounds.centerY(), 0.15f, 0.8f);
        Paint paint = this.paint;
        paint.setShader(gradient);
        drawDrop(canvas);
        paint.reset();
        paint.setAntiAlias(true);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        drawGlyph(canvas);
        drawDot(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws line art with round caps and joins: a symmetric outline, two side strokes, a center
     * stroke, a filled cap shape and a small circle.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF bounds = this.insetBounds;
        // Each point on the left has a right twin with the same height factor and the same offset
        // measured from bounds.right instead of bounds.left, so the outline is mirror-symmetric.
        // The 0.001 offsets put the lowest corners just inside the side edges.
        PathOps.moveToBelow(baseSize, 0.32f, bounds.top, path, baseSize * 0.32f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.295f, bounds.top, path, baseSize * 0.25f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.39f, bounds.top, path, baseSize * 0.05f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.945f, bounds.top, path, baseSize * 0.001f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.85f, bounds.top, path, baseSize * 0.2f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.945f, bounds.top, path, baseSize * 0.5f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.85f, bounds.top, path, bounds.right - baseSize * 0.2f);
        PathOps.lineToBelow(baseSize, 0.945f, bounds.top, path, bounds.right - 0.001f * baseSize);
        PathOps.lineToBelow(baseSize, 0.39f, bounds.top, path, bounds.right - baseSize * 0.05f);
        PathOps.lineToBelow(baseSize, 0.295f, bounds.top, path, bounds.right - baseSize * 0.25f);
        PathOps.lineToBelow(baseSize, 0.32f, bounds.top, path, bounds.right - baseSize * 0.32f);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(baseSize, 0.3f, bounds.top, path, baseSize * 0.25f + bounds.left);
        PathOps.lineToBelow(baseSize, 0.85f, bounds.top, path, baseSize * 0.21f + bounds.left);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(baseSize, 0.3f, bounds.top, path, bounds.right - 0.25f * baseSize);
        PathOps.lineToBelow(baseSize, 0.85f, bounds.top, path, bounds.right - 0.21f * baseSize);
        canvas.drawPath(path, paint);
        path.reset();
        PathOps.moveToBelow(baseSize, 0.945f, bounds.top, path, bounds.right - baseSize * 0.5f);
        PathOps.lineToBelow(baseSize, 0.57f, bounds.top, path, bounds.right - baseSize * 0.5f);
        canvas.drawPath(path, paint);
        path.reset();
        // The cap shape switches from accentHex to accentColor.
        PathHelper.applyColorAndReset(new StringBuilder("#"), accentColor, paint, path);
        // With baseSize 100 and bounds (0,0,100,100) the oval is (35.6,5,64.4,30). Starting at
        // 158° and sweeping 220° clockwise runs over its top, and the path then goes to the center
        // column and closes.
        path.arcTo(bounds.left + baseSize * 0.356f, bounds.top + 0.05f * baseSize, bounds.right - 0.356f * baseSize,
                bounds.bottom - baseSize * 0.7f, 158.0f, 220.0f, false);
        PathHelper.lineToBelowAndClose(baseSize, 0.488f, bounds.top, path, bounds.right - baseSize * 0.5f);
        canvas.drawPath(path, paint);
        // The style changes only after the cap is drawn, so only the circle is stroked: centered
        // at (50,20) with radius 6 in the example above, inside the cap's oval.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        canvas.drawCircle(0.5f * baseSize + bounds.left, 0.2f * baseSize + bounds.top, baseSize * 0.06f, paint);
    }

    /**
     * drawGlyph draws with whatever style the paint already has. The drop is then stroked, and
     * once EVEN_ODD is set, drawDot fills the drop and circle together, leaving the circle open.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        drawGlyph(canvas);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        drawDrop(canvas);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        drawDot(canvas);
    }

    /**
     * The base drawing goes first, so what drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * The canvas is not read; only setColorAndAngle is called, with fixed values.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 45);
    }

    public DropIcon(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }
}
