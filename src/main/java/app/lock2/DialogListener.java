/*
 * Acts as a click listener whose behaviour is fixed by an action code given at construction,
 * always working on one shared PagePanel. Code 0 saves the panel's locked apps, then clears the
 * launcher's overlays and refreshes it. Code 1 sets the password-changed preference and shows a
 * full-screen popup holding a single "change password" item. That popup's backdrop gets code 2,
 * which hides the panel, and its item gets code 3. Code 3 has no case, so it falls to the default,
 * as does any other unknown code.
 */
package app.lock2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.crop.PagePanel;
import app.launcher.LauncherHelper;

public final class DialogListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * including the 3 given to the popup item, takes the default.
     */
    public final int       action;
    /**
     * Every listener created in case 1 passes this same panel on, so the backdrop and the item act
     * on the panel that opened the popup.
     */
    public final PagePanel dialog;

    public DialogListener(PagePanel dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.saveLockedApps();
                Launcher.Companion.getClass();
                Launcher.instance.clearOverlays();
                Launcher.instance.refresh();
                return;
            case 1:
                // The flag is written as soon as the popup opens, before any new password has been
                // entered.
                this.dialog.prefs.putBoolean(R.string.pref_key__is_password_changed, true);
                Launcher.Companion.getClass();
                Launcher key = Launcher.instance;
                int screenWidth = key.screenWidth;
                Typeface typeface = this.dialog.typeface;
                int textSize = this.dialog.textSize;
                RelativeLayout popup = new RelativeLayout(key);
                // The backdrop spans the full screen width and parent height, so taps outside the
                // menu land on it and run action 2, hiding the panel.
                popup.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
                popup.setOnClickListener(new DialogListener(this.dialog, 2));
                LinearLayout popupContent = new LinearLayout(key);
                // The menu is half the screen wide and aligned right; at screen width 1080 it is
                // 540 wide and is moved down by 1080 / 6 = 180.
                RelativeLayout.LayoutParams popupParams = new RelativeLayout.LayoutParams(screenWidth/2, RelativeLayout.LayoutParams.WRAP_CONTENT);
                popupContent.setLayoutParams(popupParams);
                popupContent.setY(Launcher.instance.screenWidth / 6.0F);
                popupParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                popup.addView(popupContent);
                GradientDrawable border = new GradientDrawable();
                border.setCornerRadius(0.0f);
                border.setColor(Color.parseColor("#FFFFFF"));
                border.setStroke(4, Color.parseColor("#000000"));
                popupContent.setBackground(border);
                // Integer division: at width 1080 the padding is 21, and the vertical padding
                // below is doubled to 42.
                int padding = screenWidth /50;
                TextView tv = new TextView(key);
                tv.setLayoutParams(new LinearLayout.LayoutParams(screenWidth/2, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setText(key.getResources().getString(R.string.change_password));
                tv.setGravity(Gravity.CENTER);
                LauncherHelper.styleText(tv, 16, textSize, "000000", typeface, 0);
                tv.setPadding(padding, padding*2, padding, padding*2);
                popupContent.addView(tv);
                tv.setOnClickListener(new DialogListener(this.dialog, 3));
                this.dialog.showOverlay(popup);
                return;
            case 2:this.dialog.hide();
                return;
            default:
                this.dialog.saveLockedApps();
                // Saves the selection first, then shows the view of a new PagePanel(1) as an
                // overlay tagged "FORGOT_PASSWORD".
                LauncherHelper.showOverlayView(new PagePanel(1).createView(),
                        "FORGOT_PASSWORD");
                return;
        }
    }
}
