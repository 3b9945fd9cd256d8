/*
 * Connects one language row to its click action. A click reads the row's position tag, stores the
 * entry's name and code plus a language-changed flag through LauncherPrefs, then calls
 * LauncherHelper.applyLanguage, shows a short toast, closes overlays and reloads the launcher. If
 * any step throws, the adapter's activity is finished instead.
 */
package ui.language;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseViewHolder;

import app.launcher.LauncherPrefs;
import app.launcher.LauncherHelper;

public final class LanguageViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final TextView titleView;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter adapter, LinearLayout view)
    {
        super(view);
        this.adapter = adapter;

        // Relies on the row from LanguageAdapter.onCreateViewHolder, whose first child is the
        // TextView.
        titleView = (TextView) view.getChildAt(0);

        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        try {
            // Unboxing throws if the tag was never set, which sends control to the catch and
            // finishes the activity.
            int position = (Integer) view.getTag(R.string.TAG_POSITION);
            Context context = adapter.context;
            LauncherPrefs editor = adapter.listener;
            editor.putBoolean(R.string.pref_key__is_language_changed, true);
            editor.putString(R.string.pref_key__language_name, ((LanguageEntry) adapter.languages.get(position)).name);
            editor.putString(R.string.pref_key__language_code, ((LanguageEntry) adapter.languages.get(position)).code);
            LauncherHelper.applyLanguage();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getResources().getString(R.string.languageset), 0).show();
            LauncherHelper.clearOverlays();
            Launcher.Companion.getClass();
            Launcher.instance.reload();

        } catch (Exception e) {
            adapter.activity.finish();
        }
    }
}
