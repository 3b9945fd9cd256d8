/*
 * Handles closing the settings panel for one launcher item. Back presses and `hasSavedState` do
 * the same work: cancel the open confirm dialog if there is one, then call `refreshItem`.
 * `refreshItem` picks the item's container from `containerType`: dock, group panel or desktop. It
 * invalidates the item's `IconView`, clears animations on every page of that container, and always
 * ends by saving the home layout.
 */
package dralavo;

import android.view.View;

import app.colorpicker2.ConfirmDialog;

import app.callbacks.BackHandler;
import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.IconView;
import app.dock.DesktopPage;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import app.launcher.panel.SettingsPanel;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;

public final class LauncherItemController extends SettingsPanel implements BackHandler {
	public DralaVoView slotView; 
	public ConfirmDialog animator;
	public LauncherItem app;
	public View view; 
	public final ArrayList actions = new ArrayList();

	public final void refreshItem() {
		LauncherHelper.clearOverlays();
		// `app` and its `containerType` must be non-null or this comparison throws.
		if (!app.containerType.equals(TargetArea.Dock)) {
			int _size;
			if (!app.containerType.equals(TargetArea.Group)) {
				DesktopPager _manager = Launcher.instance.desktop;
				View _view = view;
				_manager.getClass();
				((IconView) _view).invalidate();
				_size = 0;
				// Walks every desktop page, not only the one holding the icon, so no page is left
				// mid-animation.
				while (_size < _manager.pages.size()) {
					((DesktopPage) _manager.pages.get(_size)).clearAllAnimations();
					++_size;
				}
				Launcher lock = Launcher.instance;
				LauncherHelper.saveHomeLayout(lock.desktop, lock.dock);
				return;
			}
			// Group items live in the group panel's own pager, whose pages are held in
			// `pageViews`.
			app.desktop.view.DesktopPager _manager = Launcher.instance.groupPanel.getDesktop();
			View _view = view;
			_manager.getClass();
			((IconView) _view).invalidate();
			_size = 0;
			while (_size < _manager.pageViews.size()) {
				((DesktopPage) _manager.pageViews.get(_size)).clearAllAnimations();
				++_size;
			}
			Launcher lock = Launcher.instance;
			LauncherHelper.saveHomeLayout(lock.desktop, lock.dock);
			return;
		}
		DockLayout _layout = Launcher.instance.dock;
		View _view = view;
		_layout.getClass();
		((IconView) _view).invalidate();
		// The dock is treated as a page here, so its animations are cleared the same way; a null
		// dock is skipped.
		DesktopPage _page = Launcher.instance.dock;
		if (_page != null) {
			_page.clearAllAnimations();
		}
		Launcher lock = Launcher.instance;
		LauncherHelper.saveHomeLayout(lock.desktop, lock.dock);
	}

	@Override
	public final boolean hasSavedState() {
		ConfirmDialog _anim = animator;
		if (_anim != null) {
			_anim.dialog.cancel();
		}
		refreshItem();
		return true;
	}

	@Override
	public final boolean handleBack() {
		ConfirmDialog _anim = animator;
		if (_anim != null) {
			_anim.dialog.cancel();
		}
		refreshItem();
		return true;
	}
}
