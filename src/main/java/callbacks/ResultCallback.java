package callbacks;

import android.app.Activity;

import com.quavitec.darkfusionlauncher.R;

import app.lock.HiddenAppsFragment;
import app.tasks.BackgroundTask;

/**
 * What runs when a screen's activity result comes back (Launcher.credentialCallback). Kind 10: the
 * device credential was confirmed for the hidden apps page (request 241), so its list loads. Kind 11:
 * it was confirmed from the page's menu (LockDialogClickListener), so the hidden-apps lock is on.
 */
public final class ResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Only RESULT_OK acts. A cancelled or failed confirmation leaves the list unloaded and the
     * lock setting unchanged.
     */
    public void onResult(int resultCode) {
        if (kind == 10 && resultCode == Activity.RESULT_OK) {
            new BackgroundTask((HiddenAppsFragment) owner, 1).execute(new String[0]);
        }
        // Both kinds cast owner to HiddenAppsFragment, so any other owner throws
        // ClassCastException.
        if (kind == 11 && resultCode == Activity.RESULT_OK) {
            ((HiddenAppsFragment) owner).prefs.setBoolean(R.string.pref_key__is_hidden_app_lock_done, true);
        }
    }
}
