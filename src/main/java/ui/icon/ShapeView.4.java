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

/**
 * Base view that draws a rounded-square icon background in several styles.
 * Subclasses pick the gradient and draw the glyph on top.
 */
public abstract class ShapeView extends RelativeLayout {

    public float centerX;
    public float centerY;
    public float gapX;
    public float outerRadius;
    public float glossRatio;
    public float gradientEnd;
    /** { palette index, angle } chosen by {@link #setColorForIP13(Canvas)}. */
    public int[] gradientSpec;
    public float strokeWidth;
    public boolean ready;
    public final int size;
    public final ThemeCatalogBase colorSource;

    // Drawing tools
    public final Paint paint;
    public final Path path;
    public final RectF drawBounds;
    public RectF innerBounds;
    public final RectF bounds;
    public final RectF insetBounds;

    public float baseSize;
    public String baseColor, accentHex;
    public LinearGradient gradient;
    public boolean needsInflate;

    /**
     * Draws the icon outline as a rounded-square stroke, shaded by the gradient picked through
     * setColorForIP13, then hands off to drawHighlight with the fill style and accent color set.
     */
    public final void drawStrokedGradient(Canvas canvas) {

        // Runs once per needsInflate request: shrinks insetBounds by half the stroke width on each
        // side so the stroke stays inside them, and makes baseSize the new inner width. Calling it
        // again without re-arming the flag leaves the bounds alone.
        if (needsInflate) {
            needsInflate = false;
            // Stroke width is ten percent of baseSize, so a baseSize of 100 gives a 10 px stroke
            // and pulls each side in by 5 px.
            float selectPadding = baseSize * 0.10f;
            strokeWidth = selectPadding;
            insetBounds.set(
                    insetBounds.left + selectPadding / 2,
                    insetBounds.top + selectPadding / 2,
                    insetBounds.right - selectPadding / 2,
                    insetBounds.bottom - selectPadding / 2);
            baseSize = insetBounds.width();
        }

        paint.setColor(Color.parseColor("#" + baseColor));
        drawBounds.set(0, 0, size, size);
        // The inset is five percent of the view size, split half per side, so the stroke is not
        // clipped at the edge; a size of 200 gives 10, moving each edge 5 px inward.
        float inset = drawBounds.height() * 0.05f;
        drawBounds.left += inset / 2;
        drawBounds.top += inset / 2;
        drawBounds.right -= inset / 2;
        drawBounds.bottom -= inset / 2;
        // A fresh array is made before setColorForIP13 so that setColorAndAngle has somewhere to
        // write; it writes into this array and would fail on null.
        gradientSpec = new int[2];

        setColorForIP13(canvas);
        if (gradientSpec != null) {
            // Palette 43 is always drawn as 44 in this style.
            if (gradientSpec[0] == 43) gradientSpec[0] = 44;
            // Angles of 180 and above reuse the lower angle with the colors swapped
            final int[] pair = gradientSpec[1] >= 180
                    ? new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])}
                    : new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};
            // Folds the angle back into 0 to 179 after the colors are swapped; 225 becomes 45 with
            // the pair reversed, so the same direction is drawn from the other end.
            if (gradientSpec[1] >= 180) {
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            }
            final float[] pos = new float[]{0f, 1f};
            final Shader.TileMode tile = Shader.TileMode.CLAMP;
            // Only 0, 45, 90 and 135 build a new shader; any other angle keeps the gradient from
            // the previous draw, or null on the first one.
            if (gradientSpec[1] == 0) {
                // The vertical position uses height / 2 rather than centerY; for a horizontal
                // gradient only the x values change the result.
                gradient = new LinearGradient(drawBounds.left, drawBounds.height() / 2f, drawBounds.right, drawBounds.height() / 2f, pair, pos, tile);
            } else if(gradientSpec[1] == 45) {
                gradient = new LinearGradient(drawBounds.left , drawBounds.top, drawBounds.right, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(drawBounds.width() / 2f, drawBounds.top, drawBounds.width() / 2f, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(drawBounds.right, drawBounds.top, drawBounds.left, drawBounds.bottom, pair, pos, tile);
            }
        }

        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(gradient);
        // Corner radius is 22 percent of the width, giving the same rounding at every size.
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Draws a raised look: a light shadow offset up-left and a dark one offset down-right behind
     * the body, then the base fill, then the gradient passed to drawHighlight.
     */
    public final void drawEmbossed(Canvas canvas) {
        drawBounds.set(0, 0, size, size);
        // Shadow blur is five percent of the full size, measured before the groove inset is
        // applied.
        float outerShadowRadius = drawBounds.width() * 0.05f;

        float grooveInset = drawBounds.width() * 0.06f;
        float cornerRadius = drawBounds.width() * 0.25f;
        drawBounds.left += grooveInset;
        drawBounds.top += grooveInset;
        drawBounds.right -= grooveInset;
        drawBounds.bottom -= grooveInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The shadow shapes are filled with transparent color so only their shadow layers show.
        paint.setColor(0x00000000);
        paint.setShadowLayer(outerShadowRadius, -outerShadowRadius / 3, -outerShadowRadius / 3, Color.parseColor("#80FFFFFF"));
        // Each shadow shape is shortened by one groove inset on the far side, which pushes the
        // light and dark halos toward opposite corners.
        canvas.drawRoundRect(drawBounds.left, drawBounds.top, drawBounds.right - grooveInset, drawBounds.bottom - grooveInset, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(outerShadowRadius, outerShadowRadius / 3, outerShadowRadius / 3, Color.parseColor("#80000000"));
        canvas.drawRoundRect(drawBounds.left + grooveInset, drawBounds.top + grooveInset, drawBounds.right, drawBounds.bottom, cornerRadius, cornerRadius, paint);

        // Taken from the already-inset width, so it is four percent of 88 percent of size.
        float fillInset = drawBounds.width() * 0.04f;
        drawBounds.left += fillInset;
        drawBounds.top += fillInset;
        drawBounds.right -= fillInset;
        drawBounds.bottom -= fillInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + baseColor));
        canvas.drawRoundRect(drawBounds, cornerRadius, cornerRadius, paint);

        gradientSpec = new int[2];
        setColorForIP13(canvas);
        if (gradientSpec != null) {
            // Palettes 43 and 44 are swapped depending on the selected theme
            if (gradientSpec[0] == 44 && colorSource.selected == 0) {
                gradientSpec[0] = 43;
            } else if (gradientSpec[0] == 43 && colorSource.selected == 1) {
                gradientSpec[0] = 44;
            }
            final int[] pair = gradientSpec[1] >= 180
                    ? new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])}
                    : new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};
            if (gradientSpec[1] >= 180) {
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            }
            final float[] pos = new float[]{0f, 1f};
            final Shader.TileMode tile = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(drawBounds.left, drawBounds.height() / 2f, drawBounds.right, drawBounds.height() / 2f, pair, pos, tile);
            } else if(gradientSpec[1] == 45) {
                gradient = new LinearGradient(drawBounds.left , drawBounds.top, drawBounds.right, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(drawBounds.width() / 2f, drawBounds.top, drawBounds.width() / 2f, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(drawBounds.right, drawBounds.top, drawBounds.left, drawBounds.bottom, pair, pos, tile);
            }
        }

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawHighlight(canvas);
    }

    /**
     * Works like drawEmbossed but with a vertical light-above, dark-below shadow and no palette
     * gradient; drawHighlight gets the accent color.
     */
    public final void drawDepthShadow(Canvas canvas) {

        drawBounds.set(0, 0, size, size);
        float shadowDepth = drawBounds.width() * 0.10f;
        float grooveInset = drawBounds.width() * 0.06f;
        float cornerRadius = drawBounds.width() * 0.25f;
        drawBounds.left += grooveInset;
        drawBounds.top += grooveInset;
        drawBounds.right -= grooveInset;
        drawBounds.bottom -= grooveInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x00000000);
        paint.setShadowLayer(shadowDepth / 2, 0, -shadowDepth / 4, Color.parseColor("#99FFFFFF"));
        // Cutting four groove insets from the bottom makes the light shadow cover only the top
        // part and the dark one only the bottom.
        canvas.drawRoundRect(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom - grooveInset * 4, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.TRANSPARENT);
        paint.setShadowLayer(shadowDepth / 2, 0, shadowDepth / 4, Color.parseColor("#80000000"));
        canvas.drawRoundRect(drawBounds.left, drawBounds.top + grooveInset * 4, drawBounds.right, drawBounds.bottom, cornerRadius, cornerRadius, paint);

        float fillInset = drawBounds.width() * 0.04f;
        drawBounds.left += fillInset;
        drawBounds.top += fillInset;
        drawBounds.right -= fillInset;
        drawBounds.bottom -= fillInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + baseColor));
        canvas.drawRoundRect(drawBounds, cornerRadius, cornerRadius, paint);

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Draws whatever drawBounds held from the previous call before resetting it, so the first fill
     * depends on earlier state.
     */
    public final void drawDualGradient(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + baseColor));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);

        drawBounds.set(0, 0, size, size);
        float inset = drawBounds.width() * 0.02f;
        drawBounds.left += inset;
        drawBounds.top += inset;
        drawBounds.right -= inset;
        drawBounds.bottom -= inset;

        // The body uses the first color pair of the current theme, top to bottom.
        gradient = new LinearGradient(
                drawBounds.centerX(), drawBounds.top, drawBounds.centerX(), drawBounds.bottom,
                new int[]{
                        Color.parseColor("#"+colorSource.getCurrentColors()[0][0]),
                        Color.parseColor("#"+colorSource.getCurrentColors()[0][1])},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);

        // The highlight uses the second pair and reaches its end color at 60 percent of the
        // height, then clamps.
        gradient = new LinearGradient(
                drawBounds.centerX(), drawBounds.top, drawBounds.centerX(), drawBounds.bottom,
                new int[]{
                        Color.parseColor("#"+colorSource.getCurrentColors()[1][0]),
                        Color.parseColor("#"+colorSource.getCurrentColors()[1][1])},
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);

        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawHighlight(canvas);
    }

    /**
     * Grows the inset bounds once by the given amount on each side.
     */
    public final void inflateBounds(float amount) {

        // ready makes this a one-time grow; later calls do nothing until something clears the
        // flag.
        if (!ready) {
            ready = true;
            insetBounds.set(insetBounds.left - amount, insetBounds.top - amount, insetBounds.right + amount, insetBounds.bottom + amount);
            baseSize = insetBounds.width();
        }
    }

    /**
     * Stores the palette index and gradient angle for the current icon.
     */
    public final void setColorAndAngle(int paletteIndex, int angle) {
        // Writes into the existing array and does not allocate one, so gradientSpec must be
        // non-null beforehand.
        int[] spec = gradientSpec;
        spec[0] = paletteIndex;
        spec[1] = angle;
    }
}
