/*
 * Pending desktop action holding a move request and an overlay view. Run as a CellAction, it
 * forwards position, offset, target and cell to DesktopPager.moveViewTo. Run as a BackHandler, it
 * detaches the overlay and makes the launcher's main container visible again.
 */
package app.dock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.callbacks.BackHandler;

import com.quavitec.darkfusionlauncher.Launcher;

public final class ViewRemover implements CellAction, BackHandler {
    public int position;
    public int offset;
    public View target;
    public Object cell;
    public Object host;

    @Override
    public final void execute() {
        ((DesktopPager) this.host).moveViewTo(this.position, this.offset, this.target, (DesktopLayoutParams) this.cell);
    }

    @Override
    public final boolean hasSavedState() {
        return false;
    }

    /**
     * Always consumes the back press. target must be a RelativeLayout whose parent, if any, is
     * also a RelativeLayout, or the casts throw.
     */
    @Override
    public final boolean handleBack() {
        RelativeLayout relativeLayout = (RelativeLayout) target;
        ViewGroup parent = (RelativeLayout) relativeLayout.getParent();
        if (parent != null) {
            parent.removeView(relativeLayout);
        }
        Launcher.lock.getClass();
        Launcher.instance.mainContainer.setVisibility(View.VISIBLE);
        return true;
    }
}
