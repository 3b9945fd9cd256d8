/*
 * Draws a two-part face icon on an Android view by tracing polygon outlines, scaled from the inset
 * bounds, into one shared Path and painting them with the inherited paint. drawUpperPath sets the
 * center and half-size fields that drawLowerPath then reuses, so the upper part has to be drawn
 * first on each pass, and drawOverlay, drawForeground and drawHighlight all keep that order. These
 * three callers differ in how they prepare the paint's color, shader, style and stroke width
 * before the two calls. Only drawOverlay resets the paint afterwards.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import common.PathTools;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

/**
 * Relies on inherited state from ShapeView: insetBounds, baseSize, path, paint, gradient,
 * accentHex and accentColor, plus the coordinate fields it overwrites while drawing.
 */
public final class FaceIcon5 extends ShapeView {
	
	public FaceIcon5(Context context, ThemeCatalogBase theme) {
		super(context, theme);
	}
	
	// 上部
	public final void drawUpperPath(Canvas canvas) {
		// These three fields are the only coordinate inputs for both parts: centerX2 is the
		// horizontal center, alphaScale the vertical center and accentX half of baseSize, so every
		// point is the center shifted by a fraction of that half-size. Example: bounds centered at
		// (100,100) with baseSize 160 give accentX 80, so the first point's x is 100 - 80*0.72 =
		// 42.4.
		centerX2 = insetBounds.centerX();
		alphaScale = insetBounds.centerY();
		accentX = baseSize * 0.5F;
		Path path = this.path;
		path.reset();
		// Each helper call receives the half-size, a fraction, the vertical center, the path and
		// an x computed here, always in that argument order.
		PathHelper.moveAbove(accentX, 0.40F, alphaScale, path, centerX2 - accentX * 0.72F);
		PathHelper.lineAbove(accentX, 0.20F, alphaScale, path, centerX2 - accentX * 0.70F);
		PathHelper.lineBelow(accentX, 0.30F, alphaScale, path, centerX2 - accentX * 0.70F);
		PathHelper.lineBelow(accentX, 0.485F, alphaScale, path, centerX2 - accentX * 0.805F);
		PathHelper.lineBelow(accentX, 0.625F, alphaScale, path, centerX2 - accentX * 0.750F);
		// Here the y is written out directly as alphaScale plus accentX times a fraction, which
		// lies below the center because screen y grows downward. With center (100,100) and accentX
		// 80, this curve's control point is (42.8, 154) and its end is (46.2, 150.4).
		path.quadTo(centerX2 - accentX * 0.715F, alphaScale + accentX * 0.675F, centerX2 - accentX * 0.6725F, alphaScale + accentX * 0.63F);
		path.quadTo(centerX2 - accentX * 0.650F, alphaScale + accentX * 0.625F, centerX2 - accentX * 0.650F, alphaScale + accentX * 0.65F);
		PathHelper.lineBelow(accentX, 0.875F, alphaScale, path, centerX2 - accentX * 0.540F);
		PathHelper.lineBelow(accentX, 0.97F, alphaScale, path, centerX2 - accentX * 0.21F);
		PathHelper.lineBelow(accentX, 0.97F, alphaScale, path, centerX2 - accentX * 0.18F);
		PathHelper.lineBelow(accentX, 0.87F, alphaScale, path, centerX2 + accentX * 0.05F);
		PathHelper.lineBelow(accentX, 0.85F, alphaScale, path, centerX2 + accentX * 0.05F);
		PathHelper.lineBelow(accentX, 0.91F, alphaScale, path, centerX2 + accentX * 0.08F);
		PathHelper.lineBelow(accentX, 0.91F, alphaScale, path, centerX2 + accentX * 0.22F);
		PathHelper.lineBelow(accentX, 0.35F, alphaScale, path, centerX2 + accentX * 0.49F);
		PathHelper.lineBelow(accentX, 0.305F, alphaScale, path, centerX2 + accentX * 0.48F);
		PathHelper.lineBelow(accentX, 0.275F, alphaScale, path, centerX2 + accentX * 0.52F);
		PathHelper.lineAbove(accentX, 0.425F, alphaScale, path, centerX2 + accentX * 0.825F);
		PathHelper.lineAbove(accentX, 0.775F, alphaScale, path, centerX2 + accentX * 0.59F);
		PathHelper.lineAbove(accentX, 0.945F, alphaScale, path, centerX2 + accentX * 0.17F);
		PathHelper.lineAbove(accentX, 0.945F, alphaScale, path, centerX2 - accentX * 0.25F);
		PathHelper.lineAbove(accentX, 0.55F, alphaScale, path, centerX2 - accentX * 0.475F);
		// Closes the outer outline with the closing helper from app.config.PathHelper rather than
		// the imported PathHelper.
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.595F, alphaScale, path, centerX2 - accentX * 0.605F);
		// This first draw uses whatever style the caller left on the paint. Every caller sets
		// STROKE, so the outline is stroked.
		canvas.drawPath(path, paint);
		// Switching to FILL here also leaves the paint in FILL for drawLowerPath, so in all three
		// callers the lower part is filled rather than stroked.
		paint.setStyle(Paint.Style.FILL);
		
