/*
 * Routes taps on keypad buttons to a shared PasswordScreen, using one listener per button that is
 * told apart by an integer action code. Digit buttons pass a one-character string to
 * PasswordScreen.enterDigit, vibrate through PasswordScreen.vibrate and replay the image_click
 * animation, loaded from Launcher.instance, on the tapped view. Other codes reset one of the four
 * digit views, clear launcher overlays, or record a preference and open a separate overlay. The
 * codes do not follow digit order, so the switch is the only mapping from code to key.
 */
package app.lock2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.crop.PagePanel;
import app.launcher.LauncherHelper;
import app.util.MathUtils;

/**
 * Holds no state beyond its two final fields; several instances can share one PasswordScreen, so
 * they all edit the same digit views.
 */
public final class KeypadListener implements View.OnClickListener {
    /**
     * Code chosen by the caller: 0 enters "9", 2 enters "0", and 5 through 11 enter "1" through
     * "7".
     */
    public final int action;
    /**
     * Screen whose digit views and prefs the cases read or change.
     */
    public final PasswordScreen keypad;

    public KeypadListener(PasswordScreen keypad2, int i) {
        this.action = i;
        this.keypad = keypad2;
    }

    /**
     * Each case ends in its own return, so no action falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        PasswordScreen passwordScreen = this.keypad;
        switch (this.action) {
            case 0:
                PasswordScreen.enterDigit(passwordScreen, "9");
                // Calling getClass on Launcher.lock throws NullPointerException when that field is
                // null, which stops the tap before any feedback runs.
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 1:
                Launcher.lock.getClass();
                // Clears the launcher's overlays without entering or removing a digit, then gives
                // the same vibration and animation as a digit key.
                Launcher.instance.clearOverlays();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 2:
                PasswordScreen.enterDigit(passwordScreen, "0");
                Launcher.lock.getClass();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                PasswordScreen.vibrate(passwordScreen);
                return;
            case 3:
                Launcher.lock.getClass();
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                PasswordScreen.vibrate(passwordScreen);
                // Clear the last filled digit
                if (!MathUtils.isPlaceholder(passwordScreen.digitView4, "_")) {
                    passwordScreen.digitView4.setText("_");
                    return;
                } else if (!MathUtils.isPlaceholder(passwordScreen.digitView3, "_")) {
                    passwordScreen.digitView3.setText("_");
                    return;
                } else if (!MathUtils.isPlaceholder(passwordScreen.digitView2, "_")) {
                    passwordScreen.digitView2.setText("_");
                    return;
                } else if (!MathUtils.isPlaceholder(passwordScreen.digitView1, "_")) {
                    passwordScreen.digitView1.setText("_");
                    return;
                } else {
                    return;
                }
            case 4:
                // Sets the flag before the overlay is shown and, unlike the other keys, gives no
                // vibration or click animation.
                passwordScreen.prefs.setBoolean(R.string.pref_key__is_password_changed, true);
                // The view built by PagePanel with argument 1 is shown by LauncherHelper as an
                // overlay tagged "FORGOT_PASSWORD".
                LauncherHelper.showOverlayView(new PagePanel(1).createView(), "FORGOT_PASSWORD");
                return;
            case 5:
                PasswordScreen.enterDigit(passwordScreen, "1");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 6:
                PasswordScreen.enterDigit(passwordScreen, "2");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 7:
                PasswordScreen.enterDigit(passwordScreen, "3");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 8:
                PasswordScreen.enterDigit(passwordScreen, "4");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 9:
                PasswordScreen.enterDigit(passwordScreen, "5");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 10:
                PasswordScreen.enterDigit(passwordScreen, "6");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            case 11:
                PasswordScreen.enterDigit(passwordScreen, "7");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
            // Enters "8" for code 12 and for any other value that no case matches, including
            // negative codes.
            default:
                PasswordScreen.enterDigit(passwordScreen, "8");
                Launcher.lock.getClass();
                PasswordScreen.vibrate(passwordScreen);
                view.startAnimation(AnimationUtils.loadAnimation(Launcher.instance, R.anim.image_click));
                return;
        }
    }
}
