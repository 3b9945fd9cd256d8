/*
 * Draws a layered icon from hand-placed path coordinates: two filled glyphs (a downward chevron
 * and three nested curved bands) and, in the foreground, three concentric arcs with a triangle.
 * Every coordinate is a fraction of baseSize added to the left or top edge of insetBounds, so the
 * shapes scale with the view. All drawing methods rebuild the one shared path and paint from
 * scratch, so each must reset the path before adding points. drawOverlay and drawHighlight draw
 * the bands first and the chevron second, so the chevron paints on top.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathDrawing;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class ArcGlyphView extends ShapeView {
    /**
     * Builds one closed six-point outline and fills it with whatever shader or color the caller
     * set on paint. The upper edge runs from the sides at 0.445 down to 0.73 in the middle, and
     * the lower edge at 0.52 and 0.805, which gives a V band 0.075·baseSize thick. With baseSize
     * 100, that is 7.5 px across the width 3..97.
     */
    public final void drawFirstGlyph(Canvas canvas) {
        float iconSizeForIP13 = this.baseSize;
        RectF rectF = this.insetBounds;
        Path path = this.path;
        path.reset();
        PathHelper.moveTo(iconSizeForIP13, 0.445F, rectF.top, path, 0.03F * iconSizeForIP13 + rectF.left);
        PathHelper.lineTo(iconSizeForIP13, 0.73F, rectF.top, path, 0.5F * iconSizeForIP13 + rectF.left);
        PathHelper.lineTo(iconSizeForIP13, 0.445F, rectF.top, path, 0.97F * iconSizeForIP13 + rectF.left);
        PathHelper.lineTo(iconSizeForIP13, 0.52F, rectF.top, path, 0.97F * iconSizeForIP13 + rectF.left);
        PathHelper.lineTo(iconSizeForIP13, 0.805F, rectF.top, path, 0.5F * iconSizeForIP13 + rectF.left);
        PathDrawing.lineToAndClose(iconSizeForIP13, 0.52F, rectF.top, path, 0.03F * iconSizeForIP13 + rectF.left);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Adds three closed bands to one path and fills them with a single drawPath call. Each band is
     * an upper quadratic curve, a short line down, and a lower curve back to its start point.
     */
    public final void drawSecondGlyph(Canvas canvas) {
        float iconSizeForIP13 = this.baseSize;
        RectF rectF = this.insetBounds;
        Path path = this.path;
        path.reset();
        PathHelper.moveTo(iconSizeForIP13, 0.39F, rectF.top, path, 0.155F * iconSizeForIP13 + rectF.left);
        // Curve points are written out as fraction·baseSize + left or top, the same scaling the
        // PathHelper calls receive as arguments.
        path.quadTo(0.53F * iconSizeForIP13 + rectF.left, 0.075F * iconSizeForIP13 + rectF.top, 0.88F * iconSizeForIP13 + rectF.left, 0.42F * iconSizeForIP13 + rectF.top);
        PathHelper.lineTo(iconSizeForIP13, 0.47F, rectF.top, path, 0.8F * iconSizeForIP13 + rectF.left);
        path.quadTo(0.52F * iconSizeForIP13 + rectF.left, 0.15F * iconSizeForIP13 + rectF.top, 0.155F * iconSizeForIP13 + rectF.left, 0.39F * iconSizeForIP13 + rectF.top);
        path.close();
        PathHelper.moveTo(iconSizeForIP13, 0.49F, rectF.top, path, 0.255F * iconSizeForIP13 + rectF.left);
        path.quadTo(0.53F * iconSizeForIP13 + rectF.left, 0.235F * iconSizeForIP13 + rectF.top, 0.75F * iconSizeForIP13 + rectF.left, 0.505F * iconSizeForIP13 + rectF.top);
        PathHelper.lineTo(iconSizeForIP13, 0.55F, rectF.top, path, 0.68F * iconSizeForIP13 + rectF.left);
        path.quadTo(0.52F * iconSizeForIP13 + rectF.left, 0.31F * iconSizeForIP13 + rectF.top, 0.255F * iconSizeForIP13 + rectF.left, 0.49F * iconSizeForIP13 + rectF.top);
        path.close();
        PathHelper.moveTo(iconSizeForIP13, 0.55F, rectF.top, path, 0.38F * iconSizeForIP13 + rectF.left);
        path.quadTo(0.53F * iconSizeForIP13 + rectF.left, 0.45F * iconSizeForIP13 + rectF.top, 0.65F * iconSizeForIP13 + rectF.left, 0.57F * iconSizeForIP13 + rectF.top);
        PathHelper.lineTo(iconSizeForIP13, 0.62F, rectF.top, path, 0.58F * iconSizeForIP13 + rectF.left);
        path.quadTo(0.515F * iconSizeForIP13 + rectF.left, 0.51F * iconSizeForIP13 + rectF.top, 0.38F * iconSizeForIP13 + rectF.left, 0.55F * iconSizeForIP13 + rectF.top);
        path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Receives a negative amount here, while drawOverlay and drawHighlight pass a positive one
        // of the same size.
        inflateBounds(-bounds.width() * 0.02f);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        // The round caps apply to every stroke below, because paint is never reset in this method.
        paint.setStrokeCap(Paint.Cap.ROUND);

        float arcStartAngle = 219;
        float arcSweepAngle = 111.5f;
        accentX = baseSize * 0.26f;

        // The oval is 2·accentX tall and 0.025·baseSize wider than that, with its centre
        // 0.1325·baseSize below the icon centre. With baseSize 100 and accentX 26, it spans
        // cx−28.5..cx+26 across and cy−12.75..cy+39.25 down. Angles 219..330.5 run clockwise
        // through 270, so only the top of the oval is drawn.
        insetBounds2.set(insetBounds.centerX() - accentX - baseSize * 0.025f, insetBounds.centerY() + baseSize * 0.1325f - accentX, insetBounds.centerX() + accentX, insetBounds.centerY() + baseSize * 0.1325f + accentX);
        path.reset();
        path.addArc(insetBounds2, arcStartAngle, arcSweepAngle);
        // Draws the first arc, then builds the triangle below it
        float triangleLeft = PathDrawing.drawPathAndCenterX(canvas, path, paint, insetBounds) - baseSize * 0.495f;
        PathHelper.moveToShifted(baseSize, 0.03f, insetBounds.centerY(), path, triangleLeft);
        PathHelper.lineTo(baseSize, 0.2725f, insetBounds.centerY(), path, insetBounds.centerX());
        PathHelper.lineToShifted(baseSize, 0.03f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.495f);
        // The triangle path is drawn, and accentColor is passed on so that the two arcs below use
        // it.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathDrawing.drawPathAndBuilder(canvas, path, paint, "#"), this.accentColor, paint);
        // Only the start angle and radius change for this outer arc; the sweep of 111.5 carries
        // over.
        arcStartAngle = 217;
        accentX = baseSize * 0.41f;
        insetBounds2.set(insetBounds.centerX() - accentX - baseSize * 0.025f, insetBounds.centerY() + baseSize * 0.1325f - accentX, insetBounds.centerX() + accentX, insetBounds.centerY() + baseSize * 0.1325f + accentX);
        path.reset();
        path.addArc(insetBounds2, arcStartAngle, arcSweepAngle);
        canvas.drawPath(path, paint);

        // The innermost arc, with radius 0.11·baseSize, gets its own angles.
        arcStartAngle = 226.5f;
        arcSweepAngle = 109.5f;
        accentX = baseSize * 0.11f;
        insetBounds2.set(insetBounds.centerX() - accentX - baseSize * 0.025f, insetBounds.centerY() + baseSize * 0.1325f - accentX, insetBounds.centerX() + accentX, insetBounds.centerY() + baseSize * 0.1325f + accentX);
        path.reset();
        path.addArc(insetBounds2, arcStartAngle, arcSweepAngle);
        canvas.drawPath(path, paint);
    }

    public ArcGlyphView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent drawing runs first, then drawIcon, so the icon layers paint over it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two fixed arguments are passed on.
        setColorAndAngle(3, 225);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        inflateBounds(bounds.width() * 0.02f);
        // The gradient runs from left of and above the centre to right of and below it, across
        // 0.45·baseSize horizontally and 0.31·baseSize vertically.
        initPrimaryGradient(this.insetBounds.centerX() - this.baseSize * 0.35f, this.insetBounds.centerY() - this.baseSize * 0.01f, this.insetBounds.centerX() + this.baseSize * 0.10f, this.insetBounds.centerY() + this.baseSize * 0.3f, 0.0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawSecondGlyph(canvas);
        // Clears the gradient shader set above. Without it, the chevron would also be filled with
        // the gradient instead of the solid accentHex color.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);
        drawFirstGlyph(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws both glyphs with the paint as it currently stands; no shader or color is set here.
        inflateBounds(this.bounds.width() * 0.02f);
        drawSecondGlyph(canvas);
        drawFirstGlyph(canvas);
    }
}