		// 輪郭の後、残りの部分は偶奇規則で塗りつぶす
		path.setFillType(Path.FillType.EVEN_ODD);
		// The path is not reset, so the outer outline stays in it. Under even-odd filling, the
		// contours added from here become holes or islands inside that outline.
		PathHelper.moveAbove(accentX, 0.495F, alphaScale, path, centerX2 - accentX * 0.575F);
		PathHelper.lineAbove(accentX, 0.375F, alphaScale, path, centerX2 - accentX * 0.635F);
		PathHelper.lineAbove(accentX, 0.275F, alphaScale, path, centerX2 - accentX * 0.625F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.475F, alphaScale, path, centerX2 - accentX * 0.505F);
		// Each move call starts a new closed subpath, and each subpath ends with a closing helper.
		PathHelper.moveAbove(accentX, 0.05F, alphaScale, path, centerX2 - accentX * 0.605F);
		PathHelper.lineAbove(accentX, 0.15F, alphaScale, path, centerX2 - accentX * 0.605F);
		PathHelper.lineAbove(accentX, 0.865F, alphaScale, path, centerX2 - accentX * 0.205F);
		PathHelper.lineAbove(accentX, 0.865F, alphaScale, path, centerX2 + accentX * 0.15F);
		PathHelper.lineAbove(accentX, 0.715F, alphaScale, path, centerX2 + accentX * 0.525F);
		PathHelper.lineAbove(accentX, 0.425F, alphaScale, path, centerX2 + accentX * 0.745F);
		PathHelper.lineAbove(accentX, 0.225F, alphaScale, path, centerX2 + accentX * 0.65F);
		PathHelper.lineAbove(accentX, 0.25F, alphaScale, path, centerX2 + accentX * 0.625F);
		PathHelper.lineAbove(accentX, 0.25F, alphaScale, path, centerX2 + accentX * 0.275F);
		PathHelper.lineAbove(accentX, 0.285F, alphaScale, path, centerX2 + accentX * 0.235F);
		PathHelper.lineAbove(accentX, 0.475F, alphaScale, path, centerX2 + accentX * 0.27F);
		path.quadTo(centerX2 + accentX * 0.275F, alphaScale - 0.525F * accentX, centerX2 + accentX * 0.250F, alphaScale - accentX * 0.540F);
		path.quadTo(centerX2 + accentX * 0.212F, alphaScale - accentX * 0.55F, centerX2 + accentX * 0.200F, alphaScale - accentX * 0.50F);
		PathHelper.lineAbove(accentX, 0.325F, alphaScale, path, centerX2 + accentX * 0.125F);
		PathHelper.lineAbove(accentX, 0.305F, alphaScale, path, centerX2 + accentX * 0.080F);
		PathHelper.lineAbove(accentX, 0.495F, alphaScale, path, centerX2 - accentX * 0.100F);
		PathHelper.lineAbove(accentX, 0.550F, alphaScale, path, centerX2 - accentX * 0.275F);
		PathHelper.lineAbove(accentX, 0.050F, alphaScale, path, centerX2 - accentX * 0.575F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.040F, alphaScale, path, centerX2 - accentX * 0.600F);
		PathHelper.moveAbove(accentX, 0.475F, alphaScale, path, centerX2 - accentX * 0.250F);
		PathHelper.lineAbove(accentX, 0.170F, alphaScale, path, centerX2 - accentX * 0.425F);
		PathHelper.lineAbove(accentX, 0.210F, alphaScale, path, centerX2 - accentX * 0.225F);
		PathHelper.lineAbove(accentX, 0.210F, alphaScale, path, centerX2 - accentX * 0.225F);
		PathHelper.lineAbove(accentX, 0.170F, alphaScale, path, centerX2 - accentX * 0.050F);
		PathHelper.lineAbove(accentX, 0.040F, alphaScale, path, centerX2 + accentX * 0.080F);
		PathHelper.lineAbove(accentX, 0.015F, alphaScale, path, centerX2 + accentX * 0.275F);
		PathHelper.lineBelow(accentX, 0.065F, alphaScale, path, centerX2 + accentX * 0.415F);
		PathHelper.lineBelow(accentX, 0.095F, alphaScale, path, centerX2 + accentX * 0.440F);
		PathHelper.lineAbove(accentX, 0.180F, alphaScale, path, centerX2 + accentX * 0.550F);
		PathHelper.lineAbove(accentX, 0.1775F, alphaScale, path, centerX2 + accentX * 0.500F);
		PathHelper.lineAbove(accentX, 0.070F, alphaScale, path, centerX2 + accentX * 0.345F);
		PathHelper.lineAbove(accentX, 0.070F, alphaScale, path, centerX2 + accentX * 0.295F);
		PathHelper.lineAbove(accentX, 0.200F, alphaScale, path, centerX2 + accentX * 0.25F);
		path.quadTo(centerX2 + accentX * 0.210F, alphaScale - accentX * 0.175F, centerX2 + accentX * 0.175F, alphaScale - accentX * 0.265F);
		path.quadTo(centerX2 + accentX * 0.05F, alphaScale - accentX * 0.205F, centerX2 + accentX * 0.03F, alphaScale - accentX * 0.265F);
		PathHelper.lineAbove(accentX, 0.230F, alphaScale, path, centerX2 - accentX * 0.120F);
		PathHelper.lineAbove(accentX, 0.245F, alphaScale, path, centerX2 - accentX * 0.150F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.450F, alphaScale, path, centerX2 - accentX * 0.19F);
		// From here most contours sit below the center, so the Below variants of the helpers are
		// used.
		PathHelper.moveBelow(accentX, 0.05F, alphaScale, path, centerX2 - accentX * 0.61F);
		PathHelper.lineBelow(accentX, 0.15F, alphaScale, path, centerX2 - accentX * 0.61F);
		app.config.PathHelper.lineToBelowAndClose(accentX, 0.01F, alphaScale, path, centerX2 - accentX * 0.525F);
		// Starts this contour exactly on the vertical center line, with the point written out
		// directly because its vertical offset is zero.
		path.moveTo(centerX2 - accentX * 0.20F, alphaScale);
		
