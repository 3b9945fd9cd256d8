/*
 * Routes clicks from many launcher views through a single listener: the action code fixed at
 * construction picks a branch in onClick, and target is cast to whatever type that branch needs.
 * Several branches go through the shared Launcher.instance to leave edit mode, refresh the desktop
 * or return home. Others hand back navigation to a page's handleBack or clear overlays through
 * LauncherHelper. The largest branch opens a folder: it fills the folder view from the tapped
 * icon, lays the children onto 3x3 pages and scales the folder in from the icon's position.
 */
package app.listeners;

import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.List;
import java.util.Stack;

import app.colorpicker2.ConfirmDialog;
import app.crop.PagePanel;
import app.desktop.view.DesktopPager;
import app.desktop.view.FolderView;
import app.desktop.view.PageIndicator;
import app.desktop.view.RoundedBackgroundLayout;
import app.dock.AnimatedCellView;
import app.dock.GridPagerAdapter;
import app.dock.DesktopPage;
import app.dock2.IconSettingsPage;
import app.grid.GridSizePage;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.launcher.TargetArea;
import app.lock2.ModeScreen;
import app.music.list.MusicListFragment;
import app.settings.pages.SettingsPage;
import app.snackbar.AccessibleSnackbar;
import app.ui.cover.CoverOptionsPanel;
import app.ui.fontsize.FontSizePage;
import factory.ItemViewFactory;
import dralavo.LauncherItemController;
import launcher.home.layout.ColorSelectListener;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 28 have their own cases and any other value falls to
     * the default branch.
     */
    public final int action;
    /**
     * Context object for the chosen branch; its runtime type must match that branch's cast, or
     * onClick throws ClassCastException. Some branches never read it.
     */
    public final Object target;

    /**
     * Argument order is target first, then action code.
     */
    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ButtonMessage buttonMessage = (ButtonMessage) target;
                Button button = buttonMessage.button;
                // Sends message code 1 carrying the payload to the handler, so the click is
                // handled wherever that handler runs.
                buttonMessage.handler.obtainMessage(1, buttonMessage.payload).sendToTarget();
                break;
            case 1:
                zzm overlay = (zzm) target;
                overlay.y = 2;
                overlay.d.finish();
                break;
            case 2:
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) target;
                int i = picker.a0;
                // Passes 1 when a0 is 2 and 2 when it is 1; any other value does nothing.
                if (i == 2) {
                    picker.L(1);
                    break;
                } else if (i == 1) {
                    picker.L(2);
                    break;
                }
                break;
            case 3:
                ((GridPagerAdapter) target).getClass();
                Launcher.Companion.getClass();
                if (Launcher.instance.getWorkspace().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                    break;
                }
                break;
            case 4:
                Launcher.Companion.getClass();
                if (Launcher.instance.getWorkspace().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                    break;
                }
                break;
            case 5:
                Launcher.Companion.getClass();
                Launcher launcher = Launcher.instance;
                // The folder opens only when a launcher instance exists and the workspace is not
                // in edit mode.
                if (launcher != null && !launcher.getWorkspace().getInEditMode()) {
                    FolderView folderView = Launcher.instance.folderView;
                    // The clicked view must be an AnimatedCellView, and it becomes both the
                    // folder's item view and item view group.
                    AnimatedCellView animatedCellView = (AnimatedCellView) view;
                    folderView.itemViewGroup = animatedCellView;
                    folderView.itemView = animatedCellView;
                    LauncherItem item = animatedCellView.getItem();
                    String str = item.label;
                    folderView.item = item;
                    // The original label is kept so the title view can show it even after the
                    // editor text changes.
                    folderView.originalTitle = str;
                    folderView.nameEditor.setText(str);
                    folderView.titleView.setText(folderView.originalTitle);
                    // INVISIBLE: the tapped icon hides while still holding its layout space.
                    animatedCellView.setVisibility(View.INVISIBLE);
                    if (Launcher.instance.getWorkspace().getInEditMode()) {
                        folderView.showNameEditor();
                    } else {
                        folderView.showTitle();
                    }
                    folderView.icon.setImageBitmap(Launcher.instance.getWallpaperBitmap());
                    DesktopPager desktopPager = folderView.desktop;
                    int i2 = folderView.top / 2;
                    PageIndicator pageIndicator = folderView.pageIndicator;
                    int i3 = folderView.left;
                    List list = folderView.item.children;
                    // Each folder page is a fixed 3x3 grid.
                    desktopPager.columnCount = 3;
                    desktopPager.rowCount = 3;
                    desktopPager.dragPageIndex = i2;
                    desktopPager.dragCellX = i2;
                    desktopPager.dragCellY = i2;
                    desktopPager.dropCellX = i2;
                    desktopPager.dropCellY = i3;
                    GridPagerAdapter gridPagerAdapter = new GridPagerAdapter(desktopPager);
                    desktopPager.dragController = gridPagerAdapter;
                    desktopPager.setAdapter(gridPagerAdapter);
                    // Lay the folder's items out on 3x3 pages
                    int size = list.size() - 1;
                    int i4 = 0;
                    int i5 = 0;
                    while (i4 <= size) {
                        // Each pass builds the pages, moves the current item forward by one, then
                        // clears page i5 before filling it.
                        int currentItem = desktopPager.getCurrentItem();
                        desktopPager.dragController.buildPages();
                        desktopPager.setCurrentItem(currentItem + 1);
                        ((DesktopPage) desktopPager.getPageViewList().get(i5)).removeAllViews();
                        for (int i6 = 0; i6 < 3; i6++) {
                            for (int i7 = 0; i7 < 3; i7++) {
                                // Once every child is placed the guard skips the remaining cells,
                                // so the last page may be partly empty. For example, 10 children
                                // put items 0 to 8 on page 0 and item 9 alone on page 1.
                                if (i4 <= size) {
                                    ((LauncherItem) list.get(i4)).flags = i7;
                                    ((LauncherItem) list.get(i4)).extraFlags = i6;
                                    LauncherItem launcherItem = (LauncherItem) list.get(i4);
                                    AnimatedCellView createView = ItemViewFactory.createView(desktopPager.getContext(), desktopPager, 3, launcherItem, Boolean.TRUE);
                                    if (createView != null) {
                                        // Only a created view gets placed and tagged as a group
                                        // member, but i4 still advances on null, so that child's
                                        // cell stays empty.
                                        launcherItem.containerType = TargetArea.Group;
                                        ((DesktopPage) desktopPager.pageViews.get(i5)).addViewAt(createView, launcherItem.flags, launcherItem.extraFlags, launcherItem.minSpanX, launcherItem.minSpanY);
                                    }
                                    i4++;
                                }
                            }
                        }
                        i5++;
                    }
                    // The indicator is bound only after all pages exist, and the pager is then
                    // reset to the first page.
                    pageIndicator.setViewPager(desktopPager);
                    desktopPager.setCurrentItem(0);
                    folderView.setVisibility(View.VISIBLE);
                    folderView.desktop.setVisibility(View.VISIBLE);
                    // Find where the tapped icon sits so the folder can grow out of it
                    if (folderView.item.containerType.equals(TargetArea.Desktop)) {
                        Launcher.Companion.getClass();
                        DesktopPage currentPageView = Launcher.instance.desktopPager.getCurrentPageView();
                        LauncherItem launcherItem2 = folderView.item;
                        int i8 = launcherItem2.flags;
                        int i9 = launcherItem2.extraFlags;
                        float f = currentPageView.cellRects[i8][i9].left;
                        folderView.dragStartX = animatedCellView.getViewCenterX() + f;
                        DesktopPage currentPageView2 = Launcher.instance.desktopPager.getCurrentPageView();
                        LauncherItem launcherItem3 = folderView.item;
                        int i10 = launcherItem3.flags;
                        int i11 = launcherItem3.extraFlags;
                        float f2 = currentPageView2.cellRects[i10][i11].top;
                        folderView.dragStartY = animatedCellView.getViewCenterY() + f2 + ((int) Launcher.instance.desktopPager.getY());
                    } else if (folderView.item.containerType.equals(TargetArea.Dock)) {
                        Launcher.Companion.getClass();
                        DesktopPage pageView = Launcher.instance.dockPager;
                        LauncherItem launcherItem4 = folderView.item;
                        int i12 = launcherItem4.flags;
                        int i13 = launcherItem4.extraFlags;
                        float f3 = pageView.cellRects[i12][i13].left;
                        folderView.dragStartX = animatedCellView.getViewCenterX() + f3;
                        DesktopPage pageView2 = Launcher.instance.dockPager;
                        LauncherItem launcherItem5 = folderView.item;
                        int i14 = launcherItem5.flags;
                        int i15 = launcherItem5.extraFlags;
                        float f4 = pageView2.cellRects[i14][i15].top;
                        folderView.dragStartY = animatedCellView.getViewCenterY() + f4 + ((int) Launcher.instance.dockPager.getY());
                    }
                    folderView.isFolderOpen = true;
                    RoundedBackgroundLayout roundedBackgroundLayout = folderView.groupBackground;
                    float f5 = folderView.dragStartX;
                    float f6 = folderView.dragStartY;
                    // These fields hold the pivot coordinates in pixels, not scale factors.
                    roundedBackgroundLayout.scaleX = f5;
                    roundedBackgroundLayout.scaleY = f6;
                    // Pivot type 0 is Animation.ABSOLUTE, so the background grows from 0 to full
                    // size on both axes around the tapped icon's pixel position.
                    roundedBackgroundLayout.scaleIn = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 0, f5, 0, f6);
                    roundedBackgroundLayout.scaleIn.setDuration(200);
                    // With fillAfter the background keeps its full size once the 200 ms animation
                    // ends.
                    roundedBackgroundLayout.scaleIn.setFillAfter(true);
                    roundedBackgroundLayout.setAnimation(roundedBackgroundLayout.scaleIn);
                    RelativeLayout relativeLayout = folderView.contentContainer;
                    Launcher.Companion.getClass();
                    // The same folder color is used for both colors, and the corner radius is a
                    // third of the content height, truncated: a height of 300 gives 99.
                    LauncherHelper.setRoundedBorderBackground(relativeLayout, "#" + Launcher.instance.getFolderColor(), "#" + Launcher.instance.getFolderColor(), (int) (folderView.contentHeight * 0.33f));
                    break;
                }
                break;
            case 6:
                Launcher.Companion.getClass();
                if (Launcher.instance.getWorkspace().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                    break;
                }
                break;
            case 7:
                ((RefreshCallback) target).refresh();
                break;
            case 8:
                LauncherPrefs preferenceEditor = AppContext.getInstance().prefs;
                preferenceEditor.getClass();
                // Resets the terms dialog's open flag before removing overlays, so the dialog is
                // recorded as closed.
                preferenceEditor.putBoolean(R.string.pref_key__is_term_condition_dialog_open, false);
                LauncherHelper.clearOverlays();
                break;
            case 9:
                Launcher.Companion.getClass();
                Launcher launcher2 = Launcher.instance;
                if (launcher2 != null && !launcher2.getWorkspace().getInEditMode()) {
                    // Settings open only when a launcher exists and it is not in edit mode.
                    LauncherHelper.showSettingsDialog();
                    break;
                }
                break;
            case 10:
                ((GridPagerAdapter) target).getClass();
                Launcher.Companion.getClass();
                if (Launcher.instance.getWorkspace().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                    break;
                }
                break;
            case 11:
                FolderView folderView2 = (FolderView) target;
                // Empties the editor before saving the label, then hides the editor container
                // and shows the title.
                folderView2.nameEditor.setText("");
                folderView2.saveLabel();
                folderView2.contentContainer.setVisibility(View.GONE);
                folderView2.titleView.setVisibility(View.VISIBLE);
                break;
            case 12:
                ((MusicListFragment) target).handleBack();
                break;
            case 13:
                ((CoverOptionsPanel) target).controller.reset();
                LauncherHelper.clearOverlays();
                break;
            case 14:
                ((FontSizePage) target).handleBack();
                break;
            case 15:
                ((GridSizePage) target).handleBack();
                break;
            case 16:
                ((SettingsPage) target).handleBack();
                break;
            case 17:
                Launcher.Companion.getClass();
                // Open menus are dismissed before the color dialog appears, and the dialog is
                // stored on the controller so it can reach it later.
                Launcher.instance.dismissMenus();
                LauncherItemController launcherItemController = (LauncherItemController) target;
                ConfirmDialog confirmDialog = new ConfirmDialog(launcherItemController.launcher, -16711936, new ColorSelectListener(this, 10));
                launcherItemController.animator = confirmDialog;
                confirmDialog.dialog.show();
                break;
            case 18:
                LauncherHelper.clearOverlays();
                Launcher.Companion.getClass();
                Launcher.instance.refreshDesktop();
                break;
            case 19:
                SettingsPage settingsPage = (SettingsPage) target;
                // After a language change the launcher restarts; otherwise it only returns to the
                // home screen.
                if (settingsPage.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.Companion.getClass();
                    Launcher.instance.restart();
                    break;
                } else {
                    Launcher.Companion.getClass();
                    Launcher.instance.returnToHome();
                    break;
                }
            case 20:
                ModeScreen modeScreen = (ModeScreen) target;
                // An empty answer shows a prompt toast and saves nothing.
                if (((EditText) modeScreen.anchor).getText().toString().equals("")) {
                    Launcher hostActivity = modeScreen.host;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.plsProvideAnswer), 1).show();
                    break;
                } else {
                    // Saves the answer, then sets the lock-done, first-time and password-changed
                    // flags to true.
                    modeScreen.prefs.putString(R.string.pref_key__saved_security_answer, ((EditText) modeScreen.anchor).getText().toString());
                    Launcher hostActivity2 = modeScreen.host;
                    Toast.makeText(hostActivity2, hostActivity2.getResources().getString(R.string.savedSuccessfully), 1).show();
                    modeScreen.prefs.putBoolean(R.string.pref_key__is_app_lock_done, true);
                    modeScreen.prefs.putBoolean(R.string.pref_key__is_first_time_initialize, true);
                    modeScreen.prefs.putBoolean(R.string.pref_key__is_password_changed, true);
                    LauncherHelper.hideKeyboard();
                    Launcher.Companion.getClass();
                    Launcher.instance.getClass();
                    // The shared view stack is popped only when it exists and is not empty, so its
                    // top view is removed before the locked-app panel opens under its tag.
                    Stack stack = Launcher.viewStack;
                    if (stack != null) {
                        Launcher.instance.getClass();
                        if (!stack.isEmpty()) {
                            Launcher.instance.getClass();
                            stack.pop();
                        }
                    }
                    LauncherHelper.showOverlayView(new PagePanel(2).createView(), "SETTING_LOCKED_APP_VIEW");
                    // Cases 18 and 21 both clear overlays and then refresh the desktop, while 25,
                    // 27 and 28 only clear overlays.
                    break;
                }
            case 21:
                LauncherHelper.clearOverlays();
                Launcher.Companion.getClass();
                Launcher.instance.refreshDesktop();
                break;
            case 22:
                ((PagePanel) target).handleBack();
                break;
            case 23:
                ((FontSizePage) target).handleBack();
                break;
            case 24:
                ((AccessibleSnackbar) target).dispatchDismiss(3);
                break;
            case 25:
                LauncherHelper.clearOverlays();
                break;
            case 26:
                Launcher.Companion.getClass();
                Launcher.instance.returnToHome();
                break;
            case 27:
                LauncherHelper.clearOverlays();
                break;
            case 28:
                LauncherHelper.clearOverlays();
                break;
            default:
                ((IconSettingsPage) target).handleBack();
                break;
        }
    }
}
