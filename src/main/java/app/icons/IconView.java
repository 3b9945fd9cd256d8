/*
 * Draws one vector icon on a Canvas from fixed fractions of baseSize placed around the centre of
 * insetBounds, using the path, paint, arcBounds and gradient inherited from ShapeView. drawOutline
 * builds a shape from an outer contour and an inner one. drawOverlay fills that shape with a
 * vertical gradient, and drawHighlight fills it with whatever the paint already holds.
 * drawForeground recolours the paint from accentHex and builds more contours scaled by half of
 * baseSize, then draws them in two batches. onDraw lets the parent draw first and then calls
 * drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSegments;
import ui.icon.ShapeView;

/**
 * Keeps no state of its own; every coordinate is computed from the inherited insetBounds and
 * baseSize at the moment a draw method runs.
 */
public final class IconView extends ShapeView {
    public IconView(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    // Outer silhouette plus an inner contour; the even-odd fill cuts the inner one out.
    public final void drawOutline(final Canvas canvas) {
        // Clearing first lets drawOverlay and drawHighlight both call this on the same shared path
        // without a second copy of the shape piling up.
        path.reset();
        // The outer contour starts at the bottom, just right of centre. With baseSize 100 and the
        // inset centre at (50, 50), the x passed here is 55. The final quadTo ends at (55, 98.5),
        // which matches this x and the 0.485 fraction.
        PathSegments.moveBelow(baseSize, 0.485f, insetBounds.centerY(), path, insetBounds.centerX() + 0.05f * baseSize);
        PathSegments.lineBelow(baseSize, 0.485f, insetBounds.centerY(), path, insetBounds.centerX() - 0.05f * baseSize);
        // From here the left side is traced upward. Each control and end point is the centre
        // offset by a fraction of baseSize, so the shape scales with the view.
        path.quadTo(insetBounds.centerX() - 0.17f * baseSize, insetBounds.centerY() + 0.47f * baseSize, insetBounds.centerX() - 0.2495f * baseSize, insetBounds.centerY() + 0.3975f * baseSize);
        PathSegments.lineBelow(baseSize, 0.3f, insetBounds.centerY(), path, insetBounds.centerX() - 0.385f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.48f * baseSize, insetBounds.centerY() + 0.235f * baseSize, insetBounds.centerX() - 0.385f * baseSize, insetBounds.centerY() + 0.1525f * baseSize);
        PathSegments.lineAbove(baseSize, 0.065f, insetBounds.centerY(), path, insetBounds.centerX() - 0.18f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.13f * baseSize, insetBounds.centerY() - 0.1075f * baseSize, insetBounds.centerX() - 0.06f * baseSize, insetBounds.centerY() - 0.0975f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.04f * baseSize, insetBounds.centerY() - 0.17f * baseSize, insetBounds.centerX() - 0.0875f * baseSize, insetBounds.centerY() - 0.2325f * baseSize);
        PathSegments.lineAbove(baseSize, 0.14f, insetBounds.centerY(), path, insetBounds.centerX() - 0.17f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.28f * baseSize, insetBounds.centerY() - 0.02f * baseSize, insetBounds.centerX() - 0.37f * baseSize, insetBounds.centerY() - 0.14f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.34f * baseSize, insetBounds.centerY() - 0.115f * baseSize, insetBounds.centerX() - 0.31f * baseSize, insetBounds.centerY() - 0.16f * baseSize);
        path.quadTo(insetBounds.centerX() - 0.23f * baseSize, insetBounds.centerY() - 0.25f * baseSize, insetBounds.centerX() - 0.15f * baseSize, insetBounds.centerY() - 0.25f * baseSize);
        PathSegments.lineAbove(baseSize, 0.25f, insetBounds.centerY(), path, insetBounds.centerX() - 0.095f * baseSize);
        // arcBounds is a shared RectF that is reused here. Its oval is 0.3175 of baseSize wide and
        // 0.3035 tall, centred at (centerX + 0.03625 × baseSize, centerY − 0.33825 × baseSize).
        // With baseSize 100 that is about 31.75 by 30.35.
        arcBounds.set(insetBounds.centerX() - 0.1225f * baseSize, insetBounds.centerY() - 0.49f * baseSize, insetBounds.centerX() + 0.195f * baseSize, insetBounds.centerY() - 0.1865f * baseSize);
        // Android measures these angles clockwise from the positive x axis, with y pointing down.
        // The arc starts at 145 degrees, lower left of the oval, and sweeps 200 degrees over the
        // top to 345 degrees. arcTo adds a straight line from the current point to the arc start
        // when the two differ.
        path.arcTo(arcBounds, 145.0f, 200.0f);
        PathSegments.lineAbove(baseSize, 0.31f, insetBounds.centerY(), path, insetBounds.centerX() + 0.19f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.185f * baseSize, insetBounds.centerY() - 0.29f * baseSize, insetBounds.centerX() + 0.2025f * baseSize, insetBounds.centerY() - 0.28f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.2025f * baseSize, insetBounds.centerY() - 0.25f * baseSize, insetBounds.centerX() + 0.195f * baseSize, insetBounds.centerY() - 0.2f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.19f * baseSize, insetBounds.centerY() - 0.155f * baseSize, insetBounds.centerX() + 0.14f * baseSize, insetBounds.centerY() - 0.16f * baseSize);
        PathSegments.lineAbove(baseSize, 0.16f, insetBounds.centerY(), path, insetBounds.centerX() + 0.1175f * baseSize);
        PathSegments.lineAbove(baseSize, 0.04f, insetBounds.centerY(), path, insetBounds.centerX() + 0.095f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.1925f * baseSize, insetBounds.centerY() + 0.02f * baseSize, insetBounds.centerX() + 0.1975f * baseSize, insetBounds.centerY() + 0.12f * baseSize);
        PathSegments.lineBelow(baseSize, 0.3225f, insetBounds.centerY(), path, insetBounds.centerX() + 0.1925f * baseSize);
        PathSegments.lineBelow(baseSize, 0.2425f, insetBounds.centerY(), path, insetBounds.centerX() + 0.3f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.33f * baseSize, insetBounds.centerY() + 0.23f * baseSize, insetBounds.centerX() + 0.32f * baseSize, insetBounds.centerY() + 0.19f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.295f * baseSize, insetBounds.centerY() + 0.13f * baseSize, insetBounds.centerX() + 0.35f * baseSize, insetBounds.centerY() + 0.105f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.4f * baseSize, insetBounds.centerY() + 0.08f * baseSize, insetBounds.centerX() + 0.4225f * baseSize, insetBounds.centerY() + 0.12f * baseSize);
        PathSegments.lineBelow(baseSize, 0.21f, insetBounds.centerY(), path, insetBounds.centerX() + 0.4225f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.42f * baseSize, insetBounds.centerY() + 0.24f * baseSize, insetBounds.centerX() + 0.4f * baseSize, insetBounds.centerY() + 0.25f * baseSize);
        PathSegments.lineBelow(baseSize, 0.405f, insetBounds.centerY(), path, insetBounds.centerX() + 0.25f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.17f * baseSize, insetBounds.centerY() + 0.485f * baseSize, insetBounds.centerX() + 0.05f * baseSize, insetBounds.centerY() + 0.485f * baseSize);
        // Ends the outer contour. The next move starts a separate contour, so the inner shape is
        // never joined to the outer one.
        path.close();
        // The inner contour has three corners. The last lineBelow repeats this call's fraction and
        // x, so the contour returns to its start.
        PathSegments.moveBelow(baseSize, 0.1325f, insetBounds.centerY(), path, insetBounds.centerX() - 0.185f * baseSize);
        PathSegments.lineBelow(baseSize, 0.215f, insetBounds.centerY(), path, insetBounds.centerX() - 0.2835f * baseSize);
        PathSegments.lineBelow(baseSize, 0.35f, insetBounds.centerY(), path, insetBounds.centerX() - 0.125f * baseSize);
        PathSegments.lineBelow(baseSize, 0.1325f, insetBounds.centerY(), path, insetBounds.centerX() - 0.185f * baseSize);
        // This must be set before drawPath. Under the default winding rule, whether the inner
        // contour becomes a hole would depend on the direction each contour is traced.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Paints with the shared paint as the caller left it: the gradient shader when called from
        // drawOverlay, unchanged settings when called from drawHighlight.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs vertically across exactly baseSize, centred on insetBounds. For
        // example, with baseSize 120 and centre y 80 it runs from y 20 to y 140 along x = centerX.
        initPrimaryGradient(
                insetBounds.centerX(),
                insetBounds.centerY() - baseSize * 0.5f,
                insetBounds.centerX(),
                insetBounds.centerY() + baseSize * 0.5f,
                0f,
                1f
        );

        // The shader has to be on the paint before drawOutline, because drawOutline draws with
        // this same paint.
        paint.setShader(gradient);
        drawOutline(canvas);
        // The reset removes the shader so later draws through the shared paint do not pick up the
        // gradient. The reset also returns the paint to defaults, which is why anti-aliasing is
        // switched back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Sets the paint colour from accentHex, with a builder that already holds "#", before any
        // foreground contour is drawn.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);

        // These inherited fields are assigned here, before any path call reads them. Foreground
        // coordinates are fractions of accentX, half of baseSize, so a fraction of 1.0 reaches
        // half the icon size from the centre. With baseSize 200, accentX is 100 and the first x
        // below is centerX − 20.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        // The path may still hold the outline contours from an earlier call, so it is emptied
        // before the first foreground batch.
        path.reset();

        PathSegments.moveAbove(accentX, 0.515f, alphaScale, path, centerX2 - accentX * 0.2f);
        path.quadTo(centerX2 - accentX * 0.35f, alphaScale - accentX * 0.575f, centerX2 - accentX * 0.545f, alphaScale - accentX * 0.405f);
        path.quadTo(centerX2 - accentX * 0.6f, alphaScale - accentX * 0.305f, centerX2 - accentX * 0.65f, alphaScale - accentX * 0.295f);
        path.quadTo(centerX2 - accentX * 0.675f, alphaScale - accentX * 0.275f, centerX2 - accentX * 0.85f, alphaScale - accentX * 0.395f);
        PathSegments.moveAbove(accentX, 0.395f, alphaScale, path, centerX2 - accentX * 0.85f);
        path.quadTo(centerX2 - accentX * 0.5f, alphaScale - accentX * 0.025f, centerX2 - accentX * 0.315f, alphaScale - accentX * 0.305f);
        PathSegments.lineAbove(accentX, 0.465f, alphaScale, path, centerX2 - accentX * 0.175f);
        // The first batch is handed to the helpers together with canvas and paint. The result of
        // drawAndStartColor is passed straight into applyColor along with accentColor.
        PathHelper.applyColor(PathHelper.drawAndStartColor(canvas, path, paint, "#"), accentColor, paint, path);
        // A three-point contour follows. closeBelow finishes it, and canvas.drawPath paints it
        // with the paint as the helpers left it.
        PathSegments.moveBelow(accentX, 0.75f, alphaScale, path, centerX2 - accentX * 0.2f);
        PathSegments.lineBelow(accentX, 0.44f, alphaScale, path, centerX2 - accentX * 0.535f);
        PathHelper.closeBelow(accentX, 0.275f, alphaScale, path, centerX2 - accentX * 0.35f);
        canvas.drawPath(path, paint);

        // Cleared so that the large shape below does not redraw the earlier batches.
        path.reset();
        // The large shape starts at the bottom, right of centre: with accentX 100 it is 98.5 below
        // centre and 20 to the right. Its last quadTo ends at this same point.
        PathSegments.moveBelow(accentX, 0.985f, alphaScale, path, centerX2 + accentX * 0.2f);
        PathSegments.lineBelow(accentX, 0.985f, alphaScale, path, centerX2 - accentX * 0.15f);
        path.quadTo(centerX2 - accentX * 0.25f, alphaScale + accentX * 0.965f, centerX2 - accentX * 0.35f, alphaScale + accentX * 0.905f);
        PathSegments.lineBelow(accentX, 0.605f, alphaScale, path, centerX2 - accentX * 0.775f);
        path.quadTo(centerX2 - accentX * 0.915f, alphaScale + accentX * 0.475f, centerX2 - accentX * 0.775f, alphaScale + accentX * 0.35f);
        PathSegments.lineAbove(accentX, 0.15f, alphaScale, path, centerX2 - accentX * 0.3f);
        path.quadTo(centerX2 - accentX * 0.175f, alphaScale - accentX * 0.225f, centerX2 - accentX * 0.1f, alphaScale - accentX * 0.17f);
        PathSegments.lineAbove(accentX, 0.25f, alphaScale, path, centerX2 - accentX * 0.08f);
        path.quadTo(centerX2 - accentX * 0.08f, alphaScale - accentX * 0.325f, centerX2 - accentX * 0.105f, alphaScale - accentX * 0.375f);
        path.quadTo(centerX2 - accentX * 0.175f, alphaScale - accentX * 0.475f, centerX2 - accentX * 0.215f, alphaScale - accentX * 0.605f);
        path.quadTo(centerX2 - accentX * 0.225f, alphaScale - accentX * 0.975f, centerX2 + accentX * 0.1f, alphaScale - accentX * 0.98f);
        path.quadTo(centerX2 + accentX * 0.35f, alphaScale - accentX * 0.965f, centerX2 + accentX * 0.41f, alphaScale - accentX * 0.775f);
        PathSegments.lineAbove(accentX, 0.605f, alphaScale, path, centerX2 + accentX * 0.41f);
        PathSegments.lineAbove(accentX, 0.55f, alphaScale, path, centerX2 + accentX * 0.435f);
        PathSegments.lineAbove(accentX, 0.45f, alphaScale, path, centerX2 + accentX * 0.435f);
        path.quadTo(centerX2 + accentX * 0.41f, alphaScale - accentX * 0.325f, centerX2 + accentX * 0.35f, alphaScale - accentX * 0.315f);
        PathSegments.lineAbove(accentX, 0.315f, alphaScale, path, centerX2 + accentX * 0.265f);
        PathSegments.lineAbove(accentX, 0.08f, alphaScale, path, centerX2 + accentX * 0.225f);
        path.quadTo(centerX2 + accentX * 0.375f, alphaScale + accentX * 0.05f, centerX2 + accentX * 0.42f, alphaScale + accentX * 0.175f);
        PathSegments.lineBelow(accentX, 0.665f, alphaScale, path, centerX2 + accentX * 0.42f);
        PathSegments.lineBelow(accentX, 0.51f, alphaScale, path, centerX2 + accentX * 0.625f);
        path.quadTo(centerX2 + accentX * 0.7f, alphaScale + accentX * 0.465f, centerX2 + accentX * 0.665f, alphaScale + accentX * 0.4f);
        PathSegments.lineBelow(accentX, 0.325f, alphaScale, path, centerX2 + accentX * 0.655f);
        path.quadTo(centerX2 + accentX * 0.65f, alphaScale + accentX * 0.275f, centerX2 + accentX * 0.705f, alphaScale + accentX * 0.24f);
        PathSegments.lineBelow(accentX, 0.21f, alphaScale, path, centerX2 + accentX * 0.775f);
        path.quadTo(centerX2 + accentX * 0.885f, alphaScale + accentX * 0.185f, centerX2 + accentX * 0.875f, alphaScale + accentX * 0.3f);
        PathSegments.lineBelow(accentX, 0.405f, alphaScale, path, centerX2 + accentX * 0.875f);
        path.quadTo(centerX2 + accentX * 0.885f, alphaScale + accentX * 0.5f, centerX2 + accentX * 0.805f, alphaScale + accentX * 0.55f);
        PathSegments.lineBelow(accentX, 0.875f, alphaScale, path, centerX2 + accentX * 0.5f);
        path.quadTo(centerX2 + accentX * 0.395f, alphaScale + accentX * 0.975f, centerX2 + accentX * 0.2f, alphaScale + accentX * 0.985f);
        // The final batch is drawn through PathHelper.drawPath with its flag set to true.
        PathHelper.drawPath(canvas, path, paint, true);
    }
    
    @Override
    public final void drawHighlight(Canvas canvas) {
        // No shader or colour is set here, so the outline is filled with whatever the paint
        // currently holds.
        drawOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The parent draws first, so the icon painted by drawIcon lands on top of the parent's
        // output.
        super.onDraw(canvas);
        drawIcon(canvas);
    }
    
    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed values 21 and 225 to setColorAndAngle; nothing is drawn on the canvas
        // here.
        setColorAndAngle(21, 225);
    }
}
