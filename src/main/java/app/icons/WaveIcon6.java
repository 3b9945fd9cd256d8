/*
 * Draws an icon from closed shapes laid along the horizontal centre line of insetBounds. Each x is
 * a fraction of baseSize measured from insetBounds.left, and each height is an offset from the
 * centre passed to the PathHelper calls. buildWavePath resets the shared path before adding its
 * shapes. buildLowerPath only appends, so callers reset the path first when they want its shapes
 * alone. drawOverlay and drawForeground paint the two groups separately, while drawHighlight fills
 * both from one path.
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

public final class WaveIcon6 extends ShapeView {

    public WaveIcon6(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Builds three closed outlines from left to right. The first spans 0.005 to 0.24 of baseSize,
     * with its offset dropping to 0.03 between 0.08 and 0.11. The second is a block from 0.26 to
     * 0.33. The third spans 0.75 to 0.995. With baseSize 100 and left 0, the first shape runs from
     * x 0.5 to 24 px.
     */
    public final void buildWavePath() {
        final float cy = insetBounds.centerY();
        final Path p = path;
        p.reset();

        PathHelper.moveToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.005f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.08f);
        PathHelper.lineToUpper(baseSize, 0.03f, cy, p, insetBounds.left + baseSize * 0.08f);
        PathHelper.lineToUpper(baseSize, 0.03f, cy, p, insetBounds.left + baseSize * 0.11f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.16f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.24f);
        // The straight line to the centre point cuts a V into the right end of the first shape,
        // reaching back to 0.175 of baseSize.
        p.lineTo(insetBounds.left + baseSize * 0.175f, insetBounds.centerY());
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.24f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.16f);
        PathHelper.lineToLower(baseSize, 0.03f, cy, p, insetBounds.left + baseSize * 0.11f);
        PathHelper.lineToLower(baseSize, 0.03f, cy, p, insetBounds.left + baseSize * 0.08f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.08f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.005f);
        PathHelper.moveToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.26f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.33f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.33f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.26f);
        PathHelper.moveToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.75f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.825f);
        // A diagonal from the top edge at 0.825 down to the centre at 0.92 slants into the third
        // shape, and the lower side has a matching diagonal back to 0.825.
        p.lineTo(insetBounds.left + baseSize * 0.92f, insetBounds.centerY());
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.92f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.995f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.995f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.92f);
        p.lineTo(insetBounds.left + baseSize * 0.825f, insetBounds.centerY());
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.825f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.75f);
    }

    /**
     * Appends a block from 0.355 to 0.725 at the 0.115 offset and a narrower block from 0.43 to
     * 0.65 at the 0.05 offset inside it. Under EVEN_ODD the inner block becomes a hole, leaving a
     * frame 37 px wide around a 22 px gap when baseSize is 100.
     */
    public final void buildLowerPath() {
        final float cy = insetBounds.centerY();
        final Path p = path;

        PathHelper.moveToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.355f);
        PathHelper.lineToUpper(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.725f);
        PathHelper.lineToLower(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.725f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.115f, cy, p, insetBounds.left + baseSize * 0.355f);
        PathHelper.moveToUpper(baseSize, 0.05f, cy, p, insetBounds.left + baseSize * 0.43f);
        PathHelper.lineToUpper(baseSize, 0.05f, cy, p, insetBounds.left + baseSize * 0.65f);
        PathHelper.lineToLower(baseSize, 0.05f, cy, p, insetBounds.left + baseSize * 0.65f);
        app.config.PathHelper.lineToBelowAndClose(baseSize, 0.05f, cy, p, insetBounds.left + baseSize * 0.43f);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        // The gradient runs vertically from 0.12 of baseSize above the centre to 0.12 below it.
        initPrimaryGradient(insetBounds.left, insetBounds.centerY() - baseSize * 0.12f,
                insetBounds.left, insetBounds.centerY() + baseSize * 0.12f, 0.4f, 1);

        final Paint p = paint;
        // The outer shapes get a solid colour; the shader is set only afterwards, so it applies to
        // the centre frame alone.
        p.setColor(Color.parseColor("#" + accentHex));
        buildWavePath();
        c.drawPath(path, p);

        p.setShader(gradient);
        // This reset is required because buildLowerPath appends; without it the outer shapes would
        // be painted again with the gradient.
        path.reset();
        buildLowerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);

        // Resetting clears the shader so the next layer starts from a plain paint, and
        // anti-aliasing is turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas c) {
        final Paint p = paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, p);
        p.setStyle(Paint.Style.FILL);
        buildWavePath();
        // The helper takes the outer shapes' path, the canvas and the paint before the colour
        // switches and the path is cleared for the centre frame.
        p.setColor(Color.parseColor(app.config.PathHelper.drawAndBeginColor(c, path, p, "#").append(accentColor).toString()));
        path.reset();
        buildLowerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, p);
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Both groups end up in one path because buildWavePath resets it and buildLowerPath appends to
     * it. Their x ranges do not overlap (0.33 against 0.355, and 0.725 against 0.75), so under
     * EVEN_ODD only the inner block becomes a hole. The paint is used exactly as the caller left
     * it.
     */
    @Override
    public final void drawHighlight(Canvas c) {
        buildWavePath();
        buildLowerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(32, 225);
    }
}
