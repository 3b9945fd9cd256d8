/*
 * Draws an icon of three nested crescent-shaped bands under two corner brackets on a ShapeView,
 * with every size scaled by the inherited baseSize and every position taken from insetBounds. Each
 * band is built from arcs of ellipses that share one centre below the view's middle, traced into
 * the shared path and filled with the current paint. drawOverlay fills the bands with a solid
 * colour and a gradient, drawHighlight fills them in one colour, and drawForeground strokes the
 * brackets, three outline arcs and a dot. The inherited path, paint, width, height, innerBounds
 * and contentBounds fields are reused as scratch state from method to method. drawUpperLeaf must
 * run before the other two band methods because only it sets cornerScale.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class LeafIcon extends ShapeView {

    public LeafIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Fills the widest band in four steps: an outer arc of an ellipse with half-extents 0.709 by
     * 0.729 baseSize, short notch curves, a reversed arc of an ellipse 0.18 baseSize smaller on
     * each half-axis, and then close. With baseSize 100 the half-extents are 70.9 by 72.9 and 53
     * by 55, so the band is 17.9 thick at its top.
     */
    public final void drawUpperLeaf(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // Sets the shared vertical centre of the leaf ellipses 0.37 baseSize below the view
        // centre; drawMiddleLeaf and drawLowerLeaf read this field without setting it, so calling
        // them first would use whatever value it last held.
        cornerScale = insetBounds.centerY() + (0.37f * baseSize);

        Path path = this.path;
        // Clears the shared path so contours from an earlier shape are not filled again.
        path.reset();
        width = (0.710f * baseSize) - (0.001f * baseSize);
        height = (0.730f * baseSize) - (0.001f * baseSize);
        innerBounds.set(
                insetBounds.centerX() - width,
                cornerScale - height,
                insetBounds.centerX() + width,
                cornerScale + height);
        // Android measures angles clockwise from the positive x axis with y pointing down, so 230°
        // to 310° is the arc centred on the top of the ellipse; on the empty path arcTo starts the
        // contour at the arc's first point.
        path.arcTo(innerBounds, 230.000f, 80.000f);
        // The notch points are fractions of innerBounds' width and height, measured from its
        // centre and top, so they scale with the ellipse.
        path.quadTo(
                innerBounds.centerX() - (0.368f * innerBounds.width()),
                innerBounds.top + (0.152f * innerBounds.height()),
                innerBounds.centerX() - (0.343f * innerBounds.width()),
                innerBounds.top + (0.17f * innerBounds.height()));
        path.lineTo(
                innerBounds.centerX() - (0.29f * innerBounds.width()),
                innerBounds.top + (0.22f * innerBounds.height()));
        path.quadTo(
                innerBounds.centerX() - (0.27f * innerBounds.width()),
                innerBounds.top + (0.245f * innerBounds.height()),
                innerBounds.centerX() - (0.25f * innerBounds.width()),
                innerBounds.top + (0.22f * innerBounds.height()));

        // The inner edge uses an ellipse with the same centre and half-axes 0.18 baseSize shorter,
        // which sets the band's thickness.
        width = (0.710f * baseSize) - (0.180f * baseSize);
        height = (0.730f * baseSize) - (0.180f * baseSize);
        contentBounds.set(
                insetBounds.centerX() - width,
                cornerScale - height,
                insetBounds.centerX() + width,
                cornerScale + height);
        // A negative sweep traces the inner arc back from 310° to 230°, so the outer and inner
        // edges run in opposite directions and form one closed band; arcTo joins the arc to the
        // current point with a straight line.
        path.arcTo(contentBounds, 310.000f, -80.000f);
        path.quadTo(
                innerBounds.centerX() + (0.27f * innerBounds.width()),
                innerBounds.top + (0.245f * innerBounds.height()),
                innerBounds.centerX() + (0.29f * innerBounds.width()),
                innerBounds.top + (0.22f * innerBounds.height()));
        path.lineTo(
                innerBounds.centerX() + (0.343f * innerBounds.width()),
                innerBounds.top + (0.17f * innerBounds.height()));
        path.quadTo(
                innerBounds.centerX() + (0.36f * innerBounds.width()),
                innerBounds.top + (0.16f * innerBounds.height()),
                innerBounds.centerX() + (0.343f * innerBounds.width()),
                innerBounds.top + (0.135f * innerBounds.height()));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds the middle band in the same way as drawUpperLeaf, from ellipses with half-extents
     * 0.47 by 0.49 and 0.287 by 0.307 baseSize centred at cornerScale, which drawUpperLeaf must
     * already have set. With baseSize 100 the band is 49 - 30.7 = 18.3 thick at its top, and its
     * notch fractions differ from those of the upper band.
     */
    public final void drawMiddleLeaf(Canvas canvas) {
        RectF insetBounds = this.insetBounds;

        Path path = this.path;
        path.reset();
        width = (0.710f * baseSize) - (0.240f * baseSize);
        height = (0.730f * baseSize) - (0.240f * baseSize);
        innerBounds.set(
                insetBounds.centerX() - width,
                cornerScale - height,
                insetBounds.centerX() + width,
                cornerScale + height);
        path.arcTo(innerBounds, 230.000f, 80.000f);
        path.quadTo(
                innerBounds.centerX() - (0.378f * innerBounds.width()),
                innerBounds.top + (0.160f * innerBounds.height()),
                innerBounds.centerX() - (0.315f * innerBounds.width()),
                innerBounds.top + (0.200f * innerBounds.height()));
        path.lineTo(
                innerBounds.centerX() - (0.255f * innerBounds.width()),
                innerBounds.top + (0.260f * innerBounds.height()));
        path.quadTo(
                innerBounds.centerX() - (0.223f * innerBounds.width()),
                innerBounds.top + (0.290f * innerBounds.height()),
                innerBounds.centerX() - (0.195f * innerBounds.width()),
                innerBounds.top + (0.260f * innerBounds.height()));

        width = (0.710f * baseSize) - (0.423f * baseSize);
        height = (0.730f * baseSize) - (0.423f * baseSize);
        contentBounds.set(
                insetBounds.centerX() - width,
                cornerScale - height,
                insetBounds.centerX() + width,
                cornerScale + height);
        path.arcTo(contentBounds, 310.000f, -80.000f);
        path.quadTo(
                innerBounds.centerX() + (0.223f * innerBounds.width()),
                innerBounds.top + (0.290f * innerBounds.height()),
                innerBounds.centerX() + (0.255f * innerBounds.width()),
                innerBounds.top + (0.260f * innerBounds.height()));
        path.lineTo(
                innerBounds.centerX() + (0.315f * innerBounds.width()),
                innerBounds.top + (0.200f * innerBounds.height()));
        path.quadTo(
                innerBounds.centerX() + (0.378f * innerBounds.width()),
                innerBounds.top + (0.160f * innerBounds.height()),
                innerBounds.centerX() + (0.320f * innerBounds.width()),
                innerBounds.top + (0.115f * innerBounds.height()));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the smallest shape, from one ellipse with half-extents 0.228 by 0.248 baseSize. It has
     * no inner arc: the path dips instead to points near the ellipse centre, so the shape is solid
     * rather than a band. It reads insetBounds and cornerScale straight from the fields, so it too
     * must follow drawUpperLeaf.
     */
    public final void drawLowerLeaf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        width = (0.710f * baseSize) - (0.482f * baseSize);
        height = (0.730f * baseSize) - (0.482f * baseSize);
        innerBounds.set(
                insetBounds.centerX() - width,
                cornerScale - height,
                insetBounds.centerX() + width,
                cornerScale + height);
        path.arcTo(innerBounds, 230.000f, 80.000f);
        path.quadTo(
                innerBounds.centerX() - (0.39f * innerBounds.width()),
                innerBounds.top + 0.18f * innerBounds.height(),
                innerBounds.centerX() - (0.28f * innerBounds.width()),
                innerBounds.top + (0.250f * innerBounds.height()));
        // These y offsets are fractions of the ellipse's width, not its height.
        path.lineTo(
                innerBounds.centerX() - (0.06f * innerBounds.width()),
                innerBounds.centerY() - (0.05f * innerBounds.width()));
        path.quadTo(
                innerBounds.centerX(),
                innerBounds.centerY() - (0.02f * innerBounds.width()),
                innerBounds.centerX() + (0.06f * innerBounds.width()),
                innerBounds.centerY() + (0.05f * innerBounds.width()));
        path.lineTo(
                innerBounds.centerX() + (0.28f * innerBounds.width()),
                innerBounds.top + (0.250f * innerBounds.height()));
        path.quadTo(
                innerBounds.centerX() + (0.39f * innerBounds.width()),
                innerBounds.top + (0.180f * innerBounds.height()),
                innerBounds.centerX() + (0.32f * innerBounds.width()),
                innerBounds.top + (0.120f * innerBounds.height()));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the upper and middle bands in the solid accentHex colour, then switches the paint to
     * the gradient field for the lower shape.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // The primary gradient runs vertically from 0.15 to 0.30 baseSize below the view centre
        // with stops 0 and 1; that range lies within the lower shape, whose ellipse top is 0.122
        // baseSize down and whose centre is 0.37 baseSize down.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() + (0.15f * baseSize),
                insetBounds.centerX(), insetBounds.centerY() + (0.30f * baseSize),
                0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperLeaf(canvas);
        drawMiddleLeaf(canvas);
        // Setting the shader only after the first two fills keeps them solid; dithering reduces
        // banding in the gradient.
        paint.setShader(gradient);
        paint.setDither(true);
        drawLowerLeaf(canvas);
        // reset clears the shader, dither flag, colour and style so later drawing starts from
        // defaults, and anti-aliasing is switched back on because reset clears it as well.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes two mirrored corner brackets in accentHex, then three nested arcs and a filled dot
     * in accentColor, using whatever stroke width the paint already holds. On return the paint is
     * left in fill style with zero stroke width.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setColor(Color.parseColor("#" + accentHex));

        // Each corner is a quadratic curve whose control and end points lie radius apart. With
        // baseSize 100 the upper bracket's right leg runs 3 in from the right edge, from top+46 up
        // to top+19 (27 long). It then turns a 16 corner, spans 62 and turns another 16 corner.
        // Finally it drops 27, which leaves its left leg 97 in from the right edge.
        float radius = 0.16f * baseSize;
        Path path = this.path;
        path.reset();
        RectF insetBounds = this.insetBounds;

        // Upper bracket
        path.moveTo(insetBounds.right - (0.03f * baseSize),
                insetBounds.top + (0.46f * baseSize));
        path.lineTo(
                insetBounds.right - (0.03f * baseSize),
                insetBounds.top + (0.03f * baseSize) + radius);
        path.rQuadTo(0, -radius, -radius, -radius);
        path.rLineTo(-0.62f * baseSize, 0);
        path.rQuadTo(-radius, 0, -radius, radius);
        path.rLineTo(0, 0.27f * baseSize);

        // Lower bracket
        path.moveTo(insetBounds.right - (0.03f * baseSize),
                insetBounds.bottom - (0.46f * baseSize));
        path.lineTo(
                insetBounds.right - (0.03f * baseSize),
                insetBounds.bottom - (0.03f * baseSize) - radius);
        // The lower bracket repeats the upper one with every y offset negated, which mirrors it
        // about the view's horizontal centre.
        path.rQuadTo(0, radius, -radius, radius);
        path.rLineTo(-0.62f * baseSize, 0);
        path.rQuadTo(-radius, 0, -radius, -radius);
        path.rLineTo(0, -0.27f * baseSize);

        // Each bracket starts with moveTo and so is a separate contour, which lets a single stroke
        // call draw both without a line joining them.
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + accentColor));

        // This is the same 0.37 baseSize offset that drawUpperLeaf uses for cornerScale, so the
        // outline arcs share the bands' centre.
        float leafShiftY = 0.37f * baseSize;

        float outlineWidth = 0.48f * baseSize;
        float outlineHeight = 0.60f * baseSize;

        // The outer outline is an ellipse with half-extents 0.48 by 0.60 baseSize. It is swept
        // over the same 230° to 310° span as the bands, and useCenter false draws only the curve.
        innerBounds.set(
                insetBounds.centerX() - outlineWidth,
                insetBounds.centerY() + leafShiftY - outlineHeight,
                insetBounds.centerX() + outlineWidth,
                insetBounds.centerY() + leafShiftY + outlineHeight);
        canvas.drawArc(innerBounds, 230f, 80f, false, paint);

        // The second ellipse is 0.12 and 0.16 baseSize smaller, giving half-extents of 0.36 by
        // 0.44.
        outlineWidth = (0.48f * baseSize) - (0.12f * baseSize);
        outlineHeight = (0.60f * baseSize) - (0.16f * baseSize);
        innerBounds.set(
                insetBounds.centerX() - outlineWidth,
                insetBounds.centerY() + leafShiftY - outlineHeight,
                insetBounds.centerX() + outlineWidth,
                insetBounds.centerY() + leafShiftY + outlineHeight);

        canvas.drawArc(innerBounds, 230f, 80f, false, paint);

        // The innermost ellipse is 0.21 by 0.297 baseSize, and its arc is trimmed to run from 234°
        // to 306°.
        outlineWidth = (0.48f * baseSize) - (0.27f * baseSize);
        outlineHeight = (0.60f * baseSize) - (0.303f * baseSize);
        innerBounds.set(
                insetBounds.centerX() - outlineWidth,
                insetBounds.centerY() + leafShiftY - outlineHeight,
                insetBounds.centerX() + outlineWidth,
                insetBounds.centerY() + leafShiftY + outlineHeight);

        canvas.drawArc(innerBounds, 234f, 72f, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        // The dot's x is the last innerBounds centre, which equals the inset centre. It sits 0.24
        // baseSize below the view centre and has a radius of 0.055 baseSize.
        canvas.drawCircle(
                innerBounds.centerX(),
                insetBounds.centerY() + (0.24f * baseSize),
                baseSize * 0.055f,
                paint);
    }

    /**
     * Fills all three shapes with accentHex and with whatever shader and style the paint currently
     * carries; the upper band goes first because it sets cornerScale for the other two.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        drawUpperLeaf(canvas);
        drawMiddleLeaf(canvas);
        drawLowerLeaf(canvas);
    }

    /**
     * Lets the superclass draw first, then hands the canvas to the inherited drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and passes the fixed values 41 and 45 to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(41,45);
    }
}
