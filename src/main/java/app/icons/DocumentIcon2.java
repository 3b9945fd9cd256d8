/*
 * Draws an icon from a rounded sheet, an inner window and a thin bar, all sized as fractions of
 * baseSize and placed inside insetBounds, using the path and paint fields inherited from
 * ShapeView. drawHighlight puts all three into one even-odd path, so only the frame fills.
 * drawOverlay fills the sheet in a flat colour, paints the window and bar with a horizontal
 * gradient, then resets the paint. drawForeground builds a rounded outline, a rectangle and a
 * short line around a shifted centre. onDraw runs the base drawing and then drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class DocumentIcon2 extends ShapeView {

    public DocumentIcon2(Context context, ThemeCatalogBase themeData) {
        super(context, themeData);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(31, 90);
    }

    @Override
    public final void drawHighlight(Canvas canvas){
        path.reset();
        // With baseSize 100, insetBounds spanning x 0..100 and centre y 50, the sheet covers x
        // 20..80 and y 0.5..99.5 with corner radius 4; x comes from left and right, so the sheet
        // is 0.6·baseSize wide only when insetBounds is baseSize wide.
        path.addRoundRect(insetBounds.left + (baseSize  * 0.2f),
                insetBounds.centerY() - (baseSize  * 0.495f),
                insetBounds.right - (baseSize  * 0.2f),
                insetBounds.centerY() + (baseSize  * 0.495f),
                baseSize  * 0.04f, baseSize  * 0.04f, Path.Direction.CW);
        path.addRect(insetBounds.left + (baseSize  * 0.25f),
                insetBounds.centerY() - (baseSize  * 0.38f),
                insetBounds.right - (baseSize  * 0.25f),
                insetBounds.centerY() + (baseSize  * 0.4f),
                Path.Direction.CW);
        path.addRect(insetBounds.centerX() - (baseSize  * 0.06f),
                insetBounds.centerY() - (baseSize  * 0.43f),
                insetBounds.centerX() + (baseSize  * 0.06f),
                insetBounds.centerY() - (baseSize  * 0.445f),
                Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd leaves any area inside two contours unfilled, so the window (x 25..75, y 12..90
        // in the example) and the bar, both inside the sheet, become holes; the default winding
        // rule would fill them, since all three run clockwise.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Every x below is offset from centreX2, and every factor scales accentX, which is half of
        // baseSize: at baseSize 100 a factor of 0.996 lands 49.8 from centre.
        centerX2 = PathHelper.rightOf(insetBounds, 2.5f, 100f, insetBounds.centerX());
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        path.reset();
        PathSteps.moveToAbove(accentX, 0.9f, alphaScale, path, centerX2 - (accentX * 0.58f));
        PathSteps.lineToBelow(accentX, 0.9f, alphaScale, path, centerX2 - (accentX * 0.58f));
        path.quadTo(centerX2 - (accentX * 0.58f), alphaScale + (accentX * 0.996f), centerX2 - (accentX * 0.45f), alphaScale + (accentX * 0.996f));
        PathSteps.lineToBelow(accentX, 0.996f, alphaScale, path, centerX2 + (accentX * 0.55f));
        path.quadTo(centerX2 + (accentX * 0.675f), alphaScale + (accentX * 0.996f), centerX2 + (accentX * 0.675f), alphaScale + (accentX * 0.9f));
        PathSteps.lineToAbove(accentX, 0.9f, alphaScale, path, centerX2 + (accentX * 0.675f));
        path.quadTo(centerX2 + (accentX * 0.675f), alphaScale - (accentX * 0.996f), centerX2 + (accentX * 0.55f), alphaScale - (accentX * 0.996f));
        PathSteps.lineToAbove(accentX, 0.996f, alphaScale, path, centerX2 - (accentX * 0.45f));
        path.quadTo(centerX2 - (accentX * 0.58f), alphaScale - (accentX * 0.996f), centerX2 - (accentX * 0.58f), alphaScale - (accentX * 0.9f));
        PathSteps.closeAndDraw(path, canvas, path, paint);
        // Added with no reset, so this joins whatever path closeAndDraw left behind.
        path.moveTo(centerX2 - (accentX * 0.39f), alphaScale - (accentX * 0.69f));
        path.lineTo(centerX2 - (accentX * 0.39f), alphaScale + (accentX * 0.735f));
        path.lineTo(centerX2 + (accentX * 0.48f), alphaScale + (accentX * 0.735f));
        path.lineTo(centerX2 + (accentX * 0.48f), alphaScale - (accentX * 0.69f));
        path.close();
        canvas.drawPath(path, paint);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        canvas.drawLine(centerX2 - (accentX * 0.075f), alphaScale - (accentX * 0.84f), centerX2 + (accentX * 0.16f), alphaScale - (accentX * 0.84f), paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        initPrimaryGradient(
                insetBounds.centerX() - (baseSize * 0.5f), insetBounds.centerY(),
                insetBounds.centerX() + (baseSize * 0.245f), insetBounds.centerY(), 0.5f, 1f);
        // The sheet is drawn before the shader is attached, so it gets the flat colour while the
        // window and bar take the gradient.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        path.reset();
        path.addRoundRect(insetBounds.left + (baseSize * 0.2f),
                insetBounds.centerY() - (baseSize * 0.495f),
                insetBounds.right - (baseSize * 0.2f),
                insetBounds.centerY() + (baseSize * 0.495f),
                baseSize * 0.04f, baseSize * 0.04f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(gradient);
        canvas.drawRect(insetBounds.left + (baseSize * 0.25f),
                insetBounds.centerY() - (baseSize * 0.38f),
                insetBounds.right - (baseSize * 0.25f),
                insetBounds.centerY() + (baseSize * 0.4f),
                paint);
        canvas.drawRect(insetBounds.centerX() - (baseSize * 0.06f),
                insetBounds.centerY() - (baseSize * 0.43f),
                insetBounds.centerX() + (baseSize * 0.06f),
                insetBounds.centerY() - (baseSize * 0.445f),
                paint);
        // Reset clears the shader and style from the shared paint before later drawing; it also
        // clears anti-aliasing, which is why that is enabled again.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first, so the icon lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

}
