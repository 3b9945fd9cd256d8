package launcher.home.layout;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.colorpicker.FolderColorPage;
import app.colorpicker.OptionClickListener;
import app.colorpicker2.ColorPickerListener;
import app.iconpack.IconPackFragment;
import app.launcher.Refreshable;
import app.crop.PagePanel;
import app.theme.ApplyThemeTask;
import app.theme.ThemeClickListener;
import app.launcher.badge.OnColorSelectListener;
import app.toggle.ControlCenterVisibilityListener;

/**
 * One listener for several views; kind says which: 9 custom folder colour from the colour dialog
 * (FolderColorPage, through its OptionClickListener), 13 control-centre button toggle (PagePanel),
 * 11 icon-pack colour palette (IconPackScreen; the palette's touch handler reads target),
 * 14 custom theme colour from the colour dialog (ThemeColorPanel, through its ThemeClickListener),
 * 12 icons reloaded while the icon-pack page is open (IconPackFragment).
 */
public class ColorSelectListener implements ControlCenterVisibilityListener, OnColorSelectListener, ColorPickerListener, Refreshable {
    public final int kind;
    public Object target;

    public ColorSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 13: the control-centre button was switched on or off. */
    public void onToggleChanged(boolean visible) {
        // For kind 13, target must be a PagePanel, or this cast throws ClassCastException.
        PagePanel panel = (PagePanel) target;
        Launcher.instance.showControlToggle = visible;
        ((View) panel.primary).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The colour dialog's OK: kind 9 recolours the folder previews, kind 14 applies the theme colour. */
    @Override
    public void onColorSelected(int color) {
        // Keeps only the low 24 bits and drops alpha: 0xFF336699 becomes "336699", always six
        // upper-case digits.
        String hex = String.format("%06X", color & 0xFFFFFF);
        // Kinds other than 9 and 14 ignore the colour.
        switch (kind) {
            case 9: {
                // target is the dialog's OptionClickListener, and the page is its owner.
                FolderColorPage page = (FolderColorPage) ((OptionClickListener) target).owner;
                page.accentColor2 = hex;
                page.bottomPreview.setBgColor(hex);
                page.rowPreview.setBgColor(hex);
                break;
            }
            case 14:
                // A new task is built on each call because an AsyncTask instance can run only
                // once.
                new ApplyThemeTask(((ThemeClickListener) target).panel, hex).execute(new Void[0]);
                break;
        }
    }

    /**
     * Nothing to undo when the dialog is cancelled.
     */
    @Override
    public void onCancel() {
    }

    /** Kind 12: the icons were reloaded: redraw them and hide the icon-pack page's progress. */
    @Override
    public void refresh() {
        // Redraws the icons before it hides the progress view.
        Launcher.instance.getIconView().refresh();
        ((IconPackFragment) target).loadingView.setVisibility(View.GONE);
    }
}
