/*
 * Draws the divider drawable just below each child the RecyclerView currently holds, spanning the
 * parent's width inside its left and right padding.
 */
package list;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must be set before the first draw, since onDraw reads its intrinsic height for every child.
     */
    public Drawable divider;

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Children must carry RecyclerView.LayoutParams, or this cast throws.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: child bottom 120, bottom margin 8 and intrinsic height 2 give bounds from
            // 128 to 130.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(canvas);
        }

    }
}
