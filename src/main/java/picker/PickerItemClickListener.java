package picker;

import android.view.View;

import com.quavitec.darkfusionlauncher.R;

import app.dock.ViewRemover;
import app.launcher.AppContext;
import app.launcher.LauncherItem;

/**
 * A row of the music-player picker the music tile opens (kind 1): the tapped app becomes the
 * default player ("package/activity") and the picker closes.
 */
public final class PickerItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object panel;
    public final Object item;

    public PickerItemClickListener(int kind, Object panel, Object item) {
        this.kind = kind;
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The item cast runs before the preference is written, so a wrong item type saves nothing.
        // The panel cast runs after, so a wrong panel type throws with the key already stored.
        AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_music_pkgact, ((LauncherItem) item).getComponentKey());
        ((ViewRemover) panel).handleBack();
    }
}
