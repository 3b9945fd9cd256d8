/*
 * Reacts to the notification switch in settings by storing its state in the controller's prefs and
 * updating a status label. Turning it on while notification access is missing sends the user to
 * the system notification-listener settings, hiding the settings screen first. In that path the
 * stored flag is set to true either way, and the label is left unchanged. Turning it off marks the
 * label disabled, clears the shared decryptor cache and asks the launcher's settings to apply.
 */
package app.launcher.settings;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.RsaStringDecryptor;

import java.util.HashMap;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final TextView statusView;
    public final SettingsScreen controller;

    public NotificationToggleListener(SettingsScreen controller, TextView statusView) {
        this.controller = controller;
        this.statusView = statusView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TextView statusView = this.statusView;
        if (isChecked) {
            if (SettingsScreen.isNotificationAccessMissing(controller.launcher)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity returns null when no activity handles the action. In that case
                // nothing is started and the settings screen stays visible.
                if (controller.launcher.getPackageManager().resolveActivity(intent, 0) != null) {
                    controller.hide();
                    controller.launcher.startActivity(intent);
                }
                // The pref is set to true whether or not the system screen could be opened and
                // access granted.
                controller.prefs.setBoolean(R.string.pref_key__notification_status, true);
            } else {
                controller.prefs.setBoolean(R.string.pref_key__notification_status, true);
                statusView.setText(controller.launcher.getResources().getString(R.string.enabled));
                statusView.invalidate();
            }
        } else {
            controller.prefs.setBoolean(R.string.pref_key__notification_status, false);
            statusView.setText(controller.launcher.getResources().getString(R.string.disabled));
            statusView.invalidate();
            // The cache is a static field that may be null, so it is cleared only when present.
            HashMap cache = RsaStringDecryptor.cache;
            if (cache != null) {
                cache.clear();
            }
            Launcher.instance.getSettings().apply();
        }
    }
}
