/*
 * Long-click handler that switches the launcher into edit mode. Kinds 0 to 3 enter edit mode only
 * when the desktop is not already in it and consume the click. Any other kind calls enableEditMode
 * unconditionally and returns false. GridPagerAdapter.buildPages creates it with kinds 0 and 3 and
 * passes itself as owner.
 */
package app.dock;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

public final class CellLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;

    public CellLongClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;

        switch (kind) {
            case 0:
                GridPagerAdapter pagerAdapter = (GridPagerAdapter) owner;
                pagerAdapter.getClass();
                Launcher.lock.getClass();
                // Checking getInEditMode first means a second long press while editing does
                // nothing but consume the event.
                if (!Launcher.instance.getDesktop().getInEditMode()) {
                    Launcher.instance.enableEditMode(null);
                }
                return true;

            case 1:
                Launcher.lock.getClass();
                if (!Launcher.instance.getDesktop().getInEditMode()) {
                    Launcher.instance.enableEditMode(null);
                }
                return true;

            case 2:
                Launcher.lock.getClass();
                if (!Launcher.instance.getDesktop().getInEditMode()) {
                    Launcher.instance.enableEditMode(null);
                }
                return true;

            case 3:
                GridPagerAdapter otherAdapter = (GridPagerAdapter) owner;
                otherAdapter.getClass();
                Launcher.lock.getClass();
                if (!Launcher.instance.getDesktop().getInEditMode()) {
                    Launcher.instance.enableEditMode(null);
                }
                return true;

            default:
                Launcher.lock.getClass();
                Launcher.instance.enableEditMode(null);
                // Returning false reports the long click as not consumed even though edit mode was
                // requested.
                return false;
        }
    }
}
