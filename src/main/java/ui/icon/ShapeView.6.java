package ui.icon;

import theme.FourStepTheme;
import app.config.ThemeCatalogBase;
import theme.ThreeStepTheme;
import theme.TwoStepTheme;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

/**
 * Base class for the colour-theme icon views: fills the icon background in the theme's shades or
 * gradients and hands the foreground to the subclass.
 */
public abstract class ShapeView extends RelativeLayout {

    public final Paint paint;

    public final RectF bounds;

    public final ThemeCatalogBase colorSource;

    public int gradientSpec[];

    public final int mode, size;

    public final Path path;

    public final RectF insetBounds, clipBounds;

    public LinearGradient gradient, secondaryGradient;

    public float baseSize, strokeWidth, centerX, centerY;

    public int  drawType;

    public boolean ready, needsInflate;

    public RectF contentBounds;
    public final RectF drawBounds, frameBounds, innerBounds;
    public String baseColor, accentHex;
    public final String[][] colorPairs;

    /**
     * Rebuilds path as an eight-curve outline around priorityRect. Each side bulges past the rect
     * edge and each corner is cut inward, with offsets scaled by diameter. For diameter 100 the
     * top edge runs from centerX-25 to centerX+25 at top+3.8, and its control point sits at
     * top-2.8.
     */
    public final void buildFlowerPath(RectF priorityRect, float diameter) {
        // centerX and centerY are stored on the view, so they are overwritten each time this runs.
        this.centerX = priorityRect.centerX();
        this.centerY = priorityRect.centerY();
        this.path.reset();
        this.path.moveTo(this.centerX - (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.quadTo(this.centerX, priorityRect.top - (diameter * 0.028f), this.centerX + (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.quadTo(priorityRect.right - (diameter * 0.09f), priorityRect.top + (diameter * 0.09f), priorityRect.right - (diameter * 0.038f), priorityRect.top + (diameter * 0.25f));
        this.path.quadTo(priorityRect.right + (diameter * 0.035f), this.centerY, priorityRect.right - (diameter * 0.038f), priorityRect.bottom - (diameter * 0.25f));
        this.path.quadTo(priorityRect.right - (diameter * 0.09f), priorityRect.bottom - (diameter * 0.09f), this.centerX + (diameter * 0.25f), priorityRect.bottom - (diameter * 0.038f));
        this.path.quadTo(this.centerX, priorityRect.bottom + (diameter * 0.028f), this.centerX - (diameter * 0.25f), priorityRect.bottom - (diameter * 0.038f));
        this.path.quadTo(priorityRect.left + (diameter * 0.09f), priorityRect.bottom - (diameter * 0.09f), priorityRect.left + (diameter * 0.038f), priorityRect.bottom - (diameter * 0.25f));
        this.path.quadTo(priorityRect.left - (diameter * 0.035f), this.centerY, priorityRect.left + (diameter * 0.038f), priorityRect.top + (diameter * 0.25f));
        this.path.quadTo(priorityRect.left + (diameter * 0.09f), priorityRect.top + (diameter * 0.09f), this.centerX - (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.close();
    }

    /**
     * Builds the shared gradient only once: if gradient is already set, later calls keep the first
     * shader and ignore their arguments. Needs at least one colour pair with two entries,
     * otherwise gradient stays null.
     */
    public final void initPrimaryGradient(float startX, float startY, float endX, float endY, float stopA, float stopB) {
        if (this.gradient == null && this.colorPairs != null && this.colorPairs.length > 0) {
            String[] colors = this.colorPairs[0];
            if (colors != null && colors.length >= 2) {
                this.gradient = new LinearGradient(startX, startY, endX, endY, new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), colors[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), colors[1])}, new float[]{stopA, stopB}, Shader.TileMode.CLAMP);
            }
        }
    }

    /**
     * Same rule as initPrimaryGradient but for secondaryGradient, and it also reads colorPairs[0],
     * so both shaders use the same two colours unless the stops or endpoints differ.
     */
    public final void initSecondaryGradient(float startX, float startY, float endX, float endY, float stopA, float stopB) {
        if (this.secondaryGradient == null && this.colorPairs != null && this.colorPairs.length > 0) {
            String[] colors = this.colorPairs[0];
            if (colors != null && colors.length >= 2) {
                this.secondaryGradient = new LinearGradient(startX, startY, endX, endY, new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), colors[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), colors[1])}, new float[]{stopA, stopB}, Shader.TileMode.CLAMP);
            }
        }
    }

    public final void drawSolidRoundRect(Canvas canvas) {
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.2f, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    public final void drawRoundRectWithTrack(Canvas canvas) {
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.2f, this.paint);
        drawOverlay(canvas);
    }

