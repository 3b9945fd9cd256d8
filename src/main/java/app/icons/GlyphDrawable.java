/*
 * Draws one vector glyph on an Android canvas in three variants: a solid fill, a gradient fill
 * with stroked detail, and a fully stroked highlight. Each variant's entry point first sets
 * centerX2 and alphaScale to the center of insetBounds and accentX to half of baseSize. It then
 * calls the three path builders, which read those fields and place each point at the center plus
 * or minus a fraction of accentX. All builders reuse the inherited path, paint and innerBounds
 * objects, so the order of calls and the paint state each one leaves behind matter to the next.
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
import shape.PathSegments;
import ui.icon.ShapeView;

/**
 * Every drawing field used here (path, paint, innerBounds, insetBounds, baseSize, the color
 * strings, gradient and the three geometry fields) comes from ShapeView; this class only writes
 * and reads them.
 */
public final class GlyphDrawable extends ShapeView {

    public GlyphDrawable(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        // innerBounds is one scratch rectangle shared by every arc call below; each arc sets it
        // just before arcTo or addArc, so its earlier contents never matter, but it must exist
        // before any draw method runs.
        this.innerBounds = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is ignored; the call only hands two fixed arguments to the inherited
        // setColorAndAngle.
        setColorAndAngle(32, 45);
    }

    /**
     * Builds a single closed twelve-point outline and draws it with whatever style, color and
     * shader the paint already has, so the caller decides between fill and stroke.
     */
    public final void drawBodyOutline(Canvas canvas) {
        Path path = this.path;
        // The shared path may still hold contours from an earlier builder; without this reset they
        // would be drawn again with this outline.
        path.reset();
        float f = this.centerX2;
        float f2 = accentX;
        // Example: with insetBounds from 10 to 110 on both axes and baseSize 100, centerX2 is 60
        // and accentX is 50, so this first point lies at x = 60 + 0.5 * 50 = 85.
        PathSegments.moveToUpper(f2, 0.95f, this.alphaScale, path, (0.5f * f2) + f);
        float f3 = this.centerX2;
        float f4 = accentX;
        PathSegments.lineToUpper(f4, 0.525f, this.alphaScale, path, (0.925f * f4) + f3);
        float f5 = this.centerX2;
        float f6 = accentX;
        PathSegments.lineToLower(f6, 0.45f, this.alphaScale, path, (0.925f * f6) + f5);
        float f7 = this.centerX2;
        float f8 = accentX;
        PathSegments.lineToLower(f8, 0.85f, this.alphaScale, path, (0.525f * f8) + f7);
        float f9 = this.centerX2;
        float f10 = accentX;
        PathSegments.lineToLower(f10, 0.85f, this.alphaScale, path, f9 - (0.575f * f10));
        float f11 = this.centerX2;
        float f12 = accentX;
        // The two points at 0.995 of accentX on each side put the outline within a quarter of a
        // percent of the full baseSize width: with accentX 50 and center 60, x = 60 - 49.75 =
        // 10.25.
        PathSegments.lineToLower(f12, 0.425f, this.alphaScale, path, f11 - (0.995f * f12));
        float f13 = this.centerX2;
        float f14 = accentX;
        PathSegments.lineToLower(f14, 0.5f, this.alphaScale, path, f13 - (0.995f * f14));
        float f15 = this.centerX2;
        float f16 = accentX;
        PathSegments.lineToLower(f16, 0.95f, this.alphaScale, path, f15 - (0.55f * f16));
        float f17 = this.centerX2;
        float f18 = accentX;
        PathSegments.lineToLower(f18, 0.95f, this.alphaScale, path, f17 + (0.56f * f18));
        float f19 = this.centerX2;
        float f20 = accentX;
        PathSegments.lineToLower(f20, 0.515f, this.alphaScale, path, f19 + (0.995f * f20));
        float f21 = this.centerX2;
        float f22 = accentX;
        PathSegments.lineToUpper(f22, 0.515f, this.alphaScale, path, f21 + (0.995f * f22));
        float f23 = this.centerX2;
        float f24 = accentX;
        PathHelper.lineToAboveAndClose(f24, 0.95f, this.alphaScale, path, f23 + (0.565f * f24));
        // The path is left holding this outline after drawing; the next builder resets it before
        // use.
        canvas.drawPath(path, this.paint);
    }

