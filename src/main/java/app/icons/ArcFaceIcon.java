/*
 * Draws a square icon in three modes, using the Paint, Path and bounds fields shared from
 * ShapeView and sizing everything as fractions of baseSize around the centre of insetBounds.
 * drawOverlay and drawHighlight both call buildRoundPath and buildFacePath. buildRoundPath strokes
 * a rounded-square outline and leaves a closed arc band in the path. buildFacePath appends a
 * notched square frame, a plus sign and a stemmed glyph. The caller decides when to reset the path
 * and how to fill it. drawForeground draws matching line-art on its own at radius 0.5 baseSize, so
 * its multipliers are twice the face path's. Each method overwrites the shared centre, radius and
 * bounds fields, so their values carry over from one call to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;
import util.ShapeMath;

public final class ArcFaceIcon extends ShapeView {

    public ArcFaceIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Strokes the outline with a hairline (stroke width 0 draws one pixel wide at any scale) in
     * whatever colour the paint holds. It then leaves the band in this.path without drawing it, so
     * callers must choose the fill style and draw it themselves. The paint is still in STROKE
     * style on return.
     */
    public final void buildRoundPath(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        this.centerX = this.insetBounds.centerX();
        this.centerY = this.insetBounds.centerY();
        this.path.reset();
        // rounded square outline
        this.path.moveTo(this.centerX + (this.baseSize * 0.395f), this.centerY - (this.baseSize * 0.496f));
        // Each corner is a quadratic curve with its control point at 0.48 baseSize on both axes,
        // so the straight edges at 0.496 baseSize start 0.395 from the centre. With baseSize 100,
        // the top edge runs from x-39.5 to x+39.5 at y-49.6.
        this.path.quadTo(this.centerX + (this.baseSize * 0.48f), this.centerY - (this.baseSize * 0.48f), this.centerX + (this.baseSize * 0.496f), this.centerY - (this.baseSize * 0.395f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.496f), this.centerY + (this.baseSize * 0.395f));
        this.path.quadTo(this.centerX + (this.baseSize * 0.48f), this.centerY + (this.baseSize * 0.48f), this.centerX + (this.baseSize * 0.395f), this.centerY + (this.baseSize * 0.496f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.395f), this.centerY + (this.baseSize * 0.496f));
        this.path.quadTo(this.centerX - (this.baseSize * 0.48f), this.centerY + (this.baseSize * 0.48f), this.centerX - (this.baseSize * 0.496f), this.centerY + (this.baseSize * 0.395f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.496f), this.centerY - (this.baseSize * 0.395f));
        this.path.quadTo(this.centerX - (this.baseSize * 0.48f), this.centerY - (this.baseSize * 0.48f), this.centerX - (this.baseSize * 0.395f), this.centerY - (this.baseSize * 0.496f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // The outline is already on the canvas, so the path is cleared and reused for the band.
        this.path.reset();
        // The band centre sits 0.4 baseSize above and 0.01 right of the icon centre. Each
        // ellipse's bounds reach 1.03 radius to the left and 0.97 to the right, shifting it left
        // while keeping its width at 2 radius.
        this.centerX = this.insetBounds.centerX() + (this.baseSize * 0.01f);
        this.centerY = this.insetBounds.centerY() - (this.baseSize * 0.4f);
        this.radius = this.baseSize * 0.153f;
        this.insetBounds2.set(this.centerX - (this.radius * 1.03f), this.centerY - this.radius, this.centerX + (this.radius * 0.97f), this.centerY + this.radius);
        // Angles grow clockwise on screen, so sweeping -170 from 175 to 5 follows the lower half
        // of the outer ellipse through 90, the bottom. arcTo then joins to the inner ellipse at 5
        // and sweeps back +170 to 175, giving a band 0.023 baseSize thick (0.153 minus 0.13).
        this.path.addArc(this.insetBounds2, 175.0f, -170.0f);
        this.radius = this.baseSize * 0.13f;
        this.insetBounds2.set(this.centerX - (this.radius * 1.03f), this.centerY - this.radius, this.centerX + (this.radius * 0.97f), this.centerY + this.radius);
        this.path.arcTo(this.insetBounds2, 5.0f, 170.0f);
        this.path.close();
    }

    /**
     * Appends three closed contours without resetting the path, centred 0.005 baseSize left of and
     * 0.166 below the icon centre. The first runs round the outside of a square at 0.193 and back
     * round the inside at 0.165. This gives a frame 0.028 thick whose top-right corner is open
     * from x 0.05 along the top and from y -0.05 down the right side.
     */
    public final void buildFacePath() {
        this.centerX = this.insetBounds.centerX() - (this.baseSize * 0.005f);
        this.centerY = this.insetBounds.centerY() + (this.baseSize * 0.166f);
        this.path.moveTo(this.centerX + (this.baseSize * 0.05f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.193f), this.centerY + (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY + (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.05f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.05f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY + (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.165f), this.centerY + (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.05f), this.centerY - (this.baseSize * 0.165f));
        this.path.close();
        // Plus sign centred at (0.179, -0.179), with arms 0.028 thick reaching from 0.1 to 0.258.
        // The arms stop 0.05 short of the frame ends, so it sits in the open corner without
        // overlapping them, and EVEN_ODD cuts no holes.
        this.path.moveTo(this.centerX + (this.baseSize * 0.1f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.258f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.258f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.258f), this.centerY - (this.baseSize * 0.193f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.258f), this.centerY - (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.193f), this.centerY - (this.baseSize * 0.1f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.1f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.165f), this.centerY - (this.baseSize * 0.165f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.1f), this.centerY - (this.baseSize * 0.165f));
        this.path.close();
        // Glyph inside the frame: a stem 0.026 wide from y -0.094 to 0.068, a base bar 0.126 wide
        // from 0.068 to 0.094, and a flag at the top reaching left to -0.063.
        this.path.moveTo(this.centerX - (this.baseSize * 0.013f), this.centerY - (this.baseSize * 0.068f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.013f), this.centerY + (this.baseSize * 0.068f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.063f), this.centerY + (this.baseSize * 0.068f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.063f), this.centerY + (this.baseSize * 0.094f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.063f), this.centerY + (this.baseSize * 0.094f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.063f), this.centerY + (this.baseSize * 0.068f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.013f), this.centerY + (this.baseSize * 0.068f));
        this.path.lineTo(this.centerX + (this.baseSize * 0.013f), this.centerY - (this.baseSize * 0.094f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.063f), this.centerY - (this.baseSize * 0.094f));
        this.path.lineTo(this.centerX - (this.baseSize * 0.063f), this.centerY - (this.baseSize * 0.068f));
        this.path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The first four arguments give a horizontal line at centre height, running from 0.5
        // baseSize left of centre to 0.225 baseSize right of it.
        initPrimaryGradient(this.insetBounds.centerX() - (this.baseSize * 0.5f), this.insetBounds.centerY(), this.insetBounds.centerX() + (this.baseSize * 0.225f), this.insetBounds.centerY(), 0.5f, 1.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        buildRoundPath(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // Path.reset keeps the fill type, so the EVEN_ODD set here also applies to the face path
        // drawn below.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
        this.paint.setShader(this.gradient);
        this.path.reset();
        buildFacePath();
        canvas.drawPath(this.path, this.paint);
        // Resetting drops the shader, style and colour, so the next drawing method starts from a
        // plain anti-aliased paint.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        // With radius at 0.5 baseSize, 0.995 radius is 0.4975 baseSize, close to the 0.496 outline
        // of buildRoundPath. Likewise 0.385 radius is 0.1925 baseSize, the face frame edge.
        this.radius = this.baseSize * 0.5f;
        this.path.reset();
        this.path.moveTo(this.centerX2 - (this.radius * 0.995f), this.alphaScale - (this.radius * 0.85f));
        this.path.lineTo(this.centerX2 - (this.radius * 0.995f), this.alphaScale + (this.radius * 0.85f));
        this.path.quadTo(this.centerX2 - (this.radius * 0.995f), this.alphaScale + (this.radius * 0.995f), this.centerX2 - (this.radius * 0.8f), this.alphaScale + (this.radius * 0.995f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.8f), this.alphaScale + (this.radius * 0.995f));
        this.path.quadTo(this.centerX2 + (this.radius * 0.995f), this.alphaScale + (this.radius * 0.995f), this.centerX2 + (this.radius * 0.995f), this.alphaScale + (this.radius * 0.85f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.995f), this.alphaScale - (this.radius * 0.85f));
        this.path.quadTo(this.centerX2 + (this.radius * 0.995f), this.alphaScale - (this.radius * 0.995f), this.centerX2 + (this.radius * 0.85f), this.alphaScale - (this.radius * 0.995f));
        this.path.lineTo(this.centerX2 - (this.radius * 0.85f), this.alphaScale - (this.radius * 0.995f));
        this.path.quadTo(this.centerX2 - (this.radius * 0.995f), this.alphaScale - (this.radius * 0.995f), this.centerX2 - (this.radius * 0.995f), this.alphaScale - (this.radius * 0.85f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.path.reset();
        // Open square spanning x -0.385 to 0.3625 radius and y -0.0275 to 0.725 radius, with its
        // top-right corner left open like the face frame.
        this.path.moveTo(this.centerX2 + (this.radius * 0.09f), this.alphaScale - (this.radius * 0.0275f));
        this.path.lineTo(this.centerX2 - (this.radius * 0.385f), this.alphaScale - (this.radius * 0.0275f));
        this.path.lineTo(this.centerX2 - (this.radius * 0.385f), this.alphaScale + (this.radius * 0.725f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.3625f), this.alphaScale + (this.radius * 0.725f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.3625f), this.alphaScale + (this.radius * 0.24f));
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Two separate segments crossing at (0.3625, -0.0275) radius form a plus on the square's
        // open corner. The moveTo starts the second segment without joining it to the first.
        this.path.moveTo(this.centerX2 + (this.radius * 0.3625f), this.alphaScale + (this.radius * 0.14f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.3625f), this.alphaScale - (this.radius * 0.19f));
        this.path.moveTo(this.centerX2 + (this.radius * 0.2f), this.alphaScale - (this.radius * 0.0275f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.525f), this.alphaScale - (this.radius * 0.0275f));
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // Stem glyph: a short flag, a vertical from 0.175 to 0.515 radius, then a base line that
        // doubles back over itself to the right.
        this.path.moveTo(this.centerX2 - (this.radius * 0.135f), this.alphaScale + (this.radius * 0.175f));
        this.path.lineTo(this.centerX2, this.alphaScale + (this.radius * 0.175f));
        this.path.lineTo(this.centerX2, this.alphaScale + (this.radius * 0.515f));
        this.path.lineTo(this.centerX2 - (this.radius * 0.15f), this.alphaScale + (this.radius * 0.515f));
        this.path.lineTo(this.centerX2 + (this.radius * 0.1265f), this.alphaScale + (this.radius * 0.515f));
        canvas.drawPath(this.path, this.paint);
        // The arc centre comes from helper calls on insetBounds. Sweeping 0 to 180 with useCenter
        // false draws the lower half of a circle of radius 0.14 baseSize (0.28 of 0.5 baseSize),
        // with no edges to the centre.
        this.arcX = PathHelper.rightOf(this.insetBounds, 0.9f, 100.0f, this.centerX2);
        this.arcY = ShapeMath.percentOffset(this.insetBounds, 40.0f, 100.0f, this.alphaScale);
        this.arcRadius = this.radius * 0.28f;
        canvas.drawArc(this.arcX - this.arcRadius, this.arcY - this.arcRadius, this.arcX + this.arcRadius, this.arcY + this.arcRadius, 0.0f, 180.0f, false, this.paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        buildRoundPath(canvas);
        buildFacePath();
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(19, 270);
    }
}
