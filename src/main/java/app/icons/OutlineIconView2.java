/*
 * Draws a bulb-shaped icon: a symmetric outline with a domed top and narrow neck, two filament
 * legs joined by a wavy coil, two bands below the neck and a rounded tip. Each public drawing
 * method first sets centerX2 and alphaScale to the centre of insetBounds and accentX to half of
 * baseSize. Every point is that centre plus a multiple of accentX, so the icon scales with
 * baseSize. The shared path and paint fields carry state between helpers: buildOutlinePath leaves
 * the outline in path, drawStripedPattern appends to whatever path holds, and drawDetailShapes
 * keeps any shader already on paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * Colours come from accentHex and accentColor. Each is prefixed with '#' and passed to
 * Color.parseColor, which throws IllegalArgumentException on text it cannot parse, so both must
 * hold bare hex digits without the sign.
 */
public final class OutlineIconView2 extends ShapeView {

    public OutlineIconView2(Context context, ThemeCatalogBase params) {
        super(context, params);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes fixed arguments to setColorAndAngle.
        setColorAndAngle(41, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base class draws first, so whatever drawIcon paints lands on top of it.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void drawForeground(Canvas canvas) {
        // No style is set before the outline is drawn, so it uses whatever style paint already
        // has.
        paint.setColor(Color.parseColor("#" + accentHex));
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        // accentX is the unit for every offset below. With baseSize 200, accentX is 100, so a
        // factor of 0.25F puts a point 25 px from the centre.
        accentX = baseSize * 0.5F;

        path.reset();
        // Builds the same outline as buildOutlinePath: from the right end of the neck leftward, up
        // the left side, over the dome and down the right side.
        path.moveTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.535F);
        path.quadTo(
            centerX2, alphaScale + accentX * 0.575F,
            centerX2 - accentX * 0.25F, alphaScale + accentX * 0.565F
        );
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.465F);
        path.quadTo(
            centerX2 - accentX * 0.335F, alphaScale + accentX * 0.435F,
            centerX2 - accentX * 0.325F, alphaScale + accentX * 0.275F
        );
        path.quadTo(
            centerX2 - accentX * 0.35F, alphaScale + accentX * 0.125F,
            centerX2 - accentX * 0.465F, alphaScale - accentX * 0.05F
        );
        // The widest point is this curve's midpoint: 0.25*(-0.465) + 0.5*(-0.725) + 0.25*(-0.465)
        // = -0.595. The bulb is therefore about 1.19 accentX wide, roughly 0.6 baseSize.
        path.quadTo(
            centerX2 - accentX * 0.725F, alphaScale - accentX * 0.45F,
            centerX2 - accentX * 0.465F, alphaScale - accentX * 0.785F
        );
        path.quadTo(
            centerX2 - accentX * 0.305F, alphaScale - accentX * 0.965F,
            centerX2 - accentX * 0.1F, alphaScale - accentX * 0.995F
        );
        // The crown sits about one accentX above the centre; with accentX 100 it is roughly 100 px
        // up.
        path.quadTo(
            centerX2, alphaScale - accentX * 1.01F,
            centerX2 + accentX * 0.1F, alphaScale - accentX * 0.995F
        );
        path.quadTo(
            centerX2 + accentX * 0.305F, alphaScale - accentX * 0.965F,
            centerX2 + accentX * 0.465F, alphaScale - accentX * 0.785F
        );
        path.quadTo(
            centerX2 + accentX * 0.725F, alphaScale - accentX * 0.45F,
            centerX2 + accentX * 0.465F, alphaScale - accentX * 0.05F
        );
        path.quadTo(
            centerX2 + accentX * 0.35F, alphaScale + accentX * 0.125F,
            centerX2 + accentX * 0.325F, alphaScale + accentX * 0.275F
        );
        path.quadTo(
            centerX2 + accentX * 0.335F, alphaScale + accentX * 0.435F,
            centerX2 + accentX * 0.25F, alphaScale + accentX * 0.465F
        );
        path.close();
        canvas.drawPath(path, paint);

        // Filament strokes in the secondary color
        paint.setStrokeWidth(baseSize / 100.0F);
        paint.setColor(Color.parseColor("#" + accentColor));
        // With baseSize 200 the stroke width set above is 2 px, and it applies to the legs, the
        // coil and the stroked band and tip below.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The two legs mirror each other around centerX2. Each runs from y -0.2 to 0.4 and
        // converges from x ±0.185 to ±0.06.
        path.moveTo(centerX2 - accentX * 0.185F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 - accentX * 0.06F, alphaScale + accentX * 0.4F);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(centerX2 + accentX * 0.185F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 + accentX * 0.06F, alphaScale + accentX * 0.4F);
        canvas.drawPath(path, paint);
        path.reset();
        // Five quad segments, each with its control 0.07 accentX above its endpoints, make the
        // coil's bumps between x -0.22 and 0.21. The path is left open and only stroked.
        path.moveTo(centerX2 - accentX * 0.22F, alphaScale - accentX * 0.285F);
        path.quadTo(
            centerX2 - accentX * 0.175F,
            alphaScale - accentX * 0.365F,
            centerX2 - accentX * 0.14F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 - accentX * 0.095F,
            alphaScale - accentX * 0.365F,
            centerX2 - accentX * 0.05F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2,
            alphaScale - accentX * 0.365F,
            centerX2 + accentX * 0.04F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 + accentX * 0.07F,
            alphaScale - accentX * 0.365F,
            centerX2 + accentX * 0.12F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 + accentX * 0.165F,
            alphaScale - accentX * 0.365F,
            centerX2 + accentX * 0.21F,
            alphaScale - accentX * 0.285F
        );
        canvas.drawPath(path, paint);

        // Base bands and tip in the secondary color
        paint.setStyle(Paint.Style.FILL);
        // The first band spans about 0.585 to 0.695 accentX below the centre and is filled.
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();
        path.moveTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.615F);
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.685F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.695F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.65F
        );
        path.lineTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.585F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.625F,
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.615F
        );
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentColor));
        // The second band and the tip use STROKE, so only their outlines are drawn at the stroke
        // width set earlier.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        path.moveTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.73F);
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.8F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.81F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.765F
        );
        path.lineTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.7F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.74F,
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.73F
        );
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + accentColor));
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The tip runs from y 0.815 down to 0.995, narrowing to x -0.09..0.1 at the bottom. Its
        // last curve ends at the start point, so the outline closes without close().
        path.moveTo(centerX2 - accentX * 0.225F, alphaScale + accentX * 0.84F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.865F,
            centerX2 + accentX * 0.225F,
            alphaScale + accentX * 0.815F
        );
        path.quadTo(
            centerX2 + accentX * 0.265F,
            alphaScale + accentX * 0.815F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.85F
        );
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale + accentX * 0.915F);
        path.quadTo(
            centerX2 + accentX * 0.135F,
            alphaScale + accentX * 0.905F,
            centerX2 + accentX * 0.1F,
            alphaScale + accentX * 0.995F
        );
        path.lineTo(centerX2 - accentX * 0.09F, alphaScale + accentX * 0.995F);
        path.quadTo(
            centerX2 - accentX * 0.15F,
            alphaScale + accentX * 0.905F,
            centerX2 - accentX * 0.195F,
            alphaScale + accentX * 0.905F
        );
        path.lineTo(centerX2 - accentX * 0.225F, alphaScale + accentX * 0.875F);
        path.quadTo(
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.85F,
            centerX2 - accentX * 0.225F,
            alphaScale + accentX * 0.84F
        );
        canvas.drawPath(path, paint);
    }

    // Base bands and tip; the path is not reset between the parts, so each draw includes the previous ones
    private void drawDetailShapes(Canvas canvas) {
        // Sets accentHex and FILL itself, but a shader already on paint stays in effect, as it
        // does in drawOverlay. The reset just below discards whatever the caller left in path, so
        // the caller must draw that first.
        paint.setStrokeWidth(baseSize / 250f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        path.reset();
        path.moveTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.615F);
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.685F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.695F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.65F
        );
        path.lineTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.585F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.625F,
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.615F
        );
        path.close();
        canvas.drawPath(path, paint);

        path.moveTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.73F);
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.8F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.81F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.765F
        );
        path.lineTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.7F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.74F,
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.73F
        );
        path.close();
        canvas.drawPath(path, paint);

        path.moveTo(centerX2 - accentX * 0.225F, alphaScale + accentX * 0.84F);
        path.quadTo(
            centerX2,
            alphaScale + accentX * 0.865F,
            centerX2 + accentX * 0.225F,
            alphaScale + accentX * 0.815F
        );
        path.quadTo(
            centerX2 + accentX * 0.265F,
            alphaScale + accentX * 0.815F,
            centerX2 + accentX * 0.25F,
            alphaScale + accentX * 0.85F
        );
        path.lineTo(centerX2 + accentX * 0.2F, alphaScale + accentX * 0.915F);
        path.quadTo(
            centerX2 + accentX * 0.135F,
            alphaScale + accentX * 0.905F,
            centerX2 + accentX * 0.1F,
            alphaScale + accentX * 0.995F
        );
        path.lineTo(centerX2 - accentX * 0.09F, alphaScale + accentX * 0.995F);
        path.quadTo(
            centerX2 - accentX * 0.15F,
            alphaScale + accentX * 0.905F,
            centerX2 - accentX * 0.195F,
            alphaScale + accentX * 0.905F
        );
        path.lineTo(centerX2 - accentX * 0.225F, alphaScale + accentX * 0.875F);
        path.quadTo(
            centerX2 - accentX * 0.25F,
            alphaScale + accentX * 0.85F,
            centerX2 - accentX * 0.225F,
            alphaScale + accentX * 0.84F
        );
        canvas.drawPath(path, paint);
    }

    // Filament shapes; with even-odd filling they cut holes when appended to the outline path
    private void drawStripedPattern(Canvas canvas) {
        // Local alias of the shared field. Nothing is reset here, so the filament is appended to
        // whatever path already holds.
        Path path = this.path;

        // Under EVEN_ODD, a filament strip inside the outline is covered twice and so left empty,
        // which cuts it out of the body. In an otherwise empty path, only the strips themselves
        // fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Each leg is a thin quadrilateral offset by 0.005 accentX, for example 0.5 px wide when
        // accentX is 100.
        path.moveTo(centerX2 - accentX * 0.185F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 - accentX * 0.06F, alphaScale + accentX * 0.4F);
        path.lineTo(centerX2 - accentX * 0.055F, alphaScale + accentX * 0.395F);
        path.lineTo(centerX2 - accentX * 0.18F, alphaScale - accentX * 0.205F);
        path.close();
        path.moveTo(centerX2 + accentX * 0.185F, alphaScale - accentX * 0.2F);
        path.lineTo(centerX2 + accentX * 0.06F, alphaScale + accentX * 0.4F);
        path.lineTo(centerX2 + accentX * 0.065F, alphaScale + accentX * 0.405F);
        path.lineTo(centerX2 + accentX * 0.19F, alphaScale - accentX * 0.195F);
        path.close();

        // The coil becomes a closed wavy strip. Its top edge has controls at -0.355, and it
        // returns along a lower edge with controls at -0.35 and ends 0.015 lower, giving a band
        // about 0.015 accentX thick.
        path.moveTo(centerX2 - accentX * 0.22F, alphaScale - accentX * 0.285F);
        path.quadTo(
            centerX2 - accentX * 0.175F,
            alphaScale - accentX * 0.355F,
            centerX2 - accentX * 0.14F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 - accentX * 0.095F,
            alphaScale - accentX * 0.355F,
            centerX2 - accentX * 0.05F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2,
            alphaScale - accentX * 0.355F,
            centerX2 + accentX * 0.04F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 + accentX * 0.07F,
            alphaScale - accentX * 0.355F,
            centerX2 + accentX * 0.12F,
            alphaScale - accentX * 0.295F
        );
        path.quadTo(
            centerX2 + accentX * 0.165F,
            alphaScale - accentX * 0.355F,
            centerX2 + accentX * 0.21F,
            alphaScale - accentX * 0.285F
        );
        path.lineTo(centerX2 + accentX * 0.21F, alphaScale - accentX * 0.27F);
        path.quadTo(
            centerX2 + accentX * 0.165F,
            alphaScale - accentX * 0.35F,
            centerX2 + accentX * 0.12F,
            alphaScale - accentX * 0.28F
        );
        path.quadTo(
            centerX2 + accentX * 0.07F,
            alphaScale - accentX * 0.35F,
            centerX2 + accentX * 0.04F,
            alphaScale - accentX * 0.28F
        );
        path.quadTo(
            centerX2,
            alphaScale - accentX * 0.35F,
            centerX2 - accentX * 0.05F,
            alphaScale - accentX * 0.28F
        );
        path.quadTo(
            centerX2 - accentX * 0.095F,
            alphaScale - accentX * 0.35F,
            centerX2 - accentX * 0.14F,
            alphaScale - accentX * 0.28F
        );
        path.quadTo(
            centerX2 - accentX * 0.175F,
            alphaScale - accentX * 0.35F,
            centerX2 - accentX * 0.22F,
            alphaScale - accentX * 0.27F
        );
        path.close();
        // Uses paint exactly as the caller left it: colour, style and any shader.
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawHighlight(Canvas canvas) {
        // buildOutlinePath and both helpers read these three fields, so they must be set before
        // those calls.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5F;

        paint.setColor(Color.parseColor("#" + accentHex));
        paint.setStyle(Paint.Style.FILL);

        // The filament is appended to the outline path without a reset
        buildOutlinePath();
        // The body is filled in accentHex with the filament cut out. drawDetailShapes then adds
        // the bands and tip in the same colour.
        drawStripedPattern(canvas);
        drawDetailShapes(canvas);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        RectF rectF = insetBounds;
        // The gradient axis is horizontal, from 0.3 baseSize left of the centre to 0.3 baseSize
        // right of it. That roughly matches the bulb's widest extent of about ±0.595 accentX.
        initPrimaryGradient(
            rectF.centerX() - baseSize * 0.3F,
            rectF.centerY(),
            rectF.centerX() + baseSize * 0.3F,
            rectF.centerY(),
            0.4F,
            0.6F
        );

        paint.setColor(Color.parseColor("#" + accentHex));
        centerX2 = rectF.centerX();
        alphaScale = rectF.centerY();
        accentX = baseSize * 0.5F;

        buildOutlinePath();
        // Drawn before setShader, so the outline uses plain accentHex with paint's current style.
        canvas.drawPath(path, paint);
        // The shader applies only to draws after this line: the bands, the filament and the bands
        // again.
        paint.setShader(gradient);

        drawDetailShapes(canvas);
        // Clears the outline so drawStripedPattern builds the filament on its own. Under EVEN_ODD
        // only the thin strips fill, instead of holes being cut in the body.
        path.reset();
        drawStripedPattern(canvas);
        drawDetailShapes(canvas);
        // reset clears the shader, colour and style so they do not carry into later drawing. It
        // also turns antialiasing off, hence the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Resets path and leaves the closed outline in it without drawing. Callers either draw it or
     * append the filament to it first, and centerX2, alphaScale and accentX must already be set.
     */
    private void buildOutlinePath() {
        path.reset();
        path.moveTo(centerX2 + accentX * 0.25F, alphaScale + accentX * 0.535F);
        path.quadTo(
          centerX2, alphaScale + accentX * 0.575F,
          centerX2 - accentX * 0.25F, alphaScale + accentX * 0.565F
        );
        path.lineTo(centerX2 - accentX * 0.25F, alphaScale + accentX * 0.465F);
        path.quadTo(
          centerX2 - accentX * 0.335F, alphaScale + accentX * 0.435F,
          centerX2 - accentX * 0.325F, alphaScale + accentX * 0.275F
        );
        path.quadTo(
          centerX2 - accentX * 0.35F, alphaScale + accentX * 0.125F,
          centerX2 - accentX * 0.465F, alphaScale - accentX * 0.05F
        );
        path.quadTo(
          centerX2 - accentX * 0.725F, alphaScale - accentX * 0.45F,
          centerX2 - accentX * 0.465F, alphaScale - accentX * 0.785F
        );
        path.quadTo(
          centerX2 - accentX * 0.305F, alphaScale - accentX * 0.965F,
          centerX2 - accentX * 0.1F, alphaScale - accentX * 0.995F
        );
        path.quadTo(
          centerX2, alphaScale - accentX * 1.01F,
          centerX2 + accentX * 0.1F, alphaScale - accentX * 0.995F
        );
        path.quadTo(
          centerX2 + accentX * 0.305F, alphaScale - accentX * 0.965F,
          centerX2 + accentX * 0.465F, alphaScale - accentX * 0.785F
        );
        path.quadTo(
          centerX2 + accentX * 0.725F, alphaScale - accentX * 0.45F,
          centerX2 + accentX * 0.465F, alphaScale - accentX * 0.05F
        );
        path.quadTo(
          centerX2 + accentX * 0.35F, alphaScale + accentX * 0.125F,
          centerX2 + accentX * 0.325F, alphaScale + accentX * 0.275F
        );
        path.quadTo(
          centerX2 + accentX * 0.335F, alphaScale + accentX * 0.435F,
          centerX2 + accentX * 0.25F, alphaScale + accentX * 0.465F
        );
        path.close();
    }
}
