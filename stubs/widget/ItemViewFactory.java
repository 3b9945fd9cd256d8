// Stand-in for an R8-merged library class: androidx ViewDragHelper.Callback under the names the bottom sheet's drag
// callback copy overrides (forwarded from the real callback methods).
package widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class ItemViewFactory extends ViewDragHelper.Callback {
    public abstract boolean canCaptureView(int pointerId, View view);
    public void onDragStateChanged(int state) {}
    public int getMaxOffset() { return 0; }
    public int clampHorizontal(View view, int left) { return 0; }
    public int clampVertical(View view, int top) { return 0; }
    public void onPositionChanged(View view, int left, int top) {}
    public void onReleased(View view, float xVelocity, float yVelocity) {}

    @Override public boolean tryCaptureView(View child, int pointerId) { return canCaptureView(pointerId, child); }
    @Override public void onViewDragStateChanged(int state) { onDragStateChanged(state); }
    @Override public int getViewVerticalDragRange(View child) { return getMaxOffset(); }
    @Override public int clampViewPositionHorizontal(View child, int left, int dx) { return clampHorizontal(child, left); }
    @Override public int clampViewPositionVertical(View child, int top, int dy) { return clampVertical(child, top); }
    @Override public void onViewPositionChanged(View child, int left, int top, int dx, int dy) { onPositionChanged(child, left, top); }
    @Override public void onViewReleased(View child, float xvel, float yvel) { onReleased(child, xvel, yvel); }
}
