/*
 * Draws a glyph icon from stroked and even-odd-filled paths laid out around the centre of
 * insetBounds in multiples of baseSize. drawFirstPart builds a wide band and drawSecondPart builds
 * a small inner ring. Each one strokes a first contour, then adds a second contour to the same
 * path without clearing it and fills both with the even-odd rule, so only the area between them is
 * painted. drawOverlay and drawHighlight call the two parts in that order. drawForeground draws a
 * separate rounded outline and an inner shape. All methods share the inherited paint, path,
 * insetBounds2 and gradient.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.DrawHelper;
import app.config.ThemeCatalogBase;
import paths.PathHelper;
import ui.icon.ShapeView;

public final class GlyphIcon extends ShapeView {

    public final void drawFirstPart(Canvas canvas) {
        // The first contour is stroked, so its outline shows even though the later fill also uses
        // it as the outer edge of a band.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.18F, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.43F);
        PathHelper.lineToAbove(baseSize, 0.3F, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.2F);

        // insetBounds2 serves as the oval for each arcTo and is overwritten before every arc. With
        // baseSize 100, this oval spans x from centerX − 16.5 to centerX + 17 and y from centerY −
        // 49 to centerY − 15.5. The arc starts at 210° and sweeps 124° to 334°, passing over the
        // top of the oval, because angles grow clockwise on the y-down canvas with 270° at the
        // top.
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.165F, insetBounds.centerY() - baseSize * 0.49F,
                insetBounds.centerX() + baseSize * 0.17F, insetBounds.centerY() - baseSize * 0.155F);
        // arcTo without forceMoveTo adds a straight line from the current point to the start of
        // the arc, joining the preceding line to the curve.
        path.arcTo(insetBounds2, 210F, 124F);

        PathHelper.lineToBelow(baseSize, 0.18F, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.435F);
        path.quadTo(insetBounds.centerX() + baseSize * 0.505F, insetBounds.centerY() + baseSize * 0.38F,
                insetBounds.centerX() + baseSize * 0.35F, insetBounds.centerY() + baseSize * 0.47F);
        path.quadTo(insetBounds.centerX() + baseSize * 0.15F, insetBounds.centerY() + baseSize * 0.555F,
                insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.355F);

        path.quadTo(insetBounds.centerX() - baseSize * 0.135F, insetBounds.centerY() + baseSize * 0.5175F,
                insetBounds.centerX() - baseSize * 0.27F, insetBounds.centerY() + baseSize * 0.4925F);

        insetBounds2.set(insetBounds.centerX() - baseSize * 0.455F, insetBounds.centerY() + baseSize * 0.07F,
                insetBounds.centerX() - baseSize * 0.05F, insetBounds.centerY() + baseSize * 0.4925F);
        path.arcTo(insetBounds2, 92F, 120F);

        canvas.drawPath(path, paint);

        // The path is not reset here, so the inner contour is appended to the outer one and the
        // fill below covers both.
        PathHelper.moveToBelow(baseSize, 0.18F, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.365F);
        PathHelper.lineToAbove(baseSize, 0.33F, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.115F);

        insetBounds2.set(insetBounds.centerX() - baseSize * 0.1F, insetBounds.centerY() - baseSize * 0.43F,
                insetBounds.centerX() + baseSize * 0.105F, insetBounds.centerY() - baseSize * 0.225F);
        path.arcTo(insetBounds2, 218F, 118F);

        PathHelper.lineToBelow(baseSize, 0.18F, insetBounds.centerY(), path,
                insetBounds.centerX() + baseSize * 0.3675F);

        path.quadTo(insetBounds.centerX() + baseSize * 0.45F, insetBounds.centerY() + baseSize * 0.37F,
                insetBounds.centerX() + baseSize * 0.28F, insetBounds.centerY() + baseSize * 0.4275F);
        path.quadTo(insetBounds.centerX() + baseSize * 0.175F, insetBounds.centerY() + baseSize * 0.46F,
                insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.27F);

        path.quadTo(insetBounds.centerX() - baseSize * 0.205F, insetBounds.centerY() + baseSize * 0.5025F,
                insetBounds.centerX() - baseSize * 0.34F, insetBounds.centerY() + baseSize * 0.4F);

        insetBounds2.set(insetBounds.centerX() - baseSize * 0.3925F, insetBounds.centerY() + baseSize * 0.13F,
                insetBounds.centerX() - baseSize * 0.12F, insetBounds.centerY() + baseSize * 0.4325F);
        path.arcTo(insetBounds2, 130F, 80F);

        PathHelper.lineToBelow(baseSize, 0.18F, insetBounds.centerY(), path,
                insetBounds.centerX() - baseSize * 0.365F);

        paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, points enclosed by both contours count twice and stay unpainted, which
        // leaves only the region between the two outlines filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawSecondPart(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // The reset drops both contours from drawFirstPart, so they are not painted again in this
        // colour.
        path.reset();
        PathHelper.moveToBelow(baseSize, 0.355F, insetBounds.centerY(), path, insetBounds.centerX());
        path.quadTo(insetBounds.centerX() - baseSize * 0.145F, insetBounds.centerY() + baseSize * 0.17F,
                insetBounds.centerX() - baseSize * 0.1575F, insetBounds.centerY() + baseSize * 0.095F);

        insetBounds2.set(insetBounds.centerX() - baseSize * 0.165F, insetBounds.centerY() - baseSize * 0.13F,
                insetBounds.centerX() + baseSize * 0.1675F, insetBounds.centerY() + baseSize * 0.2F);
        path.arcTo(insetBounds2, 170F, 200F);

        path.quadTo(insetBounds.centerX() + baseSize * 0.1375F, insetBounds.centerY() + baseSize * 0.2F,
                insetBounds.centerX() + baseSize * 0.05F, insetBounds.centerY() + baseSize * 0.3F);
        // Closing the outer loop makes the stroke trace a complete ring outline back to the start
        // point.
        path.close();

        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The fill type applies to the whole path when it is drawn, so it also covers the contour
        // added next.
        path.setFillType(Path.FillType.EVEN_ODD);

        PathHelper.moveToBelow(baseSize, 0.265F, insetBounds.centerY(), path, insetBounds.centerX());
        path.quadTo(insetBounds.centerX() - baseSize * 0.07F, insetBounds.centerY() + baseSize * 0.17F,
                insetBounds.centerX() - baseSize * 0.1F, insetBounds.centerY() + baseSize * 0.07F);

        insetBounds2.set(insetBounds.centerX() - baseSize * 0.1045F, insetBounds.centerY() - baseSize * 0.07F,
                insetBounds.centerX() + baseSize * 0.1125F, insetBounds.centerY() + baseSize * 0.15F);
        path.arcTo(insetBounds2, 155F, 231F);

        path.quadTo(insetBounds.centerX() + baseSize * 0.0675F, insetBounds.centerY() + baseSize * 0.18F,
                insetBounds.centerX() - baseSize * 0.01F, insetBounds.centerY() + baseSize * 0.28F);
        // The inner contour is closed as well, so the even-odd fill at the next draw treats it as
        // a hole inside the outer loop.
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient runs upward, from 0.3 of baseSize below the centre to 0.1 above it. With
        // baseSize 100 it spans 40 px, starting at the bottom.
        float x0 = insetBounds.centerX();
        float y0 = insetBounds.centerY() + baseSize * 0.3F;
        float x1 = insetBounds.centerX();
        float y1 = insetBounds.centerY() - baseSize * 0.1F;
        initPrimaryGradient(x0, y0, x1, y1, 0.0F, 1.0F);
        // The first part is drawn in flat accentHex before the shader is attached, so only the
        // second part takes the gradient.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawFirstPart(canvas);
        paint.setShader(gradient);
        drawSecondPart(canvas);
        // Clears the shader, style and colour from the shared paint and restores anti-aliasing for
        // later layers.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        // Round caps and joins apply to any stroked drawing made with this paint during the
        // foreground pass.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        path.reset();
        // Each left-side coordinate, insetBounds.left + k·baseSize, is mirrored by
        // insetBounds.right − k·baseSize, so the outer outline is symmetric about
        // insetBounds.centerX().
        PathHelper.moveToBelow(baseSize, 0.88F, insetBounds.top, path, insetBounds.left + baseSize * 0.45F);
        path.cubicTo(insetBounds.left + baseSize * 0.33F, insetBounds.top + baseSize * 1.05F,
                insetBounds.left + baseSize * 0.02F, insetBounds.top + baseSize * 1.03F,
                insetBounds.left + baseSize * 0.055F, insetBounds.top + baseSize * 0.76F);
        PathHelper.lineToBelow(baseSize, 0.09F, insetBounds.top, path, insetBounds.left + baseSize * 0.36F);
        path.cubicTo(insetBounds.left + baseSize * 0.42F, insetBounds.top - baseSize * 0.03F,
                insetBounds.right - baseSize * 0.42F, insetBounds.top - baseSize * 0.03F,
                insetBounds.right - baseSize * 0.36F, insetBounds.top + baseSize * 0.09F);

        PathHelper.lineToBelow(baseSize, 0.76F, insetBounds.top, path, insetBounds.right - baseSize * 0.055F);

        path.cubicTo(insetBounds.right - baseSize * 0.02F, insetBounds.top + baseSize * 1.03F,
                insetBounds.right - baseSize * 0.33F, insetBounds.top + baseSize * 1.05F,
                insetBounds.right - baseSize * 0.45F, insetBounds.top + baseSize * 0.88F);
        // The outer outline is handed to DrawHelper along with accentColor. The returned x becomes
        // the start of the inner shape, whose final curve ends at insetBounds.centerX() at the
        // same height of 0.81·baseSize.
        float startX = DrawHelper.applyColorAndCenterX(DrawHelper.drawCurrentPath(canvas, path, paint, "#"),
                accentColor, paint, path, insetBounds);

        PathHelper.moveToBelow(baseSize, 0.81F, insetBounds.top, path, startX);
        // With baseSize 100, the inner shape reaches 35 px in from each side of insetBounds at 50
        // px below its top, where the cubic bridges the two sides.
        path.quadTo(insetBounds.left + baseSize * 0.36F, insetBounds.top + baseSize * 0.68F,
                insetBounds.left + baseSize * 0.35F, insetBounds.top + baseSize * 0.5F);
        path.cubicTo(insetBounds.left + baseSize * 0.36F, insetBounds.top + baseSize * 0.34F,
                insetBounds.right - baseSize * 0.36F, insetBounds.top + baseSize * 0.34F,
                insetBounds.right - baseSize * 0.35F, insetBounds.top + baseSize * 0.5F);
        path.quadTo(insetBounds.right - baseSize * 0.36F, insetBounds.top + baseSize * 0.68F,
                insetBounds.centerX(), insetBounds.top + baseSize * 0.81F);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Draws both parts in the same order as drawOverlay, using whatever colour and shader the
        // paint holds when this is called.
        drawFirstPart(canvas);
        drawSecondPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawIcon runs after super.onDraw, so its output lands above anything the base view
        // paints on the canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(39, 90);
    }

    public GlyphIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }
}
