package arrange;

import android.widget.LinearLayout;

import app.launcher.LauncherItem;
import app.launcher.panel.SettingsPanel;

/** The widget editor page (LauncherActionListener, ICON_ARRANGE): a settings page with the widget's preview. */
public final class IconArrangeEditor extends SettingsPanel {
    /** The widget being edited. */
    public LauncherItem item;
    /** Told of the editor's changes (the editor itself). */
    public Object listener;
    /**
     * The layout that holds the preview of the widget being edited.
     */
    public LinearLayout previewContainer;
}
