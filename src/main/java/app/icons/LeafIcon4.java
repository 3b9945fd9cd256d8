/*
 * Draws a two-part leaf-like glyph whose points are fractions of baseSize measured from the inset
 * bounds' top-left corner, so the shape scales with the view. drawFirstPath and drawSecondPath
 * each rebuild the shared path and draw it with whatever the shared paint holds, so callers set
 * colour or shader first. drawOverlay fills the first part in the accent hex colour and the second
 * with the gradient, and drawHighlight reuses both outlines with paint as left. drawForeground
 * draws two opposed open arcs about the centre, and each layer that changes paint ends by
 * resetting it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class LeafIcon4 extends ShapeView {

    public LeafIcon4(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(34, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base draw runs before drawIcon, so anything it paints lies underneath the icon
        // layers.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public final void drawFirstPath(Canvas canvas) {
        // The path object is shared by every draw method, so it must be cleared before each new
        // outline or segments would pile up.
        path.reset();

        float left = insetBounds.left;
        float top = insetBounds.top;

        // With baseSize 100 and the inset corner at (0, 0) this starts at (33.5, 2).
        path.moveTo(left + baseSize * 0.335F, top + baseSize * 0.02F);
        path.quadTo(left + baseSize * 0.47F, top + baseSize * 0.01F, left + baseSize * 0.44F, top + baseSize * 0.13F);

        path.lineTo(left + baseSize * 0.24F, top + baseSize * 0.33F);
        // forceMoveTo is false, so a straight segment joins the current point to the arc start;
        // the negative sweep runs the arc backwards from 210 to 50 degrees.
        path.arcTo(left + baseSize * 0.2F, top + baseSize * 0.272F, left + baseSize * 0.53F, top + baseSize * 0.62F, 210F, -160F, false);
        path.lineTo(left + baseSize * 0.59F, top + baseSize * 0.47F);

        path.quadTo(left + baseSize * 0.72F, top + baseSize * 0.47F, left + baseSize * 0.69F, top + baseSize * 0.58F);
        path.lineTo(left + baseSize * 0.54F, top + baseSize * 0.73F);

        // Sweeps 165 degrees forward from 64 around a larger oval, giving the long outer curve
        // before close() returns to the start.
        path.arcTo(left + baseSize * 0.04F, top + baseSize * 0.12F, left + baseSize * 0.69F, top + baseSize * 0.79F, 64F, 165F, false);

        path.close();

        // Drawn with the paint's current style, colour and shader, all of which the caller sets.
        canvas.drawPath(path, paint);
    }

    public final void drawSecondPath(Canvas canvas) {
        path.reset();

        float left = insetBounds.left;
        float top = insetBounds.top;

        path.moveTo(left + baseSize * 0.3F, top + baseSize * 0.4F);
        path.lineTo(left + baseSize * 0.43F, top + baseSize * 0.28F);

        // A 176-degree arc from 235 forms the outer edge of the second part; as in the first path,
        // a line joins it to the previous point.
        path.arcTo(left + baseSize * 0.31F, top + baseSize * 0.21F, left + baseSize * 0.95F, top + baseSize * 0.87F, 235F, 176F, false);
        path.lineTo(left + baseSize * 0.65F, top + baseSize * 0.98F);

        path.quadTo(left + baseSize * 0.52F, top + baseSize * 0.99F, left + baseSize * 0.54F, top + baseSize * 0.87F);
        path.lineTo(left + baseSize * 0.74F, top + baseSize * 0.673F);

        path.arcTo(left + baseSize * 0.41F, top + baseSize * 0.39F, left + baseSize * 0.79F, top + baseSize * 0.73F, 40F, -125F, false);
        path.quadTo(left + baseSize * 0.54F, top + baseSize * 0.39F, left + baseSize * 0.5F, top + baseSize * 0.44F);
        path.lineTo(left + baseSize * 0.43F, top + baseSize * 0.51F);

        path.quadTo(left + baseSize * 0.29F, top + baseSize * 0.57F, left + baseSize * 0.3F, top + baseSize * 0.4F);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // The gradient line runs horizontally through the centre; with baseSize 100 and centre
        // (50, 50) it goes from (25, 50) to (100, 50).
        initPrimaryGradient(insetBounds.centerX() - baseSize * 0.25F, insetBounds.centerY(),
                insetBounds.centerX() + baseSize * 0.5F, insetBounds.centerY(), 0F, 1F);
        // accentHex must hold hex digits without the leading hash, since parseColor throws
        // IllegalArgumentException for any other form.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawFirstPath(canvas);

        // The colour stays set but the shader replaces its RGB for the second part.
        paint.setShader(gradient);
        drawSecondPath(canvas);

        // reset clears shader, colour, style and the anti-alias flag, so anti-aliasing is switched
        // back on for the next layer.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStrokeCap(Paint.Cap.ROUND);

        float midX = this.insetBounds.centerX();
        float midY = this.insetBounds.centerY();
        // These locals only shorten the coordinate expressions; the local path is the same object
        // as the field, not a copy.
        float baseSize = this.baseSize;
        Path path = this.path;

        path.reset();

        path.moveTo(midX - baseSize * 0.075F, midY - baseSize * 0.495F);
        path.lineTo(midX - baseSize * 0.35F, midY - baseSize * 0.18F);
        // insetBounds2 is scratch storage for the arc oval, so whatever it held before is
        // overwritten.
        insetBounds2.set(midX - baseSize * 0.3975F, midY - baseSize * 0.28F,
                midX + baseSize * 0.11F, midY + baseSize * 0.219F);

        // Sweeps 185 degrees backward from 220, then a line runs to just right of centre; the path
        // is left open.
        path.arcTo(insetBounds2, 220F, -185F);
        path.lineTo(midX + baseSize * 0.17F, midY - baseSize * 0.01F);
        canvas.drawPath(path, paint);

        // Mirrored second stroke in the accent colour
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();

        path.moveTo(midX + baseSize * 0.1F, midY + baseSize * 0.4925F);

        path.lineTo(midX + baseSize * 0.345F, midY + baseSize * 0.18F);
        // This oval is the first one reflected through the centre, so the second stroke is roughly
        // the first turned half a turn.
        insetBounds2.set(midX - baseSize * 0.11F, midY - baseSize * 0.219F,
                midX + baseSize * 0.3975F, midY + baseSize * 0.28F);
        path.arcTo(insetBounds2, 35F, -180F);
        path.lineTo(midX - baseSize * 0.17F, midY + baseSize * 0.025F);

        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Both parts are drawn with paint as the caller left it; nothing here sets colour or
        // shader.
        drawFirstPath(canvas);
        drawSecondPath(canvas);
    }

}
