/*
 * Turns a press on one passcode key into an action on the shared PasscodeScreen. Digits go to
 * PasscodeScreen.enterDigit, clear resets the highest filled digit slot, and the two back-style
 * keys either close launcher overlays or call the screen's handleBack. Except for index 4, every
 * key also calls PasscodeScreen.vibrate2 and plays the image_click animation, with
 * Launcher.instance as the AnimationUtils context. Each instance keeps one screen and one index
 * for its whole life, so each key needs its own listener.
 */
package app.lock2;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import n.MathUtils;

/**
 * Click handler for every key of the passcode keypad; the index picks the action, so it must match
 * the index the screen assigns when it builds each key.
 */
public final class PasscodeKeypadListener implements View.OnClickListener {

    // Selects which key of the passcode screen this listener serves
    public final int index;
    /**
     * The screen whose digit views and static helpers every action works on; it is set once at
     * construction.
     */
    public final PasscodeScreen screen;

    /**
     * Only the reference is stored, so all listeners built with the same screen edit the same
     * digit views.
     */
    public PasscodeKeypadListener(PasscodeScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        // Index to key mapping: 0 is "9", 1 is back, 2 is "0", 3 is clear, 4 is the screen's show
        // button, 5 to 11 are "1" to "7", and any other index falls through to "8".
        switch (this.index) {
            // Every case ends in return, so no key falls through into the next key's action.
            case 0:
                PasscodeScreen.enterDigit(this.screen, "9");
                PasscodeScreen.vibrate2(this.screen);
                // Launcher.instance is read right after; the keys rely on it being set before any
                // click arrives.
                Launcher.Companion.getClass();
                // The animation is loaded fresh on every click and started on the pressed view
                // itself.
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 1:
                // This key closes launcher overlays directly rather than going through the screen,
                // so its effect does not depend on what the screen holds.
                Launcher.Companion.getClass();
                // Called twice in a row; removing one call may change how many overlays a single
                // back press closes.
                Launcher.instance.clearOverlays();
                Launcher.instance.clearOverlays();
                PasscodeScreen.vibrate2(this.screen);
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 2:
                PasscodeScreen.enterDigit(this.screen, "0");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 3:
                // Clear gives feedback before deleting, so a press on an already empty code still
                // vibrates and animates.
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                // Clear the last filled digit slot
                if (!MathUtils.textEquals(this.screen.digitView4, "_")) {
                    this.screen.digitView4.setText("_");
                } else if (!MathUtils.textEquals(this.screen.digitView3, "_")) {
                    this.screen.digitView3.setText("_");
                } else if (!MathUtils.textEquals(this.screen.digitView2, "_")) {
                    this.screen.digitView2.setText("_");
                } else if (!MathUtils.textEquals(this.screen.digitView1, "_")) {
                    this.screen.digitView1.setText("_");
                }
                return;
            case 4:
                // Unlike the other keys this gives no vibration or click animation.
                this.screen.handleBack();
                return;
            case 5:
                // Indices 5 to 11 map in order to the digits "1" to "7", so the digit is the index
                // minus 4: index 8 types "4".
                PasscodeScreen.enterDigit(this.screen, "1");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 6:
                PasscodeScreen.enterDigit(this.screen, "2");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 7:
                PasscodeScreen.enterDigit(this.screen, "3");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 8:
                PasscodeScreen.enterDigit(this.screen, "4");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 9:
                PasscodeScreen.enterDigit(this.screen, "5");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 10:
                PasscodeScreen.enterDigit(this.screen, "6");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            case 11:
                PasscodeScreen.enterDigit(this.screen, "7");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;
            // Index 12 lands here; any index outside 0 to 12 also types "8".
            default:
                PasscodeScreen.enterDigit(this.screen, "8");
                PasscodeScreen.vibrate2(this.screen);
                Launcher.Companion.getClass();
                v.startAnimation(AnimationUtils.loadAnimation(Launcher.instance,
                        R.anim.image_click));
                return;

        }
    }
}
