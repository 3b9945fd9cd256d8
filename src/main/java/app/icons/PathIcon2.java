/*
 * Draws a themed icon onto a Canvas by building shapes in the path field inherited from ShapeView
 * and filling or stroking them with the shared paint. Every coordinate is an offset from
 * insetBounds scaled by baseSize, or by accentX once it has been set from baseSize, so changing
 * baseSize scales the whole drawing. drawOverlay and drawHighlight both reuse buildBasePath,
 * buildTopBar and drawDetailPath, while drawForeground builds its own fills and strokes. Because
 * path, paint, accentX, centerX2 and alphaScale are shared fields, each step leaves them in a
 * state that the next call depends on.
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
import ui.icon.ShapeView;

/**
 * This class does not decide the order in which drawOverlay, drawForeground and drawHighlight run.
 */
public final class PathIcon2 extends ShapeView {

    public PathIcon2(Context context, ThemeCatalogBase catalog)
    {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // Lets ShapeView draw first and then calls drawIcon on the same canvas, so anything
        // drawIcon paints lands on top.
        super.onDraw(canvas);drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // Hands the fixed pair 4 and 270 to setColorAndAngle and does not use the canvas argument.
        setColorAndAngle(4, 270);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        RectF overlayBounds = insetBounds;

        // The primary gradient runs horizontally through the center, from 0.35 baseSize to the
        // left to 0.35 baseSize to the right. With baseSize 100 and a center x of 50, that is x 15
        // to 85 at a constant y.
        initPrimaryGradient(overlayBounds.centerX() - 0.35f * baseSize, overlayBounds.centerY(), overlayBounds.centerX() + 0.35f * baseSize, overlayBounds.centerY(), 0f, 1f);
        // The secondary gradient runs vertically, from 0.10 baseSize above the center to 0.35
        // baseSize below it, so most of its span lies where drawDetailPath draws.
        initSecondaryGradient(overlayBounds.centerX(), overlayBounds.centerY() - 0.10f * baseSize, overlayBounds.centerX(), overlayBounds.centerY() + 0.35f * baseSize, 0f, 1f);

        // The body gets a flat fill in accentHex, parsed with a leading "#".
        this.paint.setColor(Color.parseColor("#" + accentHex));
        buildBasePath();
        canvas.drawPath(path, paint);

        // From here the shader replaces the flat color for the top bar. The path must be reset
        // first because buildTopBar only appends, whereas buildBasePath resets on its own.
        paint.setShader(gradient);
        path.reset();
        buildTopBar();
        canvas.drawPath(path, paint);

        paint.setShader(secondaryGradient);
        path.reset();
        // drawDetailPath appends to path and draws it, so the reset above keeps the body and bar
        // shapes out of this last fill.
        drawDetailPath(canvas);

        // Clears the shaders and colors set above so that later drawing starts from a default
        // paint. Because reset also turns antialiasing off, the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas)
    {
        // The fill color is assembled from a "#" builder and accentColor through the two DrawSteps
        // calls, with the style set to FILL.
        StringBuilder colorBuilder = com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#");
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(colorBuilder, this.accentColor, paint);
        RectF logoBounds = insetBounds;
        // centerX2 and alphaScale start at the bounds' center and accentX at 0.515 baseSize. Every
        // point of the three filled shapes below is that center plus a multiple of accentX.
        this.centerX2 = logoBounds.centerX();
        this.alphaScale = logoBounds.centerY();

        this.accentX = 0.515f * baseSize;

        path.reset();
        // The first filled shape runs along the right and bottom, with its two rounded corners
        // coming from the quadTo calls. Its last point is left open, and drawPath fills it as if
        // it were closed.
        app.util.PathHelper.moveToAbove(accentX, 0.415f, alphaScale, path, this.centerX2 + accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.64f, alphaScale, path, this.centerX2 + accentX);
        path.quadTo(this.centerX2 + 0.97f * accentX, this.alphaScale + 0.892f * accentX, this.centerX2 + 0.7f * accentX, this.alphaScale + 0.922f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.922f, alphaScale, path, this.centerX2 - 0.63f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.822f, alphaScale, path, this.centerX2 - 0.78f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.822f, alphaScale, path, this.centerX2 + 0.675f * accentX);
        path.quadTo(this.centerX2 + 0.88f * accentX, this.alphaScale + 0.79f * accentX, this.centerX2 + 0.9f * accentX, this.alphaScale + 0.58f * accentX);
        PathHelper.lineUp(accentX, 0.545f, alphaScale, path, this.centerX2 + 0.9f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        // The second filled shape sits left of center and is built only from straight segments.
        app.util.PathHelper.moveToAbove(accentX, 0.155f, alphaScale, path, this.centerX2 - 0.27f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.41f, alphaScale, path, this.centerX2 - 0.27f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.41f, alphaScale, path, this.centerX2 - 0.375f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.05f, alphaScale, path, this.centerX2 - 0.375f * accentX);
        path.lineTo(this.centerX2 - 0.47f * accentX, this.alphaScale);
        app.util.PathHelper.lineToAbove(accentX, 0.097f, alphaScale, path, this.centerX2 - 0.505f * accentX);
        PathHelper.lineUp(accentX, 0.155f, alphaScale, path, this.centerX2 - 0.375f * accentX);
        canvas.drawPath(path, paint);

        path.reset();
        // The third filled shape is a curved outline made from a chain of quadTo calls and closed
        // explicitly before filling.
        app.util.PathHelper.moveToAbove(accentX, 0.155f, alphaScale, path, this.centerX2 - 0.007f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.155f, alphaScale, path, this.centerX2 + 0.285f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.069f, alphaScale, path, this.centerX2 + 0.285f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.069f, alphaScale, path, this.centerX2 + 0.07f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.06f, alphaScale, path, this.centerX2 + 0.055f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.06f, alphaScale, path, this.centerX2 + 0.15f * accentX);
        path.quadTo(this.centerX2 + 0.325f * accentX, this.alphaScale + 0.08f * accentX, this.centerX2 + 0.308f * accentX, this.alphaScale + 0.26f * accentX);
        path.quadTo(this.centerX2 + 0.27f * accentX, this.alphaScale + 0.448f * accentX, this.centerX2 + 0.02f * accentX, this.alphaScale + 0.432f * accentX);
        path.quadTo(this.centerX2 - 0.04f * accentX, this.alphaScale + 0.428f * accentX, this.centerX2 - 0.07f * accentX, this.alphaScale + 0.395f * accentX);
        path.quadTo(this.centerX2 - 0.085f * accentX, this.alphaScale + 0.37f * accentX, this.centerX2 - 0.06f * accentX, this.alphaScale + 0.34f * accentX);
        path.quadTo(this.centerX2 - 0.035f * accentX, this.alphaScale + 0.315f * accentX, this.centerX2 - 0.01f * accentX, this.alphaScale + 0.323f * accentX);
        path.quadTo(this.centerX2 + 0.13f * accentX, this.alphaScale + 0.35f * accentX, this.centerX2 + 0.17f * accentX, this.alphaScale + 0.3f * accentX);
        path.quadTo(this.centerX2 + 0.218f * accentX, this.alphaScale + 0.24f * accentX, this.centerX2 + 0.17f * accentX, this.alphaScale + 0.167f * accentX);
        path.quadTo(this.centerX2 + 0.12f * accentX, this.alphaScale + 0.11f * accentX, this.centerX2 - 0.03f * accentX, this.alphaScale + 0.125f * accentX);
        path.close();
        canvas.drawPath(path, paint);

        // Switches to stroking. strokeWidth is applied, and accentHex and the paint go to
        // applyColorCenterX. Its return value, shifted 0.048 baseSize to the left, becomes the new
        // centerX2.
        paint.setStrokeWidth(this.strokeWidth);
        this.centerX2 = app.util.PathHelper.applyColorCenterX(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"), this.accentHex, paint, logoBounds) - 0.048f * baseSize;
        this.alphaScale = logoBounds.centerY() - 0.025f * baseSize;
        // accentX becomes 0.375 baseSize, so alphaScale minus accentX is the top edge of the
        // stroked frame and alphaScale plus accentX is its bottom.
        this.accentX = 0.375f * baseSize;
        path.reset();
        // A short top segment from -0.49 to +0.48 accentX, drawn on the frame's top edge.
        path.moveTo(this.centerX2 - 0.49f * accentX, this.alphaScale - accentX);
        path.lineTo(this.centerX2 + 0.48f * accentX, this.alphaScale - accentX);
        canvas.drawPath(path, paint);
        path.reset();
        app.util.PathHelper.moveToAbove(accentX, 0.455f, alphaScale, path, this.centerX2 - 1.182f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.455f, alphaScale, path, this.centerX2 + 1.182f * accentX);
        canvas.drawPath(path, paint);
        path.reset();
        // The rounded frame starts at +0.78 accentX on the top edge, runs clockwise around and
        // ends at -0.79. This leaves two gaps on the top edge, -0.79 to -0.49 and +0.48 to +0.78,
        // beside the segment drawn above.
        path.moveTo(this.centerX2 + 0.78f * accentX, this.alphaScale - accentX);
        path.lineTo(this.centerX2 + 1.01f * accentX, this.alphaScale - accentX);
        path.quadTo(this.centerX2 + 1.16f * accentX, this.alphaScale - 0.975f * accentX, this.centerX2 + 1.182f * accentX, this.alphaScale - 0.82f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.82f, alphaScale, path, this.centerX2 + 1.182f * accentX);
        path.quadTo(this.centerX2 + 1.165f * accentX, this.alphaScale + 0.98f * accentX, this.centerX2 + 1.01f * accentX, this.alphaScale + accentX);
        path.lineTo(this.centerX2 - 1.01f * accentX, this.alphaScale + accentX);
        path.quadTo(this.centerX2 - 1.165f * accentX, this.alphaScale + 0.98f * accentX, this.centerX2 - 1.182f * accentX, this.alphaScale + 0.82f * accentX);
        app.util.PathHelper.lineToAbove(accentX, 0.82f, alphaScale, path, this.centerX2 - 1.182f * accentX);
        path.quadTo(this.centerX2 - 1.165f * accentX, this.alphaScale - 0.98f * accentX, this.centerX2 - 1.01f * accentX, this.alphaScale - accentX);
        path.lineTo(this.centerX2 - 0.79f * accentX, this.alphaScale - accentX);
        canvas.drawPath(path, paint);

        // Round caps and accentColor are used for the two ticks at ±0.643 accentX, which fall
        // inside those gaps. With baseSize 100, accentX is 37.5, so each tick sits about 24.1 from
        // centerX2, between gap edges at 18.0 and 29.25 on the right. The cap setting stays on
        // paint until something resets it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        app.util.PathHelper.moveToAbove(accentX, 0.205f, alphaScale - accentX, path, this.centerX2 - 0.643f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.24f, alphaScale - accentX, path, this.centerX2 - 0.643f * accentX);
        canvas.drawPath(path, paint);
        path.reset();
        app.util.PathHelper.moveToAbove(accentX, 0.205f, alphaScale - accentX, path, this.centerX2 + 0.643f * accentX);
        app.util.PathHelper.lineToBelow(accentX, 0.24f, alphaScale - accentX, path, this.centerX2 + 0.643f * accentX);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas)
    {
        // All three builders feed one path, and a single drawPath inside drawDetailPath paints it
        // with whatever paint is current, so no reset sits between them.
        buildBasePath();
        // EVEN_ODD makes areas covered twice, such as where the top bar overlaps the body, come
        // out empty. Path.reset keeps the fill type, so it stays on the shared path for later
        // draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildTopBar();
        drawDetailPath(canvas);
    }

    public final void buildTopBar()
    {
        // accentX is reused as the corner radius. With baseSize 100, the bar spans left+14 to
        // right-14 and top+28.5 to top+35, with a radius of 35.
        this.accentX = 0.35f * baseSize;

        path.addRoundRect(insetBounds.left + 0.14f * baseSize, insetBounds.top + 0.285f * baseSize, insetBounds.right - 0.14f * baseSize, insetBounds.top + 0.35f * baseSize, accentX, accentX, Path.Direction.CW);
    }

    public final void buildBasePath()
    {
        // The body is a rounded rect starting 0.11 baseSize below the top, with a corner radius of
        // 0.17 baseSize. The band above it holds two narrow tabs.
        this.accentX = 0.17f * baseSize;
        path.reset();

        path.addRoundRect(insetBounds.left, insetBounds.top + 0.11f * baseSize, insetBounds.right, insetBounds.bottom, accentX, accentX, Path.Direction.CW);

        // Each tab rises from the body's top edge and ends in an arc. The arc's start of 180 and
        // sweep of 180 trace the upper half of its oval, joined by a line because forceMoveTo is
        // false, and the tab then comes back down. With baseSize 100, the left tab is 5 wide at
        // left+32.5, and its oval spans top+2.5 to top+9.
        app.util.PathHelper.moveToBelow(baseSize, 0.11f, insetBounds.top, path, insetBounds.left + 0.325f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.045f, insetBounds.top, path, insetBounds.left + 0.325f * baseSize);

        path.arcTo(insetBounds.left + 0.325f * baseSize, insetBounds.top + 0.025f * baseSize, insetBounds.left + 0.375f * baseSize, insetBounds.top + 0.09f * baseSize, 180, 180, false);

        PathHelper.lineDown(baseSize, 0.11f, insetBounds.top, path, insetBounds.left + 0.375f * baseSize);

        // The second tab repeats the first at left+0.64 baseSize.
        app.util.PathHelper.moveToBelow(baseSize, 0.11f, insetBounds.top, path, insetBounds.left + 0.64f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.045f, insetBounds.top, path, insetBounds.left + 0.64f * baseSize);

        path.arcTo(insetBounds.left + 0.64f * baseSize, insetBounds.top + 0.025f * baseSize, insetBounds.left + 0.69f * baseSize, insetBounds.top + 0.09f * baseSize, 180, 180, false);

        PathHelper.lineDown(baseSize, 0.11f, insetBounds.top, path, insetBounds.left + 0.69f * baseSize);
    }

    public final void drawDetailPath(Canvas canvas)
    {
        // Appends two subpaths and draws them. It neither resets path nor sets the paint, so
        // callers decide both.
        app.util.PathHelper.moveToAbove(baseSize, 0.02f, insetBounds.centerY(), path, insetBounds.centerX() - 0.072f * baseSize);
        app.util.PathHelper.lineToAbove(baseSize, 0.19f, insetBounds.bottom, path, insetBounds.centerX() - 0.072f * baseSize);

        path.quadTo(insetBounds.centerX() - 0.095f * baseSize, insetBounds.bottom - 0.17f * baseSize, insetBounds.centerX() - 0.125f * baseSize, insetBounds.bottom - 0.19f * baseSize);

        app.util.PathHelper.lineToBelow(baseSize, 0.03f, insetBounds.centerY(), path, insetBounds.centerX() - 0.12f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.012f, insetBounds.centerY(), path, insetBounds.centerX() - 0.175f * baseSize);
        PathHelper.lineUp(baseSize, 0.02f, insetBounds.centerY(), path, insetBounds.centerX() - 0.175f * baseSize);
        // The second subpath starts right of center. Its arcs have sweeps of 220 and -200 and turn
        // in opposite directions, the negative sweep running counterclockwise.
        app.util.PathHelper.moveToAbove(baseSize, 0.025f, insetBounds.centerY(), path, insetBounds.centerX() + 0.065f * baseSize);
        app.util.PathHelper.lineToAbove(baseSize, 0.025f, insetBounds.centerY(), path, insetBounds.centerX() + 0.235f * baseSize);
        path.quadTo(insetBounds.centerX() + 0.255f * baseSize, insetBounds.centerY(), insetBounds.centerX() + 0.235f * baseSize, insetBounds.centerY() + 0.025f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.025f, insetBounds.centerY(), path, insetBounds.centerX() + 0.115f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.025f, insetBounds.centerY(), path, insetBounds.centerX() + 0.115f * baseSize);
        app.util.PathHelper.lineToBelow(baseSize, 0.125f, insetBounds.centerY(), path, insetBounds.centerX() + 0.095f * baseSize);
        path.arcTo(insetBounds.centerX() - 0.025f * baseSize, insetBounds.centerY() + 0.125f * baseSize, insetBounds.centerX() + 0.255f * baseSize, insetBounds.centerY() + 0.33f * baseSize, 263, 220, false);
        path.quadTo(insetBounds.centerX() + 0.015f * baseSize, insetBounds.centerY() + 0.28f * baseSize, insetBounds.centerX() + 0.065f * baseSize, insetBounds.centerY() + 0.27f * baseSize);
        path.arcTo(insetBounds.centerX(), insetBounds.centerY() + 0.170f * baseSize, insetBounds.centerX() + 0.205f * baseSize, insetBounds.centerY() + 0.275f * baseSize, 105, -200, false);
        PathHelper.lineDown(baseSize, 0.17f, insetBounds.centerY(), path, insetBounds.centerX() + 0.045f * baseSize);

        canvas.drawPath(path, paint);
    }
}
