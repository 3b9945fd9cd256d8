package icons;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;
import app.launcher.LauncherItem;
import factory.ItemViewFactory;

/**
 * Builds the view of an item that is dragged in from outside the home grid (BaseHelper.startFlyingIcon):
 * bind makes the item's view, kept in image.
 */
public final class IconResolver {
    /**
     * image is null until bind runs.
     */
    public final Launcher launcher;
    public final boolean showLabel;
    public final int mode;
    public AnimatedCellView image;

    public IconResolver(Launcher launcher, LauncherItem item, boolean showLabel, int mode) {
        this.launcher = launcher;
        this.showLabel = showLabel;
        this.mode = mode;
    }

    /**
     * Each call replaces image with a newly built view for item.
     */
    public void bind(LauncherItem item) {
        image = ItemViewFactory.createItemView(launcher, null, mode, item, showLabel);
    }
}
