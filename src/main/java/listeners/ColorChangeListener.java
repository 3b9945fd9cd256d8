/*
 * Implements many callback interfaces in one class. Each instance serves one kind, and each method
 * casts target to the type its kind expects, so a method reached on an instance of another kind
 * fails with ClassCastException. Values flow one way: from the control's callback into the
 * target's fields, then on to its previews or the launcher.
 */
package listeners;

import android.graphics.RectF;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.colorpicker.CoverItemListener;
import app.colorpicker.FolderColorPage;
import app.colorpicker2.ColorPickerListener;
import app.crop.PagePanel;
import app.drawer.AppClickListener;
import app.iconpack.IconPackFragment;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.Refreshable;
import app.statusbar.OnColorChangeListener;
import app.toggle.SettingsVisibilityListener;
import app.wallpaper.DarknessChangeListener;
import app.wallpaper.WallpaperPanel;
import ui.picker.ColorGridView;
import ui.picker.ThemeSettingsItem;

/**
 * One listener for several views; kind says which: 9 folder transparency (FolderColorPage),
 * 13 settings-button toggle (PagePanel), 14 status-bar icon toggle (StatusBarIconPage; its touch
 * handler updates the page through target), 15 wallpaper darkness (WallpaperPanel), 17 holder of
 * the shared bitmap LruCache (target), 18 widget colour picked in the grid (ThemeSettingsItem),
 * 19 custom colour from the colour dialog (ColorGridView); 5 and 6 drawer cells and rows (showItemMenu),
 * 7 the drawer's volume overlay (target = its root); 11 icons reloaded after a third-party icon pack was
 * applied (IconPackFragment); 12 icon padding slider (IconSettingsPage; the slider updates the page
 * through target).
 */
public class ColorChangeListener implements CoverItemListener, DarknessChangeListener, OnColorChangeListener,
        SettingsVisibilityListener, ColorPickerListener, AppClickListener, Refreshable {
    public static ColorChangeListener instance;
    public final int kind;
    /**
     * Left null by the one-argument constructor. Every method except onCancel and showItemMenu
     * dereferences it, so such instances suit only those two.
     */
    public Object target;

    public ColorChangeListener(int kind) {
        this.kind = kind;
    }

    public ColorChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 9: the folder transparency (two hex digits) changed. */
    public void onColorChanged(String value) {
        FolderColorPage page = (FolderColorPage) target;
        // Stored on the page as well as pushed to both previews, so later reads of
        // transparencyCode see the same value.
        page.transparencyCode = value;
        page.bottomPreview.setTransparencyCode(value);
        page.rowPreview.setTransparencyCode(value);
    }

    /** Kind 15: the wallpaper darkness (two hex digits of black alpha) changed. */
    public void onValueChanged(String value) {
        WallpaperPanel panel = (WallpaperPanel) target;
        panel.wallpaperDarkness = value;
        // The darkness is saved on the panel even before a preview exists. The preview receives
        // it, and a redraw, only when it is present.
        if (panel.previewView != null) {
            panel.previewView.darkness = value;
            panel.previewView.invalidate();
        }
    }

    /** Kind 13: the settings button was switched on or off. */
    public void onToggleChanged(boolean visible) {
        PagePanel panel = (PagePanel) target;
        // Sets a launcher-wide flag, so Launcher.instance must be set. The panel is used only for
        // the view whose visibility follows.
        Launcher.instance.showSettingsToggle = visible;
        ((View) panel.secondary).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Kind 18: a colour (hex without "#") was picked in the grid. */
    public void onColorSelected(String color) {
        ThemeSettingsItem.applyColorCode((ThemeSettingsItem) target, color);
    }

    /** Kind 19: the colour dialog's OK; the colour goes to the grid and its listener. */
    @Override
    public void onColorSelected(int color) {
        ColorGridView grid = (ColorGridView) target;
        // Masking drops alpha, and %06X pads to six upper-case digits: 0xFF12AB34 gives "12AB34",
        // and 0xFF0000FF gives "0000FF".
        String hex = String.format("%06X", color & 0xFFFFFF);
        grid.selectedColor = hex;
        grid.invalidate();
        // The listener must be a ColorChangeListener; its String overload then runs for that
        // listener's own kind, such as 18.
        if (grid.colorSelectListener != null) {
            ((ColorChangeListener) grid.colorSelectListener).onColorSelected(hex);
        }
    }

    /**
     * Cancelling leaves selectedColor and the grid unchanged.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Kinds 5 and 6, a long press on a drawer cell: a home item copied from the app flies from the
     * pressed cell in a drag from the drawer (BaseHelper.startFlyingIcon); the base view shows the
     * menu (App info, Uninstall).
     */
    public void showItemMenu(LauncherItem item, RectF bounds) {
        // Item and bounds pass through unchanged, and nothing here checks the kind.
        app.hidden.BaseHelper.startFlyingIcon(item, bounds);
    }

    /** Kind 11: the icons were reloaded from the new pack: redraw them and close the page's progress. */
    @Override
    public void refresh() {
        // Needs Launcher.instance to be set. The redraw comes before hiding the loading view and
        // clearing overlays.
        Launcher.instance.getIconView().refresh();
        ((IconPackFragment) target).loadingView.setVisibility(View.GONE);
        LauncherHelper.clearOverlays();
    }
}
