/*
 * One click listener serving two actions, chosen by kind at construction; target and listener are
 * typed only as Object and cast in onClick. Kind 0 runs a wrapped listener and then dismisses its
 * snackbar. Any other kind stores a launcher item's component key as the default music preference
 * and then goes back.
 */
package app.snackbar;

import android.view.View;

import app.dock.ViewRemover;
import app.launcher.AppContext;
import app.launcher.LauncherItem;

import com.quavitec.darkfusionlauncher.R;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object listener;
    public final int kind;

    public ActionClickListener(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the default path, so target must then be a ViewRemover and
        // listener a LauncherItem, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                AccessibleSnackbar accessibleSnackbar = (AccessibleSnackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) listener;
                accessibleSnackbar.getClass();
                onClickListener.onClick(v);
                // Dismissal happens only after the wrapped listener has returned, with event code
                // 1.
                accessibleSnackbar.dispatchDismiss(1);
                break;
            }
            default: {
                ViewRemover viewRemover = (ViewRemover) target;
                LauncherItem launcherItem = (LauncherItem) listener;
                viewRemover.getClass();
                AppContext.getInstance().dataManager.loadSongs();
                AppContext.getInstance().prefs.put(R.string.pref_key__cc_default_music_pkgact, launcherItem.componentKey);
                viewRemover.handleBack();
                break;
            }
        }
    }
}
