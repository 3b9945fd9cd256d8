/*
 * Draws a vector icon on a ShapeView: one closed outline, two cut-out voids, a filled base strip
 * and a gradient-shaded diagonal edge, all placed relative to the centre of insetBounds and scaled
 * by baseSize. drawOutline sets the shared fields centerX2, alphaScale and accentX, which
 * drawHighlight3 and the segment in drawOverlay then read, so it must run before them in each
 * pass. Every draw step reuses the inherited path and paint, so each step depends on the style,
 * fill type and shader left by the step before it. drawOverlay and drawForeground are alternative
 * passes over the same geometry: one shaded with gradients, one flat in two accent colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class ShapeIcon2 extends ShapeView {

    public ShapeIcon2(Context context, ThemeCatalogBase themeCatalogBase) {
        super(context, themeCatalogBase);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used here; this only passes fixed values to the superclass.
        setColorAndAngle(31,45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so anything drawIcon paints covers it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // drawOutline sets this same colour again, so the call here has no further effect on the
        // result.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);
    }

    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));

        // A stroke width of 0 is Android's hairline mode, which draws one pixel wide at any scale,
        // so the outline pass stays thin however large baseSize is.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        paint.setAntiAlias(true);

        // These three fields are read after this method returns, by drawHighlight3 and by the
        // segment in drawOverlay. accentX is half of baseSize, so each factor below is a fraction
        // of the half-size. With baseSize 100 and centre (50, 50), accentX is 50, and the first
        // point lies at (50 + 0.885*50, 50 + 0.97*50) = (94.25, 98.5).
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        //Main shape
        path.reset();
        // The contour starts at the bottom right, runs left along the flat base at +0.97, and
        // climbs the left side. It crosses the top near -0.98 and comes back down the right side
        // through a diagonal notch, so the shape spans almost the whole baseSize square.
        path.moveTo(centerX2 + 0.885f*accentX, alphaScale + 0.97f*accentX);
        path.lineTo(centerX2 - 0.885f*accentX, alphaScale + 0.97f*accentX);
        path.lineTo(centerX2 - 0.885f*accentX, alphaScale + 0.74f*accentX);
        path.quadTo(centerX2 - 0.85f*accentX, alphaScale + 0.72f*accentX, centerX2 - 0.68f*accentX, alphaScale + 0.7f*accentX);
        path.quadTo(centerX2 - 0.78f*accentX, alphaScale + 0.615f*accentX, centerX2 - 0.725f*accentX, alphaScale + 0.59f*accentX);
        path.lineTo(centerX2 - 0.81f*accentX, alphaScale + 0.59f*accentX);
        path.lineTo(centerX2 - 0.795f*accentX, alphaScale + 0.45f*accentX);
        path.lineTo(centerX2 - 0.81f*accentX, alphaScale + 0.45f*accentX);
        path.lineTo(centerX2 - 0.81f*accentX, alphaScale + 0.315f*accentX);
        path.lineTo(centerX2 - 0.825f*accentX, alphaScale + 0.315f*accentX);
        path.lineTo(centerX2 - 0.825f*accentX, alphaScale + 0.01f*accentX);
        path.lineTo(centerX2 - 0.815f*accentX, alphaScale + 0.01f*accentX);
        path.lineTo(centerX2 - 0.815f*accentX, alphaScale - 0.06f*accentX);
        path.lineTo(centerX2 - 0.8f*accentX, alphaScale - 0.06f*accentX);
        path.quadTo(centerX2 - 0.8f*accentX, alphaScale - 0.16f*accentX, centerX2 - 0.71f*accentX, alphaScale - 0.25f*accentX);
        path.lineTo(centerX2 - 0.68f*accentX, alphaScale - 0.31f*accentX);
        path.lineTo(centerX2 - 0.57f*accentX, alphaScale - 0.4f*accentX);
        path.lineTo(centerX2 - 0.53f*accentX, alphaScale - 0.48f*accentX);
        path.lineTo(centerX2 - 0.5f*accentX, alphaScale - 0.48f*accentX);
        path.quadTo(centerX2 - 0.47f*accentX, alphaScale - 0.45f*accentX, centerX2 - 0.44f*accentX, alphaScale - 0.47f*accentX);
        path.lineTo(centerX2 - 0.44f*accentX, alphaScale - 0.51f*accentX);
        path.quadTo(centerX2 - 0.48f*accentX, alphaScale - 0.52f*accentX, centerX2 - 0.48f*accentX, alphaScale - 0.56f*accentX);
        path.lineTo(centerX2 - 0.49f*accentX, alphaScale - 0.56f*accentX);
        path.lineTo(centerX2 - 0.49f*accentX, alphaScale - 0.72f*accentX);
        path.lineTo(centerX2 - 0.48f*accentX, alphaScale - 0.72f*accentX);

        path.quadTo(centerX2 - 0.48f*accentX, alphaScale - 0.82f*accentX, centerX2 - 0.39f*accentX, alphaScale - 0.9f*accentX);
        path.quadTo(centerX2 - 0.32f*accentX, alphaScale - 0.98f*accentX, centerX2 - 0.18f*accentX, alphaScale - 0.97f*accentX);

        path.lineTo(centerX2 - 0.18f*accentX, alphaScale - 0.95f*accentX);
        path.lineTo(centerX2 - 0.08f*accentX, alphaScale - 0.95f*accentX);
        path.quadTo(centerX2 - 0.01f*accentX, alphaScale - 0.925f*accentX, centerX2, alphaScale - 0.88f*accentX);
        path.quadTo(centerX2 + 0.01f*accentX, alphaScale - 0.83f*accentX, centerX2 + 0.04f*accentX, alphaScale - 0.85f*accentX);
        path.quadTo(centerX2 + 0.03f*accentX, alphaScale - 0.81f*accentX, centerX2 + 0.09f*accentX, alphaScale - 0.75f*accentX);
        path.quadTo(centerX2 + 0.125f*accentX, alphaScale - 0.65f*accentX, centerX2 + 0.07f*accentX, alphaScale - 0.6f*accentX);
        path.quadTo(centerX2 + 0.0525f*accentX, alphaScale - 0.59f*accentX, centerX2 + 0.04f*accentX, alphaScale - 0.59f*accentX);
        path.quadTo(centerX2 - 0.01f*accentX, alphaScale - 0.56f*accentX, centerX2 + 0.01f*accentX, alphaScale - 0.5f*accentX);
        path.lineTo(centerX2 + 0.02f*accentX, alphaScale - 0.45f*accentX);
        path.lineTo(centerX2 - 0.03f*accentX, alphaScale - 0.45f*accentX);
        path.lineTo(centerX2 - 0.03f*accentX, alphaScale - 0.42f*accentX);
        path.lineTo(centerX2 - 0.04f*accentX, alphaScale - 0.42f*accentX);
        path.lineTo(centerX2 - 0.04f*accentX, alphaScale - 0.39f*accentX);
        path.lineTo(centerX2 - 0.05f*accentX, alphaScale - 0.39f*accentX);
        path.lineTo(centerX2 - 0.055f*accentX, alphaScale - 0.37f*accentX);
        path.lineTo(centerX2 - 0.07f*accentX, alphaScale - 0.37f*accentX);
        path.lineTo(centerX2 - 0.07f*accentX, alphaScale - 0.35f*accentX);
        path.lineTo(centerX2 - 0.085f*accentX, alphaScale - 0.35f*accentX);
        path.quadTo(centerX2 - 0.12f*accentX, alphaScale - 0.275f*accentX, centerX2 - 0.22f*accentX, alphaScale - 0.35f*accentX);
        path.quadTo(centerX2 - 0.29f*accentX, alphaScale - 0.38f*accentX, centerX2 - 0.24f*accentX, alphaScale - 0.325f*accentX);
        path.lineTo(centerX2 - 0.22f*accentX, alphaScale - 0.275f*accentX);
        path.lineTo(centerX2 - 0.2f*accentX, alphaScale - 0.25f*accentX);
        path.quadTo(centerX2 - 0.175f*accentX, alphaScale - 0.125f*accentX, centerX2 - 0.08f*accentX, alphaScale - 0.06f*accentX);
        path.quadTo(centerX2 - 0.06f*accentX, alphaScale - 0.01f*accentX, centerX2 - 0.02f*accentX, alphaScale + 0.01f*accentX);
        path.quadTo(centerX2 - 0.01f*accentX, alphaScale + 0.01f*accentX, centerX2 - 0.025f*accentX, alphaScale + 0.06f*accentX);
        path.quadTo(centerX2 + 0.005f*accentX, alphaScale + 0.05f*accentX, centerX2 + 0.015f*accentX, alphaScale + 0.08f*accentX);
        path.quadTo(centerX2 + 0.15f*accentX, alphaScale + 0.05f*accentX, centerX2 + 0.275f*accentX, alphaScale - 0.05f*accentX);
        path.quadTo(centerX2 + 0.31f*accentX, alphaScale - 0.085f*accentX, centerX2 + 0.265f*accentX, alphaScale - 0.105f*accentX);
        // These three points form the narrow diagonal spike at the upper right. drawOverlay traces
        // the same four points again, from the point in the line above through these, to shade
        // this edge with the secondary gradient.
        path.lineTo(centerX2 + 0.5f*accentX, alphaScale - 0.4f*accentX);
        path.lineTo(centerX2 + 0.68f*accentX, alphaScale - 0.4f*accentX);
        path.lineTo(centerX2 + 0.475f*accentX, alphaScale - 0.1f*accentX);
        path.quadTo(centerX2 + 0.475f*accentX, alphaScale + 0.02f*accentX, centerX2 + 0.31f*accentX, alphaScale + 0.06f*accentX);


        path.lineTo(centerX2 + 0.205f*accentX, alphaScale + 0.15f*accentX);
        path.quadTo(centerX2 + 0.255f*accentX, alphaScale + 0.275f*accentX, centerX2 + 0.39f*accentX, alphaScale + 0.475f*accentX);
        path.quadTo(centerX2 + 0.465f*accentX, alphaScale + 0.58f*accentX, centerX2 + 0.41f*accentX, alphaScale + 0.575f*accentX);
        path.lineTo(centerX2 + 0.485f*accentX, alphaScale + 0.7f*accentX);
        path.quadTo(centerX2 + 0.705f*accentX, alphaScale + 0.95f*accentX, centerX2 + 0.88f*accentX, alphaScale + 0.92f*accentX);
        path.close();

        // The contour is stroked before any holes are added, so the hairline follows only the
        // outer edge.
        canvas.drawPath(path, paint);


        // Cut out the inner void
        paint.setStyle(Paint.Style.FILL);

        // With even-odd filling, any region enclosed by both the outer contour and an inner
        // sub-path counts as outside, so the two sub-paths below become holes in the filled shape.
        path.setFillType(Path.FillType.EVEN_ODD);


        // The path is not reset here, so this sub-path is appended to the outer contour and filled
        // together with it. This first void is a small triangle with one curved side, just left of
        // centre and slightly below it.
        path.moveTo(centerX2 - 0.255f*accentX, alphaScale + 0.135f*accentX);
        path.lineTo(centerX2 - 0.285f*accentX, alphaScale + 0.275f*accentX);
        path.lineTo(centerX2 - 0.15f*accentX, alphaScale + 0.195f*accentX);
        path.quadTo(centerX2 - 0.195f*accentX, alphaScale + 0.205f*accentX, centerX2 - 0.255f*accentX, alphaScale + 0.135f*accentX);
        path.close();

        // This second void lies above the base. Its last curve, from (+0.36, +0.91) to (-0.285,
        // +0.735), is the same curve that drawHighlight3 uses as its upper edge, so the strip that
        // method fills fits directly under this hole.
        path.moveTo(centerX2 - 0.285f*accentX, alphaScale + 0.735f*accentX);
        path.lineTo(centerX2 + 0.07f*accentX, alphaScale + 0.475f*accentX);
        path.quadTo(centerX2 + 0.07f*accentX, alphaScale + 0.525f*accentX, centerX2 + 0.15f*accentX, alphaScale + 0.6f*accentX);
        path.quadTo(centerX2 + 0.165f*accentX, alphaScale + 0.685f*accentX, centerX2 + 0.225f*accentX, alphaScale + 0.72f*accentX);
        path.lineTo(centerX2 + 0.275f*accentX, alphaScale + 0.7f*accentX);
        path.lineTo(centerX2 + 0.325f*accentX, alphaScale + 0.77f*accentX);
        path.lineTo(centerX2 + 0.36f*accentX, alphaScale + 0.81f*accentX);
        path.lineTo(centerX2 + 0.36f*accentX, alphaScale + 0.91f*accentX);
        path.quadTo(centerX2 - 0.15f*accentX, alphaScale + 0.72f*accentX, centerX2 - 0.285f*accentX, alphaScale + 0.735f*accentX);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The primary gradient runs horizontally from the left edge to 0.24*baseSize short of the
        // right edge, at 0.4*baseSize below centre. That places it across the lower part of the
        // icon, where the base strip is drawn.
        float gradient1StartX = insetBounds.left;
        float gradient1StartY = insetBounds.centerY() + 0.4f*baseSize;
        float gradient1EndX = insetBounds.right  - 0.24f*baseSize;
        float gradient1EndY = insetBounds.centerY()  + 0.4f*baseSize;

        initPrimaryGradient(gradient1StartX, gradient1StartY, gradient1EndX, gradient1EndY, 0f, 1f);

        float gradient2StartX = insetBounds.centerX();
        // The secondary gradient runs vertically over a band only 0.1*baseSize tall, from 0.2 to
        // 0.1 of baseSize above centre. Most of the diagonal segment drawn below therefore falls
        // outside this band.
        float gradient2StartY = insetBounds.centerY() - 0.2f*baseSize;
        float gradient2EndX = insetBounds.centerX();
        float gradient2EndY = insetBounds.centerY() - 0.1f*baseSize;

        initSecondaryGradient(gradient2StartX, gradient2StartY, gradient2EndX, gradient2EndY, 0f, 1f);

        // --- Begin Drawing ---

        paint.setColor(Color.parseColor("#" + accentHex));
        // This call also refreshes centerX2, alphaScale and accentX, which the code below needs.
        // It leaves the paint in FILL style, which drawHighlight3 relies on.
        drawOutline(canvas);

        // While a shader is set, Android takes the paint's colour only for its alpha. The accent
        // colour set above therefore does not tint the strip that drawHighlight3 fills.
        paint.setShader(gradient);
        drawHighlight3(canvas);

        paint.setShader(secondaryGradient);

        path.reset();
        // These four points repeat the diagonal spike of the main outline, so the gradient lands
        // exactly on that edge.
        path.moveTo(centerX2 + 0.265f*accentX, alphaScale - 0.105f*accentX);
        path.lineTo(centerX2 + 0.5f*accentX, alphaScale - 0.4f*accentX);
        path.lineTo(centerX2 + 0.68f*accentX, alphaScale - 0.4f*accentX);
        path.lineTo(centerX2 + 0.475f*accentX, alphaScale - 0.1f*accentX);

        app.config.PathHelper.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // Outline stroke + path
        Paint outlinePaint = paint;

        // outlinePaint refers to the same object as paint, so changes made through either name
        // reach drawOutline and drawHighlight3.
        outlinePaint.setColor(Color.parseColor("#" + accentHex));
        drawOutline(canvas);

        // Accent-filled shape (inner part)
        outlinePaint.setColor(Color.parseColor("#" + accentColor));
        // drawHighlight3 sets no style of its own. It fills here because drawOutline left the
        // paint in FILL style, and it is painted over the outline just drawn in accentHex.
        drawHighlight3(canvas);
    }

    /**
     * The path is rebuilt from scratch, but it takes its placement from the fields set by the most
     * recent drawOutline. It is drawn with the paint exactly as the caller left it, including any
     * shader.
     */
    public final void drawHighlight3(Canvas canvas) {
        path.reset();
        // The strip shares its bottom-left corner and left curve with the main outline. It ends on
        // the bottom curve of the second void, so it fills the band between the base line at +0.97
        // and that hole.
        path.moveTo(centerX2 + 0.36f*accentX, alphaScale + 0.97f*accentX);
        path.lineTo(centerX2 - 0.885f*accentX, alphaScale + 0.97f*accentX);
        path.lineTo(centerX2 - 0.885f*accentX, alphaScale + 0.74f*accentX);
        path.quadTo(centerX2 - 0.85f*accentX, alphaScale + 0.72f*accentX, centerX2 - 0.68f*accentX, alphaScale + 0.7f*accentX);
        path.lineTo(centerX2 - 0.285f*accentX, alphaScale + 0.735f*accentX);
        path.quadTo(centerX2 - 0.15f*accentX, alphaScale + 0.72f*accentX, centerX2 + 0.36f*accentX, alphaScale + 0.91f*accentX);
        path.close();

        canvas.drawPath(path, paint);
    }

}
