/*
 * Handles clicks for the icon pack fragment. Action 0 calls its handleBack, and any other action
 * opens a Play Store search for icon packs. If no activity can view that URI, the
 * ActivityNotFoundException is swallowed and the click does nothing.
 */
package app.iconpack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreClickListener implements View.OnClickListener {
    public final int action;
    public final IconPackFragment screen;

    public StoreClickListener(IconPackFragment screen, int action) {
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
                try {
                    screen.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=icon%20pack&c=apps")));
                } catch (ActivityNotFoundException ignore) {
                }
                break;
        }
    }
}
