/*
 * Draws a ring icon. drawBackground builds a closed band from an outer arc of radius 0.49·baseSize
 * and an inner arc of about 0.248·baseSize traced backwards, leaving an opening around 0°.
 * drawOverlay first fills a full circle in the accent colour, then paints the band over it with
 * the gradient. drawHighlight paints the band with whatever paint state the caller set.
 * drawForeground draws two open arcs in accent colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import com.google.android.gms.internal.ads.DrawSteps;
import ui.icon.ShapeView;

public final class CircleIcon2 extends ShapeView {

    public CircleIcon2(Context context, ThemeCatalogBase themeEntry) {
	super(context, themeEntry);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
	setColorAndAngle(34, 45);
    }

    // Open ring: outer arc, then the inner arc back, leaving a gap on the right
    public final void drawBackground(Canvas canvas) {
	path.reset();
	// insetBounds2 is a shared scratch rect, so it is set afresh before each arc.
	RectF bounds = super.insetBounds2;
	bounds.set(super.insetBounds.centerX() - baseSize * .49f, insetBounds.centerY() - baseSize * .49f,
		insetBounds.centerX() + baseSize * .49f, insetBounds.centerY() + baseSize * .49f);
	path.addArc(bounds, 5, 350);
	bounds.set(insetBounds.centerX() - baseSize * .248f, insetBounds.centerY() - baseSize * .248f,
		insetBounds.centerX() + baseSize * .245f, insetBounds.centerY() + baseSize * .248f);
	// Without forceMoveTo, a line joins the outer arc's end at 355° to the inner arc's start at
	// 350°. The inner arc then sweeps back to 10°, and close joins it to the outer start at 5°.
	// With baseSize 100 the band spans radii of about 24.8 to 49.
	path.arcTo(bounds, 350, -340, false);
	path.close();
	canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
	RectF bounds = super.insetBounds;
	backgroundX = bounds.centerX();
	backgroundY = bounds.centerY();
	initPrimaryGradient(backgroundX - baseSize * 0.5f, backgroundY, backgroundX + baseSize * 0.5f, backgroundY, 0, 1);
	DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
	// accentX is reused here as the circle's radius.
	accentX = baseSize * .49f;
	path.reset();
	path.addCircle(backgroundX, backgroundY, accentX, Path.Direction.CW);
	canvas.drawPath(path, paint);
	// The shader is set after the circle is drawn, so only the band gets the gradient.
	paint.setShader(gradient);
	drawBackground(canvas);
	// Resetting stops the gradient carrying into later draws, and anti-aliasing is restored
	// because reset clears it.
	paint.reset();
	paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
	drawBackground(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
	DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
	path.reset();
	// The outer arc is inset 0.01·baseSize per side and runs from 6° through 348°.
	path.arcTo(super.insetBounds.left + baseSize * 0.01f, super.insetBounds.top + baseSize * 0.01f,
		super.insetBounds.right - baseSize * 0.01f, super.insetBounds.bottom - baseSize * 0.01f, 6, 348,
		false);
	PathHelper.applyColorAndResetPath(PathHelper.drawPathAndStartColor(canvas, path, paint, "#"), accentColor,
		paint, path);
	// The inner arc is inset 0.25·baseSize per side and runs from 12° through 336°.
	path.arcTo(super.insetBounds.left + baseSize * 0.25f, super.insetBounds.top + baseSize * 0.25f,
		super.insetBounds.right - baseSize * 0.25f, super.insetBounds.bottom - baseSize * 0.25f, 12, 336,
		false);
	canvas.drawPath(path, paint);
    }
    

    @Override
    public final void onDraw(Canvas canvas) {
	// The icon is painted after the base view's drawing, so it lands on top.
	super.onDraw(canvas);
	drawIcon(canvas);
    }
}
