package launcher.home.layout;

import app.launcher.badge.OnColorSelectListener;
import app.toggle.ControlCenterVisibilityListener;

/**
 * One listener for several views; kind says which: 9 custom folder colour from the colour dialog
 * (FolderColorPage, through its OptionClickListener), 13 control-centre button toggle (PagePanel),
 * 11 icon-pack colour palette (IconPackScreen; the palette's touch handler reads target),
 * 14 custom theme colour from the colour dialog (ThemeColorPanel, through its ThemeClickListener).
 */
public class ColorSelectListener implements ControlCenterVisibilityListener, OnColorSelectListener {
    public final int kind;
    public Object target;

    public ColorSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
