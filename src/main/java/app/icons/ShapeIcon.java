/*
 * Draws a layered icon on an Android Canvas by overriding ShapeView's hooks: onDraw,
 * setColorForIP13, drawOverlay, drawForeground and drawHighlight. Every shape is traced in the
 * inherited path field and painted with the inherited paint. The paint's colour, shader, style,
 * cap and join carry over from one shape to the next, so the order of statements decides how each
 * shape looks. Coordinates are written as fractions of baseSize, or of accentX (which drawOverlay
 * sets to half of baseSize), measured from insetBounds or its centre, so the drawing scales with
 * those bounds. onDraw lets the superclass paint first and then calls drawIcon.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathOps;
import ui.icon.ShapeView;

/**
 * Passes the context and the ThemeCatalogBase straight to ShapeView. It declares no fields of its
 * own and works only through inherited state.
 */
public final class ShapeIcon extends ShapeView {
    public ShapeIcon(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs first, so anything it paints lies beneath what drawIcon paints on the
        // same canvas.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes the fixed pair 3 and 45 to setColorAndAngle, whatever canvas is supplied.
        setColorAndAngle(3, 45);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF bounds = insetBounds;
        // centerX, centerY and accentX are inherited fields written here before any path call
        // reads them. Every later coordinate in this method depends on them, so these assignments
        // must stay first.
        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // r is half of baseSize and becomes accentX, the unit for every offset below. For example,
        // baseSize 200 gives r = 100.
        float r = baseSize * .5F;

        accentX = r;
        // With accentX at 100, the primary gradient runs horizontally at centerY from centerX - 40
        // to centerX + 100. The secondary gradient on the next line spans only centerX + 60 to
        // centerX + 100.
        initPrimaryGradient(centerX - accentX * .4F, centerY, centerX + accentX, centerY, .0F, 1.0F);
        initSecondaryGradient(centerX + accentX * .6F, centerY, centerX + accentX, centerY, .0F, 1.0F);

        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        // Outer outline: three corners are rounded by quadTo with control points near ±.995 and
        // ±.999 of accentX. Near the lower right, the x offsets .53 and .995 are paired with the
        // fraction .525 instead of .997, which leaves a notch instead of a fourth rounded corner.
        path.reset();
        PathOps.moveToAbove(accentX, .85F, centerY, path, centerX - accentX * .995F);
        PathOps.lineToBelow(accentX, .85F, centerY, path, centerX - accentX * .995F);
        path.quadTo(centerX - accentX * .995F, centerY + accentX * .999F, centerX - accentX * .85F, centerY + accentX * .997F);
        PathOps.lineToBelow(accentX, .997F, centerY, path, centerX + accentX * .53F);
        PathOps.lineToBelow(accentX, .525F, centerY, path, centerX + accentX * .53F);
        PathOps.lineToBelow(accentX, .525F, centerY, path, centerX + accentX * .995F);
        PathOps.lineToAbove(accentX, .85F, centerY, path, centerX + accentX * .995F);
        path.quadTo(centerX + accentX * .995F, centerY - accentX * .999F, centerX + accentX * .8F, centerY - accentX * .997F);
        PathOps.lineToAbove(accentX, .997F, centerY, path, centerX - accentX * .85F);
        path.quadTo(centerX - accentX * .995F, centerY - accentX * .999F, centerX - accentX * .995F, centerY - accentX * .85F);
        canvas.drawPath(path, paint);
        // From here the paint fills with the gradient shader. The outline above was drawn before
        // this switch, so it used the style and shader that paint held on entry, with only its
        // colour changed.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // A square with every corner at ±.525 of accentX, so its side is 105 when accentX is 100.
        PathOps.moveToAbove(accentX, .525F, centerY, path, centerX - accentX * .525F);
        PathOps.lineToBelow(accentX, .525F, centerY, path, centerX - accentX * .525F);
        PathOps.lineToBelow(accentX, .525F, centerY, path, centerX + accentX * .525F);
        PathHelper.lineToAboveAndClose(accentX, .525F, centerY, path, centerX + accentX * .525F);
        canvas.drawPath(path, paint);
        // Only the shader changes here. The FILL style set above still applies, so this closed
        // shape is filled with the secondary gradient.
        paint.setShader(secondaryGradient);
        path.reset();
        PathOps.moveToBelow(accentX, .997F, centerY, path, centerX + accentX * .53F);
        PathOps.lineToBelow(accentX, .525F, centerY, path, centerX + accentX * .53F);
        PathHelper.lineToBelowAndClose(accentX, .525F, centerY, path, centerX + accentX * .995F);
        canvas.drawPath(path, paint);

        // reset clears the gradient shader along with every other paint setting. That is why
        // anti-aliasing and the style must be set again before the small accent shape is filled.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        PathHelper.applyColorAndReset(new StringBuilder("#"), accentHex, paint, path);
        PathOps.moveToAbove(accentX, .14F, centerY, path, centerX - accentX * .2F);
        PathOps.lineToBelow(accentX, .34F, centerY, path, centerX - accentX * .2F);
        PathOps.lineToBelow(accentX, .34F, centerY, path, centerX - accentX * .095F);
        PathOps.lineToAbove(accentX, .28F, centerY, path, centerX - accentX * .095F);
        PathOps.lineToAbove(accentX, .28F, centerY, path, centerX - accentX * .175F);
        PathOps.lineToAbove(accentX, .145F, centerY, path, centerX - accentX * .35F);
        PathHelper.lineToAboveAndClose(accentX, .065F, centerY, path, centerX - accentX * .305F);
        canvas.drawPath(path, paint);

        float angle = 16.5F;
        // gradientEnd is overwritten here and becomes the x anchor for the copy below. All
        // vertical fractions match the first copy, so the two sit at the same height, displaced
        // horizontally by gradientEnd - centerX.
        gradientEnd = PathHelper.rightOf(bounds, angle, 100.0F, centerX);

        // same outline again, shifted to the computed offset
        path.reset();
        PathOps.moveToAbove(accentX, .14F, centerY, path, gradientEnd - accentX * .2F);
        PathOps.lineToBelow(accentX, .34F, centerY, path, gradientEnd - accentX * .2F);
        PathOps.lineToBelow(accentX, .34F, centerY, path, gradientEnd - accentX * .095F);
        PathOps.lineToAbove(accentX, .28F, centerY, path, gradientEnd - accentX * .095F);
        PathOps.lineToAbove(accentX, .28F, centerY, path, gradientEnd - accentX * .175F);
        PathOps.lineToAbove(accentX, .145F, centerY, path, gradientEnd - accentX * .35F);
        PathHelper.lineToAboveAndClose(accentX, .065F, centerY, path, gradientEnd - accentX * .305F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        // This method sets no paint style itself, so the first open polyline is drawn in
        // accentColor with whatever style paint already holds.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        path.reset();
        PathOps.moveToBelow(baseSize, .993F, insetBounds.top, path, insetBounds.left + baseSize * .4F);
        PathOps.lineToBelow(baseSize, .993F, insetBounds.top, path, insetBounds.left + baseSize * .71F);
        PathOps.lineToBelow(baseSize, .715F, insetBounds.top, path, insetBounds.left + baseSize * .997F);
        PathOps.lineToBelow(baseSize, .645F, insetBounds.top, path, insetBounds.left + baseSize * .997F);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(baseSize, .642F, insetBounds.top, path, insetBounds.left + baseSize * .007F);
        // Relative moves in baseSize units: down .261, a rounded corner ending .09 right and .09
        // down, then .49 right. At baseSize 100 the pen moves 35.1 down and 58 right in total.
        path.rLineTo(0, baseSize * .261F);
        path.rQuadTo(0, baseSize * .09F, baseSize * .09F, baseSize * .09F);
        path.rLineTo(baseSize * .49F, 0);
        // Java evaluates the inner PathHelper call before appendHexAndSetColor runs. Whatever that
        // helper does with the current path and paint therefore happens before the colour switches
        // to accentHex.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint);

        // Round joins soften the frame's corners. The join stays set for every later stroke in
        // this method.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        PathOps.moveToBelow(baseSize, .592F, insetBounds.top, path, insetBounds.left + baseSize * .007F);
        PathOps.lineToBelow(baseSize, .097F, insetBounds.top, path, insetBounds.left + baseSize * .007F);
        // The frame's top edge spans .09 + .81 + .09 of baseSize starting from x = .007, so it
        // ends at .997. That is the same x offset as the right end of the first polyline.
        path.rQuadTo(0, -baseSize * .09F, baseSize * .09F, -baseSize * .09F);
        path.rLineTo(baseSize * .81F, 0);
        path.rQuadTo(baseSize * .09F, 0, baseSize * .09F, baseSize * .09F);
        path.rLineTo(0, baseSize * .495F);
        PathHelper.drawPathWithColor(canvas, path, paint, "#", accentColor);

        // Round caps for this two-segment stroke, which goes up-right by (.085, -.065) and then
        // straight down by .26.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(baseSize, .434F, insetBounds.top, path, insetBounds.left + baseSize * .558F);
        path.rLineTo(baseSize * .085F, -baseSize * .065F);
        path.rLineTo(0, baseSize * .26F);
        canvas.drawPath(path, paint);

        // Butt caps here and round caps on the next path. The 10-degree arc that follows retraces
        // the start of this 200-degree arc on the same oval, so that end gets a round tip while
        // this stroke's own caps stay butt.
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathOps.moveToBelow(baseSize, .409F, insetBounds.top, path, insetBounds.left + baseSize * .34F);
        // insetBounds2 is a shared scratch rectangle. arcTo reads it at call time, so it is set
        // right before every arc.
        insetBounds2.set(
                insetBounds.left + baseSize * .345F, insetBounds.top + baseSize * .367F,
                insetBounds.left + baseSize * .474F, insetBounds.top + baseSize * .488F
        );
        // arcTo sweeps clockwise from 220 degrees to 420, which is 60, on an oval .129 wide and
        // .121 tall in baseSize units. Because this overload does not force a moveTo, it first
        // adds a straight segment from the current point to the arc's start.
        path.arcTo(insetBounds2, 220, 200);
        PathOps.lineToBelow(baseSize, .488F, insetBounds.top, path, insetBounds.left + baseSize * .424F);
        PathOps.lineToBelow(baseSize, .494F, insetBounds.top, path, insetBounds.left + baseSize * .394F);
        PathOps.lineToBelow(baseSize, .494F, insetBounds.top, path, insetBounds.left + baseSize * .382F);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(baseSize, .412F, insetBounds.top, path, insetBounds.left + baseSize * .338F);
        insetBounds2.set(
                insetBounds.left + baseSize * .345F, insetBounds.top + baseSize * .367F,
                insetBounds.left + baseSize * .474F, insetBounds.top + baseSize * .488F
        );
        path.arcTo(insetBounds2, 220, 10);
        canvas.drawPath(path, paint);

        // Lower oval, .144 wide and .132 tall. The arc starts at 270 (the oval's top), sweeps 210
        // degrees clockwise to 120, and a quadTo then ends the stroke at x = .338 of baseSize.
        paint.setStrokeCap(Paint.Cap.BUTT);
        path.reset();
        PathOps.moveToBelow(baseSize, .494F, insetBounds.top, path, insetBounds.left + baseSize * .388F);
        insetBounds2.set(
                insetBounds.left + baseSize * .34F, insetBounds.top + baseSize * .498F,
                insetBounds.left + baseSize * .484F, insetBounds.top + baseSize * .630F
        );
        path.arcTo(insetBounds2, 270, 210);
        path.quadTo(
                insetBounds.left + baseSize * .338F, insetBounds.top + baseSize * .608F,
                insetBounds.left + baseSize * .338F, insetBounds.top + baseSize * .570F
        );
        canvas.drawPath(path, paint);

        // The same oval and closing curve again, this time with round caps and a sweep starting 10
        // degrees later at 280.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathOps.moveToBelow(baseSize, .492F, insetBounds.top, path, insetBounds.left + baseSize * .420F);
        insetBounds2.set(
                insetBounds.left + baseSize * .34F, insetBounds.top + baseSize * .498F,
                insetBounds.left + baseSize * .484F, insetBounds.top + baseSize * .630F
        );
        path.arcTo(insetBounds2, 280, 210);
        path.quadTo(
                insetBounds.left + baseSize * .338F, insetBounds.top + baseSize * .608F,
                insetBounds.left + baseSize * .338F, insetBounds.top + baseSize * .570F
        );
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        // Nothing in this method sets paint's colour, shader or style directly, so these shapes
        // take the current paint state. The bottom bar is .465 of baseSize wide and .22 tall (46.5
        // by 22 at baseSize 100). It is slightly off-centre because its right edge uses .235
        // against .23 on the left.
        path.reset();
        path.addRect(
                insetBounds.centerX() - baseSize * .23F, insetBounds.bottom - baseSize * .23F,
                insetBounds.centerX() + baseSize * .235F, insetBounds.bottom - baseSize * .01F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        // Right bar, .22 wide and .48 tall, centred on insetBounds.centerY().
        path.addRect(
                insetBounds.right - baseSize * .23F, insetBounds.centerY() - baseSize * .24F,
                insetBounds.right - baseSize * .01F, insetBounds.centerY() + baseSize * .24F, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        PathOps.moveToBelow(baseSize, .27F, insetBounds.centerY(), path, insetBounds.right - baseSize * .01F);
        PathOps.lineToBelow(baseSize, .27F, insetBounds.centerY(), path, insetBounds.right - baseSize * .23F);
        PathHelper.lineToAboveAndClose(baseSize, .01F, insetBounds.bottom, path, insetBounds.right - baseSize * .23F);
        canvas.drawPath(path, paint);

        path.reset();
        // Left lower panel. Its outer bottom corner is rounded by a quadTo running between .08 and
        // .01 insets rather than meeting at a square corner.
        PathOps.moveToBelow(baseSize, .27F, insetBounds.centerY(), path, insetBounds.left + baseSize * .01F);
        PathOps.lineToBelow(baseSize, .27F, insetBounds.centerY(), path, insetBounds.left + baseSize * .235F);
        PathOps.lineToAbove(baseSize, .01F, insetBounds.bottom, path, insetBounds.left + baseSize * .235F);
        PathOps.lineToAbove(baseSize, .01F, insetBounds.bottom, path, insetBounds.left + baseSize * .08F);
        path.quadTo(insetBounds.left + baseSize * .02F, insetBounds.bottom - baseSize * .02F,
                insetBounds.left + baseSize * .01F, insetBounds.bottom - baseSize * .08F);
        PathOps.finishPath(path, canvas, path, paint);
        // moveTo starts a new contour for the top band. Its two upper corners are rounded by
        // quadTo curves between .08 and .01 insets, and its lower edge sits .23 to .24 below the
        // reference lines.
        PathOps.moveToBelow(baseSize, .24F, insetBounds.centerY(), path, insetBounds.left + baseSize * .235F);
        PathOps.lineToBelow(baseSize, .24F, insetBounds.centerY(), path, insetBounds.left + baseSize * .01F);
        PathOps.lineToBelow(baseSize, .08F, insetBounds.top, path, insetBounds.left + baseSize * .01F);
        path.quadTo(insetBounds.left + baseSize * .02F, insetBounds.top + baseSize * .02F,
                insetBounds.left + baseSize * .08F, insetBounds.top + baseSize * .01F);
        PathOps.lineToBelow(baseSize, .01F, insetBounds.top, path, insetBounds.right - baseSize * .08F);
        path.quadTo(insetBounds.right - baseSize * .02F, insetBounds.top + baseSize * .02F,
                insetBounds.right - baseSize * .01F, insetBounds.top + baseSize * .08F);
        PathOps.lineToBelow(baseSize, .23F, insetBounds.top, path, insetBounds.right - baseSize * .01F);
        PathHelper.lineToBelowAndClose(baseSize, .23F, insetBounds.top, path, insetBounds.left + baseSize * .235F);
        // startX comes back from the helper and sets only the first x of the next shape. The
        // remaining points of that shape anchor on insetBounds.centerX() directly.
        float startX = PathHelper.drawAndCenterX(canvas, path, paint, insetBounds);

        PathOps.moveToBelow(baseSize, .355F, insetBounds.top, path, startX + baseSize * .17F);
        PathOps.lineToAbove(baseSize, .345F, insetBounds.bottom, path, insetBounds.centerX() + baseSize * .17F);
        PathOps.lineToAbove(baseSize, .345F, insetBounds.bottom, path, insetBounds.centerX() + baseSize * .125F);
        PathOps.lineToBelow(baseSize, .42F, insetBounds.top, path, insetBounds.centerX() + baseSize * .125F);
        PathOps.lineToBelow(baseSize, .46F, insetBounds.top, path, insetBounds.centerX() + baseSize * .075F);
        PathOps.lineToBelow(baseSize, .42F, insetBounds.top, path, insetBounds.centerX() + baseSize * .045F);
        PathHelper.lineToBelowAndClose(baseSize, .355F, insetBounds.top, path, insetBounds.centerX() + baseSize * .1325F);
        startX = PathHelper.drawAndCenterX(canvas, path, paint, insetBounds);

        // One open contour built mostly from quadTo curves. It is drawn once, at the end, without
        // close, and as before its first x comes from the returned startX while every later point
        // uses insetBounds.centerX().
        PathOps.moveToBelow(baseSize, .4275F, insetBounds.top, path, startX - baseSize * .14F);
        PathOps.lineToBelow(baseSize, .4075F, insetBounds.top, path, insetBounds.centerX() - baseSize * .185F);
        path.quadTo(
                insetBounds.centerX() - baseSize * .145F, insetBounds.top + baseSize * .34F,
                insetBounds.centerX() - baseSize * .085F, insetBounds.top + baseSize * .345F
        );
        path.quadTo(
                insetBounds.centerX() + baseSize * .0375F, insetBounds.top + baseSize * .375F,
                insetBounds.centerX() - baseSize * .015F, insetBounds.top + baseSize * .475F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .025F, insetBounds.top + baseSize * .485F,
                insetBounds.centerX() - baseSize * .0325F, insetBounds.top + baseSize * .49F
        );
        PathOps.lineToBelow(baseSize, .5F, insetBounds.top, path, insetBounds.centerX() - baseSize * .0325F);
        path.quadTo(
                insetBounds.centerX() + baseSize * .06F, insetBounds.top + baseSize * .5675F,
                insetBounds.centerX() - baseSize * .0325F, insetBounds.top + baseSize * .647F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .1F, insetBounds.centerY() + baseSize * .175F,
                insetBounds.centerX() - baseSize * .15F, insetBounds.centerY() + baseSize * .14F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .185F, insetBounds.centerY() + baseSize * .115F,
                insetBounds.centerX() - baseSize * .19F, insetBounds.centerY() + baseSize * .085F
        );
        // The x offset on this straight step jumps from .19 to .1425 left of centre, which turns
        // the outline back toward the inner curves that follow.
        PathOps.lineToBelow(baseSize, .065F, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .1425F);
        path.quadTo(
                insetBounds.centerX() - baseSize * .12F, insetBounds.centerY() + baseSize * .135F,
                insetBounds.centerX() - baseSize * .06F, insetBounds.centerY() + baseSize * .105F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .0125F, insetBounds.centerY() + baseSize * .065F,
                insetBounds.centerX() - baseSize * .06F, insetBounds.centerY() + baseSize * .025F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .08F, insetBounds.centerY() + baseSize * .0145F,
                insetBounds.centerX() - baseSize * .12F, insetBounds.centerY() + baseSize * .0175F
        );
        PathOps.lineToAbove(baseSize, .026F, insetBounds.centerY(), path, insetBounds.centerX() - baseSize * .12F);
        path.quadTo(
                insetBounds.centerX() - baseSize * .05F, insetBounds.centerY() - baseSize * .02F,
                insetBounds.centerX() - baseSize * .0465F, insetBounds.centerY() - baseSize * .07F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .05F, insetBounds.top + baseSize * .395F,
                insetBounds.centerX() - baseSize * .1F, insetBounds.top + baseSize * .395F
        );
        path.quadTo(
                insetBounds.centerX() - baseSize * .13F, insetBounds.top + baseSize * .395F,
                insetBounds.centerX() - baseSize * .14F, insetBounds.top + baseSize * .4275F
        );
        // The whole contour is painted in a single drawPath with the paint state left by the
        // helper call above.
        canvas.drawPath(path, paint);
    }
}
