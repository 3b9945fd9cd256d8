/*
 * Draws a ring with a narrow top opening, joined to a small inner arc and centred on insetBounds,
 * using the shared path and insetBounds2. drawOverlay paints the ring flat and then fills a
 * gradient piece over the opening. drawHighlight draws the ring alone, and drawForeground draws a
 * vertical line and two circles.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class PowerIcon extends ShapeView {

    // Ring with a gap at the top, joined to an inner arc.
    public final void drawRing(final Canvas canvas) {
        path.reset();
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.49F, insetBounds.centerY() - baseSize * 0.49F, insetBounds.centerX() + baseSize * 0.49F, insetBounds.centerY() + baseSize * 0.49F);
        // Radius 0.49 baseSize (49 at 100). The arc starts at 273.5° and sweeps 353° to 266.5°,
        // leaving a 7° gap centred on 270°, which is the top in Android's clockwise angles.
        path.addArc(insetBounds2, 273.5F, 353F);
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.115F, insetBounds.centerY() - baseSize * 0.115F, insetBounds.centerX() + baseSize * 0.115F, insetBounds.centerY() + baseSize * 0.115F);
        // forceMoveTo false joins the outer arc's end to this radius-0.115 arc with a line. The
        // arc runs counter-clockwise from 255° to 285°, leaving a 30° top opening, and close
        // returns to 273.5°.
        path.arcTo(insetBounds2, 255F, -330F, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        initPrimaryGradient(insetBounds.centerX(), insetBounds.centerY() - baseSize * 0.35F, insetBounds.centerX(), insetBounds.centerY() + baseSize * 0.25F, 0F, 1F);
        paint.setColor(Color.parseColor('#' + accentHex));
        drawRing(canvas);
        paint.setShader(gradient);
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.49F, insetBounds.centerY() - baseSize * 0.49F, insetBounds.centerX() + baseSize * 0.49F, insetBounds.centerY() + baseSize * 0.49F);
        path.reset();
        // A -7° sweep spans only the outer gap, joined to the same inner arc as drawRing.
        path.addArc(insetBounds2, 273.5F, -7F);
        insetBounds2.set(insetBounds.centerX() - baseSize * 0.115F, insetBounds.centerY() - baseSize * 0.115F, insetBounds.centerX() + baseSize * 0.115F, insetBounds.centerY() + baseSize * 0.115F);
        path.arcTo(insetBounds2, 255F, -330F, false);
        path.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + accentColor));
        path.reset();
        path.moveTo(insetBounds.left + 0.5F * baseSize, insetBounds.bottom - baseSize * 0.37F);
        path.lineTo(insetBounds.left + 0.5F * baseSize, insetBounds.bottom - baseSize * 0.02F);
        canvas.drawPath(path, paint);
        canvas.drawCircle(insetBounds.right - baseSize * 0.5F, insetBounds.top + baseSize * 0.5F, baseSize * 0.13F, paint);
        paint.setColor(Color.parseColor('#' + accentHex));
        // Drawn after the small circle, so it paints over it where they overlap.
        canvas.drawCircle(insetBounds.right - baseSize * 0.5F, insetBounds.top + baseSize * 0.5F, baseSize * 0.5F, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        drawRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public PowerIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(1, 135);
    }
}
