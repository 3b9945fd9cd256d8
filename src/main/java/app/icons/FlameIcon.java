/*
 * Draws a square with a cut top-right corner, an emblem with an inner contour, and two small marks
 * near the cut corner. Everything is sized from centerX2, alphaScale and accentX, which each draw
 * mode sets to the centre of insetBounds and a half-size before building. buildOutline and
 * buildOuterPath reset path, while drawDetail appends and then draws. This lets drawHighlight fill
 * the outline and emblem as one path. drawForeground repeats the emblem contours inline so each
 * can take its own colour.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class FlameIcon extends ShapeView {

    // Square outline with its top-right corner cut off, centred on (centerX2, alphaScale).
    public final void buildOutline() {
        // Corners sit at 0.99 of accentX from the centre. With accentX 50 the square runs from
        // centre-49.5 to centre+49.5, its right edge stops 11.75 above centre, and PathHelper
        // receives x centre+11.75 to make the cut.
        path.reset();
        path.moveTo(centerX2 - accentX * 0.99F, alphaScale - accentX * 0.99F);
        path.lineTo(centerX2 - accentX * 0.99F, alphaScale + accentX * 0.99F);
        path.lineTo(centerX2 + accentX * 0.99F, alphaScale + accentX * 0.99F);
        path.lineTo(centerX2 + accentX * 0.99F, alphaScale - accentX * 0.235F);
        PathHelper.lineToBelowAndClose(accentX, 0.99F, alphaScale, path, centerX2 + accentX * 0.235F);
    }

    public final void drawDetail(final Canvas canvas) {
        // Two contours are appended without a reset, then all of path is drawn, so the caller
        // decides whether the outline is included. The second contour, from the later moveTo, lies
        // inside the first.
        path.moveTo(centerX2 - accentX * 0.515F, alphaScale - accentX * 0.475F);
        path.lineTo(centerX2 - accentX * 0.515F, alphaScale + accentX * 0.525F);
        path.quadTo(centerX2 - accentX * 0.495F, alphaScale + accentX * 0.605F, centerX2 - accentX * 0.425F, alphaScale + accentX * 0.55F);
        path.lineTo(centerX2 - accentX * 0.18F, alphaScale + accentX * 0.25F);
        path.quadTo(centerX2 - accentX * 0.13F, alphaScale + accentX * 0.205F, centerX2 - accentX * 0.08F, alphaScale + accentX * 0.25F);
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale + accentX * 0.585F);
        path.lineTo(centerX2 + accentX * 0.525F, alphaScale + accentX * 0.585F);
        path.quadTo(centerX2 + accentX * 0.565F, alphaScale + accentX * 0.575F, centerX2 + accentX * 0.56F, alphaScale + accentX * 0.535F);
        path.lineTo(centerX2 + accentX * 0.305F, alphaScale + accentX * 0.235F);
        path.quadTo(centerX2 + accentX * 0.58F, alphaScale + accentX * 0.125F, centerX2 + accentX * 0.56F, alphaScale - accentX * 0.205F);
        path.quadTo(centerX2 + accentX * 0.48F, alphaScale - accentX * 0.525F, centerX2 + accentX * 0.15F, alphaScale - accentX * 0.565F);
        path.lineTo(centerX2 - accentX * 0.415F, alphaScale - accentX * 0.565F);
        path.quadTo(centerX2 - accentX * 0.5F, alphaScale - accentX * 0.565F, centerX2 - accentX * 0.515F, alphaScale - accentX * 0.475F);
        path.moveTo(centerX2 - accentX * 0.175F, alphaScale - accentX * 0.325F);
        path.lineTo(centerX2 - accentX * 0.175F, alphaScale + accentX * 0.02F);
        path.quadTo(centerX2 - accentX * 0.145F, alphaScale + accentX * 0.125F, centerX2 - accentX * 0.03F, alphaScale + accentX * 0.06F);
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale - accentX * 0.1F);
        path.quadTo(centerX2 + accentX * 0.275F, alphaScale - accentX * 0.15F, centerX2 + accentX * 0.2F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 - accentX * 0.05F, alphaScale - accentX * 0.37F);
        path.quadTo(centerX2 - accentX * 0.15F, alphaScale - accentX * 0.41F, centerX2 - accentX * 0.175F, alphaScale - accentX * 0.325F);
        canvas.drawPath(path, paint);
    }

    public final void buildOuterPath(final Canvas canvas) {
        // Discards whatever path holds. The two shapes lie in the corner region, x 0.57 to 0.925
        // and y -0.565 to -0.925 of accentX. Each is drawn as soon as it is built.
        path.reset();
        path.moveTo(centerX2 + accentX * 0.675F, alphaScale - accentX * 0.85F);
        path.lineTo(centerX2 + accentX * 0.575F, alphaScale - accentX * 0.75F);
        path.quadTo(centerX2 + accentX * 0.575F, alphaScale - accentX * 0.715F, centerX2 + accentX * 0.61F, alphaScale - accentX * 0.725F);
        path.lineTo(centerX2 + accentX * 0.7025F, alphaScale - accentX * 0.8175F);
        path.lineTo(centerX2 + accentX * 0.735F, alphaScale - accentX * 0.785F);
        path.quadTo(centerX2 + accentX * 0.77F, alphaScale - accentX * 0.775F, centerX2 + accentX * 0.77F, alphaScale - accentX * 0.815F);
        path.lineTo(centerX2 + accentX * 0.675F, alphaScale - accentX * 0.91F);
        path.quadTo(centerX2 + accentX * 0.625F, alphaScale - accentX * 0.925F, centerX2 + accentX * 0.645F, alphaScale - accentX * 0.875F);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(centerX2 + accentX * 0.815F, alphaScale - accentX * 0.75F);
        path.lineTo(centerX2 + accentX * 0.77F, alphaScale - accentX * 0.64F);
        path.lineTo(centerX2 + accentX * 0.885F, alphaScale - accentX * 0.685F);
        path.quadTo(centerX2 + accentX * 0.925F, alphaScale - accentX * 0.685F, centerX2 + accentX * 0.905F, alphaScale - accentX * 0.64F);
        path.lineTo(centerX2 + accentX * 0.75F, alphaScale - accentX * 0.585F);
        path.quadTo(centerX2 + accentX * 0.695F, alphaScale - accentX * 0.565F, centerX2 + accentX * 0.715F, alphaScale - accentX * 0.625F);
        path.lineTo(centerX2 + accentX * 0.775F, alphaScale - accentX * 0.77F);
        path.quadTo(centerX2 + accentX * 0.815F, alphaScale - accentX * 0.805F, centerX2 + accentX * 0.815F, alphaScale - accentX * 0.75F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        // Horizontal gradient along the centre line, starting at the left edge; PathHelper.rightOf
        // supplies its end x.
        initPrimaryGradient(insetBounds.left, insetBounds.centerY(), PathHelper.rightOf(insetBounds, 80.0F, 100.0F, insetBounds.left), insetBounds.centerY(), 0.25F, 1F);
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // Half-size of 0.5 baseSize, so with baseSize 100 the outline square is 99 wide.
        accentX = baseSize * 0.5F;
        paint.setColor(Color.parseColor('#' + accentHex));
        buildOutline();
        canvas.drawPath(path, paint);
        buildOuterPath(canvas);
        // Set before the reset below, because reset keeps the fill type. The emblem's inner
        // contour is therefore left unfilled when drawDetail draws.
        path.setFillType(Path.FillType.EVEN_ODD);

        paint.setShader(gradient);
        path.reset();
        // Only the emblem gets the gradient, because path was just emptied.
        drawDetail(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + accentHex));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // Slightly smaller than the other modes: with baseSize 100 the square's half-side is 48.0
        // instead of 49.5.
        accentX = baseSize * 0.485F;
        buildOutline();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor('#' + accentColor));
        path.reset();
        // Copy of drawDetail's first contour, drawn alone in accentColor; emblem changes must be
        // made here and in drawDetail.
        path.moveTo(centerX2 - accentX * 0.515F, alphaScale - accentX * 0.475F);
        path.lineTo(centerX2 - accentX * 0.515F, alphaScale + accentX * 0.525F);
        path.quadTo(centerX2 - accentX * 0.495F, alphaScale + accentX * 0.605F, centerX2 - accentX * 0.425F, alphaScale + accentX * 0.55F);
        path.lineTo(centerX2 - accentX * 0.18F, alphaScale + accentX * 0.25F);
        path.quadTo(centerX2 - accentX * 0.13F, alphaScale + accentX * 0.205F, centerX2 - accentX * 0.08F, alphaScale + accentX * 0.25F);
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale + accentX * 0.585F);
        path.lineTo(centerX2 + accentX * 0.525F, alphaScale + accentX * 0.585F);
        path.quadTo(centerX2 + accentX * 0.565F, alphaScale + accentX * 0.575F, centerX2 + accentX * 0.56F, alphaScale + accentX * 0.535F);
        path.lineTo(centerX2 + accentX * 0.305F, alphaScale + accentX * 0.235F);
        path.quadTo(centerX2 + accentX * 0.58F, alphaScale + accentX * 0.125F, centerX2 + accentX * 0.56F, alphaScale - accentX * 0.205F);
        path.quadTo(centerX2 + accentX * 0.48F, alphaScale - accentX * 0.525F, centerX2 + accentX * 0.15F, alphaScale - accentX * 0.565F);
        path.lineTo(centerX2 - accentX * 0.415F, alphaScale - accentX * 0.565F);
        path.quadTo(centerX2 - accentX * 0.5F, alphaScale - accentX * 0.565F, centerX2 - accentX * 0.515F, alphaScale - accentX * 0.475F);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor('#' + accentHex));
        // The inner contour is painted separately in accentHex, so it stands apart by colour
        // rather than by fill rule.
        path.reset();
        path.moveTo(centerX2 - accentX * 0.175F, alphaScale - accentX * 0.325F);
        path.lineTo(centerX2 - accentX * 0.175F, alphaScale + accentX * 0.02F);
        path.quadTo(centerX2 - accentX * 0.145F, alphaScale + accentX * 0.125F, centerX2 - accentX * 0.03F, alphaScale + accentX * 0.06F);
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale - accentX * 0.1F);
        path.quadTo(centerX2 + accentX * 0.275F, alphaScale - accentX * 0.15F, centerX2 + accentX * 0.2F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 - accentX * 0.05F, alphaScale - accentX * 0.37F);
        path.quadTo(centerX2 - accentX * 0.15F, alphaScale - accentX * 0.41F, centerX2 - accentX * 0.175F, alphaScale - accentX * 0.325F);
        canvas.drawPath(path, paint);
        // Style is only fixed here, so the outline and emblem above use whatever style the paint
        // already had.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + accentColor));
        buildOuterPath(canvas);
    }

    @Override
    public final void drawHighlight(final Canvas canvas) {
        paint.setColor(Color.parseColor('#' + accentHex));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;
        paint.setStrokeWidth(baseSize / 250F);
        paint.setStyle(Paint.Style.FILL);
        buildOutline();
        // Outline and emblem are drawn together by drawDetail. Under even-odd filling the emblem
        // shows as a hole in the square, and its inner contour is filled again.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetail(canvas);
        // buildOuterPath resets path, so it must come after drawDetail has drawn the combined
        // path.
        buildOuterPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    public FlameIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setColorAndAngle(0, 225);
    }
}
