/*
 * One click handler class for the hidden-apps lock flow, where action selects the effect. Case 4
 * builds a one-item menu and passes it to showOverlay; its entry uses action 7 and so falls into
 * the default branch. That branch clears the stored lock flag, or it asks for the device
 * credential or shows a dialog, depending on whether the device has a secure lock screen. The
 * dialog's buttons reuse this class with actions 0, 1 and 2. The lock state is the preference
 * pref_key__is_hidden_app_lock_done, which case 4 and the default branch both read and reset.
 */
package app.lock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.launcher.LauncherHelper;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;


public final class LockDialogClickListener implements View.OnClickListener {
  /**
   * Values 0, 2, 5 and 6 only call hide(); 1 also opens the system screen for setting a device
   * lock; 3 refreshes home and runs the fragment's Back handling; 4 builds the menu; any other
   * value runs the lock toggle.
   */
  public final int action;
  public final HiddenAppsFragment fragment;

  public LockDialogClickListener(HiddenAppsFragment hiddenAppsFragment, int i) {
    this.action = i;
    this.fragment = hiddenAppsFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    HiddenAppsFragment hiddenAppsFragment = this.fragment;
    switch (i) {
      case 0:
        hiddenAppsFragment.hide();
        return;
      case 1: {
        hiddenAppsFragment.hide();
        // The intent action matches DevicePolicyManager.ACTION_SET_NEW_PASSWORD; the dialog is
        // hidden before the launcher starts it.
        Intent intent = new Intent("android.app.action.SET_NEW_PASSWORD");
        hiddenAppsFragment.launcher.startActivity(intent);
        return;
      }
      case 2:
        hiddenAppsFragment.hide();
        return;
      case 3:
        // Home is refreshed before handleBack, which then closes whichever layer is open.
        Launcher.instance.refreshHome();
        hiddenAppsFragment.handleBack();
        return;
      case 4: {
        // Small menu with a single entry to set or remove the lock.
        RelativeLayout menuRoot = new RelativeLayout(hiddenAppsFragment.launcher);
        // Full-screen catcher: a tap outside the menu box reaches action 6 and dismisses the menu.
        menuRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        menuRoot.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 6));
        RelativeLayout menuBox = new RelativeLayout(hiddenAppsFragment.launcher);
        // The box is half the screen wide and placed by absolute x and y, with y also derived from
        // screenWidth. Example: screenWidth 1080 gives a 540-pixel box at x 540 and y 180, with
        // 21-pixel item padding.
        menuBox.setLayoutParams(new LinearLayout.LayoutParams(hiddenAppsFragment.screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        menuBox.setX(hiddenAppsFragment.screenWidth / 2.0f);
        menuBox.setY(hiddenAppsFragment.screenWidth / 6.0f);
        menuRoot.addView(menuBox);
        GradientDrawable menuBackground = new GradientDrawable();
        menuBackground.setCornerRadius(0.0f);
        menuBackground.setColor(Color.parseColor("#FFFFFF"));
        menuBackground.setStroke(4, Color.parseColor("#000000"));
        menuBox.setBackground(menuBackground);
        int itemPadding = hiddenAppsFragment.screenWidth / 50;
        TextView textView = new TextView(hiddenAppsFragment.launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(hiddenAppsFragment.screenWidth / 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The label follows the stored flag: remove when a lock is recorded, set otherwise.
        if (hiddenAppsFragment.prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false)) {
          com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(hiddenAppsFragment.launcher, R.string.removePass, textView);
        } else {
          com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(hiddenAppsFragment.launcher, R.string.setPass, textView);
        }
        KeyguardManager keyguardManager = (KeyguardManager) hiddenAppsFragment.host.getSystemService(Context.KEYGUARD_SERVICE);
        // If the device has no secure lock screen, the stored flag is reset and the label forced
        // to set, so the menu does not offer to remove a lock whose device lock is gone. A null
        // KeyguardManager leaves both unchanged.
        if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
          hiddenAppsFragment.prefs.setBoolean(R.string.pref_key__is_hidden_app_lock_done, false);
          com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(hiddenAppsFragment.launcher, R.string.setPass, textView);
        }
        textView.setGravity(Gravity.CENTER);
        LauncherHelper.styleText(textView, 16, hiddenAppsFragment.textSize, "000000", hiddenAppsFragment.typeface, 0);
        textView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
        menuBox.addView(textView);
        // The entry has no case of its own; action 7 lands in the default branch.
        textView.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 7));
        hiddenAppsFragment.showOverlay(menuRoot);
        return;
      }
      case 5:
        hiddenAppsFragment.hide();
        return;
      case 6:
        hiddenAppsFragment.hide();
        return;
      default: {
        // Removing a recorded lock only clears the flag; the toast duration 1 is
        // Toast.LENGTH_LONG.
        if (hiddenAppsFragment.prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false)) {
          hiddenAppsFragment.prefs.setBoolean(R.string.pref_key__is_hidden_app_lock_done, false);
          Launcher launcher = hiddenAppsFragment.launcher;
          Toast.makeText(launcher, launcher.getResources().getString(R.string.passRemoved), 1).show();
          hiddenAppsFragment.hide();
        } else {
          KeyguardManager keyguardManager2 = (KeyguardManager) hiddenAppsFragment.host.getSystemService(Context.KEYGUARD_SERVICE);
          // A null KeyguardManager makes this click do nothing, not even hide().
          if (keyguardManager2 != null) {
            if (keyguardManager2.isKeyguardSecure()) {
              // The callback is stored on Launcher before the credential screen starts with
              // request code 241, and the menu is hidden afterwards; the flag itself is not set in
              // this branch.
              Intent createConfirmDeviceCredentialIntent = keyguardManager2.createConfirmDeviceCredentialIntent("Authentication required", "password");
              Launcher.instance.credentialCallback = new callbacks.ResultCallback(hiddenAppsFragment, 11);
              hiddenAppsFragment.host.startActivityForResult(createConfirmDeviceCredentialIntent, 241);
              hiddenAppsFragment.hide();
            } else {
              // No device lock set: explain and offer to set one.
              hiddenAppsFragment.hide();
              int screenWidth = hiddenAppsFragment.screenWidth;
              // Dialog sizes come from screenWidth: at 1080 pixels the card is 864 by 810, spacing
              // is 18, text padding is 21 and text width is 734 (864 * 85 / 100, truncated).
              int dialogWidth = screenWidth * 80 / 100;
              int dialogHeight = screenWidth * 75 / 100;
              int spacing = screenWidth / 60;
              hiddenAppsFragment.dialogRoot = new RelativeLayout(hiddenAppsFragment.launcher);
              hiddenAppsFragment.dialogRoot.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
              // A tap anywhere outside the card hits dialogRoot, which dismisses through action 0.
              hiddenAppsFragment.dialogRoot.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 0));
              RelativeLayout dialogBackground = new RelativeLayout(hiddenAppsFragment.launcher);
              RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
              backgroundParams.addRule(RelativeLayout.CENTER_IN_PARENT);
              dialogBackground.setLayoutParams(backgroundParams);
              // Clickable, so taps inside the card are consumed here instead of falling through to
              // dialogRoot's dismiss listener; the content layout above it is not clickable.
              dialogBackground.setClickable(true);
              hiddenAppsFragment.dialogRoot.addView(dialogBackground);
              LauncherHelper.setCornerBackground(dialogBackground, hiddenAppsFragment.rowColor, "FFFFFF", hiddenAppsFragment.margin / 10, 0);
              LinearLayout content = new LinearLayout(hiddenAppsFragment.launcher);
              RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
              content.setLayoutParams(contentParams);
              content.setGravity(Gravity.CENTER);
              contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
              content.setOrientation(LinearLayout.VERTICAL);
              hiddenAppsFragment.dialogRoot.addView(content);
              int textPadding = screenWidth / 50;
              int textWidth = dialogWidth * 85 / 100;
              TextView titleView = new TextView(hiddenAppsFragment.launcher);
              titleView.setLayoutParams(new LinearLayout.LayoutParams(textWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
              titleView.setText(hiddenAppsFragment.launcher.getResources().getString(R.string.noPassSet));
              titleView.setGravity(Gravity.CENTER);
              // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so lines get 10 dp of extra spacing with a
              // 0.6 multiplier; the message below uses 0.8.
              titleView.setLineSpacing(TypedValue.applyDimension(1, 10.0f, hiddenAppsFragment.launcher.getResources().getDisplayMetrics()), 0.6f);
              LauncherHelper.styleText(titleView, 16, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 0);
              // Title top padding is three times textPadding, 63 at a screen width of 1080.
              titleView.setPadding(textPadding, textPadding * 3, textPadding, textPadding);
              content.addView(titleView);
              titleView.setMaxLines(3);
              TextView messageView = new TextView(hiddenAppsFragment.launcher);
              messageView.setLayoutParams(new LinearLayout.LayoutParams(textWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
              messageView.setText(hiddenAppsFragment.launcher.getResources().getString(R.string.set_phone_lock));
              messageView.setGravity(Gravity.CENTER);
              messageView.setLineSpacing(TypedValue.applyDimension(1, 10.0f, hiddenAppsFragment.launcher.getResources().getDisplayMetrics()), 0.8f);
              LauncherHelper.styleText(messageView, 14, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 0);
              int messagePadding = textPadding * 2;
              // Message padding doubles textPadding on three sides and keeps it single at the
              // bottom: 42, 42, 42 and 21 at 1080.
              messageView.setPadding(messagePadding, messagePadding, messagePadding, textPadding);
              content.addView(messageView);
              messageView.setMaxLines(3);
              LinearLayout buttonRow = new LinearLayout(hiddenAppsFragment.launcher);
              buttonRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
              content.addView(buttonRow);
              // Row padding is 4 * spacing above and 3 * spacing below, 72 and 54 at a screen
              // width of 1080.
              buttonRow.setPadding(0, spacing * 4, 0, spacing * 3);
              buttonRow.setOrientation(LinearLayout.HORIZONTAL);
              buttonRow.setGravity(Gravity.CENTER);
              RelativeLayout continueButton = new RelativeLayout(hiddenAppsFragment.launcher);
              // Each button is a third of the card wide and 5% of screenHeight tall, for example
              // 288 by 108 at 1080 by 2160. Continue shifts left and cancel shifts right by
              // spacing, which opens a gap of 2 * spacing.
              RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(dialogWidth / 3, hiddenAppsFragment.screenHeight * 5 / 100);
              continueButton.setLayoutParams(buttonParams);
              continueButton.setX((float) (-spacing));
              buttonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
              buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
              continueButton.setBackgroundColor(0);
              LauncherHelper.setCornerBackground(continueButton, "00000000", hiddenAppsFragment.titleTextColor, hiddenAppsFragment.margin / 10, 0);
              buttonRow.addView(continueButton);
              TextView continueText = new TextView(hiddenAppsFragment.launcher);
              RelativeLayout.LayoutParams continueTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              continueText.setLayoutParams(continueTextParams);
              continueTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
              continueText.setGravity(Gravity.CENTER);
              com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(hiddenAppsFragment.launcher, R.string.continu, continueText);
              LauncherHelper.styleText(continueText, 14, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 0);
              continueButton.addView(continueText);
              // Continue hides the dialog and opens the system password setup through action 1.
              continueText.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 1));
              RelativeLayout cancelButton = new RelativeLayout(hiddenAppsFragment.launcher);
              // Cancel reuses the same buttonParams object, so changing it resizes both buttons.
              cancelButton.setLayoutParams(buttonParams);
              cancelButton.setX((float) spacing);
              cancelButton.setBackgroundColor(0);
              LauncherHelper.setCornerBackground(cancelButton, "00000000", hiddenAppsFragment.titleTextColor, hiddenAppsFragment.margin / 10, 0);
              buttonRow.addView(cancelButton);
              TextView cancelText = new TextView(hiddenAppsFragment.launcher);
              RelativeLayout.LayoutParams cancelTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
              cancelTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
              cancelText.setLayoutParams(cancelTextParams);
              cancelText.setText(hiddenAppsFragment.launcher.getResources().getString(R.string.cancel));
              cancelText.setGravity(Gravity.CENTER);
              LauncherHelper.styleText(cancelText, 14, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 0);
              cancelButton.addView(cancelText);
              // Cancel only hides the dialog and changes no flag.
              cancelText.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 2));
              hiddenAppsFragment.showOverlay(hiddenAppsFragment.dialogRoot);
            }
          }
        }
        return;
      }
    }
  }
}
