/*
 * Click handler for one app row in the hidden-apps page, where action picks the effect: 0 stores
 * the row's component key in pendingPackage so the following saveHiddenApps call un-hides it, then
 * calls hide(); any other value calls hide(), opens the app's info and clears overlays.
 */
package app.lock;

import android.view.View;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

public final class AppItemClickListener implements View.OnClickListener {
  public final LauncherItem item;
  public final HiddenAppsFragment fragment;
  public final int action;

  public AppItemClickListener(HiddenAppsFragment hiddenAppsFragment, LauncherItem launcherItem, int i) {
    this.action = i;
    this.fragment = hiddenAppsFragment;
    this.item = launcherItem;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    LauncherItem launcherItem = this.item;
    HiddenAppsFragment hiddenAppsFragment = this.fragment;
    switch (i) {
      case 0:
        hiddenAppsFragment.pendingPackage = launcherItem.componentKey;
        hiddenAppsFragment.saveHiddenApps();
        hiddenAppsFragment.hide();
        return;
      default:
        hiddenAppsFragment.hide();
        LauncherHelper.openAppInfo(hiddenAppsFragment.launcher, launcherItem);
        LauncherHelper.clearOverlays();
        return;
    }
  }
}
