/*
 * Drag callback that moves a BottomSheetBehavior's child view vertically and settles it into one
 * of the behavior's states on release. canCaptureView decides whether a drag may start. The clamp
 * methods hold the view at its current left and keep its top between sheet.y() and getMaxOffset().
 * Positions are passed to sheet.v while dragging, and onReleased picks the state handed to F.
 */
package app.ui.behavior;

import android.view.View;

import com.bumptech.glide.LauncherStatics;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import widget.ItemViewFactory;

public final class SheetDragCallback extends ItemViewFactory {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    /**
     * A drag is refused when L is 1 or a0 is set. It is also refused when L is 3, the pointer is
     * Y, and the view in V can still scroll up, so nested content scrolls first. Otherwise only
     * the view held in U can be captured.
     */
    @Override
    public final boolean canCaptureView(int pointerId, View captureTarget) {
        BottomSheetBehavior<View> behavior = sheet;
        if (behavior.L == 1) {
            return false;
        }
        if (behavior.a0) {
            return false;
        }
        if (behavior.L == 3 && behavior.Y == pointerId) {
            Reference<View> reference = behavior.V;
            View view = reference != null ? reference.get() : null;
            if (view != null && view.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference<View> reference2 = behavior.U;
        return reference2 != null && reference2.get() == captureTarget;
    }

    @Override
    public final int clampHorizontal(View child, int left) {
        // Returning the current left locks horizontal movement.
        return child.getLeft();
    }

    @Override
    public final int clampVertical(View child, int top) {
        return LauncherStatics.clamp(top, sheet.y(), getMaxOffset());
    }

    @Override
    public final int getMaxOffset() {
        BottomSheetBehavior<View> behavior = sheet;
        if (behavior.I) {
            return behavior.T;
        }
        return behavior.G;
    }

    @Override
    public final void onDragStateChanged(int state) {
        // Drag state 1 calls D(1), and only when K is set.
        if (state == 1) {
            BottomSheetBehavior<View> behavior = sheet;
            if (behavior.K) {
                behavior.D(1);
            }
        }
    }

    @Override
    public final void onPositionChanged(View changedView, int left, int top) {
        sheet.v(top);
    }

    /**
     * Target states are BottomSheetBehavior's 3 (expanded), 4 (collapsed), 5 (hidden) and 6
     * (half-expanded), with 6 as the default. An upward fling goes to 3 when b is set; otherwise
     * it goes to 6 if the child's top is below E and to 3 if not. For example, with E at 600 a top
     * of 700 gives 6.
     */
    @Override
    public final void onReleased(View releasedChild, float xvel, float yvel) {
        int targetState = 6;
        BottomSheetBehavior<View> behavior = sheet;
        if (yvel < 0.0f) {
            if (behavior.b) {
                targetState = 3;
            } else {
                int top = releasedChild.getTop();
                System.currentTimeMillis();
                if (top > behavior.E) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            }
        } else if (behavior.I && behavior.E(releasedChild, yvel)) {
            if ((Math.abs(xvel) < Math.abs(yvel)) && yvel > behavior.d) {
                targetState = 5;
            } else {
                int top = releasedChild.getTop();
                int hiddenTop = behavior.T;
                if (top > (behavior.y() + hiddenTop) / 2) {
                    targetState = 5;
                } else if (behavior.b || Math.abs(releasedChild.getTop() - behavior.y()) < Math.abs(releasedChild.getTop() - behavior.E)) {
                    targetState = 3;
                } else {
                    targetState = 6;
                }
            }
        } else {
            // No vertical velocity, or a mostly sideways release, snaps to the nearest resting
            // top. When b is set that is between D and G, otherwise between E and G.
            if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
                int top = releasedChild.getTop();
                if (behavior.b) {
                    if (Math.abs(top - behavior.D) < Math.abs(top - behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    int middleOffset = behavior.E;
                    if (top < middleOffset) {
                        if (top < Math.abs(top - behavior.G)) {
                            targetState = 3;
                        }
                    } else if (Math.abs(top - middleOffset) < Math.abs(top - behavior.G)) {
                        targetState = 6;
                    } else {
                        targetState = 4;
                    }
                }
            } else if (behavior.b || Math.abs(releasedChild.getTop() - behavior.E) >= Math.abs(releasedChild.getTop() - behavior.G)) {
                // A mostly vertical downward release gives 4 when b is set or when the top is at
                // least as close to G as to E; otherwise the default 6 stands.
                targetState = 4;
            }
        }
        behavior.getClass();
        behavior.F(releasedChild, targetState, true);
    }
}
