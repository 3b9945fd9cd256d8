/*
 * Handles two kinds of taps, chosen by the action code given to the constructor. Action 0 empties
 * the song list that a MusicListFragment's adapter also holds and covers the screen with a loading
 * overlay. It then asks the data manager to reload songs, leaving a ColorChangeListener on it for
 * the result. Any other code treats the owner as an IconPackFragment. It saves the chosen icon
 * pack name and XML name when both are given, clears pending text, reloads icons and registers a
 * ColorChangeListener on the icon manager.
 */
package app.music.list;

import android.view.View;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.iconpack.IconPackFragment;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

import listeners.ColorChangeListener;
import app.iconpack2.BitmapCache;
import app.iconpack2.IconPackState;

import java.io.Serializable;
import java.util.List;

public final class ListClickListener implements View.OnClickListener {

   /**
    * For icon-pack taps this holds the XML name string that is saved to preferences.
    */
   public final Object extra;
   public final SettingsPanel owner;
   /**
    * For action 0 this is the song list that the fragment's adapter also displays. For other
    * actions it is the icon pack name.
    */
   public final Object payload;
   public final int action;

   public ListClickListener(SettingsPanel panel, Serializable value, Object object, int type) {
      action = type;
      owner = panel;
      payload = value;
      extra = object;
   }

   @Override
   public void onClick(View v) {
      switch (action) {
         case 0:
            // Clearing the list before notifying makes the adapter show zero rows at once, so old
            // songs disappear while the reload runs.
            final List<Song> p = (List<Song>) payload;

            if (p != null) {
               p.clear();
            }

            MusicListFragment fragment = (MusicListFragment) owner;

            if (fragment.adapter != null) {
               fragment.adapter.notifyDataSetChanged();
            }

            RelativeLayout layout = new RelativeLayout(fragment.launcher);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.setLayoutParams(params);

            layout.addView(LauncherHelper.createLoadingLayout(fragment.launcher, fragment.screenWidth, fragment.margin, fragment.launcher.getResources().getString(R.string.loading), "#80000000", "#FFFFFF"));
            fragment.showOverlay(layout);

            // The listener is set before loadSongs is called, so it is already in place when
            // loading reports back.
            AppContext.getInstance().dataManager.listHolder = new ColorChangeListener(this, 8);
            AppContext.getInstance().dataManager.loadSongs();
            break;

         default:
            IconPackFragment fragment1 = (IconPackFragment) owner;
            final String packNameString = (String) payload;
            final String xmlString = (String) extra;

            fragment1.loadingView.setVisibility(View.VISIBLE);

            IconPackState.loading = false;

            // Preferences and launcher state change only when both names are present. Otherwise
            // the icons are reloaded using the pack that is already stored.
            if (packNameString != null && xmlString != null) {
               IconPackState.packName = packNameString;
               Launcher.lock.getClass();
               Launcher.instance.iconPackName = packNameString;
               AppContext.getInstance().prefs.putString(R.string.pref_key__icon_pack_name, packNameString);
               fragment1.prefs.putString(R.string.pref_key__iconpack_xml_name, xmlString);
            }

            AppContext.getInstance().iconManager.getClass();

            Launcher.pendingTextCache.clear();

            BitmapCache iconManager = AppContext.getInstance().iconManager;
            iconManager.getClass();
            Launcher.pendingTextCache.clear();
            iconManager.reloadIcons();

            // Stores -1 as the icon pack number once the reload has been requested.
            fragment1.prefs.putInt(R.string.pref_key__icon_pack_no, -1);
            AppContext.getInstance().iconManager.changeListener = new ColorChangeListener(fragment1, 11);
            break;
      }
   }
}
