/*
 * Draws a scalable icon made of a circle-arc ring joined to a rear body with an inner cut-out,
 * plus a smaller front outline, all placed relative to originX, originY and a size unit taken from
 * insetBounds and baseSize. buildPath and drawOutline trace geometry into the shared path
 * (drawOutline also draws it), while the three draw hooks first set origin, unit, paint color and
 * fill type, so those fields must be current before either tracer runs. drawOverlay and
 * drawHighlight use unit equal to half of baseSize; drawForeground uses a slightly smaller unit
 * and draws the ring as three separate arcs.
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
import numeric.MathUtils;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class ArcBodyIcon extends ShapeView {

    public ArcBodyIcon(Context context, ThemeCatalogBase themeConfig) {
        super(context, themeConfig);
    }

    // Traces the front body outline around (originX, originY) and fills it.
    public final void drawOutline(Canvas canvas) {
        // The path is not reset here, so the outline is appended to whatever the path already
        // holds: drawOverlay and drawForeground reset first to draw it alone, while drawHighlight
        // keeps buildPath's contours in the same path. Every coordinate is originX or originY plus
        // a multiple of unit, so the shape scales with unit.
        Path path = this.path;
        float cx = this.originX;
        float s = unit;
        PathSteps.moveAbove(s, 0.26F, this.originY, path, cx - s * 0.33F);
        float cx1 = this.originX;
        float s1 = unit;
        PathSteps.lineAbove(s1, 0.16F, this.originY, path, cx1 - s1 * 0.33F);
        float cx2 = this.originX;
        float s2 = unit;
        PathSteps.lineAbove(s2, 0.16F, this.originY, path, cx2 - s2 * 0.02F);
        float cx3 = this.originX;
        float s3 = unit;
        float cy = this.originY;
        // Example with unit 100: the control point is (originX + 2.5, originY - 10.5) and the
        // curve ends at (originX - 2, originY - 5).
        path.quadTo(0.025F * s3 + cx3, cy - 0.105F * s3, cx3 - s3 * 0.02F, cy - s3 * 0.05F);
        float cx4 = this.originX;
        float s4 = unit;
        PathSteps.lineAbove(s4, 0.05F, this.originY, path, cx4 - s4 * 0.15F);
        float cx5 = this.originX;
        float s5 = unit;
        float cy1 = this.originY;
        path.quadTo(cx5 - s5 * 0.33F, cy1 - s5 * 0.05F, cx5 - s5 * 0.33F, s5 * 0.1F + cy1);
        float cx6 = this.originX;
        float s6 = unit;
        PathSteps.lineBelow(s6, 0.265F, this.originY, path, cx6 - 0.33F * s6);
        float cx7 = this.originX;
        float s7 = unit;
        PathSteps.lineBelow(s7, 0.265F, this.originY, path, s7 * 0.11F + cx7);
        float cx8 = this.originX;
        float s8 = unit;
        PathSteps.lineBelow(s8, 0.1725F, this.originY, path, 0.11F * s8 + cx8);
        float cx9 = this.originX;
        float s9 = unit;
        PathSteps.lineBelow(s9, 0.1725F, this.originY, path, cx9 - s9 * 0.21F);
        float cx10 = this.originX;
        float s10 = unit;
        PathSteps.lineBelow(s10, 0.125F, this.originY, path, cx10 - 0.21F * s10);
        float cx11 = this.originX;
        float s11 = unit;
        float cy2 = this.originY;
        path.quadTo(cx11 - 0.2F * s11, 0.0625F * s11 + cy2, cx11 - 0.15F * s11, s11 * 0.06F + cy2);
        float cx12 = this.originX;
        float s12 = unit;
        PathSteps.lineBelow(s12, 0.06F, this.originY, path, cx12 - 0.005F * s12);
        float cx13 = this.originX;
        float s13 = unit;
        float cy3 = this.originY;
        path.quadTo(0.085F * s13 + cx13, 0.06F * s13 + cy3, s13 * 0.12F + cx13, cy3 - s13 * 0.05F);
        float cx14 = this.originX;
        float s14 = unit;
        PathSteps.lineAbove(s14, 0.125F, this.originY, path, s14 * 0.12F + cx14);
        float cx15 = this.originX;
        float s15 = unit;
        float cy4 = this.originY;
        path.quadTo(0.12F * s15 + cx15, cy4 - 0.255F * s15, cx15 - 0.02F * s15, cy4 - s15 * 0.26F);
        // The fill is drawn with whatever color, shader and style the caller left on paint.
        path.close();
        canvas.drawPath(path, paint);
    }

    // Builds the rear body (arc plus outline) with an inner cut-out, without drawing it.
    public final void buildPath() {
        float cx = this.originX;
        float s = unit;
        // edgeWidth and cornerScale are reused as the ring's centre x and y and cornerOffset as
        // its radius; with unit 100 the centre sits 41 left of originX and the radius is 58.5.
        this.edgeWidth = cx - 0.41F * s;
        this.cornerScale = this.originY;
        cornerOffset = s * 0.585F;
        Path path = this.path;
        path.reset();
        float arcX = this.edgeWidth;
        float r = cornerOffset;
        float arcY = this.cornerScale;
        // Starting at 333° and sweeping -305° ends at 28°, running through the top, left and
        // bottom and leaving a 55° gap on the right where the body joins. Because the path was
        // just reset, the contour begins at the arc's start point, and the following lineBelow
        // continues from the arc's end.
        path.arcTo(arcX - r, arcY - r, arcX + r, arcY + r, 333.0F, -305.0F, false);
        float cx1 = this.originX;
        float s1 = unit;
        PathSteps.lineBelow(s1, 0.27F, this.originY, path, 0.425F * s1 + cx1);
        float cx2 = this.originX;
        float s2 = unit;
        float cy = this.originY;
        path.quadTo(0.55F * s2 + cx2, 0.22F * s2 + cy, s2 * 0.575F + cx2, s2 * 0.11F + cy);
        float cx3 = this.originX;
        float s3 = unit;
        PathSteps.lineBelow(s3, 0.27F, this.originY, path, s3 * 0.575F + cx3);
        float cx4 = this.originX;
        float s4 = unit;
        PathSteps.lineBelow(s4, 0.27F, this.originY, path, s4 * 0.7F + cx4);
        float cx5 = this.originX;
        float s5 = unit;
        PathSteps.lineBelow(s5, 0.065F, this.originY, path, s5 * 0.7F + cx5);
        float cx6 = this.originX;
        float s6 = unit;
        PathSteps.lineBelow(s6, 0.065F, this.originY, path, s6 * 0.955F + cx6);
        float cx7 = this.originX;
        float s7 = unit;
        PathSteps.lineAbove(s7, 0.045F, this.originY, path, 0.955F * s7 + cx7);
        float cx8 = this.originX;
        float s8 = unit;
        PathSteps.lineAbove(s8, 0.045F, this.originY, path, s8 * 0.7F + cx8);
        float cx9 = this.originX;
        float s9 = unit;
        PathSteps.lineAbove(s9, 0.1F, this.originY, path, 0.7F * s9 + cx9);
        float cx10 = this.originX;
        float s10 = unit;
        float cy1 = this.originY;
        path.quadTo(s10 * 0.705F + cx10, cy1 - 0.15F * s10, 0.775F * s10 + cx10, cy1 - s10 * 0.155F);
        float cx11 = this.originX;
        float s11 = unit;
        PathSteps.lineAbove(s11, 0.155F, this.originY, path, s11 * 0.995F + cx11);
        float cx12 = this.originX;
        float s12 = unit;
        PathSteps.lineAbove(s12, 0.265F, this.originY, path, 0.995F * s12 + cx12);
        float cx13 = this.originX;
        float s13 = unit;
        PathSteps.lineAbove(s13, 0.265F, this.originY, path, 0.705F * s13 + cx13);
        float cx14 = this.originX;
        float s14 = unit;
        float cy2 = this.originY;
        path.quadTo(0.585F * s14 + cx14, cy2 - 0.235F * s14, 0.575F * s14 + cx14, cy2 - s14 * 0.1F);
        float cx15 = this.originX;
        float s15 = unit;
        float cy3 = this.originY;
        path.quadTo(0.565F * s15 + cx15, cy3 - s15 * 0.225F, 0.405F * s15 + cx15, cy3 - s15 * 0.265F);
        // Closing returns to the arc's start, finishing the ring-and-body contour before the
        // cut-out contour starts.
        path.close();
        float cx16 = this.originX;
        float s16 = unit;
        // Second contour for the inner cut-out; it only becomes a hole when the caller has set
        // EVEN_ODD fill on the path.
        PathSteps.moveAbove(s16, 0.16F, this.originY, path, s16 * 0.225F + cx16);
        float cx17 = this.originX;
        float s17 = unit;
        PathSteps.lineBelow(s17, 0.165F, this.originY, path, 0.225F * s17 + cx17);
        float cx18 = this.originX;
        float s18 = unit;
        PathSteps.lineBelow(s18, 0.165F, this.originY, path, s18 * 0.375F + cx18);
        float cx19 = this.originX;
        float s19 = unit;
        float cy4 = this.originY;
        path.quadTo(s19 * 0.45F + cx19, s19 * 0.155F + cy4, s19 * 0.46F + cx19, s19 * 0.05F + cy4);
        float cx20 = this.originX;
        float s20 = unit;
        PathSteps.lineAbove(s20, 0.05F, this.originY, path, 0.46F * s20 + cx20);
        float cx21 = this.originX;
        float s21 = unit;
        float cy5 = this.originY;
        path.quadTo(0.45F * s21 + cx21, cy5 - 0.155F * s21, 0.375F * s21 + cx21, cy5 - s21 * 0.16F);
        path.close();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.insetBounds;
        initPrimaryGradient(rectF.centerX(), rectF.top, rectF.centerX(), PathHelper.percentOf(rectF, 80.0F, 100.0F), 0.3F, 1.0F);
        originX = rectF.centerX();
        originY = rectF.centerY();
        // buildPath and drawOutline read originX, originY and unit, so these must be assigned
        // first; with baseSize 200, unit is 100.
        unit = baseSize * 0.5F;
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        Path path = this.path;
        // Set before buildPath; Path.reset keeps the fill type, so the cut-out still leaves a hole
        // after buildPath's reset.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildPath();
        canvas.drawPath(path, paint);
        // The body has already been drawn in the flat accentHex color; only the outline gets the
        // gradient, and the path is reset so the outline is drawn without the body contours.
        paint.setShader(gradient);
        path.reset();
        drawOutline(canvas);
        // paint is shared with the other hooks, so the shader and style are cleared here and
        // anti-aliasing is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String accentColor = this.accentColor;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(builder, accentColor, paint);
        RectF rectF = this.insetBounds;
        this.originX = rectF.centerX();
        float cy = this.originY = rectF.centerY();
        // 0.485 instead of 0.5 shrinks ring and body by 3%; with baseSize 200, unit is 97, the arc
        // centre is about 39.8 left of originX and the radius is about 56.7.
        float s = baseSize * 0.485F;
        unit = s;
        this.edgeWidth = this.originX - 0.41F * s;
        this.cornerScale = cy;
        cornerOffset = s * 0.585F;
        Path path = this.path;
        path.reset();
        float arcX = this.edgeWidth;
        float r = cornerOffset;
        float arcY = this.cornerScale;
        // The ring is split into three arcs covering 150–210°, 225–330° (330 swept back by 105)
        // and 30–135°, leaving gaps at 135–150°, 210–225° and the right side from 330° round to
        // 30° where the body sits; each arc is drawn on its own.
        path.arcTo(arcX - r, arcY - r, arcX + r, arcY + r, 150.0F, 60.0F, false);
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        float arcX1 = this.edgeWidth;
        float r1 = cornerOffset;
        float arcY1 = this.cornerScale;
        path.arcTo(arcX1 - r1, arcY1 - r1, arcX1 + r1, arcY1 + r1, 330.0F, -105.0F, false);
        canvas.drawPath(path, paint);
        path.reset();
        float arcX2 = this.edgeWidth;
        float r2 = cornerOffset;
        float arcY2 = this.cornerScale;
        path.arcTo(arcX2 - r2, arcY2 - r2, arcX2 + r2, arcY2 + r2, 30.0F, 105.0F, false);
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        float cx = this.originX;
        float s1 = unit;
        // Same body contour as in buildPath, but it starts at the lower left corner 0.12 unit
        // right of originX instead of continuing from an arc, and it ends with PathHelper.addLift
        // rather than close.
        PathSteps.moveBelow(s1, 0.27F, this.originY, path, s1 * 0.12F + cx);
        float cx1 = this.originX;
        float s2 = unit;
        PathSteps.lineBelow(s2, 0.27F, this.originY, path, 0.425F * s2 + cx1);
        float cx2 = this.originX;
        float s3 = unit;
        float cy1 = this.originY;
        path.quadTo(0.55F * s3 + cx2, 0.22F * s3 + cy1, s3 * 0.575F + cx2, s3 * 0.11F + cy1);
        float cx3 = this.originX;
        float s4 = unit;
        PathSteps.lineBelow(s4, 0.27F, this.originY, path, s4 * 0.575F + cx3);
        float cx4 = this.originX;
        float s5 = unit;
        PathSteps.lineBelow(s5, 0.27F, this.originY, path, s5 * 0.7F + cx4);
        float cx5 = this.originX;
        float s6 = unit;
        PathSteps.lineBelow(s6, 0.065F, this.originY, path, s6 * 0.7F + cx5);
        float cx6 = this.originX;
        float s7 = unit;
        PathSteps.lineBelow(s7, 0.065F, this.originY, path, s7 * 0.955F + cx6);
        float cx7 = this.originX;
        float s8 = unit;
        PathSteps.lineAbove(s8, 0.045F, this.originY, path, 0.955F * s8 + cx7);
        float cx8 = this.originX;
        float s9 = unit;
        PathSteps.lineAbove(s9, 0.045F, this.originY, path, s9 * 0.7F + cx8);
        float cx9 = this.originX;
        float s10 = unit;
        PathSteps.lineAbove(s10, 0.1F, this.originY, path, 0.7F * s10 + cx9);
        float cx10 = this.originX;
        float s11 = unit;
        float cy2 = this.originY;
        path.quadTo(s11 * 0.705F + cx10, cy2 - 0.15F * s11, 0.775F * s11 + cx10, cy2 - s11 * 0.155F);
        float cx11 = this.originX;
        float s12 = unit;
        PathSteps.lineAbove(s12, 0.155F, this.originY, path, s12 * 0.995F + cx11);
        float cx12 = this.originX;
        float s13 = unit;
        PathSteps.lineAbove(s13, 0.265F, this.originY, path, 0.995F * s13 + cx12);
        float cx13 = this.originX;
        float s14 = unit;
        PathSteps.lineAbove(s14, 0.265F, this.originY, path, 0.705F * s14 + cx13);
        float cx14 = this.originX;
        float s15 = unit;
        float cy3 = this.originY;
        path.quadTo(0.585F * s15 + cx14, cy3 - 0.235F * s15, 0.575F * s15 + cx14, cy3 - s15 * 0.1F);
        float cx15 = this.originX;
        float s16 = unit;
        float cy4 = this.originY;
        path.quadTo(0.565F * s16 + cx15, cy4 - s16 * 0.225F, 0.405F * s16 + cx15, cy4 - s16 * 0.265F);
        float cx16 = this.originX;
        float s17 = unit;
        PathHelper.addLift(s17, 0.265F, this.originY, path, 0.12F * s17 + cx16);
        // Fill type applies to the whole path when it is drawn, so setting it between the two
        // contours still makes the following cut-out a hole.
        path.setFillType(Path.FillType.EVEN_ODD);
        float cx17 = this.originX;
        float s18 = unit;
        PathSteps.moveAbove(s18, 0.16F, this.originY, path, s18 * 0.225F + cx17);
        float cx18 = this.originX;
        float s19 = unit;
        PathSteps.lineBelow(s19, 0.165F, this.originY, path, 0.225F * s19 + cx18);
        float cx19 = this.originX;
        float s20 = unit;
        PathSteps.lineBelow(s20, 0.165F, this.originY, path, s20 * 0.375F + cx19);
        float cx20 = this.originX;
        float s21 = unit;
        float cy5 = this.originY;
        path.quadTo(0.45F * s21 + cx20, s21 * 0.155F + cy5, 0.46F * s21 + cx20, s21 * 0.05F + cy5);
        float cx21 = this.originX;
        float s22 = unit;
        PathSteps.lineAbove(s22, 0.05F, this.originY, path, 0.46F * s22 + cx21);
        float cx22 = this.originX;
        float s23 = unit;
        float cy6 = this.originY;
        path.quadTo(0.45F * s23 + cx22, cy6 - 0.155F * s23, 0.375F * s23 + cx22, cy6 - s23 * 0.16F);
        float cx23 = this.originX;
        float s24 = unit;
        PathHelper.addLift(s24, 0.16F, this.originY, path, 0.175F * s24 + cx23);
        canvas.drawPath(path, paint);
        // Color.parseColor throws IllegalArgumentException if "#" plus accentColor is not a
        // recognised color string; the outline is then drawn in this color over the body.
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        drawOutline(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
        Paint paint = this.paint;
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentHex, paint);
        RectF rectF = this.insetBounds;
        originX = rectF.centerX();
        originY = rectF.centerY();
        unit = baseSize * 0.5F;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(baseSize / 250.0F);
        // buildPath resets the path, and drawOutline then appends to it without a reset, so one
        // drawPath fills body and outline together. The outline spans roughly -0.33 to 0.12 unit
        // in x, inside the ring's circle (-0.995 to 0.175 unit), so even-odd parity leaves the
        // overlapping areas unfilled.
        buildPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        drawOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(14, 0);
    }
}
