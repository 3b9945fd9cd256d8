package launcher.home.layout;

import android.graphics.Rect;
import android.view.View;

/** The bounds and padding of the grid a HomeLayoutPage measures along its axis. */
public class HomeGridLayout {
    public int width;
    public int height;
    public int left;
    public int top;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /** The child's bounds with its decoration insets (RecyclerLayoutParams.insets) around them. */
    public void getDecoratedBounds(View child, Rect out) {
        // A child without RecyclerLayoutParams counts as having no insets.
        Rect insets = child.getLayoutParams() instanceof RecyclerLayoutParams
                ? ((RecyclerLayoutParams) child.getLayoutParams()).insets : new Rect();
        // For example, a child spanning 10..50 with insets of 2 on each side gives 8..52.
        out.set(child.getLeft() - insets.left, child.getTop() - insets.top, child.getRight() + insets.right, child.getBottom() + insets.bottom);
    }

    public static int getDecoratedWidth(View child) {
        Rect insets = child.getLayoutParams() instanceof RecyclerLayoutParams
                ? ((RecyclerLayoutParams) child.getLayoutParams()).insets : new Rect();
        // Reads the measured width, so it is valid only after measure: width 40 with insets 3 and
        // 5 gives 48.
        return child.getMeasuredWidth() + insets.left + insets.right;
    }

    public static int getDecoratedHeight(View child) {
        Rect insets = child.getLayoutParams() instanceof RecyclerLayoutParams
                ? ((RecyclerLayoutParams) child.getLayoutParams()).insets : new Rect();
        // Same as getDecoratedWidth, but along y with the top and bottom insets.
        return child.getMeasuredHeight() + insets.top + insets.bottom;
    }

    /** Moves the laid-out children along x (a scroll of the grid). */
    public void setHorizontalOffset(int dx) {
        // Only the stored left changes; a negative dx moves it left.
        left += dx;
    }

    public void setVerticalOffset(int dy) {
        // Same along y: top grows by dy.
        top += dy;
    }
}
