/*
 * Represents one row in the list of apps that can be picked for a default-app setting, and saves
 * the user's pick when the row is tapped. A tap reads the row's position from a view tag that
 * `DefaultAppAdapter.onBindViewHolder` sets. It then uses the adapter's `key` to choose one pair
 * of preferences: calculator, camera or clock. Into that pair it writes the app's component key
 * and label. Finally it asks the adapter's host to refresh.
 */
package defaultapp;

import android.view.View;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseViewHolder;

import app.launcher.AppContext;
import app.launcher.LauncherItem;

import app.listeners.RefreshCallback;

public final class AppSelectorViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final DefaultAppAdapter adapter;
    public final ConfiguredAppView appView;

    public AppSelectorViewHolder(DefaultAppAdapter context, LinearLayout ml1) {
        super(ml1);
        adapter = context;
        // Assumes the row's first child is the `ConfiguredAppView` the adapter adds in mode 0; any
        // other child makes this cast throw.
        appView = (ConfiguredAppView) ml1.getChildAt(0);
        ml1.setOnClickListener(this);
    }
    
    @Override
    public final void onClick(View p1) {
        DefaultAppAdapter a = adapter;
        try {
            // Unboxing throws if the row was never bound and carries no position tag; the empty
            // catch below absorbs that.
            final int intPosition = (Integer) p1.getTag(R.string.TAG_POSITION);
            final String settingId = (String)a.key;
            int n = -1;
            // Switches on the hash first and confirms with `equals`, so two ids that share a hash
            // still cannot be confused. An unknown id leaves `n` at -1: nothing is written, but
            // the refresh still runs.
            switch (settingId.hashCode()) {
                case 2007501630:
                    if (settingId.equals("DEFAULTCALCULATORAPP")) {
                        n = 0;
                        break;
                    }
                    break;
                case -166060940:
                    if (settingId.equals("DEFAULTCLOCKAPP")) {
                        n = 2;
                        break;
                    }
                    break;
                case -260297797:
                    if (settingId.equals("DEFAULTCAMERAAPP")) {
                        n = 1;
                        break;
                    }
                    break;
            }
            // For example, a key of "DEFAULTCLOCKAPP" gives `n` = 2, so the clock preference pair
            // receives the tapped app's component key and label.
            switch (n) {
                case 2:
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_clock_pkgact, ((LauncherItem)a.apps.get(intPosition)).getComponentKey());
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_clock_appname, ((LauncherItem)a.apps.get(intPosition)).label);
                    break;
                case 1:
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_camera_pkgact, ((LauncherItem)a.apps.get(intPosition)).getComponentKey());
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_camera_appname, ((LauncherItem)a.apps.get(intPosition)).label);
                    break;
                case 0:
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_calculator_pkgact, ((LauncherItem)a.apps.get(intPosition)).getComponentKey());
                    AppContext.getInstance().prefs.putString(R.string.pref_key__cc_default_calculator_appname, ((LauncherItem)a.apps.get(intPosition)).label);
                    break;
            }
            ((RefreshCallback) a.host).refresh();
        } catch (Exception x) {
        }
    }
}