		PathHelper.lineBelow(accentX, 0.050F, alphaScale, path, centerX2 - accentX * 0.290F);
		PathHelper.lineBelow(accentX, 0.080F, alphaScale, path, centerX2 - accentX * 0.290F);
		PathHelper.lineBelow(accentX, 0.335F, alphaScale, path, centerX2 + accentX * 0.235F);
		PathHelper.lineBelow(accentX, 0.215F, alphaScale, path, centerX2 + accentX * 0.250F);
		app.config.PathHelper.lineToBelowAndClose(accentX, 0.120F, alphaScale, path, centerX2 - accentX * 0.02F);
		PathHelper.moveBelow(accentX, 0.140F, alphaScale, path, centerX2 - accentX * 0.330F);
		PathHelper.lineBelow(accentX, 0.350F, alphaScale, path, centerX2 - accentX * 0.450F);
		PathHelper.lineBelow(accentX, 0.600F, alphaScale, path, centerX2 - accentX * 0.325F);
		PathHelper.lineBelow(accentX, 0.675F, alphaScale, path, centerX2 - accentX * 0.100F);
		PathHelper.lineBelow(accentX, 0.590F, alphaScale, path, centerX2 + accentX * 0.080F);
		PathHelper.lineBelow(accentX, 0.590F, alphaScale, path, centerX2 + accentX * 0.120F);
		app.config.PathHelper.lineToBelowAndClose(accentX, 0.400F, alphaScale, path, centerX2 + accentX * 0.210F);
		PathHelper.moveBelow(accentX, 0.425F, alphaScale, path, centerX2 - accentX * 0.480F);
		PathHelper.lineBelow(accentX, 0.610F, alphaScale, path, centerX2 - accentX * 0.590F);
		PathHelper.lineBelow(accentX, 0.800F, alphaScale, path, centerX2 - accentX * 0.495F);
		PathHelper.lineBelow(accentX, 0.895F, alphaScale, path, centerX2 - accentX * 0.195F);
		PathHelper.lineBelow(accentX, 0.825F, alphaScale, path, centerX2 - accentX * 0.030F);
		PathHelper.lineBelow(accentX, 0.700F, alphaScale, path, centerX2 + accentX * 0.030F);
		PathHelper.lineBelow(accentX, 0.740F, alphaScale, path, centerX2 - accentX * 0.100F);
		app.config.PathHelper.lineToBelowAndClose(accentX, 0.650F, alphaScale, path, centerX2 - accentX * 0.375F);
		PathHelper.moveAbove(accentX, 0.390F, alphaScale, path, centerX2 - accentX * 0.100F);
		PathHelper.lineAbove(accentX, 0.350F, alphaScale, path, centerX2 - accentX * 0.050F);
		PathHelper.lineAbove(accentX, 0.325F, alphaScale, path, centerX2 - accentX * 0.040F);
		PathHelper.lineAbove(accentX, 0.3125F, alphaScale, path, centerX2 - accentX * 0.100F);
		PathHelper.lineAbove(accentX, 0.355F, alphaScale, path, centerX2 - accentX * 0.100F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.370F, alphaScale, path, centerX2 - accentX * 0.12F);
		// A small four-corner rectangle above the center is the last inner contour.
		PathHelper.moveAbove(accentX, 0.190F, alphaScale, path, centerX2 + accentX * 0.325F);
		PathHelper.lineAbove(accentX, 0.190F, alphaScale, path, centerX2 + accentX * 0.365F);
		PathHelper.lineAbove(accentX, 0.155F, alphaScale, path, centerX2 + accentX * 0.365F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.155F, alphaScale, path, centerX2 + accentX * 0.325F);
		// Second draw: the whole accumulated path, outer outline included, is filled with the
		// even-odd rule.
		canvas.drawPath(path, paint);
	}
	
	// 下部
	public final void drawLowerPath(Canvas canvas) {
		// Reuses centerX2, alphaScale and accentX exactly as drawUpperPath last set them. If it
		// were called first, it would use whatever those fields held before.
		Path path = this.path;
		// Clearing the path drops the upper contours, so only the lower outline below is drawn.
		path.reset();
		PathHelper.moveBelow(accentX, 0.490F, alphaScale, path, centerX2 - accentX * 0.710F);
		PathHelper.lineBelow(accentX, 0.550F, alphaScale, path, centerX2 - accentX * 0.680F);
		PathHelper.lineBelow(accentX, 0.530F, alphaScale, path, centerX2 - accentX * 0.630F);
		PathHelper.lineBelow(accentX, 0.01F, alphaScale, path, centerX2 - accentX * 0.33F);
		PathHelper.lineAbove(accentX, 0.05F, alphaScale, path, centerX2 - accentX * 0.215F);
		PathHelper.lineAbove(accentX, 0.05F, alphaScale, path, centerX2 - accentX * 0.180F);
		PathHelper.lineBelow(accentX, 0.060F, alphaScale, path, centerX2 + accentX * 0.010F);
		PathHelper.lineBelow(accentX, 0.185F, alphaScale, path, centerX2 + accentX * 0.305F);
		PathHelper.lineBelow(accentX, 0.350F, alphaScale, path, centerX2 + accentX * 0.310F);
		PathHelper.lineBelow(accentX, 0.775F, alphaScale, path, centerX2 + accentX * 0.115F);
		PathHelper.lineBelow(accentX, 0.840F, alphaScale, path, centerX2 + accentX * 0.140F);
		PathHelper.lineBelow(accentX, 0.820F, alphaScale, path, centerX2 + accentX * 0.180F);
		PathHelper.lineBelow(accentX, 0.320F, alphaScale, path, centerX2 + accentX * 0.410F);
		PathHelper.lineBelow(accentX, 0.115F, alphaScale, path, centerX2 + accentX * 0.365F);
		PathHelper.lineBelow(accentX, 0.050F, alphaScale, path, centerX2 + accentX * 0.235F);
		PathHelper.lineBelow(accentX, 0.020F, alphaScale, path, centerX2 + accentX * 0.040F);
		PathHelper.lineAbove(accentX, 0.100F, alphaScale, path, centerX2 - accentX * 0.080F);
		PathHelper.lineAbove(accentX, 0.150F, alphaScale, path, centerX2 - accentX * 0.225F);
		app.config.PathHelper.lineToAboveAndClose(accentX, 0.120F, alphaScale, path, centerX2 - accentX * 0.375F);
		// Draws with the paint state left by drawUpperPath and the caller, which is FILL in all
		// three callers.
		canvas.drawPath(path, paint);
	}
	
	@Override
	public void setColorForIP13(Canvas canvas) {
		// Ignores the canvas and forwards two fixed values to the inherited setColorAndAngle.
		setColorAndAngle(16, 180);
	}
	
	@Override
	public final void drawOverlay(Canvas canvas) {
		RectF bounds = insetBounds;
		// The gradient runs vertically from 0.05 to 0.35 of baseSize below the center. With center
		// y 100 and baseSize 160, it spans y 108 to 156, which covers the lower part.
		initPrimaryGradient(bounds.centerX(), bounds.centerY() + baseSize * 0.05F,
				bounds.centerX(), bounds.centerY() + baseSize * 0.35F, 0F, 1F);
		Paint imagePaint = paint;
		// Color.parseColor throws IllegalArgumentException if "#" plus accentHex is not a
		// recognised color string.
		imagePaint.setColor(Color.parseColor("#" + accentHex));
		imagePaint.setStyle(Paint.Style.STROKE);
		drawUpperPath(canvas);
		
		// The shader is attached only after the upper part is drawn, so the upper part uses the
		// solid accent color and only the lower part shows the gradient.
		imagePaint.setShader(gradient);
		drawLowerPath(canvas);
		
		// reset clears the shader, color, style and stroke width so that later draws do not
		// inherit the gradient. It also clears antialiasing, which is why that is switched back
		// on.
		imagePaint.reset();
		imagePaint.setAntiAlias(true);
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		// Nothing resets the paint here, so it is left in FILL style with this stroke width and
		// accentColor after the method returns.
		Paint imagePaint = paint;
		imagePaint.setStyle(Paint.Style.STROKE);
		// Stroke width scales with the icon: baseSize 250 gives 1 pixel and 500 gives 2.
		imagePaint.setStrokeWidth(baseSize / 250.0F);
		imagePaint.setColor(Color.parseColor("#" + accentHex));
		drawUpperPath(canvas);
		// The upper part ends in FILL style, so the lower part is filled with accentColor rather
		// than stroked.
		imagePaint.setColor(Color.parseColor("#" + accentColor));
		drawLowerPath(canvas);
	}

	@Override
	public final void drawHighlight(Canvas canvas) {
		Paint imagePaint = paint;
		imagePaint.setStyle(Paint.Style.STROKE);
		// No color or shader is set, so both parts use whatever the paint currently holds from
		// earlier drawing.
		drawUpperPath(canvas);
		drawLowerPath(canvas);
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		// The base class draws first and drawIcon second, so anything drawIcon paints lies on top.
		super.onDraw(canvas);
		drawIcon(canvas);
	}
}
