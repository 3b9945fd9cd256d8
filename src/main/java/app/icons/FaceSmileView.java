/*
 * Draws a vector icon on a Canvas using three shape builders: drawLowerPath, drawOutlinePath and
 * drawUpperPath. Each builder resets the shared path field, appends curves, lines or arcs, and
 * draws with the shared paint as it currently stands. In the quadTo, lineTo and arcTo calls, every
 * coordinate is an offset from (centerX2, alphaScale) scaled by accentX. Because of this,
 * drawOverlay, drawForeground and drawHighlight each set those three fields from insetBounds and
 * baseSize before calling any builder. The three entry points differ in inset, scale and paint
 * setup.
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
import app.draw.PathSteps;
import ui.icon.ShapeView;

/**
 * The fields centerX2, alphaScale, accentX, edgeWidth, cornerScale and cornerOffset are rewritten
 * on every draw, so no geometry carries over from one frame to the next.
 */
public final class FaceSmileView extends ShapeView {
	public FaceSmileView(Context context, ThemeCatalogBase themeCatalog) {
		super(context, themeCatalog);
		innerBounds = new RectF();
	}
	
	/**
	 * Draws three stroked subpaths, resetting the path before each one. The first pair of segments
	 * spreads from x multipliers 0.19 and 0.205 out to 0.05 and 0.345, and a third segment has
	 * both ends at fraction 0.705. Next comes a single segment at multiplier 0.485, then a chain
	 * of five quadratic curves. The method leaves STROKE style, round caps and a width of 4.5% of
	 * baseSize on the shared paint, and callers must undo those settings.
	 */
	public final void drawUpperPath(Canvas canvas) {
		Paint paint = this.paint;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseSize * 0.045F);
		paint.setStrokeCap(Paint.Cap.ROUND);

		Path path = this.path;
		// The path field is shared by every builder, so without this reset the previous method's
		// segments would be drawn again with this paint.
		path.reset();
		PathSteps.moveTo(accentX, 0.485F, alphaScale, path, centerX2 + accentX * 0.19F);
		PathSteps.lineTo(accentX, 0.805F, alphaScale, path, centerX2 + accentX * 0.05F);
		PathSteps.moveTo(accentX, 0.485F, alphaScale, path, centerX2 + accentX * 0.205F);
		PathSteps.lineTo(accentX, 0.805F, alphaScale, path, centerX2 + accentX * 0.345F);
		PathSteps.moveTo(accentX, 0.705F, alphaScale, path, centerX2 + accentX * 0.105F);
		PathSteps.lineTo(accentX, 0.705F, alphaScale, path, centerX2 + accentX * 0.3F);
		canvas.drawPath(path, paint);

		path.reset();
		PathSteps.moveTo(accentX, 0.475F, alphaScale, path, centerX2 + accentX * 0.485F);
		PathSteps.lineTo(accentX, 0.825F, alphaScale, path, centerX2 + accentX * 0.485F);
		canvas.drawPath(path, paint);

