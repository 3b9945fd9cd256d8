/*
 * Runs the confirmed choice from the theme popups. Actions 0 and 1 delete the saved snapshot of
 * themeNo and apply it through ThemeSettingsDialog.deleteTheme. Any other action first snapshots
 * the current layout and then applies themeNo.
 */
package app.theme.dialog;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;

public final class ThemeConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final ThemeSettingsDialog owner;
    public final int themeNo;

    public ThemeConfirmClickListener(ThemeSettingsDialog owner, int themeNo, int action) {
        this.action = action;
        this.owner = owner;
        this.themeNo = themeNo;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ThemeSettingsDialog.deleteTheme(owner, themeNo);
                break;
            case 1:
                ThemeSettingsDialog.deleteTheme(owner, themeNo);
                break;
            default:
                // store the current home screen and widgets under the current theme number
                int currentTheme = AppContext.getInstance().prefs.getThemeNumber();
                SQLiteDatabase db = Launcher.database.database;
                // Deleting before inserting replaces the earlier snapshot for this theme number
                // instead of adding a second copy. SELECT *, n appends the number after home's
                // columns, so theme must have home's columns followed by theme_no; widget_backup
                // relates to widget the same way.
                db.execSQL("DELETE FROM theme WHERE theme_no = " + currentTheme);
                db.execSQL("INSERT INTO theme SELECT *, " + currentTheme + "  FROM home");
                int widgetTheme = AppContext.getInstance().prefs.getThemeNumber();
                SQLiteDatabase widgetDb = Launcher.database.database;
                widgetDb.execSQL("DELETE FROM widget_backup WHERE theme_no = " + widgetTheme);
                widgetDb.execSQL("INSERT INTO widget_backup SELECT *, " + widgetTheme + "  FROM widget");
                new ThemeApplyTask(owner, themeNo).execute(new Void[0]);
        }
    }
}
