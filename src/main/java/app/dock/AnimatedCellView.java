/*
 * Abstract base view for a dock or desktop cell. It holds the cell's grid size and scale, its
 * scale animators and animator set, its launcher item, and the rectangles and clip shape that
 * describe where it draws. Callers hand animators in through the setters and read geometry through
 * getters that all derive from viewRect. A redraw is requested through refresh or apply, which
 * both only invalidate the view.
 */
package app.dock;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import app.launcher.LauncherItem;
import shapes.ClipShape;

public abstract class AnimatedCellView extends View {
    public int cellHeight;
    public float cellScale;
    public int cellWidth;
    public AnimatorSet animatorSet;
    public ObjectAnimator scaleXAnimator, scaleYAnimator;

    /**
     * Allocates the rectangles, the clip shape and the clip shape's bounds and path up front, so
     * clipState, boundsRect and viewRect are never null after construction and the final fields
     * keep the same objects for the view's whole life.
     */
    public AnimatedCellView(Context context) {
        super(context);
        this.context = context;
        viewRect = new RectF();
        new RectF();
        boundsRect = new RectF();
        clipState = new ClipShape();
        clipState.bounds = new RectF();
        clipState.path = new Path();
    }

    public Context context;

    public LauncherItem item;

    public final ClipShape clipState;

    public final RectF boundsRect;

    public final RectF viewRect;

    public void refresh() {
        invalidate();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public int getCellHgt() {
        return cellHeight;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public LauncherItem getItem() {
        return item;
    }

    public ObjectAnimator getScaleXAnim() {
        return scaleXAnimator;
    }

    public ObjectAnimator getScaleYAnim() {
        return scaleYAnimator;
    }

    /**
     * Returns a boxed Float, as the left, top and right getters do, while the center, width and
     * height getters return primitive floats computed from viewRect on each call.
     */
    public Float getViewBottom() {
        return viewRect.bottom;
    }

    public float getViewCenterX() {
        return viewRect.centerX();
    }

    public float getViewCenterY() {
        return viewRect.centerY();
    }

    public float getViewHeight() {
        return viewRect.height();
    }

    public Float getViewLeft() {
        return viewRect.left;
    }

    public RectF getViewRect() {
        return viewRect;
    }

    public Float getViewRight() {
        return viewRect.right;
    }

    public Float getViewTop() {
        return viewRect.top;
    }

    public float getViewWidth() {
        return viewRect.width();
    }

    public void apply() {
        invalidate();
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void setScaleX(ObjectAnimator objectAnimator) {
        this.scaleXAnimator = objectAnimator;
    }

    public void setScaleY(ObjectAnimator objectAnimator) {
        this.scaleYAnimator = objectAnimator;
    }
}
