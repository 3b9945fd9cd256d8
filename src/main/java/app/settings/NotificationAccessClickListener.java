/*
 * Click handler whose action 0 dismisses popups and opens the notification-listener access
 * settings; any other value defers to the handler's handleBack.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.hidden.ColumnChangeHandler;

public final class NotificationAccessClickListener implements View.OnClickListener {
  public final int action;
  public final ColumnChangeHandler handler;

  public NotificationAccessClickListener(ColumnChangeHandler handler, int i) {
    this.action = i;
    this.handler = handler;
  }

  @Override
  public final void onClick(View v) {
    int i = this.action;
    ColumnChangeHandler handler = this.handler;
    switch (i) {
      case 0:
        Launcher.instance.dismissPopups();
        Intent intent = new Intent();
        intent.setAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the resolveActivity check skips the launch
        // on devices without such a screen instead of throwing ActivityNotFoundException.
        intent.addFlags(268435456);
        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
          Launcher.instance.startActivity(intent);
        }
        return;
      default:
        handler.handleBack();
        return;
    }
  }
}
