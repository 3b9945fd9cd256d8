/*
 * Runs the hidden-apps settings page. The apps field holds every app row, and a row click can name
 * one app in pendingPackage to un-hide. saveHiddenApps turns the rows' flags into the hidden-apps
 * table, clears the pending one, updates recent apps in memory and in the database, and shows
 * emptyView when none stay hidden. handleBack saves when it closes the recent list, and
 * createAppRow builds styled icon-and-label rows.
 */
package app.lock;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BackHandler;
import app.db.LauncherDatabase;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.panel.SettingsPanel;
import app.tasks.BackgroundTask;
import defaultapp.DefaultAppAdapter;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

public final class HiddenAppsFragment extends SettingsPanel implements BackHandler {
  /**
   * Full list of LauncherItem rows on the page; saveHiddenApps reads the resizable flag of each
   * one as its hidden state.
   */
  public List apps;
  public RecyclerView appList;
  public DefaultAppAdapter adapter;
  public HiddenAppsFragment parentFragment;
  public RecyclerView recentAppsList;
  public ImageView arrowView;
  public TextView emptyView;
  public RelativeLayout listPanel;
  public RelativeLayout secondaryPanel;
  public RelativeLayout dialogRoot;
  /**
   * Component key to un-hide at the next saveHiddenApps; it is reset to the empty string once a
   * matching item is found.
   */
  public String pendingPackage;
  public RelativeLayout promptPanel;

  @Override
  public final boolean hasSavedState() {
    AppContext.getInstance().iconManager.reloadIcons();
    LauncherHelper.clearOverlays();
    return false;
  }

  @Override
  public final boolean handleBack() {
    // Back closes the innermost open layer first: the overlay, then the recent list, and only then
    // the whole panel. While the page stays, it takes the next Back again.
    if (this.overlay.getVisibility() == View.VISIBLE) {
      this.hide();
      Launcher.instance.backHandler = this;
      return true;
    }
    // Closing the recent list saves first, so choices made there are written before the list goes
    // away.
    if (this.recentAppsList.getVisibility() == View.VISIBLE) {
      this.saveHiddenApps();
      this.recentAppsList.setVisibility(View.GONE);
      this.arrowView.setVisibility(View.VISIBLE);
      Launcher.instance.backHandler = this;
      return true;
    }
    // Every path returns true, so this handler always consumes Back.
    AppContext.getInstance().iconManager.reloadIcons();
    Launcher.instance.closeSettingsPanel();
    Launcher.instance.refreshHome();
    return true;
  }