		path.reset();
		PathSteps.moveTo(accentX, 0.52F, alphaScale, path, centerX2 + accentX * 0.825F);
		// Control and end points follow the rule x = centerX2 + accentX * k and y = alphaScale +
		// accentX * k. For example, with accentX 50 and centre (100, 100), this end point lands at
		// (133, 126).
		path.quadTo(centerX2 + accentX * 0.745F, alphaScale + accentX * 0.45F, centerX2 + accentX * 0.66F, alphaScale + accentX * 0.52F);
		path.quadTo(centerX2 + accentX * 0.62F, alphaScale + accentX * 0.57F, centerX2 + accentX * 0.67F, alphaScale + accentX * 0.615F);
		path.quadTo(centerX2 + accentX * 0.72F, alphaScale + accentX * 0.645F, centerX2 + accentX * 0.8F, alphaScale + accentX * 0.66F);
		path.quadTo(centerX2 + accentX * 0.87F, alphaScale + accentX * 0.715F, centerX2 + accentX * 0.8F, alphaScale + accentX * 0.775F);
		path.quadTo(centerX2 + accentX * 0.7F, alphaScale + accentX * 0.825F, centerX2 + accentX * 0.61F, alphaScale + accentX * 0.74F);
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Builds two curve loops, each ending where it began: (-0.98, 0.24) for the first and (-0.8,
	 * 0.42) for the second. Each loop is drawn with whatever style, colour or shader the caller
	 * left on the paint.
	 */
	public final void drawLowerPath(Canvas canvas) {		
		Path path = this.path;
		path.reset();
		PathSteps.moveTo(accentX, 0.24F, alphaScale, path, centerX2 - accentX * 0.98F);
		path.quadTo(centerX2 - accentX * 0.55F, alphaScale + accentX * 0.45F, centerX2 - accentX * 0.15F, alphaScale + accentX * 0.29F);
		path.quadTo(centerX2 + accentX * 0.15F, alphaScale + accentX * 0.13F, centerX2 + accentX * 0.35F, alphaScale + accentX * 0.15F);
		path.quadTo(centerX2 + accentX * 0.215F, alphaScale + accentX * 0.185F, centerX2 + accentX * 0.05F, alphaScale + accentX * 0.38F);
		path.quadTo(centerX2 - accentX * 0.15F, alphaScale + accentX * 0.55F, centerX2 - accentX * 0.35F, alphaScale + accentX * 0.535F);
		path.quadTo(centerX2 - accentX * 0.65F, alphaScale + accentX * 0.55F, centerX2 - accentX * 0.98F, alphaScale + accentX * 0.24F);
		canvas.drawPath(path, paint);

		path.reset();
		PathSteps.moveTo(accentX, 0.42F, alphaScale, path, centerX2 - accentX * 0.8F);
		path.quadTo(centerX2 - accentX * 0.45F, alphaScale + accentX * 0.675F, centerX2 - accentX * 0.1F, alphaScale + accentX * 0.5F);
		path.quadTo(centerX2 - accentX * 0.425F, alphaScale + accentX * 0.915F, centerX2 - accentX * 0.8F, alphaScale + accentX * 0.42F);
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Builds two closed outlines. In the first, straight runs alternate with half-circle arcs
	 * whose centre is (edgeWidth, cornerScale) and whose radius is cornerOffset. A sweep of -180
	 * from 180° traces the bottom half, and +180 traces the top half. The outline then returns
	 * through three larger arcs. The three scratch fields are rewritten before every arcTo, so
	 * afterwards they hold only the last arc's values.
	 */
	public final void drawOutlinePath(Canvas canvas) {
		Path path = this.path;
		path.reset();
		PathSteps.moveToLow(accentX, 0.675F, alphaScale, path, centerX2 - accentX * 0.9F);
		path.lineTo(centerX2 - accentX * 0.9F, alphaScale);
		edgeWidth = centerX2 - accentX * 0.81F;
		cornerScale = alphaScale - accentX * 0.03F;
		cornerOffset = accentX * 0.092F;
		// With accentX 50 and centre (100, 100), this gives edgeWidth 59.5, cornerScale 98.5 and
		// radius 4.6. The oval spans 54.9..64.1 by 93.9..103.1, and the arc runs from (54.9, 98.5)
		// under the centre to (64.1, 98.5). Because forceMoveTo is false, Path.arcTo joins the
		// current point (55, 100) to the arc start with a line, which keeps a single contour for
		// close().
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180, -180, false);
		// The x passed here is edgeWidth + cornerOffset, the arc's end at 0°, so the straight run
		// starts exactly where the arc stopped.
		PathSteps.lineToMid(accentX, 0.425F, alphaScale, path, edgeWidth + cornerOffset);
		edgeWidth = centerX2 - accentX * 0.595F;
		cornerScale = alphaScale - accentX * 0.415F;
		cornerOffset = accentX * 0.125F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180, 180, false);
		path.lineTo(edgeWidth + cornerOffset, alphaScale);
		edgeWidth = centerX2 - accentX * 0.37F;
		cornerScale = alphaScale - accentX * 0.029F;
		cornerOffset = accentX * 0.1F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180, -180, false);
		PathSteps.lineToMid(accentX, 0.425F, alphaScale, path, edgeWidth + cornerOffset);
		edgeWidth = centerX2 - accentX * 0.145F;
		cornerScale = alphaScale - accentX * 0.415F;
		cornerOffset = accentX * 0.125F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180, 180, false);
		path.lineTo(edgeWidth + cornerOffset, alphaScale);
		edgeWidth = centerX2 + accentX * 0.0765F;
		cornerScale = alphaScale - accentX * 0.029F;
		cornerOffset = accentX * 0.1F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 180, -180, false);
		PathSteps.lineToMid(accentX, 0.475F, alphaScale, path, edgeWidth + cornerOffset);
		edgeWidth = centerX2 - accentX * 0.125F;
		cornerScale = alphaScale - accentX * 0.445F;
		cornerOffset = accentX * 0.3F;
		// The three larger arcs, each with a negative sweep, carry the outline back toward its
		// start before close() seals it.
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0, -145, false);
		edgeWidth = centerX2 - accentX * 0.55F;
		cornerScale = alphaScale - accentX * 0.535F;
		cornerOffset = accentX * 0.2F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 320, -100, false);
		edgeWidth = centerX2 - accentX * 0.805F;
		cornerScale = alphaScale - accentX * 0.635F;
		cornerOffset = accentX * 0.1F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 350, -160, false);
		path.close();
		canvas.drawPath(path, paint);
		
		path.reset();
		PathSteps.moveToLow(accentX, 0.675F, alphaScale, path, centerX2 + accentX * 0.265F);
		PathSteps.lineToMid(accentX, 0.2F, alphaScale, path, centerX2 + accentX * 0.265F);
		path.quadTo(centerX2 + accentX * 0.325F, alphaScale +  accentX * 0.095F, centerX2 + accentX * 0.675F, alphaScale +  accentX * 0.04F);
		path.quadTo(centerX2 + accentX * 0.65F, alphaScale +  accentX * 0.105F, centerX2 + accentX * 0.58F, alphaScale +  accentX * 0.135F);
		path.quadTo(centerX2 + accentX * 0.52F, alphaScale +  accentX * 0.175F, centerX2 + accentX * 0.53F, alphaScale +  accentX * 0.25F);
		path.quadTo(centerX2 + accentX * 0.55F, alphaScale +  accentX * 0.335F, centerX2 + accentX * 0.65F, alphaScale +  accentX * 0.33F);
		path.quadTo(centerX2 + accentX * 0.85F, alphaScale +  accentX * 0.25F, centerX2 + accentX * 0.9F, alphaScale +  accentX * 0.04F);
		PathSteps.lineToMid(accentX, 0.675F, alphaScale, path, centerX2 + accentX * 0.9F);
		edgeWidth = centerX2 + accentX * 0.8025F;
		cornerScale = alphaScale - accentX * 0.65F;
		cornerOffset = accentX * 0.1F;
		// Starting at 0° with a -180 sweep passes over the top and ends at the left point. That is
		// why the following lineToMid uses edgeWidth - cornerOffset.
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0, -180, false);
		PathSteps.lineToMid(accentX, 0.25F, alphaScale, path, edgeWidth - cornerOffset);
		edgeWidth = centerX2 + accentX * 0.5825F;
		cornerScale = alphaScale - accentX * 0.275F;
		cornerOffset = accentX * 0.12F;
		// A +180 sweep from 0° passes under the centre and also ends at the left point, edgeWidth
		// - cornerOffset.
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0, 180, false);
		PathSteps.lineToMid(accentX, 0.675F, alphaScale, path, edgeWidth - cornerOffset);
		edgeWidth = centerX2 + accentX * 0.365F;
		cornerScale = alphaScale - accentX * 0.65F;
		cornerOffset = accentX * 0.1F;
		path.arcTo(edgeWidth - cornerOffset, cornerScale - cornerOffset, edgeWidth + cornerOffset, cornerScale + cornerOffset, 0, -180, false);
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Paint.reset() clears the shader along with every other setting, including anti-aliasing,
	 * which is switched back on next. Style returns to FILL, so the outline is filled and
	 * drawUpperPath then strokes.
	 */
	@Override
	public final void drawOverlay(Canvas canvas) {
		inflateBounds(bounds.width() * 0.02F);
		RectF rect = insetBounds;
		// The gradient's start and end both use rect.centerY(), and its end x comes from
		// PathHelper.percentOf.
		initPrimaryGradient(rect.left, rect.centerY(), PathHelper.percentOf(rect, 60, 100), rect.centerY(), 0.5F, 1F);
		
		// These three fields must be set before any builder runs, because every coordinate is
		// derived from them.
		centerX2 = rect.centerX();
		alphaScale = rect.centerY();
		accentX = baseSize * 0.5F;
		Paint paint = this.paint;
		paint.setShader(gradient);
		drawLowerPath(canvas);
		paint.reset();
		paint.setAntiAlias(true);
		// Color.parseColor throws IllegalArgumentException for text that is not a valid colour, so
		// accentHex must hold the hex digits without a leading '#'.
		paint.setColor(Color.parseColor("#" + accentHex));
		drawOutlinePath(canvas);
		drawUpperPath(canvas);
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		inflateBounds(bounds.width() * 0.04F);
		Paint paint = this.paint;
		paint.setColor(Color.parseColor("#" + accentHex));
		RectF rect = insetBounds;
		centerX2 = rect.centerX();
		alphaScale = rect.centerY(); 
		accentX = baseSize * 0.485F;
		paint.setStyle(Paint.Style.FILL);		
		drawOutlinePath(canvas);
		drawUpperPath(canvas);
		paint.setColor(Color.parseColor("#" + accentColor));
		// drawUpperPath left the paint in STROKE style, so FILL is restored here; otherwise the
		// lower loops would be drawn as outlines.
		paint.setStyle(Paint.Style.FILL);
		drawLowerPath(canvas);
	}

	@Override
	public final void drawHighlight(Canvas canvas) {
		inflateBounds(bounds.width() * 0.02F);
		Paint paint = this.paint;
		paint.setColor(Color.parseColor("#" + accentHex));
		RectF rect = insetBounds;
		centerX2 = rect.centerX();
		alphaScale = rect.centerY();
		accentX = baseSize * 0.5F;
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(baseSize / 250F);
		drawOutlinePath(canvas);
		drawLowerPath(canvas);
		drawUpperPath(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setColorAndAngle(17, 0);
	}
}
