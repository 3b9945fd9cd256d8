/*
 * Draws a cloud inside a rounded frame. drawBackground builds a frame from two closed contours, an
 * outer one reaching 0.49·baseSize from the centre and an inner one reaching 0.38·baseSize, filled
 * even-odd. drawClouds fills a small dot and a notched cloud body. drawOverlay paints the frame in
 * the flat accent colour and the cloud with a gradient, while drawHighlight paints both with
 * whatever paint the caller set. drawForeground instead strokes a rounded-square outline, a filled
 * dot and a cloud outline, all measured from a centre (centerX2, alphaScale) in units of accentX.
 * Every method reuses the shared path, the insetBounds2 scratch rect and several numeric fields,
 * and each overwrites them on every call.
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
import com.google.android.gms.internal.ads.DrawSteps;
import numeric.MathUtils;
import paths.PathSteps;
import ui.icon.ShapeView;

public final class CloudIcon extends ShapeView {

    public CloudIcon(Context context, ThemeCatalogBase themeEntry) {
	super(context, themeEntry);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
	setColorAndAngle(27, 0);
    }

    public final void drawClouds(Canvas canvas) {
	RectF bounds = super.insetBounds;
	// The dot sits apart from the path and is drawn first. Its centre is 0.22·baseSize right of
	// and below the centre, with radius 0.055·baseSize, so baseSize 200 gives centre (+44, +44)
	// and radius 11.
	canvas.drawCircle(bounds.centerX() + baseSize * .22f, bounds.centerY() + baseSize * .22f, baseSize * .055f,
		paint);
	path.reset();
	// The body contour starts and ends on the horizontal centre line at 0.27·baseSize left of
	// centre, so the lineTo before close returns exactly here.
	path.moveTo(insetBounds.centerX() - baseSize * .27f, bounds.centerY());
	PathSteps.lineToAbove(baseSize, .17f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .27f);
	// insetBounds2 is a scratch oval that is set afresh before each arc. Each arcTo has no
	// forceMoveTo, so it is joined to the current point by a straight line.
	insetBounds2.set(insetBounds.centerX() - baseSize * .27f, bounds.centerY() - baseSize * .2725f,
		bounds.centerX() - baseSize * .0525f, bounds.centerY() - baseSize * .08f);
	path.arcTo(insetBounds2, 180, 90);
	PathSteps.lineToAbove(baseSize, .275f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .09f);
	insetBounds2.set(insetBounds.centerX() - baseSize * .25f, bounds.centerY() - baseSize * .275f,
		bounds.centerX() + baseSize * .085f, bounds.centerY() + baseSize * .06f);
	// The upper right bulge runs from 270° through 119°. The next arc (304° sweeping 140°) forms
	// the lower right lobe, which overlaps it.
	path.arcTo(insetBounds2, 270, 119);
	insetBounds2.set(insetBounds.centerX() - baseSize * .2f, bounds.centerY() - baseSize * .055f,
		bounds.centerX() + baseSize * .14f, bounds.centerY() + baseSize * .2725f);
	path.arcTo(insetBounds2, 304, 140);
	PathSteps.lineToBelow(baseSize, .2725f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .22f);
	insetBounds2.set(insetBounds.centerX() - baseSize * .27f, bounds.centerY() + baseSize * .16f,
		bounds.centerX() - baseSize * .16f, bounds.centerY() + baseSize * .2725f);
	path.arcTo(insetBounds2, 90, 90);
	path.lineTo(insetBounds.centerX() - baseSize * .27f, bounds.centerY());
	path.close();
	// Upper and lower notches, cut out by the even-odd fill
	PathSteps.moveToAbove(baseSize, .055f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.lineToAbove(baseSize, .165f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.lineToAbove(baseSize, .165f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .08f);
	insetBounds2.set(insetBounds.centerX() - baseSize * .13f, bounds.centerY() - baseSize * .165f,
		bounds.centerX() - baseSize * .025f, bounds.centerY() - baseSize * .055f);
	// The upper notch sweeps 180° clockwise, giving it a rounded right end. Because it lies inside
	// the body, the even-odd fill turns it into a hole.
	path.arcTo(insetBounds2, 270, 180);
	PathSteps.lineToAbove(baseSize, .055f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.lineToAbove(baseSize, .165f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.moveToBelow(baseSize, .055f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.lineToBelow(baseSize, .165f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathSteps.lineToBelow(baseSize, .165f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .02f);
	insetBounds2.set(insetBounds.centerX() - baseSize * .07f, bounds.centerY() + baseSize * .055f,
		bounds.centerX() + baseSize * .03f, bounds.centerY() + baseSize * .165f);
	// The lower notch is traced counter-clockwise (−180°). With even-odd filling the direction
	// does not matter; only overlap counts.
	path.arcTo(insetBounds2, 90, -180);
	PathSteps.lineToBelow(baseSize, .055f, bounds.centerY(), path, insetBounds.centerX() - baseSize * .16f);
	PathHelper.lineToBelowAndClose(baseSize, .165f, bounds.centerY(), path,
		insetBounds.centerX() - baseSize * .16f);
	path.setFillType(Path.FillType.EVEN_ODD);
	paint.setStyle(Paint.Style.FILL);
	canvas.drawPath(path, paint);
    }

    // Outer rounded outline with an inner rounded cut-out (even-odd fill)
    public final void drawBackground(Canvas canvas) {
	// This method sets no colour or shader itself, so callers must prepare the paint before
	// calling it.
	path.reset();
	path.moveTo(insetBounds.centerX() - baseSize * .49f, insetBounds.centerY());
	PathSteps.lineToAbove(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .49f);
	RectF bounds = super.insetBounds2;
	// The top corners use ovals 0.59·baseSize wide, giving corner radii of about 0.295·baseSize.
	// The bottom-left corner uses a smaller 0.34·baseSize oval.
	bounds.set(insetBounds.centerX() - baseSize * .49f, insetBounds.centerY() - baseSize * .49f,
		insetBounds.centerX() + baseSize * .1f, insetBounds.centerY() + baseSize * .1f);
	path.arcTo(bounds, 180, 90);
	PathSteps.lineToAbove(baseSize, .49f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * .2f);
	bounds.set(insetBounds.centerX() - baseSize * .1f, insetBounds.centerY() - baseSize * .49f,
		insetBounds.centerX() + baseSize * .49f, insetBounds.centerY() + baseSize * .1f);
	path.arcTo(bounds, 270, 90);
	PathSteps.lineToBelow(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * .49f);
	bounds.set(insetBounds.centerX() - baseSize * .1f, insetBounds.centerY() - baseSize * .1f,
		insetBounds.centerX() + baseSize * .49f, insetBounds.centerY() + baseSize * .49f);
	path.arcTo(bounds, 360, 90);
	PathSteps.lineToBelow(baseSize, .49f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .3f);
	bounds.set(insetBounds.centerX() - baseSize * .49f, insetBounds.centerY() + baseSize * .15f,
		insetBounds.centerX() - baseSize * .15f, insetBounds.centerY() + baseSize * .49f);
	path.arcTo(bounds, 90, 90);
	path.lineTo(insetBounds.centerX() - baseSize * .49f, insetBounds.centerY());
	path.close();
	// The inner contour repeats the outer layout at 0.38·baseSize. Its bottom-left corner oval is
	// only 0.11·baseSize wide.
	path.moveTo(insetBounds.centerX() - baseSize * .38f, insetBounds.centerY());
	PathSteps.lineToAbove(baseSize, .15f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .38f);
	bounds.set(insetBounds.centerX() - baseSize * .38f, insetBounds.centerY() - baseSize * .38f,
		insetBounds.centerX(), insetBounds.centerY());
	path.arcTo(bounds, 180, 90);
	PathSteps.lineToAbove(baseSize, .38f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * .2f);
	bounds.set(insetBounds.centerX(), insetBounds.centerY() - baseSize * .38f,
		insetBounds.centerX() + baseSize * .38f, insetBounds.centerY());
	path.arcTo(bounds, 270, 90);
	PathSteps.lineToBelow(baseSize, .2f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * .38f);
	bounds.set(insetBounds.centerX(), insetBounds.centerY(), insetBounds.centerX() + baseSize * .38f,
		insetBounds.centerY() + baseSize * .38f);
	path.arcTo(bounds, 360, 90);
	PathSteps.lineToBelow(baseSize, .38f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .3f);
	bounds.set(insetBounds.centerX() - baseSize * .38f, insetBounds.centerY() + baseSize * .27f,
		insetBounds.centerX() - baseSize * .27f, insetBounds.centerY() + baseSize * .38f);
	path.arcTo(bounds, 90, 90);
	path.lineTo(insetBounds.centerX() - baseSize * .38f, insetBounds.centerY());
	path.close();
	// Even-odd leaves the inside of the inner contour empty, so only the band between the contours
	// is filled. With baseSize 100 the frame is 49 − 38 = 11 units thick.
	path.setFillType(Path.FillType.EVEN_ODD);
	paint.setStyle(Paint.Style.FILL);
	canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
	RectF bounds = super.insetBounds;
	// The gradient runs diagonally from (−0.02, −0.15)·baseSize to (+0.1, +0.2)·baseSize relative
	// to the centre.
	initPrimaryGradient(bounds.centerX() - baseSize * .02f, bounds.centerY() - baseSize * .15f,
		bounds.centerX() + baseSize * .1f, bounds.centerY() + baseSize * .2f, 0, 1);
	// Color.parseColor throws IllegalArgumentException if "#" + accentHex is not a valid colour.
	paint.setColor(Color.parseColor("#" + accentHex));
	drawBackground(canvas);
	// The shader is attached only after the frame is drawn, so the frame keeps the flat accent
	// colour and only the cloud gets the gradient.
	paint.setDither(true);
	paint.setShader(gradient);
	paint.setStyle(Paint.Style.FILL);
	drawClouds(canvas);
	// Resetting keeps the gradient and fill style from leaking into later draws. Anti-aliasing
	// must be re-enabled afterwards because reset clears it.
	paint.reset();
	paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
	// Fill style is forced here, but the colour comes from whatever state the paint already holds.
	paint.setStyle(Paint.Style.FILL);
	drawBackground(canvas);
	drawClouds(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
	RectF bounds = super.insetBounds;
	// bounds refers to the same RectF as insetBounds, so any change inflateBounds makes shows in
	// every later read of bounds.
	super.inflateBounds(-super.insetBounds.width() * 0.02f);
	
	paint.setAntiAlias(true);
	Paint.Style style = Paint.Style.STROKE;
	centerX2 = PathSteps.setColorAndCenterX(DrawSteps.setStyleAndStartColor(paint, style, "#"), accentHex, paint, bounds);
	// Here alphaScale holds the centre y and accentX holds half of baseSize. Every coordinate
	// below is a centre plus or minus a factor times accentX, so baseSize 200 puts the left edge
	// at centerX2 − 99.5.
	alphaScale = bounds.centerY();
	accentX = baseSize * .5f;
	// Rounded square outline
	path.reset();
	// The outline starts on the left side 0.4·accentX above the centre and runs downward. Each
	// corner is rounded with one or two quadratic curves.
	PathSteps.moveToAbove(accentX, .4f, alphaScale, path, centerX2 - accentX * .995f);
	PathSteps.lineToBelow(accentX, .65f, alphaScale, path, centerX2 - accentX * .995f);
	path.quadTo(centerX2 - accentX * .97f, alphaScale + accentX * .97f, centerX2 - accentX * .65f,
		alphaScale + accentX * .995f);
	PathSteps.lineToBelow(accentX, .995f, alphaScale, path, centerX2 + accentX * .4f);
	path.quadTo(centerX2 + accentX * .6f, alphaScale + accentX * .995f, centerX2 + accentX * .805f,
		alphaScale + accentX * .825f);
	path.quadTo(centerX2 + accentX * .995f, alphaScale + accentX * .605f, centerX2 + accentX * .99f,
		alphaScale + accentX * .4f);
	PathSteps.lineToAbove(accentX, .4f, alphaScale, path, centerX2 + accentX * .99f);
	path.quadTo(centerX2 + accentX * .995f, alphaScale - accentX * .605f, centerX2 + accentX * .805f,
		alphaScale - accentX * .825f);
	path.quadTo(centerX2 + accentX * .6f, alphaScale - accentX * .995f, centerX2 + accentX * .4f,
		alphaScale - accentX * .99f);
	PathSteps.lineToAbove(accentX, .99f, alphaScale, path, centerX2 - accentX * .4f);
	path.quadTo(centerX2 - accentX * .6f, alphaScale - accentX * .995f, centerX2 - accentX * .805f,
		alphaScale - accentX * .825f);
	path.quadTo(centerX2 - accentX * .995f, alphaScale - accentX * .605f, centerX2 - accentX * .995f,
		alphaScale - accentX * .4f);
	// The outline is drawn with the colour set above, and only afterwards does accentColor apply
	// to the dot.
	DrawSteps.appendHexAndSetColor(PathHelper.drawPathAndStartColor(canvas, path, paint, "#"), accentColor, paint);
	paint.setStyle(Paint.Style.FILL);
	// The helper results are reused as the dot's centre. Its radius is 0.08·accentX, which is 8
	// for accentX 100.
	gradientEnd = PathHelper.addWidthPercent(bounds, 21.9f, 100.0f, centerX2);
	contentWidth = MathUtils.addHeightPercent(bounds, 21.9f, 100.0f, alphaScale);
	cornerOffset = accentX * .08f;
	canvas.drawCircle(gradientEnd, contentWidth, cornerOffset, paint);
	// Stroke style is restored after the filled dot so that the cloud is drawn as an outline.
	paint.setStyle(style);
	// Cloud outline
	path.reset();
	PathSteps.moveToAbove(accentX, .3f, alphaScale, path, centerX2 - accentX * .46f);
	PathSteps.lineToBelow(accentX, .4f, alphaScale, path, centerX2 - accentX * .46f);
	path.quadTo(centerX2 - accentX * .425f, alphaScale + accentX * .505f, centerX2 - accentX * .325f,
		alphaScale + accentX * .4875f);
	PathSteps.lineToBelow(accentX, .4875f, alphaScale, path, centerX2 + accentX * .01f);
	gradientEnd = PathHelper.subtractWidthPercent(bounds, 1.0f, 100.0f, centerX2);
	contentWidth = MathUtils.addHeightPercent(bounds, 10.75f, 100.0f, alphaScale);
	cornerOffset = accentX * .275f;
	// The arc is joined to the current point by a line at 85° and sweeps 165° counter-clockwise,
	// forming the right lobe with radius 0.275·accentX.
	path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset,
		contentWidth + cornerOffset, 85, -165, false);
	gradientEnd = PathHelper.subtractWidthPercent(bounds, 3.0f, 100.0f, centerX2);
	contentWidth = PathSteps.subtractHeightPercent(bounds, 13.0f, 100.0f, alphaScale);
	cornerOffset = accentX * .205f;
	// A second, smaller lobe with radius 0.205·accentX uses the same angles, centred from the
	// other pair of helper results.
	path.arcTo(gradientEnd - cornerOffset, contentWidth - cornerOffset, gradientEnd + cornerOffset,
		contentWidth + cornerOffset, 85, -165, false);
	PathSteps.lineToAbove(accentX, .46f, alphaScale, path, centerX2 - accentX * .325f);
	path.quadTo(centerX2 - accentX * .46f, alphaScale - accentX * .475f, centerX2 - accentX * .46f,
		alphaScale - accentX * .3f);
	canvas.drawPath(path, paint);
	// A separate horizontal stroke runs across the cloud at 0.05525·accentX above the centre, from
	// 0.45 to 0.01·accentX left of it.
	canvas.drawLine(centerX2 - accentX * .45f, alphaScale - accentX * .05525f, centerX2 - accentX * .01f,
		alphaScale - accentX * .05525f, paint);
	// Resetting clears the stroke style and colour for the next draw. Anti-aliasing is then
	// re-enabled because reset clears it.
	paint.reset();
	paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
	// The icon is painted after the base view's drawing, so it lands on top.
	super.onDraw(canvas);
	drawIcon(canvas);
    }
}
