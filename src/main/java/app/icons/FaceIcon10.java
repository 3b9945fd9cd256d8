/*
 * Draws one icon as Android paths on the inherited path and paint, in three variants:
 * drawHighlight, drawForeground and drawOverlay. Each variant first sets centerX2 and alphaScale
 * to the center of insetBounds and accentX to half of baseSize. Every coordinate the path builders
 * use is that center offset by a fixed multiple of accentX, so the builders must run only after
 * those fields are set. buildBodyPath resets the path and traces the body, while
 * buildHighlightPath and drawDetails append contours without resetting. Of the three builders only
 * drawDetails draws, so the order of building, setting the fill type and appending decides which
 * contours are painted together.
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
import shapes.PathSegments;
import ui.icon.ShapeView;

public final class FaceIcon10 extends ShapeView {

    /**
     * Passes context and catalog to ShapeView and gives innerBounds a fresh empty RectF, so the
     * field is not null for this view.
     */
    public FaceIcon10(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
        this.innerBounds = new RectF();
    }

    @Override 
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards the fixed pair 32 and 0 to setColorAndAngle.
        setColorAndAngle(32, 0);
    }

    /**
     * Resets the path, then traces one closed body contour. Writing cx for centerX2, cy for
     * alphaScale and a for accentX: it runs down the left edge at cx-0.9a, curves into the bottom
     * at (cx-0.7a, cy+0.95a), crosses to cx+0.9a, bulges right around a control point at
     * (cx+1.025a, cy), crosses the top, and curves back to (cx-0.9a, cy-0.825a). With accentX 100,
     * that right control point lies 102.5 pixels right of center.
     */
    public final void buildBodyPath() {
        Path path = this.path;
        path.reset();
        float f = this.centerX2;
        float f2 = this.accentX;
        // The final quadTo below ends on cy-0.825a at x cx-0.9a, the same factor and x given to
        // moveToAbove here, so the contour closes where it began.
        PathSegments.moveToAbove(f2, 0.825f, this.alphaScale, path, f - (0.9f * f2));
        float f3 = this.centerX2;
        float f4 = this.accentX;
        PathSegments.lineToBelow(f4, 0.825f, this.alphaScale, path, f3 - (0.9f * f4));
        float f5 = this.centerX2;
        float f6 = this.accentX;
        float f7 = this.alphaScale;
        path.quadTo(f5 - (0.85f * f6), f7 + (0.99f * f6), f5 - (0.7f * f6), f7 + (0.95f * f6));
        float f8 = this.centerX2;
        float f9 = this.accentX;
        PathSegments.lineToBelow(f9, 0.11f, this.alphaScale, path, f8 + (0.9f * f9));
        float f10 = this.centerX2;
        float f11 = this.accentX;
        float f12 = this.alphaScale;
        path.quadTo(f10 + (1.025f * f11), f12, f10 + (0.9f * f11), f12 - (0.11f * f11));
        float f13 = this.centerX2;
        float f14 = this.accentX;
        PathSegments.lineToAbove(f14, 0.95f, this.alphaScale, path, f13 - (0.7f * f14));
        float f15 = this.centerX2;
        float f16 = this.accentX;
        float f17 = this.alphaScale;
        path.quadTo(f15 - (0.85f * f16), f17 - (0.99f * f16), f15 - (0.9f * f16), f17 - (0.825f * f16));
        path.close();
    }

    /**
     * Appends six detail contours to whatever the path already holds and draws everything with one
     * drawPath call. Body or highlight contours built before it are therefore painted in the same
     * call, with the same paint and fill type. The contours come in three outer and inner pairs,
     * and each inner contour lies within its outer one's x and factor ranges. For example, the
     * second spans cx-0.47a to cx-0.4a and factors 0.235 to 0.3, inside the first's cx-0.515a to
     * cx-0.355a and 0.2 to 0.42.
     */
    public final void drawDetails(Canvas canvas) {
        Path path = this.path;
        float f = this.centerX2;
        float f2 = this.accentX;
        PathSegments.moveToBelow(f2, 0.2f, this.alphaScale, path, f - (f2 * 0.515f));
        float f3 = this.centerX2;
        float f4 = this.accentX;
        PathSegments.lineToBelow(f4, 0.42f, this.alphaScale, path, f3 - (f4 * 0.515f));
        float f5 = this.centerX2;
        float f6 = this.accentX;
        PathSegments.lineToBelow(f6, 0.42f, this.alphaScale, path, f5 - (f6 * 0.47f));
        float f7 = this.centerX2;
        float f8 = this.accentX;
        PathSegments.lineToBelow(f8, 0.335f, this.alphaScale, path, f7 - (f8 * 0.47f));
        float f9 = this.centerX2;
        float f10 = this.accentX;
        PathSegments.lineToBelow(f10, 0.335f, this.alphaScale, path, f9 - (f10 * 0.4f));
        float f11 = this.centerX2;
        float f12 = this.accentX;
        float f13 = this.alphaScale;
        path.quadTo(f11 - (0.35f * f12), f13 + (0.315f * f12), f11 - (0.355f * f12), f13 + (0.265f * f12));
        float f14 = this.centerX2;
        float f15 = this.accentX;
        float f16 = this.alphaScale;
        path.quadTo(f14 - (0.35f * f15), f16 + (0.22f * f15), f14 - (0.4f * f15), f16 + (0.2f * f15));
        // Closes the first outer contour: a bar from factor 0.2 to 0.42 with a curved lobe
        // reaching cx-0.355a at factor 0.265.
        path.close();
        float f17 = this.centerX2;
        float f18 = this.accentX;
        // Inner contour of the first pair; there is no reset in between, so it joins the same
        // path.
        PathSegments.moveToBelow(f18, 0.235f, this.alphaScale, path, f17 - (f18 * 0.47f));
        float f19 = this.centerX2;
        float f20 = this.accentX;
        PathSegments.lineToBelow(f20, 0.3f, this.alphaScale, path, f19 - (f20 * 0.47f));
        float f21 = this.centerX2;
        float f22 = this.accentX;
        PathSegments.lineToBelow(f22, 0.3f, this.alphaScale, path, f21 - (f22 * 0.43f));
        float f23 = this.centerX2;
        float f24 = this.accentX;
        float f25 = this.alphaScale;
        path.quadTo(f23 - (0.405f * f24), f25 + (0.295f * f24), f23 - (0.4f * f24), f25 + (0.275f * f24));
        float f26 = this.centerX2;
        float f27 = this.accentX;
        PathSegments.lineToBelow(f27, 0.255f, this.alphaScale, path, f26 - (f27 * 0.4f));
        float f28 = this.centerX2;
        float f29 = this.accentX;
        float f30 = this.alphaScale;
        path.quadTo(f28 - (0.405f * f29), f30 + (0.235f * f29), f28 - (0.43f * f29), f30 + (0.235f * f29));
        path.close();
        float f31 = this.centerX2;
        float f32 = this.accentX;
        // Second outer contour, from cx-0.325a to cx-0.155a, with an extra slanted part ending on
        // factor 0.42 at cx-0.2a and cx-0.155a.
        PathSegments.moveToBelow(f32, 0.2f, this.alphaScale, path, f31 - (f32 * 0.325f));
        float f33 = this.centerX2;
        float f34 = this.accentX;
        PathSegments.lineToBelow(f34, 0.42f, this.alphaScale, path, f33 - (f34 * 0.325f));
        float f35 = this.centerX2;
        float f36 = this.accentX;
        PathSegments.lineToBelow(f36, 0.42f, this.alphaScale, path, f35 - (f36 * 0.28f));
        float f37 = this.centerX2;
        float f38 = this.accentX;
        PathSegments.lineToBelow(f38, 0.33f, this.alphaScale, path, f37 - (f38 * 0.28f));
        float f39 = this.centerX2;
        float f40 = this.accentX;
        PathSegments.lineToBelow(f40, 0.33f, this.alphaScale, path, f39 - (f40 * 0.25f));
        float f41 = this.centerX2;
        float f42 = this.accentX;
        PathSegments.lineToBelow(f42, 0.42f, this.alphaScale, path, f41 - (f42 * 0.2f));
        float f43 = this.centerX2;
        float f44 = this.accentX;
        PathSegments.lineToBelow(f44, 0.42f, this.alphaScale, path, f43 - (f44 * 0.155f));
        float f45 = this.centerX2;
        float f46 = this.accentX;
        PathSegments.lineToBelow(f46, 0.33f, this.alphaScale, path, f45 - (f46 * 0.205f));
        float f47 = this.centerX2;
        float f48 = this.accentX;
        float f49 = this.alphaScale;
        path.quadTo(f47 - (0.16f * f48), f49 + (0.315f * f48), f47 - (0.165f * f48), f49 + (0.265f * f48));
        float f50 = this.centerX2;
        float f51 = this.accentX;
        float f52 = this.alphaScale;
        path.quadTo(f50 - (0.16f * f51), f52 + (0.22f * f51), f50 - (0.21f * f51), f52 + (0.2f * f51));
        path.close();
        float f53 = this.centerX2;
        float f54 = this.accentX;
        PathSegments.moveToBelow(f54, 0.235f, this.alphaScale, path, f53 - (f54 * 0.28f));
        float f55 = this.centerX2;
        float f56 = this.accentX;
        PathSegments.lineToBelow(f56, 0.3f, this.alphaScale, path, f55 - (f56 * 0.28f));
        float f57 = this.centerX2;
        float f58 = this.accentX;
        PathSegments.lineToBelow(f58, 0.3f, this.alphaScale, path, f57 - (f58 * 0.24f));
        float f59 = this.centerX2;
        float f60 = this.accentX;
        float f61 = this.alphaScale;
        path.quadTo(f59 - (0.215f * f60), f61 + (0.295f * f60), f59 - (0.21f * f60), f61 + (0.275f * f60));
        float f62 = this.centerX2;
        float f63 = this.accentX;
        PathSegments.lineToBelow(f63, 0.255f, this.alphaScale, path, f62 - (f63 * 0.21f));
        float f64 = this.centerX2;
        float f65 = this.accentX;
        float f66 = this.alphaScale;
        path.quadTo(f64 - (0.215f * f65), f66 + (0.235f * f65), f64 - (0.24f * f65), f66 + (0.235f * f65));
        path.close();
        float f67 = this.centerX2;
        float f68 = this.accentX;
        // Third outer contour, from cx-0.1325a to cx+0.025a, built from straight sides and corner
        // curves. It has no close() call, but its last curve ends on its start point (cx-0.1325a,
        // cy+0.25a).
        PathSegments.moveToBelow(f68, 0.25f, this.alphaScale, path, f67 - (f68 * 0.1325f));
        float f69 = this.centerX2;
        float f70 = this.accentX;
        PathSegments.lineToBelow(f70, 0.36f, this.alphaScale, path, f69 - (f70 * 0.1325f));
        float f71 = this.centerX2;
        float f72 = this.accentX;
        float f73 = this.alphaScale;
        path.quadTo(f71 - (0.125f * f72), f73 + (0.415f * f72), f71 - (0.075f * f72), f73 + (0.42f * f72));
        float f74 = this.centerX2;
        float f75 = this.accentX;
        PathSegments.lineToBelow(f75, 0.42f, this.alphaScale, path, f74 - (f75 * 0.035f));
        float f76 = this.centerX2;
        float f77 = this.accentX;
        float f78 = this.alphaScale;
        path.quadTo(f76 + (f77 * 0.025f), f78 + (f77 * 0.415f), f76 + (f77 * 0.025f), f78 + (f77 * 0.36f));
        float f79 = this.centerX2;
        float f80 = this.accentX;
        PathSegments.lineToBelow(f80, 0.25f, this.alphaScale, path, f79 + (f80 * 0.025f));
        float f81 = this.centerX2;
        float f82 = this.accentX;
        float f83 = this.alphaScale;
        path.quadTo(f81 + (0.0225f * f82), f83 + (0.21f * f82), f81 - (f82 * 0.025f), f83 + (f82 * 0.2f));
        float f84 = this.centerX2;
        float f85 = this.accentX;
        PathSegments.lineToBelow(f85, 0.2f, this.alphaScale, path, f84 - (f85 * 0.075f));
        float f86 = this.centerX2;
        float f87 = this.accentX;
        float f88 = this.alphaScale;
        path.quadTo(f86 - (0.125f * f87), f88 + (0.205f * f87), f86 - (0.1325f * f87), f88 + (0.25f * f87));
        float f89 = this.centerX2;
        float f90 = this.accentX;
        // This moveTo starts a new contour and ends the previous one; the inner contour likewise
        // ends on its own start point (cx-0.09a, cy+0.26a).
        PathSegments.moveToBelow(f90, 0.26f, this.alphaScale, path, f89 - (f90 * 0.09f));
        float f91 = this.centerX2;
        float f92 = this.accentX;
        PathSegments.lineToBelow(f92, 0.36f, this.alphaScale, path, f91 - (f92 * 0.09f));
        float f93 = this.centerX2;
        float f94 = this.accentX;
        float f95 = this.alphaScale;
        path.quadTo(f93 - (0.05f * f94), f95 + (0.41f * f94), f93 - (0.015f * f94), f95 + (f94 * 0.36f));
        float f96 = this.centerX2;
        float f97 = this.accentX;
        PathSegments.lineToBelow(f97, 0.26f, this.alphaScale, path, f96 - (f97 * 0.015f));
        float f98 = this.centerX2;
        float f99 = this.accentX;
        float f100 = this.alphaScale;
        path.quadTo(f98 - (0.05f * f99), f100 + (0.21f * f99), f98 - (0.09f * f99), f100 + (f99 * 0.26f));
        // The fill type is whatever the caller set; each of the three drawing methods in this
        // class sets EVEN_ODD before calling here.
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends two closed contours without resetting and draws nothing, so its effect depends on
     * the caller. The first spans cx-0.625a to cx-0.29a and the second cx-0.25a to cx+0.405a. Both
     * lie inside the body's cx-0.9a to cx+0.9a span, so when they share a path with the body under
     * even-odd fill, they become holes in it.
     */
    public final void buildHighlightPath() {
        Path path = this.path;
        float f = this.centerX2;
        float f2 = this.accentX;
        PathSegments.moveToAbove(f2, 0.275f, this.alphaScale, path, f - (f2 * 0.625f));
        float f3 = this.centerX2;
        float f4 = this.accentX;
        PathSegments.lineToAbove(f4, 0.275f, this.alphaScale, path, f3 - (f4 * 0.5f));
        float f5 = this.centerX2;
        float f6 = this.accentX;
        PathSegments.lineToAbove(f6, 0.08f, this.alphaScale, path, f5 - (f6 * 0.415f));
        float f7 = this.centerX2;
        float f8 = this.accentX;
        PathSegments.lineToAbove(f8, 0.275f, this.alphaScale, path, f7 - (f8 * 0.34f));
        float f9 = this.centerX2;
        float f10 = this.accentX;
        PathSegments.lineToAbove(f10, 0.275f, this.alphaScale, path, f9 - (f10 * 0.29f));
        float f11 = this.centerX2;
        float f12 = this.accentX;
        PathSegments.lineToAbove(f12, 0.015f, this.alphaScale, path, f11 - (f12 * 0.39f));
        float f13 = this.centerX2;
        float f14 = this.accentX;
        PathSegments.lineToBelow(f14, 0.14f, this.alphaScale, path, f13 - (f14 * 0.39f));
        float f15 = this.centerX2;
        float f16 = this.accentX;
        PathSegments.lineToBelow(f16, 0.14f, this.alphaScale, path, f15 - (f16 * 0.515f));
        float f17 = this.centerX2;
        float f18 = this.accentX;
        // lineToAboveAndClose ends the first contour, and the moveTo that follows opens the
        // second.
        PathHelper.lineToAboveAndClose(f18, 0.015f, this.alphaScale, path, f17 - (f18 * 0.515f));
        float f19 = this.centerX2;
        float f20 = this.accentX;
        PathSegments.moveToAbove(f20, 0.275f, this.alphaScale, path, f19 - (f20 * 0.25f));
        float f21 = this.centerX2;
        float f22 = this.accentX;
        PathSegments.lineToAbove(f22, 0.275f, this.alphaScale, path, f21 + (0.19f * f22));
        float f23 = this.centerX2;
        float f24 = this.accentX;
        PathSegments.lineToBelow(f24, 0.025f, this.alphaScale, path, f23 + (0.265f * f24));
        float f25 = this.centerX2;
        float f26 = this.accentX;
        PathSegments.lineToAbove(f26, 0.275f, this.alphaScale, path, f25 + (0.35f * f26));
        float f27 = this.centerX2;
        float f28 = this.accentX;
        PathSegments.lineToAbove(f28, 0.275f, this.alphaScale, path, f27 + (0.405f * f28));
        float f29 = this.centerX2;
        float f30 = this.accentX;
        PathSegments.lineToBelow(f30, 0.14f, this.alphaScale, path, f29 + (0.285f * f30));
        float f31 = this.centerX2;
        float f32 = this.accentX;
        PathSegments.lineToBelow(f32, 0.14f, this.alphaScale, path, f31 + (0.175f * f32));
        float f33 = this.centerX2;
        float f34 = this.accentX;
        PathSegments.lineToAbove(f34, 0.225f, this.alphaScale, path, f33 + (0.075f * f34));
        float f35 = this.centerX2;
        float f36 = this.accentX;
        PathSegments.lineToAbove(f36, 0.225f, this.alphaScale, path, f35 - (f36 * 0.015f));
        float f37 = this.centerX2;
        float f38 = this.accentX;
        PathSegments.lineToBelow(f38, 0.14f, this.alphaScale, path, f37 - (f38 * 0.015f));
        float f39 = this.centerX2;
        float f40 = this.accentX;
        PathSegments.lineToBelow(f40, 0.14f, this.alphaScale, path, f39 - (f40 * 0.145f));
        float f41 = this.centerX2;
        float f42 = this.accentX;
        PathSegments.lineToAbove(f42, 0.225f, this.alphaScale, path, f41 - (f42 * 0.145f));
        float f43 = this.centerX2;
        float f44 = this.accentX;
        // Closes the second contour at factor 0.225 above and x cx-0.25a, the x at which it began.
        PathHelper.lineToAboveAndClose(f44, 0.225f, this.alphaScale, path, f43 - (f44 * 0.25f));
    }

    @Override 
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        // Builds the color from "#" plus accentHex before any path work.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.insetBounds;
        // These three fields must be set before any builder runs, since every coordinate is
        // derived from them.
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        float f = this.baseSize;
        this.accentX = 0.5f * f;
        paint.setStrokeWidth(f / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        buildBodyPath();
        // Even-odd filling turns overlapping sub-paths into holes
        this.path.setFillType(Path.FillType.EVEN_ODD);
        buildHighlightPath();
        drawDetails(canvas);
    }

    @Override 
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs before drawIcon, so anything drawIcon paints lands on top of what the
        // superclass draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Draws an open body outline, a separate straight line, then the highlights and details. The
     * color is set from accentHex twice with the same value before the path is traced.
     */
    @Override 
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        RectF rectF = this.insetBounds;
        this.centerX2 = rectF.centerX();
        this.alphaScale = rectF.centerY();
        float f2 = this.baseSize;
        this.accentX = f2 * 0.5f;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.accentHex, paint);
        Path path = this.path;
        path.reset();
        float f3 = this.centerX2;
        float f4 = this.accentX;
        // Starts on the right at cx+0.8a rather than at the body's left edge. The trace runs up
        // the right side, over the top, down the left and across the bottom, ending at cx-0.6a,
        // factor 0.9. It never returns to its start, so the outline keeps a gap on its lower
        // right.
        PathSegments.moveToBelow(f4, 0.165f, this.alphaScale, path, (f4 * 0.8f) + f3);
        float f5 = this.centerX2;
        float f6 = this.accentX;
        PathSegments.lineToBelow(f6, 0.11f, this.alphaScale, path, f5 + (f6 * 0.9f));
        float f7 = this.centerX2;
        float f8 = this.accentX;
        float f9 = this.alphaScale;
        path.quadTo(f7 + (1.025f * f8), f9, f7 + (0.9f * f8), f9 - (0.11f * f8));
        float f10 = this.centerX2;
        float f11 = this.accentX;
        PathSegments.lineToAbove(f11, 0.95f, this.alphaScale, path, f10 - (f11 * 0.7f));
        float f12 = this.centerX2;
        float f13 = this.accentX;
        float f14 = this.alphaScale;
        path.quadTo(f12 - (0.85f * f13), f14 - (0.99f * f13), f12 - (0.9f * f13), f14 - (0.825f * f13));
        float f15 = this.centerX2;
        float f16 = this.accentX;
        PathSegments.lineToBelow(f16, 0.825f, this.alphaScale, path, f15 - (0.9f * f16));
        float f17 = this.centerX2;
        float f18 = this.accentX;
        float f19 = this.alphaScale;
        path.quadTo(f17 - (0.85f * f18), f19 + (0.99f * f18), f17 - (0.7f * f18), f19 + (0.95f * f18));
        float f20 = this.centerX2;
        float f21 = this.accentX;
        PathSegments.lineToBelow(f21, 0.9f, this.alphaScale, path, f20 - (0.6f * f21));
        // drawAndBeginColor receives the open outline and returns the builder that then takes
        // accentColor, so the line below uses accentColor, not accentHex.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, this.paint, "#"), this.accentColor, this.paint);
        float f22 = this.centerX2;
        float f23 = this.accentX;
        float f24 = this.alphaScale;
        // The line runs from (cx-0.5a, cy+0.845a) to (cx+0.7a, cy+0.215a), across the outline's
        // gap. Its slope, -0.63/1.2 = -0.525, equals that between the gap's ends, -0.735/1.4, so
        // it runs parallel to the missing stretch.
        canvas.drawLine(f22 - (0.5f * f23), f24 + (0.845f * f23), f22 + (0.7f * f23), f24 + (f23 * 0.215f), this.paint);
        // FILL is set only after the outline and the line, so those two use whatever style the
        // paint already had.
        this.paint.setStyle(Paint.Style.FILL);
        path.reset();
        buildHighlightPath();
        // The highlight contours come from a freshly reset path, so they are painted on their own
        // rather than cut from the body.
        StringBuilder colorBuilder = PathHelper.drawAndBeginColor(canvas, path, this.paint, "#");
        PathHelper.applyColorAndReset(colorBuilder, this.accentHex, this.paint, path);
        // Even-odd fill lets each inner detail contour open a hole in its outer one when
        // drawDetails draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawDetails(canvas);
    }

    /**
     * Sets up a gradient and draws body and details in solid accentHex, with the details cut out.
     * It then fills only the highlight contours through the gradient shader.
     */
    @Override 
    public final void drawOverlay(Canvas canvas) {
        RectF rf = this.insetBounds;
        float centerY = rf.centerY();
        // Both gradient end points share centerY, so the gradient varies only along x, starting at
        // the left edge of insetBounds.
        initPrimaryGradient(rf.left, centerY, PathHelper.percentOf(rf, 80.0f, 100.0f), centerY, 0.3f, 1.0f);
        this.centerX2 = rf.centerX();
        this.alphaScale = rf.centerY();
        float baseSize = this.baseSize;
        this.accentX = 0.5f * baseSize;
        Paint paint = this.paint;
        paint.setStrokeWidth(baseSize / 250.0f);
        // Sets FILL style and parses "#" plus accentHex into the paint color in one step.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));
        buildBodyPath();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        // Draws body plus details under even-odd fill. Unlike drawHighlight, the highlights are
        // not in this path, so they are not cut from the body here.
        drawDetails(canvas);
        // The shader is set after the solid draw, so only the highlight fill uses the gradient;
        // the paint keeps this shader after the method returns.
        paint.setShader(this.gradient);
        // reset clears the body and detail contours so the highlight path is drawn alone.
        path.reset();
        buildHighlightPath();
        PathHelper.drawPath(canvas, path, paint, true);
    }
}
