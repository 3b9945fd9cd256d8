/*
 * Animation callbacks that swap a folder view for its grid cell view. At the start, the launcher
 * overlay's background and the given image's drawable are cleared. At the end, the target cell
 * view is shown and the folder view is hidden. A folder icon target is first refreshed from the
 * launcher's active folder, taking its item and label and reloading its icons.
 */
package app.desktop.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.FolderIconView;
import app.dock.AnimatedCellView;


public final class ItemAnimationListener implements Animation.AnimationListener {
    public final FolderView container;
    public final ImageView imageView;
    public final View target;

    public ItemAnimationListener(ImageView imageView, AnimatedCellView gridItemView, FolderView folderView) {
        this.imageView = imageView;
        this.target = gridItemView;
        this.container = folderView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.target;
        // Only folder icons are refreshed; any other target is just made visible.
        if (view instanceof FolderIconView) {
            FolderIconView folderIconView = (FolderIconView) view;
            Launcher holder = Launcher.lock;
            holder.getClass();
            folderIconView.setItem(Launcher.instance.activeFolder.getItem());
            FolderIconView folderIconView2 = (FolderIconView) view;
            holder.getClass();
            folderIconView2.setLabel(Launcher.instance.activeFolder.getItem().label);
            ((FolderIconView) view).loadIcons();
            view.invalidate();
        }
        // INVISIBLE, not GONE: the folder view keeps its layout space.
        view.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Launcher.lock.getClass();
        Launcher.instance.getOverlayView().setBackground(null);
        this.imageView.setImageDrawable(null);
    }
}
