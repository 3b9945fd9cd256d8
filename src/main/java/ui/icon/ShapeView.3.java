package ui.icon;

import app.config.ThemeCatalogBase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;
import util.MathUtils;

/**
 * Base view that paints icon shapes onto a Canvas; the draw methods share path, paint and bounds,
 * so each one resets or sets the state it needs before drawing.
 */
public abstract class ShapeView extends RelativeLayout {

    public final Path path;
    public final Paint paint;

    public float padding;
    public LinearGradient gradient;
    public LinearGradient secondaryGradient;
    public float baseSize;
    public String baseColor;

    public float bottomInset;
    public float cornerRadius;

    public final RectF bounds;
    public RectF drawBounds;
    public final RectF innerBounds;

    public final int         size;
    public final ThemeCatalogBase colorSource;

    public String accentHex;
    public int[]  gradientSpec;

    /**
     * Draws the notched badge outline, four corner dots, corner rays and a gloss triangle inside
     * the current bounds; bounds must already be set by the caller, since this method never resets
     * them.
     */
    public final void drawPatternOverlay(Canvas canvas) {
        // A fresh two-slot spec is created before setColorForIP13 runs; slot 0 is an index into
        // TimeZoneItem.entries and slot 1 is an angle in degrees.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        // If the spec is null after setColorForIP13, gradient keeps its previous value and the
        // shape is filled with whatever shader was built last.
        if (gradientSpec != null) {

            // Entries 43 and 44 are swapped depending on the selected mode
            if (gradientSpec[0] == 43 &&
                    (colorSource.selected == 1 || colorSource.selected == 2)) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 &&
                    (colorSource.selected == 0 || colorSource.selected == 3)) {
                gradientSpec[0] = 43;
            }

            // Angles of 180 and above reverse the colours and fold the angle back
            int[] colors;
            // An angle of 180 or more is drawn as the angle minus 180 with the two colours
            // swapped, which is the same direction; for example 225 becomes 45 with the end colour
            // first.
            if (gradientSpec[1] >= 180) {
                 colors = new int[2];
                 colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                         ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
                 colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                         ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                // Math.abs only matters for values below 180, which never reach this branch, so
                // the result here equals gradientSpec[1] - 180.
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                 colors = new int[2];
                 colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                         ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                 colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                         ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            // Only 0, 45, 90 and 135 (after folding) build a new gradient; any other angle leaves
            // the previous gradient in place.
            if (gradientSpec[1] == 0) {
                // The y coordinate is half the height measured from zero, not from bounds.top, so
                // it matches the centre line only while bounds.top is 0.
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                // Likewise the x coordinate is half the width from zero; with an inset left edge
                // the line sits slightly left of centre.
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }


        // All outline offsets are fractions of the width, so the shape assumes square bounds; on a
        // non-square rectangle the side notches would not line up with the edges.
        float size = bounds.width();

        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);

        // The outline starts and ends at the same top-centre point, walking counter-clockwise with
        // teeth 0.075 of the width apart and 0.07 deep; for a 200-pixel width that is 15-pixel
        // spacing and 14-pixel depth.
        path.reset();
        path.moveTo(bounds.centerX(), bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.075f * size, bounds.top);
        path.lineTo(bounds.centerX() - 0.15f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.225f * size, bounds.top);
        path.lineTo(bounds.centerX() - 0.3f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.375f * size, bounds.top);
        // Each corner is cut with a diagonal from 0.4 of the width off centre on one edge to 0.375
        // off centre on the next, leaving room for the corner dot.
        path.lineTo(bounds.centerX() - 0.4f * size, bounds.top + 0.1f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.375f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() - 0.3f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.225f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() - 0.15f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.075f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY());
        path.lineTo(bounds.left, bounds.centerY() + 0.075f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() + 0.15f * size);
        path.lineTo(bounds.left, bounds.centerY() + 0.225f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() + 0.3f * size);
        path.lineTo(bounds.left, bounds.centerY() + 0.375f * size);
        path.lineTo(bounds.left + 0.1f * size, bounds.centerY() + 0.4f * size);
        path.lineTo(bounds.centerX() - 0.375f * size, bounds.bottom);
        path.lineTo(bounds.centerX() - 0.3f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() - 0.225f * size, bounds.bottom);
        path.lineTo(bounds.centerX() - 0.15f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() - 0.075f * size, bounds.bottom);
        path.lineTo(bounds.centerX(), bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.075f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.15f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.225f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.3f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.375f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.4f * size, bounds.bottom - 0.1f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.375f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() + 0.3f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.225f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() + 0.15f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.075f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY());
        path.lineTo(bounds.right, bounds.centerY() - 0.075f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() - 0.15f * size);
        path.lineTo(bounds.right, bounds.centerY() - 0.225f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() - 0.3f * size);
        path.lineTo(bounds.right, bounds.centerY() - 0.375f * size);
        path.lineTo(bounds.right - 0.1f * size, bounds.centerY() - 0.4f * size);
        path.lineTo(bounds.centerX() + 0.375f * size, bounds.top);
        path.lineTo(bounds.centerX() + 0.3f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() + 0.225f * size, bounds.top);
        path.lineTo(bounds.centerX() + 0.15f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() + 0.075f * size, bounds.top);
        path.lineTo(bounds.centerX(), bounds.top + 0.07f * size);
        path.close();

        canvas.drawPath(path, paint);
        // The corner dots reuse the gradient paint, so they share the fill; each sits 0.11 of the
        // width in from both edges with radius 0.04 of the width.
        canvas.drawCircle(bounds.left + 0.11f * size, bounds.top + 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.left + 0.11f * size, bounds.bottom - 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.right - 0.11f * size, bounds.top + 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.right - 0.11f * size, bounds.bottom - 0.11f * size, 0.04f * size, paint);


        // Rays pointing into each corner
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width follows baseSize rather than bounds, so the rays scale only when baseSize
        // is kept in step with the view size.
        paint.setStrokeWidth(baseSize * 0.02f);
        path.reset();
        // Each corner gets four short rays that all end at that corner dot's centre, starting from
        // points fanned between the two adjacent edges.
        path.moveTo(bounds.width() * 0.09f + bounds.left, bounds.width() * 0.02F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.06f + bounds.left, bounds.width() * 0.03F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.03f + bounds.left, bounds.width() * 0.06F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.02f + bounds.left, bounds.width() * 0.09F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);

        path.moveTo(bounds.width() * 0.09f + bounds.left, -bounds.width() * 0.02F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.06f + bounds.left, -bounds.width() * 0.03F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.03f + bounds.left, -bounds.width() * 0.06F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.02f + bounds.left, -bounds.width() * 0.09F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);

        path.moveTo(-bounds.width() * 0.09f + bounds.right, bounds.width() * 0.02F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.06f + bounds.right, bounds.width() * 0.03F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.03f + bounds.right, bounds.width() * 0.06F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.02f + bounds.right, bounds.width() * 0.09F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);

        path.moveTo(-bounds.width() * 0.09f + bounds.right, -bounds.width() * 0.02F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.06f + bounds.right, -bounds.width() * 0.03F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.03f + bounds.right, -bounds.width() * 0.06F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.02f + bounds.right, -bounds.width() * 0.09F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        canvas.drawPath(path, paint);
        path.reset();

        // Resetting clears the gradient shader and stroke style so drawHighlight starts from a
        // plain filled paint in the accent colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // accentHex is given without the leading '#'; Color.parseColor throws
        // IllegalArgumentException if the combined string is not a valid colour.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);

        // The gloss fades top to bottom from about 30% to 15% opaque white.
        secondaryGradient = new LinearGradient(bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{0x4DFFFFFF, 0x26FFFFFF},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

        // Glossy triangle over the upper-left half
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(secondaryGradient);
        // While a shader is set, the paint colour only contributes its alpha, so the gradient
        // decides the gloss colour.
        paint.setColor(Color.parseColor("#FFFFFF" ));
        path.reset();
        // The triangle covers the upper-left half, inset 0.04 of the width from the top and left
        // edges.
        path.moveTo(bounds.left + 0.04f * bounds.width(), bounds.top + 0.04f * bounds.width());
        path.lineTo(bounds.right - 0.04f * bounds.width(), bounds.top + 0.04f * bounds.width());
        path.lineTo(bounds.left + 0.04f * bounds.width(), bounds.bottom - 0.04f * bounds.width());
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a rounded square in baseColor over the full size, then a gradient-filled rounded
     * square inset inside it, then the highlight.
     */
    public final void drawRoundedBackground(Canvas canvas) {
        bounds.set(0, 0, size, size);
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.b_2.i(paint, Paint.Style.FILL, "#")
                .append(baseColor).toString()));
        canvas.drawRoundRect(bounds, 0.22f * bounds.width(), 0.22f * bounds.width(), paint);

        // The inset is 4% of the height on each side; for a 200-pixel icon that is 8 pixels,
        // leaving a 184-pixel inner square.
        float inset = 0.08f * bounds.height() / 2.0f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;

        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {

            // Unlike the other draw methods, entry 43 always becomes 44 here, whatever mode is
            // selected.
            if (gradientSpec[0] == 43) {
                gradientSpec[0] = 44;
            }
            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
                colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                // This rectangle starts at the inset, so the half-height taken from zero sits
                // slightly above the true centre line.
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }

        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, 0.22f * bounds.width(), 0.22f * bounds.width(), paint);

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Draws a round button: an accent-coloured glowing disc, a black inner disc with a shine spot,
     * a thin black ring, then the highlight.
     */
    public final void drawCircleButton(Canvas canvas) {
        bounds.set(0, 0, size, size);
        // The inset is 4% of the width on each side, and it also sizes the glow: a 200-pixel icon
        // gets an 8-pixel inset and a 12-pixel shadow radius.
        float inset = 0.04f * bounds.width();
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;


        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {

            // Entries 43 and 44 are swapped depending on the selected mode
            if (gradientSpec[0] == 43 &&
                    (colorSource.selected == 1 || colorSource.selected == 2)) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 &&
                    (colorSource.selected == 0 || colorSource.selected == 3)) {
                gradientSpec[0] = 43;
            }

            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
                colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]);
                colors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"),
                        ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }

        // The gradient shader is set before the accent colour, so the disc shows the gradient and
        // the colour only adds its alpha.
        paint.setShader(gradient);


        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.b_2.i(paint, Paint.Style.FILL, "#")
                .append(accentHex).toString()));

        // A shadow layer with a white colour and no offset draws as a glow around the outer disc.
        // Hardware-accelerated canvases can ignore this on filled shapes on older API levels.
        paint.setShadowLayer(3 * inset / 2.0f, 0, 0, Color.parseColor("#FFFFFF"));
        // A radius of half the width makes the disc fill the inset bounds exactly.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.50f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // The black disc has 0.8 of the outer diameter, leaving a coloured rim of 0.1 of the
        // width.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.40f * bounds.width(), paint);
        // The shine fades from half-opaque white to transparent and is fully clear by 80% of the
        // way to the vertical centre, so the spot has a soft lower edge.
        gradient = new LinearGradient(com.google.android.gms.internal.ads.b_2.d(bounds, 0.4F, bounds.centerX()),
                MathUtils.offsetByHeight(bounds, 0.1F, bounds.top),
                bounds.centerX(), MathUtils.offsetByHeight(bounds, 0.5F, bounds.top),
                new int[]{0x80FFFFFF, 0x00FFFFFF},
                new float[]{0, 0.8f},
                Shader.TileMode.CLAMP);

        paint.setShader(gradient);
        canvas.drawCircle(com.google.android.gms.internal.ads.b_2.d(bounds, 0.2F, bounds.centerX()),
                MathUtils.offsetByHeight(bounds, 0.3F, bounds.top),
                0.2f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The ring has the same radius as the black disc and gives it a crisp anti-aliased edge.
        paint.setStrokeWidth(0.007f * bounds.width());
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.4f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }
}