  /**
   * Rebuilds the hidden-apps table from the items flagged hidden (LauncherItem.resizable, as BackgroundTask loads them), and drops those items
   * from recent apps.
   */
  public final void saveHiddenApps() {
    final LauncherDatabase db = Launcher.database;
    HashSet<String> recentApps;
    // Distinct package and activity pairs from recent apps, joined as "package/activity" to match
    // getComponentKey(); an empty table leaves recentApps null and skips all recent-app removal.
    final Cursor c = db.database.query(true, "TAB_RECENT_APPS", new String[] { "COL_RECENT_APPS_PACKG", "COL_RECENT_APPS_ACTIVITY" }, null, null, null, null, null, null);
    if (c.getCount() == 0) {
      c.close();
      recentApps = null;
    } else {
      recentApps = new HashSet<>();
      c.moveToFirst();
      while (!c.isAfterLast()) {
        recentApps.add(c.getString(0) + '/' + c.getString(1));
        c.moveToNext();
      }
      c.close();
    }
    // This local apps shadows the field: it collects only hidden items that also appear in the
    // recent table, while this.apps stays the full list.
    final ArrayList<LauncherItem> apps = new ArrayList<>();
    final ArrayList<LauncherItem> hidden = new ArrayList<>();
    final HashSet<String> hiddenApps = new HashSet<>();
    for (int i = 0; i < this.apps.size(); i++) {
      // The pending item is un-hidden and skipped even if its flag was set. Clearing
      // pendingPackage makes later items with the same key follow their own flag. Example:
      // pendingPackage "p/A" and a hidden item "p/A" end with resizable false and no row written.
      if (((LauncherItem) this.apps.get(i)).getComponentKey().equals(this.pendingPackage)) {
        ((LauncherItem) this.apps.get(i)).resizable = false;
        this.pendingPackage = "";
      } else if (((LauncherItem) this.apps.get(i)).resizable) {
        final LauncherItem item = new LauncherItem();
        item.label = ((LauncherItem) this.apps.get(i)).label;
        item.className = ((LauncherItem) this.apps.get(i)).className;
        item.packageName = ((LauncherItem) this.apps.get(i)).packageName;
        item.setComponentKey(((LauncherItem) this.apps.get(i)).packageName + '/' + ((LauncherItem) this.apps.get(i)).className);
        if (recentApps != null && recentApps.contains(((LauncherItem) this.apps.get(i)).getComponentKey())) {
          apps.add(item);
        }
        hidden.add(item);
        hiddenApps.add(((LauncherItem) this.apps.get(i)).getComponentKey());
      }
    }
    // Hidden apps are also taken out of the recent apps list.
    if (apps.size() > 0) {
      // Removes every in-memory recent entry with a matching key, duplicates included; the
      // ListIterator allows removal during the walk.
      for (LauncherItem removed : apps) {
        ListIterator iterator = Launcher.instance.recentApps.listIterator();
        while (iterator.hasNext()) {
          if (((LauncherItem) iterator.next()).getComponentKey().equals(removed.getComponentKey())) {
            iterator.remove();
          }
        }
      }
      // Written only when at least one hidden app was found in the recent table.
      Launcher.database.saveRecentApps(Launcher.instance.recentApps);
    }
    if (hidden.size() > 0) {
      final SQLiteDatabase db2 = db.database;
      // The table is replaced, not merged: clearing it first means un-hidden apps lose their rows.
      db2.execSQL("delete from TAB_HIDDEN_APPS");
      final StringBuilder sql = new StringBuilder();
      final StringBuilder values = new StringBuilder();
      for (int j = 0; j < hidden.size(); ++j) {
        // sqlEscapeString quotes each value and doubles any inner quote, so a label containing an
        // apostrophe still forms valid SQL.
        final String label = DatabaseUtils.sqlEscapeString(((LauncherItem) hidden.get(j)).label);
        final String packageName = DatabaseUtils.sqlEscapeString(((LauncherItem) hidden.get(j)).packageName);
        final String activity = DatabaseUtils.sqlEscapeString(((LauncherItem) hidden.get(j)).className);
        values.append("(");
        values.append(label);
        values.append(",");
        values.append(packageName);
        values.append(",");
        values.append(activity);
        values.append(")");
        // Rows are joined by ",\n" and the last ends with ";", so two hidden apps give
        // ('A','p','a'),\n('B','q','b'); inside one INSERT.
        if (j == hidden.size() - 1) {
          values.append(";");
        } else {
          values.append(",\n");
        }
      }
      if (hidden.size() > 0) {
        db2.execSQL(sql.append("INSERT INTO TAB_HIDDEN_APPS(COL_HIDDEN_APP_NAME,COL_HIDDEN_APPS_PACKG,COL_HIDDEN_APPS_ACTIVITY) VALUES ").append(values).toString());
      }
      new BackgroundTask(this, 1).execute(new String[0]);
    } else {
      db.database.execSQL("delete from TAB_HIDDEN_APPS");
      this.appList.setVisibility(View.GONE);
      this.emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds a row of width by height, aligned to the bottom and centred horizontally, with a tinted
   * icon and a white label. inset is the icon's left margin and is also taken off its width.
   * Example: height 100 and inset 20 give an 80 by 50 icon placed 20 pixels from the left.
   */
  public final RelativeLayout createAppRow(final int inset, final int width, final int height, final int iconRes, final String label) {
    final RelativeLayout root = new RelativeLayout(this.launcher);
    RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(width, height);
    root.setLayoutParams(rootParams);
    rootParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    rootParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    root.setPadding(this.margin * 2, this.margin, this.margin * 2, this.margin);
    LinearLayout content = new LinearLayout(this.launcher);
    content.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    content.setOrientation(LinearLayout.HORIZONTAL);
    content.setGravity(Gravity.CENTER_VERTICAL);
    root.addView(content);
    content.setBackgroundResource(R.drawable.rounded_corner_green);
    ImageView icon = new ImageView(this.launcher);
    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(height - inset, height * 50 / 100);
    iconParams.setMargins(inset, 0, 0, 0);
    iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
    icon.setLayoutParams(iconParams);
    icon.setImageResource(iconRes);
    // rowColor must be hex digits without '#', for example ffffff; parseColor throws
    // IllegalArgumentException otherwise.
    icon.setColorFilter(Color.parseColor("#" + this.rowColor));
    content.addView(icon);
    TextView text = new TextView(this.launcher);
    RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
    textParams.setMargins(inset, 0, 0, 0);
    text.setLayoutParams(textParams);
    text.setText(label);
    text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    LauncherHelper.styleText(text, 14, this.textSize, "ffffff", this.typeface, 1);
    content.addView(text);
    return root;
  }
}
