/*
 * Panel whose fields hold the state that the theme popups and the apply task share: the applying
 * flag, the current overlay2 popup and selectedTheme. deleteTheme removes a theme's saved rows
 * before applying it. createDivider builds the 3-pixel rules used in the popups.
 */
package app.theme.dialog;

import android.graphics.Color;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.RsaStringDecryptor;
import app.launcher.panel.SettingsPanel;

/**
 * Theme settings panel with confirmation dialogs for applying or resetting a saved theme.
 * While a theme is being applied, back and dismiss are ignored.
 */
public final class ThemeSettingsDialog extends SettingsPanel implements BackHandler {

    public RelativeLayout container;
    public boolean applying;
    public RelativeLayout overlay2;
    public int selectedTheme;

    // ===== dismiss / handleBack =====

    @Override
    public final boolean hasSavedState() {
        // Returns false on every path; while applying it skips the reload and the overlay
        // clearing, so the progress popup stays.
        if (applying) return false;
        if (RsaStringDecryptor.dirty) {
            Launcher.instance.reload();
        }
        LauncherHelper.clearOverlays();
        return false;
    }

    @Override
    public final boolean handleBack() {
        // Returning true consumes back while applying; when RsaStringDecryptor.dirty is set, back
        // reloads the launcher instead of navigating.
        if (applying) return true;
        if (RsaStringDecryptor.dirty) {
            LauncherHelper.clearOverlays();
            Launcher.instance.reload();
            return true;
        }
        return Launcher.instance.navigateBack();
    }

    // ===== Static: deleteTheme =====

    public static void deleteTheme(ThemeSettingsDialog dlg, int themeNo) {
        // Both saved tables lose their rows for themeNo before the apply task runs.
        Launcher.database.database.execSQL("DELETE  FROM theme WHERE theme_no = " + themeNo);
        Launcher.database.database.execSQL("DELETE  FROM widget_backup WHERE theme_no = " + themeNo);
        new ThemeApplyTask(dlg, themeNo).execute(new Void[0]);
    }

    // ===== createDivider helper =====

    public final RelativeLayout createDivider(int width) {
        RelativeLayout rl = new RelativeLayout(launcher);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(width, 3));
        rl.setBackgroundColor(Color.parseColor("#" + dividerColor));
        return rl;
    }
}
