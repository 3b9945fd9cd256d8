/*
 * Paints an icon of three squares in a row, each carrying a shape: two get the curved figure from
 * drawLeftShape and the right one gets a band from drawArcRing. drawOverlay and drawHighlight
 * place these at the same three centres, computed from insetBounds and baseSize. drawForeground
 * instead positions its outlines by fractions of baseSize from the top-left of insetBounds. All
 * helpers build into the shared path and paint fields. drawBar resets the path itself, but
 * drawLeftShape and drawArcRing append to whatever the path already holds, so callers choose
 * whether to reset first.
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
import shapes.PathSteps;
import ui.icon.ShapeView;
import util.MathUtils;

public final class WaveIcon4 extends ShapeView
{
	 /* Draws the glyph made of three filled segments around (x, y), scaled by size. */
	public final void drawLeftShape(final float x, final float y, final float size, final Canvas canvas)
	{
		// Coordinates are percentages of size around (x, y); with size 13.7 the first corner is at
		// x - 5.891, y - 8.083. The figure stays within the square of half-side size that drawBar
		// draws at the same centre.
		path.moveTo(x - 43F * size / 100F, y - 59F * size / 100F);
		path.lineTo(x, y - 59F * size / 100F);
		path.quadTo(x + 40F * size / 100F, y - 59F * size / 100F, MathUtils.scaleAdd(size, 39F, 100F, x), com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 30F, 100F, y));
		path.quadTo(x + 40F * size / 100F, y - 10F * size / 100F, MathUtils.scaleAdd(size, 23F, 100F, x), com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 4F, 100F, y));
		path.quadTo(x + 47F * size / 100F, y + 5F * size / 100F, MathUtils.scaleAdd(size, 45F, 100F, x), MathUtils.scaleAdd(size, 25F, 100F, y));
		final float bottom = MathUtils.scaleAdd(size, 58F, 100F, y);
		path.quadTo(x + 43F * size / 100F, y + 59F * size / 100F, x, bottom);
		path.lineTo(x - 43F * size / 100F, bottom);
		path.close();
		// The first closed segment goes with the paint to PathHelper.drawWithOptionAndStartColor
		// before the colour is set to accentHex. The path is then cleared so the next segment
		// starts empty.
		paint.setColor(Color.parseColor(PathHelper.drawWithOptionAndStartColor(canvas, path, paint, true, "#").append(accentHex).toString()));
		path.reset();

		path.moveTo(x - 21F * size / 100F, y - 40F * size / 100F);
		path.lineTo(x, y - 40F * size / 100F);
		path.quadTo(x + 20F * size / 100F, com.google.android.gms.internal.ads.DrawSteps.minusScaled(size, 37F, 100F, y), MathUtils.scaleAdd(size, 15F, 100F, x), y - 20F * size / 100F);
		path.quadTo(x + 11F * size / 100F, y - 11F * size / 100F, x, y - 11F * size / 100F);
		path.lineTo(x - 21F * size / 100F, y - 11F * size / 100F);
		path.close();
		canvas.drawPath(path, paint);

		// Clearing here keeps the second segment from being painted again when the third is drawn.
		path.reset();
		path.moveTo(x - 21F * size / 100F, y + 38F * size / 100F);
		path.lineTo(x + 5F * size / 100F, y + 38F * size / 100F);
		path.quadTo(x + 24F * size / 100F, MathUtils.scaleAdd(size, 33F, 100F, y), x + 20F * size / 100F, MathUtils.scaleAdd(size, 17F, 100F, y));
		// endY is shared by the curve's end and the closing line, so the bottom edge is
		// horizontal.
		final float controlY = MathUtils.scaleAdd(size, 9F, 100F, y);
		final float endY = MathUtils.scaleAdd(size, 7F, 100F, y);
		path.quadTo(x + 16F * size / 100F, controlY, x + 5F * size / 100F, endY);
		path.lineTo(x - 21F * size / 100F, endY);
		path.close();
		canvas.drawPath(path, paint);
	}

    /**
     * Draws an axis-aligned square of half-side size centred on (x, y); with size 13.7 each side
     * is 27.4. The path is reset before building but not after drawing, so the square stays in the
     * path for the next helper.
     */
    public final void drawBar(final float x, final float y, final float size, final Canvas canvas)
    {
		path.reset();
        path.moveTo(x - size, y - size);
        path.lineTo(x + size, y - size);
        path.lineTo(x + size, y + size);
        path.lineTo(x - size, y + size);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a band between two arcs. The first, radius 0.35 s, sweeps clockwise from 42 degrees
     * to 317. The second, radius 0.55 s, is joined by a line and runs counter-clockwise from 305
     * back to 55, so both openings face right. The ovals reach 1.2 r to the right and are not
     * circles. With s 13.7, r is 4.795 and r2 is 7.535. Overwrites accentX and insetBounds2.
     */
    public final void drawArcRing(final float x, final float y, final float s, final Canvas canvas) {
        final float cx = MathUtils.scaleAdd(s, 10F, 100F, x);
        final float r = accentX = 35F * s / 100F;
        RectF oval = insetBounds2;
        oval.set(cx - r, y - r * 1.1F, cx + r * 1.2F, y + r * 1.05F);
		path.addArc(oval, 42F, 275F);
		final float cx2 = cx - 7F * s / 100F;
		float r2 = accentX = s * 55F / 100F;
		oval.set(cx2 - r2, y - r2 * 1.1F, cx2 + r2 * 1.2F, y + r2 * 1.05F);
		path.arcTo(oval, 305F, -250F);
		path.close();
		canvas.drawPath(path, paint);
    }
	
    @Override
	public final void drawOverlay(final Canvas canvas)
    {
		final RectF bounds = insetBounds;
        final float cx = bounds.centerX();
        final float cy = bounds.centerY();
        final float s = baseSize;
        initPrimaryGradient(cx, cy - s * 0.150F, cx, cy + s * 0.150F, 0.0F, 0.80F);
        final Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        // With insetBounds from 0 to 100 and baseSize 100, the centres are x 15.45, 50.25 and
        // 84.9. The squares are drawn before the shader is set, so they take the flat accentHex
        // colour.
        drawBar(bounds.left + s *0.1545F, bounds.centerY() + s *0.0018F, s * 0.137F, canvas);
        drawBar(bounds.centerX() + s *0.0025F, bounds.centerY() + s *0.0018F, s * 0.137F, canvas);
        drawBar(bounds.right - s *0.151F, bounds.centerY() + s *0.003F, s * 0.137F, canvas);
        p.setShader(gradient);
        Path pathLocal = path;
        // The path is reset before each shape so that the last square drawn by drawBar is not
        // filled again with the gradient.
        pathLocal.reset();
        drawLeftShape(bounds.left + s *0.1545F, bounds.centerY() + s *0.0018F, s * 0.137F, canvas);
        p.setShader(gradient);
        pathLocal.reset();
        drawLeftShape(bounds.centerX() + s *0.0025F, bounds.centerY() + s *0.0018F, s * 0.137F, canvas);
        p.setShader(gradient);
        pathLocal.reset();
        drawArcRing(bounds.right - s *0.151F, bounds.centerY() + s *0.003F, s * 0.137F, canvas);
        // Resetting drops the gradient so later draws do not inherit it, and restores
        // anti-aliasing.
        p.reset();
        p.setAntiAlias(true);
    }
	
    @Override
	public final void drawForeground(final Canvas canvas)
    {
		final Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        final Path pl = path;
        pl.reset();
        // The second sub-outline below repeats the first with every x shifted right by 0.41
        // baseSize (0.135 to 0.545, 0.01 to 0.42) and the same y fractions, so both share one
        // path.
        PathSteps.moveToBelow(baseSize, 0.5F, insetBounds.top, pl, insetBounds.left + baseSize * 0.135F);
        pl.quadTo(insetBounds.left + baseSize * 0.225F, insetBounds.top + baseSize * 0.56F, insetBounds.left + baseSize * 0.145F, insetBounds.top + baseSize * 0.63F);
        PathSteps.lineToBelow(baseSize, 0.63F, insetBounds.top, pl, insetBounds.left + baseSize * 0.01F);
        PathSteps.lineToBelow(baseSize, 0.37F, insetBounds.top, pl, insetBounds.left + baseSize * 0.01F);
        PathSteps.lineToBelow(baseSize, 0.37F, insetBounds.top, pl, insetBounds.left + baseSize * 0.125F);
        pl.quadTo(insetBounds.left + baseSize * 0.2F, insetBounds.top + baseSize * 0.44F, insetBounds.left + baseSize * 0.135F, insetBounds.top + baseSize * 0.5F);
        PathHelper.lineToOffset(baseSize, 0.5F, insetBounds.top, pl, insetBounds.left + baseSize * 0.01F);
        PathSteps.moveToBelow(baseSize, 0.5F, insetBounds.top, pl, insetBounds.left + baseSize * 0.545F);
        pl.quadTo(insetBounds.left + baseSize * 0.635F, insetBounds.top + baseSize * 0.56F, insetBounds.left + baseSize * 0.555F, insetBounds.top + baseSize * 0.63F);
        PathSteps.lineToBelow(baseSize, 0.63F, insetBounds.top, pl, insetBounds.left + baseSize * 0.42F);
        PathSteps.lineToBelow(baseSize, 0.37F, insetBounds.top, pl, insetBounds.left + baseSize * 0.42F);
        PathSteps.lineToBelow(baseSize, 0.37F, insetBounds.top, pl, insetBounds.left + baseSize * 0.535F);
        pl.quadTo(insetBounds.left + baseSize * 0.61F, insetBounds.top + baseSize * 0.44F, insetBounds.left + baseSize * 0.545F, insetBounds.top + baseSize * 0.5F);
        PathHelper.lineToOffset(baseSize, 0.5F, insetBounds.top, pl, insetBounds.left + baseSize * 0.42F);
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, pl, p, "#"), accentColor, p, pl);
        // This outline starts and ends at x 0.99 baseSize and bulges left to about 0.76; when
        // filled, the open side is closed by a straight edge.
        PathSteps.moveToBelow(baseSize, 0.397F, insetBounds.top, pl, insetBounds.left + baseSize * 0.99F);
        pl.quadTo(insetBounds.left + baseSize * 0.9F, insetBounds.top + baseSize * 0.355F, insetBounds.left + baseSize * 0.84F, insetBounds.top + baseSize * 0.385F);
        pl.cubicTo(insetBounds.left + baseSize * 0.76F, insetBounds.top + baseSize * 0.44F, insetBounds.left + baseSize * 0.76F, insetBounds.top + baseSize * 0.59F, insetBounds.left + baseSize * 0.87F, insetBounds.top + baseSize * 0.62F);
        pl.quadTo(insetBounds.left + baseSize * 0.90F, insetBounds.top + baseSize * 0.63F, insetBounds.left + baseSize * 0.99F, insetBounds.top + baseSize * 0.595F);
        canvas.drawPath(pl, p);
    }
	
    @Override
	public final void drawHighlight(final Canvas canvas)
    {
		final Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws one-pixel hairlines whatever the canvas scale, so each square
        // appears as a thin outline.
        p.setStrokeWidth(0F);
        drawBar(insetBounds.left + baseSize * 0.1545F, insetBounds.centerY() + baseSize * 0.0018F, baseSize * 0.137F, canvas);
        p.setStyle(Paint.Style.FILL);
        final Path pl = path;
        // drawBar leaves its square in the path and drawLeftShape appends to it without resetting.
        // Under EVEN_ODD, the figure's first segment, which lies inside the square, is cut out of
        // it.
        pl.setFillType(Path.FillType.EVEN_ODD);
        drawLeftShape(insetBounds.left + baseSize * 0.1545F, insetBounds.centerY() + baseSize * 0.0018F, baseSize * 0.137F, canvas);
        p.setStyle(Paint.Style.STROKE);
        drawBar(insetBounds.centerX() + baseSize * 0.0025F, insetBounds.centerY() + baseSize * 0.0018F, baseSize * 0.137F, canvas);
        p.setStyle(Paint.Style.FILL);
        pl.setFillType(Path.FillType.EVEN_ODD);
        drawLeftShape(insetBounds.centerX() + baseSize * 0.0025F, insetBounds.centerY() + baseSize * 0.0018F, baseSize * 0.137F, canvas);
        p.setStyle(Paint.Style.STROKE);
        drawBar(insetBounds.right - baseSize * 0.151F, insetBounds.centerY() + baseSize * 0.003F, baseSize * 0.137F, canvas);
        p.setStyle(Paint.Style.FILL);
        pl.setFillType(Path.FillType.EVEN_ODD);
        // Likewise the ring band is appended to the last square, so under EVEN_ODD the overlapping
        // band is cut out of it.
        drawArcRing(insetBounds.right - baseSize * 0.151F, insetBounds.centerY() + baseSize * 0.003F, baseSize * 0.137F, canvas);
    }

    @Override
	public final void onDraw(final Canvas canvas)
    {
		// The base view draws first, so the icon appears over it.
		super.onDraw(canvas);
        drawIcon(canvas);
    }

	@Override
	public void setColorForIP13(final Canvas canvas)
    {
        setColorAndAngle(43, 45);
    }

    public WaveIcon4(final Context context, final ThemeCatalogBase config)
    {
        super(context, config);
    }
}
