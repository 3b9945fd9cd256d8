/*
 * Draws a tools icon on a Canvas by overriding ShapeView's highlight, foreground and overlay
 * hooks, each of which calls the same four part painters with different colors or shaders.
 * drawBadge2 draws a tall outline with a rounded inner panel, drawBars draws two tapered bars
 * above it, drawKey draws a row of small glyph shapes across the panel, and drawDots draws two
 * rows of dots plus one larger circle. Every part painter recomputes centerX, centerY and accentX
 * from insetBounds and baseSize before using them, so these shared fields carry no geometry
 * between calls. The painters do change the paint's style and fill type, so a later part can
 * inherit the style an earlier part set.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import paths.PathSteps;
import ui.icon.ShapeView;
import util.MathHelper;

public final class ToolsIcon extends ShapeView {
    @Override
    public void setColorForIP13(Canvas paramCanvas) {
        setColorAndAngle(24, 0);
    }

    @Override
    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        drawIcon(paramCanvas);
    }

    @Override
    public final void drawHighlight(Canvas cv) {
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so accentHex must be six hex digits
        // for both this call and the "#CC" form below.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawBars(cv);
        // The CC prefix is an alpha byte, so the badge is drawn at about 80 percent opacity over
        // the bars.
        this.paint.setColor(Color.parseColor("#CC" + this.accentHex));
        drawBadge2(cv);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawKey(cv);
        drawDots(cv);
    }

    @Override
    public final void drawForeground(Canvas cv) {
        // Fill is set first because drawBars and drawDots do not set a style themselves.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawBadge2(cv);
        drawKey(cv);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        drawBars(cv);
        drawDots(cv);
    }

    @Override
    public final void drawOverlay(Canvas cv) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = baseSize * 0.300F;
        // A horizontal gradient across 0.3 baseSize either side of the center, stopping at 0.8.
        initPrimaryGradient(this.centerX - this.accentX, this.centerY, this.centerX + this.accentX, this.centerY, 0.0F, 0.80F);
        this.centerX = this.insetBounds.centerX() - baseSize * 0.178F;
        // Same center as drawKey uses, so the vertical secondary gradient spans the glyph row,
        // 0.02 baseSize above and below it.
        this.centerY = this.insetBounds.centerY() - baseSize * 0.018F;
        this.accentX = baseSize * 0.020F;
        initSecondaryGradient(this.centerX, this.centerY - this.accentX, this.centerX, this.centerY + this.accentX, 0.0F, 1.0F);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawBars(cv);
        // The key glyphs take the secondary gradient and the badge takes the primary one; the
        // reset below clears the shader so the dots get the flat accent color.
        this.paint.setShader(this.secondaryGradient);
        drawKey(cv);
        this.paint.setShader(this.gradient);
        drawBadge2(cv);
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawDots(cv);

        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    /**
     * Draws the outline first as a hairline stroke, since a stroke width of 0 is one pixel at any
     * scale, then the filled inner panel.
     */
    public final void drawBadge2(Canvas cv) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = baseSize * 0.480F;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0F);
        this.path.reset();
        // With accentX 0.48 baseSize, say 48 for baseSize 100, the outline's sides sit 35.04
        // either side of center and its bottom 48 below center.
        PathSteps.moveToAbove(accentX, 0.535F, centerY, path, centerX + 0.570F * accentX);
        this.path.quadTo(this.centerX + 0.705F * this.accentX, this.centerY - 0.510F * this.accentX, this.centerX + 0.730F * this.accentX, this.centerY - 0.375F * this.accentX);
        this.path.lineTo(this.centerX + 0.730F * this.accentX, this.centerY + this.accentX);
        this.path.lineTo(this.centerX - 0.730F * this.accentX, this.centerY + this.accentX);
        PathSteps.lineToAbove(accentX, 0.375F, centerY, path, centerX - 0.730F * accentX);
        this.path.quadTo(this.centerX - 0.705F * this.accentX, this.centerY - 0.510F * this.accentX, this.centerX - 0.570F * this.accentX, this.centerY - 0.535F * this.accentX);
        // The returned value becomes centerX for the panel, and centerY is lowered by 0.018
        // baseSize.
        this.centerX = app.config.PathHelper.drawMeasured(this.path, cv, this.path, this.paint, this.insetBounds);
        this.centerY = this.insetBounds.centerY() - baseSize * 0.018F;
        this.accentX = baseSize * 0.165F;
        this.paint.setStyle(Paint.Style.FILL);
        // Even-odd filling is set before the panel contour is added to this path, so overlapping
        // contours cancel rather than add.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The panel has a half-width of 1.66 and a half-height of 1.0 times accentX, with corners
        // rounded over 0.17 of accentX; with baseSize 100 that is 27.39 by 16.5.
        this.path.moveTo(this.centerX + 1.490F * this.accentX, this.centerY - accentX);
        this.path.quadTo(this.centerX + 1.660F * this.accentX, this.centerY - accentX, this.centerX + 1.660F * this.accentX, this.centerY - 0.830F * this.accentX);
        PathSteps.lineToBelow(accentX, 0.83F, centerY, path, centerX + 1.66F * accentX);
        this.path.quadTo(this.centerX + 1.660F * this.accentX, this.centerY + accentX, this.centerX + 1.49F * this.accentX, this.centerY + accentX);
        this.path.lineTo(this.centerX - 1.490F * this.accentX, this.centerY + accentX);
        this.path.quadTo(this.centerX - 1.660F * this.accentX, this.centerY + accentX, this.centerX - 1.660F * this.accentX, this.centerY + 0.830F * this.accentX);
        PathSteps.lineToAbove(accentX, 0.830F, centerY, path, centerX - 1.660F * accentX);
        this.path.quadTo(this.centerX - 1.660F * this.accentX, this.centerY - accentX, this.centerX - 1.490F * this.accentX, this.centerY - accentX);
        this.path.close();
        cv.drawPath(this.path, this.paint);
    }

    public final void drawBars(Canvas cv) {
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.accentX = baseSize * 0.480F;
        this.path.reset();
        // The left bar narrows from x minus 0.455 to minus 0.205 at its base, to minus 0.425 to
        // minus 0.235 at its top, and reaches 0.695 accentX up.
        PathSteps.moveToAbove(accentX, 0.53F, centerY, path, centerX - 0.455F * accentX);
        PathSteps.lineToAbove(accentX, 0.695F, centerY, path, centerX - 0.425F * accentX);
        PathSteps.lineToAbove(accentX, 0.695F, centerY, path, centerX - 0.235F * accentX);
        app.config.PathHelper.lineToAboveAndClose(accentX, 0.53F, centerY, path, centerX - 0.205F * accentX);

        cv.drawPath(this.path, this.paint);
        this.path.reset();
        // The right bar rises the full accentX above center, so with baseSize 100 its top is 48
        // above center against 33.36 for the left bar.
        PathSteps.moveToAbove(accentX, 0.53F, centerY, path, centerX + 0.600F * accentX);
        this.path.lineTo(this.centerX + 0.585F * this.accentX, this.centerY - accentX);
        this.path.lineTo(this.centerX + 0.365F * this.accentX, this.centerY - accentX);
        app.config.PathHelper.lineToAboveAndClose(accentX, 0.53F, centerY, path, centerX + 0.350F * accentX);
        cv.drawPath(this.path, this.paint);
    }

    /**
     * Draws a row of glyphs that share one centerY, each accentX high on either side of it,
     * stepping centerX from left to right; the style flips between hairline stroke and even-odd
     * fill as it goes.
     */
    public final void drawKey(Canvas cv) {
        this.centerX = this.insetBounds.centerX() - baseSize * 0.178F;
        this.centerY = this.insetBounds.centerY() - baseSize * 0.018F;
        this.accentX = baseSize * 0.041F;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0F);
        this.path.reset();
        // First glyph outline: an upright stem with a curved bowl reaching 0.8 accentX to the
        // right and closing a quarter of accentX below center.
        this.path.moveTo(this.centerX - 0.75F * this.accentX, this.centerY + this.accentX);
        this.path.lineTo(this.centerX - 0.75F * this.accentX, this.centerY - this.accentX);
        this.path.lineTo(this.centerX + 0.25F * this.accentX, this.centerY - this.accentX);
        this.path.quadTo(this.centerX + 0.75F * this.accentX,
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(this.accentX, 90.0F, 100.0F, this.centerY),
                this.centerX + 0.80F * this.accentX,
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(this.accentX, 40.0F, 100.0F, this.centerY));
        this.path.quadTo(this.centerX + 0.75F * this.accentX, MathHelper.offsetByRatio(this.accentX, 15.0F, 100.0F, this.centerY),
                this.centerX + 0.25F * this.accentX, this.centerY + this.accentX / 4.0F);
        this.path.lineTo(this.centerX - 0.35F * this.accentX, this.centerY + this.accentX / 4.0F);
        this.path.lineTo(this.centerX - 0.35F * this.accentX, this.centerY + this.accentX);
        this.path.close();
        cv.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset, so this inner contour joins the outline, and even-odd filling
        // cuts it out as the bowl's opening.
        PathSteps.moveToAbove(accentX, 0.70F, centerY, path, centerX - 0.350F * accentX);
        this.path.lineTo(this.centerX - 0.35F * this.accentX,
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(this.accentX, 5.0F, 100.0F, this.centerY));
        this.path.lineTo(this.centerX + 0.20F * this.accentX,
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(this.accentX, 5.0F, 100.0F, this.centerY));

        this.path.quadTo(this.centerX + 0.710F * this.accentX, this.centerY - 0.4F * this.accentX, this.centerX + 0.2F * this.accentX,
                this.centerY - 0.7F * this.accentX);
        this.path.close();
        cv.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0F);
        this.centerX = this.insetBounds.centerX() - baseSize * 0.090F;
        // Ring glyph: the outer oval is 0.85 accentX wide on each side; after stroking, a smaller
        // oval from accentX 0.030 baseSize is added and the even-odd fill leaves a ring.
        this.innerBounds.set(this.centerX - this.accentX * 0.850F, this.centerY - this.accentX,
                this.centerX + this.accentX * 0.850F, this.centerY + this.accentX);
        this.path.reset();
        this.path.addArc(this.innerBounds, 0.0F, 360.0F);
        this.path.close();
        cv.drawPath(this.path, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.accentX = baseSize * 0.030F;
        this.innerBounds.set(this.centerX - this.accentX * 0.650F, this.centerY - this.accentX,
                this.centerX + this.accentX * 0.650F, this.centerY + this.accentX);
        this.path.addArc(this.innerBounds, 0.0F, 360.0F);
        this.centerX = app.config.PathHelper.drawMeasured(this.path, cv, this.path, this.paint, this.insetBounds);
        // The next glyph starts 0.010 baseSize left of the value drawMeasured returns, and accentX
        // goes back to the glyph size 0.041 baseSize.
        this.centerX -= baseSize * 0.010F;
        this.accentX = baseSize * 0.041F;
        this.path.reset();
        this.path.moveTo(this.centerX - 0.600F * this.accentX, this.centerY - this.accentX);
        this.path.lineTo(this.centerX - 0.600F * this.accentX, this.centerY + this.accentX);
        this.path.lineTo(this.centerX + 0.650F * this.accentX, this.centerY + this.accentX);
        PathSteps.lineToBelow(accentX, 0.7F, centerY, path, centerX + 0.65F * accentX);
        PathSteps.lineToBelow(accentX, 0.7F, centerY, path, centerX - 0.2F * accentX);
        app.config.PathHelper.lineToDifferenceAndClose(centerY, accentX, path, centerX - 0.2F * accentX);
        cv.drawPath(this.path, this.paint);
        // A narrow bar 0.4 accentX wide, placed at a fixed offset from the inset center rather
        // than from the previous glyph.
        this.centerX = this.insetBounds.centerX() + baseSize * 0.046F;
        this.path.reset();
        this.path.moveTo(this.centerX - 0.200F * this.accentX, this.centerY - this.accentX);
        this.path.lineTo(this.centerX - 0.200F * this.accentX, this.centerY + this.accentX);
        this.path.lineTo(this.centerX + 0.200F * this.accentX, this.centerY + this.accentX);
        app.config.PathHelper.lineToDifferenceAndClose(centerY, accentX, path, centerX + 0.2F * accentX);
        cv.drawPath(this.path, this.paint);
        this.centerX = this.insetBounds.centerX() + baseSize * 0.112F;
        this.innerBounds.set(this.centerX - this.accentX * 0.9F, this.centerY - this.accentX,
                this.centerX + this.accentX * 0.9F, this.centerY + this.accentX);
        this.path.reset();
        // Angles start at the right and run clockwise, so the outer arc covers 20 to 340 degrees
        // and leaves a gap on the right.
        this.path.addArc(this.innerBounds, 20.0F, 320.0F);
        this.accentX = baseSize * 0.030F;
        this.innerBounds.set(this.centerX - this.accentX * 0.7F, this.centerY - this.accentX,
                this.centerX + this.accentX * 0.7F, this.centerY + this.accentX);
        // The negative sweep runs the inner arc back the other way, so the outer and inner arcs
        // join into one open curved band.
        this.path.arcTo(this.innerBounds, 330.0F, -300.0F);
        this.centerX = app.config.PathHelper.drawMeasured(this.path, cv, this.path, this.paint, this.insetBounds);
        // The last glyph is placed 0.191 baseSize right of drawMeasured's result and is traced as
        // one closed stepped outline.
        this.centerX += baseSize * 0.191F;
        this.accentX = baseSize * 0.041F;
        this.path.reset();
        this.path.moveTo(this.centerX - 0.650F * this.accentX, this.centerY - this.accentX);
        this.path.lineTo(this.centerX - 0.650F * this.accentX, this.centerY + this.accentX);
        this.path.lineTo(this.centerX + 0.650F * this.accentX, this.centerY + this.accentX);
        PathSteps.lineToBelow(accentX, 0.7F, centerY, path, centerX + 0.65F * accentX);
        PathSteps.lineToBelow(accentX, 0.70F, centerY, path, centerX - 0.30F * accentX);
        PathSteps.lineToBelow(accentX, 0.150F, centerY, path, centerX - 0.30F * accentX);
        PathSteps.lineToBelow(accentX, 0.150F, centerY, path, centerX + 0.55F * accentX);
        PathSteps.lineToAbove(accentX, 0.150F, centerY, path, centerX + 0.55F * accentX);
        PathSteps.lineToAbove(accentX, 0.150F, centerY, path, centerX - 0.30F * accentX);
        PathSteps.lineToAbove(accentX, 0.70F, centerY, path, centerX - 0.30F * accentX);
        PathSteps.lineToAbove(accentX, 0.70F, centerY, path, centerX + 0.65F * accentX);
        app.config.PathHelper.lineToDifferenceAndClose(centerY, accentX, path, centerX + 0.65F * accentX);
        cv.drawPath(this.path, this.paint);
    }

    public final void drawDots(Canvas cv) {
        this.centerX = this.insetBounds.centerX() - baseSize * 0.237F;
        this.centerY = this.insetBounds.centerY() + baseSize * 0.284F;
        // Dot radius 0.033 baseSize; with baseSize 100 that is a radius of 3.3 and a spacing of
        // 9.24.
        this.accentX = baseSize * 0.033F;
        // Two rows of four small dots
        float count = 0.0F;
        float offset = 0.0F;
        // The counter takes 0, 1, 2 and 3, so four columns are drawn, each with one dot in the
        // first row and one 2.8 radii below it.
        while (count <= 3.0F) {
            this.path.reset();
            this.path.addCircle(this.centerX + offset, this.centerY, this.accentX, Path.Direction.CW);
            cv.drawPath(this.path, this.paint);
            this.path.reset();
            this.path.addCircle(this.centerX + offset, this.centerY + this.accentX * 2.8F, this.accentX, Path.Direction.CW);
            cv.drawPath(this.path, this.paint);
            count += 1.0F;
            offset += this.accentX * 2.8F;
        }
        this.centerX = this.insetBounds.centerX() + baseSize * 0.212F;
        this.centerY = this.insetBounds.centerY() + baseSize * 0.315F;
        // A single larger dot, 0.064 baseSize in radius, placed right of and slightly below the
        // rows.
        this.accentX = baseSize * 0.064F;
        this.path.reset();
        this.path.addCircle(this.centerX, this.centerY, this.accentX, Path.Direction.CW);
        cv.drawPath(this.path, this.paint);
    }

    public ToolsIcon(Context context, ThemeCatalogBase theme) {
        super(context, theme);
    }
}
