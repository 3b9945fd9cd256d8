/*
 * Builds a set-password screen with four masked code slots and a 3-by-4 keypad, and runs the
 * two-round entry that confirms the code. createPasscodeView must run first: it initializes the
 * panel, derives the sizes, sets isFirstEntry and creates the slot and prompt views that
 * enterDigit reads. Each key carries a PasscodeKeypadListener with an index. enterDigit fills the
 * first empty slot, and once all four are filled it either keeps the code as the first entry or
 * compares it with that entry. On a match it saves the password, pops the launcher's view stack
 * and opens a recovery-question overlay; on a mismatch it clears the slots. Back and hasSavedState
 * both clear the launcher's overlays.
 */
package app.lock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.Stack;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.NoOpClickListener;
import app.launcher.panel.SettingsPanel;
import app.listeners.ClickHandler;
import n.MathUtils;

public final class PasscodeScreen extends SettingsPanel implements BackHandler {
    /**
     * Raw digits for the four slots while the views show "*"; they are joined in slot order to
     * form the code, and each is reset to "" whenever its slot is cleared.
     */
    public String   entered1     = "";
    public String   entered2     = "";
    public String   entered3     = "";
    public String   entered4     = "";

    /**
     * Code from the first round, kept until the screen is rebuilt; it is assigned just before
     * isFirstEntry turns false, so it is set whenever the comparison branch runs.
     */
    public String   firstPasscode;
    /**
     * Set to true by createPasscodeView. If enterDigit ran before that, the default false would
     * send the first four digits straight to the comparison with a null firstPasscode.
     */
    public boolean  isFirstEntry;
    /**
     * Slot views whose text "_" marks a slot as empty. enterDigit uses this text, not the entered
     * fields, to pick the next slot and to detect that the code is complete.
     */
    public TextView digitView1;
    public TextView digitView2;
    public TextView digitView3;
    public TextView digitView4;
    /**
     * Instruction line; after the first round it is switched to the "enter again" text in red.
     */
    public TextView promptView;
    /**
     * gap, codeSize, keyWidth and keyHeight are derived from the screen in createPasscodeView; at
     * 1080x1920 they are 36, 180, 270 and 192.
     */
    public int      gap;
    public int      codeSize;
    public int      keyWidth;
    public int      keyHeight;

    /**
     * Adds a fixed-size, centered, padded container to the parent before returning it. Callers
     * attach the click listener to the returned container, and the round digit label inside sets
     * no listener of its own.
     */
    public final LinearLayout createKeyButton(LinearLayout parent, String digit, 
            int width, int height) {
        Launcher.Companion.getClass();
        LinearLayout container = new LinearLayout(Launcher.instance);
        container.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(this.margin, this.margin,
                this.margin, this.margin);
        parent.addView(container);

        TextView digitLabel = new TextView(Launcher.instance);
        // The label is a square 80% of the key height; a height of 192 gives 15360 / 100,
        // truncated to 153.
        int labelSize = height * 80 / 100;
        digitLabel.setLayoutParams(new LinearLayout.LayoutParams(labelSize, labelSize));
        digitLabel.setText(digit);
        digitLabel.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(digitLabel, 18, 
                super.textSize, super.titleTextColor, super.typeface, 
                Typeface.NORMAL);
        // The border width is a third of the panel margin, in integer division.
        LauncherHelper.setOvalBorder(digitLabel, super.titleTextColor, 
                this.margin / 3);
        container.addView(digitLabel);
        return container;
    }

