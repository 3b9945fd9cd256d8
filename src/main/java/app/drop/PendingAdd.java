package app.drop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;
import app.dock.DesktopPage;
import app.launcher.LauncherHelper;
import app.launcher.TargetArea;

/**
 * Ends DesktopPage.addViewAnimated: once the drag view reaches its cell, the item view is added to
 * the page and the layout it now belongs to (folder or home) is saved.
 */
public final class PendingAdd extends AnimatorListenerAdapter {
    public final DesktopPage page;
    public final AnimatedCellView view;
    public final TargetArea placedArea;

    public PendingAdd(DesktopPage page, AnimatedCellView view, TargetArea placedArea) {
        this.page = page;
        this.view = view;
        this.placedArea = placedArea;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Launcher launcher = Launcher.instance;
        // Added only once the animation ends; until then the page does not hold the view.
        page.addView(view);
        // A drop in a folder saves the open folder's items; every other area saves home and dock.
        if (TargetArea.Group.equals(placedArea)) {
            LauncherHelper.saveFolderItems(launcher.folderPopup.getDesktop());
        } else {
            LauncherHelper.saveHomeLayout(launcher.desktop, launcher.dock);
        }
        // Runs after addView, so the new view is already a child when the animations start.
        page.startEditAnimations(null);
    }
}
