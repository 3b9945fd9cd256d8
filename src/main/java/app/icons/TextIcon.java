/*
 * Draws a row of outlined shapes across the inset bounds, all built on the inherited path and
 * paint. drawTicks and drawStrokes hold the main shapes. drawHighlight calls them with the paint
 * as it stands, while drawOverlay first sets a solid fill for drawTicks and then a gradient shader
 * for drawStrokes, so the order of those calls decides which shapes get the gradient.
 * drawForeground draws a separate row of smaller shapes around the vertical center, each placed
 * from an x value returned by a color-setting helper. The paint's style, color or shader and the
 * path's fill type stay changed after these passes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import drawing.PathSteps;
import ui.icon.ShapeView;

public final class TextIcon extends ShapeView {
	public TextIcon(final Context context, final ThemeCatalogBase catalog) {
		super(context, catalog);
	}

	@Override
	public void setColorForIP13(final Canvas canvas) {
		// Passes fixed arguments; the canvas is not used.
		setColorAndAngle(28, 0);
	}

	public final void drawTicks(final Canvas canvas) {
		Path path = this.path;
		path.reset();
		final RectF bounds = this.insetBounds;
		// Both shapes keep 0.32 baseSize clear of the top and the bottom. This first one is a bar
		// from 0.02 to 0.11 of baseSize from the left, drawn with whatever style and shader the
		// paint already has.
		PathSteps.moveBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.02f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.11f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.11f);
		PathHelper.lineUp(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.02f);

		Paint paint = this.paint;
		canvas.drawPath(path, paint);

		path.reset();
		// The second outline runs from x 0.16 to 0.45. Its top edge dips to 0.5 below the top at x
		// 0.31, and its bottom edge rises to 0.58 above the bottom at x 0.38 and 0.24, cutting
		// notches into the block.
		PathSteps.moveAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.16f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.16f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.275f);
		PathSteps.lineBelow(baseSize, 0.5f, bounds.top, path, bounds.left + baseSize * 0.31f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.335f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.45f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.45f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.38f);
		PathSteps.lineAbove(baseSize, 0.58f, bounds.bottom, path, bounds.left + baseSize * 0.38f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.33f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.29f);
		PathSteps.lineAbove(baseSize, 0.58f, bounds.bottom, path, bounds.left + baseSize * 0.24f);
		PathHelper.lineUp(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.24f);
		canvas.drawPath(path, paint);
	}

	public final void drawStrokes(final Canvas canvas) {
		final Paint paint = this.paint;
		// STROKE is set before the first outline, so the outer contour at 0.5–0.72 is drawn as a
		// line rather than a filled area.
		paint.setStyle(Paint.Style.STROKE);
		final Path path = this.path;
		path.reset();
		final RectF bounds = this.insetBounds;
		PathSteps.moveBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.5f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.67f);
		path.quadTo(bounds.left + baseSize * 0.715f, bounds.top + baseSize * 0.33f,
			bounds.left + baseSize * 0.72f, bounds.top + baseSize * 0.39f);
		PathSteps.lineAbove(baseSize, 0.39f, bounds.bottom, path, bounds.left + baseSize * 0.72f);
		path.quadTo(bounds.left + baseSize * 0.715f, bounds.bottom - baseSize * 0.33f,
			bounds.left + baseSize * 0.67f, bounds.bottom - baseSize * 0.32f);
		PathHelper.lineUp(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.5f);
		canvas.drawPath(path, paint);
		// The path is not reset after the stroked draw, so this inner contour from 0.59 to 0.63 is
		// appended to the outer one. Under EVEN_ODD fill, the region inside both contours stays
		// empty, which leaves a ring.
		PathSteps.moveBelow(baseSize, 0.37f, bounds.top, path, bounds.left + baseSize * 0.59f);
		path.quadTo(bounds.left + baseSize * 0.62f, bounds.top + baseSize * 0.37f,
			bounds.left + baseSize * 0.63f, bounds.top + baseSize * 0.38f);
		PathSteps.lineAbove(baseSize, 0.38f, bounds.bottom, path, bounds.left + baseSize * 0.63f);
		path.quadTo(bounds.left + baseSize * 0.62f, bounds.bottom - baseSize * 0.37f,
			bounds.left + baseSize * 0.59f, bounds.bottom - baseSize * 0.37f);
		path.close();

		paint.setStyle(Paint.Style.FILL);
		// EVEN_ODD stays on the shared path after this method returns, because Path.reset() does
		// not change the fill type.
		path.setFillType(Path.FillType.EVEN_ODD);
		app.config.PathHelper.drawWithStyleAndReset(canvas, path, paint, Paint.Style.STROKE);

		// The third outline is a bar at 0.765–0.855 joined to a bulge that curves out to 0.98,
		// held 0.32 from the top and 0.32 from the bottom.
		PathSteps.moveBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.765f);
		PathSteps.lineBelow(baseSize, 0.32f, bounds.top, path, bounds.left + baseSize * 0.855f);

		PathSteps.lineBelow(baseSize, 0.44f, bounds.top, path, bounds.left + baseSize * 0.855f);

		path.quadTo(bounds.left + baseSize * 0.935f, bounds.top + baseSize * 0.365f,
			bounds.left + baseSize * 0.98f, bounds.top + baseSize * 0.46f);
		PathSteps.lineAbove(baseSize, 0.37f, bounds.bottom, path, bounds.left + baseSize * 0.98f);

		path.quadTo(bounds.left + baseSize * 0.935f, bounds.bottom - baseSize * 0.275f,
			bounds.left + baseSize * 0.855f, bounds.bottom - baseSize * 0.35f);
		PathSteps.lineAbove(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.855f);
		PathHelper.lineUp(baseSize, 0.32f, bounds.bottom, path, bounds.left + baseSize * 0.765f);
		canvas.drawPath(path, paint);

		// Again there is no reset, so the inner contour from 0.855 to 0.895 joins the outline just
		// drawn, and the EVEN_ODD FILL draw below cuts it out as a hole.
		PathSteps.moveBelow(baseSize, 0.47f, bounds.top, path, bounds.left + baseSize * 0.855f);
		path.quadTo(bounds.left + baseSize * 0.87f, bounds.top + baseSize * 0.45f,
			bounds.left + baseSize * 0.895f, bounds.top + baseSize * 0.47f);
		PathSteps.lineAbove(baseSize, 0.38f, bounds.bottom, path, bounds.left + baseSize * 0.895f);
		path.quadTo(bounds.left + baseSize * 0.87f, bounds.bottom - baseSize * 0.36f,
			bounds.left + baseSize * 0.855f, bounds.bottom - baseSize * 0.38f);
		path.close();
		paint.setStyle(Paint.Style.FILL);
		path.setFillType(Path.FillType.EVEN_ODD);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawHighlight(final Canvas canvas) {
		// Ticks go first because drawStrokes sets STROKE and then FILL on the paint; in the
		// reverse order, drawTicks would get a FILL paint instead of the caller's.
		drawTicks(canvas);
		drawStrokes(canvas);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {
		final RectF bounds = this.insetBounds;
		// The gradient axis runs down and to the right, from 0.02 left of and 0.05 above the
		// center to 0.1 right of and 0.35 below it.
		initPrimaryGradient(
			bounds.centerX() - baseSize * 0.02f, bounds.centerY() - baseSize * 0.05f,
			bounds.centerX() + baseSize * 0.1f, bounds.centerY() + baseSize * 0.35f, 0F, 1F);
		final Paint paint = this.paint;
		com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
		paint.setStyle(Paint.Style.FILL);

		drawTicks(canvas);

		// The shader is set only after drawTicks, so the ticks keep the solid accent color and
		// only the drawStrokes shapes take the gradient. The shader is still on the paint
		// afterwards.
		paint.setShader(gradient);
		drawStrokes(canvas);
	}

	@Override
	public final void drawForeground(final Canvas canvas) {
		final RectF bounds = this.insetBounds;
		// The negative amount is 2% of the width; a width of 200 gives an argument of −4.
		inflateBounds(-bounds.width() * 0.02f);
		final Paint paint = this.paint;
		// The first x is the helper's returned value less 0.496 baseSize. With baseSize 100 and a
		// returned x of 150, the first segment sits at 100.4.
		centerX = PathSteps.applyColorGetCenterX(new StringBuilder("#"), accentHex, paint, bounds) - baseSize * 0.496f;
		centerY = bounds.centerY();

		final Path path = this.path;
		path.reset();

		// The first shape is a vertical segment reaching 0.21 baseSize above and below centerY.
		PathSteps.moveAbove(baseSize, 0.21f, centerY, path, centerX);
		PathSteps.lineBelow(baseSize, 0.21f, centerY, path, centerX);
		// each step draws the current path, switches color and moves on from the bounds' center
		centerX = PathSteps.applyColorGetCenterX(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, bounds)
			- baseSize * 0.24f;

		path.reset();
		// This outline spans −0.13 to +0.136 baseSize around centerX. Two flat tops sit near 0.18
		// above centerY, a V reaches 0.203 below centerY at centerX, and both sides run down to
		// 0.206 below.
		PathSteps.moveBelow(baseSize, 0.206f, centerY, path, centerX - baseSize * 0.13f);
		PathSteps.lineAbove(baseSize, 0.177f, centerY, path, centerX - baseSize * 0.13f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX - baseSize * 0.122f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX - baseSize * 0.077f);
		PathSteps.lineAbove(baseSize, 0.177f, centerY, path, centerX - baseSize * 0.068f);
		PathSteps.lineBelow(baseSize, 0.203f, centerY, path, centerX);
		PathSteps.lineAbove(baseSize, 0.177f, centerY, path, centerX + baseSize * 0.075f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX + baseSize * 0.084f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX + baseSize * 0.127f);
		PathSteps.lineAbove(baseSize, 0.177f, centerY, path, centerX + baseSize * 0.136f);
		PathSteps.lineBelow(baseSize, 0.206f, centerY, path, centerX + baseSize * 0.136f);

		final float nextX = PathSteps.applyColorGetCenterX(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, bounds);
		// The next shape is offset 0.113 baseSize right of the returned x, and the path handed to
		// the helper call above is the V outline.
		centerX = baseSize * 0.113f + nextX;

		path.reset();
		// This outline runs from centerX − 0.102 to + 0.11, with its right corners rounded by two
		// quadTo steps.
		PathSteps.moveBelow(baseSize, 0.185f, centerY, path, centerX - baseSize * 0.102f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX - baseSize * 0.102f);
		PathSteps.lineAbove(baseSize, 0.185f, centerY, path, centerX + baseSize * 0.075f);
		path.quadTo(centerX + baseSize * 0.107f, centerY - baseSize * 0.182f, centerX + baseSize * 0.11f, centerY - baseSize * 0.145f);
		PathSteps.lineBelow(baseSize, 0.145f, centerY, path, centerX + baseSize * 0.11f);
		path.quadTo(centerX + baseSize * 0.107f, centerY + baseSize * 0.182f, centerX + baseSize * 0.075f, centerY + baseSize * 0.185f);

		final float drawnX = app.config.PathHelper.drawMeasured(path, canvas, path, paint, bounds);
		// The last two shapes sit 0.4 baseSize right of drawMeasured's result: a vertical segment
		// at −0.06, then a closed curved shape from −0.022 to +0.095.
		centerX = baseSize * 0.4f + drawnX;

		path.reset();
		PathSteps.moveAbove(baseSize, 0.208f, centerY, path, centerX - baseSize * 0.06f);
		PathSteps.lineBelow(baseSize, 0.208f, centerY, path, centerX - baseSize * 0.06f);
		canvas.drawPath(path, paint);

		path.reset();
		PathSteps.moveAbove(baseSize, 0.05f, centerY, path, centerX - baseSize * 0.022f);
		path.quadTo(centerX + baseSize * 0.045f, centerY - baseSize * 0.123f, centerX + baseSize * 0.095f, centerY - baseSize * 0.045f);
		PathSteps.lineBelow(baseSize, 0.14f, centerY, path, centerX + baseSize * 0.095f);
		path.quadTo(centerX + baseSize * 0.065f, centerY + baseSize * 0.23f, centerX - baseSize * 0.022f, centerY + baseSize * 0.145f);
		path.close();
		canvas.drawPath(path, paint);
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		// The base view draws first, and drawIcon then paints over it.
		super.onDraw(canvas);
		drawIcon(canvas);
	}
}
