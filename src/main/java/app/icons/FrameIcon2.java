/*
 * Draws a round frame icon in three layers on a ShapeView. Every size is a fraction of baseSize
 * inside insetBounds. onDraw runs the superclass draw and then drawIcon, while drawOverlay,
 * drawForeground and drawHighlight each paint one layer. All three share the superclass's paint
 * and path, so each one sets style and colour before it draws. drawForeground shrinks insetBounds
 * and recomputes baseSize from it, which changes the geometry that any later code reading those
 * fields will see.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import config.DrawHelper;
import app.config.ThemeCatalogBase;
import geometry.PathHelper;
import ui.icon.ShapeView;

public final class FrameIcon2 extends ShapeView {

    public FrameIcon2(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        // Background rounded square
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.4f,
                insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.4f, 0, 1);
        // The rounded square uses a corner radius of 0.2 of the inset width, e.g. 20 px for a 100
        // px wide box.
        paint.setColor(Color.parseColor("#" + accentHex));
        c.drawRoundRect(insetBounds, insetBounds.width() * 0.2f, insetBounds.width() * 0.2f, paint);

        // Frame centre
        paint.setShader(gradient);
        // A stroke 0.17 of baseSize wide around radius 0.33 paints a band from 0.245 to 0.415 of
        // baseSize out from the centre.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize * 0.17f);
        c.drawCircle(insetBounds.left + baseSize * 0.5f, insetBounds.top + baseSize * 0.5f,
                baseSize * 0.33f, paint);
        // Resetting clears the gradient shader, stroke style and width so the next layer does not
        // inherit them. Reset also drops anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        // insetBounds2 is taken from the box before it shrinks, inset by half a stroke width.
        // insetBounds is then pulled in by three stroke widths. With strokeWidth 4 and a 100 px
        // box, insetBounds2 is inset 2 px and insetBounds 12 px, leaving it 76 px wide.
        insetBounds2.set(insetBounds.left + strokeWidth / 2, insetBounds.top + strokeWidth / 2,
                insetBounds.right - strokeWidth / 2, insetBounds.bottom - strokeWidth / 2);
        insetBounds.set(insetBounds.left + strokeWidth * 3, insetBounds.top + strokeWidth * 3,
                insetBounds.right - strokeWidth * 3, insetBounds.bottom - strokeWidth * 3);
        // Every fraction below now scales to the smaller inner box rather than the original one.
        baseSize = insetBounds.width();
        final Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        final Path path = this.path;
        path.reset();
        // Circles of radius 0.51 and 0.35 of baseSize, filled with EVEN_ODD, paint only the
        // annulus between them.
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.51f,
                Path.Direction.CW);
        path.addCircle(insetBounds.centerX(), insetBounds.centerY(), baseSize * 0.35f,
                Path.Direction.CW);
        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);
        StringBuilder builder = com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, Paint.Style.STROKE, "#");
        c.drawCircle(PathHelper.applyColorGetCenterX(builder, accentColor, p, insetBounds),
                insetBounds.centerY(), baseSize * 0.35f, p);

        // Rounded rectangle frame
        p.setColor(Color.parseColor("#" + accentColor));
        // Each quadratic corner uses cornerInset times 15, which is 0.3 of baseSize, e.g. 30 px
        // when baseSize is 100.
        cornerInset = baseSize * 0.02f;
        path.reset();
        // The outline starts right of centre on the top edge of insetBounds2 and traces the edges
        // with relative segments. Between the two halves, a helper call works on the canvas, path
        // and paint, and the outline then resumes from a point on the right side.
        path.moveTo(insetBounds2.centerX() + baseSize * 0.14f, insetBounds2.top);
        path.rLineTo(baseSize * 0.21f, 0);
        path.rQuadTo(cornerInset * 15, 0, cornerInset * 15, cornerInset * 15);
        path.rLineTo(0, baseSize * 0.28f);
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.drawAndBeginColor(c, path, p, "#"), accentHex, p, path);
        PathHelper.moveToUpper(baseSize, 0.020f, insetBounds2.centerY(), path, insetBounds2.right);
        path.rLineTo(0, baseSize * 0.37f);
        path.rQuadTo(0, cornerInset * 15, -cornerInset * 15, cornerInset * 15);
        path.rLineTo(-baseSize * 0.7f, 0);
        path.rQuadTo(-cornerInset * 15, 0, -cornerInset * 15, -cornerInset * 15);
        path.rLineTo(0, -baseSize * 0.7f);
        path.rQuadTo(0, -cornerInset * 15, cornerInset * 15, -cornerInset * 15);
        path.rLineTo(baseSize * 0.42f, 0);
        c.drawPath(path, p);
    }

    @Override
    public final void drawHighlight(Canvas c) {
        final Paint p = paint;
        p.setStyle(Paint.Style.STROKE);
        // This ring keeps the overlay ring's centre and stroke width but uses radius 0.41, so its
        // band spans 0.325 to 0.495 of the current baseSize.
        p.setStrokeWidth(baseSize * 0.17f);
        c.drawCircle(insetBounds.left + baseSize * 0.5f, insetBounds.top + baseSize * 0.5f,
                baseSize * 0.41f, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(28, 0);
    }
}
