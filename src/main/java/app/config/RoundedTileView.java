/*
 * Draws a square theme preview tile with rounded corners, sized exactly to the side length passed
 * in. The constructor stores the theme entry and side and builds one diagonal gradient from the
 * theme's first gradient pair. onMeasure then forces a size-by-size measurement. onDraw picks a
 * fill by mode: the gradient for modes 1 to 7, the second solid colour for 8 to 12, a gradient
 * ring around a solid inner square for 13, and the first solid colour for 14 to 17 and every other
 * value. The paint and gradient are created once per view and reused on every redraw.
 */
package app.config;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

public final class RoundedTileView extends RelativeLayout {

    /**
     * Theme whose gradient pair is read once, in the constructor, while its colors entries are
     * parsed again on every draw. Later edits to colors therefore show on the next redraw, but
     * edits to gradients do not.
     */
    public final ThemeEntry tile;
    /**
     * Side length in pixels. It is the measured width and height, the gradient's end point and the
     * drawn rectangle's bounds, and the corner radius is derived from it as 22 percent.
     */
    public final int size;
    /**
     * One Paint per view, reused across draws. Most draw branches reset it first so that a shader
     * or colour left from an earlier draw cannot leak into the next.
     */
    public final Paint paint;
    /**
     * Built once from the final size, so its span always matches the square that onMeasure reports
     * and onDraw fills.
     */
    public final LinearGradient gradient;
    /**
     * Chooses the onDraw branch. Values outside 1 to 17, including 0 and negatives, take the
     * default branch.
     */
    public final int mode;

    /**
     * Every branch of the switch does the same work, so mode affects drawing only, not setup. Each
     * mode builds the gradient, even modes that never draw it, so tile.gradients[0] must hold at
     * least two strings that Color.parseColor accepts once a leading '#' is added. A missing entry
     * throws ArrayIndexOutOfBoundsException and a bad colour throws IllegalArgumentException, and
     * either one aborts construction.
     */
    public RoundedTileView(Launcher context, ThemeEntry tile, int size, int mode) {
        super(context);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // The gradient runs along the diagonal from the top-left corner to (size, size).
                // With stops at 0.3 and 0.7 and CLAMP, the first colour stays solid over the first
                // 30 percent of the diagonal and the second over the last 30 percent. For size 100
                // the blend covers the band where x + y runs from 60 to 140.
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 2:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 3:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 4:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 5:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 6:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 7:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 8:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 9:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 10:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 11:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 12:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 13:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 14:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 15:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 16:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            case 17:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
            // Catches mode 0 and any value not listed, with the same setup as the numbered cases.
            default:
                this.tile = tile;
                this.size = size;
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                gradient = new LinearGradient(0, 0, size, size,
                        new int[] { Color.parseColor("#" + tile.gradients[0][0]), Color.parseColor("#" + tile.gradients[0][1]) },
                        new float[]{ .3f, .7f }, Shader.TileMode.CLAMP
                );
                break;
        }
    }

    /**
     * Every mode measures the same way, so mode has no effect on the view's size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (mode) {
            case 1:
                // The RelativeLayout pass still runs so that any child views are measured against
                // the incoming specs. The framework then requires setMeasuredDimension to be
                // called for this view's own size, which the next line does.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // Replaces whatever size the super pass chose and ignores the parent's
                // constraints. With size 120 the view reports 120 by 120 even if the parent offers
                // only 80 pixels, while its children were measured against the parent's specs
                // rather than this square.
                setMeasuredDimension(size, size);
                break;
            case 2:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 3:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 4:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 5:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 6:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 7:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 8:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 9:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 10:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 11:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 12:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 13:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 14:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 15:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 16:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            case 17:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(size, size);
                break;
        }
    }

    /**
     * Draws the tile body on top of the layout's own drawing, in view coordinates with (0, 0) at
     * the top-left of the measured square. The corner radius is size * 0.22 on both axes, so size
     * 100 gives 22-pixel corners. Solid-colour branches call Color.parseColor on every draw, so a
     * bad or missing colors entry throws while drawing rather than at construction.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            // Modes 1 to 7 share this full-square gradient fill.
            case 1:
                super.onDraw(canvas);
                // reset clears the shader, colour, style and flags, including the anti-alias flag
                // set in the constructor. That is why anti-aliasing, the shader and FILL are all
                // set again before drawing.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                // The rectangle spans the whole measured square, so the gradient's 0.3 and 0.7
                // stops fall at 30 and 70 percent of the diagonal of what is drawn.
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 2:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 3:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 4:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 5:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 6:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 7:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            // Modes 8 to 12 fill with the theme's second solid colour, so colors must have at
            // least two entries.
            case 8:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                // After reset no shader is set, so this colour becomes the fill. Paint's default
                // style after reset is FILL, so no setStyle call is needed here.
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 9:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 10:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 11:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 12:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            // Draws twice: first an outer gradient square, then an inset solid square, leaving a
            // 20-pixel gradient border around a flat centre.
            case 13:
                super.onDraw(canvas);
                // No reset comes before this first draw. It relies on anti-aliasing still being
                // on, either from the constructor's flag or from the setAntiAlias call after the
                // previous frame's reset.
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                // While the shader is set, the gradient supplies the fill's colours. The value set
                // here is replaced before the second draw.
                paint.setColor(Color.parseColor("#" + tile.gradients[0][0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                // Reset removes the shader so that the inner square below is drawn in a flat
                // colour instead of the gradient.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + tile.colors[1]));
                // The inner square is inset 20 pixels on each side but keeps the outer radius of
                // size * 0.22; for size 100 it spans 20 to 80 with 22-pixel corners. At size 40 or
                // less the inner bounds have no positive width. This mode also needs colors to
                // hold at least two entries.
                canvas.drawRoundRect(20, 20, size - 20, size - 20, size * .22f, size * .22f, paint);
                break;
            // Modes 14 to 17 fill with the theme's first solid colour.
            case 14:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 15:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            case 16:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;

            case 17:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
            // Covers mode 0, negatives and anything above 17, drawing like modes 14 to 17. colors
            // must have at least one entry.
            default:
                super.onDraw(canvas);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + tile.colors[0]));
                canvas.drawRoundRect(0, 0, size, size, size * .22f, size * .22f, paint);
                break;
        }
    }
}
