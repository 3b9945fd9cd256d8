/*
 * Draws a selectable preview tile for one IconShape. The tile is a square taken from the view's
 * width, holding a shape-specific picture with a caption along its bottom edge and a black outline
 * when selected. onDraw recomputes the geometry from the current width every time, replacing
 * values the constructor derived from the still-empty bounds.
 */
package app.ui.cover;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.config.PathHelper;
import app.launcher.IconShape;

import shapes.ClipShape;

public final class ShapeStyleView extends View {
    public final IconShape style;
    public final RectF bounds;
    public final Paint paint;
    public float margin;
    public float strokeWidth;
    public final ClipShape shapePath;
    public final int labelTextSize;
    public boolean selected;

    public ShapeStyleView(Launcher context, IconShape style) {
        super(context);
        this.selected = false;
        this.shapePath = new ClipShape();
        this.shapePath.bounds = new RectF();
        this.shapePath.path = new Path();
        this.style = style;
        this.bounds = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.strokeWidth = this.bounds.right / 60.0f;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 14 density-independent pixels (TypedValue unit 1) converted to pixels and truncated, for
        // example 28 at density 2.0; onDraw applies it to paint.
        this.labelTextSize = (int) TypedValue.applyDimension(1, 14.0f, getResources().getDisplayMetrics());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(this.labelTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Style, colour and text settings are reset at the start of each draw because the
        // selection outline below leaves the shared paint stroked and black.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(this.labelTextSize);
        // margin is 4 percent of the width, and the square uses the width for both axes, so a 250
        // px wide view gets bounds 10 to 240 on each axis whatever its height.
        this.margin = getWidth() * 0.04f;
        this.bounds.set(this.margin, this.margin, getWidth() - this.margin, getWidth() - this.margin);
        // The outline stroke is bounds.right / 60, 4 px in that example.
        this.strokeWidth = this.bounds.right / 60.0f;
        // the preview drawn depends on the shape's position in IconShape
        switch (this.style.ordinal()) {
            // Ordinal 2 draws a grey disc of percentOf(bounds, 44, 100), the R.string.circle
            // caption, and six white dots 60 degrees apart.
            case 2:
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.GRAY);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), PathHelper.percentOf(this.bounds, 44.0f, 100.0f), this.paint);
                this.paint.setColor(Color.BLACK);
                // Each caption is centred along a horizontal path on the bounds' bottom edge,
                // pushed down by a vertical offset of percentOf(bounds, 18, 100).
                this.paint.setTextAlign(Paint.Align.CENTER);
                ((Path) this.shapePath.path).reset();
                ((Path) this.shapePath.path).moveTo(this.bounds.left, 0 + this.bounds.bottom);
                ((Path) this.shapePath.path).lineTo(this.bounds.right, 0 + this.bounds.bottom);
                Launcher.Companion.getClass();
                canvas.drawTextOnPath(Launcher.instance.getResources().getString(R.string.circle), (Path) this.shapePath.path, 0.0f, PathHelper.percentOf(this.bounds, 18.0f, 100.0f), this.paint);
                this.paint.setColor(Color.WHITE);
                // The ring radius is 28 percent of the bounds width, truncated, and each dot's
                // radius is 45 percent of that: 230 px bounds give 64 and 28.8.
                int width = (int) ((this.bounds.width() * 28.0f) / 100.0f);
                for (int dot = 0; dot < 6; dot++) {
                    double centerX = this.bounds.centerX();
                    // The constant is pi / 180 and turns dot * 60 degrees into radians;
                    // PathHelper.computeCosOffset and DrawSteps.sinOffset then place the dot from
                    // that angle, the ring radius and the bounds centre.
                    double angle = (float) (dot * 60 * 0.017453292519943295);
                    double radius = width;
                    canvas.drawCircle((float) PathHelper.computeCosOffset(angle, radius, centerX), (float) DrawSteps.sinOffset(angle, radius, this.bounds.centerY()), width * 45 / 100.0f, this.paint);
                }
                break;
            // Ordinal 1 draws a grey rounded square inset 3 percent via PathHelper.rightOf and
            // leftOf, with a corner radius of 0.2237 of the width times 3/4 (about 38.6 px for
            // 230), and the R.string.grid caption.
            case 1:
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.GRAY);
                float insetLeft = PathHelper.rightOf(this.bounds, 3.0f, 100.0f, this.bounds.left);
                float insetTop = PathHelper.rightOf(this.bounds, 3.0f, 100.0f, this.bounds.top);
                float insetRight = PathHelper.leftOf(this.bounds, 3.0f, 100.0f, this.bounds.right);
                float insetBottom = PathHelper.leftOf(this.bounds, 3.0f, 100.0f, this.bounds.bottom);
                float cornerWidth = this.bounds.width();
                Launcher.Companion.getClass();
                Launcher.instance.getClass();
                float widthCopy = this.bounds.width();
                Launcher.instance.getClass();
                canvas.drawRoundRect(insetLeft, insetTop, insetRight, insetBottom, (cornerWidth * 0.2237f) * 3.0f / 4.0f, (widthCopy * 0.2237f) * 3.0f / 4.0f, this.paint);
                this.paint.setColor(Color.BLACK);
                this.paint.setTextAlign(Paint.Align.CENTER);
                ((Path) this.shapePath.path).reset();
                ((Path) this.shapePath.path).moveTo(this.bounds.left, 0 + this.bounds.bottom);
                ((Path) this.shapePath.path).lineTo(this.bounds.right, 0 + this.bounds.bottom);
                canvas.drawTextOnPath(Launcher.instance.getResources().getString(R.string.grid), (Path) this.shapePath.path, 0.0f, PathHelper.percentOf(this.bounds, 18.0f, 100.0f), this.paint);
                this.paint.setColor(Color.WHITE);
                // Dot spacing and size match the circle preview; dots sit at eight of the nine
                // points of a 3 by 3 grid around the centre, all but the bottom-right.
                int dotSpacing = (int) ((this.bounds.width() * 28.0f) / 100.0f);
                canvas.drawCircle(this.bounds.centerX() - dotSpacing, this.bounds.centerY() - dotSpacing, (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY() - dotSpacing, (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX() + dotSpacing, this.bounds.centerY() - dotSpacing, (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX() - dotSpacing, this.bounds.centerY(), (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX() + dotSpacing, this.bounds.centerY(), (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX() - dotSpacing, this.bounds.centerY() + dotSpacing, (dotSpacing * 45) / 100.0f, this.paint);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY() + dotSpacing, (dotSpacing * 45) / 100.0f, this.paint);
                break;
            // Ordinal 3 draws a grey disc, then a white inner disc of percentOf(bounds, 20, 100).
            // Eighteen dots follow every 20 degrees on that same radius, each with a radius 18
            // percent of it, then the R.string.cover caption.
            case 3:
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.GRAY);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), PathHelper.percentOf(this.bounds, 44.0f, 100.0f), this.paint);
                this.paint.setColor(Color.WHITE);
                canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), PathHelper.percentOf(this.bounds, 20.0f, 100.0f), this.paint);
                int height = (int) PathHelper.percentOf(this.bounds, 20.0f, 100.0f);
                for (int dot = 0; dot < 18; dot++) {
                    double centerX = this.bounds.centerX();
                    double angle = (float) (dot * 20 * 0.017453292519943295);
                    double radius = height;
                    canvas.drawCircle((float) PathHelper.computeCosOffset(angle, radius, centerX), (float) DrawSteps.sinOffset(angle, radius, this.bounds.centerY()), 18 * height / 100.0f, this.paint);
                }
                this.paint.setColor(Color.BLACK);
                this.paint.setTextAlign(Paint.Align.CENTER);
                ((Path) this.shapePath.path).reset();
                ((Path) this.shapePath.path).moveTo(this.bounds.left, 0 + this.bounds.bottom);
                ((Path) this.shapePath.path).lineTo(this.bounds.right, 0 + this.bounds.bottom);
                Launcher.Companion.getClass();
                canvas.drawTextOnPath(Launcher.instance.getResources().getString(R.string.cover), (Path) this.shapePath.path, 0.0f, PathHelper.percentOf(this.bounds, 18.0f, 100.0f), this.paint);
                break;
            default:
                // Every other shape ordinal is drawn by AppGlobals.drawDefaultFolderPreview.
                AppGlobals.drawDefaultFolderPreview(canvas, this.bounds, this.paint, this.shapePath);
                break;
        }
        // The selection outline is a black stroked round rect of width strokeWidth. Its sides come
        // from the 3 percent PathHelper helpers, its bottom from percentOf(bounds, 140, 100), and
        // its corners from percentOf(bounds, 20, 100).
        if (this.selected) {
            canvas.save();
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setAntiAlias(true);
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setColor(Color.BLACK);
            canvas.drawRoundRect(PathHelper.leftOf(this.bounds, 3.0f, 100.0f, this.bounds.left), PathHelper.leftOf(this.bounds, 3.0f, 100.0f, this.bounds.top), PathHelper.rightOf(this.bounds, 3.0f, 100.0f, this.bounds.right), PathHelper.percentOf(this.bounds, 140.0f, 100.0f), PathHelper.percentOf(this.bounds, 20.0f, 100.0f), PathHelper.percentOf(this.bounds, 20.0f, 100.0f), this.paint);
            canvas.restore();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Stores the flag and invalidates; onDraw reads this field, not View's own selected state.
        this.selected = selected;
        invalidate();
    }
}
