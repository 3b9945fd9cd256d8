/*
 * Builds a full-screen numeric lock that asks for the saved four-digit passcode before running a
 * pending action on an app. buildLockScreen records the target app and the action string, and
 * makes this screen the launcher's back handler. It then lays out four masked slots above a keypad
 * of four rows and wires each digit key to enterDigit. enterDigit fills the slots left to right;
 * when the fourth is filled, it compares the entry with the passcode stored in prefs. A match runs
 * the branch picked by the action string, and a mismatch resets the slots and shows a toast.
 */
package app.lock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.Stack;

import app.callbacks.BackHandler;
import app.crop.PagePanel;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import android.os.Vibrator;
import android.view.Gravity;
import app.launcher.panel.SettingsPanel;
import app.util.MathUtils;

public final class PasswordScreen extends SettingsPanel implements BackHandler {


    /**
     * Pixel sizes derived from the screen dimensions each time buildLockScreen runs.
     */
    public int boxHeight;
    public int keyWidth;
    public int keyHeight;
    public int spacing;

    public LauncherItem targetApp;
    /**
     * Starts as "", which matches no case in enterDigit. A correct code therefore does nothing
     * until buildLockScreen supplies a real action.
     */
    public String action = "";


    public TextView digitView1;
    public TextView digitView2;
    public TextView digitView3;
    public TextView digitView4;

    /**
     * Raw digits behind the masked slots; empty until the matching slot is filled.
     */
    public String digit1 = "";
    public String digit2 = "";
    public String digit3 = "";
    public String digit4 = "";

    /**
     * Clears overlays as a side effect and always reports no saved state.
     */
    @Override
    public final boolean hasSavedState() {
        LauncherHelper.clearOverlays();
        return false;
    }

    @Override
    public final boolean handleBack() {
        Launcher.instance.goBack();
        return true;
    }

    /**
     * Must run before any key press, because it creates the digit views that enterDigit and the
     * clear key read. The new layout is added under root, and root is returned, so the caller gets
     * the whole panel.
     */
    public final RelativeLayout buildLockScreen(LauncherItem app, String action) {
        initialize();
        targetApp = app;
        this.action = action;

        // Registering here routes the system back press to handleBack while the lock is shown.
        Launcher.instance.backHandler = this;
        LauncherHelper.hideKeyboard();
        Launcher.instance.dismissPopups();
        Launcher.instance.dismissMenus();

        // For example, a screen 1080 wide and 1920 high gives spacing 36, boxHeight 180, keyWidth
        // 270 and keyHeight 240.
        spacing = Launcher.instance.screenWidth / 30;
        int boxWidth = Launcher.instance.screenWidth / 10;
        boxHeight = Launcher.instance.screenWidth / 6;

        keyWidth = Launcher.instance.screenWidth / 4;
        keyHeight = Launcher.instance.screenHeight / 8;

        RelativeLayout lockLayout = new RelativeLayout(launcher);
        lockLayout.setLayoutParams(root.getLayoutParams());
        // rowColor is a hex string without the leading "#", so one is prepended before parsing.
        lockLayout.setBackgroundColor(Color.parseColor("#" + rowColor));
        root.addView(lockLayout);

        LinearLayout mainLayout = new LinearLayout(Launcher.instance);
        RelativeLayout.LayoutParams mainLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centers the whole form and keypad vertically and horizontally on the lock background.
        mainLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mainLayout.setLayoutParams(mainLp);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        lockLayout.addView(mainLayout);

        // The scroll view lets the form and keypad still be reached when their total height
        // exceeds the screen.
        ScrollView scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(scrollView);

        LinearLayout contentLayout = new LinearLayout(Launcher.instance);
        com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -2, contentLayout, 1);
        scrollView.addView(contentLayout);

        LinearLayout formLayout = new LinearLayout(Launcher.instance);
        formLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        formLayout.setBackgroundColor(0);
        formLayout.setGravity(Gravity.CENTER);
        formLayout.setOrientation(LinearLayout.VERTICAL);
        formLayout.setPadding(0, margin * 2, 0, margin * 2);

