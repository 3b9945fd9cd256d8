/*
 * Animator end listener that snaps a moved cell to its target grid position and then, if its page
 * has no animation still running, fires and clears the page's pending CellAction. Both branches of
 * the type switch do the same work, so type does not change the outcome.
 */
package app.dock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CellAnimListener extends AnimatorListenerAdapter {
    public final AnimatedCellView cell;
    public final DesktopLayoutParams cellData;
    public final DesktopPage view;
    public final int type;

    public CellAnimListener(DesktopPage view, AnimatedCellView cell, DesktopLayoutParams cellData, int type) {
        this.type = type;
        this.view = view;
        this.cell = cell;
        this.cellData = cellData;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animator);
                DesktopLayoutParams dataRef = this.cellData;
                view.getClass();
                // Passes the target cellX and cellY from the layout params to
                // DesktopPage.setItemCoords only after the animation has ended.
                DesktopPage.setItemCoords(cell, dataRef.cellX, dataRef.cellY);

                // Only the animation that finishes last on the page runs the pending action, and
                // nulling listener afterwards keeps a later end event from running it again.
                if (!view.isAnimating()) {
                    CellAction runAction = view.listener;
                    if (runAction != null) {
                        runAction.execute();
                        view.listener = null;
                    }
                }
                return;
            default:
                super.onAnimationEnd(animator);
                DesktopLayoutParams dRef = this.cellData;
                view.getClass();
                DesktopPage.setItemCoords(cell, dRef.cellX, dRef.cellY);

                if (!view.isAnimating()) {
                    CellAction r = view.listener;
                    if (r != null) {
                        r.execute();
                        view.listener = null;
                    }
                }
        }
    }
}
