/*
 * Draws an icon made of a broken ring of six tapered segments and a triangle reaching from the
 * right edge toward the center, scaled by baseSize inside insetBounds. buildArcs and buildTriangle
 * write into the shared path, and the overridden draw hooks combine them. drawOverlay fills the
 * ring in the accent color and the triangle with a gradient. drawForeground draws plain arcs and a
 * filled triangle. drawHighlight paints both shapes in one call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class ArcTriangleIcon extends ShapeView {
    /**
     * Resets the path and adds six closed ring segments around a center 0.128*size left of the
     * bounds center, using an outer square of half-side 0.36*size and an inner one of 0.215*size.
     * Each segment runs clockwise on the outer arc; arcTo then draws a line to the inner arc and
     * sweeps back, and close joins the ends. With size 100 the center sits 12.8 left of the bounds
     * center and the squares are 72 and 43 wide. centerX2, alphaScale and accentX are overwritten
     * as scratch values.
     */
    public final void buildArcs(RectF bounds, float size) {
        this.centerX2 = bounds.centerX() - 0.128f * size;
        this.alphaScale = bounds.centerY();
        accentX = size * 0.36f;
        this.innerBounds.set(
                this.centerX2 - accentX,
                this.alphaScale - accentX,
                this.centerX2 + accentX,
                this.alphaScale + accentX
        );

        accentX = size * 0.215f;
        this.contentBounds.set(
                this.centerX2 - accentX,
                this.alphaScale - accentX,
                this.centerX2 + accentX,
                this.alphaScale + accentX
        );
        this.path.reset();
        // Angles start at the positive x axis and grow clockwise on screen. The outer sweeps widen
        // 10, 15, 20, 25, 30 degrees while the gaps between segments shrink 30, 25, 20, 15, 10.
        this.path.addArc(this.innerBounds, 355f, 10f);
        this.path.arcTo(this.contentBounds, 5f, -10f);
        this.path.close();

        this.path.addArc(this.innerBounds, 35f, 15f);
        this.path.arcTo(this.contentBounds, 50f, -15f);
        this.path.close();

        this.path.addArc(this.innerBounds, 75f, 20f);
        this.path.arcTo(this.contentBounds, 95f, -20f);
        this.path.close();

        this.path.addArc(this.innerBounds, 115f, 25f);
        this.path.arcTo(this.contentBounds, 140f, -25f);
        this.path.close();

        this.path.addArc(this.innerBounds, 155f, 30f);
        this.path.arcTo(this.contentBounds, 185f, -30f);
        this.path.close();

        // The outer arc covers 195 to 286 degrees but the inner arc runs only from 280 back to
        // 195, so this segment's closing edge is slanted rather than radial.
        this.path.addArc(this.innerBounds, 195f, 91f);
        this.path.arcTo(this.contentBounds, 280f, -85f);
        this.path.close();
    }

    /**
     * Appends a closed triangle without resetting the path. The top edge is horizontal at
     * 0.135*size below the top, from the right edge to 0.04*size right of center. The third vertex
     * sits 0.095*size left of center and 0.435*size below the top.
     */
    public final void buildTriangle(RectF bounds, float size) {
        this.path.moveTo(bounds.right, bounds.top + (0.135f * size));
        this.path.lineTo(bounds.centerX() + (size * 0.04f), bounds.top + (size * 0.135f));
        this.path.lineTo(bounds.centerX() - (size * 0.095f), bounds.top + (size * 0.435f));
        this.path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.centerX2 = this.insetBounds.centerX();
        this.alphaScale = this.insetBounds.centerY();
        accentX = this.baseSize * 0.5f;

        // The gradient runs horizontally along the triangle's top row, from the x of its lower
        // vertex to the right edge.
        this.initPrimaryGradient(
                this.insetBounds.centerX() - this.baseSize * 0.095f,
                this.insetBounds.centerY() - this.baseSize * 0.135f,
                this.insetBounds.right,
                this.insetBounds.centerY() - this.baseSize * 0.135f,
                0.3f,
                1.0f
        );

        // The ring is drawn in the accent color; the gradient shader is attached only after this
        // draw, for the triangle.
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        buildArcs(this.insetBounds, this.baseSize);
        canvas.drawPath(this.path, this.paint);

        this.paint.setShader(this.gradient);
        // buildTriangle only appends, so without this reset the ring would be painted again with
        // the gradient.
        this.path.reset();
        buildTriangle(this.insetBounds, this.baseSize);

        app.config.PathHelper.drawPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        this.centerX2 = this.insetBounds.centerX() - 0.128f * this.baseSize;
        this.alphaScale = this.insetBounds.centerY();
        // Six open arcs lie on a 0.34*size radius around the shifted center. addArc starts a new
        // contour each time, so no connecting lines are drawn. Start angles 25, 60, 100 and 145
        // differ from the segments in buildArcs.
        accentX = this.baseSize * 0.34f;
        this.innerBounds.set(
                this.centerX2 - accentX,
                this.alphaScale - accentX,
                this.centerX2 + accentX,
                this.alphaScale + accentX
        );

        this.path.reset();
        this.path.addArc(this.innerBounds, 355f, 10f);
        this.path.addArc(this.innerBounds, 25f, 15f);
        this.path.addArc(this.innerBounds, 60f, 20f);
        this.path.addArc(this.innerBounds, 100f, 25f);
        this.path.addArc(this.innerBounds, 145f, 30f);
        this.path.addArc(this.innerBounds, 195f, 91f);

        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        this.paint.setStyle(Paint.Style.FILL);

        // This triangle's top edge lies at 0.155*size, from center+0.05*size to center+0.48*size,
        // and its apex is at center-0.075*size, 0.415*size down. The helper receives the starting
        // vertex's coordinates.
        this.path.reset();
        this.path.moveTo(this.insetBounds.centerX() + (this.baseSize * 0.05f), this.insetBounds.top + (0.155f * this.baseSize));
        this.path.lineTo(this.insetBounds.centerX() + (this.baseSize * 0.48f), this.insetBounds.top + (0.155f * this.baseSize));
        this.path.lineTo(this.insetBounds.centerX() - (0.075f * this.baseSize), this.insetBounds.top + (0.415f * this.baseSize));
        PathHelper.lineToFromTop(this.baseSize, 0.155f, this.insetBounds.top, this.path, 0.05f * this.baseSize + this.insetBounds.centerX());

        app.config.PathHelper.drawPath(canvas, this.path, this.paint, true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // buildArcs resets the path, so it must run before buildTriangle, which appends.
        RectF bounds = this.insetBounds;
        buildArcs(bounds, this.baseSize);
        buildTriangle(bounds, this.baseSize);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setColorAndAngle(7, 0);
    }

    public ArcTriangleIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