    /**
     * Strokes a rounded outline in baseColor, then picks the fill shade from the two-step theme
     * and moves that theme on to its next shade, so each call alternates between labels[0] and
     * labels[1].
     */
    public final void drawStrokeRoundRectStep(Canvas canvas) {
        int current;
        // The stroke width and inset are applied only on the first call after needsInflate is set,
        // so insetBounds shrinks once instead of on every draw. For baseSize 100, strokeWidth is
        // 10 and each edge moves in by 5, so baseSize becomes 90.
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.1f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        // bounds is reset to the full size square here, which overwrites whatever bounds held
        // before for any later drawing.
        this.bounds.set(0.0f, 0.0f, this.size, this.size);
        // Insets by half of 5% of the height so the stroke stays inside the view. For size 200 the
        // inset is 5, which gives a 190-wide rect.
        float inset = (this.bounds.height() * 0.05f) / 2.0f;
        this.bounds.left += inset;
        this.bounds.top += inset;
        this.bounds.right -= inset;
        this.bounds.bottom -= inset;
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.4f, this.bounds.width() * 0.4f, this.paint);
        // This cast throws unless colorSource is a TwoStepTheme.
        TwoStepTheme twoStepTheme = (TwoStepTheme) this.colorSource;
        current = twoStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = twoStepTheme.labels[current];
        } catch (Exception e) {
            twoStepTheme.spacing = 0;
            shade = twoStepTheme.labels[0];
        }
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), shade, this.paint);
        // accentHex takes the same index as the fill shade, so the highlight is drawn in the shade
        // that was just selected.
        try {
            this.accentHex = twoStepTheme.labels[current];
        } catch (Exception e) {
            twoStepTheme.spacing = 0;
            this.accentHex = twoStepTheme.labels[0];
        }
        this.paint.setStyle(Paint.Style.FILL);

        // Cycle through the two shades.
        int next = current + 1;
        // The step only ever holds 0 or 1, so a value outside that range wraps to 0.
        twoStepTheme.spacing = next <= 1 && next >= 0 ? next : 0;

        drawHighlight(canvas);
    }

    /**
     * Fills the background in the current shade of the three-step theme, then moves the theme on,
     * so successive calls cycle through labels[0], labels[1] and labels[2].
     */
    public final void drawRoundRectThreeStep(Canvas canvas) {
        // This cast throws unless colorSource is a ThreeStepTheme.
        ThreeStepTheme threeStepTheme = (ThreeStepTheme) this.colorSource;
        int current = threeStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = threeStepTheme.labels[current];
        } catch (Exception e) {
            threeStepTheme.spacing = 0;
            shade = threeStepTheme.labels[0];
        }
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), shade, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        // Cycle through the three shades.
        current++;
        // The step stays within 0..2, and anything past 2 wraps to 0.
        threeStepTheme.spacing = current <= 2 && current >= 0 ? current : 0;

        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Paints a solid baseColor base and then a preset gradient on top. setColorForIP13 fills
     * gradientSpec with {palette index, angle}.
     */
    public final void drawGradientRoundRect(Canvas canvas) {
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (this.gradientSpec != null) {
            // Palette index 43 is remapped to 44 before the lookup.
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            // An angle of 180 or more uses the same axis as angle-180 but with the colours
            // swapped. For example 225 draws the colours in reverse along the 45° diagonal.
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            // Only 0, 45, 90 and 135 (after the reduction above) build a shader. Any other angle
            // keeps the previous gradient, which may be null.
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        // This runs the same one-time inset as the stroke variant, but with a 4.5% stroke. For
        // baseSize 100, each edge moves in by 2.25.
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.045f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        this.paint.setShader(this.gradient);
        drawHighlight(canvas);
    }

    /**
     * Unlike the other gradient paths, this one builds the shader only while gradient is null, so
     * the first angle and palette chosen stay for the life of the view.
     */
    public final void drawGradientFill(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        // mode 0 forces index 43 and mode 1 forces index 44, with each taking the other's value
        // when it comes up.
        if (this.mode == 0 && this.gradientSpec[0] == 44) {
            this.gradientSpec[0] = 43;
        } else if (this.mode == 1 && this.gradientSpec[0] == 43) {
            this.gradientSpec[0] = 44;
        }
        if (this.gradient == null && this.gradientSpec != null) {
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }

        this.paint.setShader(this.gradient);
        // Sets the fill style and the accentHex colour. The shader set just before still takes
        // over the fill.
        this.paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.b_2.i(this.paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));

        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        // The reset clears the shader and stroke settings so that drawHighlight starts from a
        // plain anti-aliased paint in accentHex.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Fills a circle in the current four-step shade, then moves the theme on, so successive calls
     * cycle through four labels.
     */
    public final void drawCircleFourStep(Canvas canvas) {
        // This cast throws unless colorSource is a FourStepTheme.
        FourStepTheme fourStepTheme = (FourStepTheme) this.colorSource;
        int current = fourStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = fourStepTheme.labels[current];
        } catch (Exception e) {
            fourStepTheme.spacing = 0;
            shade = fourStepTheme.labels[0];
        }
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), shade, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        // The radius is half the width, which assumes that bounds is square.
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);

        // Cycle through the four shades.
        current++;
        // The step stays within 0..3, and anything past 3 wraps to 0.
        fourStepTheme.spacing = current <= 3 && current >= 0 ? current : 0;

        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    public final void drawSolidCircle(Canvas canvas) {
        com.google.android.gms.internal.ads.b_2.w(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Builds the gradient from gradientPairs, while the round-rect and path variants use
     * presetGradients, and then hands it to drawForeground as a stroke shader instead of filling
     * the background.
     */
    public final void drawGradientStroke(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (this.gradientSpec != null) {
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.045f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        // The stroke width must already be set by the inflate step above. Otherwise the width from
        // an earlier call, or 0, is used.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setShader(this.gradient);
        drawForeground(canvas);
    }

    /**
     * Builds the preset gradient and then resets both path and paint, so drawHighlight gets an
     * empty path and an anti-aliased fill paint that carries the gradient.
     */
    public final void drawGradientPath(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        if (this.gradientSpec != null) {
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        this.path.reset();
        // paint.reset() drops any shader, so the gradient has to be set again after the reset, as
        // it is on the next lines.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(this.gradient);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

}
