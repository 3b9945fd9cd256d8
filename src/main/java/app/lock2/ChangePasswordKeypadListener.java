/*
 * Handles every key of the change-password keypad. Each instance is built with a fixed action
 * number, and onClick uses it to type a digit into the screen, clear the last filled slot, or go
 * back through the launcher. Digit keys pass their character to ChangePasswordScreen.enterDigit
 * and add vibration plus the image_click animation, loaded with the screen's launcher as context.
 */
package app.lock2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class ChangePasswordKeypadListener implements View.OnClickListener {
    /**
     * Set once at construction. 0 types "9", 1 goes back with feedback, 2 types "0", 3 clears, 4
     * and 5 go back silently, 6 to 12 type "1" to "7", and any other value types "8".
     */
    public final int action;
    public final ChangePasswordScreen screen;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangePasswordScreen screen = this.screen;
        switch (action) {
            case 0:
                ChangePasswordScreen.enterDigit(this.screen, "9");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 1:
                // Launcher.instance is static and must be set before a key is pressed, or this
                // throws a NullPointerException.
                Launcher.instance.goBack();
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 2:
                ChangePasswordScreen.enterDigit(this.screen, "0");
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                ChangePasswordScreen.vibrate(screen);
                break;
            // Vibration and animation run first and unconditionally, even when no slot holds a
            // digit.
            case 3:
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                ChangePasswordScreen.vibrate(screen);
                // Scans from slot 4 down to slot 1 and resets only the first slot not showing "_":
                // with slots "1","2","_","_", slot 2 becomes "_". If all four show "_", nothing
                // changes.
                if (!app.util.MathUtils.textEquals(screen.digitView4, "_")) {
                    screen.digitView4.setText("_");
                } else if (!app.util.MathUtils.textEquals(screen.digitView3, "_")) {
                    screen.digitView3.setText("_");
                } else if (!app.util.MathUtils.textEquals(screen.digitView2, "_")) {
                    screen.digitView2.setText("_");
                } else if (!app.util.MathUtils.textEquals(screen.digitView1, "_")) {
                    screen.digitView1.setText("_");
                }
                break;
            // Cases 4 and 5 only go back, with no vibration or animation.
            case 4:
                Launcher.instance.goBack();
                break;
            case 5:
                Launcher.instance.goBack();
                break;
            case 6:
                ChangePasswordScreen.enterDigit(this.screen, "1");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 7:
                ChangePasswordScreen.enterDigit(this.screen, "2");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 8:
                ChangePasswordScreen.enterDigit(this.screen, "3");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 9:
                ChangePasswordScreen.enterDigit(this.screen, "4");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 10:
                ChangePasswordScreen.enterDigit(this.screen, "5");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 11:
                ChangePasswordScreen.enterDigit(this.screen, "6");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            case 12:
                ChangePasswordScreen.enterDigit(this.screen, "7");
                ChangePasswordScreen.vibrate(screen);
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
            // Negative actions also land here, since every value outside the listed cases reaches
            // the default.
            default:
                ChangePasswordScreen.enterDigit(this.screen, "8");
                view.startAnimation(AnimationUtils.loadAnimation(screen.launcher, R.anim.image_click));
                break;
        }
    }

    /**
     * The screen comes first, then the action; the caller's number must match the mapping in
     * onClick.
     */
    public ChangePasswordKeypadListener(ChangePasswordScreen changePasswordScreen, int i) {
        this.action = i;
        this.screen = changePasswordScreen;
    }
}
