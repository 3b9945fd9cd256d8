/*
 * Draws a ring icon: a circle of radius 0.49 baseSize around the centre of insetBounds with a
 * curved body shape inside it, and in the foreground pass four arc segments and two open inner
 * curves. All shapes are built in the shared path field. buildBody only appends, so each caller
 * decides whether the body stands alone (drawOverlay resets the path first) or joins the circle
 * for an even-odd cutout (drawHighlight). Colours come from accentHex and accentColor as hex text
 * that Color.parseColor reads after a '#' prefix. drawOverlay resets the paint when it ends so the
 * gradient does not carry into later drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import drawing.PathHelper;
import ui.icon.ShapeView;

public final class RingIcon5 extends ShapeView {

    public RingIcon5(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    /**
     * Appends one contour without resetting or closing the path. The last point uses the same
     * offsets as the moveStart call (0.28 from the right edge, 0.39 above the bottom), and a fill
     * closes the contour implicitly.
     */
    public final void buildBody() {
        Path path = this.path;
        RectF bounds = this.insetBounds;
        float baseSize = this.baseSize;
        PathHelper.moveStart(baseSize, 0.39f, bounds.bottom, path, bounds.right - baseSize * 0.28f);
        path.quadTo(bounds.right - baseSize * 0.32f, bounds.bottom - baseSize * 0.23f,
                bounds.right - baseSize * 0.5f, bounds.bottom - baseSize * 0.19f);
        path.quadTo(bounds.left + baseSize * 0.327f, bounds.bottom - baseSize * 0.185f,
                bounds.left + baseSize * 0.285f, bounds.bottom - baseSize * 0.33f);
        // From here the points are measured from the top edge instead of the bottom; with top 0
        // and baseSize 100 this segment ends at (left + 32, 35).
        path.quadTo(bounds.left + baseSize * 0.24f, bounds.top + baseSize * 0.5f,
                bounds.left + baseSize * 0.32f, bounds.top + baseSize * 0.35f);
        path.quadTo(bounds.left + baseSize * 0.45f, bounds.top + baseSize * 0.16f,
                bounds.right - baseSize * 0.36f, bounds.top + baseSize * 0.2f);
        path.quadTo(bounds.right - baseSize * 0.2f, bounds.top + baseSize * 0.26f,
                bounds.right - baseSize * 0.305f, bounds.top + baseSize * 0.4f);
        path.quadTo(bounds.right - baseSize * 0.365f, bounds.top + baseSize * 0.45f,
                bounds.right - baseSize * 0.375f, bounds.top + baseSize * 0.395f);
        path.quadTo(bounds.right - baseSize * 0.3f, bounds.top + baseSize * 0.29f,
                bounds.right - baseSize * 0.39f, bounds.top + baseSize * 0.245f);
        path.quadTo(bounds.right - baseSize * 0.48f, bounds.top + baseSize * 0.22f,
                bounds.left + baseSize * 0.43f, bounds.top + baseSize * 0.35f);
        path.quadTo(bounds.left + baseSize * 0.33f, bounds.top + baseSize * 0.5f,
                bounds.left + baseSize * 0.385f, bounds.bottom - baseSize * 0.35f);
        path.quadTo(bounds.right - baseSize * 0.55f, bounds.bottom - baseSize * 0.195f,
                bounds.right - baseSize * 0.4f, bounds.bottom - baseSize * 0.29f);
        path.quadTo(bounds.right - baseSize * 0.33f, bounds.bottom - baseSize * 0.35f,
                bounds.right - baseSize * 0.327f, bounds.bottom - baseSize * 0.37f);
        path.quadTo(bounds.right - baseSize * 0.28f, bounds.bottom - baseSize * 0.435f,
                bounds.right - baseSize * 0.28f, bounds.bottom - baseSize * 0.39f);
    }

    /**
     * Records the centre in centerX2 and alphaScale, then draws a clockwise circle with the
     * current paint; with baseSize 100 its radius is 49, just inside a 100-wide square.
     */
    public final void drawCircle(Canvas canvas) {
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        float centerX2 = this.centerX2;
        float centerY = this.alphaScale;

        Path path = this.path;
        path.reset();
        path.addCircle(centerX2, centerY, baseSize * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        centerX2 = this.insetBounds.centerX();
        alphaScale = this.insetBounds.centerY();
        accentX = baseSize * 0.5f;
        // The gradient is horizontal at the centre height and runs from 0.25 baseSize left of
        // centre to 0.125 baseSize right of it, since accentX is half of baseSize.
        this.initPrimaryGradient(this.centerX2 - accentX * 0.5f, alphaScale,
                this.centerX2 + accentX * 0.25f,
                alphaScale, 0f, 1f);

        // accentHex must be hex digits without the '#', or parseColor throws
        // IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawCircle(canvas);

        paint.setShader(gradient);
        Path path = this.path;
        // The reset is needed because buildBody appends; without it the circle from drawCircle
        // would be drawn again under the gradient.
        path.reset();
        buildBody();
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        RectF bounds = this.insetBounds;
        inflateBounds(-bounds.width() * 0.02f);

        StringBuilder builder = app.config.PathHelper.setCapThenHex(paint, Paint.Cap.ROUND, "#");
        gapX = PathHelper.placeLabel(builder, accentColor, paint, bounds);
        gapY = bounds.centerY();
        float gapX2 = gapX;
        float gapY2 = gapY;
        accentX = baseSize * 0.495f;

        RectF bounds2 = this.insetBounds2;
        // The arc rectangle is centred on (gapX, gapY) with a half-size of about accentX, slightly
        // uneven on each side; bounds3 refers to this same object, not a copy.
        bounds2.set(gapX - accentX * 1.01f, gapY - accentX * 0.995f, gapX + accentX * 1.005f, gapY + accentX);
        RectF bounds3 = this.insetBounds2;

        Path path = this.path;
        path.reset();
        // The four arcs each span 76 degrees and start at 7, 97, 187 and 277 degrees, so a
        // 14-degree gap separates neighbours: 7 + 76 = 83, and the next starts at 97.
        path.addArc(bounds3, 7f, 76f);
        canvas.drawPath(path, paint);

        path.reset();
        path.addArc(bounds3, 187f, 76f);
        // The arcs at 7 and 187 degrees are drawn before this helper receives accentHex and the
        // arcs at 97 and 277 after it, so opposite arcs share a colour setting.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        path.addArc(bounds3, 97f, 76f);
        canvas.drawPath(path, paint);

        path.reset();
        path.addArc(bounds3, 277f, 76f);
        canvas.drawPath(path, paint);

        path.reset();
        // This open curve wraps the centre at roughly a third of baseSize and is stroked with the
        // paint state the arcs left.
        PathHelper.moveStart(baseSize, 0.102f, gapY2, path, gapX2 + baseSize * 0.216f);
        path.quadTo(gapX2 + baseSize * 0.333f, gapY2 - baseSize * 0.25f,
                gapX2 + baseSize * 0.15f, gapY2 - baseSize * 0.33f);
        path.quadTo(gapX2 - baseSize * 0.05f, gapY2 - baseSize * 0.38f,
                gapX2 - baseSize * 0.234f, gapY2 - baseSize * 0.15f);
        path.quadTo(gapX2 - baseSize * 0.327f, gapY2 - baseSize * 0.01f,
                gapX2 - baseSize * 0.284f, gapY2 + baseSize * 0.15f);
        path.quadTo(gapX2 - baseSize * 0.227f, gapY2 + baseSize * 0.35f,
                gapX2, gapY2 + baseSize * 0.326f);
        path.quadTo(gapX2 + baseSize * 0.2f, gapY2 + baseSize * 0.28f,
                gapX2 + baseSize * 0.251f, gapY2 + baseSize * 0.126f);
        canvas.drawPath(path, paint);

        // The smaller inner curve switches to accentColor, which, like accentHex, must be hex
        // digits that parse after '#'.
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        PathHelper.moveStart(baseSize, 0.172f, gapY2, path, gapX2 + baseSize * 0.148f);
        path.quadTo(gapX2 + baseSize * 0.15f, gapY2 - baseSize * 0.282f,
                gapX2 + baseSize * 0.03f, gapY2 - baseSize * 0.252f);
        path.quadTo(gapX2 - baseSize * 0.135f, gapY2 - baseSize * 0.195f,
                gapX2 - baseSize * 0.17f, gapY2);
        path.quadTo(gapX2 - baseSize * 0.195f, gapY2 + baseSize * 0.252f,
                gapX2, gapY2 + baseSize * 0.24f);
        path.quadTo(gapX2 + baseSize * 0.07f, gapY2 + baseSize * 0.237f,
                gapX2 + baseSize * 0.15f, gapY2 + baseSize * 0.15f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // The circle is first drawn as an outline; the same path, with the body added to it, is
        // then filled.
        paint.setStyle(Paint.Style.STROKE);
        // drawCircle resets the path, so before the body is appended the path holds only the
        // circle.
        drawCircle(canvas);
        paint.setStyle(Paint.Style.FILL);
        // the body is appended to the circle path, so the even-odd fill leaves it as a cutout
        buildBody();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; only the two fixed values are passed to
        // setColorAndAngle.
        setColorAndAngle(4, 225);
    }
}
