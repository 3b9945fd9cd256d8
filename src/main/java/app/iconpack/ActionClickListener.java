/*
 * Routes a click to the icon pack screen. Action 0 goes back by closing the overlay, and any other
 * action value applies the selected pack.
 */
package app.iconpack;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final IconPackScreen screen;

    public ActionClickListener(IconPackScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                screen.handleBack();
                break;
            default:
                screen.applyIconPack();
                break;
        }
    }

}
