/*
 * Draws a ring icon around the centre of insetBounds, sized by baseSize: an outer circle, an inner
 * band, a top and bottom wing and, in the foreground, two discs with a left and right arc shape.
 * The shared path uses even-odd filling, so areas covered twice are left empty. drawCircleAndWings
 * appends to whatever the path holds, so drawHighlight builds the ring first while drawOverlay
 * resets the path before calling it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import app.shapes.ShapePaths;
import ui.icon.ShapeView;

public final class RingIcon extends ShapeView {
    public RingIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(37, 45);
    }

    public final void buildRingPath() {
        path.reset();
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.49f, Path.Direction.CW);
        // Path.reset keeps the fill type, so even-odd stays in force for later uses of this path.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawCircleAndWings(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);

        // 花蕊圈
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.29f, Path.Direction.CW);
        // Under even-odd fill the circles of radius 0.29 and 0.25 leave only the band between
        // them, 0.04 * baseSize wide.
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.25f, Path.Direction.CW);

        // 上翼
        float cX = insetBounds.left + baseSize * 0.4f;
        float cY = insetBounds.top;
        ShapePaths.addTopWing(baseSize, 0.35f, cY, path, cX);
        // Draws from the path's current point to 0.65 * baseSize from the left edge at the
        // vertical centre before the bottom wing is added.
        path.lineTo(insetBounds.left + baseSize * 0.65f, insetBounds.centerY());
        // 下翼
        cX = insetBounds.left + baseSize * 0.4f;
        cY = insetBounds.bottom;
        PathHelper.addBottomWing(baseSize, 0.35f, cY, path, cX);

        canvas.drawPath(path, paint);
    }

    /**
     * drawOverlay: draw the overlay for the icon.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bg = insetBounds;

        initPrimaryGradient(
                bg.centerX() + baseSize * 0.35f, bg.centerY(),
                bg.centerX() - baseSize * 0.35f, bg.centerY(),
                0f, 1f);

        paint.setColor(Color.parseColor("#" + accentHex));
        buildRingPath();
        canvas.drawPath(path, paint);

        // The gradient shader, running horizontally from right of centre to left of centre,
        // replaces the accent colour for the band and wings.
        paint.setShader(gradient);
        path.reset();
        drawCircleAndWings(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * drawForeground: 绘制图标主体（花瓣）
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));

        // centerX2, alphaScale and accentX are base fields reused as centre x, centre y and outer
        // radius; each call overwrites them.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.49f;
        canvas.drawCircle(centerX2, alphaScale, accentX, paint);

        paint.setColor(Color.parseColor("#" + accentColor));
        // The inner disc has radius 0.625 * 0.49 = 0.30625 * baseSize.
        canvas.drawCircle(centerX2, alphaScale, accentX * 0.625f, paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        //翼
        float cX = centerX2 - accentX * 0.2f;
        float cY = alphaScale;
        ShapePaths.addLeftArc(accentX, 0.325f, cY, path, cX);
        cX = centerX2 - (accentX * 0.2f);
        cY = alphaScale;
        ShapePaths.addRightArc(accentX, 0.325f, cY, path, cX);
        path.lineTo(centerX2 + accentX * 0.35f, alphaScale);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Building the ring first puts the outer circle in the same even-odd path, so wherever the
        // band and wings fall inside it they show as gaps.
        buildRingPath();
        drawCircleAndWings(canvas);
    }
}
