/*
 * Reacts to a tap in one of three ways, chosen by kind and fed by value. Kind 0 writes value as
 * the system screen-off timeout and rebuilds the ScreenTimeoutPanel's option rows. Kind 1 takes
 * entry value of the controller's actions list as a color string. Any other kind deletes the
 * gallery URI at index value from the database and reloads the adapter's list from the database.
 */
package app.widget4;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import app.drawer3.AppsAdapter;
import app.db.LauncherDatabase;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import dralavo.LauncherItemController;

import app.common.AppConfig;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The parameter order is value, kind, target, which differs from the field order;
     * ScreenTimeoutPanel passes (timeout, 0, this), for example.
     */
    public ActionClickListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ScreenTimeoutPanel panel = (ScreenTimeoutPanel) target;
                Context context = panel.launcher;
                AppConfig config = LauncherHelper.instance;
                try {
                    // Without the write-settings grant, no value is written and
                    // LauncherHelper.openWriteSettings is called instead.
                    if (!Settings.System.canWrite(context)) {
                        LauncherHelper.openWriteSettings(context);
                    } else {
                        Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", value);
                    }
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                }
                // The timeout is read back from the system so the highlight matches what is really
                // stored, and then the rows are rebuilt; if the write was skipped, the old value
                // stays highlighted.
                panel.loadScreenTimeout();
                ((LinearLayout)panel.container).removeAllViews();
                panel.addTimeoutOptions();
            }
            break;
            case 1: {
                LauncherItemController controller = (LauncherItemController) target;
                // The same actions entry is stored on the app and drawn on the slot view, so the
                // two stay in step.
                controller.app.color = (String) controller.actions.get(value);
                controller.slotView.setBackColor((String) controller.actions.get(value));
            }
            break;
            default: {
                AppsAdapter adapter = (AppsAdapter)target;
                LauncherDatabase database = Launcher.database;
                ArrayList<Uri> items = (ArrayList) adapter.items;
                // value is an index into the adapter's URI list as it stood when the listener was
                // made.
                String uri = items.get(value).toString();
                String escaped = DatabaseUtils.sqlEscapeString(uri);
                Cursor cursor = database.database.query(true, "gallery", new String[]{"uri"}, "uri = " + escaped + "", null, null, null, null, null);
                String exist = null;
                // The loop keeps the uri of the last matched row, so the DELETE runs only when at
                // least one row matched.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    exist = cursor.getString(0);
                    cursor.moveToNext();
                }
                if (exist != null) {
                    database.database.execSQL("DELETE FROM " + "gallery" + " WHERE " + "uri" + " = " + escaped + "");
                }
                cursor.close();
                ((ArrayList<Uri>) adapter.items).clear();
                adapter.items = Launcher.database.getGalleryUris();
                Launcher.lock.getClass();
                Launcher.instance.galleryUris = (ArrayList<Uri>) adapter.items;
                Launcher.requestCounter.set(0);
                adapter.notifyDataSetChanged();
                AppContext instance = AppContext.getInstance();
                instance.itemCache.update();
            }
        }
    }
}