        TextView topLabel = new TextView(Launcher.instance);
        LinearLayout.LayoutParams topLabelLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        topLabelLp.setMargins(0, margin, 0, 0);
        topLabel.setLayoutParams(topLabelLp);
        topLabel.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(topLabel, 14, textSize, titleTextColor, typeface, 0);
        com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.pleaseEnterPass, topLabel);
        topLabel.setPadding(0, spacing / 2, 0, spacing / 2);
        formLayout.addView(topLabel);

        LinearLayout backLayout = new LinearLayout(Launcher.instance);
        // The slot strip spans the screen minus one boxHeight. With boxHeight 180 that is 900 wide
        // and 90 + 30 = 120 high.
        LinearLayout.LayoutParams backLp = new LinearLayout.LayoutParams(Launcher.instance.screenWidth - boxHeight, boxHeight / 2 + boxHeight / 6);
        backLp.setMargins(0, 0, 0, 0);
        backLayout.setLayoutParams(backLp);
        backLayout.setGravity(Gravity.CENTER);
        backLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Draws a thin rounded outline in the title color around the four slots.
        GradientDrawable gradientBg = new GradientDrawable();
        gradientBg.setStroke(2, Color.parseColor("#" + titleTextColor));
        gradientBg.setShape(GradientDrawable.RECTANGLE);
        gradientBg.setCornerRadius(10.0f);
        backLayout.setBackground(gradientBg);
        formLayout.addView(backLayout);

        digitView1 = new TextView(Launcher.instance);
        LinearLayout.LayoutParams digitLp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        digitView1.setLayoutParams(digitLp1);
        digitView1.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(digitView1, 14, textSize, titleTextColor, typeface, 0);
        // "_" marks an empty slot. enterDigit and the clear key test for this exact text, so every
        // slot must start with it.
        digitView1.setText("_");
        backLayout.addView(digitView1);

        digitView2 = new TextView(Launcher.instance);
        LinearLayout.LayoutParams digitLp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins on both sides of slot two and after slot three space the four slots evenly by
        // spacing.
        digitLp2.setMargins(spacing, 0, spacing, 0);
        digitView2.setLayoutParams(digitLp2);
        digitView2.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(digitView2, 14, textSize, titleTextColor, typeface, 0);
        digitView2.setText("_");
        backLayout.addView(digitView2);

        digitView3 = new TextView(Launcher.instance);
        LinearLayout.LayoutParams digitLp3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        digitLp3.setMargins(0, 0, spacing, 0);
        digitView3.setLayoutParams(digitLp3);
        digitView3.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(digitView3, 14, textSize, titleTextColor, typeface, 0);
        digitView3.setText("_");
        backLayout.addView(digitView3);

        digitView4 = new TextView(Launcher.instance);
        LinearLayout.LayoutParams digitLp4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        digitLp4.setMargins(0, 0, 0, 0);
        digitView4.setLayoutParams(digitLp4);
        digitView4.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(digitView4, 14, textSize, titleTextColor, typeface, 0);
        digitView4.setText("_");
        backLayout.addView(digitView4);

        TextView bottomLabel = new TextView(Launcher.instance);
        LinearLayout.LayoutParams bottomLabelLp = new LinearLayout.LayoutParams(Launcher.instance.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomLabelLp.setMargins(0, 0, 0, 0);
        bottomLabel.setLayoutParams(bottomLabelLp);
        bottomLabel.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        LauncherHelper.styleText(bottomLabel, 14, textSize, titleTextColor, typeface, 0);
        com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.forgotPass, bottomLabel);
        int padOfPx = Launcher.instance.screenWidth / 60;
        // With a screen 1080 wide, padOfPx is 18, so the padding is 18 left, 27 top, 90 right and
        // 18 bottom. This keeps the right-aligned label away from the edge.
        bottomLabel.setPadding(padOfPx, padOfPx * 3 / 2, padOfPx * 5, padOfPx);
        formLayout.addView(bottomLabel);
        // Tapping the forgot-password label hands off to KeypadListener with this screen and the
        // code 4.
        bottomLabel.setOnClickListener(new KeypadListener(this, 4));
        contentLayout.addView(formLayout);

        LinearLayout keypadLayout = new LinearLayout(Launcher.instance);
        keypadLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        keypadLayout.setBackgroundColor(0);
        keypadLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout keypadRow1 = new LinearLayout(Launcher.instance);
        // Each of the first three rows is 90 percent of keyHeight (216 for a keyHeight of 240).
        // The full-height key cells inside are taller than the row; the last row uses the full
        // keyHeight.
        keypadRow1.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, keyHeight * 90 / 100));
        keypadRow1.setGravity(Gravity.CENTER);
        keypadRow1.setOrientation(LinearLayout.HORIZONTAL);
        keypadLayout.addView(keypadRow1);

        LinearLayout key1 = createKeyButton(keypadRow1, "1", keyWidth, keyHeight);
        // Each digit key passes its own label to enterDigit; all slot logic lives there.
        key1.setOnClickListener(v -> enterDigit(PasswordScreen.this, "1"));

        LinearLayout key2 = createKeyButton(keypadRow1, "2", keyWidth, keyHeight);
        key2.setOnClickListener(v -> enterDigit(PasswordScreen.this, "2"));

        LinearLayout key3 = createKeyButton(keypadRow1, "3", keyWidth, keyHeight);
        key3.setOnClickListener(v -> enterDigit(PasswordScreen.this, "3"));

        LinearLayout keypadRow2 = new LinearLayout(Launcher.instance);
        keypadRow2.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, keyHeight * 90 / 100));
        keypadRow2.setGravity(Gravity.CENTER);
        keypadRow2.setOrientation(LinearLayout.HORIZONTAL);
        keypadLayout.addView(keypadRow2);

        LinearLayout key4 = createKeyButton(keypadRow2, "4", keyWidth, keyHeight);
        key4.setOnClickListener(v -> enterDigit(PasswordScreen.this, "4"));

        LinearLayout key5 = createKeyButton(keypadRow2, "5", keyWidth, keyHeight);
        key5.setOnClickListener(v -> enterDigit(PasswordScreen.this, "5"));

        LinearLayout key6 = createKeyButton(keypadRow2, "6", keyWidth, keyHeight);
        key6.setOnClickListener(v -> enterDigit(PasswordScreen.this, "6"));

        LinearLayout keypadRow3 = new LinearLayout(Launcher.instance);
        keypadRow3.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, keyHeight * 90 / 100));
        keypadRow3.setOrientation(LinearLayout.HORIZONTAL);
        keypadRow3.setGravity(Gravity.CENTER);
        keypadLayout.addView(keypadRow3);

        LinearLayout key7 = createKeyButton(keypadRow3, "7", keyWidth, keyHeight);
        key7.setOnClickListener(v -> enterDigit(PasswordScreen.this, "7"));

        LinearLayout key8 = createKeyButton(keypadRow3, "8", keyWidth, keyHeight);
        key8.setOnClickListener(v -> enterDigit(PasswordScreen.this, "8"));

        LinearLayout key9 = createKeyButton(keypadRow3, "9", keyWidth, keyHeight);
        key9.setOnClickListener(v -> enterDigit(PasswordScreen.this, "9"));

        LinearLayout keypadRow4 = new LinearLayout(Launcher.instance);
        keypadRow4.setLayoutParams(new LinearLayout.LayoutParams(Launcher.instance.screenWidth, keyHeight));
        keypadRow4.setGravity(Gravity.CENTER);
        keypadRow4.setOrientation(LinearLayout.HORIZONTAL);
        keypadLayout.addView(keypadRow4);

        LinearLayout key10 = createKeyButton(keypadRow4, launcher.getResources().getString(R.string.back), keyWidth, keyHeight);
        // Leaves the lock without checking anything, then vibrates and plays the click animation.
        key10.setOnClickListener(v -> {
            Launcher.instance.goBack();
            vibrate(this);
            v.startAnimation(AnimationUtils.loadAnimation(launcher, R.anim.image_click));
        });

        LinearLayout key11 = createKeyButton(keypadRow4, "0", keyWidth, keyHeight);
        key11.setOnClickListener(v -> enterDigit(PasswordScreen.this, "0"));

        LinearLayout key12 = createKeyButton(keypadRow4, launcher.getResources().getString(R.string.clr), keyWidth, keyHeight);
        key12.setOnClickListener(v -> {
            v.startAnimation(AnimationUtils.loadAnimation(launcher, R.anim.image_click));
            vibrate(this);
            // Clears the most recently filled slot by resetting only its view. The stored digit is
            // left alone and is overwritten when that slot is filled again, because enterDigit
            // picks slots by view text.
            if (!MathUtils.textEquals(digitView4, "_")) {
                digitView4.setText("_");
            } else if (!MathUtils.textEquals(digitView3, "_")) {
                digitView3.setText("_");
            } else if (!MathUtils.textEquals(digitView2, "_")) {
                digitView2.setText("_");
            } else if (!MathUtils.textEquals(digitView1, "_")) {
                digitView1.setText("_");
            }
        });

        contentLayout.addView(keypadLayout);

        return root;
    }

    public static void enterDigit(PasswordScreen ls, String digit) {
        // Same fill rule as the change screen: the first slot still showing "_" takes the digit.
        if (MathUtils.textEquals(ls.digitView1, "_")) {
            ls.digit1 = digit;
            ls.digitView1.setText("*");
        } else if (MathUtils.textEquals(ls.digitView2, "_")) {
            ls.digit2 = digit;
            ls.digitView2.setText("*");
        } else if (MathUtils.textEquals(ls.digitView3, "_")) {
            ls.digit3 = digit;
            ls.digitView3.setText("*");
        } else if (MathUtils.textEquals(ls.digitView4, "_")) {
            ls.digit4 = digit;
            ls.digitView4.setText("*");
        }

        // Slot four fills last, so this runs only when all four digits are in.
        if (!MathUtils.textEquals(ls.digitView4, "_")) {
            String currentPass = ls.digit1 + ls.digit2 + ls.digit3 + ls.digit4;
            // The default is "", so when no passcode has been saved, no four-digit entry can ever
            // match.
            String savedPass = ls.prefs.getString(R.string.pref_key__saved_password, "");
            if (savedPass.equals(currentPass)) {
                // The switch compares strings with equals. An action naming no case does nothing
                // and leaves the slots filled.
                switch (ls.action) {
                    case "locked_app_fragment": {
                        Stack stack = Launcher.panelStack;
                        // Removes the top panel if there is one, so the settings overlay shown
                        // next takes its place rather than stacking above it.
                        if (stack != null && !stack.isEmpty()) {
                            stack.pop();
                        }
                        LauncherHelper.showOverlayView(new PagePanel(2).createView(), "SETTING_LOCKED_APP_VIEW");
                        break;
                    }
                    case "launch":
                        // Overlays are cleared before the app starts, so the lock does not stay on
                        // screen behind it.
                        LauncherHelper.clearOverlays();
                        LauncherHelper.launchAppItem(ls.targetApp);
                        break;

                    case "uninstall":
                        // The lock overlay is cleared before the uninstall request for the target
                        // app.
                        LauncherHelper.clearOverlays();
                        Launcher.instance.uninstallApp(ls.targetApp);
                        break;
                }
            } else {
                // A wrong code resets both the stored digits and the views, so the next attempt
                // starts at slot one.
                ls.digit1 = "";
                ls.digit2 = "";
                ls.digit3 = "";
                ls.digit4 = "";
                ls.digitView1.setText("_");
                ls.digitView2.setText("_");
                ls.digitView3.setText("_");
                ls.digitView4.setText("_");
                Toast.makeText(Launcher.instance, ls.launcher.getResources().getString(R.string.wrongPass), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * For example, a height of 240 gives a 156-pixel square label, 65 percent of the height, with
     * padding of margin on every side. The cell is returned so the caller can attach its click
     * listener.
     */
    public final LinearLayout createKeyButton(LinearLayout row, String label, int width, int height) {
        LinearLayout keyWrapper = new LinearLayout(Launcher.instance);
        keyWrapper.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        keyWrapper.setGravity(Gravity.CENTER);
        keyWrapper.setOrientation(LinearLayout.VERTICAL);
        keyWrapper.setPadding(margin, margin, margin, margin);
        row.addView(keyWrapper);

        TextView keyText = new TextView(Launcher.instance);
        keyText.setLayoutParams(new LinearLayout.LayoutParams(height * 65 / 100, height * 65 / 100));
        keyText.setText(label);
        keyText.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(keyText, 18, textSize, titleTextColor, typeface, 0);
        keyText.setBackgroundColor(-7829368);
        keyText.setPadding(margin, margin, margin, margin);
        LauncherHelper.setOvalBorder(keyText, titleTextColor, margin / 3);
        keyWrapper.addView(keyText);

        return keyWrapper;
    }

    public static void vibrate(PasswordScreen ls) {
        try {
            // Vibration is on unless the pref turns it off. Any exception is printed and
            // swallowed, so a failed vibration never stops the key action.
            if (ls.prefs.getBoolean(R.string.pref_key__is_app_vib, true)) {
                ((Vibrator) Launcher.instance.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
