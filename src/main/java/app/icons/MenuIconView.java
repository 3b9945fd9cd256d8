/*
 * Draws a layered icon as a ShapeView subclass by overriding its drawing hooks, and takes its size
 * and position from the inherited insetBounds and baseSize. Every coordinate is a fixed fraction
 * of baseSize, measured from the centre of insetBounds or from its top and side edges, so the
 * shape scales with its size. drawOverlay, drawForeground and drawHighlight all build shapes on
 * the one shared path and paint, so path resets and paint changes carry over from one shape to the
 * next. onDraw runs super.onDraw and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.ShapeDrawUtils;
import app.config.ThemeCatalogBase;
import draw.PathHelper;
import ui.icon.ShapeView;

final public class MenuIconView extends ShapeView {
    /**
     * Builds an outline, a filled hole and two shaded halves. accentX is half of baseSize, so with
     * baseSize 100 it is 50; the primary gradient then runs from centerX2-50 to centerX2-22.5, and
     * the secondary from centerX2+22.5 to centerX2+46.25.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;

        initPrimaryGradient(centerX2 - accentX, alphaScale,
                centerX2 - accentX * 0.45f, alphaScale, 0, 1);
        initSecondaryGradient(centerX2 + accentX * 0.45f, alphaScale,
                centerX2 + accentX * 0.925f, alphaScale, 0, 1);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.STROKE, "#"),
                accentHex, paint);
        path.reset();
        // The PathHelper calls take the size, a fraction of it, the centre y, the path and an x
        // position. With accentX 50 this outline starts at x = centerX2-49.75.
        PathHelper.moveToTop(accentX, 0.5f, alphaScale, path, centerX2 - accentX * 0.995f);
        PathHelper.arcToLeft(accentX, 0.5f, alphaScale, path, centerX2 - accentX * 0.995f);
        path.quadTo(centerX2 - accentX * 0.975f, alphaScale + accentX * 0.725f, centerX2 - accentX * 0.7f, alphaScale + accentX * 0.725f);
        PathHelper.arcToLeft(accentX, 0.725f, alphaScale, path, centerX2 + accentX * 0.7f);
        path.quadTo(centerX2 + accentX * 0.975f, alphaScale + accentX * 0.725f, centerX2 + accentX * 0.995f, alphaScale + accentX * 0.5f);
        PathHelper.arcToRight(accentX, 0.5f, alphaScale, path, centerX2 + accentX * 0.995f);
        path.quadTo(centerX2 + accentX * 0.975f, alphaScale - accentX * 0.725f, centerX2 + accentX * 0.7f, alphaScale - accentX * 0.725f);
        PathHelper.arcToRight(accentX, 0.725f, alphaScale, path, centerX2 - accentX * 0.7f);
        path.quadTo(centerX2 - accentX * 0.975f, alphaScale - accentX * 0.725f, centerX2 - accentX * 0.995f, alphaScale - accentX * 0.5f);
        // The outline is stroked here, before the style change below, because the next shapes
        // reuse the same path object.
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        PathHelper.moveToTop(accentX, 0.365f, alphaScale, path, centerX2 - accentX * 0.625f);
        PathHelper.arcToLeft(accentX, 0.35f, alphaScale, path, centerX2 - accentX * 0.625f);
        PathHelper.arcToLeft(accentX, 0.35f, alphaScale, path, centerX2 + accentX * 0.625f);
        ShapeDrawUtils.arcToMid(accentX, 0.35f, alphaScale, path, centerX2 + accentX * 0.625f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShader(gradient);
        path.reset();
        PathHelper.moveToTop(accentX, 0.5f, alphaScale, path, centerX2 - accentX * 0.995f);
        PathHelper.arcToLeft(accentX, 0.2f, alphaScale, path, centerX2 - accentX * 0.995f);
        path.quadTo(centerX2 - accentX * 0.965f, alphaScale + accentX * 0.335f, centerX2 - accentX * 0.85f, alphaScale + accentX * 0.35f);
        PathHelper.arcToLeft(accentX, 0.35f, alphaScale, path, centerX2 - accentX * 0.625f);
        PathHelper.arcToRight(accentX, 0.55f, alphaScale, path, centerX2 - accentX * 0.625f);
        path.quadTo(centerX2 - accentX * 0.605f, alphaScale - accentX * 0.675f, centerX2 - accentX * 0.45f, alphaScale - accentX * 0.725f);
        PathHelper.arcToRight(accentX, 0.725f, alphaScale, path, centerX2 - accentX * 0.7f);
        path.quadTo(centerX2 - accentX * 0.975f, alphaScale - accentX * 0.725f, centerX2 - accentX * 0.995f, alphaScale - accentX * 0.5f);
        canvas.drawPath(path, paint);
        // Switching the shader between the two halves lets each side take its own gradient; only
        // the path is rebuilt.
        paint.setShader(secondaryGradient);
        path.reset();
        PathHelper.moveToBottom(accentX, 0.5f, alphaScale, path, centerX2 + accentX * 0.995f);
        PathHelper.arcToRight(accentX, 0.2f, alphaScale, path, centerX2 + accentX * 0.995f);
        path.quadTo(centerX2 + accentX * 0.965f, alphaScale - accentX * 0.335f, centerX2 + accentX * 0.85f, alphaScale - accentX * 0.35f);
        PathHelper.arcToRight(accentX, 0.35f, alphaScale, path, centerX2 + accentX * 0.625f);
        PathHelper.arcToLeft(accentX, 0.55f, alphaScale, path, centerX2 + accentX * 0.625f);
        path.quadTo(centerX2 + accentX * 0.605f, alphaScale + accentX * 0.675f, centerX2 + accentX * 0.45f, alphaScale + accentX * 0.725f);
        PathHelper.arcToLeft(accentX, 0.725f, alphaScale, path, centerX2 + accentX * 0.7f);
        path.quadTo(centerX2 + accentX * 0.975f, alphaScale + accentX * 0.725f, centerX2 + accentX * 0.995f, alphaScale + accentX * 0.5f);
        // This drawPath is the one in app.config.PathHelper, not the imported draw.PathHelper used
        // for the path segments above.
        app.config.PathHelper.drawPath(canvas, path, paint, true);
    }

    /**
     * Draws four shapes in the accent colour. The first two are drawn with strokePath and the last
     * two through prepareStroke and a final drawPath.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        // A fresh "#" builder is used here, so the paint style is left as it was and only the
        // colour is set from accentHex.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        centerX = insetBounds.centerX();
        centerY = insetBounds.centerY();
        path.reset();
        PathHelper.moveToBottom(baseSize, 0.035f, centerY, path, centerX  - baseSize * 0.348f);
        PathHelper.arcToLeft(baseSize, 0.035f, centerY, path, centerX  - baseSize * 0.420f);
        path.quadTo(centerX  - baseSize * 0.487f, centerY + baseSize * 0.025f, centerX  - baseSize * 0.497f, centerY - baseSize * 0.045f);
        PathHelper.arcToRight(baseSize, 0.305f, centerY, path, centerX  - baseSize * 0.497f);
        path.quadTo(centerX  - baseSize * 0.487f, centerY - baseSize * 0.370f, centerX  - baseSize * 0.420f, centerY - baseSize * 0.368f);
        PathHelper.arcToRight(baseSize, 0.368f, centerY, path, centerX  - baseSize * 0.318f);
        path.quadTo(centerX  - baseSize * 0.350f, centerY - baseSize * 0.328f, centerX  - baseSize * 0.348f, centerY - baseSize * 0.268f);
        // strokePath receives the path twice, as its first and third arguments. The second shape
        // is built right after it with no reset shown in this method.
        PathHelper.strokePath(path, canvas, path, paint);
        PathHelper.moveToTop(baseSize, 0.035f, centerY, path, centerX  + baseSize * 0.328f);
        PathHelper.arcToRight(baseSize, 0.035f, centerY, path, centerX  + baseSize * 0.400f);
        path.quadTo(centerX  + baseSize * 0.467f, centerY - baseSize * 0.025f, centerX  + baseSize * 0.477f, centerY + baseSize * 0.045f);
        PathHelper.arcToLeft(baseSize, 0.305f, centerY, path, centerX  + baseSize * 0.477f);
        path.quadTo(centerX  + baseSize * 0.467f, centerY + baseSize * 0.370f, centerX  + baseSize * 0.400f, centerY + baseSize * 0.368f);
        PathHelper.arcToLeft(baseSize, 0.368f, centerY, path, centerX  + baseSize * 0.298f);
        path.quadTo(centerX  + baseSize * 0.330f, centerY + baseSize * 0.328f, centerX  + baseSize * 0.328f, centerY + baseSize * 0.268f);
        PathHelper.strokePath(path, canvas, path, paint);
        PathHelper.moveToTop(baseSize, 0.23f, centerY, path, centerX  - baseSize * 0.162f);
        PathHelper.arcToRight(baseSize, 0.23f, centerY, path, centerX + baseSize * 0.420f);
        path.quadTo(centerX + baseSize * 0.457f, centerY - baseSize * 0.230f, centerX + baseSize * 0.496f, centerY - baseSize * 0.195f);
        PathHelper.arcToRight(baseSize, 0.277f, centerY, path, centerX + baseSize * 0.496f);
        path.quadTo(centerX + baseSize * 0.482f, centerY - baseSize * 0.367f, centerX + baseSize * 0.396f, centerY - baseSize * 0.3685f);
        PathHelper.arcToRight(baseSize, 0.3685f, centerY, path, centerX - baseSize * 0.070f);
        path.quadTo(centerX - baseSize * 0.167f, centerY - baseSize * 0.355f, centerX - baseSize * 0.162f, centerY - baseSize * 0.230f);
        // prepareStroke's result goes into applyColorAndReset together with accentColor, so the
        // fourth shape is drawn with accentColor rather than accentHex.
        app.config.PathHelper.applyColorAndReset(app.config.PathHelper.prepareStroke(path, canvas, path, paint, "#"), accentColor, paint, path);
        PathHelper.moveToBottom(baseSize, 0.23f, centerY, path, centerX + baseSize * 0.162f);
        PathHelper.arcToLeft(baseSize, 0.23f, centerY, path, centerX - baseSize * 0.420f);
        path.quadTo(centerX - baseSize * 0.457f, centerY + baseSize * 0.230f, centerX - baseSize * 0.496f, centerY + baseSize * 0.195f);
        PathHelper.arcToLeft(baseSize, 0.277f, centerY, path, centerX - baseSize * 0.496f);
        path.quadTo(centerX - baseSize * 0.482f, centerY + baseSize * 0.367f, centerX - baseSize * 0.396f, centerY + baseSize * 0.3685f);
        PathHelper.arcToLeft(baseSize, 0.3685f, centerY, path, centerX + baseSize * 0.070f);
        path.quadTo(centerX + baseSize * 0.167f, centerY + baseSize * 0.355f, centerX + baseSize * 0.162f, centerY + baseSize * 0.230f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Adds four outlines measured from the top, left and right of insetBounds rather than from its
     * centre, and draws them with one drawPath call. Neither path nor paint is reset or set here,
     * so the result depends on their state when the method is entered.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        // This first outline spans about 0.145 to 0.38 of baseSize below the top edge, and runs
        // from left+0.23·baseSize to near the right edge.
        PathHelper.moveToBottom(baseSize, 0.145f, insetBounds.top, path, insetBounds.left + baseSize * 0.300f);
        PathHelper.arcToLeft(baseSize, 0.145f, insetBounds.top, path, insetBounds.right - baseSize * 0.110f);
        path.quadTo(insetBounds.right - baseSize * 0.030f, insetBounds.top + baseSize * 0.160f, insetBounds.right - baseSize * 0.011f, insetBounds.top + baseSize * 0.250f);
        PathHelper.arcToLeft(baseSize, 0.38f, insetBounds.top, path, insetBounds.right - baseSize * 0.010f);
        path.quadTo(insetBounds.right - baseSize * 0.030f, insetBounds.top + baseSize * 0.320f, insetBounds.right - baseSize * 0.100f, insetBounds.top + baseSize * 0.320f);
        PathHelper.arcToLeft(baseSize, 0.320f, insetBounds.top, path, insetBounds.left + baseSize * 0.230f);
        PathHelper.arcToLeft(baseSize, 0.220f, insetBounds.top, path, insetBounds.left + baseSize * 0.230f);
        path.quadTo(insetBounds.left + baseSize * 0.250f, insetBounds.top + baseSize * 0.150f, insetBounds.left + baseSize * 0.300f, insetBounds.top + baseSize * 0.145f);
        // Second outline: a block down the right side, from 0.355 to 0.86 of baseSize below the
        // top.
        PathHelper.moveToBottom(baseSize, 0.355f, insetBounds.top, path, insetBounds.left + baseSize * 0.803f);
        PathHelper.arcToLeft(baseSize, 0.355f, insetBounds.top, path, insetBounds.right - baseSize * 0.090f);
        path.quadTo(insetBounds.right - baseSize * 0.039f, insetBounds.top + baseSize * 0.365f, insetBounds.right - baseSize * 0.019f, insetBounds.top + baseSize * 0.430f);
        PathHelper.arcToLeft(baseSize, 0.760f, insetBounds.top, path, insetBounds.right - baseSize * 0.019f);
        path.quadTo(insetBounds.right - baseSize * 0.040f, insetBounds.top + baseSize * 0.850f, insetBounds.right - baseSize * 0.120f, insetBounds.top + baseSize * 0.860f);
        PathHelper.arcToLeft(baseSize, 0.860f, insetBounds.top, path, insetBounds.left + baseSize * 0.736f);
        path.quadTo(insetBounds.left + baseSize * 0.780f, insetBounds.top + baseSize * 0.860f, insetBounds.left + baseSize * 0.804f,insetBounds.top + baseSize * 0.800f);
        PathHelper.arcToLeft(baseSize, 0.355f, insetBounds.top, path, insetBounds.left + baseSize * 0.803f);
        PathHelper.moveToBottom(baseSize, 0.605f, insetBounds.top, path, insetBounds.left + baseSize * 0.010f);
        path.quadTo(insetBounds.left + baseSize * 0.020f, insetBounds.top + baseSize * 0.670f, insetBounds.left + baseSize * 0.080f, insetBounds.top + baseSize * 0.680f);
        PathHelper.arcToLeft(baseSize, 0.680f, insetBounds.top, path, insetBounds.left + baseSize * 0.770f);
        PathHelper.arcToLeft(baseSize, 0.780f, insetBounds.top, path, insetBounds.left + baseSize * 0.770f);
        path.quadTo(insetBounds.left + baseSize * 0.760f, insetBounds.top + baseSize * 0.840f, insetBounds.left + baseSize * 0.700f, insetBounds.top + baseSize * 0.850f);
        PathHelper.arcToLeft(baseSize, 0.850f, insetBounds.top, path, insetBounds.left + baseSize * 0.100f);
        path.quadTo(insetBounds.left + baseSize * 0.020f, insetBounds.top + baseSize * 0.830f, insetBounds.left + baseSize * 0.010f, insetBounds.top + baseSize * 0.750f);
        path.close();
        PathHelper.moveToBottom(baseSize, 0.137f, insetBounds.top, path, insetBounds.left + baseSize * 0.270f);
        path.quadTo(insetBounds.left + baseSize * 0.200f, insetBounds.top + baseSize * 0.150f, insetBounds.left + baseSize * 0.194f, insetBounds.top + baseSize * 0.230f);
        PathHelper.arcToLeft(baseSize, 0.640f, insetBounds.top, path, insetBounds.left + baseSize * 0.194f);
        PathHelper.arcToLeft(baseSize, 0.640f, insetBounds.top, path, insetBounds.left + baseSize * 0.090f);
        path.quadTo(insetBounds.left + baseSize * 0.030f, insetBounds.top + baseSize * 0.630f, insetBounds.left + baseSize * 0.021f, insetBounds.top + baseSize * 0.570f);
        PathHelper.arcToLeft(baseSize, 0.240f, insetBounds.top, path, insetBounds.left + baseSize * 0.022f);
        path.quadTo(insetBounds.left + baseSize * 0.042f, insetBounds.top + baseSize * 0.147f, insetBounds.left + baseSize * 0.120f, insetBounds.top + baseSize * 0.137f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it paints lies beneath what drawIcon draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and only calls setColorAndAngle with 3 and 45.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(3, 45);
    }

    /**
     * Passes the context and theme catalog straight to ShapeView. No state of this class is set
     * here; the centre fields are filled in on each draw.
     */
    public MenuIconView(Context context, ThemeCatalogBase themeCatalog) {
		super(context, themeCatalog);
	}
}
