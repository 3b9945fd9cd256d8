/*
 * Reacts to a check change on one of the font-size page's three radio buttons. When its own button
 * becomes checked, it unchecks the other two. It then stores the font size tied to its mode
 * through FontSizePage.applyFontSize and restyles the page's sample text with the size that
 * Launcher.instance now holds.
 */
package app.ui.fontsize;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;

public final class FontSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatRadioButton firstButton;
    /**
     * 0 selects stored size 0, 1 selects 2, and any other value selects 4.
     */
    public final int mode;
    public final FontSizePage owner;
    public final AppCompatRadioButton secondButton;

    public FontSizeCheckListener(FontSizePage fontSizePage, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, int i) {
        this.mode = i;
        this.owner = fontSizePage;
        this.firstButton = appCompatRadioButton;
        this.secondButton = appCompatRadioButton2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        FontSizePage fontSizePage = this.owner;
        AppCompatRadioButton appCompatRadioButton = this.secondButton;
        AppCompatRadioButton appCompatRadioButton2 = this.firstButton;
        // The size is applied whether z is true or false. When this button is the checked one,
        // unchecking the others can fire their listeners first, but this call's applyFontSize runs
        // after them, so its value is written last.
        switch (i) {
            case 0:
                if (compoundButton.isChecked()) {
                    appCompatRadioButton2.setChecked(false);
                    appCompatRadioButton.setChecked(false);
                }
                fontSizePage.prefs.getClass();
                FontSizePage.applyFontSize(fontSizePage, 0);
                Launcher.Companion.getClass();
                // The size is read back from Launcher.instance, where applyFontSize wrote it, and
                // the page's textSize is kept equal to it.
                int i2 = Launcher.instance.fontSize;
                fontSizePage.textSize = i2;
                LauncherHelper.styleText((TextView) fontSizePage.cachedView, 22, i2, fontSizePage.titleTextColor, fontSizePage.typeface, 0);
                ((TextView) fontSizePage.cachedView).setMaxLines(Integer.MAX_VALUE);
                return;
            case 1:
                if (compoundButton.isChecked()) {
                    appCompatRadioButton2.setChecked(false);
                    appCompatRadioButton.setChecked(false);
                }
                fontSizePage.prefs.getClass();
                FontSizePage.applyFontSize(fontSizePage, 2);
                Launcher.Companion.getClass();
                int i3 = Launcher.instance.fontSize;
                fontSizePage.textSize = i3;
                LauncherHelper.styleText((TextView) fontSizePage.cachedView, 22, i3, fontSizePage.titleTextColor, fontSizePage.typeface, 0);
                ((TextView) fontSizePage.cachedView).setMaxLines(Integer.MAX_VALUE);
                return;
            // Reached by mode 2 as FontSizePage creates it, and by any other mode value.
            default:
                if (compoundButton.isChecked()) {
                    appCompatRadioButton2.setChecked(false);
                    appCompatRadioButton.setChecked(false);
                }
                fontSizePage.prefs.getClass();
                FontSizePage.applyFontSize(fontSizePage, 4);
                Launcher.Companion.getClass();
                int i4 = Launcher.instance.fontSize;
                fontSizePage.textSize = i4;
                LauncherHelper.styleText((TextView) fontSizePage.cachedView, 22, i4, fontSizePage.titleTextColor, fontSizePage.typeface, 0);
                ((TextView) fontSizePage.cachedView).setMaxLines(Integer.MAX_VALUE);
                return;
        }
    }
}
