/*
 * Draws a vector icon on a shared Path and Paint, with every coordinate a fraction of alphaLength1
 * measured from the point (centerX3, centerY3). drawArcShape traces one closed outline that is
 * symmetric left to right, while drawDetailShape fills a row of small figures along the lower
 * band. Each layer hook first sets the centre from insetBounds and the scale from baseSize. It
 * then calls the shape methods under its own paint setup: a gradient outline with solid details,
 * two open arches then the details, or one solid accent colour for both. The shape methods read
 * those fields, so the fields must be set first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.ads.DrawSteps;
import graphics.PathHelper;

public final class ShapeIconDrawable extends ui.icon.ShapeView {

	public ShapeIconDrawable(final Context context, final app.config.ThemeCatalogBase catalog) {
		super(context, catalog);
		innerBounds = new RectF();
	}
	
	/**
	 * Traces a single closed contour. From the left it alternates three small cups (lower
	 * half-circles of radius 0.155) with two larger arches (upper half-circles of radius 0.23),
	 * then returns over the top with two arcs of radius 0.525 and closes. cornerX, cornerY and
	 * cornerRadius are overwritten as scratch, and each straight segment after an arc uses cornerX
	 * + cornerRadius, the right edge of the arc just added.
	 */
	public final void drawArcShape(final Canvas canvas) {
		final Paint paint = this.paint;
		final float centerX = this.centerX3;
		final float alphaLength = this.alphaLength1;
		final Path path = this.path;
		path.reset();
		// The contour starts on the vertical x = centerX - 0.925 * alphaLength, the same x as the
		// first cup's left edge (-0.77 - 0.155), so the first straight edge leads straight into
		// the cup.
		PathHelper.moveToAbove(alphaLength, 0.5f, this.centerY3, path, centerX - alphaLength * 0.925f);
		PathHelper.lineToBelow(alphaLength, 0.3f, this.centerY3, path, centerX - alphaLength * 0.925f);
		float startX = centerX - alphaLength * 0.77f;
		cornerX = startX;
		float startY = this.centerY3 + alphaLength * 0.27f;
		cornerY = startY;
		float radius = alphaLength * 0.155f;
		cornerRadius = radius;
		// Start 180 with sweep -180 runs from the circle's left point through its bottom to its
		// right point, a U-shaped cup; with forceMoveTo false, arcTo joins it to the current point
		// by a straight line. Example: alphaLength 100 puts this cup's centre 77 left of and 27
		// below the centre, radius 15.5, so it spans x from -92.5 to -61.5.
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 180f, -180f, false);

		// This reads cornerX + cornerRadius after the fields were set for the cup, so the rise
		// starts at the cup's right edge; moving the field assignments after this call would
		// misplace the join.
		PathHelper.lineToAbove(alphaLength, 0.45f, this.centerY3, path, cornerX + cornerRadius);
		
		startX = centerX - alphaLength * 0.3865f;
		cornerX = startX;
		startY = this.centerY3 - alphaLength * 0.425f;
		cornerY = startY;
		radius = alphaLength * 0.23f;
		cornerRadius = radius;
		// Sweep +180 from 180 passes through 270, the top of the circle, so this is an arch rather
		// than a cup; its left edge, -0.3865 - 0.23 = -0.6165, nearly meets the first cup's right
		// edge at -0.615.
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 180f, 180f, false);
		
		PathHelper.lineToBelow(alphaLength, 0.3f, this.centerY3, path, cornerX + cornerRadius);
		
		startX = centerX;
		cornerX = startX;
		startY = this.centerY3 + alphaLength * 0.27f;
		cornerY = startY;
		radius = alphaLength * 0.155f;
		cornerRadius = radius;
		// The middle cup is centred on centerX itself; the right half of the outline mirrors the
		// left, with arch and cup centres at +0.3865 and +0.77.
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 180f, -180f, false);

		PathHelper.lineToAbove(alphaLength, 0.45f, this.centerY3, path, cornerX + cornerRadius);
		
		startX = centerX + alphaLength * 0.3865f;
		cornerX = startX;
		startY = this.centerY3 - alphaLength * 0.425f;
		cornerY = startY;
		radius = alphaLength * 0.23f;
		cornerRadius = radius;
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 180f, 180f, false);
		
		PathHelper.lineToBelow(alphaLength, 0.3f, this.centerY3, path, cornerX + cornerRadius);
		
		startX = centerX + alphaLength * 0.77f;
		cornerX = startX;
		startY = this.centerY3 + alphaLength * 0.27f;
		cornerY = startY;
		radius = alphaLength * 0.155f;
		cornerRadius = radius;
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 180f, -180f, false);

		PathHelper.lineToAbove(alphaLength, 0.45f, this.centerY3, path, cornerX + cornerRadius);
		
		startX = centerX + alphaLength * 0.4f;
		cornerX = startX;
		startY = this.centerY3 - alphaLength * 0.45f;
		cornerY = startY;
		radius = alphaLength * 0.525f;
		cornerRadius = radius;
		// The two large arcs form the top. This one, centred 0.4 right of and 0.45 above the
		// centre, starts at its right point x = +0.925, where the last rise ends, and sweeps 139
		// degrees counter-clockwise over its top.
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 0f, -139f, false);
		
		startX = centerX - alphaLength * 0.4f;
		cornerX = startX;
		startY = this.centerY3 - alphaLength * 0.45f;
		cornerY = startY;
		radius = alphaLength * 0.525f;
		cornerRadius = radius;
		// This arc mirrors the first: 319 is the mirror of 221, the angle where the first arc
		// ends, so the two meet near centerX; it ends at its left point, x = -0.4 - 0.525 =
		// -0.925, the x where the contour began.
		path.arcTo(startX - radius, startY - radius, startX + radius, startY + radius, 319f, -139f, false);
		
		path.close();
		
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Draws the lower detail figures one after another on the shared path, from left to right: a
	 * wavy band, two copies of a small looped figure, a curved figure, a figure with stems and an
	 * arch, and a ring. Each figure uses whatever paint the caller set up, and cornerX, cornerY
	 * and cornerRadius are reused as scratch.
	 */
	public final void drawDetailShape(final Canvas canvas) {
		Paint paint;
		paint = this.paint;
		final float centerX = this.centerX3;
		final float alphaLength = this.alphaLength1;
		final Path path = this.path;
		path.reset();
		// The band's lower edge alternates straight drops to 0.95 below centre with quads whose
		// control point sits at 1.0, giving rounded feet between -0.925 and -0.85, -0.775 and
		// -0.7, and -0.625 and -0.55; the last four quads return along the upper edge to the
		// start.
		PathHelper.moveToBelow(alphaLength, 0.775f, this.centerY3, path, centerX - alphaLength * 0.925f);
		PathHelper.lineToBelow(alphaLength, 0.95f, this.centerY3, path, centerX - alphaLength * 0.925f);
		path.quadTo(centerX - alphaLength * 0.895f, this.centerY3 + alphaLength * 1f, centerX - alphaLength * 0.85f, this.centerY3 + alphaLength * 0.95f);
		
		PathHelper.lineToBelow(alphaLength, 0.785f, this.centerY3, path, centerX - alphaLength * 0.85f);
		path.quadTo(centerX - alphaLength * 0.815f, this.centerY3 + alphaLength * 0.725f, centerX - alphaLength * 0.775f, this.centerY3 + alphaLength * 0.785f);
		
		PathHelper.lineToBelow(alphaLength, 0.95f, this.centerY3, path, centerX - alphaLength * 0.775f);
		path.quadTo(centerX - alphaLength * 0.735f, this.centerY3 + alphaLength * 1f, centerX - alphaLength * 0.7f, this.centerY3 + alphaLength * 0.95f);
		
		PathHelper.lineToBelow(alphaLength, 0.785f, this.centerY3, path, centerX - alphaLength * 0.7f);
		path.quadTo(centerX - alphaLength * 0.665f, this.centerY3 + alphaLength * 0.725f, centerX - alphaLength * 0.625f, this.centerY3 + alphaLength * 0.785f);
		
		PathHelper.lineToBelow(alphaLength, 0.95f, this.centerY3, path, centerX - alphaLength * 0.625f);
		path.quadTo(centerX - alphaLength * 0.585f, this.centerY3 + alphaLength * 1f, centerX - alphaLength * 0.55f, this.centerY3 + alphaLength * 0.95f);
		
		PathHelper.lineToBelow(alphaLength, 0.775f, this.centerY3, path, centerX - alphaLength * 0.55f);
		path.quadTo(centerX - alphaLength * 0.575f, this.centerY3 + alphaLength * 0.705f, centerX - alphaLength * 0.625f, this.centerY3 + alphaLength * 0.685f);
		path.quadTo(centerX - alphaLength * 0.675f, this.centerY3 + alphaLength * 0.665f, centerX - alphaLength * 0.735f, this.centerY3 + alphaLength * 0.715f);
		path.quadTo(centerX - alphaLength * 0.75f, this.centerY3 + alphaLength * 0.685f, centerX - alphaLength * 0.805f, this.centerY3 + alphaLength * 0.675f);
		path.quadTo(centerX - alphaLength * 0.915f, this.centerY3 + alphaLength * 0.685f, centerX - alphaLength * 0.925f, this.centerY3 + alphaLength * 0.775f);
		
		canvas.drawPath(path, paint);
		float startX = centerX - alphaLength * 0.365f;
		cornerX = startX;
		float startY = this.centerY3 + alphaLength * 0.835f;
		cornerY = startY;
		// The small figure has its own unit: radius = 0.15 * alphaLength scales every offset in
		// it. With alphaLength 100 it is about 30 across, centred 36.5 left of and 83.5 below the
		// centre.
		float radius = alphaLength * 0.15f;
		cornerRadius = radius;
		path.reset();

		PathHelper.moveToBelow(radius, 0.12f, startY, path, startX - radius * 0.45f);
		PathHelper.lineToBelow(radius, 0.12f, startY, path, startX + radius * 0.8f);
		path.quadTo(startX + radius * 0.9f, startY - radius * 0.8f, startX, startY - radius * 0.98f);
		// Sweep -180 from 270 (the top) runs counter-clockwise through 180 to 90 (the bottom),
		// forming the figure's left half as a semicircle of radius 0.975 * radius.
		path.arcTo(startX - radius * 0.975f, startY - radius * 0.975f, startX + radius * 0.975f, startY + radius * 0.975f, 270f, -180f, false);
		path.quadTo(startX + radius * 0.65f, startY + radius * 0.905f, startX + radius * 0.78f, startY + radius * 0.68f);
		path.quadTo(startX + radius * 0.85f, startY + radius * 0.35f, startX + radius * 0.5f, startY + radius * 0.31f);
		path.quadTo(startX - radius * 0.05f, startY + radius * 0.795f, startX - radius * 0.45f, startY + radius * 0.12f);
		// EVEN_ODD makes the second contour added below, a smaller loop above the figure's centre
		// line, a hole in the outer contour rather than a second filled area.
		Path.FillType fillType = Path.FillType.EVEN_ODD;
		path.setFillType(fillType);
		PathHelper.moveToAbove(radius, 0.17f, startY, path, startX - radius * 0.45f);
		PathHelper.lineToAbove(radius, 0.17f, startY, path, startX + radius * 0.325f);
		path.quadTo(startX + radius * 0.35f, startY - radius * 0.35f, startX + radius * 0.2f, startY - radius * 0.5f);
		path.quadTo(startX - radius * 0.05f, startY - radius * 0.625f, startX - radius * 0.25f, startY - radius * 0.5f);
		path.quadTo(startX - radius * 0.465f, startY - radius * 0.405f, startX - radius * 0.45f, startY - radius * 0.17f);
		
		path.close();
		canvas.drawPath(path, paint);
		// same shape again, moved to the right
		startX = centerX - alphaLength * 0.07f;
		// Path.reset() clears the contours but keeps the fill type, so EVEN_ODD still applies to
		// this copy without being set again; startY and radius keep their earlier values.
		cornerX = startX;
		path.reset();

		PathHelper.moveToBelow(radius, 0.12f, startY, path, startX - radius * 0.45f);
		PathHelper.lineToBelow(radius, 0.12f, startY, path, startX + radius * 0.8f);
		path.quadTo(startX + radius * 0.9f, startY - radius * 0.8f, startX, startY - radius * 0.98f);
		path.arcTo(startX - radius * 0.975f, startY - radius * 0.975f, startX + radius * 0.975f, startY + radius * 0.975f, 270f, -180f, false);
		path.quadTo(startX + radius * 0.65f, startY + radius * 0.905f, startX + radius * 0.78f, startY + radius * 0.68f);
		path.quadTo(startX + radius * 0.85f, startY + radius * 0.35f, startX + radius * 0.5f, startY + radius * 0.31f);
		path.quadTo(startX - radius * 0.05f, startY + radius * 0.775f, startX - radius * 0.45f, startY + radius * 0.12f);
		PathHelper.moveToAbove(radius, 0.17f, startY, path, startX - radius * 0.45f);
		PathHelper.lineToAbove(radius, 0.17f, startY, path, startX + radius * 0.325f);
		path.quadTo(startX + radius * 0.35f, startY - radius * 0.35f, startX + radius * 0.2f, startY - radius * 0.5f);
		path.quadTo(startX - radius * 0.05f, startY - radius * 0.625f, startX - radius * 0.25f, startY - radius * 0.5f);
		path.quadTo(startX - radius * 0.465f, startY - radius * 0.405f, startX - radius * 0.45f, startY - radius * 0.17f);
		
		PathHelper.closeAndDraw(path, canvas, path, paint);
		
		// The next figure is one contour made only of quads, spanning roughly x +0.065 to +0.335
		// and y +0.65 to +1.015 in units of alphaLength; its last quad ends at its starting point
		// (+0.3, +0.725).
		PathHelper.moveToBelow(alphaLength, 0.725f, this.centerY3, path, centerX + alphaLength * 0.3f);
		path.quadTo(centerX + alphaLength * 0.2f, this.centerY3 + alphaLength * 0.65f, centerX + alphaLength * 0.1f, this.centerY3 + alphaLength * 0.725f);
		path.quadTo(centerX + alphaLength * 0.065f, this.centerY3 + alphaLength * 0.775f, centerX + alphaLength * 0.1f, this.centerY3 + alphaLength * 0.825f);
		path.quadTo(centerX + alphaLength * 0.15f, this.centerY3 + alphaLength * 0.875f, centerX + alphaLength * 0.23f, this.centerY3 + alphaLength * 0.875f);
		path.quadTo(centerX + alphaLength * 0.25f, this.centerY3 + alphaLength * 0.895f, centerX + alphaLength * 0.23f, this.centerY3 + alphaLength * 0.91f);
		path.quadTo(centerX + alphaLength * 0.185f, this.centerY3 + alphaLength * 0.925f, centerX + alphaLength * 0.1f, this.centerY3 + alphaLength * 0.89f);
		path.quadTo(centerX + alphaLength * 0.07f, this.centerY3 + alphaLength * 0.895f, centerX + alphaLength * 0.075f, this.centerY3 + alphaLength * 0.945f);
		path.quadTo(centerX + alphaLength * 0.21f, this.centerY3 + alphaLength * 1.015f, centerX + alphaLength * 0.3f, this.centerY3 + alphaLength * 0.945f);
		path.quadTo(centerX + alphaLength * 0.335f, this.centerY3 + alphaLength * 0.885f, centerX + alphaLength * 0.3f, this.centerY3 + alphaLength * 0.83f);
		path.quadTo(centerX + alphaLength * 0.25f, this.centerY3 + alphaLength * 0.795f, centerX + alphaLength * 0.2f, this.centerY3 + alphaLength * 0.8f);
		path.quadTo(centerX + alphaLength * 0.125f, this.centerY3 + alphaLength * 0.775f, centerX + alphaLength * 0.2f, this.centerY3 + alphaLength * 0.75f);
		path.quadTo(centerX + alphaLength * 0.25f, this.centerY3 + alphaLength * 0.75f, centerX + alphaLength * 0.275f, this.centerY3 + alphaLength * 0.775f);
		path.quadTo(centerX + alphaLength * 0.315f, this.centerY3 + alphaLength * 0.775f, centerX + alphaLength * 0.3f, this.centerY3 + alphaLength * 0.725f);
		
		canvas.drawPath(path, paint);
		path.reset();

		// A closed contour between x +0.355 and +0.61: a left stem whose rounded top reaches 0.55
		// below centre, a right leg, an arch joining them with its underside near 0.76, and
		// rounded feet bulging to 1.0.
		PathHelper.moveToBelow(alphaLength, 0.6f, this.centerY3, path, centerX + alphaLength * 0.355f);
		PathHelper.lineToBelow(alphaLength, 0.95f, this.centerY3, path, centerX + alphaLength * 0.355f);
		path.quadTo(centerX + alphaLength * 0.395f, this.centerY3 + alphaLength * 1f, centerX + alphaLength * 0.43f, this.centerY3 + alphaLength * 0.95f);
		
		PathHelper.lineToBelow(alphaLength, 0.805f, this.centerY3, path, centerX + alphaLength * 0.43f);
		path.quadTo(centerX + alphaLength * 0.45f, this.centerY3 + alphaLength * 0.76f, centerX + alphaLength * 0.48f, this.centerY3 + alphaLength * 0.76f);
		path.quadTo(centerX + alphaLength * 0.535f, this.centerY3 + alphaLength * 0.75f, centerX + alphaLength * 0.53f, this.centerY3 + alphaLength * 0.805f);
		
		PathHelper.lineToBelow(alphaLength, 0.95f, this.centerY3, path, centerX + alphaLength * 0.53f);
		path.quadTo(centerX + alphaLength * 0.57f, this.centerY3 + alphaLength * 1f, centerX + alphaLength * 0.61f, this.centerY3 + alphaLength * 0.95f);
		
		PathHelper.lineToBelow(alphaLength, 0.775f, this.centerY3, path, centerX + alphaLength * 0.61f);
		path.quadTo(centerX + alphaLength * 0.61f, this.centerY3 + alphaLength * 0.69f, centerX + alphaLength * 0.515f, this.centerY3 + alphaLength * 0.675f);
		path.quadTo(centerX + alphaLength * 0.42f, this.centerY3 + alphaLength * 0.69f, centerX + alphaLength * 0.43f, this.centerY3 + alphaLength * 0.725f);
		
		PathHelper.lineToBelow(alphaLength, 0.6f, this.centerY3, path, centerX + alphaLength * 0.43f);
		path.quadTo(centerX + alphaLength * 0.39f, this.centerY3 + alphaLength * 0.55f, centerX + alphaLength * 0.355f, this.centerY3 + alphaLength * 0.6f);
		
		canvas.drawPath(path, paint);
		// The ring's centre and radius go into the corner fields first because addCircle and
		// addOval below read them. Example: alphaLength 100 gives radius 15 and a hole 13.5 wide
		// and 17.25 tall, so the band is 8.25 thick at the sides and 6.375 at top and bottom.
		cornerX = centerX + alphaLength * 0.79f;
		cornerY = this.centerY3 + alphaLength * 0.835f;
		cornerRadius = alphaLength * 0.15f;
		path.reset();
		// ring: circle with an oval hole cut out by the even-odd fill
		path.addCircle(cornerX, cornerY, cornerRadius, Path.Direction.CW);
		fillType = Path.FillType.EVEN_ODD;
		path.setFillType(fillType);
		path.moveTo(cornerX + cornerRadius * 0.5f, cornerY);
		path.addOval(cornerX - cornerRadius * 0.45f, cornerY - cornerRadius * 0.575f, cornerX + cornerRadius * 0.45f, cornerY + cornerRadius * 0.575f, Path.Direction.CW);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {
		final RectF insetBounds = this.insetBounds;
		initPrimaryGradient(insetBounds.left, insetBounds.top, insetBounds.right, insetBounds.bottom, 0.2f, 0.8f);
		this.centerX3 = insetBounds.centerX();
		this.centerY3 = insetBounds.centerY();
		// Half of baseSize: baseSize 200 gives alphaLength1 100, so the outline's outermost points
		// at plus or minus 0.925 land 92.5 either side of the centre.
		this.alphaLength1 = this.baseSize * 0.5f;
		final Paint paint = this.paint;
		paint.setStyle(Paint.Style.FILL);
		// Stroke width is baseSize / 250, e.g. 0.8 for baseSize 200; it only affects stroked
		// drawing, not the FILL style set just above.
		paint.setStrokeWidth(this.baseSize / 250f);
		DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
		// Once a shader is set, Paint fills with the gradient instead of its colour, using only
		// that colour's alpha.
		paint.setShader(this.gradient);
		this.drawArcShape(canvas);
		// reset() drops the shader along with every other setting, which is why the outline must
		// be drawn before it and anti-aliasing is switched back on after it.
		paint.reset();
		paint.setAntiAlias(true);
		// Color.parseColor throws IllegalArgumentException if "#" plus accentHex is not a colour
		// string it accepts.
		paint.setColor(Color.parseColor("#" + this.accentHex));
		this.drawDetailShape(canvas);
	}

	@Override
	public final void drawForeground(final Canvas canvas) {
		final Paint paint = this.paint;
		DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentColor, paint);
		final RectF insetBounds = this.insetBounds;
		this.centerX3 = insetBounds.centerX();
		this.centerY3 = insetBounds.centerY();
		this.alphaLength1 = this.baseSize * 0.485f;
		paint.setStrokeCap(Paint.Cap.ROUND);
		final Path path = this.path;
		path.reset();
		// Left arch: along the line x = -0.78, over the upper half of a circle centred at (-0.395,
		// -0.45) with radius 0.385, whose left edge is exactly -0.78, then along its right edge at
		// -0.01, all in units of alphaLength1. With baseSize 200 the unit is 97, so the radius is
		// about 37.3.
		PathHelper.moveToBelow(this.alphaLength1, 0.375f, this.centerY3, path, this.centerX3 - this.alphaLength1 * 0.78f);
		
		PathHelper.lineToAbove(this.alphaLength1, 0.5f, this.centerY3, path, this.centerX3 - this.alphaLength1 * 0.78f);
		path.arcTo(this.centerX3 - this.alphaLength1 * 0.395f - this.alphaLength1 * 0.385f, this.centerY3 - this.alphaLength1 * 0.45f - this.alphaLength1 * 0.385f, this.centerX3 - this.alphaLength1 * 0.395f + this.alphaLength1 * 0.385f, this.centerY3 - this.alphaLength1 * 0.45f + this.alphaLength1 * 0.385f, 180f, 180f, false);
		PathHelper.lineToBelow(this.alphaLength1, 0.375f, this.centerY3, path, this.centerX3 - this.alphaLength1 * 0.395f + this.alphaLength1 * 0.385f);
		canvas.drawPath(path, paint);
		path.reset();
		// The right arch mirrors the left: start angle 0 with sweep -180 goes from the circle's
		// right point over the top to its left point at +0.01, leaving a gap of 0.02 *
		// alphaLength1 between the arches.
		PathHelper.moveToBelow(this.alphaLength1, 0.375f, this.centerY3, path, this.centerX3 + this.alphaLength1 * 0.78f);
		PathHelper.lineToAbove(this.alphaLength1, 0.5f, this.centerY3, path, this.centerX3 + this.alphaLength1 * 0.78f);
		
		path.arcTo(this.centerX3 + this.alphaLength1 * 0.395f - this.alphaLength1 * 0.385f, this.centerY3 - this.alphaLength1 * 0.45f - this.alphaLength1 * 0.385f, this.centerX3 + this.alphaLength1 * 0.395f + this.alphaLength1 * 0.385f, this.centerY3 - this.alphaLength1 * 0.45f + this.alphaLength1 * 0.385f, 0f, -180f, false);
		PathHelper.lineToBelow(this.alphaLength1, 0.375f, this.centerY3, path, this.centerX3 + this.alphaLength1 * 0.395f - this.alphaLength1 * 0.385f);
		canvas.drawPath(path, paint);
		// DrawSteps.setStyleAndStartColor is given the FILL style here, so the details are drawn filled after the
		// stroked-style arches.
		paint.setColor(Color.parseColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));
		this.drawDetailShape(canvas);
		// Resetting here returns the shared paint to defaults, with anti-aliasing restored, for
		// whatever draws with it next.
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawHighlight(final Canvas canvas) {
		final Paint paint = this.paint;
		DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
		final RectF insetBounds = this.insetBounds;
		this.centerX3 = insetBounds.centerX();
		this.centerY3 = insetBounds.centerY();
		this.alphaLength1 = this.baseSize * 0.5f;
		paint.setStyle(Paint.Style.FILL);
		// primaryPaint is the same object as paint, so this is the same stroke-width setting
		// drawOverlay makes.
		final Paint primaryPaint = this.paint;
		primaryPaint.setStrokeWidth(this.baseSize / 250f);
		this.drawArcShape(canvas);
		
		this.drawDetailShape(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setColorAndAngle(5,45);
	}
	
	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}
}
