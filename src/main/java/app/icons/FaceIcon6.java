/*
 * Draws a circle above a rounded body outline on a ShapeView, in three passes that all reuse the
 * inherited path, paint and inset bounds. drawHighlight fills the whole outline in one piece.
 * drawForeground traces it as arcs in two colors and then fills a center circle. drawOverlay
 * splits the body into left and right gradient halves and lays a solid middle shape over them.
 * drawForeground and drawOverlay leave the paint's style, color or shader changed for whatever
 * draws next.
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

public final class FaceIcon6 extends ShapeView {
	public FaceIcon6(final Context context, final ThemeCatalogBase catalog) {
		super(context, catalog);
	}

	@Override
	public void setColorForIP13(final Canvas canvas) {
		// Passes fixed arguments to the inherited setter; the canvas argument is not used.
		setColorAndAngle(3, 45);
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		// The base view draws first, so whatever drawIcon paints lands on top of it.
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public final void drawHighlight(final Canvas canvas) {
		final Path path = this.path;
		path.reset();
		final RectF bounds = this.insetBounds;
		// Head circle of radius 0.2 baseSize centred 0.21 below the top; with baseSize 100 it
		// spans top+1 to top+41.
		path.addCircle(bounds.centerX(), bounds.top + baseSize * 0.21f, baseSize * 0.2f, Path.Direction.CW);
		PathSteps.moveBelow(baseSize, 0.74f, bounds.top, path, bounds.left + baseSize * 0.06f);
		// The control points pull the body's top edge up to about 0.54 baseSize at t = 0.5, since
		// (0.74 + 3·0.44 + 3·0.5 + 0.74) / 8 ≈ 0.54, which leaves a gap of about 13 below the head
		// when baseSize is 100.
		path.cubicTo(bounds.left + baseSize * 0.17f, bounds.top + baseSize * 0.44f,
			bounds.left + baseSize * 0.87f, bounds.top + baseSize * 0.5f,
			bounds.left + baseSize * 0.94f, bounds.top + baseSize * 0.74f);
		PathSteps.lineBelow(baseSize, 0.89f, bounds.top, path, bounds.left + baseSize * 0.94f);
		// The two quadTo corners round off the bottom between 0.89 and 0.98 of baseSize, and
		// close() draws the left edge back to the start point.
		path.quadTo(bounds.left + baseSize * 0.92f, bounds.top + baseSize * 0.97f,
			bounds.left + baseSize * 0.82f, bounds.top + baseSize * 0.98f);
		PathSteps.lineBelow(baseSize, 0.98f, bounds.top, path, bounds.left + baseSize * 0.18f);
		path.quadTo(bounds.left + baseSize * 0.08f, bounds.top + baseSize * 0.97f,
			bounds.left + baseSize * 0.06f, bounds.top + baseSize * 0.89f);
		path.close();
		// Drawn with the paint exactly as the caller left it, since no style or color is set here.
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawForeground(final Canvas canvas) {
		final Paint paint = this.paint;
		com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
		float centerX, centerY, startAngle, sweepAngle;

		RectF inner = this.insetBounds2, bounds = this.insetBounds;
		// This oval is nearly the icon's size, 0.9915 by 0.9925 of baseSize, and is shifted a
		// fraction left of and above the center.
		inner.set(
			bounds.centerX() - baseSize * 0.4965f,
			bounds.centerY() - baseSize * 0.4975f,
			bounds.centerX() + baseSize * 0.4950f,
			bounds.centerY() + baseSize * 0.4950f);
		Path path = this.path;
		path.reset();
		// Angles run clockwise from the positive x axis. 303° + 286° ends at 589°, which is 229°,
		// so the ring stays open between 229° and 303°: a 74° gap around the top at 270°.
		startAngle = 303;
		sweepAngle = 286;

		path.addArc(inner, startAngle, sweepAngle);
		canvas.drawPath(path, paint);

		// Same height as the first oval, but its top starts 0.1275 baseSize below the center, so
		// the 220°–320° arc across its top falls in the lower half of the icon.
		inner.set(
			bounds.centerX() - baseSize * 0.5f,
			bounds.centerY() + baseSize * 0.1275f,
			bounds.centerX() + baseSize * 0.4950f,
			bounds.centerY() + baseSize * 1.1275f);
		path.reset();
		startAngle = 220;
		sweepAngle = 100;
		path.addArc(inner, startAngle, sweepAngle);

		// draws the lower arc, switches color and takes the left edge of the next arc from the center
		centerX = PathSteps.applyColorGetCenterX(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentColor, paint, bounds)
			- baseSize * 0.4965f;

		inner.set(
			centerX,
			bounds.centerY() - baseSize * 0.4975f,
			bounds.centerX() + baseSize * 0.4950f,
			bounds.centerY() + baseSize * 0.4950f);
		path.reset();
		// The 233.5°–299.5° arc reuses the full-size oval's height, with a left edge taken from
		// the helper's returned x. It is drawn with the color that helper call applied.
		startAngle = 233.5f;
		sweepAngle = 66;

		path.addArc(inner, startAngle, sweepAngle);
		canvas.drawPath(path, paint);
		// FILL is set here only for the center circle, and it stays set when the method returns.
		paint.setStyle(Paint.Style.FILL);

		//draw center
		path.reset();
		centerX = bounds.centerX() - baseSize * 0.0025f;
		centerY = bounds.centerY() - baseSize * 0.13f;
		// With baseSize 100, the circle spans centerY−30.5 to centerY+4.5.
		path.addCircle(centerX, centerY, baseSize * 0.175f, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {
		final Paint paint = this.paint;
		final Path path = this.path;

		final RectF bounds = this.insetBounds;
		// These assignments overwrite inherited fields, so any later reader of centerX2,
		// alphaScale or accentX sees this pass's values. Here they hold the center x, the center y
		// and half of baseSize.
		centerX2 = bounds.centerX();
		alphaScale = bounds.centerY();

		accentX = baseSize * 0.5f;
		// Both gradients run horizontally at the center y. The primary goes from center − 0.5 to
		// center − 0.225 baseSize, and the secondary from center to center + 0.475 baseSize.
		initPrimaryGradient(centerX2 - accentX, alphaScale,
			centerX2 - accentX * 0.45f, alphaScale, 0f, 1f);
		initSecondaryGradient(centerX2, alphaScale, centerX2 + accentX * 0.95f, alphaScale, 0f, 1f);

		com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
		// Uses the same head circle geometry as drawHighlight, drawn with the color just applied.
		path.addCircle(bounds.centerX(), bounds.top + baseSize * 0.21f, baseSize * 0.2f, Path.Direction.CW);
		canvas.drawPath(path, paint);
		paint.setStyle(Paint.Style.FILL);

		//right part
		paint.setShader(secondaryGradient);
		path.reset();
		// Both halves start and end on the same vertical seam at center − 0.075 baseSize (0.15
		// accentX), so they meet without a gap. The right half reaches center + 0.4175 baseSize.
		PathSteps.moveAbove(accentX, 0.025f, alphaScale, path, centerX2 - accentX * 0.15f);
		PathSteps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 + accentX * 0.525f);
		path.quadTo(centerX2 + accentX * 0.8f, alphaScale + accentX * 0.03f,
			centerX2 + accentX * 0.835f, alphaScale + accentX * 0.305f);

		PathSteps.lineBelow(accentX, 0.605f, alphaScale, path, centerX2 + accentX * 0.835f);
		path.quadTo(centerX2 + accentX * 0.825f, alphaScale + accentX * 0.925f,
			centerX2 + accentX * 0.525f, alphaScale + accentX * 0.999f);
		PathHelper.lineDown(accentX, 0.999f, alphaScale, path, centerX2 - accentX * 0.15f);
		canvas.drawPath(path, paint);

		//left part
		paint.setShader(gradient);
		path.reset();
		PathSteps.moveAbove(accentX, 0.025f, alphaScale, path, centerX2 - accentX * 0.15f);
		// The left half mirrors the right and reaches center − 0.4175 baseSize, with its top
		// corner curve starting at 0.395 accentX.
		PathSteps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 - accentX * 0.395f);
		path.quadTo(centerX2 - accentX * 0.805f, alphaScale + accentX * 0.075f,
			centerX2 - accentX * 0.835f, alphaScale + accentX * 0.45f);
		PathSteps.lineBelow(accentX, 0.85f, alphaScale, path, centerX2 - accentX * 0.835f);
		path.quadTo(centerX2 - accentX * 0.835f, alphaScale + accentX * 0.995f,
			centerX2 - accentX * 0.7f, alphaScale + accentX * 0.999f);
		PathHelper.lineDown(accentX, 0.999f, alphaScale, path, centerX2 - accentX * 0.15f);
		canvas.drawPath(path, paint);

		//reset paint
		paint.reset();
		// reset() also drops the shader and the anti-alias flag, so both are restored before the
		// solid middle shape.
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		app.config.PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex, paint, path);

		// The middle shape spans center − 0.2625 to center + 0.275 baseSize, and from just above
		// the center line to 0.4925 baseSize below it, covering the seam between the two gradient
		// halves.
		PathSteps.moveBelow(accentX, 0.3f, alphaScale, path, centerX2 - accentX * 0.525f);
		PathSteps.lineBelow(accentX, 0.9f, alphaScale, path, centerX2 - accentX * 0.525f);
		path.quadTo(centerX2 - accentX * 0.505f, alphaScale + accentX * 0.995f,
			centerX2 - accentX * 0.405f, alphaScale + accentX * 0.985f);

		PathSteps.lineBelow(accentX, 0.985f, alphaScale, path, centerX2 + accentX * 0.225f);
		path.quadTo(centerX2 + accentX * 0.505f, alphaScale + accentX * 0.915f,
			centerX2 + accentX * 0.55f, alphaScale + accentX * 0.605f);

		PathSteps.lineBelow(accentX, 0.325f, alphaScale, path, centerX2 + accentX * 0.55f);
		path.quadTo(centerX2 + accentX * 0.475f, alphaScale - accentX * 0.01f,
			centerX2 + accentX * 0.15f, alphaScale - accentX * 0.025f);

		PathSteps.lineAbove(accentX, 0.025f, alphaScale, path, centerX2 - accentX * 0.15f);
		path.quadTo(centerX2 - accentX * 0.435f, alphaScale - accentX * 0.01f,
			centerX2 - accentX * 0.525f, alphaScale + accentX * 0.3f);

		canvas.drawPath(path, paint);
	}
}
