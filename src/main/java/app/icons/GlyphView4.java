/*
 * Draws a two-part glyph onto a Canvas. The left part is a group of stroked and filled pieces
 * drawn by drawOutlineGlyph. The right part is a curved closed shape plus a peaked shape with
 * bars, drawn by drawFilledGlyph, and drawForeground also draws it in two colours. Every point is
 * a fraction of unitSize (half of baseSize) offset from the centre of insetBounds2. The methods
 * share the inherited paint, path, centerX3, centerY2 and unitSize, so drawOutlineGlyph has to run
 * before anything that reads the centre or unit. drawForeground, drawHighlight and drawOverlay
 * differ only in how they colour the paint around those two drawing routines.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class GlyphView4 extends ShapeView {

    /**
     * Passes both arguments unchanged to ShapeView. In this class, centerX3, centerY2 and unitSize
     * are assigned only inside drawOutlineGlyph, not here.
     */
    public GlyphView4 ( Context context, ThemeCatalogBase catalog) {

        super( context, catalog );

    }

    /**
     * Draws the outline pieces and the curved right-hand shape in the accentHex colour, then the
     * peaked shape and its bars in the accentColor colour. The curved shape repeats the first path
     * of drawFilledGlyph point for point, so a change to one needs the same change in the other.
     * The paint is not reset at the end, so the FILL style and the second colour stay on it for
     * whatever draws next.
     */
    @Override
    public
    final void drawForeground(Canvas c) {

        // parseColor throws IllegalArgumentException if "#" + accentHex is not a valid colour
        // string. The same applies to accentColor below.
        int neutral = Color.parseColor( "#" + accentHex );

        // The colour is set before drawOutlineGlyph because that method changes only style and
        // stroke width. Its strokes and the following curved shape therefore share this colour.
        paint.setColor( neutral );
        drawOutlineGlyph(c);
        // This closed path is drawn with FILL_AND_STROKE, the style drawOutlineGlyph leaves on the
        // paint, so it is both filled and outlined at the 1% stroke width.
        path.reset();
        path.moveTo( centerX3 - unitSize * 0.15f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 + unitSize * 0.2f,centerY2 - unitSize * 0.385f );
        path.quadTo(
                centerX3 + unitSize * 0.4f,
                centerY2 - unitSize * 0.38f,
                centerX3 + unitSize * 0.4425f,
                centerY2 - unitSize * 0.2f );
        path.quadTo(
                centerX3 + unitSize * 0.43f,
                centerY2 - unitSize * 0.05f,
                centerX3 + unitSize * 0.26f,
                centerY2 - unitSize * 0.015f);
        path.quadTo(
                centerX3 + unitSize * 0.43f,
                centerY2 + unitSize * 0.01f,
                centerX3 + unitSize * 0.47f,
                centerY2 + unitSize * 0.15f );
        path.lineTo( centerX3 + unitSize * 0.47f, centerY2 + unitSize * 0.25f );
        path.quadTo(
                centerX3 + unitSize * 0.475f,
                centerY2 + unitSize * 0.45f,
                centerX3 + unitSize * 0.61f,
                centerY2 + unitSize * 0.37f );
        path.quadTo(
                centerX3 + unitSize * 0.4f,
                centerY2 + unitSize * 0.485f,
                centerX3 + unitSize * 0.35f,
                centerY2 + unitSize * 0.25f );
        path.lineTo( centerX3 + unitSize * 0.35f, centerY2 + unitSize * 0.11f );
        path.quadTo(
                centerX3 + unitSize * 0.31f,
                centerY2 - unitSize * 0.015f,
                centerX3 + unitSize * 0.2f,
                centerY2 - unitSize * 0.01f);
        // These two lines go out to 0.07 and straight back to 0.2 at the same y, enclosing no
        // area. Only the stroke renders them, as a bar 0.13 of the unit long, which is 13 px when
        // baseSize = 200.
        path.lineTo( centerX3 + unitSize * 0.07f,centerY2 - unitSize * 0.01f );
        path.lineTo( centerX3 + unitSize * 0.2f,centerY2 - unitSize * 0.01f );
        path.quadTo(
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.05f,
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.12f );
        path.quadTo(
                centerX3 + unitSize * 0.32f,
                centerY2 - unitSize * 0.175f,
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.25f );
        path.quadTo(
                centerX3 + unitSize * 0.3f,
                centerY2 - unitSize * 0.375f,
                centerX3 + unitSize * 0.15f,
                centerY2 - unitSize * 0.385f );

        path.close();
        c.drawPath( path, paint );

        // The remaining parts use the secondary colour
        paint.setColor( Color.parseColor( "#" + accentColor ) );

        // FILL without stroke means the open path below is filled as if closed back to its start,
        // and its edges get no outline.
        paint.setStyle( Paint.Style.FILL );

        path.reset();
        // The peak rises from 0.387 of the unit below the centre to 0.41 above it. With baseSize =
        // 200 that runs from 38.7 px below the centre to 41 px above.
        path.moveTo( centerX3 + unitSize * 0.295f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.585f, centerY2 - unitSize * 0.41f );
        path.lineTo( centerX3 + unitSize * 0.88f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.75f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.525f, centerY2 + unitSize * 0.25f );

        c.drawPath( path, paint );

        // drawLine always strokes whatever the style, using the width set in drawOutlineGlyph.
        // These bars lie along the baseline y = 0.387 and across the peak at y = 0.12.
        c.drawLine(
                centerX3 + unitSize * 0.6625f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.98f,
                centerY2 + unitSize * 0.387f,
                paint );

        c.drawLine(
                centerX3 + unitSize * 0.46f,
                centerY2 + unitSize * 0.12f,
                centerX3 + unitSize * 0.675f,
                centerY2 + unitSize * 0.12f,
                paint );

        c.drawLine(
                centerX3 + unitSize * 0.215f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.37f,
                centerY2 + unitSize * 0.387f,
                paint );

        // This line retraces the peak's left edge from (0.295, 0.387) to (0.585, -0.41), giving
        // that edge the stroke thickness the FILL-only shape lacks.
        c.drawLine(
                centerX3 + unitSize * 0.295f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.585f,
                centerY2 - unitSize * 0.41f,
                paint );

    }

    /**
     * Sets no colour or shader itself, so both parts take whatever the paint already holds.
     * drawFilledGlyph sets no style before its first path, so that path inherits FILL_AND_STROKE
     * from drawOutlineGlyph; swapping the two calls would draw it with whatever style the paint
     * had before.
     */
    @Override
    public final void drawHighlight(Canvas c) {

        drawOutlineGlyph( c );
        drawFilledGlyph( c );

    }

    /**
     * With baseSize = 200 the gradient line starts 2 px left of and above the centre of
     * insetBounds2 and ends 20 px right of and 60 px below it.
     */
    @Override
    public final void drawOverlay(Canvas c) {

        // The gradient runs from just above-left of the centre to a point below-right, over
        // positions 0 to 1. It is initialised before the outline is drawn so that gradient holds it
        // by the time setShader is called.
        initPrimaryGradient(
                insetBounds2.centerX() - baseSize * 0.01f,
                insetBounds2.centerY() - baseSize * 0.01f,
                insetBounds2.centerX() + baseSize * 0.1f,
                insetBounds2.centerY() + baseSize * 0.3f,
                0.0f,
                1f );

        int colorWhite = Color.parseColor( "#" + accentHex );
        paint.setColor(colorWhite);
        drawOutlineGlyph( c );
        // The gradient is set only after the outline is drawn. The outline keeps the plain colour,
        // and only the filled glyph gets the gradient.
        paint.setShader( gradient );
        drawFilledGlyph( c );
        // Resetting clears the gradient, style and stroke width so later draws start from defaults.
        // Anti-aliasing is re-enabled because reset turns it off.
        paint.reset();
        paint.setAntiAlias( true );

    }

    public
    final void drawOutlineGlyph ( Canvas c ) {

        // The first path below is an open polyline drawn with STROKE only, so it shows as
        // connected strokes and is never filled.
        paint.setStyle( Paint.Style.STROKE );
        // The stroke width is 1% of baseSize, so it is 2 px when baseSize = 200. It stays in force for
        // every later stroke until the paint is reset.
        paint.setStrokeWidth( baseSize * 0.01f );
        // drawOutlineGlyph sets centerX3, centerY2 and unitSize from insetBounds2 and baseSize, so it has
        // to run before any other drawing here that reads them. drawForeground, drawHighlight and
        // drawOverlay all call it first for that reason.
        centerX3 = insetBounds2.centerX();
        centerY2 = insetBounds2.centerY();

        // All glyph coordinates are fractions of unitSize, which is half of baseSize. With baseSize =
        // 200 the unit is 100, so an offset of 0.935f lands 93.5 px from the centre.
        unitSize = baseSize * 0.5f;

        //Stroke border
        path.reset();
        path.moveTo( centerX3 - unitSize * 0.935f, centerY2 - unitSize * 0.15f );
        path.lineTo( centerX3 - unitSize * 0.935f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 - unitSize * 0.4f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 - unitSize * 0.84f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.38f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.38f, centerY2 + unitSize * 0.16f );

        c.drawPath( path, paint );

        // From here on, each closed piece is filled and also stroked, which widens its filled area
        // by half the stroke width beyond its edges. This style is still on the paint when the
        // method returns, and the first path of drawForeground and drawFilledGlyph depends on it.
        paint.setStyle( Paint.Style.FILL_AND_STROKE );

        path.reset();
        path.moveTo( centerX3 - unitSize * 0.935f, centerY2 - unitSize * 0.15f );
        path.lineTo( centerX3 - unitSize * 0.935f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 - unitSize * 0.725f, centerY2 - unitSize * 0.385f );
        path.quadTo(
                centerX3 - unitSize * 0.925f,
                centerY2 - unitSize * 0.34f,
                centerX3 - unitSize * 0.935f,
                centerY2 - unitSize * 0.15f );

        c.drawPath( path, paint );

        path.reset();
        // This path is left open. The fill closes it from (-0.535, 0.385) back to (-0.4, -0.385),
        // but the stroke does not draw that closing edge.
        path.moveTo( centerX3 - unitSize * 0.4f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 - unitSize * 0.84f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.97f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.535f, centerY2 + unitSize * 0.385f );

        c.drawPath( path, paint );

        path.reset();
        path.moveTo( centerX3 - unitSize * 0.38f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.38f, centerY2 + unitSize * 0.16f );
        path.quadTo(
                centerX3 - unitSize * 0.38f,
                centerY2 + unitSize * 0.35f,
                centerX3 - unitSize * 0.58f,
                centerY2 + unitSize * 0.387f );

        c.drawPath( path, paint );

        path.reset();
        // A single eight-point outline, filled and stroked, spanning x from -0.575 to +0.065 of
        // the unit. With baseSize = 200 that is 57.5 px left to 6.5 px right of the centre.
        path.moveTo( centerX3 - unitSize * 0.575f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.285f, centerY2 - unitSize * 0.41f );
        path.lineTo( centerX3 - unitSize * 0.05f, centerY2 + unitSize * 0.215f );
        path.lineTo( centerX3 - unitSize * 0.05f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 + unitSize * 0.065f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 + unitSize * 0.065f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.115f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 - unitSize * 0.345f, centerY2 + unitSize * 0.24f );

        c.drawPath( path, paint );

        //Lines
        c.drawLine(
                centerX3 - unitSize * 0.21f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.155f,
                centerY2 + unitSize * 0.387f,
                paint );

        // A crossbar at y = 0.12 from -0.475 to -0.215 of the unit, level with the bar
        // drawForeground and drawFilledGlyph draw on the right.
        c.drawLine(
                centerX3 - unitSize * 0.475f,
                centerY2 + unitSize * 0.12f,
                centerX3 - unitSize * 0.215f,
                centerY2 + unitSize * 0.12f,
                paint );

    }

    /**
     * Reads centerX3, centerY2 and unitSize as last set by drawOutlineGlyph. Calling it first
     * would place the glyph from whatever values those fields already hold. It sets no colour, so
     * in drawOverlay the gradient shader fills it and in drawHighlight the existing paint colour
     * does.
     */
    public
    final void drawFilledGlyph ( Canvas c ) {

        path.reset();
        path.moveTo( centerX3 - unitSize * 0.15f, centerY2 - unitSize * 0.385f );
        path.lineTo( centerX3 + unitSize * 0.2f,centerY2 - unitSize * 0.385f );
        path.quadTo(
                centerX3 + unitSize * 0.4f,
                centerY2 - unitSize * 0.38f,
                centerX3 + unitSize * 0.4425f,
                centerY2 - unitSize * 0.2f );
        path.quadTo(
                centerX3 + unitSize * 0.43f,
                centerY2 - unitSize * 0.05f,
                centerX3 + unitSize * 0.26f,
                centerY2 - unitSize * 0.015f);
        path.quadTo(
                centerX3 + unitSize * 0.43f,
                centerY2 + unitSize * 0.01f,
                centerX3 + unitSize * 0.47f,
                centerY2 + unitSize * 0.15f );
        path.lineTo( centerX3 + unitSize * 0.47f, centerY2 + unitSize * 0.25f );
        path.quadTo(
                centerX3 + unitSize * 0.475f,
                centerY2 + unitSize * 0.45f,
                centerX3 + unitSize * 0.61f,
                centerY2 + unitSize * 0.37f );
        path.quadTo(
                centerX3 + unitSize * 0.4f,
                centerY2 + unitSize * 0.485f,
                centerX3 + unitSize * 0.35f,
                centerY2 + unitSize * 0.25f );
        path.lineTo( centerX3 + unitSize * 0.35f, centerY2 + unitSize * 0.11f );
        path.quadTo(
                centerX3 + unitSize * 0.31f,
                centerY2 - unitSize * 0.015f,
                centerX3 + unitSize * 0.2f,
                centerY2 - unitSize * 0.01f);
        path.lineTo( centerX3 + unitSize * 0.07f,centerY2 - unitSize * 0.01f );
        path.lineTo( centerX3 + unitSize * 0.2f,centerY2 - unitSize * 0.01f );
        path.quadTo(
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.05f,
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.12f );
        path.quadTo(
                centerX3 + unitSize * 0.32f,
                centerY2 - unitSize * 0.175f,
                centerX3 + unitSize * 0.315f,
                centerY2 - unitSize * 0.25f );
        path.quadTo(
                centerX3 + unitSize * 0.3f,
                centerY2 - unitSize * 0.375f,
                centerX3 + unitSize * 0.15f,
                centerY2 - unitSize * 0.385f );

        path.close();
        c.drawPath( path, paint );

        // Switching to FILL leaves the peak below unoutlined, and this style remains on the paint
        // after the method returns.
        paint.setStyle( Paint.Style.FILL );

        path.reset();
        path.moveTo( centerX3 + unitSize * 0.295f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.585f, centerY2 - unitSize * 0.41f );
        path.lineTo( centerX3 + unitSize * 0.88f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.75f, centerY2 + unitSize * 0.387f );
        path.lineTo( centerX3 + unitSize * 0.525f, centerY2 + unitSize * 0.25f );

        c.drawPath( path, paint );

        c.drawLine(
                centerX3 + unitSize * 0.6625f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.98f,
                centerY2 + unitSize * 0.387f,
                paint );

        c.drawLine(
                centerX3 + unitSize * 0.46f,
                centerY2 + unitSize * 0.12f,
                centerX3 + unitSize * 0.675f,
                centerY2 + unitSize * 0.12f,
                paint );

        // A short baseline bar from 0.215 to 0.37 that overlaps the peak's left foot at 0.295.
        c.drawLine(
                centerX3 + unitSize * 0.215f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.37f,
                centerY2 + unitSize * 0.387f,
                paint );

        c.drawLine(
                centerX3 + unitSize * 0.295f,
                centerY2 + unitSize * 0.387f,
                centerX3 + unitSize * 0.585f,
                centerY2 - unitSize * 0.41f,
                paint );

    }

    /**
     * The superclass draws first, so whatever drawIcon paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw( c );
        drawIcon( c );
    }

    /**
     * Ignores the canvas and passes the two fixed values 25 and 135 to setColorAndAngle.
     */
    @Override
    public
    void setColorForIP13(Canvas c) {
        setColorAndAngle( 25, 135 );
    }

}
