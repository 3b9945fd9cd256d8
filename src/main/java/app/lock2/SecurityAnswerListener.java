/*
 * Handles clicks on a security-question screen, with the behavior chosen by an action code fixed
 * at construction. Code 0 writes a hint built from the saved answer into the screen's secondary
 * text view, code 1 checks the typed answer, and any other code clears the launcher's overlays.
 * When the answer matches, code 1 pops the launcher's screen stack and builds a whole
 * ChangePasswordScreen view tree by hand: a titled row, an outlined box of four digit
 * placeholders, a 3-by-4 keypad and a hidden confirmation panel. Every key and button in that tree
 * gets a ChangePasswordKeypadListener bound to the same screen object, so they all share its digit
 * and password fields.
 */
package app.lock2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.Stack;

import app.crop.PagePanel;
import app.launcher.LauncherHelper;

/**
 * One instance is attached per view, and several instances can share a PagePanel and differ only
 * in action, which is read again on every click.
 */
public final class SecurityAnswerListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 shows the hint, 1 checks the answer, and every other value
     * falls to the default branch that clears overlays.
     */
    public final int action;
    /**
     * Supplies the saved answer through prefs, the input field as primary, the hint and message
     * view as secondary, and the launcher and host used for strings and the toast.
     */
    public final PagePanel screen;

    /**
     * Stores both arguments unchanged with no range check on i, so an unexpected value simply
     * reaches the default branch when clicked.
     */
    public SecurityAnswerListener(PagePanel screen2, int i) {
        this.action = i;
        this.screen = screen2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Hint shows the first letter of the saved answer
                String answer = this.screen.prefs.getString(R.string.pref_key__saved_security_answer, "");
                // The saved answer must be non-empty here, since charAt(0) reads its first
                // character; with a saved answer of "Paris" the view shows the answerHint text, a
                // space and "P".
                String hint = this.screen.launcher.getResources().getString(R.string.answerHint) + " " + answer.charAt(0);
                ((TextView) this.screen.secondary).setText(hint);
                return;
            }
            case 1:
                PagePanel screen2 = this.screen;
                // The comparison ignores case but not surrounding spaces, so typed "paris" matches
                // a saved "Paris" while "Paris " does not. The typed text is read from
                // screen2.primary, so that view must be an EditText.
                if (screen2.prefs.getString(R.string.pref_key__saved_security_answer, "").equalsIgnoreCase(((EditText) screen2.primary).getText().toString())) {
                    // The soft keyboard is hidden first because the new screen takes digits
                    // through its own keypad buttons rather than a text field.
                    LauncherHelper.hideKeyboard();
                    Launcher.lock.getClass();
                    Launcher.instance.getClass();
                    // Drop the current top screen before opening the reset screen
                    Stack stack = Launcher.screenStack;
                    // Both checks are needed: the stack field may be null, and Stack.pop throws
                    // EmptyStackException on an empty stack. Only the single top entry is removed.
                    if (stack != null) {
                        Launcher.instance.getClass();
                        if (!stack.isEmpty()) {
                            Launcher.instance.getClass();
                            stack.pop();
                        }
                    }
                    // The digit fields and newPassword are reset to empty and confirming is set to
                    // true before initialize(), so the screen starts with nothing entered.
                    ChangePasswordScreen changeScreen = new ChangePasswordScreen();
                    changeScreen.digit1 = "";
                    changeScreen.digit2 = "";
                    changeScreen.digit3 = "";
                    changeScreen.digit4 = "";
                    changeScreen.newPassword = "";
                    changeScreen.confirming = true;
                    changeScreen.initialize();
                    // Sizes are derived from screenWidth and screenHeight only after initialize()
                    // has run. On a 1080 by 1920 screen, spacing is 36, boxHeight 180, keyWidth
                    // 270 and keyHeight 1920/2/4 = 240, so the four keypad rows fill half the
                    // screen height. Every division is integer and truncates.
                    int width = changeScreen.screenWidth;
                    changeScreen.spacing = width / 30;
                    int padding = width / 10;
                    changeScreen.boxHeight = width / 6;
                    changeScreen.keyWidth = width / 4;
                    changeScreen.keyHeight = changeScreen.screenHeight / 2 / 4;
                    // The change screen becomes the launcher's back handler before any of its
                    // views exist, replacing whatever handler was set before.
                    Launcher.instance.backHandler = changeScreen;

                    RelativeLayout layout = new RelativeLayout(changeScreen.launcher);
                    // The outer layout copies root's layout params, and its top padding of
                    // topInset plus rowHeight keeps its content below that band. rowColor is a hex
                    // string without a leading "#", which is why "#" is prepended for
                    // Color.parseColor.
                    layout.setLayoutParams(changeScreen.root.getLayoutParams());
                    layout.setPadding(0, changeScreen.topInset + changeScreen.rowHeight, 0, 0);
                    layout.setBackgroundColor(Color.parseColor("#" + changeScreen.rowColor));
                    changeScreen.root.addView(layout);

                    RelativeLayout content = new RelativeLayout(changeScreen.launcher);
                    content.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    layout.addView(content);

                    LinearLayout column = new LinearLayout(Launcher.instance);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Centers the column both ways inside content; because its height is
                    // WRAP_CONTENT, short content sits in the middle of the screen.
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    column.setLayoutParams(params);
                    column.setOrientation(LinearLayout.VERTICAL);
                    content.addView(column);

                    ScrollView scrollView = new ScrollView(changeScreen.launcher);
                    scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    column.addView(scrollView);

                    LinearLayout scrollContent = new LinearLayout(Launcher.instance);
                    // In Android, -1 and -2 equal MATCH_PARENT and WRAP_CONTENT, and 1 equals
                    // LinearLayout.VERTICAL.
                    com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -2, scrollContent, 1);
                    scrollView.addView(scrollContent);
                    changeScreen.addSettingRow(changeScreen.launcher.getResources().getString(R.string.resetPassw));

                    changeScreen.changeLayout = new LinearLayout(changeScreen.launcher);
                    LinearLayout.LayoutParams pinPanelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    changeScreen.changeLayout.setLayoutParams(pinPanelParams);
                    // Color 0 is fully transparent, so the rowColor background of the outer layout
                    // shows through the digit panel.
                    changeScreen.changeLayout.setBackgroundColor(0);
                    changeScreen.changeLayout.setGravity(Gravity.CENTER);
                    changeScreen.changeLayout.setOrientation(LinearLayout.VERTICAL);

                    changeScreen.titleView = new TextView(changeScreen.launcher);
                    LinearLayout.LayoutParams promptParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    promptParams.setMargins(0, changeScreen.spacing, 0, 0);
                    changeScreen.titleView.setLayoutParams(promptParams);
                    changeScreen.titleView.setGravity(Gravity.CENTER);
                    changeScreen.titleView.setTextColor(Color.parseColor("#" + changeScreen.titleTextColor));
                    LauncherHelper.styleText(changeScreen.titleView, 14, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    TextView promptText = changeScreen.titleView;
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(changeScreen.launcher, R.string.enterNewPasstoset, promptText);
                    // Half a spacing below the prompt plus the half-spacing top margin of the
                    // digit box gives one spacing between them, 18 plus 18 = 36 px at width 1080.
                    changeScreen.titleView.setPadding(0, 0, 0, changeScreen.spacing / 2);
                    changeScreen.changeLayout.addView(changeScreen.titleView);

                    // Outlined box holding the four digit placeholders
                    LinearLayout digitBox = new LinearLayout(changeScreen.launcher);
                    // The box is boxHeight narrower than the screen and boxHeight/6 + boxHeight/2
                    // tall. At width 1080 that is 1080 - 180 = 900 px wide and 30 + 90 = 120 px
                    // high.
                    int boxWidth = changeScreen.screenWidth;
                    int inset = changeScreen.boxHeight;
                    int halfInset = inset / 2;
                    int boxHeight = inset / 6 + halfInset;
                    LinearLayout.LayoutParams digitBoxParams = new LinearLayout.LayoutParams(boxWidth - inset, boxHeight);
                    digitBoxParams.setMargins(0, changeScreen.spacing / 2, 0, 0);
                    digitBox.setLayoutParams(digitBoxParams);
                    digitBox.setGravity(Gravity.CENTER);
                    digitBox.setOrientation(LinearLayout.HORIZONTAL);
                    GradientDrawable drawable = new GradientDrawable();
                    // The 2-pixel outline uses titleTextColor, so the box matches the prompt and
                    // the placeholder text. The corner radius of 10 rounds its corners.
                    drawable.setStroke(2, Color.parseColor("#" + changeScreen.titleTextColor));
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(10.0F);
                    digitBox.setBackgroundDrawable(drawable);
                    changeScreen.changeLayout.addView(digitBox);

                    changeScreen.digitView1 = new TextView(changeScreen.launcher);
                    LinearLayout.LayoutParams digit1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    changeScreen.digitView1.setLayoutParams(digit1Params);
                    changeScreen.digitView1.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(changeScreen.digitView1, 14, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    // Each placeholder starts as "_". The four views are stored in digitView1 to
                    // digitView4 on the shared screen rather than in locals, so the keypad
                    // listeners built below can reach them.
                    changeScreen.digitView1.setText("_");
                    digitBox.addView(changeScreen.digitView1);

                    changeScreen.digitView2 = new TextView(changeScreen.launcher);
                    LinearLayout.LayoutParams digit2Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int margin = changeScreen.spacing;
                    // The margins make every gap exactly one spacing: view 2 has spacing on both
                    // sides and view 3 on its right only. That gives gaps of 36 px between 1 and
                    // 2, 2 and 3, and 3 and 4 at width 1080.
                    digit2Params.setMargins(margin, 0, margin, 0);
                    changeScreen.digitView2.setLayoutParams(digit2Params);
                    changeScreen.digitView2.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(changeScreen.digitView2, 14, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    changeScreen.digitView2.setText("_");
                    digitBox.addView(changeScreen.digitView2);

                    changeScreen.digitView3 = new TextView(changeScreen.launcher);
                    LinearLayout.LayoutParams digit3Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    digit3Params.setMargins(0, 0, changeScreen.spacing, 0);
                    changeScreen.digitView3.setLayoutParams(digit3Params);
                    changeScreen.digitView3.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(changeScreen.digitView3, 14, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    changeScreen.digitView3.setText("_");
                    digitBox.addView(changeScreen.digitView3);

                    changeScreen.digitView4 = new TextView(changeScreen.launcher);
                    LinearLayout.LayoutParams digit4Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    digit4Params.setMargins(0, 0, 0, 0);
                    changeScreen.digitView4.setLayoutParams(digit4Params);
                    changeScreen.digitView4.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(changeScreen.digitView4, 14, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    changeScreen.digitView4.setText("_");
                    digitBox.addView(changeScreen.digitView4);
                    // The digit panel is added to the scrolling column before the keypad, so it
                    // sits above it.
                    scrollContent.addView(changeScreen.changeLayout);

                    // Numeric keypad
                    changeScreen.confirmLayout = new LinearLayout(changeScreen.launcher);
                    LinearLayout.LayoutParams keypadParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    changeScreen.confirmLayout.setLayoutParams(keypadParams);
                    changeScreen.confirmLayout.setBackgroundColor(0);
                    changeScreen.confirmLayout.setOrientation(LinearLayout.VERTICAL);

                    LinearLayout row1 = new LinearLayout(changeScreen.launcher);
                    // Each row is screenWidth wide and holds three keys of keyWidth, a quarter of
                    // the width each, so the keys use three quarters of the row and CENTER gravity
                    // splits the rest. At 1080 px that is 810 px of keys and 135 px on each side.
                    row1.setLayoutParams(new LinearLayout.LayoutParams(changeScreen.screenWidth, changeScreen.keyHeight));
                    row1.setGravity(Gravity.CENTER);
                    row1.setOrientation(LinearLayout.HORIZONTAL);
                    changeScreen.confirmLayout.addView(row1);
                    // The listener codes, not the labels, identify the keys, and they do not
                    // follow key order: digits 1 to 8 use codes 6 to 13, digit 9 uses 0, back 1,
                    // digit 0 uses 2, clear 3, continue 4 and the arrow icon 5. Changing a code
                    // changes which action that key runs.
                    changeScreen.createKeyButton(row1, "1", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 6));
                    changeScreen.createKeyButton(row1, "2", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 7));
                    changeScreen.createKeyButton(row1, "3", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 8));

                    LinearLayout row2 = new LinearLayout(changeScreen.launcher);
                    row2.setLayoutParams(new LinearLayout.LayoutParams(changeScreen.screenWidth, changeScreen.keyHeight));
                    row2.setGravity(Gravity.CENTER);
                    row2.setOrientation(LinearLayout.HORIZONTAL);
                    changeScreen.confirmLayout.addView(row2);
                    changeScreen.createKeyButton(row2, "4", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 9));
                    changeScreen.createKeyButton(row2, "5", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 10));
                    changeScreen.createKeyButton(row2, "6", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 11));

                    LinearLayout row3 = new LinearLayout(changeScreen.launcher);
                    row3.setLayoutParams(new LinearLayout.LayoutParams(changeScreen.screenWidth, changeScreen.keyHeight));
                    row3.setOrientation(LinearLayout.HORIZONTAL);
                    row3.setGravity(Gravity.CENTER);
                    changeScreen.confirmLayout.addView(row3);
                    changeScreen.createKeyButton(row3, "7", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 12));
                    changeScreen.createKeyButton(row3, "8", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 13));
                    changeScreen.createKeyButton(row3, "9", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 0));

                    LinearLayout row4 = new LinearLayout(changeScreen.launcher);
                    row4.setLayoutParams(new LinearLayout.LayoutParams(changeScreen.screenWidth, changeScreen.keyHeight));
                    row4.setGravity(Gravity.CENTER);
                    row4.setOrientation(LinearLayout.HORIZONTAL);
                    changeScreen.confirmLayout.addView(row4);
                    // The bottom row places the back and clear keys, both labelled from string
                    // resources, on either side of the 0 key.
                    changeScreen.createKeyButton(row4, changeScreen.launcher.getResources().getString(R.string.back), changeScreen.keyWidth, changeScreen.keyHeight)
                            .setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 1));
                    changeScreen.createKeyButton(row4, "0", changeScreen.keyWidth, changeScreen.keyHeight).setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 2));
                    changeScreen.createKeyButton(row4, changeScreen.launcher.getResources().getString(R.string.clr), changeScreen.keyWidth, changeScreen.keyHeight)
                            .setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 3));
                    scrollContent.addView(changeScreen.confirmLayout);

                    // Confirmation panel, hidden until the new password is saved
                    changeScreen.mainLayout = new LinearLayout(changeScreen.launcher);
                    RelativeLayout.LayoutParams successParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    successParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    changeScreen.mainLayout.setLayoutParams(successParams);
                    changeScreen.mainLayout.setBackgroundColor(Color.parseColor("#" + changeScreen.rowColor));
                    // GONE both hides the confirmation panel and removes it from layout, so only
                    // the keypad column takes space in content until something makes the panel
                    // visible.
                    changeScreen.mainLayout.setVisibility(View.GONE);
                    changeScreen.mainLayout.setGravity(Gravity.CENTER);
                    changeScreen.mainLayout.setOrientation(LinearLayout.VERTICAL);
                    // The panel is added to content, not to the scrolling column. It is centered
                    // in the same area as the column and drawn after it.
                    content.addView(changeScreen.mainLayout);

                    TextView changedText = new TextView(changeScreen.launcher);
                    // The message is 80 percent of the screen width, 864 px at 1080, and allows up
                    // to three lines, so a long passChanged text wraps instead of widening the
                    // panel.
                    int changedWidth = changeScreen.screenWidth * 80 / 100;
                    RelativeLayout.LayoutParams changedParams = new RelativeLayout.LayoutParams(changedWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    changedText.setLayoutParams(changedParams);
                    changedParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    changedText.setPadding(0, 0, 0, changeScreen.spacing * 2);
                    changedText.setText(changeScreen.launcher.getResources().getString(R.string.passChanged));
                    changedText.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(changedText, 20, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    changeScreen.mainLayout.addView(changedText);
                    changedText.setMaxLines(3);

                    TextView continueButton = new TextView(changeScreen.launcher);
                    int continueWidth = changeScreen.screenWidth * 45 / 100;
                    // The continue button is 45 percent of the width by 7 percent of the height:
                    // 486 by 134 px on a 1080 by 1920 screen, with 134.4 truncated to 134.
                    int continueHeight = changeScreen.screenHeight * 7 / 100;
                    RelativeLayout.LayoutParams continueParams = new RelativeLayout.LayoutParams(continueWidth, continueHeight);
                    continueButton.setLayoutParams(continueParams);
                    continueParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    continueButton.setText(changeScreen.launcher.getResources().getString(R.string.continu));
                    continueButton.setGravity(Gravity.CENTER);
                    LauncherHelper.styleText(continueButton, 16, changeScreen.textSize, changeScreen.titleTextColor, changeScreen.typeface, 0);
                    changeScreen.mainLayout.addView(continueButton);
                    continueButton.setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 4));
                    LauncherHelper.setRoundedBackground(continueButton, "00000000", changeScreen.titleTextColor, changeScreen.spacing / 6, 7);
                    // arrowIcon is not created in this branch, so it must already be non-null by
                    // this point for this call to succeed.
                    changeScreen.arrowIcon.setOnClickListener(new ChangePasswordKeypadListener(changeScreen, 5));
                    // The tree is shown only after it is complete, as an overlay of root tagged
                    // RESET_PASSWORD. Returning here skips the mismatch handling below.
                    LauncherHelper.showOverlayView(changeScreen.root, "RESET_PASSWORD");
                    return;
                }
                ((TextView) screen2.secondary).setVisibility(View.VISIBLE);
                Toast.makeText(screen2.host, screen2.launcher.getResources().getString(R.string.answerDoesnotMAtch), Toast.LENGTH_LONG).show();
                return;
            default:
                Launcher.lock.getClass();
                // Any action other than 0 or 1 ends here by calling clearOverlays on the launcher
                // instance.
                Launcher.instance.clearOverlays();
                return;
        }
    }
}
