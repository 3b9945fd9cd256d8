/*
 * Draws a circular cover option: a light outlined circle sized from the view's width and height, a
 * drawable centred in it, and a thicker black ring over it when selected.
 */
package app.ui.cover;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.config.PathHelper;

import com.quavitec.darkfusionlauncher.Launcher;

import factory.ItemViewFactory;

public final class CoverIconView extends View {
    public float margin;
    public final RectF bounds;
    public final Paint strokePaint;
    public float strokeWidth;
    public final Drawable icon;
    public boolean selected;

    public CoverIconView(Launcher context, int iconResId) {
        super(context);
        this.selected = false;
        this.bounds = new RectF();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setColor(Color.WHITE);
        // bounds is still empty here, so margin and strokeWidth start at 0; onDraw recomputes both
        // from the measured size.
        this.margin = (this.bounds.left * 20.0f) / 100.0f;
        this.strokeWidth = this.bounds.right / 60.0f;
        this.icon = ItemViewFactory.loadDrawable(iconResId);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        // margin is 45 percent of the width. The circle's box is 55 percent of each side, placed
        // half a margin from the left (which centres it horizontally) and a quarter margin from
        // the top. For a 200 by 200 view: margin 90, box 45 to 155 across and 22.5 to 132.5 down,
        // radius 55.
        this.margin = getWidth() - (getWidth() * 0.55f);
        RectF rectF = this.bounds;
        float halfMargin = this.margin / 2.0f;
        float quarterMargin = this.margin / 4.0f;
        rectF.set(halfMargin, quarterMargin, (getWidth() * 0.55f) + halfMargin, (getHeight() * 0.55f) + quarterMargin);
        // The stroke scales with the box's right edge: 155 / 60, about 2.6 px in that example.
        float stroke = this.bounds.right / 60.0f;
        this.strokeWidth = stroke;
        this.strokePaint.setStrokeWidth(stroke);
        this.strokePaint.setColor(Color.parseColor("#EEEEED"));
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.strokePaint);
        float shortestSide = PathHelper.percentOf(this.bounds, 40.0f, 100.0f);
        // The drawable gets a square centred on the circle, reaching the PathHelper.percentOf
        // result out on each side.
        this.icon.setBounds((int) (this.bounds.centerX() - shortestSide), (int) (this.bounds.centerY() - shortestSide), (int) (this.bounds.centerX() + shortestSide), (int) (this.bounds.centerY() + shortestSide));
        this.icon.draw(canvas);
        // The selection ring repeats the same circle at twice the stroke width.
        if (this.selected) {
            this.strokePaint.setStrokeWidth(this.strokeWidth * 2.0f);
            this.strokePaint.setColor(Color.BLACK);
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.strokePaint);
        }
    }

    /**
     * Invalidates so the ring appears or disappears on the next draw.
     */
    public void setSelectedCover(boolean selected) {
        this.selected = selected;
        invalidate();
    }
}
