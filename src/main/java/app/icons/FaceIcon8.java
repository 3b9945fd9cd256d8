/*
 * Draws a face-like icon from a rounded main contour, a smaller contour to its upper right, a
 * cross and four dots, all scaled from the inset bounds and baseSize. The overlay draws the
 * contour in solid accent colour, then the cross and dots with a vertical gradient. The foreground
 * redraws the same elements with separate draw calls, thinner dots and an open stroke. The
 * highlight puts contour, cross and dots in one path under even-odd fill. The inherited fields
 * centerX2, alphaScale and accentX hold centre x, centre y and half of baseSize; gradientEnd,
 * contentWidth and cornerOffset hold dot x, dot y and dot radius.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import draw.ShapeHelper;
import ui.icon.ShapeView;
import util.MathUtils;

public final class FaceIcon8 extends ShapeView {

    public FaceIcon8(Context context, ThemeCatalogBase provider) {
        super(context, provider);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(6, 270);
    }

    /**
     * Builds two closed subpaths around the centre of the inset bounds:
     * the main contour and a smaller contour above it.
     */
    public final void buildOutline() {
        // With insetBounds 0..100 square and baseSize 100, cx is 50, midY 50 and r 50, so an
        // offset factor of .39 puts a point 19.5 px from the centre.
        centerX2   = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX    = baseSize * .5F;
        float cx       = centerX2;
        float midY     = alphaScale;
        float r        = accentX;

        // path is a shared field, so without this reset the outline would be appended to whatever
        // the previous draw left in it.
        path.reset();

        ShapeHelper.moveToBelow(r, .7F, midY, path, cx + r * .39F);
        // Each point on the left half (cx - k*r) has a partner on the right half (cx + k*r) with
        // the same y, visited in reverse order, so the contour is mirror-symmetric about cx.
        path.quadTo(cx, midY + r * .405F, cx - r * .39F, midY + r * .7F);
        path.quadTo(cx - r * .45F, midY + r * .75F, cx - r * .595F, midY + r * .895F);
        path.quadTo(cx - r * .725F, midY + r * .995F, cx - r * .86F, midY + r * .895F);
        // The 1.01 control factor lets the widest part bulge to about r, half of baseSize, on each
        // side of the centre.
        path.quadTo(cx - r * 1.01F, midY + r * .75F, cx - r * .99F, midY + r * .45F);
        path.quadTo(cx - r * .945F, midY + r * .05F, cx - r * .65F, midY - r * .215F);
        path.quadTo(cx - r * .45F, midY - r * .375F, cx - r * .275F, midY - r * .215F);
        path.quadTo(cx - r * .15F, midY - r * .07F, cx - r * .08F, midY - r * .07F);
        ShapeHelper.lineToAbove(r, .07F, midY, path, cx + r * .08F);
        path.quadTo(cx + r * .15F, midY - r * .07F, cx + r * .275F, midY - r * .215F);
        path.quadTo(cx + r * .45F, midY - r * .375F, cx + r * .65F, midY - r * .215F);
        path.quadTo(cx + r * .945F, midY + r * .05F, cx + r * .99F, midY + r * .45F);
        path.quadTo(cx + r * 1.01F, midY + r * .75F, cx + r * .86F, midY + r * .895F);
        path.quadTo(cx + r * .725F, midY + r * .995F, cx + r * .595F, midY + r * .895F);
        path.quadTo(cx + r * .45F, midY + r * .75F, cx + r * .39F, midY + r * .7F);
        path.close();

        // Second closed subpath above the centre line
        ShapeHelper.moveToAbove(r, .95F, midY, path, cx + r * .76F);
        // Every x factor in this subpath lies between -.08 and +.935, so the small contour sits
        // almost entirely right of the centre line.
        ShapeHelper.lineToAbove(r, .95F, midY, path, cx + r * .935F);
        path.quadTo(cx + r * .93F, midY - r * .605F, cx + r * .575F, midY - r * .525F);
        ShapeHelper.lineToAbove(r, .525F, midY, path, cx + r * .4F);
        path.quadTo(cx + r * .08F, midY - r * .475F, cx + r * .08F, midY - r * .25F);
        path.quadTo(cx + r * .07F, midY - r * .215F, cx, midY - r * .21F);
        path.quadTo(cx - r * .08F, midY - r * .215F, cx - r * .08F, midY - r * .275F);
        path.quadTo(cx - r * .06F, midY - r * .605F, cx + r * .275F, midY - r * .675F);
        ShapeHelper.lineToAbove(r, .685F, midY, path, cx + r * .55F);
        path.quadTo(cx + r * .785F, midY - r * .75F, cx + r * .76F, midY - r * .95F);
        path.close();
    }

    /**
     * Appends a closed polygon and four dots to the current path, then draws it.
     * The path is not reset first.
     */
    public final void drawDots(Canvas canvas) {
        // Reads centerX2, accentX and alphaScale without setting them, so buildOutline (or
        // equivalent assignments) must run first or the cross uses stale positions.
        float midX = this.centerX2;
        float r    = this.accentX;
        // The twelve vertices outline a cross: a column between x factors .375 and .55 left of
        // centre spanning .01 to .485, and a row between .17 and .325 spanning .225 to .7.
        ShapeHelper.moveToBelow(r, 0.01F, alphaScale, path, midX - r * 0.55F);
        ShapeHelper.lineToBelow(r, 0.17F, alphaScale, path, midX - r * 0.55F);
        ShapeHelper.lineToBelow(r, 0.17F, alphaScale, path, midX - r * 0.7F);
        ShapeHelper.lineToBelow(r, 0.325F, alphaScale, path, midX - r * 0.7F);
        ShapeHelper.lineToBelow(r, 0.325F, alphaScale, path, midX - r * 0.55F);
        ShapeHelper.lineToBelow(r, 0.485F, alphaScale, path, midX - r * 0.55F);
        ShapeHelper.lineToBelow(r, 0.485F, alphaScale, path, midX - r * 0.375F);
        ShapeHelper.lineToBelow(r, 0.325F, alphaScale, path, midX - r * 0.375F);
        ShapeHelper.lineToBelow(r, 0.325F, alphaScale, path, midX - r * 0.225F);
        ShapeHelper.lineToBelow(r, 0.17F, alphaScale, path, midX - r * 0.225F);
        ShapeHelper.lineToBelow(r, 0.17F, alphaScale, path, midX - r * 0.375F);
        PathHelper.lineToBelow(r, 0.01F, alphaScale, path, midX - r * 0.375F);

        // Dot positions are given in percent of the bounds
        gradientEnd = PathHelper.rightOf(insetBounds, 23.25F, 100F, this.centerX2);
        contentWidth = MathUtils.percentY(insetBounds, 4.5F, 100F, alphaScale);
        // The radius is a tenth of accentX, so baseSize 100 gives dots of radius 5.
        cornerOffset = accentX * 0.1F;
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // gradientEnd is reused unchanged, so the second dot sits directly below the first.
        contentWidth = MathUtils.percentY(insetBounds, 20F, 100F, alphaScale);
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        gradientEnd = PathHelper.rightOf(insetBounds, 15.25F, 100F, this.centerX2);
        contentWidth = MathUtils.percentY(insetBounds, 12.25F, 100F, alphaScale);
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // contentWidth still holds the 12.25% value, so the fourth dot is level with the third.
        gradientEnd = PathHelper.rightOf(insetBounds, 31.0F, 100F, this.centerX2);
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // Draws everything in path, including an outline left there by buildOutline when the
        // caller has not reset it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs vertically from the centre to 0.2*baseSize below it, e.g. 20 px for
        // baseSize 100.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY(),
                insetBounds.centerX(), baseSize * 0.2F + insetBounds.centerY(), 0f, 1f);
        // The outline is drawn in the solid accent colour before the gradient shader is attached.
        paint.setColor(Color.parseColor("#"+accentHex));
        buildOutline();
        canvas.drawPath(path, paint);
        // Clearing here makes drawDots start from an empty path, so the dots and cross are drawn
        // without the outline.
        this.path.reset();
        this.paint.setShader(this.gradient);
        drawDots(canvas);
        canvas.drawPath(path, paint);
        // reset clears the shader, colour and style set above; anti-aliasing is turned back on for
        // later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Unlike drawDots, this method recomputes the centre fields itself, so it does not depend
        // on buildOutline having run.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        centerX2   = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX    = baseSize * .5F;
        path.reset();
        // Two segments: one at x factor .472 spanning the same .01 to .485 range as the cross
        // column, and one at .24 spanning the row's .71 to .235 x range.
        ShapeHelper.moveToBelow(accentX, .01F, alphaScale, path, centerX2 - accentX * .472F);
        ShapeHelper.lineToBelow(accentX, .485F, alphaScale, path, centerX2 - accentX * .472F);
        canvas.drawPath(path, paint);

        path.reset();
        ShapeHelper.moveToBelow(accentX, .24F, alphaScale, path, centerX2 - accentX * .71F);
        ShapeHelper.lineToBelow(accentX, .24F, alphaScale, path, centerX2 - accentX * .235F);
        canvas.drawPath(path, paint);

        gradientEnd = PathHelper.rightOf(insetBounds, 23.25F, 100F, centerX2);
        contentWidth = MathUtils.percentY(insetBounds, 4.5F, 100F, alphaScale);
        // A radius factor of .057 instead of .1, so baseSize 100 gives dots of radius 2.85 rather
        // than 5.
        cornerOffset = accentX * 0.057F;
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);

        contentWidth = MathUtils.percentY(insetBounds, 20F, 100F, alphaScale);
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);

        gradientEnd = PathHelper.rightOf(insetBounds, 15.25F, 100F, centerX2);
        contentWidth = MathUtils.percentY(insetBounds, 12.25F, 100F, alphaScale);
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);
        canvas.drawPath(path, paint);

        gradientEnd = PathHelper.rightOf(insetBounds, 31.0F, 100F, centerX2);
        path.reset();
        path.addCircle(gradientEnd, contentWidth, cornerOffset, Path.Direction.CW);

        // Draws the last dot, switches to the accent colour and re-centres horizontally
        centerX2 = ShapeHelper.colorAndCenterX(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, insetBounds);
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        path.reset();
        // Same contour shape as buildOutline, but several factors differ slightly (.4 vs .39, 1.03
        // vs 1.01), so this fill does not trace exactly the overlay outline.
        ShapeHelper.moveToBelow(accentX, 0.7F, alphaScale, path, centerX2 + accentX * 0.39F);
        path.quadTo(centerX2,
                alphaScale + accentX * 0.405F,
                centerX2 - accentX * 0.4F,
                alphaScale + accentX * 0.7F);
        path.quadTo(centerX2 - accentX * 0.45F,
                alphaScale + accentX * 0.75F,
                centerX2 - accentX * 0.595F,
                alphaScale + accentX * 0.88F);
        path.quadTo(centerX2 - accentX * 0.725F,
                alphaScale + accentX * 0.99F,
                centerX2 - accentX * 0.86F,
                alphaScale + accentX * 0.905F);
        path.quadTo(centerX2 - accentX * 1.03F,
                alphaScale + accentX * 0.8F,
                centerX2 - accentX * 0.995F,
                alphaScale + accentX * 0.45F);
        path.quadTo(centerX2 - accentX * 0.96F,
                alphaScale + accentX * 0.05F,
                centerX2 - accentX * 0.645F,
                alphaScale - accentX * 0.215F);
        path.quadTo(centerX2 - accentX * 0.45F,
                alphaScale - accentX * 0.35F,
                centerX2 - accentX * 0.275F,
                alphaScale - accentX * 0.215F);
        path.quadTo(centerX2 - accentX * 0.14F,
                alphaScale - accentX * 0.07F,
                centerX2 - accentX * 0.07F,
                alphaScale - accentX * 0.06F);
        ShapeHelper.lineToAbove(accentX, 0.06F, alphaScale, path, centerX2 + accentX * 0.08F);
        path.quadTo(centerX2 + accentX * 0.14F,
                alphaScale - accentX * 0.07F,
                centerX2 + accentX * 0.275F,
                alphaScale - accentX * 0.215F);
        path.quadTo(centerX2 + accentX * 0.44F,
                alphaScale - accentX * 0.35F,
                centerX2 + accentX * 0.65F,
                alphaScale - accentX * 0.21F);
        path.quadTo(centerX2 + accentX * 0.955F,
                alphaScale + accentX * 0.05F,
                centerX2 + accentX * 0.995F,
                alphaScale + accentX * 0.45F);
        path.quadTo(centerX2 + accentX * 1.04F,
                alphaScale + accentX * 0.75F,
                centerX2 + accentX * 0.86F,
                alphaScale + accentX * 0.9F);
        path.quadTo(centerX2 + accentX * 0.725F,
                alphaScale + accentX * 0.985F,
                centerX2 + accentX * 0.595F,
                alphaScale + accentX * 0.88F);
        path.quadTo(centerX2 + accentX * 0.45F,
                alphaScale + accentX * 0.75F,
                centerX2 + accentX * 0.39F,
                alphaScale + accentX * 0.7F);
        path.close();
        canvas.drawPath(path, paint);

        // Open stroke above the centre line
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // The path is left open and ends at cx, 0.23*accentX above the centre, roughly following
        // the right-hand small contour from buildOutline.
        ShapeHelper.moveToAbove(accentX, 0.94F, alphaScale, path, centerX2 + accentX * 0.855F);
        path.quadTo(centerX2 + accentX * 0.83F,
                alphaScale - accentX * 0.65F,
                centerX2 + accentX * 0.475F,
                alphaScale - accentX * 0.59F);
        ShapeHelper.lineToAbove(accentX, 0.585F, alphaScale, path, centerX2 + accentX * 0.4F);
        path.quadTo(centerX2 + accentX * 0.0F,
                alphaScale - accentX * 0.575F,
                centerX2,
                alphaScale - accentX * 0.23F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The outline is not reset, so drawDots appends the cross and dots to it and draws them
        // all as one path.
        buildOutline();
        paint.setStyle(Paint.Style.FILL);
        // With even-odd fill, any area covered by an even number of contours, such as a dot inside
        // the outline, is left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base view draws first, so the icon is painted on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
}
