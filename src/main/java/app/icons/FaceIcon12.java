/*
 * Draws an icon made of circles and links in three passes on the shared paint, path and
 * insetBounds inherited from ShapeView. drawForeground shrinks insetBounds, sets baseSize from the
 * new width, then fills segment shapes and three circles in the theme colours. drawOverlay and
 * drawHighlight both call drawFace for the left circle and its two links, then cap the link ends
 * with circles. Within this class only drawForeground assigns baseSize, and the other two passes
 * read it to place every shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import geometry.PathSteps;
import ui.icon.ShapeView;

public final class FaceIcon12 extends ShapeView {
    public FaceIcon12(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(23, 180);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so the icon paints over whatever ShapeView itself draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // 边界四周各收缩一半的内缩量
        insetBounds.set(insetBounds.left + inset / 2.0f, insetBounds.top + inset / 2.0f,
                insetBounds.right - inset / 2.0f, insetBounds.bottom - inset / 2.0f);
        // Every coordinate below is a fraction of this width. For example, a width of 100 and an
        // inset of 10 shrink the bounds by 5 on each side, giving baseSize 90.
        baseSize = insetBounds.width();
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // path is a shared field that keeps contours from earlier passes, so it is cleared before
        // the first shape.
        path.reset();
        PathSteps.moveToAbove(baseSize, 0.01f, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * 0.325f);
        PathSteps.lineToAbove(baseSize, 0.31f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.15f);
        // The helper's returned x, shifted left by 0.325 of baseSize (29.25 when baseSize is 90),
        // gives the start of the second segment, matching the first segment's offset.
        float secondStartX = PathHelper.drawAndCenterX(canvas, path, paint, insetBounds) - baseSize * 0.325f;
        PathSteps.moveToAbove(baseSize, 0.04f, insetBounds.centerY(), path, secondStartX);
        PathHelper.lineToBelowAndClose(baseSize, 0.305f, insetBounds.centerY(), path, insetBounds.centerX() + baseSize * 0.15f);
        canvas.drawPath(path, paint);
        float firstCircleX = PathHelper.applyColorAndGetCenterX(
                com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), accentHex, paint, path, insetBounds)
                - baseSize * 0.2625f;
        // This circle's centre sits 0.2625 of baseSize left of the helper's x, with a radius of
        // 0.145 of baseSize (13.05 when baseSize is 90).
        path.addCircle(firstCircleX, insetBounds.centerY() - 0.01f * baseSize, baseSize * 0.145f, Path.Direction.CW);
        StringBuilder builder = PathHelper.drawAndBeginColor(canvas, path, paint, "#");
        float centerX = PathHelper.applyColorAndGetCenterX(builder, accentColor, paint, path, insetBounds);
        // This upper circle sits 0.3725 of baseSize above the centre. The circle at the end of
        // this method mirrors it below the centre.
        path.addCircle(centerX + baseSize * 0.2625f, insetBounds.centerY() - baseSize * 0.3725f,
                baseSize * 0.145f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // accentColor is stored without the leading '#', so the prefix is added before parsing.
        paint.setColor(Color.parseColor("#" + accentColor));
        // Only the lower circle is in the path when it is drawn in accentColor.
        path.reset();
        path.addCircle(insetBounds.centerX() + baseSize * 0.2625f, insetBounds.centerY() + 0.3725f * baseSize,
                baseSize * 0.145f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This gradient runs from the bottom edge up to a point 0.1 of baseSize above the centre,
        // and it fills the lower-right circle.
        initPrimaryGradient(insetBounds.centerX(), insetBounds.bottom,
                insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.1f,
                0.0f, 1.0f);
        // The second gradient spans the full height, top to bottom, and fills the upper-right
        // circle.
        initSecondaryGradient(insetBounds.centerX(), insetBounds.top,
                insetBounds.centerX(), insetBounds.bottom,
                0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawFace(canvas);
        // FILL is set again because drawFace leaves the paint in STROKE.
        paint.setShader(secondaryGradient);
        paint.setStyle(Paint.Style.FILL);
        // The centre (0.775, 0.165 of baseSize) is where drawFace's upper link ends, so the circle
        // caps that stroke.
        canvas.drawCircle(insetBounds.left + baseSize * 0.775f, insetBounds.top + baseSize * 0.165f, baseSize * 0.159f, paint);
        paint.setShader(gradient);
        canvas.drawCircle(insetBounds.left + baseSize * 0.775f, insetBounds.bottom + -baseSize * 0.165f, baseSize * 0.159f, paint);
        // Reset clears the shader, stroke width and style, so the gradients do not carry into
        // later drawing.
        paint.reset();
        // 避免锯齿
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // No colour or shader is set here, so the face uses whatever the paint already holds.
        drawFace(canvas);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(insetBounds.left + baseSize * 0.775f, insetBounds.top + baseSize * 0.165f, baseSize * 0.159f, paint);
        canvas.drawCircle(insetBounds.left + baseSize * 0.775f, insetBounds.bottom + -baseSize * 0.165f, baseSize * 0.159f, paint);
    }

    /**
     * Fills the left circle with the paint's current style, then switches the paint to STROKE with
     * a width of 0.12 of baseSize (10.8 when baseSize is 90). The paint stays in STROKE, so
     * callers must restore FILL themselves.
     */
    public final void drawFace(Canvas canvas) {
        canvas.drawCircle(insetBounds.left + baseSize * 0.22f, insetBounds.top + baseSize * 0.50f, baseSize * 0.159f, paint);
        paint.setStrokeWidth(baseSize * 0.12f);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // 从左侧圆心分别连到右上和右下的圆心
        PathSteps.moveToBelow(baseSize, 0.5f, insetBounds.top, path, insetBounds.left + baseSize * 0.22f);
        PathSteps.lineToBelow(baseSize, 0.165f, insetBounds.top, path, insetBounds.left + baseSize * 0.775f);
        // The second link starts again from the left circle's centre, so both links fan out from
        // one point instead of chaining.
        PathSteps.moveToBelow(baseSize, 0.5f, insetBounds.top, path, insetBounds.left + baseSize * 0.22f);
        PathSteps.lineToAbove(baseSize, 0.165f, insetBounds.bottom, path, insetBounds.left + baseSize * 0.775f);
        canvas.drawPath(path, paint);
    }
}
