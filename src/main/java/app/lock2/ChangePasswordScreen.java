/*
 * Runs the keypad flow for setting a new four-digit passcode. enterDigit fills four masked slots
 * in order, and once the fourth is filled it either keeps the code as a pending first entry or
 * compares it with that entry. The confirming flag chooses which of the two steps a completed
 * entry takes, and newPassword carries the first entry over to the second. A match saves the code
 * to prefs under the saved-password key and swaps the change and confirm layouts for mainLayout. A
 * mismatch only clears the slots.
 */
package app.lock2;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import android.content.Context;
import android.os.Vibrator;
import android.view.Gravity;
import app.launcher.panel.SettingsPanel;
import app.util.MathUtils;

public final class ChangePasswordScreen extends SettingsPanel implements BackHandler {
    public LinearLayout changeLayout;
    public LinearLayout confirmLayout;
    /**
     * When true, a completed entry is stored as the first entry and the flag drops to false. When
     * false, the entry is checked against newPassword. A successful save sets it back to true.
     */
    public boolean confirming;
    public TextView digitView1;
    public TextView digitView2;
    public TextView digitView3;
    public TextView digitView4;
    /**
     * Raw digits typed so far; the matching views only ever show "*" or the "_" placeholder.
     */
    public String digit1;
    public String digit2;
    public String digit3;
    public String digit4;
    public int keyHeight;
    public int keyWidth;
    public int boxHeight;
    public LinearLayout mainLayout;
    public String newPassword;
    public int spacing;
    public TextView titleView;

    /**
     * Clears any overlay views as a side effect of the query and always reports that nothing is
     * saved.
     */
    @Override
    public final boolean hasSavedState() {
        LauncherHelper.clearOverlays();
        return false;
    }

    /**
     * One back press runs two goBack steps here, where PasswordScreen runs only one.
     */
    @Override
    public final boolean handleBack() {
        Launcher.instance.goBack();
        Launcher.instance.goBack();
        return true;
    }

    public static void enterDigit(ChangePasswordScreen screen, String digit) {
        // A slot counts as empty while its view shows "_". The first empty slot takes the digit,
        // so presses fill slots left to right.
        if (MathUtils.textEquals(screen.digitView1, "_")) {
            screen.digit1 = digit;
            screen.digitView1.setText("*");
        } else if (MathUtils.textEquals(screen.digitView2, "_")) {
            screen.digit2 = digit;
            screen.digitView2.setText("*");
        } else if (MathUtils.textEquals(screen.digitView3, "_")) {
            screen.digit3 = digit;
            screen.digitView3.setText("*");
        } else if (MathUtils.textEquals(screen.digitView4, "_")) {
            screen.digit4 = digit;
            screen.digitView4.setText("*");
        }
        // Slot four fills last, so a non-placeholder here means all four digits are in. For
        // example, pressing 1, 2, 3, 4 gives str "1234".
        if (!MathUtils.textEquals(screen.digitView4, "_")) {
            String str = screen.digit1 + screen.digit2 + screen.digit3 + screen.digit4;
            if (screen.confirming) {
                screen.newPassword = str;
                screen.digit1 = "";
                screen.digit2 = "";
                screen.digit3 = "";
                screen.digit4 = "";
                screen.digitView1.setText("_");
                screen.digitView2.setText("_");
                screen.digitView3.setText("_");
                screen.digitView4.setText("_");
                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(screen.launcher, R.string.enterAgain, screen.titleView);
                LauncherHelper.styleText(screen.titleView, 14, screen.textSize, screen.titleTextColor, screen.typeface, 0);
                screen.confirming = false;
            } else if (screen.newPassword.equals(str)) {
                screen.prefs.putString(R.string.pref_key__saved_password, str);
                screen.confirming = true;
                screen.newPassword = "";
                screen.digit1 = "";
                screen.digit2 = "";
                screen.digit3 = "";
                screen.digit4 = "";
                screen.digitView1.setText("_");
                screen.digitView2.setText("_");
                screen.digitView3.setText("_");
                screen.digitView4.setText("_");
                Toast.makeText(screen.launcher, screen.launcher.getResources().getString(R.string.passChanged), Toast.LENGTH_SHORT).show();
                screen.changeLayout.setVisibility(android.view.View.GONE);
                screen.confirmLayout.setVisibility(android.view.View.GONE);
                screen.mainLayout.setVisibility(android.view.View.VISIBLE);
                // Adds a settings row showing the same passChanged text as the toast.
                screen.addSettingRow(screen.launcher.getResources().getString(R.string.passChanged));
            } else {
                // Only the slots are reset; newPassword and confirming stay as they are, so the
                // next full entry is checked against the same first entry.
                screen.digit1 = "";
                screen.digit2 = "";
                screen.digit3 = "";
                screen.digit4 = "";
                screen.digitView1.setText("_");
                screen.digitView2.setText("_");
                screen.digitView3.setText("_");
                screen.digitView4.setText("_");
                Toast.makeText(screen.launcher, screen.launcher.getResources().getString(R.string.passDoesNotMatch), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the outer cell so the caller can attach the click listener. For example, a height of
     * 200 gives a 140-pixel square label inside the padded cell.
     */
    public final LinearLayout createKeyButton(LinearLayout parent, String text, int width, int height) {
        LinearLayout wrapper = new LinearLayout(this.launcher);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        wrapper.setGravity(Gravity.CENTER);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.setPadding(this.margin, this.margin, this.margin, this.margin);
        parent.addView(wrapper);
        TextView textView = new TextView(this.launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams((height * 70) / 100, (height * 70) / 100));
        textView.setText(text);
        LauncherHelper.styleText(textView, 18, this.textSize, this.titleTextColor, this.typeface, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(-7829368);
        // The oval border width scales with margin, at one third of it.
        LauncherHelper.setOvalBorder(textView, this.titleTextColor, this.margin / 3);
        wrapper.addView(textView);
        return wrapper;
    }

    public static void vibrate(ChangePasswordScreen changePasswordScreen) {
        try {
            // Vibration is on unless the pref turns it off. Any exception while getting or using
            // the vibrator is printed and swallowed, so key handling carries on.
            if (changePasswordScreen.prefs.getBoolean(R.string.pref_key__is_app_vib, true)) {
                ((Vibrator) Launcher.instance.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
