/*
 * Draws a two-part angular glyph from straight-edged paths placed at x = rect.left + baseSize * k,
 * using insetBounds' left and top edges with baseSize. drawTopStrokes and drawBottomStrokes each
 * reset the shared path and draw one four-point shape with the paint as their caller set it.
 * drawOverlay colours the two shapes differently, drawHighlight draws them as they are, and
 * drawForeground builds its own shifted pair.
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

public final class GlyphStripeView extends ShapeView {
	public GlyphStripeView(Context context, ThemeCatalogBase themeCatalog) {
		super(context, themeCatalog);
	}
	
	/**
	 * Uses x multipliers 0.001, 0.5, 0.66 and 0.325 with fractions 0.91, 0.07, 0.32 and 0.91. The
	 * last point is added through PathHelper.lineToCorner.
	 */
	public final void drawTopStrokes(Canvas canvas) {
		Path path = this.path;
		path.reset();
		RectF rect = insetBounds;
		PathSteps.moveTo(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.001F);
		PathSteps.lineTo(baseSize, 0.07F, rect.top, path, rect.left + baseSize * 0.5F);
		PathSteps.lineTo(baseSize, 0.32F, rect.top, path, rect.left + baseSize * 0.66F);
		PathHelper.lineToCorner(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.325F);
		canvas.drawPath(path, paint);
	}
	
	/**
	 * Mirrors drawTopStrokes on the right, using x multipliers 0.5, 0.81, 0.999 and 0.67.
	 */
	public final void drawBottomStrokes(Canvas canvas) {
		Path path = this.path;
		path.reset();
		RectF rect = insetBounds;
		PathSteps.moveTo(baseSize, 0.59F, rect.top, path, rect.left + baseSize * 0.5F);
		PathSteps.lineTo(baseSize, 0.59F, rect.top, path, rect.left + baseSize * 0.81F);
		PathSteps.lineTo(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.999F);
		PathHelper.lineToCorner(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.67F);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawOverlay(Canvas canvas) {
		RectF rect = insetBounds;
		initPrimaryGradient(rect.centerX() - baseSize * 0.01F, rect.centerY() - baseSize * 0.01F, rect.centerX() + baseSize * 0.2F,
			rect.centerY() + baseSize * 0.5F, 0, 1);

		Paint paint = this.paint;
		paint.setColor(Color.parseColor("#" + accentHex));
		drawTopStrokes(canvas);
		paint.setShader(gradient);
		drawBottomStrokes(canvas);
		paint.reset();
		paint.setAntiAlias(true);
	}

	@Override
	public final void drawForeground(Canvas canvas) {
		Paint paint = this.paint;
		paint.setColor(Color.parseColor("#" + accentColor));
		
		Path path = this.path;
		path.reset();
		RectF rect = insetBounds;
		PathSteps.moveTo(baseSize, 0.1F, rect.top, path, rect.left + baseSize * 0.5F);
		PathSteps.lineTo(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.03F);
		PathSteps.lineTo(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.3F);
		PathHelper.lineToCorner(baseSize, 0.33F, rect.top, path, rect.left + baseSize * 0.63F);
		PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint,"#"), accentHex, paint, path);

		PathSteps.moveTo(baseSize, 0.63F, rect.top, path, rect.left + baseSize * 0.55F);
		PathSteps.lineTo(baseSize, 0.63F, rect.top, path, rect.left + baseSize * 0.82F);
		PathSteps.lineTo(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.98F);
		PathHelper.lineToCorner(baseSize, 0.91F, rect.top, path, rect.left + baseSize * 0.71F);
		canvas.drawPath(path, paint);
	}

	@Override
	public final void drawHighlight(Canvas canvas) {
		drawTopStrokes(canvas);
		drawBottomStrokes(canvas);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public void setColorForIP13(Canvas canvas) {
		setColorAndAngle(25, 0);
	}
}
