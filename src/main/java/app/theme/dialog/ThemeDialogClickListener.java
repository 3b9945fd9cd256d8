/*
 * Builds the theme confirmation popups and handles their dismissal. For action 1 it compares the
 * selected theme with the stored theme number. If they match, it shows a reset prompt with No and
 * Yes; otherwise it shows an apply-or-reset prompt with Reset and Apply. Each popup sits in a new
 * full-screen owner.overlay2 passed to owner.showOverlay, and the final buttons hand off to
 * ThemeConfirmClickListener with action 0, 1 or 2. Taps outside a popup, or on No, come back here
 * as actions 2 to 4, which only call owner.hide.
 */
package app.theme.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;

public final class ThemeDialogClickListener implements View.OnClickListener {

    public final ThemeSettingsDialog owner;
    public final int action;

    public ThemeDialogClickListener(ThemeSettingsDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    // action 0: back, 1: show the reset/apply confirmation, 2-4: dismiss it, anything else: no-op
    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // handleBack consumes back while a theme is being applied, so this tap then does
                // nothing.
                owner.handleBack();
                return;
            }

            case 1: {
                // Equal numbers mean the selected theme is already active, so the only offer is to
                // reset it; otherwise the user may apply it as saved or reset it.
                if (owner.selectedTheme == AppContext.getInstance().prefs.getThemeNumber()) {
                    // themeNo is copied now, so the Yes listener acts on the theme selected when
                    // the popup opened, even if selectedTheme changes later.
                    int themeNo = owner.selectedTheme;
                    int sw = owner.screenWidth;
                    // Sizes scale with screen width; for sw = 1080, pad is 27, popup width w is
                    // 900, reference height h is 450 and the top margin is 60.
                    int pad = sw / 40;
                    int w = sw - sw / 6;
                    int h = w * 50 / 100;
                    int topMargin = w / 15;
                    // Each call replaces owner.overlay2 with a new view, so the owner keeps only
                    // the latest popup.
                    owner.overlay2 = new RelativeLayout(owner.launcher);
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    owner.overlay2.setLayoutParams(rlp);
                    // Action 2 makes a tap on the area around the popup dismiss it.
                    owner.overlay2.setOnClickListener(new ThemeDialogClickListener(owner, 2));
                    RelativeLayout.LayoutParams dlp;
                    // The popup is a vertical LinearLayout that stacks title, message, divider and
                    // button row in the order they are added.
                    LinearLayout popup = new LinearLayout(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // CENTER_IN_PARENT centers the popup in the overlay both ways.
                    dlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    popup.setLayoutParams(dlp);
                    // A clickable popup consumes its own taps, so only taps outside it reach the
                    // overlay's dismiss listener.
                    popup.setClickable(true);
                    popup.setBackgroundColor(-1);
                    popup.setOrientation(LinearLayout.VERTICAL);
                    LauncherHelper.setCornerBackground(popup, owner.panelColor, "FFFFFF", 0, pad * 3);
                    owner.overlay2.addView(popup);
                    TextView text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dlp.setMargins(pad, topMargin, pad, pad);
                    text.setLayoutParams(dlp);
                    dlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(R.string.are_you_sure);
                    LauncherHelper.styleText(text, 18, owner.textSize, owner.titleTextColor, owner.typeface, 1);
                    text.setMaxLines(2);
                    popup.addView(text);
                    text = new TextView(owner.launcher);
                    // The question line is a third of h high, 150 for sw = 1080.
                    dlp = new RelativeLayout.LayoutParams(w, h / 3);
                    text.setLayoutParams(dlp);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The reset question gets its question mark appended in code, after the string
                    // resource.
                    text.setText(owner.launcher.getResources().getString(R.string.do_you_want_reset_theme) + "?");
                    LauncherHelper.styleText(text, 14, owner.textSize, owner.titleTextColor, owner.typeface, 0);
                    popup.addView(text);
                    // A 3-pixel rule from createDivider separates the text from the button row.
                    popup.addView(owner.createDivider(w));
                    LinearLayout buttonLayout = new LinearLayout(owner.launcher);
                    // The button row is 30% of h high, 135 for sw = 1080.
                    buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(w, h * 30 / 100));
                    buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
                    buttonLayout.setGravity(Gravity.CENTER);
                    buttonLayout.setBackgroundColor(0);
                    popup.addView(buttonLayout);
                    // Two halves plus the 3-pixel divider fill w - 3 for even w: 447 + 3 + 447 =
                    // 897 of 900.
                    int halfWidth = w / 2 - 3;
                    text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(halfWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                    text.setGravity(Gravity.CENTER);
                    text.setLayoutParams(dlp);
                    text.setText(R.string.no);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    // The No listener sits on the whole row. The No label and the divider are not
                    // clickable, so taps on them reach the row and dismiss, while the Yes label
                    // handles its own taps.
                    buttonLayout.setOnClickListener(new ThemeDialogClickListener(owner, 3));
                    text = new TextView(owner.launcher);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(3, LinearLayout.LayoutParams.MATCH_PARENT);
                    // The divider between the buttons is an empty TextView, 3 pixels wide, filled
                    // with the divider color.
                    text.setBackgroundColor(Color.parseColor("#" + owner.dividerColor));
                    text.setLayoutParams(llp);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(halfWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                    text.setGravity(Gravity.CENTER);
                    text.setLayoutParams(dlp);
                    text.setText(R.string.yes);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    // Yes uses action 0: delete this theme's saved snapshot, then apply it.
                    text.setOnClickListener(new ThemeConfirmClickListener(owner, themeNo, 0));
                    owner.showOverlay(owner.overlay2);
                } else {
                    int themeNo = owner.selectedTheme;
                    int sw = owner.screenWidth;
                    int pad = sw / 40;
                    int w = sw - sw / 6;
                    int h = w * 50 / 100;
                    int topMargin = w / 15;
                    // Same sizes as the reset prompt; this overlay also gets a tinted background
                    // and dismisses through action 4.
                    owner.overlay2 = new RelativeLayout(owner.launcher);
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    owner.overlay2.setLayoutParams(rlp);
                    owner.overlay2.setBackgroundColor(Color.parseColor("#B9000000"));
                    owner.overlay2.setOnClickListener(new ThemeDialogClickListener(owner, 4));
                    RelativeLayout.LayoutParams dlp;
                    LinearLayout popup = new LinearLayout(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    popup.setLayoutParams(dlp);
                    popup.setClickable(true);
                    popup.setBackgroundColor(-1);
                    popup.setOrientation(LinearLayout.VERTICAL);
                    LauncherHelper.setCornerBackground(popup, owner.panelColor, "FFFFFF", 0, pad * 3);
                    owner.overlay2.addView(popup);
                    TextView text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(w, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    dlp.setMargins(pad, topMargin, pad, pad);
                    text.setLayoutParams(dlp);
                    dlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(R.string.are_you_sure);
                    LauncherHelper.styleText(text, 18, owner.textSize, owner.titleTextColor, owner.typeface, 1);
                    text.setMaxLines(2);
                    popup.addView(text);
                    text = new TextView(owner.launcher);
                    // One LayoutParams object, h/5 high (90 for sw = 1080), is shared by the three
                    // message lines, so changing it would resize all three.
                    RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(w, h / 5);
                    text.setLayoutParams(lineParams);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(R.string.do_you_want_apply_theme);
                    LauncherHelper.styleText(text, 14, owner.textSize, owner.titleTextColor, owner.typeface, 0);
                    popup.addView(text);
                    text = new TextView(owner.launcher);
                    text.setLayoutParams(lineParams);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(R.string.or);
                    LauncherHelper.styleText(text, 14, owner.textSize, owner.titleTextColor, owner.typeface, 0);
                    text.setMaxLines(2);
                    popup.addView(text);
                    text = new TextView(owner.launcher);
                    text.setLayoutParams(lineParams);
                    text.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(R.string.resetapply);
                    LauncherHelper.styleText(text, 14, owner.textSize, owner.titleTextColor, owner.typeface, 0);
                    text.setMaxLines(2);
                    popup.addView(text);
                    popup.addView(owner.createDivider(w));
                    LinearLayout buttonLayout = new LinearLayout(owner.launcher);
                    buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(w, h * 30 / 100));
                    buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
                    buttonLayout.setGravity(Gravity.CENTER);
                    buttonLayout.setBackgroundColor(0);
                    popup.addView(buttonLayout);
                    int halfWidth = w / 2 - 3;
                    text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(halfWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    text.setGravity(Gravity.CENTER);
                    text.setLayoutParams(dlp);
                    text.setText(R.string.reset_theme);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    // As in the reset prompt, the row carries the Reset listener (action 1): taps
                    // on the Reset label or the divider reset the theme, and only the Apply label
                    // handles its own taps.
                    buttonLayout.setOnClickListener(new ThemeConfirmClickListener(owner, themeNo, 1));
                    text = new TextView(owner.launcher);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(3, LinearLayout.LayoutParams.MATCH_PARENT);
                    text.setBackgroundColor(Color.parseColor("#" + owner.dividerColor));
                    text.setLayoutParams(llp);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    text = new TextView(owner.launcher);
                    dlp = new RelativeLayout.LayoutParams(halfWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    text.setGravity(Gravity.CENTER);
                    text.setLayoutParams(dlp);
                    text.setText(R.string.apply);
                    LauncherHelper.styleText(text, 18, owner.textSize, "0c9ef7", owner.typeface, 0);
                    buttonLayout.addView(text);
                    // Apply uses action 2, which saves the current home screen and widgets under
                    // the active theme number before switching.
                    text.setOnClickListener(new ThemeConfirmClickListener(owner, themeNo, 2));
                    owner.showOverlay(owner.overlay2);
                }

                return;
            }

            case 2: {
                // Actions 2, 3 and 4 behave the same: each only calls owner.hide.
                owner.hide();
                return;
            }

            case 3: {
                owner.hide();
                return;
            }

            case 4: {
                owner.hide();
                return;
            }
        }
    }
}