    /**
     * Vibrates for 100 ms only when the app-vibration preference is on, with true as the default
     * when unset. Any exception, for example from the service lookup or cast, is caught and
     * printed, so a failed vibration does not reach the caller.
     */
    public static void vibrate2(PasscodeScreen screen) {
        try {
            if (screen.prefs.getBoolean(R.string.pref_key__is_app_vib, 
                    true)) {
                Launcher.Companion.getClass();
                ((Vibrator) Launcher.instance
                        .getSystemService(Context.VIBRATOR_SERVICE))
                        .vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores one key press. The if-else chain fills only the first slot still showing "_", and
     * when all four are filled the digit is not stored. The block that follows checks completeness
     * after every press.
     */
    public static void enterDigit(PasscodeScreen screen, String digit) {
        if (MathUtils.textEquals(screen.digitView1, "_")) {
            screen.entered1 = digit;
            screen.digitView1.setText("*");
        } else if (MathUtils.textEquals(screen.digitView2, "_")) {
            screen.entered2 = digit;
            screen.digitView2.setText("*");
        } else if (MathUtils.textEquals(screen.digitView3, "_")) {
            screen.entered3 = digit;
            screen.digitView3.setText("*");
        } else if (MathUtils.textEquals(screen.digitView4, "_")) {
            screen.entered4 = digit;
            screen.digitView4.setText("*");
        }
        // All four digits entered: either remember the first entry or compare with it
        if (!MathUtils.textEquals(screen.digitView4, "_")) {
            // Slots are joined in order, so presses 1, 2, 3, 4 give "1234".
            String currentCode = screen.entered1 + screen.entered2
                    + screen.entered3 + screen.entered4;
            if (screen.isFirstEntry) {
                // Keeps the first round's code, then clears both the entered fields and the slot
                // texts. Both must be reset, because slot selection reads the view text while the
                // code is built from the fields.
                screen.firstPasscode = currentCode;
                screen.entered1 = "";
                screen.entered2 = "";
                screen.entered3 = "";
                screen.entered4 = "";
                screen.digitView1.setText("_");
                screen.digitView2.setText("_");
                screen.digitView3.setText("_");
                screen.digitView4.setText("_");
                screen.promptView.setText(screen.launcher.getString(R.string.enterAgain));

                // Styles the prompt in red, "ff0000", so the second round looks different from the
                // first.
                LauncherHelper.styleText(screen.promptView, 16, 
                        screen.textSize, 
                        "ff0000", screen.typeface, 
                        Typeface.NORMAL);
                // Cleared last, so the next four digits take the comparison branch against the
                // code just stored.
                screen.isFirstEntry = false;
            } else if (screen.firstPasscode.equals(currentCode)) {
                Launcher.Companion.getClass();
                Toast.makeText(Launcher.instance,
                                screen.launcher.getResources().getString(R.string.passSet),
                                Toast.LENGTH_SHORT)
                        .show();
                // The confirmed code is stored under the saved-password preference key.
                screen.prefs.putString(
                        R.string.pref_key__saved_password,
                        currentCode);
                screen.prefs.putString(R.string.pref_key__saved_password,
                        currentCode);
                Launcher.instance.getClass();
                // Launcher.viewStack is static; its top entry is removed only when the stack
                // exists and is not empty, so a missing or empty stack is skipped without error.
                Stack stack = Launcher.viewStack;
                if (stack != null) {
                    Launcher.instance.getClass();
                    if (!stack.isEmpty()) {
                        Launcher.instance.getClass();
                        stack.pop();
                    }
                }
                ModeScreen panel = new ModeScreen(0);
                // Called before the new panel's fields are read, in the same order
                // createPasscodeView follows for this screen.
                panel.initialize();
                // index is the spacing unit for the whole recovery layout; at width 1080 it is 36.
                panel.index = panel.screenWidth / 30;
                
                LinearLayout securityQueContainer = new LinearLayout(panel.launcher);
                // The container reuses the panel root's layout params, so it fills the same area
                // it is added to.
                securityQueContainer.setLayoutParams(panel.root.getLayoutParams());
                securityQueContainer.setOrientation(LinearLayout.VERTICAL);
                securityQueContainer.setBackgroundColor(Color.parseColor("#" + panel.rowColor));
                panel.root.addView(securityQueContainer);
                // Setting any OnClickListener makes the container clickable, so taps on its empty
                // areas are consumed even though the listener does nothing.
                securityQueContainer.setOnClickListener(new NoOpClickListener());
                
                LinearLayout securityQueLayout = new LinearLayout(panel.launcher);
                ViewGroup.LayoutParams securityQueLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                securityQueLayout.setLayoutParams(securityQueLayoutParams);
                securityQueLayout.setOrientation(LinearLayout.VERTICAL);
                securityQueLayout.setBackgroundColor(0);
                
                securityQueLayout.addView(panel.createDivider());
                // Top padding for the title; at width 1080 it is 154.
                int space = panel.screenWidth / 7;
                
                TextView titleView = new TextView(panel.launcher);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(panel.screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                titleView.setPadding(panel.index, space, 0, panel.index);
                titleView.setGravity(Gravity.CENTER);
                titleView.setText(panel.launcher.getResources().getString(
                        R.string.password_recovery));
                titleView.setLayoutParams(layoutParams);
                securityQueLayout.addView(titleView);
                LauncherHelper.styleText(titleView, 18,
                        panel.textSize, 
                        panel.titleTextColor,
                        panel.typeface, Typeface.NORMAL);
                
                TextView subtitleView = new TextView(panel.launcher);
                // At width 1080 and index 36 this is 1008 wide. The same params object is given
                // margins later and reused by subHeadingView, so both views share those margins.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(panel.screenWidth - (panel.index * 2), LinearLayout.LayoutParams.WRAP_CONTENT);
                subtitleView.setPadding(panel.index / 2, panel.index, panel.index, panel.index);
                subtitleView.setText(panel.launcher.getResources().getString(R.string.lucky_number));
                subtitleView.setLayoutParams(layoutParams2);
                securityQueLayout.addView(subtitleView);
                
                LauncherHelper.styleText(
                        subtitleView,
                        14, 
                        panel.textSize, 
                        panel.titleTextColor,
                        panel.typeface, 
                        Typeface.NORMAL);
                // The answer field is kept in panel.anchor rather than a local, on the same panel
                // that the done button's ClickHandler receives.
                panel.anchor = new EditText(panel.launcher);
                // At index 36 the field is 1080 - 108 = 972 wide, with a left margin of 54 and a
                // right margin of 36.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(panel.screenWidth - (panel.index * 3), LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.setMargins(panel.index * 3 / 2, 0, panel.index, 0);
                ((EditText) panel.anchor).setLayoutParams(layoutParams3);
                ((EditText) panel.anchor).setHint(R.string.writeAnswerHint);
                ((EditText) panel.anchor).setInputType(InputType.TYPE_CLASS_NUMBER);
                ((EditText) panel.anchor).setHintTextColor(Color.parseColor("#808080"));
                securityQueLayout.addView((EditText) panel.anchor);
                
                LauncherHelper.styleText(
                        (EditText) panel.anchor,
                        14, 
                        panel.textSize, 
                        panel.titleTextColor,
                        panel.typeface, 
                        Typeface.NORMAL);
                
                // The outline is a 2 px stroke in the panel's title color with corner radius 5;
                // the done button uses the same style.
                GradientDrawable fieldBackground = new GradientDrawable();
                fieldBackground.setStroke(2, Color.parseColor("#"
                        + panel.titleTextColor));
                fieldBackground.setShape(GradientDrawable.RECTANGLE);
                fieldBackground.setCornerRadius(5);
                ((EditText) panel.anchor).setBackgroundDrawable(fieldBackground);
                TextView subHeadingView = new TextView(panel.launcher);
                // These margins also apply to subtitleView, which holds the same params instance.
                layoutParams2.setMargins(panel.index, 0, panel.index, 0);
                subHeadingView.setPadding(panel.index / 2, panel.index, 0, panel.index);
                subHeadingView.setText(panel.launcher.getResources().getString(
                        R.string.plsProvideAnswer));
                subHeadingView.setLayoutParams(layoutParams2);
                securityQueLayout.addView(subHeadingView);
                LauncherHelper.styleText(
                        subHeadingView,
                        12, 
                        panel.textSize, 
                        panel.titleTextColor,
                        panel.typeface, 
                        Typeface.NORMAL);
                subHeadingView.setMaxLines(2);
                securityQueContainer.addView(securityQueLayout);
                
                LinearLayout okButtonContainer = new LinearLayout(panel.launcher);
                // At index 36, 36 * 3 / 2 = 54, so the row is 1026 wide; right gravity places the
                // button at its right edge.
                LinearLayout.LayoutParams okButtonParams = new LinearLayout.LayoutParams(
                        (panel.screenWidth - (panel.index * 3 / 2)), LinearLayout.LayoutParams.WRAP_CONTENT);
                okButtonParams.setMargins(0, panel.index, 0, 0);
                okButtonContainer.setLayoutParams(okButtonParams);
                okButtonContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                securityQueContainer.addView(okButtonContainer);
                
                TextView okButton = new TextView(panel.launcher);
                okButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                GradientDrawable okButtonBackground = new GradientDrawable();
                okButtonBackground.setStroke(2, Color.parseColor("#"
                        + panel.titleTextColor));
                okButtonBackground.setShape(GradientDrawable.RECTANGLE);
                okButtonBackground.setCornerRadius(5);
                
                okButton.setEllipsize(TextUtils.TruncateAt.END);
                okButton.setPadding(panel.index * 3, panel.index, panel.index * 3, 
                        panel.index);
                okButton.setText(R.string.done);
                okButton.setMaxLines(1);
                okButton.setGravity(Gravity.END);
                okButtonContainer.addView(okButton);
                okButton.setBackgroundDrawable(okButtonBackground);
                LauncherHelper.styleText(
                        okButton,
                        14, 
                        panel.textSize, 
                        panel.titleTextColor,
                        panel.typeface, 
                        Typeface.NORMAL);
                // Hands the handler the recovery panel, whose anchor holds the answer field.
                okButton.setOnClickListener(new ClickHandler(panel, 20));
                // The panel's root is shown, not the container, because the container was already
                // added into that root.
                LauncherHelper.showOverlayView(panel.root,
                        "SECURITY_QUE_ANS");
            } else {
                // Mismatch: both fields and slot texts are cleared and the slots turn gray.
                // isFirstEntry stays false and firstPasscode is kept, so the next four digits are
                // checked against the same first code again.
                screen.entered1 = "";
                screen.entered2 = "";
                screen.entered3 = "";
                screen.entered4 = "";
                screen.digitView1.setText("_");
                screen.digitView2.setText("_");
                screen.digitView3.setText("_");
                screen.digitView4.setText("_");
                screen.digitView1.setTextColor(Color.GRAY);
                screen.digitView2.setTextColor(Color.GRAY);
                screen.digitView3.setTextColor(Color.GRAY);
                screen.digitView4.setTextColor(Color.GRAY);
                Launcher.Companion.getClass();
                Toast.makeText(Launcher.instance,
                                screen.launcher.getResources()
                                        .getString(R.string.passDoesNotMatch),
                                Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public final boolean hasSavedState() {
        // Clears the overlays as a side effect and returns false in every case.
        LauncherHelper.clearOverlays();
        return false;
    }

    public final View createPasscodeView() {
            // initialize runs first because screenWidth, screenHeight, root and launcher are read
            // right after it.
            initialize();
            this.gap = this.screenWidth / 30;
            this.codeSize = this.screenWidth / 6;
            this.keyWidth  = this.screenWidth / 4;
            this.keyHeight = this.screenHeight / 10;
            // Every rebuild restarts at the first round. The entered fields are not cleared here,
            // but each one is overwritten when its fresh "_" slot is filled.
            isFirstEntry = true;
            
            RelativeLayout whiteBox = new RelativeLayout(this.launcher);
            whiteBox.setLayoutParams(this.root.getLayoutParams());
            whiteBox.setPadding(0, this.rowHeight, 0, 0);
            whiteBox.setBackgroundColor(Color.parseColor(
                    "#" + this.rowColor));
            this.root.addView(whiteBox);
        
            RelativeLayout wrapper = new RelativeLayout(this.launcher);
            wrapper.setLayoutParams(new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            whiteBox.addView(wrapper);

            Launcher.Companion.getClass();
            LinearLayout mainLayout = new LinearLayout(Launcher.instance);
            RelativeLayout.LayoutParams layParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centers the content block vertically and horizontally inside the full-size wrapper.
            layParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.setLayoutParams(layParam);
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            wrapper.addView(mainLayout);
            
            ScrollView scroll = new ScrollView(this.launcher);
            scroll.setLayoutParams(new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mainLayout.addView(scroll);
            addSettingRow(this.launcher.getString(R.string.setPassword));
            
            LinearLayout contentLayout = new LinearLayout(Launcher.instance);
            // -1 and -2 are the Android values of MATCH_PARENT and WRAP_CONTENT, giving a
            // full-width, content-height vertical layout.
            com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -2, contentLayout, LinearLayout.VERTICAL);
            scroll.addView(contentLayout);
            LinearLayout codeContainer = new LinearLayout(Launcher.instance);
            codeContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            codeContainer.setBackgroundColor(0);
            codeContainer.setPadding(0, this.margin, 0, this.margin);
            codeContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            codeContainer.setOrientation(LinearLayout.VERTICAL);
            
            TextView titleText = new TextView(Launcher.instance);
            titleText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            titleText.setPadding(this.margin, this.margin * 2,
                    this.margin, this.margin);
            titleText.setText(R.string.create_password);
            LauncherHelper.styleText(titleText, 16, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            titleText.setGravity(Gravity.CENTER);
            titleText.setMaxLines(2);
            codeContainer.addView(titleText);
            this.promptView = new TextView(Launcher.instance);
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.promptView.setLayoutParams(textViewParams);
            this.promptView.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(this.promptView, 16, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            this.promptView.setPadding(this.margin, this.margin,
                    this.margin, this.margin);
            com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(this.launcher, R.string.enterPassword, this.promptView);
            this.promptView.setBackgroundColor(0);
            codeContainer.addView(this.promptView);
            
            LinearLayout codeDisplayContainer = new LinearLayout(Launcher.instance);
            // With codeSize 180 the display box is 900 wide and 90 + 60 = 150 tall.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(this.screenWidth - 
                    this.codeSize, this.codeSize / 2 + this.codeSize / 3);
            containerParams.setMargins(0, this.margin, 0, 0);
            codeDisplayContainer.setLayoutParams(containerParams);
            codeDisplayContainer.setGravity(Gravity.CENTER);
            codeDisplayContainer.setOrientation(LinearLayout.HORIZONTAL);
            LauncherHelper.setCornerBackground(codeDisplayContainer, "00000000", this.rowColor, 2, 7);
            codeContainer.addView(codeDisplayContainer);
            
            this.digitView1 = new TextView(Launcher.instance);
            LinearLayout.LayoutParams digitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.digitView1.setLayoutParams(digitParams);
            this.digitView1.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(this.digitView1, 14, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            // "_" is the empty-slot marker that enterDigit looks for, so changing this placeholder
            // requires changing the checks there too.
            this.digitView1.setText("_");
            codeDisplayContainer.addView(this.digitView1);
            
            this.digitView2 = new TextView(Launcher.instance);
            LinearLayout.LayoutParams digit2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Slot 2 has a gap on both sides and slot 3 on its right only, so each pair of
            // neighbouring slots is separated by exactly one gap.
            digit2Params.setMargins(this.gap, 0, this.gap, 0);
            this.digitView2.setLayoutParams(digit2Params);
            this.digitView2.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(this.digitView2, 14, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            this.digitView2.setText("_");
            codeDisplayContainer.addView(this.digitView2);
            
            this.digitView3 = new TextView(Launcher.instance);
            LinearLayout.LayoutParams digit3Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            digit3Params.setMargins(0, 0, this.gap, 0);
            this.digitView3.setLayoutParams(digit3Params);
            this.digitView3.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(this.digitView3, 14, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            this.digitView3.setText("_");
            codeDisplayContainer.addView(this.digitView3);
            
            this.digitView4 = new TextView(Launcher.instance);
            LinearLayout.LayoutParams digit4Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            digit4Params.setMargins(0, 0, 0, 0);
            this.digitView4.setLayoutParams(digit4Params);
            this.digitView4.setGravity(Gravity.CENTER);
            LauncherHelper.styleText(this.digitView4, 14, 
                    this.textSize, this.titleTextColor, this.typeface, 
                    Typeface.NORMAL);
            this.digitView4.setText("_");
            codeDisplayContainer.addView(this.digitView4);
            contentLayout.addView(codeContainer);
            
            
            RelativeLayout keypadSection = new RelativeLayout(Launcher.instance);
            RelativeLayout.LayoutParams paramK18 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            keypadSection.setLayoutParams(paramK18);
            paramK18.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            keypadSection.setBackgroundColor(0);
            LinearLayout keypadLayout = new LinearLayout(Launcher.instance);
            keypadLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            keypadLayout.setBackgroundColor(0);
            keypadLayout.setOrientation(LinearLayout.VERTICAL);
            keypadSection.addView(keypadLayout);
            LinearLayout keypadRow1 = new LinearLayout(Launcher.instance);
            // Each row is the screen width wide and holds three keys a quarter of that width each,
            // so three quarters of the row is used and gravity centers it; at 1080 that leaves 135
            // on each side.
            keypadRow1.setLayoutParams(new LinearLayout.LayoutParams(
                    this.screenWidth, this.keyHeight));
            keypadRow1.setGravity(Gravity.CENTER);
            keypadRow1.setOrientation(LinearLayout.HORIZONTAL);
            keypadRow1.setBackgroundColor(0);
            keypadLayout.addView(keypadRow1);
            LinearLayout keyButton1 = this.createKeyButton(keypadRow1, "1", 
                    this.keyWidth, this.keyHeight);
            // Listener indices are not the key digits (see the mapping in PasscodeKeypadListener); any
            // new or moved key must use the index whose case enters its digit.
            keyButton1.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 5));
            LinearLayout keyButton2 = this.createKeyButton(keypadRow1, "2", 
                    this.keyWidth, this.keyHeight);
            keyButton2.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 6));
            LinearLayout keyButton3 = this.createKeyButton(keypadRow1, "3", 
                    this.keyWidth, this.keyHeight);
            keyButton3.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 7));
            LinearLayout keypadRow2 = new LinearLayout(Launcher.instance);
            keypadRow2.setLayoutParams(new LinearLayout.LayoutParams(
                    this.screenWidth, this.keyHeight));
            keypadRow2.setGravity(Gravity.CENTER);
            keypadRow2.setOrientation(LinearLayout.HORIZONTAL);
            keypadLayout.addView(keypadRow2);

            LinearLayout keyButton4 = this.createKeyButton(keypadRow2, "4", 
                    this.keyWidth, this.keyHeight);
            keyButton4.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 8));
            LinearLayout keyButton5 = this.createKeyButton(keypadRow2, "5", 
                    this.keyWidth, this.keyHeight);
            keyButton5.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 9));
            LinearLayout keyButton6 = this.createKeyButton
                    (keypadRow2, "6", this.keyWidth, this.keyHeight);
            keyButton6.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 10));

            LinearLayout keypadRow3 = new LinearLayout(Launcher.instance);
            keypadRow3.setLayoutParams(new LinearLayout.LayoutParams(
                    this.screenWidth, this.keyHeight));
            keypadRow3.setOrientation(LinearLayout.HORIZONTAL);
            keypadRow3.setGravity(Gravity.CENTER);
            keypadLayout.addView(keypadRow3);
            LinearLayout keyButton7 = this.createKeyButton
                    (keypadRow3, "7", this.keyWidth, this.keyHeight);
            keyButton7.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 11));
            LinearLayout keyButton8 = this.createKeyButton
                    (keypadRow3, "8", this.keyWidth, this.keyHeight);
            keyButton8.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 12));
            LinearLayout keyButton9 = this.createKeyButton
                    (keypadRow3, "9", this.keyWidth, this.keyHeight);
            // The 9 key wraps to index 0; indices 1 to 3 go to the bottom row and 4 to the arrow
            // icon.
            keyButton9.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 0));
            LinearLayout keypadRow4 = new LinearLayout(Launcher.instance);
            keypadRow4.setLayoutParams(new LinearLayout.LayoutParams(
                    this.screenWidth, this.keyHeight));
            keypadRow4.setBackgroundColor(0);
            keypadRow4.setGravity(Gravity.CENTER);
            keypadRow4.setOrientation(LinearLayout.HORIZONTAL);
            keypadLayout.addView(keypadRow4);
            // The labels of the left and right keys on the bottom row come from resources rather
            // than being digits.
            LinearLayout keyButton10 = this.createKeyButton
                    (keypadRow4, this.launcher.getResources().getString
                            (R.string.back), this.keyWidth, this.keyHeight);
            keyButton10.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 1));
            LinearLayout keyButton11 = this.createKeyButton
                    (keypadRow4, "0", this.keyWidth, this.keyHeight);
            keyButton11.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 2));
            LinearLayout keyButton12 = this.createKeyButton
                    (keypadRow4, this.launcher.getResources().getString
                            (R.string.clr), this.keyWidth, this.keyHeight);
            keyButton12.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 3));
            contentLayout.addView(keypadSection);
            // The header's arrow icon is wired with index 4 and shares the keypad listener type.
            this.arrowIcon.setOnClickListener(new PasscodeKeypadListener(PasscodeScreen.this, 4));
            // Returns root, which now holds the whole screen built above.
            return this.root;
    }

    @Override
    public final boolean handleBack() {
            Launcher.Companion.getClass();
            Launcher.instance.clearOverlays();
            return true;
    }
}
