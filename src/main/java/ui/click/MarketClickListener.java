package ui.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;

import app.rater.AppRaterDialog;

public final class MarketClickListener implements android.view.View.OnClickListener {

    public final AppRaterDialog holder;
    public final int action;

    public MarketClickListener(AppRaterDialog holder, int i)
    {
        action = i;
        this.holder = holder;
    }

    @Override
    public final void onClick(View aView) {
        switch (action) {
            case 0: {
                LauncherHelper.clearOverlays();
                break;
            }
            case 1: {
                LauncherHelper.setRaterState(0, 1);
                LauncherHelper.clearOverlays();
                break;
            }
            default: {
                Launcher.Companion.getClass();
                Context context = Launcher.instance;
                holder.getClass();
                try {
                    Launcher.instance.getClass();
                    Uri uri = Uri.parse("market://details?id=com.quavitec.darkfusionlauncher");
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    LauncherHelper.setRaterState(0, 3);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // This runs after both the success path and the catch, so the overlay closes
                // either way.
                LauncherHelper.clearOverlays();
                break;
            }
        }
    }
}