    /**
     * Draws five small pieces plus one ellipse, each as its own contour, using the paint as the
     * caller set it; drawForeground sets the color from accentHex before calling it.
     */
    public final void drawHandles(Canvas canvas) {
        Path path = this.path;
        Paint paint = this.paint;
        path.reset();
        float f = this.centerX2;
        float f2 = accentX;
        PathSegments.moveToUpper(f2, 0.23f, this.alphaScale, path, f - (0.25f * f2));
        float f3 = this.centerX2;
        float f4 = accentX;
        PathSegments.lineToUpper(f4, 0.23f, this.alphaScale, path, f3 - (0.39f * f4));
        float f5 = this.centerX2;
        float f6 = accentX;
        PathHelper.lineToAboveAndClose(f6, 0.425f, this.alphaScale, path, f5 - (f6 * 0.32f));
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);
        // Reset so the second piece is not merged into the triangle just drawn.
        path.reset();
        float f7 = this.centerX2;
        float f8 = accentX;
        PathSegments.moveToUpper(f8, 0.45f, this.alphaScale, path, f7 + (0.18f * f8));
        float f9 = this.centerX2;
        float f10 = accentX;
        PathSegments.lineToUpper(f10, 0.165f, this.alphaScale, path, f9 + (0.18f * f10));
        float f11 = this.centerX2;
        float f12 = accentX;
        PathSegments.lineToUpper(f12, 0.165f, this.alphaScale, path, f11 + (0.24f * f12));
        RectF arc = this.innerBounds;
        float f13 = this.centerX2;
        float f14 = accentX;
        float f15 = this.alphaScale;
        // The arc rectangle spans the same offsets 0.165 and 0.45 used by the three points above
        // and runs from 0.12 to 0.39 of accentX right of center, so the arc meets the straight
        // edges at its top and bottom.
        arc.set(f13 + (0.12f * f14), f15 - (0.45f * f14), f13 + (0.39f * f14), f15 - (f14 * 0.165f));
        // In Android's y-down canvas 90 degrees is the bottom of the oval; a sweep of -180 runs
        // through the right edge to the top, giving this contour a rounded right side. arcTo first
        // joins the current point to the arc start with a straight line.
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);
        path.reset();
        float f16 = this.centerX2;
        float f17 = accentX;
        // This and the next two pieces are small tabs of the same form: two straight edges and a
        // half-oval cap, closed by the PathSegments helper that also receives the canvas and
        // paint.
        PathSegments.moveToLower(f17, 0.18f, this.alphaScale, path, f16 - (0.71f * f17));
        float f18 = this.centerX2;
        float f19 = accentX;
        PathSegments.lineToLower(f19, 0.24f, this.alphaScale, path, f18 - (0.71f * f19));
        float f20 = this.centerX2;
        float f21 = accentX;
        PathSegments.lineToLower(f21, 0.24f, this.alphaScale, path, f20 - (0.68f * f21));
        RectF arc2 = this.innerBounds;
        float f22 = this.centerX2;
        float f23 = accentX;
        float f24 = this.alphaScale;
        // The cap rectangle here is 0.07 of accentX wide and 0.06 tall, matching the 0.18 to 0.24
        // span of the straight edges above it.
        arc2.set(f22 - (0.71f * f23), f24 + (0.18f * f23), f22 - (0.64f * f23), f24 + (f23 * 0.24f));
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        PathSegments.closeDrawAndReset(path, canvas, path, paint);
        float f25 = this.centerX2;
        float f26 = accentX;
        PathSegments.moveToLower(f26, 0.28f, this.alphaScale, path, f25 - (0.71f * f26));
        float f27 = this.centerX2;
        float f28 = accentX;
        PathSegments.lineToLower(f28, 0.34f, this.alphaScale, path, f27 - (0.71f * f28));
        float f29 = this.centerX2;
        float f30 = accentX;
        PathSegments.lineToLower(f30, 0.34f, this.alphaScale, path, f29 - (0.68f * f30));
        RectF arc3 = this.innerBounds;
        float f31 = this.centerX2;
        float f32 = accentX;
        float f33 = this.alphaScale;
        arc3.set(f31 - (0.71f * f32), f33 + (0.28f * f32), f31 - (0.64f * f32), f33 + (f32 * 0.34f));
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        PathSegments.closeDrawAndReset(path, canvas, path, paint);
        float f34 = this.centerX2;
        float f35 = accentX;
        PathSegments.moveToLower(f35, 0.19f, this.alphaScale, path, f34 + (0.62f * f35));
        float f36 = this.centerX2;
        float f37 = accentX;
        PathSegments.lineToLower(f37, 0.25f, this.alphaScale, path, f36 + (0.62f * f37));
        float f38 = this.centerX2;
        float f39 = accentX;
        PathSegments.lineToLower(f39, 0.25f, this.alphaScale, path, f38 + (0.65f * f39));
        RectF arc4 = this.innerBounds;
        float f40 = this.centerX2;
        float f41 = accentX;
        float f42 = this.alphaScale;
        arc4.set(f40 + (0.62f * f41), f42 + (0.19f * f41), f40 + (0.68f * f41), f42 + (f41 * 0.25f));
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        PathSegments.closeDrawAndReset(path, canvas, path, paint);
        RectF arc5 = this.innerBounds;
        float f43 = this.centerX2;
        float f44 = accentX;
        float f45 = this.alphaScale;
        // A 0.12 by 0.14 rectangle, so the shape added below is a slightly tall ellipse left of
        // center.
        arc5.set(f43 - (f44 * 0.33f), f45 + (0.19f * f44), f43 - (f44 * 0.21f), f45 + (f44 * 0.33f));
        // addArc always starts a new contour with no joining line, and a full 360-degree sweep
        // closes the ellipse by itself, so no close call follows.
        path.addArc(this.innerBounds, 0.0f, 360.0f);
        canvas.drawPath(path, paint);
    }

    /**
     * Builds and draws nine contours: an outer outline followed by eight detail shapes. The paint
     * style is the caller's, except that the last contour is always filled.
     */
    public final void drawDetailedShape(Canvas canvas) {
        Paint paint = this.paint;
        // Width 0 makes any stroke a one-pixel hairline regardless of canvas scale, so stroked
        // detail does not thicken with icon size.
        paint.setStrokeWidth(0.0f);
        Path path = this.path;
        path.reset();
        float f = this.centerX2;
        float f2 = accentX;
        // The same polygon as drawBodyOutline but with eight points and slightly smaller fractions
        // (0.46 against 0.5, 0.885 against 0.925), so it sits just inside that outline.
        PathSegments.moveToUpper(f2, 0.95f, this.alphaScale, path, (0.46f * f2) + f);
        float f3 = this.centerX2;
        float f4 = accentX;
        PathSegments.lineToUpper(f4, 0.525f, this.alphaScale, path, (0.885f * f4) + f3);
        float f5 = this.centerX2;
        float f6 = accentX;
        PathSegments.lineToLower(f6, 0.425f, this.alphaScale, path, (0.885f * f6) + f5);
        float f7 = this.centerX2;
        float f8 = accentX;
        PathSegments.lineToLower(f8, 0.815f, this.alphaScale, path, (0.515f * f8) + f7);
        float f9 = this.centerX2;
        float f10 = accentX;
        PathSegments.lineToLower(f10, 0.815f, this.alphaScale, path, f9 - (0.575f * f10));
        float f11 = this.centerX2;
        float f12 = accentX;
        PathSegments.lineToLower(f12, 0.385f, this.alphaScale, path, f11 - (0.995f * f12));
        float f13 = this.centerX2;
        float f14 = accentX;
        PathSegments.lineToUpper(f14, 0.555f, this.alphaScale, path, f13 - (0.995f * f14));
        float f15 = this.centerX2;
        float f16 = accentX;
        PathHelper.lineToAboveAndClose(f16, 0.95f, this.alphaScale, path, f15 - (0.595f * f16));
        canvas.drawPath(path, paint);
        // There is no reset after the previous draw. Each drawPath before the final contour paints
        // every contour added so far, so earlier contours are painted again with each later call.
        float f17 = this.centerX2;
        float f18 = accentX;
        PathSegments.moveToUpper(f18, 0.59f, this.alphaScale, path, f17 - (0.22f * f18));
        float f19 = this.centerX2;
        float f20 = accentX;
        PathSegments.lineToUpper(f20, 0.59f, this.alphaScale, path, f19 - (0.41f * f20));
        float f21 = this.centerX2;
        float f22 = accentX;
        PathSegments.lineToUpper(f22, 0.025f, this.alphaScale, path, f21 - (0.62f * f22));
        float f23 = this.centerX2;
        float f24 = accentX;
        PathSegments.lineToUpper(f24, 0.025f, this.alphaScale, path, f23 - (0.45f * f24));
        float f25 = this.centerX2;
        float f26 = accentX;
        PathSegments.lineToUpper(f26, 0.125f, this.alphaScale, path, f25 - (0.425f * f26));
        float f27 = this.centerX2;
        float f28 = accentX;
        PathSegments.lineToUpper(f28, 0.125f, this.alphaScale, path, f27 - (0.215f * f28));
        float f29 = this.centerX2;
        float f30 = accentX;
        PathSegments.lineToUpper(f30, 0.025f, this.alphaScale, path, f29 - (0.185f * f30));
        float f31 = this.centerX2;
        float f32 = accentX;
        PathHelper.lineToAboveAndClose(f32, 0.025f, this.alphaScale, path, f31 - (f32 * 0.02f));
        canvas.drawPath(path, paint);
        float f33 = this.centerX2;
        float f34 = accentX;
        PathSegments.moveToUpper(f34, 0.59f, this.alphaScale, path, f33 + (f34 * 0.02f));
        float f35 = this.centerX2;
        float f36 = accentX;
        PathSegments.lineToUpper(f36, 0.025f, this.alphaScale, path, f35 + (f36 * 0.02f));
        float f37 = this.centerX2;
        float f38 = accentX;
        PathSegments.lineToUpper(f38, 0.025f, this.alphaScale, path, f37 + (0.3f * f38));
        RectF arc = this.innerBounds;
        float f39 = this.centerX2;
        float f40 = accentX;
        float f41 = this.alphaScale;
        // A rectangle 0.53 of accentX wide and 0.565 tall whose vertical span matches the 0.025
        // and 0.59 offsets of the straight edges above.
        arc.set(f39 + (0.02f * f40), f41 - (0.59f * f40), f39 + (f40 * 0.55f), f41 - (f40 * 0.025f));
        // As in drawHandles, a 90-degree start with a -180 sweep adds the right half of the oval,
        // so this contour is straight on the left and rounded on the right.
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawPath(path, paint);
        float f42 = this.centerX2;
        float f43 = accentX;
        PathSegments.moveToLower(f43, 0.14f, this.alphaScale, path, f42 - (0.77f * f43));
        float f44 = this.centerX2;
        float f45 = accentX;
        PathSegments.lineToLower(f45, 0.38f, this.alphaScale, path, f44 - (0.77f * f45));
        float f46 = this.centerX2;
        float f47 = accentX;
        PathSegments.lineToLower(f47, 0.38f, this.alphaScale, path, f46 - (0.65f * f47));
        RectF arc2 = this.innerBounds;
        float f48 = this.centerX2;
        float f49 = accentX;
        float f50 = this.alphaScale;
        // Two stacked arcs, each over a 0.15-wide, 0.12-tall rectangle: this one covers offsets
        // 0.26 to 0.38 and the next covers 0.14 to 0.26, giving the contour two rounded bumps on
        // its right side.
        arc2.set(f48 - (0.725f * f49), f50 + (0.26f * f49), f48 - (f49 * 0.575f), f50 + (f49 * 0.38f));
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        RectF arc3 = this.innerBounds;
        float f51 = this.centerX2;
        float f52 = accentX;
        float f53 = this.alphaScale;
        arc3.set(f51 - (0.725f * f52), f53 + (0.14f * f52), f51 - (f52 * 0.575f), f53 + (f52 * 0.26f));
        // The second arcTo draws a straight line from the end of the first arc to the start of
        // this one before sweeping.
        path.arcTo(this.innerBounds, 90.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        float f54 = this.centerX2;
        float f55 = accentX;
        // Six points forming an L: a 0.24-tall upright from x -0.54 to -0.49, with a 0.13-wide
        // foot between offsets 0.33 and 0.38.
        PathSegments.moveToLower(f55, 0.14f, this.alphaScale, path, f54 - (0.54f * f55));
        float f56 = this.centerX2;
        float f57 = accentX;
        PathSegments.lineToLower(f57, 0.38f, this.alphaScale, path, f56 - (0.54f * f57));
        float f58 = this.centerX2;
        float f59 = accentX;
        PathSegments.lineToLower(f59, 0.38f, this.alphaScale, path, f58 - (0.41f * f59));
        float f60 = this.centerX2;
        float f61 = accentX;
        PathSegments.lineToLower(f61, 0.33f, this.alphaScale, path, f60 - (0.41f * f61));
        float f62 = this.centerX2;
        float f63 = accentX;
        PathSegments.lineToLower(f63, 0.33f, this.alphaScale, path, f62 - (0.49f * f63));
        float f64 = this.centerX2;
        float f65 = accentX;
        PathHelper.lineToBelowAndClose(f65, 0.14f, this.alphaScale, path, f64 - (0.49f * f65));
        canvas.drawPath(path, paint);
        RectF arc4 = this.innerBounds;
        float f66 = this.centerX2;
        float f67 = accentX;
        float f68 = this.alphaScale;
        // A 0.24 by 0.24 rectangle, so this is a true circle.
        arc4.set(f66 - (0.39f * f67), f68 + (f67 * 0.14f), f66 - (0.15f * f67), f68 + (f67 * 0.38f));
        path.addArc(this.innerBounds, 0.0f, 360.0f);
        RectF arc5 = this.innerBounds;
        float f69 = this.centerX2;
        float f70 = accentX;
        float f71 = this.alphaScale;
        arc5.set(f69 - (0.13f * f70), f71 + (0.14f * f70), f69 + (0.11f * f70), f71 + (f70 * 0.38f));
        // Same circle size shifted right; sweeping 330 degrees from 15 leaves a 30-degree gap
        // centered on the right edge (0 degrees).
        path.addArc(this.innerBounds, 15.0f, 330.0f);
        RectF arc6 = this.innerBounds;
        float f72 = this.centerX2;
        float f73 = accentX;
        float f74 = this.alphaScale;
        arc6.set(f72 - (0.06f * f73), f74 + (0.19f * f73), f72 + (0.055f * f73), f74 + (f73 * 0.33f));
        // The inner oval is 0.115 wide and 0.14 tall. arcTo joins the outer arc's end at 345
        // degrees to this arc's start at 335, and the -310 sweep runs back to 25 degrees. close
        // then links back to the outer start at 15 degrees, forming a band that is open on the
        // right.
        path.arcTo(this.innerBounds, 335.0f, -310.0f);
        path.close();
        canvas.drawPath(path, paint);
        float f75 = this.centerX2;
        float f76 = accentX;
        // An eleven-point outline whose x values step between 0.14 and 0.35 of accentX, with
        // diagonal edges from (0.28, 0.38) to (0.35, 0.38) to (0.25, 0.25) and back out to (0.35,
        // 0.14).
        PathSegments.moveToLower(f76, 0.14f, this.alphaScale, path, f75 + (0.14f * f76));
        float f77 = this.centerX2;
        float f78 = accentX;
        PathSegments.lineToLower(f78, 0.38f, this.alphaScale, path, f77 + (0.14f * f78));
        float f79 = this.centerX2;
        float f80 = accentX;
        PathSegments.lineToLower(f80, 0.38f, this.alphaScale, path, f79 + (0.2f * f80));
        float f81 = this.centerX2;
        float f82 = accentX;
        PathSegments.lineToLower(f82, 0.28f, this.alphaScale, path, f81 + (0.2f * f82));
        float f83 = this.centerX2;
        float f84 = accentX;
        PathSegments.lineToLower(f84, 0.38f, this.alphaScale, path, f83 + (0.28f * f84));
        float f85 = this.centerX2;
        float f86 = accentX;
        PathSegments.lineToLower(f86, 0.38f, this.alphaScale, path, f85 + (0.35f * f86));
        float f87 = this.centerX2;
        float f88 = accentX;
        PathSegments.lineToLower(f88, 0.25f, this.alphaScale, path, f87 + (0.25f * f88));
        float f89 = this.centerX2;
        float f90 = accentX;
        PathSegments.lineToLower(f90, 0.14f, this.alphaScale, path, f89 + (0.35f * f90));
        float f91 = this.centerX2;
        float f92 = accentX;
        PathSegments.lineToLower(f92, 0.14f, this.alphaScale, path, f91 + (0.28f * f92));
        float f93 = this.centerX2;
        float f94 = accentX;
        PathSegments.lineToLower(f94, 0.24f, this.alphaScale, path, f93 + (0.2f * f94));
        float f95 = this.centerX2;
        float f96 = accentX;
        PathHelper.lineToBelowAndClose(f96, 0.14f, this.alphaScale, path, f95 + (0.2f * f96));
        canvas.drawPath(path, paint);
        float f97 = this.centerX2;
        float f98 = accentX;
        // A twelve-point stepped outline that alternates between x 0.43 and 0.52 on the right
        // while the left edge stays straight at 0.37.
        PathSegments.moveToLower(f98, 0.14f, this.alphaScale, path, f97 + (0.37f * f98));
        float f99 = this.centerX2;
        float f100 = accentX;
        PathSegments.lineToLower(f100, 0.38f, this.alphaScale, path, f99 + (0.37f * f100));
        float f101 = this.centerX2;
        float f102 = accentX;
        PathSegments.lineToLower(f102, 0.38f, this.alphaScale, path, f101 + (0.52f * f102));
        float f103 = this.centerX2;
        float f104 = accentX;
        PathSegments.lineToLower(f104, 0.33f, this.alphaScale, path, f103 + (0.52f * f104));
        float f105 = this.centerX2;
        float f106 = accentX;
        PathSegments.lineToLower(f106, 0.33f, this.alphaScale, path, f105 + (0.43f * f106));
        float f107 = this.centerX2;
        float f108 = accentX;
        PathSegments.lineToLower(f108, 0.28f, this.alphaScale, path, f107 + (0.43f * f108));
        float f109 = this.centerX2;
        float f110 = accentX;
        PathSegments.lineToLower(f110, 0.28f, this.alphaScale, path, f109 + (0.51f * f110));
        float f111 = this.centerX2;
        float f112 = accentX;
        PathSegments.lineToLower(f112, 0.23f, this.alphaScale, path, f111 + (0.51f * f112));
        float f113 = this.centerX2;
        float f114 = accentX;
        PathSegments.lineToLower(f114, 0.23f, this.alphaScale, path, f113 + (0.43f * f114));
        float f115 = this.centerX2;
        float f116 = accentX;
        PathSegments.lineToLower(f116, 0.19f, this.alphaScale, path, f115 + (0.43f * f116));
        float f117 = this.centerX2;
        float f118 = accentX;
        PathSegments.lineToLower(f118, 0.19f, this.alphaScale, path, f117 + (0.52f * f118));
        float f119 = this.centerX2;
        float f120 = accentX;
        PathHelper.lineToBelowAndClose(f120, 0.14f, this.alphaScale, path, f119 + (0.52f * f120));
        canvas.drawPath(path, paint);
        // Path.reset keeps the fill type, so the shared path stays even-odd for every later
        // builder call on this object, not only for the contour below.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        // This forces fill for the final contour even when the caller set STROKE; the caller's
        // style is restored on return.
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        float f121 = this.centerX2;
        float f122 = accentX;
        PathSegments.moveToLower(f122, 0.14f, this.alphaScale, path, f121 + (0.55f * f122));
        float f123 = this.centerX2;
        float f124 = accentX;
        PathSegments.lineToLower(f124, 0.38f, this.alphaScale, path, f123 + (0.55f * f124));
        float f125 = this.centerX2;
        float f126 = accentX;
        PathSegments.lineToLower(f126, 0.38f, this.alphaScale, path, f125 + (0.61f * f126));
        float f127 = this.centerX2;
        float f128 = accentX;
        PathSegments.lineToLower(f128, 0.29f, this.alphaScale, path, f127 + (0.61f * f128));
        float f129 = this.centerX2;
        float f130 = accentX;
        PathSegments.lineToLower(f130, 0.29f, this.alphaScale, path, f129 + (0.62f * f130));
        float f131 = this.centerX2;
        float f132 = accentX;
        PathSegments.lineToLower(f132, 0.38f, this.alphaScale, path, f131 + (0.68f * f132));
        float f133 = this.centerX2;
        float f134 = accentX;
        PathSegments.lineToLower(f134, 0.38f, this.alphaScale, path, f133 + (0.74f * f134));
        float f135 = this.centerX2;
        float f136 = accentX;
        PathSegments.lineToLower(f136, 0.28f, this.alphaScale, path, f135 + (0.68f * f136));
        RectF arc7 = this.innerBounds;
        float f137 = this.centerX2;
        float f138 = accentX;
        float f139 = this.alphaScale;
        // A 0.14 by 0.14 circle at the far right; the 85-degree start and -180 sweep add a half
        // circle tilted five degrees from the caps used elsewhere.
        arc7.set(f137 + (0.6f * f138), f139 + (0.14f * f138), f137 + (0.74f * f138), f139 + (f138 * 0.28f));
        path.arcTo(this.innerBounds, 85.0f, -180.0f);
        path.close();
        canvas.drawPath(path, paint);
        // Restoring the saved style means a caller that passed STROKE keeps STROKE for any builder
        // it calls next.
        paint.setStyle(style);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.accentColor);
        // Color.parseColor accepts only a leading '#' followed by six or eight hex digits (or a
        // named color) and throws IllegalArgumentException otherwise, so accentColor must hold the
        // digits without the '#'.
        paint.setColor(Color.parseColor(sb.toString()));
        RectF insetBounds = this.insetBounds;
        // The builders read these three fields, so they must be set before any builder is called;
        // with insetBounds from 0 to 200 and baseSize 200, all three equal 100.
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        // Both builders below then fill. drawDetailedShape saves and restores this style around
        // its last contour, so FILL is still in effect for drawHandles.
        paint.setStyle(Paint.Style.FILL);
        drawBodyOutline(canvas);
        drawDetailedShape(canvas);
        StringBuilder sb2 = new StringBuilder("#");
        sb2.append(this.accentHex);
        // The handles are the only part drawn in accentHex; the outline and detail above use
        // accentColor.
        paint.setColor(Color.parseColor(sb2.toString()));
        drawHandles(canvas);
        // reset drops the color, shader, style and stroke width set during this pass;
        // anti-aliasing is set again so the next pass starts from a known state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // Fills the base shape with the gradient, then strokes the details in the accent color.
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF insetBounds = this.insetBounds;
        // The gradient's two end points lie a quarter of baseSize either side of center at the
        // same height, so it runs horizontally across the middle half: with center 60 and baseSize
        // 100, from x 35 to x 85.
        float centerX = insetBounds.centerX() - (this.baseSize * 0.25f);
        float centerY = insetBounds.centerY();
        float centerX2 = (this.baseSize * 0.25f) + insetBounds.centerX();
        float f = 0;
        initPrimaryGradient(centerX, centerY, centerX2, insetBounds.centerY(), f, 1.0f);
        // These fields must be set before the inline polygon and the builder calls below read
        // them.
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        // A width of 0 here only affects stroking; the fill below does not use it.
        paint.setStrokeWidth(f);
        Path path = this.path;
        path.reset();
        float f2 = this.centerX2;
        float f3 = this.accentX;
        // Rebuilds inline the same eight-point polygon that opens drawDetailedShape, so the
        // gradient covers exactly the inner outline.
        PathSegments.moveToUpper(f3, 0.95f, this.alphaScale, path, (0.46f * f3) + f2);
        float f4 = this.centerX2;
        float f5 = this.accentX;
        PathSegments.lineToUpper(f5, 0.525f, this.alphaScale, path, (0.885f * f5) + f4);
        float f6 = this.centerX2;
        float f7 = this.accentX;
        PathSegments.lineToLower(f7, 0.425f, this.alphaScale, path, (0.885f * f7) + f6);
        float f8 = this.centerX2;
        float f9 = this.accentX;
        PathSegments.lineToLower(f9, 0.815f, this.alphaScale, path, (0.515f * f9) + f8);
        float f10 = this.centerX2;
        float f11 = this.accentX;
        PathSegments.lineToLower(f11, 0.815f, this.alphaScale, path, f10 - (0.575f * f11));
        float f12 = this.centerX2;
        float f13 = this.accentX;
        PathSegments.lineToLower(f13, 0.385f, this.alphaScale, path, f12 - (0.995f * f13));
        float f14 = this.centerX2;
        float f15 = this.accentX;
        PathSegments.lineToUpper(f15, 0.555f, this.alphaScale, path, f14 - (0.995f * f15));
        float f16 = this.centerX2;
        float f17 = this.accentX;
        PathHelper.lineToAboveAndClose(f17, 0.95f, this.alphaScale, path, f16 - (0.595f * f17));
        canvas.drawPath(path, paint);
        // Resetting removes the gradient shader; without it the stroked details would also be
        // painted with the gradient instead of the solid accentHex color.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // drawDetailedShape restores the stroke style on return, so drawHandles and
        // drawBodyOutline run stroked.
        drawDetailedShape(canvas);
        drawHandles(canvas);
        drawBodyOutline(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.accentHex);
        paint.setColor(Color.parseColor(sb.toString()));
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX();
        this.alphaScale = insetBounds.centerY();
        this.accentX = this.baseSize * 0.5f;
        // No style is set before this call. Every method here ends with paint.reset, whose default
        // style is FILL, so after any of them the outline is filled.
        drawBodyOutline(canvas);
        // From here on the builders stroke. The final contour of drawDetailedShape still fills and
        // restores STROKE afterwards, so drawHandles strokes too.
        paint.setStyle(Paint.Style.STROKE);
        drawDetailedShape(canvas);
        drawHandles(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }
}
