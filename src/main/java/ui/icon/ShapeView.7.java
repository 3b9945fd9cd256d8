package ui.icon;

import app.config.GradientTileAdapter;
import app.config.ThemeCatalogBase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public abstract class ShapeView extends RelativeLayout {
    public final ThemeCatalogBase colorSource;
    public float baseSize;
    public RectF innerBounds;
    public float strokeWidth;
    public final RectF bounds;
    public final RectF drawBounds;
    public final RectF insetBounds;
    public final Path path;
    public final Paint paint;
    public final String[][] colorPairs;

    public final int size;
    public boolean ready;
    public String accentColor,baseColor,accentHex;
    public LinearGradient gradient;
    public LinearGradient secondaryGradient;

    public int[] gradientSpec;
    public boolean needsInflate;

    public final void drawRotatingArc(Canvas canvas) {

        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        float width = rectF.width() * 0.025f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        Paint arcPaint = this.paint;
        arcPaint.setColor(Color.parseColor("#" + this.baseColor));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(rectF.width() * 0.05f);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        ThemeCatalogBase colorSource = this.colorSource;
        // The start angle cycles through 0, 90, 270 and 180 on successive draws
        int startAngle = ((GradientTileAdapter) colorSource).spacing;
        if (startAngle == 0) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            // The gradient runs along the diagonal that matches the arc's start angle, so the
            // 0.3–0.7 colour band follows the arc as it rotates. It is also stored in
            // this.gradient, because the fill paint below reuses it for the highlight.
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, Shader.TileMode.CLAMP));
            // The sweep is 270°, which leaves a quarter gap. That gap moves round by 90° on each
            // draw as the start angle advances.
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 90;
        } else if (startAngle == 90) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 270;
        } else if (startAngle == 180) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.bottom, rectF.left, rectF.top, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 0;
        } else if (startAngle == 270) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.top, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 180;
        }

        // The paint is reset after the arc because it still holds the STROKE style, stroke width
        // and round cap. drawHighlight needs a plain antialiased FILL paint.
        this.path.reset();

        this.paint.reset();

        Paint fillPaint = this.paint;
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(this.gradient);
        fillPaint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);

    }

    public final  void drawRoundedFrame(Canvas canvas)
    {
        // The inset is applied only once, because it changes insetBounds and baseSize in place.
        // Running it again would shrink the frame on every draw. For example, with baseSize 100
        // the stroke is 4.5, each edge moves in by 2.25, and the new width becomes baseSize.
        if (this.needsInflate) {
            this.needsInflate = false;
            float stroke = this.baseSize * 0.045f;
            this.strokeWidth = stroke;
            RectF rectF = this.insetBounds;
            rectF.set(rectF.left + (stroke / 2.0f), rectF.top + (stroke / 2.0f), rectF.right - (stroke / 2.0f), rectF.bottom - (stroke / 2.0f));
            this.baseSize = rectF.width();
        }
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.baseColor));
        paint.setStyle(Paint.Style.FILL);
        RectF frame = this.bounds;
        // Corner radius is 20% of the frame width; for a 100 px frame that is 20 px.
        canvas.drawRoundRect(frame, frame.width() * 0.2f, frame.width() * 0.2f, paint);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The paint is left in STROKE style with strokeWidth set, so drawForeground draws outlines
        // in baseColor.
        drawForeground(canvas);
    }

    public final void drawCircleButton2(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // The circle is inset by 4% on each side, leaving room for the drop shadow. For a size of
        // 100 the circle spans 92 px with a radius of 46.
        float width = rectF.width() * 0.04f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        // A fresh two-slot spec is made on each draw, and setColorForIP13 is expected to fill it.
        // Slot 0 is a row of TimeZoneItem.colorTable, slot 1 is an angle in degrees. It must be
        // allocated before the call, or the helper writes into the previous frame's spec.
        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // When the helper picks table row 43 and selected is 1 or 2, row 44 is used instead;
            // row 44 falls back to 43 when selected is 0 or 3. Any other row passes through
            // unchanged.
            if (spec[0] != 43 || (this.colorSource.selected != 1 && this.colorSource.selected != 2)) {
                if (spec[0] == 44) {
                    int selected = this.colorSource.selected;
                    if (selected == 0 || selected == 3) {
                        spec[0] = 43;
                    }
                }
            } else {
                spec[0] = 44;
            }
            int[] colors;
            // Angles of 180 or more are folded back into the 0–135 range by swapping the two
            // colours and subtracting 180. For example, 225 becomes 45 with the end colours
            // reversed, which gives the same direction as a 225° sweep.
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                // This writes the folded angle back into gradientSpec, so the angle switch below
                // only has to handle 0, 45, 90 and 135. Any other angle leaves this.gradient
                // holding whatever shader was set before.
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                // The 0° and 90° lines use height/2 and width/2 measured from 0, not from the
                // inset edge. The line still runs straight across, so only the start and end
                // points shift slightly.
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, tileMode);
            } else {
                if (angle == 45) {
                    this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 90) {
                    this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 135) {
                    this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, tileMode);
                }
            }
        }

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // The shadow is offset left and down by half the inset and tinted 70% black. The black
        // circle drawn with it exists only to cast this shadow under the gradient circle.
        paint.setShadowLayer(width / 2.0f, (-width) / 2.0f, width / 2.0f, Color.parseColor("#B3000000"));
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.5f, paint);

        // The reset clears the shadow layer, so the coloured face is drawn without a second
        // shadow.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.5f, paint);

        // A white-to-transparent gloss covers the top 60% of the circle. It replaces
        // this.gradient, so any later reader of that field gets the gloss, not the face gradient.
        paint.setShader(this.gradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.top + (rectF.height() * 0.6f), new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(rectF.centerX(), rectF.top + (rectF.height() * 0.3f), rectF.width() * 0.3f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
        return;
    }
    public final void drawLayeredCard(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // The card is inset by 6% per side, and its corner radius is 22% of the inset width. The
        // shadow pass and the fill pass use the same radius so their outlines line up.
        float width = rectF.width() * 0.06f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // Same 43/44 swap as the circle button, but with the selected values paired the other
            // way: 0 or 2 moves 43 to 44, and 1 or 3 moves 44 back to 43.
            if (spec[0] != 43 || (this.colorSource.selected != 0 && this.colorSource.selected != 2)) {
                if (spec[0] == 44) {
                    int selected = this.colorSource.selected;
                    if (selected == 1 || selected == 3) {
                        spec[0] = 43;
                    }
                }
            } else {
                spec[0] = 44;
            }
            int[] colors;
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, tileMode);
            } else {
                if (angle == 45) {
                    this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 90) {
                    this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 135) {
                    this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, tileMode);
                }
            }
        }

        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0f);
        float shadowRadius = rectF.width() * 0.22f;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor("#000000"));
        // The shadow is offset a full inset to the left and down, with a small blur of a quarter
        // inset. FILL_AND_STROKE with width 3 makes the black base slightly larger than the fill
        // drawn over it.
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#99000000"));
        canvas.drawRoundRect(rectF, shadowRadius, shadowRadius, paint);

        float fillRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, fillRadius, fillRadius, paint);

        Path path = this.path;
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The fill colour is fully transparent, so only the shadow layer of this path shows. It is
        // a soft inner shade along the card's lower and left edges.
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(width, (-width) / 6.0f, width / 6.0f, Color.parseColor("#33000000"));
        float cornerRadius = rectF.width() * 0.2f;
        path.reset();
        // The path is traced counter-clockwise from the right edge, with quadratic corners of 20%
        // width. Its straight runs are 60% of the width or height, so each side adds up to 0.6 +
        // 2·0.2 of the card.
        path.moveTo(rectF.right, rectF.bottom - cornerRadius);
        path.rQuadTo(0.0f, cornerRadius, -cornerRadius, cornerRadius);
        path.rLineTo((-rectF.width()) * 0.6f, 0.0f);
        path.rQuadTo(-cornerRadius, 0.0f, -cornerRadius, -cornerRadius);
        path.rLineTo(0.0f, (-rectF.height()) * 0.6f);
        path.rQuadTo(0.0f, -cornerRadius, cornerRadius, -cornerRadius);
        path.rLineTo(0.0f, rectF.width() * 0.6f);
        path.rQuadTo(0.0f, cornerRadius, cornerRadius, cornerRadius);
        path.close();
        canvas.drawPath(path, paint);

        float glossRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The gloss fades from opaque white at the top-right to 10% white by 60% of the diagonal.
        // It replaces this.gradient for any later use.
        paint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")}, new float[]{0.0f, 0.6f}, Shader.TileMode.CLAMP));
        path.reset();
        // The gloss shape starts 65% down the right edge and runs up and across the top with 22%
        // corners. It then closes along a curve dipping toward 30% height, which forms the lower
        // edge of the sheen.
        path.moveTo(rectF.right, rectF.top + (rectF.height() * 0.65f));
        path.rLineTo(0.0f, (-rectF.height()) * 0.65f + glossRadius);
        path.rQuadTo(0.0f, -glossRadius, -glossRadius, -glossRadius);
        path.rLineTo((-rectF.width()) * 0.53f, 0.0f);
        path.rQuadTo(-glossRadius, 0.0f, -glossRadius, glossRadius);
        path.rLineTo(0.0f, rectF.width() * 0.08f);
        path.quadTo(rectF.centerX(), rectF.top + (rectF.height() * 0.3f), rectF.right + (rectF.width() * 0.01f), rectF.top + (rectF.height() * 0.65f));
        path.close();
        canvas.drawPath(path, paint);
        return;
    }
    public final void drawDoubleArc(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // The inset is 15% of the size, split evenly between the sides. The corner radius is 35%
        // of the inset width, so the outline is nearly a pill.
        float height = rectF.height() * 0.15f;
        float left = rectF.left + (height / 2.0f);
        rectF.left = left;
        rectF.top += height / 2.0f;
        rectF.right -= height / 2.0f;
        rectF.bottom -= height / 2.0f;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4.0f);
        float width = rectF.width() * 0.35f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, width, width, paint);
        Path path = this.path;
        path.reset();
        // The two open strokes start at the right-hand middle and curve below the bottom edge, at
        // 5% and 9% of the height. They draw a lip under the rounded rectangle, with the second
        // one offset 5% lower than the first.
        path.moveTo(rectF.right, rectF.centerY());
        path.rLineTo(0.0f, rectF.height() * 0.179f);
        path.rQuadTo(0.0f, width, (-width) * 0.9f, width + 2.0f);
        path.quadTo(rectF.centerX(), rectF.bottom + (rectF.height() * 0.022f), width + left, rectF.bottom + (rectF.height() * 0.05f));
        path.rQuadTo(-width, 0.0f, -width, (-width) * 1.5f);
        path.rLineTo(0.0f, (-rectF.height()) * 0.2f);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rectF.right, rectF.centerY() + (rectF.height() * 0.05f));
        path.rLineTo(0.0f, rectF.height() * 0.179f);
        path.rQuadTo(0.0f, width, (-width) * 0.8f, width);
        path.quadTo(rectF.centerX(), rectF.bottom + (rectF.height() * 0.059f), width + left, rectF.bottom + (rectF.height() * 0.09f));
        path.rQuadTo(-width, 0.0f, -width, -width);
        path.rLineTo(0.0f, (-rectF.height()) * 0.25f);
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    public final void drawGradientTile(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        float width = rectF.width() * 0.05f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        float shadowRadius = rectF.width() * 0.22f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#99000000"));
        canvas.drawRoundRect(rectF, shadowRadius, shadowRadius, paint);

        // The base tile uses the first colour pair from colorSource, running from top-right to
        // bottom-left. It is drawn before the table gradient is computed, so it is not affected by
        // setColorForIP13.
        this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, new int[]{Color.parseColor("#" + this.colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + this.colorSource.getCurrentColors()[0][1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        float fillRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, fillRadius, fillRadius, paint);

        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // Here row 43 always becomes 44, whatever the selection; row 44 is kept as it is.
            if (spec[0] == 43) {
                spec[0] = 44;
            }
            int[] colors;
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = TimeZoneItem.colorTable;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 45) {
                this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 90) {
                this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 135) {
                this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            }
        }

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // The first drawHighlight call uses a black paint with a solid shadow. The second uses the
        // table gradient, so the highlight gets a shadow outline under its coloured copy.
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#000000"));
        drawHighlight(canvas);

        Path path = this.path;
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
        return;
    }

}
