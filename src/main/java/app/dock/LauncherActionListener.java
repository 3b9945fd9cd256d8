/*
 * A single click listener that does one of several launcher actions, chosen by the integer passed
 * to its constructor together with an owner object and a payload. onClick reads actionType and
 * does one of these: launches an item, runs a long-press popup menu entry through
 * handleItemAction, picks a folder shape, opens a settings entry through openSetting, shows the
 * hidden-apps list, or adds or lists widgets. Every branch works on the shared Launcher.instance
 * singleton and shows its screens with LauncherHelper.showOverlayView. Several screens built here
 * attach new instances of this class with action types 2, 4 and 5, so later taps on those screens
 * come back into onClick.
 */
package app.dock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.consent_sdk.zza;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.LauncherBaseView;
import com.quavitec.darkfusionlauncher.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.ui.list.AppListAdapter;
import addwidget.IconPageModel;
import arrange.IconArrangeEditor;
import builders.WidgetListBuilder;
import callbacks.ResultCallback;
import app.launcher.LauncherPrefs;
import types.ItemTypes;
import app.iconpack2.BitmapCache;
import app.launcher.IconShape;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;
import common.TapCounter;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.ui.cover.CoverIconView;
import app.ui.cover.CoverOptionsPanel;
import app.ui.cover.ShapeStyleView;
import app.colorpicker.FolderColorPage;
import app.colorpicker.OptionClickListener;
import app.ui.fontsize.FontSizePage;
import app.grid.GridSizePage;
import app.lock.HiddenAppsFragment;
import app.lock.LockDialogClickListener;
import dralavo.DralaVoView;
import dralavo.LauncherItemController;
import app.iconpack.IconPackFragment;
import app.launcher.AppContext;
import app.dock2.IconSettingsPage;
import app.lock2.PasscodeScreen;
import app.lock2.PasswordScreen;
import list.IconListAdapter;
import list.IconViewHolder;
import list.MenuItem;
import pager.PagerView;
import app.settings.pages.SettingsPage;
import app.crop.PagePanel;
import picker.ColorClickListener;
import app.widget4.ScreenTimeoutPanel;
import app.handler.ColumnChangeHandler;
import app.hidden.BaseHelper;
import app.launcher.settings.ItemClickListener;
import app.launcher.settings.NotificationToggleListener;
import app.launcher.settings.SettingsScreen;
import sorting.ItemComparator;
import app.statusbar.StatusBarIconPage;
import app.tasks.BackgroundTask;
import app.theme.ThemeColorPanel;
import app.drawer3.TouchHandler;
import app.listeners.ClickHandler;
import weather.ResetTask;
import app.weather.WeatherPanel;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import ui.picker.FontStyleListener;
import ui.picker.ThemeSettingsItem;
import ui.picker.TwoTabView;
import cells.CellInfo;

/**
 * Holds three final fields set once in the constructor, so one instance is bound to one view and
 * always does the same action. It does not check its arguments: owner and payload are cast to the
 * type that actionType expects only when the view is tapped. A wrong pairing therefore fails with
 * a ClassCastException at click time, not when the listener is built.
 */
public final class LauncherActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 5 have their own cases. Any other value falls to
     * the default branch, which casts payload to WidgetType and builds the add-widget picker, so
     * an unexpected number does not fail quietly.
     */
    public final int actionType;
    /**
     * Context object for the action; its expected type depends on actionType. It is an
     * IconViewHolder for 1, a CoverOptionsPanel for 2, a SettingsScreen for most settings keys
     * under 3, a HiddenAppsFragment for 4 and an IconPageModel for 5. Type 0 and the default
     * branch never read it.
     */
    public final Object owner;
    /**
     * Argument for the action, with a type fixed by actionType: a LauncherItem for 0, a
     * ColumnChangeHandler for 1, an IconShape for 2, a settings key String for 3, a Context for 4,
     * a PagerView for 5 and a WidgetType for the default branch.
     */
    public final Object payload;

    /**
     * Stores the three values as given; null is accepted here, and each branch decides later how
     * it treats a null payload.
     */
    public LauncherActionListener(int type, Object source, Object info) {
        this.actionType = type;
        this.owner = source;
        this.payload = info;
    }

    /**
     * Runs the popup-menu entry the user tapped for a long-pressed home-screen item. It maps the
     * holder's adapter position into the static IconListAdapter.items list to get a MenuItem, then
     * switches on its actionId. Each branch acts on the base view's dragItem and, where needed,
     * its dragView. After the switch the popup menu is dismissed for every action id, known or
     * not. A null handler or an invalid position skips everything, including that dismissal.
     */
    private void handleItemAction() {
        ColumnChangeHandler columnChangeHandler = (ColumnChangeHandler) this.payload;
        if (columnChangeHandler != null) {
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder is no longer
            // bound to a row; that value is filtered out below.
            int position = ((IconViewHolder) this.owner).getAdapterPosition();
            // items is a static list shared by every adapter, so its size is checked against the
            // position before get, which would otherwise throw for an index past the end.
            if (position != -1 && IconListAdapter.items.size() > position) {
                MenuItem menuItem = (MenuItem) IconListAdapter.items.get(position);
                LauncherBaseView baseView = (LauncherBaseView) columnChangeHandler.baseView;
                // The item the menu was opened for. When it is null no action runs, but the popup
                // menu is still dismissed after this block.
                LauncherItem launcherItem = baseView.dragItem;
                if (launcherItem != null) {
                    int actionId = menuItem.actionId;
                    // column index of the color grid built in case 94
                    int column = 0;
                    switch (actionId) {
                        // Uninstall entry. The touch controller is reset first so a gesture in
                        // progress does not carry on behind the dialog. A locked app gets the
                        // password screen with the "uninstall" purpose instead of being removed
                        // directly.
                        case 83:
                            {
                                Launcher.instance.touchController.reset();
                                Launcher launcher = Launcher.instance;
                                HashSet set = Launcher.instance.lockedApps;
                                // A null or empty locked set skips the lookup, so with no locked
                                // apps the uninstall starts at once. The match uses the item's
                                // component key.
                                if (set != null && set.size() > 0
                                        && Launcher.instance.lockedApps.contains(launcherItem.getComponentKey())) {
                                    LauncherHelper.showOverlayView(
                                            new PasswordScreen().buildLockScreen(launcherItem, "uninstall"),
                                            "LOCKED_SCREEN_VIEW");
                                } else {
                                    // After the uninstall call, resetOverlays clears any overlay,
                                    // and the launcher popup is dismissed after either branch.
                                    launcher.uninstallApp(launcherItem);
                                    LauncherHelper.resetOverlays();
                                }
                                Launcher.instance.dismissPopup();
                                break;
                            }
                        // App-info entry. Only items of type 1 or 2 open the system info page; any
                        // other type only closes the popup.
                        case 84:
                            {
                                int itemType = launcherItem.itemType;
                                if (itemType == 2 || itemType == 1) {
                                    LauncherHelper.openAppInfo(Launcher.instance, launcherItem);
                                }
                                Launcher.instance.dismissPopup();
                                break;
                            }
                        // Edit-mode entry. prepareEdit runs before enableEditMode so the edit
                        // controller is prepared before edit mode turns on. The popup menu itself
                        // is closed after the switch.
                        case 85:
                            {
                                Launcher.instance.getEditController().prepareEdit();
                                Launcher.instance.enableEditMode(null);
                                break;
                            }
                        // Remove entry. The item is taken off the layout through LauncherHelper,
                        // then the launcher popup closes.
                        case 86:
                            {
                                LauncherHelper.removeItem(launcherItem);
                                Launcher.instance.dismissPopup();
                                break;
                            }
                        // Opens the launcher settings dialog and closes the launcher popup around
                        // it.
                        case 88:
                            {
                                Launcher.instance.dismissPopup();
                                LauncherHelper.showSettingsDialog();
                                Launcher.instance.dismissPopup();
                                break;
                            }
                        // Edit-widget entry, with three paths chosen from the dragged view. A
                        // PHOTOS widget opens the photo picker. An ICON_ARRANGE widget builds the
                        // arrange editor inline. Anything else, including a view that is not a
                        // WidgetView, goes to showWidgetEditor. The last two paths first compare a
                        // decrypted string with a fixed package-name literal and show nothing when
                        // they differ.
                        case 89:
                            {
                                View view = baseView.dragView;
                                boolean isWidget = view instanceof WidgetView;
                                if (isWidget && ((WidgetView) view).getWidgetType().equals(WidgetType.PHOTOS)) {
                                    Launcher launcher = Launcher.instance;
                                    // The photo list is loaded from the database only while it is
                                    // empty; later taps reuse the list kept on the Launcher.
                                    if (launcher.photoList.size() == 0) {
                                        launcher.photoList = Launcher.database.getGalleryUris();
                                    }
                                    LauncherHelper.showSelectedImages(launcher.photoList);
                                    break;
                                }
                                if (isWidget && ((WidgetView) view).getWidgetType().equals(WidgetType.ICON_ARRANGE)) {
                                    // When the decrypted value differs from the literal, the case
                                    // breaks without building the editor.
                                    if (!"com.quavitec.darkfusionlauncher"
                                            .equals(RsaStringDecryptor.decryptBase64Rsa("YF4g6Q4f2lxO/9QuuErtl9lZioBpSIW/MdI0/FbA6RCzcshGI+qFuwOTcYqkIp1YvWRvNhnyW/V6Iv8amDLsgVeTT2pLSCXbVULb+c6U8Va3UQa/ggqhL6vBn+L05pkbTydtKfU4VbaRVkoseq6EyTVC3Qpv0lDT+FONEr7Xjf0="))) {
                                        break;
                                    }
                                    // initialize runs first because the lines that follow read the
                                    // editor's root, launcher, rowHeight, topInset and screen size
                                    // fields. The item is assigned before any view is built.
                                    IconArrangeEditor editor = new IconArrangeEditor();
                                    editor.initialize();
                                    editor.item = launcherItem;
                                    // The editor is set as its own listener and made the
                                    // launcher's currentScreen, so the launcher can refer to it
                                    // while the overlay is open.
                                    editor.listener = editor;
                                    Launcher.instance.currentScreen = editor;
                                    LinearLayout linearLayout = new LinearLayout(editor.launcher);
                                    com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -1, linearLayout, 1);
                                    // The top padding equals the header row height plus the top
                                    // inset, so the content starts below the row that
                                    // addSettingRow adds next.
                                    linearLayout.setPadding(0, editor.rowHeight + editor.topInset, 0, 0);
                                    editor.root.addView(linearLayout);
                                    editor.addSettingRow(editor.launcher.getResources().getString(R.string.edit_widget));
                                    editor.arrowIcon.setOnClickListener(new ClickHandler(editor, 28));
                                    RelativeLayout relativeLayout = new RelativeLayout(editor.launcher);
                                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    // Bottom padding is 13 percent of the screen height in integer
                                    // arithmetic; a 2000 px screen gives 260 px.
                                    relativeLayout.setPadding(0, 0, 0, editor.screenHeight * 13 / 100);
                                    int bottomPadding = editor.screenHeight * 13 / 100;
                                    ScrollView scrollView = new ScrollView(editor.launcher);
                                    scrollView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                                    relativeLayout.addView(scrollView);
                                    Launcher launcher = Launcher.instance;
                                    // The preview box is sized from the item's minimum spans times
                                    // the cell size. For example, a 200×180 px cell and min spans
                                    // 4×2 give an 800×360 px box.
                                    int previewWidth = launcher.cellWidth * launcherItem.minSpanX;
                                    int previewHeight = launcher.cellHeight * launcherItem.minSpanY;
                                    editor.previewContainer = new LinearLayout(editor.launcher);
                                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
                                    editor.previewContainer.setLayoutParams(layoutParams);
                                    // setX centres the box: half the screen width minus half the
                                    // box width. With a 1080 px screen and an 800 px box that is
                                    // 540 − 400 = 140 px. The CENTER_HORIZONTAL rule is added to
                                    // the same params as well.
                                    editor.previewContainer.setX(editor.screenWidth / 2.0F - previewWidth / 2.0F);
                                    editor.previewContainer.setOrientation(LinearLayout.VERTICAL);
                                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    editor.previewContainer.setBackgroundColor(-7829368);
                                    scrollView.addView(editor.previewContainer);
                                    // requireNonNull makes a null preview fail here with a
                                    // NullPointerException rather than later inside addView.
                                    WidgetView preview = java.util.Objects.requireNonNull(BaseHelper.createItemView(launcherItem.spanX, editor.launcher, launcherItem, true, true));
                                    Launcher launcher1 = Launcher.instance;
                                    int cellWidth = launcher1.cellWidth;
                                    LauncherItem editedItem = editor.item;
                                    // editor.item was set to launcherItem above, so these sizes
                                    // equal previewWidth and previewHeight and the widget fills
                                    // its gray box exactly.
                                    int itemWidth = cellWidth * editedItem.minSpanX;
                                    int itemHeight = launcher1.cellHeight * editedItem.minSpanY;
                                    preview.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
                                    // The widget preview sits in its box below the header; the editor then shows as an overlay.
                                    editor.previewContainer.addView(preview);
                                    linearLayout.addView(relativeLayout);
                                    LauncherHelper.showOverlayView(editor.root, "ICON_ARRANGE");
                                    break;
                                }
                                // Default edit path for widgets other than photos and
                                // icon-arrange, and for non-widget views; it runs only when the
                                // decrypted value matches the literal.
                                if ("com.quavitec.darkfusionlauncher"
                                        .equals(RsaStringDecryptor.decryptBase64Rsa("YF4g6Q4f2lxO/9QuuErtl9lZioBpSIW/MdI0/FbA6RCzcshGI+qFuwOTcYqkIp1YvWRvNhnyW/V6Iv8amDLsgVeTT2pLSCXbVULb+c6U8Va3UQa/ggqhL6vBn+L05pkbTydtKfU4VbaRVkoseq6EyTVC3Qpv0lDT+FONEr7Xjf0="))) {
                                    showWidgetEditor(view, launcherItem);
                                }
                                break;
                            }
                        // Folder-settings entry. The live folder view is found at the dragged
                        // view's cell on the current desktop page and cast to FolderIconView. The
                        // panel then gets a preview copy, a row of four shape tiles and a
                        // scrolling row of 36 cover tiles, and is shown as the FOLDER_SETTING
                        // overlay.
                        case 91:
                            {
                                DesktopLayoutParams desktopLayoutParams = (DesktopLayoutParams) baseView.dragView.getLayoutParams();
                                FolderIconView folderIconView = (FolderIconView) Launcher.instance.desktopPager.getCurrentPageView()
                                        .getViewAt(desktopLayoutParams.cellX, desktopLayoutParams.cellY);
                                CoverOptionsPanel coverOptionsPanel = new CoverOptionsPanel();
                                coverOptionsPanel.selectedItem = launcherItem;
                                coverOptionsPanel.controller = folderIconView;
                                coverOptionsPanel.initialize();
                                // The panel is set as the launcher's backHandler before it is
                                // shown.
                                Launcher.instance.backHandler = coverOptionsPanel;
                                RelativeLayout relativeLayout4 = new RelativeLayout(coverOptionsPanel.launcher);
                                relativeLayout4.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                relativeLayout4.setPadding(0, coverOptionsPanel.rowHeight + coverOptionsPanel.topInset, 0, 0);
                                coverOptionsPanel.root.addView(relativeLayout4);
                                coverOptionsPanel.addSettingRow(coverOptionsPanel.launcher.getResources().getString(R.string.folder_settings));
                                coverOptionsPanel.arrowIcon.setOnClickListener(new ClickHandler(coverOptionsPanel, 13));
                                LinearLayout linearLayout8 = new LinearLayout(coverOptionsPanel.launcher);
                                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams6.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                linearLayout8.setLayoutParams(layoutParams6);
                                linearLayout8.setOrientation(LinearLayout.VERTICAL);
                                linearLayout8.setPadding(0, 0, 0, LauncherHelper.dpToPx(5.0F));
                                linearLayout8.setGravity(Gravity.CENTER);
                                // The preview column is pushed down one eighth of the screen
                                // width; a 1080 px screen gives 135 px.
                                linearLayout8.setY(Launcher.instance.screenWidth / 8.0F);
                                relativeLayout4.addView(linearLayout8);
                                // secondaryController is a new FolderIconView used as the on-panel
                                // preview. controller, set above, is the folder on the desktop, so
                                // the tile taps handled in onClick change the preview.
                                coverOptionsPanel.secondaryController = new FolderIconView(coverOptionsPanel.launcher, launcherItem);
                                int cellWidth = Launcher.instance.cellWidth;
                                int previewWidth = launcherItem.minSpanX * cellWidth;
                                // Both preview sides are computed from cellWidth. Spans 2×2 with a
                                // 200 px cell give a 400×400 px preview.
                                int previewHeight = cellWidth * launcherItem.minSpanY;
                                ViewGroup.LayoutParams previewParams = new ViewGroup.LayoutParams(previewWidth, previewHeight);
                                coverOptionsPanel.secondaryController.setLayoutParams(previewParams);
                                linearLayout8.addView(coverOptionsPanel.secondaryController);
                                coverOptionsPanel.secondaryController.setFolderStyle(launcherItem.iconShape);
                                IconShape currentShape = launcherItem.iconShape;
                                IconShape coverShape = IconShape.COVER;
                                // For a COVER folder the item's spanHeight holds the chosen cover
                                // number. The same field is compared with each cover tile's number
                                // further down to mark the selected one.
                                if (currentShape == coverShape) {
                                    coverOptionsPanel.secondaryController.setGroupCoverNumber(launcherItem.spanHeight);
                                }
                                coverOptionsPanel.secondaryController.refreshPreview();
                                LinearLayout linearLayout9 = new LinearLayout(coverOptionsPanel.launcher);
                                int panelWidth = Launcher.instance.screenWidth;
                                RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(panelWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                linearLayout9.setLayoutParams(layoutParams7);
                                layoutParams7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                linearLayout9.setOrientation(LinearLayout.VERTICAL);
                                linearLayout9.setBackgroundColor(Color.parseColor("#6d6e6d"));
                                // The rows start three margins from the left and are six margins
                                // narrower than the screen, leaving equal space on both sides.
                                // With a 1080 px screen and a 27 px margin that is 81 px and 918
                                // px.
                                int padding = coverOptionsPanel.margin;
                                int leftMargin = padding * 3;
                                int rowWidth = Launcher.instance.screenWidth - padding * 6;
                                TextView textView4 = new TextView(coverOptionsPanel.launcher);
                                ViewGroup.MarginLayoutParams layoutParams8 = new LinearLayout.LayoutParams(rowWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams8.setMargins(leftMargin, coverOptionsPanel.margin * 2, 0, 0);
                                textView4.setLayoutParams(layoutParams8);
                                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(coverOptionsPanel.launcher, R.string.folder_style, textView4);
                                LauncherHelper.styleText(textView4, 15, 0, "000000", coverOptionsPanel.typeface, 0);
                                linearLayout9.addView(textView4);
                                // Each shape tile is a quarter of the row width and 1.4 times as
                                // tall; a 918 px row gives 229×320 px tiles.
                                int styleWidth = rowWidth * 25 / 100;
                                int styleHeight = styleWidth * 140 / 100;
                                LinearLayout linearLayout10 = new LinearLayout(coverOptionsPanel.launcher);
                                ViewGroup.MarginLayoutParams layoutParams9 = new LinearLayout.LayoutParams(rowWidth, styleHeight);
                                layoutParams9.setMargins(leftMargin, 0, 0, 0);
                                linearLayout10.setLayoutParams(layoutParams9);
                                linearLayout10.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout9.addView(linearLayout10);
                                // The tile list is created on first use and otherwise cleared, so
                                // tiles from an earlier opening are not kept alongside the new
                                // ones.
                                ArrayList choices = coverOptionsPanel.choices;
                                if (choices == null) {
                                    coverOptionsPanel.choices = new ArrayList<>();
                                } else {
                                    choices.clear();
                                }
                                // The four shapes are added in this order and become one tile each
                                // in the loop below, in the same order.
                                ArrayList options = coverOptionsPanel.options;
                                options.add(IconShape.DEFAULT_4X4);
                                options.add(IconShape.GRID_9X9);
                                options.add(IconShape.CIRCLE);
                                options.add(coverShape);
                                for (int i = 0; i < options.size(); i++) {
                                    Launcher launcher = Launcher.instance;
                                    IconShape iconShape = (IconShape) options.get(i);
                                    ShapeStyleView shapeStyleView = new ShapeStyleView(launcher, iconShape);
                                    shapeStyleView.setLayoutParams(new ViewGroup.LayoutParams(styleWidth, styleHeight));
                                    linearLayout10.addView(shapeStyleView);
                                    coverOptionsPanel.choices.add(shapeStyleView);
                                    IconShape clickedShape = (IconShape) options.get(i);
                                    // Each tile gets its own listener of type 2 carrying its
                                    // shape; onClick then highlights that tile and updates the
                                    // preview.
                                    shapeStyleView.setOnClickListener(new LauncherActionListener(2, coverOptionsPanel, clickedShape));
                                    // Identity comparison works because IconShape values are enum
                                    // constants. Exactly the tile that matches the item's current
                                    // shape starts selected.
                                    if (coverOptionsPanel.selectedItem.iconShape == options.get(i)) {
                                        shapeStyleView.setSelected(true);
                                    } else {
                                        shapeStyleView.setSelected(false);
                                    }
                                }
                                TextView textView5 = new TextView(coverOptionsPanel.launcher);
                                textView5.setLayoutParams(layoutParams8);
                                com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(coverOptionsPanel.launcher, R.string.cover, textView5);
                                LauncherHelper.styleText(textView5, 15, 0, "000000", coverOptionsPanel.typeface, 0);
                                linearLayout9.addView(textView5);
                                LinearLayout linearLayout11 = new LinearLayout(coverOptionsPanel.launcher);
                                // Cover tiles are square at 27 percent of the row width; 918 px
                                // gives 247 px.
                                int coverSize = rowWidth * 27 / 100;
                                linearLayout11.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, coverSize));
                                linearLayout11.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout9.addView(linearLayout11);
                                HorizontalScrollView horizontalScrollView = new HorizontalScrollView(coverOptionsPanel.launcher);
                                horizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                linearLayout11.addView(horizontalScrollView);
                                LinearLayout linearLayout12 = new LinearLayout(coverOptionsPanel.launcher);
                                com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -1, linearLayout12, 0);
                                horizontalScrollView.addView(linearLayout12);
                                ArrayList optionList = coverOptionsPanel.optionList;
                                if (optionList == null) {
                                    coverOptionsPanel.optionList = new ArrayList<>();
                                } else {
                                    optionList.clear();
                                }
                                // items is cleared and refilled with the numbers 0 through 35, so
                                // the cover strip always shows 36 tiles numbered from 0.
                                ArrayList items = coverOptionsPanel.items;
                                items.clear();
                                for (int i = 0; i <= 35; i++) {
                                    items.add(Integer.valueOf(i));
                                }
                                for (int i = 0; i < items.size(); i++) {
                                    Launcher launcher = Launcher.instance;
                                    int coverNumber = (Integer) items.get(i);
                                    CoverIconView coverIconView = new CoverIconView(launcher, coverNumber);
                                    coverIconView.setLayoutParams(new ViewGroup.LayoutParams(coverSize, coverSize));
                                    linearLayout12.addView(coverIconView);
                                    coverOptionsPanel.optionList.add(coverIconView);
                                    int clickedNumber = (Integer) items.get(i);
                                    // OptionClickListener receives the panel, the cover number and
                                    // the mode 1, so a tap tells the panel which cover was picked.
                                    coverIconView.setOnClickListener(new OptionClickListener(coverOptionsPanel, clickedNumber, 1));
                                    coverIconView.setSelectedCover(false);
                                    LauncherItem selectedItem = coverOptionsPanel.selectedItem;
                                    // A cover tile is highlighted only when the folder uses the
                                    // COVER shape and its spanHeight equals that tile's number;
                                    // every other tile is set unselected.
                                    if (selectedItem.iconShape == coverShape && selectedItem.spanHeight == ((Integer) items.get(i)).intValue()) {
                                        coverIconView.setSelectedCover(true);
                                    } else {
                                        coverIconView.setSelectedCover(false);
                                    }
                                }
                                relativeLayout4.addView(linearLayout9);
                                LauncherHelper.showOverlayView(coverOptionsPanel.root, "FOLDER_SETTING");
                                break;
                            }
                        // Resize-to-2×2 entry. The folder's own cells are freed, then the 2×2 area
                        // at its current cell is tested. If it is taken, the origin is moved back
                        // inside the grid edges and tested again. If it is still taken, the
                        // overlapping views are moved to free cells, and any that find no cell are
                        // collected as overflow.
                        case 92:
                            {
                                View view = baseView.dragView;
                                DesktopPager desktopPager = Launcher.instance.desktopPager;
                                DesktopLayoutParams desktopLayoutParams = (DesktopLayoutParams) view.getLayoutParams();
                                View viewAt = desktopPager.getCurrentPageView().getViewAt(desktopLayoutParams.cellX, desktopLayoutParams.cellY);
                                DesktopPage currentPageView = desktopPager.getCurrentPageView();
                                // The folder's current cells are unmarked first so its own
                                // footprint does not count as occupied in the 2×2 test.
                                currentPageView.markOccupied(false, desktopLayoutParams);
                                int cellX = desktopLayoutParams.cellX;
                                int cellY = desktopLayoutParams.cellY;
                                Log.d("FREE_SPACE", "Checking free space at: " + desktopLayoutParams.cellX + ", " + desktopLayoutParams.cellY);
                                ArrayList overlapping;
                                // The labelled block lets the successful test after an edge shift
                                // leave early with overlapping set to null, which sends control to
                                // the direct 2×2 update further down.
                                findSpace: {
                                    if (!currentPageView.isAreaOccupied(cellX, cellY, 2, 2)) {
                                        Log.d("FREE_SPACE", "Free space available at cord: " + cellX + ", " + cellY);
                                        currentPageView.markOccupied(true, desktopLayoutParams);
                                        overlapping = null;
                                    } else {
                                        Log.d("FREE_SPACE", "Free space not available, so checking boundary cord");
                                        int oldX = desktopLayoutParams.cellX;
                                        int endX = oldX + 2;
                                        int columns = currentPageView.cellSpanH;
                                        boolean shifted;
                                        // When the 2×2 area would pass the right edge, the origin
                                        // moves left by the overflow. With 4 columns and cellX 3,
                                        // endX is 5, so cellX becomes 3 − (5 − 4) = 2.
                                        if (endX > columns) {
                                            cellX = oldX - (endX - columns);
                                            shifted = true;
                                        } else {
                                            shifted = false;
                                        }
                                        int oldY = desktopLayoutParams.cellY;
                                        int endY = oldY + 2;
                                        int rows = currentPageView.cellSpanV;
                                        // The same clamp applies to rows. With 5 rows and cellY 4,
                                        // endY is 6, so cellY becomes 4 − (6 − 5) = 3.
                                        if (endY > rows) {
                                            cellY = oldY - (endY - rows);
                                            shifted = true;
                                        }
                                        // The clamped origin is written back to the layout params
                                        // whether or not it changed, so the steps that follow all
                                        // use the same origin.
                                        desktopLayoutParams.cellX = cellX;
                                        desktopLayoutParams.cellY = cellY;
                                        if (shifted) {
                                            Log.d("FREE_SPACE", "Boundary issue: new cord+" + cellX + ", " + cellY);
                                            if (!currentPageView.isAreaOccupied(cellX, cellY, 2, 2)) {
                                                currentPageView.markOccupied(true, desktopLayoutParams);
                                                overlapping = null;
                                                break findSpace;
                                            }
                                            Log.d("FREE_SPACE", "No free space found at this cord+" + cellX + ", " + cellY);
                                        } else {
                                            Log.d("FREE_SPACE", "No boundary issue");
                                        }
                                        // Gets the views inside the 2×2 area at the chosen origin.
                                        // The loop below skips the folder itself if it is in this
                                        // list.
                                        overlapping = currentPageView.getOverlappingViews(view, cellX, cellY, 2, 2);
                                        // List.sort is stable, so sorting by comparator mode 15
                                        // and then by mode 16 orders by mode 16 first, with ties
                                        // left in mode-15 order.
                                        overlapping.sort(new ItemComparator(15));
                                        overlapping.sort(new ItemComparator(16));
                                        Log.d("FREE_SPACE", "Total views found is:" + (overlapping.size() - 1));
                                        // The params get a 2×2 span before being marked occupied,
                                        // so the findFreeSpace calls below cannot place a moved
                                        // view inside the enlarged folder.
                                        desktopLayoutParams.spanX = 2;
                                        desktopLayoutParams.spanY = 2;
                                        currentPageView.markOccupied(true, desktopLayoutParams);
                                    }
                                }
                                // The current page index is kept on the pager before any moves
                                // begin, along with the number of overlapping views below.
                                desktopPager.pendingPageIndex = desktopPager.getCurrentItem();
                                if (overlapping != null) {
                                    desktopPager.overlapCount = overlapping.size();
                                    DesktopPage currentPageView2 = desktopPager.getCurrentPageView();
                                    ArrayList overflow = new ArrayList<>();
                                    for (View other : (ArrayList<View>) overlapping) {
                                        if (view != other) {
                                            DesktopLayoutParams otherParams = (DesktopLayoutParams) other.getLayoutParams();
                                            // For each other view: its cells are freed, the
                                            // folder's 2×2 is marked again, and a free area of the
                                            // view's own span is searched. A result of -1 and -1
                                            // means no room, so the view goes to the overflow list
                                            // and keeps its old params.
                                            currentPageView2.markOccupied(false, otherParams);
                                            currentPageView2.markOccupied(true, desktopLayoutParams);
                                            int[] freeSpace = currentPageView2.findFreeSpace(otherParams.spanX, otherParams.spanY);
                                            if (freeSpace[0] == -1 && freeSpace[1] == -1) {
                                                Log.d("FREE_SPACE",
                                                        "No free space found for view, now check on next page if available or add a new page.");
                                                overflow.add(other);
                                                continue;
                                            }
                                            Log.d("FREE_SPACE",
                                                    "Move view from " + otherParams.cellX + ", " + otherParams.cellY
                                                    + " to " + freeSpace[0] + ", " + freeSpace[1]);
                                            otherParams.cellX = freeSpace[0];
                                            otherParams.cellY = freeSpace[1];
                                            // The view animates to its new cell, and that cell is
                                            // then marked occupied so the next view cannot be
                                            // given the same spot.
                                            currentPageView2.animateToPosition((AnimatedCellView) other, otherParams);
                                            currentPageView2.markOccupied(true, otherParams);
                                        }
                                    }
                                    desktopPager.overflowViews = overflow;
                                    // Compares the overflow count with overlapCount minus one. For
                                    // example, the folder plus two icons gives an overlapCount of
                                    // 3; if both icons overflow, 2 equals 2 and moveViewTo is
                                    // called with size 2×2. Otherwise a ViewRemover is left on the
                                    // page.
                                    if (overflow.size() == desktopPager.overlapCount - 1) {
                                        desktopPager.moveViewTo(2, 2, viewAt, desktopLayoutParams);
                                        break;
                                    }
                                    DesktopPage currentPageView3 = desktopPager.getCurrentPageView();
                                    // The ViewRemover gets the pager, the folder view, the values
                                    // 2 and 2 and the folder's params, and becomes the current
                                    // page's listener.
                                    ViewRemover viewRemover = new ViewRemover();
                                    viewRemover.host = desktopPager;
                                    viewRemover.target = viewAt;
                                    viewRemover.position = 2;
                                    viewRemover.offset = 2;
                                    viewRemover.cell = desktopLayoutParams;
                                    currentPageView3.listener = viewRemover;
                                    break;
                                }
                                // Reached only when the 2×2 area was free, at once or after the
                                // edge shift. The folder's own params are set to 2×2 at the chosen
                                // origin, every page's animations are cleared and the layout is
                                // saved.
                                DesktopLayoutParams folderParams = (DesktopLayoutParams) viewAt.getLayoutParams();
                                folderParams.spanX = 2;
                                folderParams.spanY = 2;
                                folderParams.cellX = desktopLayoutParams.cellX;
                                folderParams.cellY = desktopLayoutParams.cellY;
                                ((FolderIconView) viewAt).setSpan(desktopLayoutParams.cellX, desktopLayoutParams.cellY, 2, 2);
                                for (int i = 0; i < desktopPager.pages.size(); i++) {
                                    ((DesktopPage) desktopPager.pages.get(i)).clearAllAnimations();
                                }
                                Launcher launcher = Launcher.instance;
                                // Saves the desktop pager and the dock together so the new size is
                                // kept.
                                LauncherHelper.saveHomeLayout(launcher.desktopPager, launcher.dock);
                                break;
                            }
                        // Resize-to-1×1 entry. It runs only when a view exists at the dragged
                        // cell; otherwise nothing changes.
                        case 93:
                            {
                                View view = baseView.dragView;
                                DesktopPager desktopPager = Launcher.instance.desktopPager;
                                DesktopLayoutParams desktopLayoutParams = (DesktopLayoutParams) view.getLayoutParams();
                                View viewAt = desktopPager.getCurrentPageView().getViewAt(desktopLayoutParams.cellX, desktopLayoutParams.cellY);
                                // The 2×2 area is freed before the 1×1 cell is marked, so the
                                // cells the folder gave up become free for other items.
                                if (viewAt != null) {
                                    desktopPager.getCurrentPageView().markOccupied(false, desktopLayoutParams);
                                    DesktopLayoutParams folderParams = (DesktopLayoutParams) viewAt.getLayoutParams();
                                    folderParams.spanX = 1;
                                    folderParams.spanY = 1;
                                    folderParams.cellX = desktopLayoutParams.cellX;
                                    folderParams.cellY = desktopLayoutParams.cellY;
                                    desktopPager.getCurrentPageView().markOccupied(true, folderParams);
                                    FolderIconView folderIconView = (FolderIconView) viewAt;
                                    LauncherItem folderItem = folderIconView.item;
                                    // The item's minimum spans are reset as well as the layout
                                    // spans, so the saved layout matches the smaller view.
                                    folderItem.minSpanX = 1;
                                    folderItem.minSpanY = 1;
                                    DesktopLayoutParams iconParams = (DesktopLayoutParams) folderIconView.getLayoutParams();
                                    iconParams.spanX = 1;
                                    iconParams.spanY = 1;
                                    int cellWidth = Launcher.instance.cellWidth;
                                    // The folder is sized as a square of one cell width on both
                                    // sides, and requestLayout applies the change.
                                    folderIconView.setSize(cellWidth, cellWidth);
                                    folderIconView.requestLayout();
                                    for (int i = 0; i < desktopPager.pages.size(); i++) {
                                        ((DesktopPage) desktopPager.pages.get(i)).clearAllAnimations();
                                    }
                                    Launcher launcher = Launcher.instance;
                                    LauncherHelper.saveHomeLayout(launcher.desktopPager, launcher.dock);
                                }
                                break;
                            }
                        // Icon background-colour entry. A LauncherItemController is filled with
                        // preset hex colours and shows a header with an icon preview, a 4×5 swatch
                        // grid and a "More color" button, as the ICON_SETTING overlay.
                        case 94:
                            {
                                View view = baseView.dragView;
                                Launcher.instance.dismissPopup();
                                LauncherItemController launcherItemController = new LauncherItemController();
                                launcherItemController.initialize();
                                launcherItemController.app = launcherItem;
                                launcherItemController.view = view;
                                Launcher.instance.backHandler = launcherItemController;
                                ArrayList colorList = launcherItemController.actions;
                                // Colours are appended in this order. The grid below reads indices
                                // 0 through 19 of this list, row by row.
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "FF0000", "FFCD02", "0BD318", "87CEFA");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "01FDD7", "FF2D55", "C86EDF", "808000");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "E91E63", "F0A30A", "A04000", "647687");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "EF4DB6", "b3ffb3", "6A00FF", "A20025");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "FFFFFF", "CCCCCC", "76608A", "87794E");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "D80073", "6D8764", "825A2C", "4d79ff");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "ff6600", "AA00FF", "1BA1E2", "026911");
                                com.google.android.gms.internal.ads.DrawSteps.addFour(colorList, "82305f", "9e8c00", "f5b66e", "d3fc19");
                                colorList.add("b0e69a");
                                colorList.add("217f8a");
                                colorList.add("abe7eb");
                                LinearLayout linearLayout = new LinearLayout(launcherItemController.launcher);
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                                linearLayout.setPadding(0, launcherItemController.rowHeight + launcherItemController.topInset, 0, 0);
                                launcherItemController.root.addView(linearLayout);
                                launcherItemController.addSettingRow(launcherItemController.launcher.getResources().getString(R.string.background_color));
                                // The header's back arrow uses BackClickListener with code 5 on
                                // the controller.
                                launcherItemController.arrowIcon.setOnClickListener(new com.google.android.material.datepicker.BackClickListener(launcherItemController, 5));
                                LinearLayout linearLayout2 = new LinearLayout(launcherItemController.launcher);
                                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                                linearLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
                                linearLayout2.setPadding(0, 0, 0, LauncherHelper.dpToPx(5.0F));
                                linearLayout2.setBackgroundColor(-12303292);
                                int dpToPx = LauncherHelper.dpToPx(40.0F);
                                TextView textView = new TextView(launcherItemController.launcher);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx));
                                linearLayout2.addView(textView);
                                textView.setTextSize(14.0F);
                                textView.setGravity(Gravity.CENTER);
                                textView.setTextColor(-1);
                                textView.setText(launcherItemController.launcher.getResources().getString(R.string.icons_preview));
                                // The preview view is set up field by field: the item, its colour,
                                // the launcher's icon style and theme, and paints.
                                Launcher slotContext = launcherItemController.launcher;
                                LauncherItem previewItem = launcherItemController.app;
                                DralaVoView dralaVoView = new DralaVoView(slotContext);
                                dralaVoView.icon = null;
                                dralaVoView.context = slotContext;
                                new RectF();
                                new Path();
                                dralaVoView.app = previewItem;
                                dralaVoView.backColor = previewItem.color;
                                Launcher launcher = Launcher.instance;
                                dralaVoView.iconStyle = launcher.iconStyle;
                                dralaVoView.iconTheme = launcher.getIconTheme();
                                dralaVoView.iconBounds = new RectF();
                                dralaVoView.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                LauncherPrefs.INSTANCE.getString(R.string.pref_key__iconpack_xml_name, "white_appfilter")
                                        .equals("ios_appfilter");
                                // A cached bitmap is looked up only for items whose type does not
                                // match 3.
                                if (!ItemTypes.matches(previewItem.itemType, 3)) {
                                    BitmapCache iconLoader = AppContext.getInstance().iconManager;
                                    String componentKey = previewItem.getComponentKey();
                                    iconLoader.getClass();
                                    // The cached bitmap is assigned to icon even when the lookup
                                    // returns null; the view is redrawn only when a bitmap was
                                    // found.
                                    if ((dralaVoView.icon = BitmapCache.getCachedBitmap(componentKey)) != null) {
                                        dralaVoView.invalidate();
                                    }
                                }
                                TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                                dralaVoView.textPaint = labelPaint;
                                // Unit 1 in applyDimension is TypedValue.COMPLEX_UNIT_DIP, so the
                                // label is 11 dp converted to pixels. At a density of 3.0 that is
                                // 33 px.
                                int labelSize = (int) TypedValue.applyDimension(1, 11.0F,
                                        dralaVoView.getResources().getDisplayMetrics());
                                labelPaint.setColor(Color.WHITE);
                                labelPaint.setTextSize(labelSize);
                                labelPaint.setTextAlign(Paint.Align.CENTER);
                                dralaVoView.slotBounds = new RectF();
                                launcherItemController.slotView = dralaVoView;
                                Launcher launcher1 = Launcher.instance;
                                int iconSize = launcher1.iconSize;
                                // The preview is one icon size plus half the side padding, square;
                                // a 150 px icon and 40 px padding give 170 px.
                                int previewSize = launcher1.sidePadding / 2 + iconSize;
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(previewSize, previewSize);
                                launcherItemController.slotView.setLayoutParams(layoutParams);
                                launcherItemController.slotView.setPadding(0, 0, 0, 0);
                                launcherItemController.slotView.setBackgroundColor(0);
                                linearLayout2.addView(launcherItemController.slotView);
                                linearLayout.addView(linearLayout2);
                                ScrollView scrollView = new ScrollView(launcherItemController.launcher);
                                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams2.setMargins(0, launcherItemController.margin * 2, 0, 0);
                                scrollView.setLayoutParams(layoutParams2);
                                // The grid is four margins narrower than the screen and shifted
                                // right by two margins, which centres it. With a 1080 px screen
                                // and a 27 px margin: 972 px wide, at x 54.
                                int gridWidth = launcherItemController.screenWidth - launcherItemController.margin * 4;
                                LinearLayout linearLayout3 = new LinearLayout(launcherItemController.launcher);
                                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(gridWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                linearLayout3.setLayoutParams(layoutParams3);
                                linearLayout3.setX(launcherItemController.margin * 2);
                                layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
                                linearLayout3.setOrientation(LinearLayout.VERTICAL);
                                scrollView.addView(linearLayout3);
                                // Each of the five cells per row is one fifth of the grid width,
                                // and the swatch is three margins smaller: 972 gives 194 px cells
                                // and 113 px swatches.
                                int cellSize = gridWidth / 5;
                                int swatchSize = cellSize - launcherItemController.margin * 3;
                                int row = 0;
                                int colorIndex = 0;
                                // Builds 4 rows of 5 swatches. column is the outer variable and
                                // goes back to 0 after each row, while colorIndex keeps counting,
                                // so row r and column c use colour 5r + c.
                                while (row < 4) {
                                    LinearLayout linearLayout4 = new LinearLayout(launcherItemController.launcher);
                                    linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, cellSize));
                                    linearLayout3.addView(linearLayout4);
                                    linearLayout4.setBackgroundColor(0);
                                    for (; column < 5; column++) {
                                        RelativeLayout relativeLayout = new RelativeLayout(launcherItemController.launcher);
                                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(cellSize, cellSize));
                                        relativeLayout.setBackgroundColor(0);
                                        RelativeLayout relativeLayout2 = new RelativeLayout(launcherItemController.launcher);
                                        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(swatchSize, swatchSize);
                                        layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        relativeLayout2.setLayoutParams(layoutParams4);
                                        relativeLayout2.setBackgroundColor(0);
                                        relativeLayout.addView(relativeLayout2);
                                        // Each swatch gets an oval background in its colour with a
                                        // "000000" border one eighth of a margin wide.
                                        LauncherHelper.setOvalBackground(relativeLayout2, (String) colorList.get(colorIndex), "000000", launcherItemController.margin / 8);
                                        linearLayout4.addView(relativeLayout);
                                        // The listener holds the swatch's colour index and mode 1,
                                        // and the controller maps the tap back to that colour.
                                        relativeLayout2.setOnClickListener(new ColorClickListener(colorIndex, 1, launcherItemController));
                                        colorIndex++;
                                    }
                                    row++;
                                    column = 0;
                                }
                                // The button is one seventh of the screen width tall and 60
                                // percent wide, and setX of 15 percent centres it. A 1080 px
                                // screen gives 154×648 px at x 162.
                                int buttonHeight = launcherItemController.screenWidth / 7;
                                RelativeLayout relativeLayout3 = new RelativeLayout(launcherItemController.launcher);
                                int buttonWidth = launcherItemController.screenWidth * 60 / 100;
                                ViewGroup.MarginLayoutParams layoutParams5 = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
                                int padding = launcherItemController.margin;
                                int sideMargin = padding / 2;
                                layoutParams5.setMargins(sideMargin, padding * 2, sideMargin, padding);
                                relativeLayout3.setLayoutParams(layoutParams5);
                                relativeLayout3.setX(launcherItemController.screenWidth * 15 / 100.0F);
                                relativeLayout3.setBackgroundColor(0);
                                LauncherHelper.setRoundedBackground(relativeLayout3, "444444", launcherItemController.titleTextColor, 0, 50);
                                TextView textView2 = new TextView(launcherItemController.launcher);
                                RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, buttonHeight);
                                layoutParams6.addRule(RelativeLayout.CENTER_IN_PARENT);
                                textView2.setLayoutParams(layoutParams6);
                                textView2.setText(launcherItemController.launcher.getResources().getString(R.string.more) + " "
                                        + launcherItemController.launcher.getResources().getString(R.string.color));
                                textView2.setGravity(Gravity.CENTER);
                                textView2.setPadding(10, 10, 10, 10);
                                LauncherHelper.styleText(textView2, 16, launcherItemController.textSize, launcherItemController.titleTextColor, launcherItemController.typeface, 0);
                                relativeLayout3.addView(textView2);
                                // Tapping the label sends code 17 to the controller through
                                // ClickHandler.
                                textView2.setOnClickListener(new ClickHandler(launcherItemController, 17));
                                linearLayout3.addView(relativeLayout3);
                                linearLayout.addView(scrollView);
                                LauncherHelper.showOverlayView(launcherItemController.root, "ICON_SETTING");
                                Launcher.instance.dismissPopup();
                                break;
                            }
                        default:
                            break;
                    }
                }
                ((LauncherBaseView) columnChangeHandler.baseView).dismissPopupMenu();
            }
        }
    }

    /**
     * Opens one settings entry in two steps: the payload string becomes an index, and the index
     * chooses what to show. An unknown key maps to -1 and does nothing. A null key makes the
     * String switch throw a NullPointerException. The owner is cast to SettingsScreen only in the
     * cases that read it.
     */
    private void openSetting() {
        String key = (String) this.payload;
        int index;
        // Key-to-index table. Adding a key means adding a case here and a matching case in the
        // second switch.
        switch (key) {
            case "LOCKED_APPS":
                index = 0;
                break;
            case "DARKMODE":
                index = 1;
                break;
            case "WIDGET":
                index = 2;
                break;
            case "THEME_COLOR":
                index = 3;
                break;
            case "NOTIFICATION":
                index = 4;
                break;
            case "DOCK_FOLDER_COLOR":
                index = 5;
                break;
            case "LANGUAGE":
                index = 6;
                break;
            case "STATUS_BAR_ICON_COLOR":
                index = 7;
                break;
            case "ICON_SETTINGS":
                index = 8;
                break;
            case "GRID_SIZE":
                index = 9;
                break;
            case "WALLPAPER":
                index = 10;
                break;
            case "FB":
                index = 11;
                break;
            case "PP":
                index = 12;
                break;
            case "RS":
                index = 13;
                break;
            case "TM":
                index = 14;
                break;
            case "VS":
                index = 15;
                break;
            case "FONT":
                index = 16;
                break;
            case "HELP":
                index = 17;
                break;
            case "ICONPACK":
                index = 18;
                break;
            case "RESET":
                index = 19;
                break;
            case "THEME":
                index = 20;
                break;
            case "QUICK_ACTION_BUTTON":
                index = 21;
                break;
            case "GALLERY":
                index = 22;
                break;
            case "PRIVACY_SETTINGS":
                index = 23;
                break;
            case "TIME_FORMAT":
                index = 24;
                break;
            case "DEFAULT_LAUNCHER":
                index = 25;
                break;
            case "HIDDEN_APPS":
                index = 26;
                break;
            case "REMOVE_ADS":
                index = 27;
                break;
            case "RESTART":
                index = 28;
                break;
            case "WEATHER":
                index = 29;
                break;
            // Any key not in the table ends here and the second switch does nothing.
            default:
                index = -1;
                break;
        }
        Object obj = this.owner;
        switch (index) {
            // Locked-apps entry. With no password stored, the passcode creation view opens.
            // Otherwise the lock screen opens with the "locked_app_fragment" purpose, so a
            // password must be entered first.
            case 0:
                if (!((SettingsScreen) obj).prefs.hasPassword()) {
                    LauncherHelper.showOverlayView(new PasscodeScreen().createPasscodeView(), "SET_PASSWORD_VIEW");
                    break;
                }
                LauncherHelper.showOverlayView(new PasswordScreen().buildLockScreen(null, "locked_app_fragment"), "LOCKED_SCREEN_VIEW");
                break;
            case 1:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    settingsScreen.showOverlay(settingsScreen.createDarkModeView());
                    break;
                }
            // The launcher popup is dismissed before the panel is shown.
            case 2:
                {
                    Launcher.instance.dismissPopup();
                    LauncherHelper.showOverlayView(new ScreenTimeoutPanel(1).createView(), "WIDGET");
                    break;
                }
            case 3:
                LauncherHelper.showOverlayView(new ThemeColorPanel().buildView(), "THEME_COLOR");
                break;
            // Notification dialog. Sizes come from the screen width: margin is 1/40, the dialog is
            // 5/6 of the width, its height is half of that, and the top offset is 1/15 of the
            // dialog width. A 1080 px screen gives 27, 900, 450 and 60 px.
            case 4:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    int width = settingsScreen.screenWidth;
                    int margin = width / 40;
                    int dialogWidth = width - width / 6;
                    int dialogHeight = dialogWidth * 50 / 100;
                    int topOffset = dialogWidth / 15;
                    RelativeLayout relativeLayout = new RelativeLayout(settingsScreen.launcher);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // The full-screen back layer sends code 12 when tapped outside the dialog. The
                    // dialog is clickable, so taps inside it are taken by the dialog and do not
                    // reach this layer.
                    relativeLayout.setOnClickListener(new ItemClickListener(settingsScreen, 12));
                    RelativeLayout relativeLayout2 = new RelativeLayout(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout2.setLayoutParams(layoutParams);
                    relativeLayout2.setClickable(true);
                    relativeLayout2.setBackgroundColor(-1);
                    String dialogColor = settingsScreen.rowColor;
                    // The corner radius is three margins. The title's top margin adds it to the
                    // offset: 60 + 81 = 141 px in the example.
                    int cornerRadius = margin * 3;
                    LauncherHelper.setRoundedBackground(relativeLayout2, dialogColor, "FFFFFF", 0, cornerRadius);
                    relativeLayout.addView(relativeLayout2);
                    TextView textView = new TextView(settingsScreen.launcher);
                    int titleWidth = dialogWidth * 60 / 100;
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(titleWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    int topMargin = topOffset + cornerRadius;
                    layoutParams1.setMargins(cornerRadius, topMargin, margin, margin);
                    textView.setLayoutParams(layoutParams1);
                    layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.notification, textView);
                    LauncherHelper.styleText(textView, 16, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 0);
                    relativeLayout2.addView(textView);
                    TextView statusView = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(margin, topMargin, cornerRadius / 2, margin);
                    statusView.setLayoutParams(layoutParams2);
                    statusView.setY(topOffset);
                    layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.disabled, statusView);
                    LauncherHelper.styleText(statusView, 12, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 0);
                    relativeLayout2.addView(statusView);
                    Launcher launcher = Launcher.instance;
                    SwitchCompat switchCompat = new SwitchCompat(launcher);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    switchCompat.setLayoutParams(layoutParams3);
                    switchCompat.setX(-margin);
                    layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
                    layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relativeLayout2.addView(switchCompat);
                    // Missing notification access forces the switch off and stores false.
                    // Otherwise a stored true sets the status text to "enabled" and checks the
                    // switch. With neither, the "disabled" text stays.
                    if (SettingsScreen.isNotificationAccessMissing(settingsScreen.launcher)) {
                        switchCompat.setChecked(false);
                        settingsScreen.prefs.putBoolean(R.string.pref_key__notification_status, false);
                    } else if (settingsScreen.prefs.getBoolean(R.string.pref_key__notification_status, false)) {
                        statusView.setText(settingsScreen.launcher.getResources().getString(R.string.enabled));
                        switchCompat.setChecked(true);
                    }
                    // A ColorStateList uses the first state set that matches, so the disabled
                    // state wins over checked, and the empty set is the fallback for every other
                    // state.
                    int[][] thumbStates = {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]};
                    int[] thumbColors = {-1, Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
                    ColorStateList thumbTint = new ColorStateList(thumbStates, thumbColors);
                    int[][] trackStates = {{-android.R.attr.state_enabled}, {android.R.attr.state_checked}, new int[0]};
                    int[] trackColors = {-7829368, -16711936, -7829368};
                    ColorStateList trackTint = new ColorStateList(trackStates, trackColors);
                    // The tint lists are applied to the thumb and track drawables themselves,
                    // which changes how the switch is drawn.
                    switchCompat.getThumbDrawable().setTintList(thumbTint);
                    switchCompat.getTrackDrawable().setTintList(trackTint);
                    // The listener is given the status label so it can update the text when the
                    // switch changes.
                    switchCompat.setOnCheckedChangeListener(new NotificationToggleListener(settingsScreen, statusView));
                    settingsScreen.showOverlay(relativeLayout);
                    break;
                }
            // Each of these entries opens its own page as an overlay tagged with the key's name.
            case 5:
                LauncherHelper.showOverlayView(new FolderColorPage().buildView(), "DOCK_FOLDER_COLOR");
                break;
            case 6:
                LauncherHelper.showOverlayView(new SettingsPage(1).buildView(), "LANGUAGE");
                break;
            case 7:
                LauncherHelper.showOverlayView(new StatusBarIconPage().createView(), "STATUS_BAR_ICON_COLOR");
                break;
            case 8:
                LauncherHelper.showOverlayView(new IconSettingsPage(0).createContentView(), "ICON_SETTING");
                break;
            case 9:
                LauncherHelper.showOverlayView(new GridSizePage().createView(), "GRID_SETTING");
                break;
            // The WALLPAPER key opens FontSizePage in mode 1 under the WALLPAPER tag; FONT below
            // uses mode 0.
            case 10:
                LauncherHelper.showOverlayView(new FontSizePage(1).createView(), "WALLPAPER");
                break;
            case 11:
                SettingsScreen.onFbClicked((SettingsScreen) obj);
                break;
            // Opens the URI decrypted from the string with a VIEW intent. Any exception, such as
            // having no app to handle it, is printed and the tap does nothing more.
            case 12:
                try {
                    Context context = ((SettingsScreen) obj).launcher;
                    Uri uri = Uri.parse(RsaStringDecryptor.decryptBase64Rsa("jAbV6QzChngj/K/Kb+zlRF3p6SlJI4sTA4JXcBGbLBTUvOmbLVHZKMi9FHzX8rM80DV3U+EA2IBZXACA1fOARCaRr3zP4+ZxgdW/GWJURJJtW29hvzyjclo/+zpdhqxlCxx4wACjOzHLMEs/xdVzPT+Xas/B9MYfhPsgX+q//8c="));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            // Opens the store page of a fixed package through a market URI, with the same
            // exception handling as above.
            case 13:
                try {
                    Context context = ((SettingsScreen) obj).launcher;
                    Uri uri = Uri.parse("market://details?id=com.quavitec.darkfusionlauncher");
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            // Same as index 12 with a different decrypted URI.
            case 14:
                try {
                    Context context = ((SettingsScreen) obj).launcher;
                    Uri uri = Uri.parse(RsaStringDecryptor.decryptBase64Rsa("NnIUJEF7eePRIO9CQ3Uz3o4EuMEW79XNHf2jCp7bx6xl3xROeixgMrzcwCZpbaSyDA2VN8AQnAhgbZon6ypdH/EaV3l0Ly6y0dPNx6cELA1ihTwEwKKXb60lOs0DPFSVYBp0AjVkAQdUmbF9EDdUxx9eV84znhxZ9PAy+IDLZ5M="));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            // Hidden-menu tap counter. Each tap adds one and cancels the pending reset before
            // deciding, so only the newest tap's reset can fire and the window starts again on
            // every tap.
            case 15:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    TapCounter tapCounter = settingsScreen.tapCounter;
                    tapCounter.count++;
                    Handler handler = tapCounter.handler;
                    ResetTask resetTask = tapCounter.resetTask;
                    handler.removeCallbacks(resetTask);
                    // ten quick taps open the hidden menu, otherwise the counter resets after two seconds
                    if (tapCounter.count >= 10) {
                        // The count goes back to 0 and no reset is posted, so the next ten taps
                        // start from zero.
                        tapCounter.count = 0;
                        int width = settingsScreen.screenWidth;
                        int margin = width / 40;
                        int dialogWidth = width - width / 6;
                        // A black full-screen layer holds the menu, and tapping outside the menu
                        // sends code 4.
                        RelativeLayout relativeLayout = new RelativeLayout(settingsScreen.launcher);
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
                        relativeLayout.setOnClickListener(new ItemClickListener(settingsScreen, 4));
                        LinearLayout linearLayout = new LinearLayout(settingsScreen.launcher);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        linearLayout.setLayoutParams(layoutParams);
                        linearLayout.setClickable(true);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        LauncherHelper.setRoundedBackground(linearLayout, "FFFFFF", "FFFFFF", 0, margin * 3);
                        relativeLayout.addView(linearLayout);
                        // Row spacing is 2 percent of the screen width; 1080 px gives 21 px, and
                        // the first row is given a double top margin.
                        int itemMargin = settingsScreen.screenWidth * 2 / 100;
                        TextView textView = new TextView(settingsScreen.launcher);
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams1.setMargins(itemMargin, itemMargin * 2, itemMargin, itemMargin);
                        textView.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setText(RsaStringDecryptor.decryptBase64Rsa("fu4Rz801qF7AnuUkOyJrhwVI471uiGO1nnsdXK+DzQjueB5jFKsroAbmVb5Jh7vmAbxjk/lewMQIJSgYZTrLQzVgFSsVCLoZMx4dqad49CA1O6KwkTZnX1PUKjW7zXtB8tDAwQ4mbXEtscPQsrQ3gnc6BRwHbrILypR0ZFLQhUs="));
                        textView.setTextColor(-16777216);
                        linearLayout.addView(textView);
                        // Each menu row sends its own code to the settings screen: 5, 6, 7, 8, 9
                        // and 11 in order.
                        textView.setOnClickListener(new ItemClickListener(settingsScreen, 5));
                        TextView textView1 = new TextView(settingsScreen.launcher);
                        layoutParams1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        textView1.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView1.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView1.setText(RsaStringDecryptor.decryptBase64Rsa("jc5ClPMBXLvK8WGcf0cqcM1DkgCed4Buinz71xJvs/5W7EpY4CXmiJ3ZO9KF++uqjzNoc0rOjce+1sKtgoZr/ktt0xXC+TNBDOOJqaWESlgIVaGvT7r9b9DiKMY0lMCc8g8YRU8fOEIFTdWLCeFOisQtGk9VmX6nV+BOuhVFhF4="));
                        textView1.setTextColor(-16777216);
                        linearLayout.addView(textView1);
                        textView1.setOnClickListener(new ItemClickListener(settingsScreen, 6));
                        linearLayout.addView(settingsScreen.createDivider(settingsScreen.screenWidth));
                        TextView textView2 = new TextView(settingsScreen.launcher);
                        layoutParams1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        textView2.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView2.setText(RsaStringDecryptor.decryptBase64Rsa("INE8eKmfl+1EfJ+XPy4l0A6rpKD1BI3WvrG8DoI1sZYa4HsuEBNFONMcackLHLDluB90Tfoji4ybXibaHGLxELI+FHtCWSJ/+CvopyM1bxtulMqzXH2q1ZkedRdjJjH8d4i2aQ7MLQFcxSpG4ACS6tNeeh968odXOTYzCami6jU="));
                        textView2.setTextColor(-16777216);
                        linearLayout.addView(textView2);
                        textView2.setOnClickListener(new ItemClickListener(settingsScreen, 7));
                        linearLayout.addView(settingsScreen.createDivider(settingsScreen.screenWidth));
                        TextView textView3 = new TextView(settingsScreen.launcher);
                        layoutParams1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        textView3.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView3.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView3.setText(RsaStringDecryptor.decryptBase64Rsa("jAbV6QzChngj/K/Kb+zlRF3p6SlJI4sTA4JXcBGbLBTUvOmbLVHZKMi9FHzX8rM80DV3U+EA2IBZXACA1fOARCaRr3zP4+ZxgdW/GWJURJJtW29hvzyjclo/+zpdhqxlCxx4wACjOzHLMEs/xdVzPT+Xas/B9MYfhPsgX+q//8c="));
                        textView3.setTextColor(-16777216);
                        linearLayout.addView(textView3);
                        textView3.setOnClickListener(new ItemClickListener(settingsScreen, 8));
                        linearLayout.addView(settingsScreen.createDivider(settingsScreen.screenWidth));
                        TextView textView4 = new TextView(settingsScreen.launcher);
                        layoutParams1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        textView4.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView4.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView4.setText(RsaStringDecryptor.decryptBase64Rsa("NnIUJEF7eePRIO9CQ3Uz3o4EuMEW79XNHf2jCp7bx6xl3xROeixgMrzcwCZpbaSyDA2VN8AQnAhgbZon6ypdH/EaV3l0Ly6y0dPNx6cELA1ihTwEwKKXb60lOs0DPFSVYBp0AjVkAQdUmbF9EDdUxx9eV84znhxZ9PAy+IDLZ5M="));
                        textView4.setTextColor(-16777216);
                        linearLayout.addView(textView4);
                        textView4.setOnClickListener(new ItemClickListener(settingsScreen, 9));
                        linearLayout.addView(settingsScreen.createDivider(settingsScreen.screenWidth));
                        TextView textView5 = new TextView(settingsScreen.launcher);
                        layoutParams1.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
                        textView5.setLayoutParams(layoutParams1);
                        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        textView5.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView5.setText(RsaStringDecryptor.decryptBase64Rsa("ATEk/YnlrtrJLvzXo2kxCeNxx5hVGBk+n1nSaMmNcBq4hNGmaKMX+ZLMcGhxQqtrpjo477GGZCC7cbr9yGlMP6bD/0z3GywQvf/jleDhqLmvl9g8kpAtGYD8WU9LS39aBoVvWqjYP7PanIvFIZVLkcUTqqjhEoT6cy7Wdk7eHhs="));
                        textView5.setTextColor(-16777216);
                        linearLayout.addView(textView5);
                        textView5.setOnClickListener(new ItemClickListener(settingsScreen, 11));
                        settingsScreen.showOverlay(relativeLayout);
                        break;
                    }
                    // Below ten taps, the counter resets two seconds after the last tap unless
                    // another tap cancels it first.
                    handler.postDelayed(resetTask, 2000L);
                    break;
                }
            case 16:
                LauncherHelper.showOverlayView(new FontSizePage(0).createView(), "FONT_SIZE");
                break;
            // Help opens only with a network connection; otherwise a snackbar asks the user to
            // connect, shown in the accent colour.
            case 17:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    if (LauncherHelper.isNetworkConnected(settingsScreen.launcher)) {
                        LauncherHelper.showOverlayView(new SettingsPage(0).buildView(), "HELP");
                        break;
                    }
                    String message = settingsScreen.launcher.getResources().getString(R.string.connectToInternet);
                    LauncherHelper.showSnackbar(settingsScreen.launcher, settingsScreen.LLSettings, message, settingsScreen.accentColor);
                    break;
                }
            case 18:
                LauncherHelper.showOverlayView(new IconPackFragment().createView(), "ICON_PACK");
                break;
            // Reset confirmation. The dialog is 85 percent as tall as it is wide. On a 1080 px
            // screen that is 900×765 px, with a 27 px margin and a 60 px offset.
            case 19:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    int width = settingsScreen.screenWidth;
                    int margin = width / 40;
                    int dialogWidth = width - width / 6;
                    int dialogHeight = dialogWidth * 85 / 100;
                    int topOffset = dialogWidth / 15;
                    RelativeLayout relativeLayout = new RelativeLayout(settingsScreen.launcher);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    relativeLayout.setOnClickListener(new ItemClickListener(settingsScreen, 16));
                    RelativeLayout relativeLayout2 = new RelativeLayout(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout2.setLayoutParams(layoutParams);
                    relativeLayout2.setClickable(true);
                    relativeLayout2.setBackgroundColor(-1);
                    LauncherHelper.setRoundedBackground(relativeLayout2, settingsScreen.rowColor, "FFFFFF", 0, margin * 3);
                    relativeLayout.addView(relativeLayout2);
                    TextView textView = new TextView(settingsScreen.launcher);
                    // The title and subtitle widths reuse dialogHeight, 765 px in the example.
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(dialogHeight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(margin, topOffset, margin, margin);
                    textView.setLayoutParams(layoutParams1);
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.are_you_sure, textView);
                    LauncherHelper.styleText(textView, 20, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 1);
                    relativeLayout2.addView(textView);
                    TextView textView2 = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(dialogHeight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textView2.setLayoutParams(layoutParams2);
                    layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The subtitle is moved up five margins from the centre, and the longer
                    // message below it down by 5 percent of the height.
                    textView2.setY(-margin * 5);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.do_you_want_reset_launcher, textView2);
                    LauncherHelper.styleText(textView2, 18, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 0);
                    textView2.setMaxLines(2);
                    relativeLayout2.addView(textView2);
                    TextView textView3 = new TextView(settingsScreen.launcher);
                    int messageWidth = dialogWidth * 95 / 100;
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(messageWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textView3.setLayoutParams(layoutParams3);
                    textView3.setY(dialogHeight * 5 / 100.0F);
                    layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT);
                    textView3.setGravity(Gravity.CENTER);
                    textView3.setPadding(margin, margin, margin, 0);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.reset_msg, textView3);
                    LauncherHelper.styleText(textView3, 12, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 0);
                    textView3.setMaxLines(4);
                    relativeLayout2.addView(textView3);
                    View horizontalDivider = settingsScreen.createDivider(dialogWidth);
                    // The horizontal divider sits at 80 percent of the height, 612 px. The buttons
                    // take the bottom 20 percent, 153 px, and the vertical divider of that length
                    // is turned 90 degrees to split them.
                    horizontalDivider.setY(dialogHeight * 80 / 100.0F);
                    relativeLayout2.addView(horizontalDivider);
                    int buttonHeight = dialogHeight * 20 / 100;
                    View verticalDivider = settingsScreen.createDivider(buttonHeight);
                    verticalDivider.setRotation(90.0F);
                    verticalDivider.setY(dialogHeight * 90 / 100.0F);
                    verticalDivider.setX(dialogWidth * 42 / 100.0F);
                    relativeLayout2.addView(verticalDivider);
                    RelativeLayout relativeLayout3 = new RelativeLayout(settingsScreen.launcher);
                    // Each button is half the dialog wide. One is aligned bottom-left, the other
                    // bottom-right.
                    int buttonWidth = dialogWidth / 2;
                    RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    relativeLayout3.setLayoutParams(layoutParams4);
                    int buttonPadding = margin * 2;
                    relativeLayout3.setPadding(buttonPadding, margin, buttonPadding, margin);
                    layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayout3.setBackgroundColor(0);
                    relativeLayout2.addView(relativeLayout3);
                    TextView yesView = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams5.addRule(RelativeLayout.CENTER_IN_PARENT);
                    yesView.setLayoutParams(layoutParams5);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.yes, yesView);
                    LauncherHelper.styleText(yesView, 18, settingsScreen.textSize, "0c9ef7", settingsScreen.typeface, 0);
                    relativeLayout3.addView(yesView);
                    RelativeLayout relativeLayout4 = new RelativeLayout(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    relativeLayout4.setLayoutParams(layoutParams6);
                    relativeLayout4.setPadding(buttonPadding, margin, buttonPadding, margin);
                    relativeLayout4.setBackgroundColor(0);
                    layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relativeLayout2.addView(relativeLayout4);
                    TextView noView = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams7.addRule(RelativeLayout.CENTER_IN_PARENT);
                    noView.setLayoutParams(layoutParams7);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.no, noView);
                    LauncherHelper.styleText(noView, 18, settingsScreen.textSize, "0c9ef7", settingsScreen.typeface, 0);
                    relativeLayout4.addView(noView);
                    // Yes sends code 17, no sends 0, and the outer layer sends 16.
                    relativeLayout3.setOnClickListener(new ItemClickListener(settingsScreen, 17));
                    relativeLayout4.setOnClickListener(new ItemClickListener(settingsScreen, 0));
                    settingsScreen.showOverlay(relativeLayout);
                    break;
                }
            // Both entries open PagePanel, with mode 4 for THEME and mode 3 for quick action
            // buttons.
            case 20:
                LauncherHelper.showOverlayView(new PagePanel(4).createView(), "THEME");
                break;
            case 21:
                LauncherHelper.showOverlayView(new PagePanel(3).createView(), "QUICK_ACTION_BUTTON");
                break;
            // Starts an image picker for any image type. The result returns to the launcher
            // activity with request code 1.
            case 22:
                {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    Launcher.instance.startActivityForResult(intent, 1);
                    break;
                }
            // Shows the privacy options form through the consent SDK for the launcher activity,
            // with a NoOpConsentCallback as the listener.
            case 23:
                {
                    Launcher launcher = Launcher.instance;
                    consent.ColorChangeListener consentHelper = launcher.consentManager;
                    NoOpConsentCallback consentCallback = new NoOpConsentCallback();
                    consentHelper.getClass();
                    zza.zza(launcher).zzc().zze(launcher, consentCallback);
                    break;
                }
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The intent starts only when
            // resolveActivity finds a handler, and any exception is ignored.
            case 24:
                {
                    Context context = ((SettingsScreen) obj).launcher;
                    try {
                        Intent intent = new Intent("android.settings.DATE_SETTINGS");
                        intent.setFlags(268435456);
                        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                            context.startActivity(intent);
                        }
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
            // Opens the system home-app chooser in the same way, with the same resolve check, but
            // exceptions here are printed.
            case 25:
                try {
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    intent.setFlags(268435456);
                    if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                        Launcher.instance.startActivity(intent);
                    }
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            // Hidden-apps screen. It builds a header bar, an empty-state text, two lists and a
            // loading panel, then either asks for the device credential or starts loading the
            // apps.
            case 26:
                {
                    HiddenAppsFragment hiddenAppsFragment = new HiddenAppsFragment();
                    // initialize runs before the fragment's root, launcher and colour fields are
                    // read below; apps starts as an empty list.
                    hiddenAppsFragment.pendingPackage = "";
                    hiddenAppsFragment.initialize();
                    hiddenAppsFragment.parentFragment = hiddenAppsFragment;
                    hiddenAppsFragment.apps = new ArrayList<>();
                    Launcher.instance.backHandler = hiddenAppsFragment;
                    (hiddenAppsFragment.listPanel = new RelativeLayout(hiddenAppsFragment.launcher))
                            .setBackgroundColor(Color.parseColor("#" + hiddenAppsFragment.rowColor));
                    hiddenAppsFragment.listPanel.setLayoutParams(hiddenAppsFragment.root.getLayoutParams());
                    hiddenAppsFragment.listPanel.setPadding(0, hiddenAppsFragment.topInset, 0, 0);
                    hiddenAppsFragment.root.addView(hiddenAppsFragment.listPanel);
                    LinearLayout linearLayout = new LinearLayout(hiddenAppsFragment.launcher);
                    linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    linearLayout.setBackgroundColor(Color.parseColor("#" + hiddenAppsFragment.rowColor));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    hiddenAppsFragment.listPanel.addView(linearLayout);
                    Launcher context = hiddenAppsFragment.launcher;
                    // The header bar is one sixth of the screen width tall, and each icon is
                    // padded by a third of that: 180 and 60 px on a 1080 px screen.
                    int barHeight = hiddenAppsFragment.screenWidth / 6;
                    LinearLayout linearLayout2 = new LinearLayout(context);
                    int barWidth = hiddenAppsFragment.screenWidth;
                    linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(barWidth, barHeight));
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.addView(linearLayout2);
                    int iconPadding = barHeight / 3;
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(barHeight, barHeight));
                    imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    imageView.setImageResource(R.drawable.ic_back);
                    imageView.setColorFilter(Color.parseColor("#" + hiddenAppsFragment.accentColor));
                    linearLayout2.addView(imageView);
                    // Back uses LockDialogClickListener code 3 and the dots menu uses code 4. The
                    // add icon uses this class with type 4 and the context as payload.
                    imageView.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 3));
                    TextView textView4 = new TextView(context);
                    int titleWidth = hiddenAppsFragment.screenWidth * 50 / 100;
                    ViewGroup.MarginLayoutParams layoutParams4 = new LinearLayout.LayoutParams(titleWidth, barHeight, 1.0F);
                    layoutParams4.setMargins(0, 0, 0, 0);
                    textView4.setLayoutParams(layoutParams4);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(hiddenAppsFragment.launcher, R.string.hiddenApps, textView4);
                    LauncherHelper.styleText(textView4, 18, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 1);
                    textView4.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    linearLayout2.addView(textView4);
                    hiddenAppsFragment.arrowView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(barHeight, barHeight);
                    hiddenAppsFragment.arrowView.setLayoutParams(layoutParams5);
                    hiddenAppsFragment.arrowView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    hiddenAppsFragment.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.add));
                    hiddenAppsFragment.arrowView.setColorFilter(Color.parseColor("#" + hiddenAppsFragment.accentColor));
                    linearLayout2.addView(hiddenAppsFragment.arrowView);
                    hiddenAppsFragment.arrowView.setOnClickListener(new LauncherActionListener(4, hiddenAppsFragment, context));
                    ImageView imageView2 = new ImageView(context);
                    imageView2.setLayoutParams(new LinearLayout.LayoutParams(barHeight, barHeight));
                    imageView2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    imageView2.setImageDrawable(context.getResources().getDrawable(R.drawable.dots_vertical));
                    imageView2.setColorFilter(Color.parseColor("#" + hiddenAppsFragment.accentColor));
                    linearLayout2.addView(imageView2);
                    imageView2.setOnClickListener(new LockDialogClickListener(hiddenAppsFragment, 4));
                    linearLayout.addView(hiddenAppsFragment.createDivider());
                    // The empty text and the app list start hidden. Both use height 0 with weight
                    // 1, so whichever is shown fills the remaining height.
                    hiddenAppsFragment.emptyView = new TextView(hiddenAppsFragment.launcher);
                    LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F);
                    hiddenAppsFragment.emptyView.setLayoutParams(layoutParams6);
                    hiddenAppsFragment.emptyView.setGravity(Gravity.CENTER);
                    hiddenAppsFragment.emptyView.setVisibility(View.GONE);
                    hiddenAppsFragment.emptyView.setText(hiddenAppsFragment.launcher.getResources().getString(R.string.noHiddenApp));
                    LauncherHelper.styleText(hiddenAppsFragment.emptyView, 16, hiddenAppsFragment.textSize, hiddenAppsFragment.titleTextColor, hiddenAppsFragment.typeface, 0);
                    linearLayout.addView(hiddenAppsFragment.emptyView);
                    hiddenAppsFragment.appList = new RecyclerView(hiddenAppsFragment.launcher, null);
                    LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F);
                    hiddenAppsFragment.appList.setLayoutParams(layoutParams7);
                    hiddenAppsFragment.appList.setVisibility(View.GONE);
                    hiddenAppsFragment.appList.setBackgroundColor(0);
                    linearLayout.addView(hiddenAppsFragment.appList);
                    Launcher progressContext = hiddenAppsFragment.launcher;
                    (hiddenAppsFragment.secondaryPanel = LauncherHelper.createLoadingLayout(progressContext, hiddenAppsFragment.screenWidth, hiddenAppsFragment.margin,
                            progressContext.getResources().getString(R.string.please_wait), "#80" + hiddenAppsFragment.rowColor,
                            "#" + hiddenAppsFragment.titleTextColor)).setVisibility(View.INVISIBLE);
                    hiddenAppsFragment.listPanel.addView(hiddenAppsFragment.secondaryPanel);
                    // Once the lock is set up, the device credential is requested and the
                    // credential callback is stored first. With no secure lock screen a toast is
                    // shown instead, and a null KeyguardManager does nothing. Without the lock, a
                    // BackgroundTask in mode 1 loads the list at once.
                    if (hiddenAppsFragment.prefs.getBoolean(R.string.pref_key__is_hidden_app_lock_done, false)) {
                        Launcher.instance.credentialCallback = new ResultCallback(hiddenAppsFragment, 10);
                        KeyguardManager keyguardManager = (KeyguardManager) hiddenAppsFragment.launcher.getSystemService(Context.KEYGUARD_SERVICE);
                        if (keyguardManager != null) {
                            if (keyguardManager.isKeyguardSecure()) {
                                Intent intent = keyguardManager.createConfirmDeviceCredentialIntent("Authentication required",
                                        "password");
                                // Request code 241 marks the credential result for the stored
                                // callback.
                                hiddenAppsFragment.launcher.startActivityForResult(intent, 241);
                            } else {
                                Toast.makeText(hiddenAppsFragment.launcher,
                                        "No any security setup done by user(pattern or password or pin or fingerprint",
                                        0).show();
                            }
                        }
                    } else {
                        new BackgroundTask(hiddenAppsFragment, 1).execute(new String[0]);
                    }
                    (hiddenAppsFragment.recentAppsList = new RecyclerView(hiddenAppsFragment.launcher, null)).setLayoutParams(layoutParams7);
                    hiddenAppsFragment.recentAppsList.setVisibility(View.GONE);
                    linearLayout.addView(hiddenAppsFragment.recentAppsList);
                    // A GridLayoutManager with one span and vertical orientation lays the list out
                    // as a single column.
                    LinearLayoutManager layoutManager = new GridLayoutManager(Launcher.instance, 1);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    hiddenAppsFragment.recentAppsList.setLayoutManager(layoutManager);
                    LauncherHelper.showOverlayView(hiddenAppsFragment.root, "HIDDEN_APP");
                    break;
                }
            // Opens the store web page for the launcher's proPackageName, printing any exception.
            case 27:
                try {
                    Context context = Launcher.instance;
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + Launcher.instance.proPackageName);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    break;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    break;
                }
            // Restart confirmation. It is half as tall as it is wide, and both buttons are 8
            // percent of the screen height tall. Yes sends code 14, no sends 15, and the outer
            // layer sends 13.
            case 28:
                {
                    SettingsScreen settingsScreen = (SettingsScreen) obj;
                    int width = settingsScreen.screenWidth;
                    int margin = width / 40;
                    int dialogWidth = width - width / 6;
                    int dialogHeight = dialogWidth * 50 / 100;
                    int topOffset = dialogWidth / 15;
                    RelativeLayout relativeLayout = new RelativeLayout(settingsScreen.launcher);
                    relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    relativeLayout.setOnClickListener(new ItemClickListener(settingsScreen, 13));
                    RelativeLayout relativeLayout2 = new RelativeLayout(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout2.setLayoutParams(layoutParams);
                    relativeLayout2.setClickable(true);
                    relativeLayout2.setBackgroundColor(-1);
                    LauncherHelper.setRoundedBackground(relativeLayout2, settingsScreen.rowColor, "FFFFFF", 0, margin * 3);
                    relativeLayout.addView(relativeLayout2);
                    TextView textView = new TextView(settingsScreen.launcher);
                    int textWidth = dialogWidth * 85 / 100;
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(textWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(margin, topOffset, margin, margin);
                    textView.setLayoutParams(layoutParams1);
                    layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.are_you_sure, textView);
                    LauncherHelper.styleText(textView, 18, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 1);
                    textView.setMaxLines(2);
                    relativeLayout2.addView(textView);
                    TextView textView2 = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(textWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textView2.setLayoutParams(layoutParams2);
                    layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    textView2.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView2.setY(-margin);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.do_you_want_restart_launcher, textView2);
                    LauncherHelper.styleText(textView2, 14, settingsScreen.textSize, settingsScreen.titleTextColor, settingsScreen.typeface, 0);
                    textView2.setMaxLines(2);
                    relativeLayout2.addView(textView2);
                    View horizontalDivider = settingsScreen.createDivider(dialogWidth);
                    horizontalDivider.setY(dialogHeight * 64 / 100.0F);
                    relativeLayout2.addView(horizontalDivider);
                    // The vertical divider is 36 percent of the dialog height long and is placed
                    // at 82 percent down and 40 percent across, between the two buttons.
                    View verticalDivider = settingsScreen.createDivider(dialogHeight * 36 / 100);
                    verticalDivider.setRotation(90.0F);
                    verticalDivider.setY(dialogHeight * 82 / 100.0F);
                    verticalDivider.setX(dialogWidth * 40 / 100.0F);
                    relativeLayout2.addView(verticalDivider);
                    RelativeLayout relativeLayout3 = new RelativeLayout(settingsScreen.launcher);
                    int buttonWidth = dialogWidth / 2;
                    int buttonHeight = settingsScreen.screenHeight * 8 / 100;
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
                    relativeLayout3.setLayoutParams(layoutParams3);
                    int buttonPadding = margin * 2;
                    relativeLayout3.setPadding(buttonPadding, margin, buttonPadding, margin);
                    layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayout2.addView(relativeLayout3);
                    TextView yesView = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
                    yesView.setLayoutParams(layoutParams4);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.yes, yesView);
                    LauncherHelper.styleText(yesView, 18, settingsScreen.textSize, "0c9ef7", settingsScreen.typeface, 0);
                    relativeLayout3.addView(yesView);
                    relativeLayout3.setOnClickListener(new ItemClickListener(settingsScreen, 14));
                    RelativeLayout relativeLayout4 = new RelativeLayout(settingsScreen.launcher);
                    int noButtonHeight = settingsScreen.screenHeight * 8 / 100;
                    RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(buttonWidth, noButtonHeight);
                    relativeLayout4.setLayoutParams(layoutParams5);
                    relativeLayout4.setPadding(buttonPadding, margin, buttonPadding, margin);
                    layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    relativeLayout2.addView(relativeLayout4);
                    TextView noView = new TextView(settingsScreen.launcher);
                    RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams6.addRule(RelativeLayout.CENTER_IN_PARENT);
                    noView.setLayoutParams(layoutParams6);
                    com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(settingsScreen.launcher, R.string.no, noView);
                    LauncherHelper.styleText(noView, 18, settingsScreen.textSize, "0c9ef7", settingsScreen.typeface, 0);
                    relativeLayout4.addView(noView);
                    relativeLayout4.setOnClickListener(new ItemClickListener(settingsScreen, 15));
                    settingsScreen.showOverlay(relativeLayout);
                    break;
                }
            case 29:
                LauncherHelper.showOverlayView(new WeatherPanel().createContentView(), "WEATHER");
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on actionType. Types 1 and 3 pass to helper methods, the others run inline, and
     * any unhandled value builds the add-widget picker.
     */
    @Override
    public final void onClick(View v) {
        int type = this.actionType;
        Object source = this.owner;
        Object info = this.payload;
        switch (type) {
            // Launches the item unless edit mode is on; a null item is ignored. Whether the launch
            // needs unlocking is decided inside launchIfUnlocked.
            case 0:
                {
                    LauncherItem item = (LauncherItem) info;
                    if (item != null) {
                        if (!Launcher.instance.getEditController().getInEditMode()) {
                            LauncherHelper.launchIfUnlocked(item);
                        }
                    }
                    return;
                }
            case 1:
                handleItemAction();
                return;
            // Shape tile tap. Only the tapped tile stays selected, compared by identity with v.
            // Ordinals 0 to 2 set that style on the preview and clear every cover tile. Ordinal 3
            // switches to COVER with cover 0 and highlights the first cover tile. Any other
            // ordinal falls back to DEFAULT_4X4.
            case 2:
                {
                    CoverOptionsPanel panel = (CoverOptionsPanel) source;
                    for (ShapeStyleView shapeStyleView : (ArrayList<ShapeStyleView>) panel.choices) {
                        shapeStyleView.setSelected(shapeStyleView == v);
                    }
                    IconShape shape = (IconShape) info;
                    int ordinal = shape.ordinal();
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            panel.secondaryController.setFolderStyle(IconShape.DEFAULT_4X4);
                        } else {
                            // When the preview already uses COVER, nothing changes, so the cover
                            // number the user chose stays.
                            IconShape folderStyle = panel.secondaryController.getFolderStyle();
                            IconShape coverShape = IconShape.COVER;
                            if (!folderStyle.equals(coverShape)) {
                                panel.secondaryController.setFolderStyle(coverShape);
                                panel.secondaryController.refreshPreview();
                                panel.secondaryController.setGroupCoverNumber(0);
                                ArrayList optionList = panel.optionList;
                                // The first cover tile is highlighted only when the cover list
                                // exists and is not empty, which avoids a get on an empty list.
                                if (optionList != null && optionList.size() > 0) {
                                    ((CoverIconView) panel.optionList.get(0)).setSelectedCover(true);
                                }
                            }
                        }
                    } else {
                        panel.secondaryController.setFolderStyle(shape);
                        panel.secondaryController.refreshPreview();
                        for (CoverIconView coverIconView : (ArrayList<CoverIconView>) panel.optionList) {
                            coverIconView.setSelectedCover(false);
                        }
                    }
                    return;
                }
            case 3:
                openSetting();
                return;
            // Add icon on the hidden-apps screen. It hides the main list and binds fragment.apps
            // to the second list through AppListAdapter. The divider drawable depends on the
            // dark-mode preference, which counts as on when unset. The add icon is then hidden, so
            // one screen gets this decoration once.
            case 4:
                {
                    HiddenAppsFragment fragment = (HiddenAppsFragment) source;
                    fragment.appList.setVisibility(View.GONE);
                    Context context = (Context) info;
                    AppListAdapter adapter = new AppListAdapter(context, fragment.apps, fragment.screenWidth, fragment.titleTextColor);
                    fragment.recentAppsList.setAdapter(adapter);
                    DividerItemDecoration dividerDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    if (fragment.prefs.getBoolean(R.string.pref_key__dark_mode, true)) {
                        dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider_dark));
                    } else {
                        dividerDecoration.setDrawable(context.getResources().getDrawable(R.drawable.custom_divider));
                    }
                    fragment.recentAppsList.addItemDecoration(dividerDecoration);
                    fragment.recentAppsList.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.arrowView.setVisibility(View.GONE);
                    return;
                }
            // Adds the widget shown on the picker's current page. Its CellInfo is taken at the
            // pager's index into cellInfos and turned into an item. An item too large for the grid
            // gets a toast with both sizes. Otherwise where it goes depends on the home pager's
            // page count and current page.
            case 5:
                {
                    IconPageModel iconPageModel = (IconPageModel) source;
                    LauncherItem item2 = IconPageModel.createItem(iconPageModel,
                            (CellInfo) iconPageModel.cellInfos.get(((PagerView) info).getCurrentItem()));
                    if (!LauncherHelper.isWithinGrid(item2.minSpanX, item2.minSpanY)) {
                        Context context = (Context) iconPageModel.context;
                        int spanX = item2.minSpanX;
                        int spanY = item2.minSpanY;
                        Toast.makeText(context,
                                "Unable to add this widget to the screen. The widget requires a space of (Width x Height): "
                                + spanX + " X " + spanY + ", but the current theme only supports (Width x Height):"
                                + Launcher.instance.desktopPager.getCol() + " X " + Launcher.instance.desktopPager.getRows() + " ", 1).show();
                    } else {
                        // With two home pages, page 1 is the desktop and page 0 the extra widget
                        // screen; each gets its own placement path.
                        if (Launcher.instance.homePager.getPagesViewList().size() == 2) {
                            if (Launcher.instance.homePager.getCurrentItem() == 1) {
                                // findEmptyCell returns x, y and page, with -1 meaning no space.
                                // On success the coordinates are stored on the item and it is
                                // added to that page. Otherwise a new page is appended and the
                                // item goes to its cell 0,0.
                                int[] emptyCell = Launcher.instance.desktopPager.findEmptyCell(item2.minSpanX, item2.minSpanY);
                                int cellX = emptyCell[0];
                                int cellY;
                                if (cellX != -1 && (cellY = emptyCell[1]) != -1) {
                                    item2.flags = cellX;
                                    item2.extraFlags = cellY;
                                    int page = emptyCell[2];
                                    Launcher.instance.desktopPager.addItemToPage(page, item2);
                                    Launcher.instance.desktopPager.setCurrentItem(page);
                                } else {
                                    item2.cellX = 0;
                                    item2.cellY = 0;
                                    Launcher.instance.desktopPager.addPage();
                                    int page = Launcher.instance.desktopPager.getPageViewList().size() - 1;
                                    Launcher.instance.desktopPager.addItemToPage(page, item2);
                                    Launcher.instance.desktopPager.setCurrentItem(page);
                                }
                                Launcher.instance.homePager.setCurrentItem(1);
                                Launcher launcher = Launcher.instance;
                                LauncherHelper.saveHomeLayout(launcher.desktopPager, launcher.dock);
                                LauncherHelper.resetOverlays();
                            } else if (Launcher.instance.homePager.getCurrentItem() == 0) {
                                // The extra screen grows to fit. The lowest used row is the
                                // largest row plus height among its widgets. For example, widgets
                                // at rows 0 (height 2) and 2 (height 1) give 3. A new widget of
                                // height 2 then needs 5 rows, and with 150 px icons and 40 px
                                // padding the screen becomes 790 px tall.
                                WidgetGridLayout extraScreenWidgetPager = Launcher.instance.extraScreen;
                                int childCount = extraScreenWidgetPager.getChildCount();
                                int lowestRow = 0;
                                for (int i = 0; i < childCount; i++) {
                                    View childAt = extraScreenWidgetPager.getChildAt(i);
                                    if (childAt instanceof WidgetView) {
                                        LauncherItem item3 = ((WidgetView) childAt).getItem();
                                        int bottomRow = item3.extraFlags + item3.minSpanY;
                                        if (bottomRow > lowestRow) {
                                            lowestRow = bottomRow;
                                        }
                                    }
                                }
                                int rowCount = extraScreenWidgetPager.cellSpanV = item2.minSpanY + lowestRow;
                                int verticalPadding = extraScreenWidgetPager.paddingTop + extraScreenWidgetPager.paddingBottom;
                                int height = rowCount * Launcher.instance.iconSize + verticalPadding;
                                extraScreenWidgetPager.getLayoutParams().height = height;
                                int screenWidth = Launcher.instance.screenWidth;
                                extraScreenWidgetPager.pageHeight = height;
                                extraScreenWidgetPager.setGridSize(extraScreenWidgetPager.columnCount, extraScreenWidgetPager.cellSpanV);
                                extraScreenWidgetPager.requestLayout();
                                // The widget is placed at column 0 of the first free row, directly
                                // below the existing widgets.
                                item2.flags = 0;
                                item2.extraFlags = lowestRow;
                                extraScreenWidgetPager.placeWidget(0, item2);
                                Launcher launcher = Launcher.instance;
                                LauncherHelper.saveHomeLayout(launcher.desktopPager, launcher.dock);
                                Launcher.instance.enableEditMode(null);
                                LauncherHelper.resetOverlays();
                            }
                        } else if (Launcher.instance.homePager.getCurrentItem() == 0) {
                            int[] emptyCell = Launcher.instance.desktopPager.findEmptyCell(item2.minSpanX, item2.minSpanY);
                            int cellX = emptyCell[0];
                            int cellY;
                            if (cellX != -1 && (cellY = emptyCell[1]) != -1) {
                                item2.flags = cellX;
                                item2.extraFlags = cellY;
                                int page = emptyCell[2];
                                Launcher.instance.desktopPager.addItemToPage(page, item2);
                                Launcher.instance.desktopPager.setCurrentItem(page);
                            } else {
                                item2.cellX = 0;
                                item2.cellY = 0;
                                Launcher.instance.desktopPager.addPage();
                                int page = Launcher.instance.desktopPager.getPageViewList().size() - 1;
                                Launcher.instance.desktopPager.addItemToPage(page, item2);
                                Launcher.instance.desktopPager.setCurrentItem(page);
                            }
                            Launcher.instance.homePager.setCurrentItem(0);
                            Launcher launcher = Launcher.instance;
                            LauncherHelper.saveHomeLayout(launcher.desktopPager, launcher.dock);
                            LauncherHelper.resetOverlays();
                        }
                    }
                    return;
                }
            // Builds the widget picker for the WidgetType payload. The type's ordinal picks a
            // fixed list of entries. A pager shows them, and an add button carries a type-5
            // listener. The launcher's menus close first and the new model becomes its
            // currentScreen.
            default:
                {
                    Launcher.instance.closeMenus();
                    IconPageModel iconPageModel = new IconPageModel();
                    WidgetType widgetType = (WidgetType) info;
                    Launcher launcher = Launcher.instance;
                    launcher.currentScreen = iconPageModel;
                    int width = iconPageModel.width = launcher.screenWidth;
                    iconPageModel.context = launcher;
                    // The column width is one eighth of the screen width, and colours come from
                    // the app-wide text and panel settings.
                    iconPageModel.columnWidth = width / 8;
                    iconPageModel.textColor = com.google.android.gms.common.internal.AppGlobals.textHex;
                    iconPageModel.fontSizeOffset = launcher.fontSizeOffset;
                    LinearLayout linearLayout = new LinearLayout((Context) iconPageModel.context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    linearLayout.setPadding(0, Launcher.instance.statusBarHeight, 0, 0);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    linearLayout.setOnClickListener(new ClickHandler(iconPageModel, 26));
                    // Each add call adds one entry to builder.items. Ordinals without a branch
                    // here, such as 5, 6, 7 or 9, leave the list empty.
                    WidgetListBuilder builder = new WidgetListBuilder(3);
                    builder.items = new ArrayList<>();
                    int ordinal = widgetType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 8) {
                                            if (ordinal == 10) {
                                                builder.add(widgetType, 4, 1, 907, "#FFFFFF");
                                                builder.add(widgetType, 3, 2, 912, "#FFFFFF");
                                                builder.add(widgetType, 3, 2, 921, "#FFFFFF");
                                                builder.add(widgetType, 4, 2, 1956, "#FFFFFF");
                                            }
                                        } else {
                                            builder.add(widgetType, 5, 1, 771, "#000000");
                                            builder.add(widgetType, 5, 1, 721, "#000000");
                                        }
                                    } else {
                                        builder.add(widgetType, 4, 4, 408, "#000000");
                                        builder.add(widgetType, 3, 1, 412, "#000000");
                                        builder.add(widgetType, 5, 2, 421, "#000000");
                                        builder.add(widgetType, 4, 1, 458, "#000000");
                                        builder.add(widgetType, 3, 3, 470, "#000000");
                                        builder.add(widgetType, 2, 1, 1456, "#000000");
                                        builder.add(widgetType, 1, 4, 1557, "#000000");
                                        builder.add(widgetType, 3, 1, 1556, "#000000");
                                        builder.add(widgetType, 5, 1, 1457, "#000000");
                                        builder.add(widgetType, 3, 1, 1458, "#000000");
                                    }
                                } else {
                                    builder.add(widgetType, 4, 1, 307, "#000000");
                                    builder.add(widgetType, 5, 2, 308, "#000000");
                                    builder.add(widgetType, 3, 1, 321, "#000000");
                                    builder.add(widgetType, 4, 2, 358, "#000000");
                                    builder.add(widgetType, 3, 4, 370, "#000000");
                                    builder.add(widgetType, 5, 1, 371, "#000000");
                                    builder.add(widgetType, 3, 1, 1356, "#000000");
                                    builder.add(widgetType, 5, 2, 1357, "#000000");
                                    builder.add(widgetType, 3, 1, 1358, "#000000");
                                }
                            } else {
                                builder.add(widgetType, 3, 1, 71, "#000000");
                                builder.add(widgetType, 3, 1, 1056, "#FFFFFF");
                                builder.add(widgetType, 3, 1, 1058, "#FFFFFF");
                            }
                        } else {
                            builder.add(widgetType, 4, 2, 207, "#000000");
                        }
                    } else {
                        builder.add(widgetType, 4, 1, 107, "#000000");
                        builder.add(widgetType, 3, 1, 112, "#000000");
                        builder.add(widgetType, 3, 1, 158, "#000000");
                        builder.add(widgetType, 5, 2, 471, "#000000");
                        builder.add(widgetType, 5, 2, 1157, "#000000");
                        builder.add(widgetType, 1, 1, 1158, "#000000");
                    }
                    // Type 5 later reads this list by the pager's current index, so the pager's
                    // page order must match the list order.
                    iconPageModel.cellInfos = builder.items;
                    int headerHeight = LauncherHelper.dpToPx(65.0F);
                    LinearLayout linearLayout2 = new LinearLayout((Context) iconPageModel.context);
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(iconPageModel.width, headerHeight);
                    // The header's top margin is a quarter of the screen width minus the header
                    // height. On a 1080 px screen with a 195 px header that is 270 − 195 = 75 px.
                    layoutParams.setMargins(0, Launcher.instance.screenWidth * 25 / 100 - headerHeight, 0, 0);
                    linearLayout2.setLayoutParams(layoutParams);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.addView(linearLayout2);
                    LauncherHelper.setTopRoundedBackground(linearLayout2, com.google.android.gms.common.internal.AppGlobals.rowHex, headerHeight / 2);
                    TextView textView = new TextView((Context) iconPageModel.context);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    textView.setText(R.string.add_widget);
                    LauncherHelper.styleText(textView, 18, iconPageModel.fontSizeOffset, (String) iconPageModel.textColor, null, 1);
                    textView.setGravity(Gravity.CENTER);
                    linearLayout2.addView(textView);
                    linearLayout2.setClickable(true);
                    ScrollView scrollView = new ScrollView((Context) iconPageModel.context);
                    ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                    scrollView.setFillViewport(true);
                    scrollView.setLayoutParams(layoutParams1);
                    scrollView.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.panelHex));
                    layoutParams1.setMargins(0, 0, 0, 0);
                    linearLayout.addView(scrollView);
                    PagerView pagerView = new PagerView((Context) iconPageModel.context);
                    pagerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    // The pager draws its pages from the model through GridPagerAdapter, and the
                    // indicator below follows this pager.
                    pagerView.setAdapter(new GridPagerAdapter(iconPageModel));
                    scrollView.addView(pagerView);
                    PagerIndicator pageIndicatorView = new PagerIndicator((Context) iconPageModel.context);
                    pageIndicatorView.setWillNotDraw(false);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    pageIndicatorView.textPaint = paint;
                    paint.setColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.textHex));
                    paint.setTextSize((int) TypedValue.applyDimension(1, 14.0F, pageIndicatorView.getResources().getDisplayMetrics()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    pageIndicatorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LauncherHelper.dpToPx(40.0F)));
                    pageIndicatorView.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.panelHex));
                    pageIndicatorView.setViewPager(pagerView);
                    linearLayout.addView(pageIndicatorView);
                    LinearLayout linearLayout3 = new LinearLayout((Context) iconPageModel.context);
                    linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(iconPageModel.width, LauncherHelper.dpToPx(60.0F)));
                    linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
                    linearLayout3.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.panelHex));
                    linearLayout.addView(linearLayout3);
                    RelativeLayout relativeLayout = new RelativeLayout((Context) iconPageModel.context);
                    // The button is 85 percent of the width and 50 dp tall, with an 8 dp bottom
                    // margin, and sits centred at the bottom of its row.
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(iconPageModel.width * 85 / 100,
                            LauncherHelper.dpToPx(50.0F));
                    layoutParams2.setMargins(0, 0, 0, LauncherHelper.dpToPx(8.0F));
                    layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayout.setLayoutParams(layoutParams2);
                    LauncherHelper.setRoundedBackground(relativeLayout, "000000", "00000000", 0, LauncherHelper.dpToPx(28.0F));
                    linearLayout3.addView(relativeLayout);
                    TextView textView2 = new TextView((Context) iconPageModel.context);
                    textView2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    textView2.setText("+ " + ((Context) iconPageModel.context).getResources().getString(R.string.add_widget));
                    textView2.setTextColor(-1);
                    textView2.setGravity(Gravity.CENTER);
                    relativeLayout.addView(textView2);
                    // The pager is passed as the payload so that type 5 can read the page showing
                    // at tap time.
                    relativeLayout.setOnClickListener(new LauncherActionListener(5, iconPageModel, pagerView));
                    LauncherHelper.showOverlayView(linearLayout, "ADD_WIDGET");
                    return;
                }
        }
    }

    /** Case 89's widget theme editor (after its package check) for the long-pressed widget view and its item. */
    public static void showWidgetEditor(View view, LauncherItem launcherItem) {
        // Black at full alpha is the default colour until the item's own colour is read below.
        // initialize runs before root, launcher and the size fields are used.
        ThemeSettingsItem themeSettingsItem = new ThemeSettingsItem();
        themeSettingsItem.colorHex = "000000";
        themeSettingsItem.alphaHex = "FF";
        themeSettingsItem.initialize();
        themeSettingsItem.contentView = view;
        themeSettingsItem.itemInfo = launcherItem;
        // Copies the item's colour, type, label, spans and cells into a new item for the preview.
        // The shown item stays in itemInfo, while the preview is built from the copy.
        LauncherItem launcherItem2 = new LauncherItem();
        String color = launcherItem2.color = launcherItem.color;
        launcherItem2.itemType = launcherItem.itemType;
        launcherItem2.label = launcherItem.label;
        launcherItem2.minSpanX = launcherItem.minSpanX;
        launcherItem2.minSpanY = launcherItem.minSpanY;
        launcherItem2.cellX = launcherItem.cellX;
        launcherItem2.cellY = launcherItem.cellY;
        launcherItem2.spanX = launcherItem.spanX;
        launcherItem2.spanY = launcherItem.spanY;
        // The last six characters of the colour become the hex code; "80FF0000" gives "FF0000". A
        // colour of two characters or fewer keeps "000000".
        if (color.length() > 2) {
            String copiedColor = launcherItem2.color;
            themeSettingsItem.colorHex = copiedColor.substring(copiedColor.length() - 6);
        }
        // buildOptions reads the colour code as itemKey.
        themeSettingsItem.itemKey = themeSettingsItem.colorHex;
        // The editor becomes the back handler, and its header gets the edit-widget row with a
        // ClickHandler 25 arrow.
        Launcher.instance.backHandler = themeSettingsItem;
        LinearLayout linearLayout5 = new LinearLayout(themeSettingsItem.launcher);
        com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -1, linearLayout5, 1);
        linearLayout5.setPadding(0, themeSettingsItem.rowHeight + themeSettingsItem.topInset, 0, 0);
        themeSettingsItem.root.addView(linearLayout5);
        themeSettingsItem.addSettingRow(themeSettingsItem.launcher.getResources().getString(R.string.edit_widget));
        themeSettingsItem.arrowIcon.setOnClickListener(new ClickHandler(themeSettingsItem, 25));
        LinearLayout linearLayout6 = new LinearLayout(themeSettingsItem.launcher);
        linearLayout6.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout6.setOrientation(LinearLayout.VERTICAL);
        linearLayout6.setPadding(0, 0, 0, LauncherHelper.dpToPx(5.0F));
        linearLayout5.addView(linearLayout6);
        int dpToPx2 = LauncherHelper.dpToPx(40.0F);
        TextView textView3 = new TextView(themeSettingsItem.launcher);
        textView3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx2));
        textView3.setTextSize(14.0F);
        textView3.setGravity(Gravity.CENTER);
        textView3.setTextColor(-1);
        textView3.setText(themeSettingsItem.launcher.getResources().getString(R.string.widget_preview));
        RelativeLayout relativeLayout4 = new RelativeLayout(themeSettingsItem.launcher);
        Launcher launcher = Launcher.instance;
        int previewWidth = launcher.screenWidth;
        // The preview area spans the screen width and is as tall as the copied item's minimum rows
        // times the cell height.
        int previewHeight = launcher.cellHeight * launcherItem2.minSpanY;
        relativeLayout4.setLayoutParams(new RelativeLayout.LayoutParams(previewWidth, previewHeight));
        relativeLayout4.setBackgroundColor(Color.parseColor("#80FF0000"));
        linearLayout6.addView(relativeLayout4);
        WidgetView widgetView = themeSettingsItem.preview = BaseHelper.createItemView(launcherItem2.spanX, themeSettingsItem.launcher, launcherItem2, true, false);
        Launcher launcher1 = Launcher.instance;
        // Integer maths centres the preview. A 1080 px screen with 200 px cells and 4 columns
        // gives 540 − 400 = 140 px.
        widgetView.setX(launcher1.screenWidth / 2 - launcher1.cellWidth * launcherItem2.minSpanX / 2);
        relativeLayout4.addView(themeSettingsItem.preview);
        Launcher tabContext = themeSettingsItem.launcher;
        // The two-tab control draws its own labels with a 15 dp white paint. Touches go through
        // TouchHandler mode 19.
        TwoTabView tabView = new TwoTabView(tabContext);
        tabView.selectedColor = "#787878";
        tabView.leftLabel = "";
        tabView.rightLabel = "";
        tabView.setWillNotDraw(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tabView.paint = paint;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize((int) TypedValue.applyDimension(1, 15.0F,
                tabView.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        tabView.leftRect = new RectF();
        tabView.rightRect = new RectF();
        tabView.leftLabel = tabContext.getResources().getString(R.string.solid_color);
        tabView.rightLabel = tabContext.getResources().getString(R.string.font_color);
        tabView.setOnTouchListener(new TouchHandler(tabContext, tabView, 19));
        themeSettingsItem.tabView = tabView;
        Launcher launcher2 = Launcher.instance;
        // The tab bar is the screen width minus the side padding, and is shifted by half the
        // padding so it sits centred.
        int tabWidth = launcher2.screenWidth - launcher2.sidePadding;
        int tabHeight = LauncherHelper.dpToPx(40.0F);
        ViewGroup.MarginLayoutParams layoutParams7 = new RelativeLayout.LayoutParams(tabWidth, tabHeight);
        layoutParams7.setMargins(0, LauncherHelper.dpToPx(10.0F), 0, 0);
        themeSettingsItem.tabView.setLayoutParams(layoutParams7);
        themeSettingsItem.tabView.setX(Launcher.instance.sidePadding / 2);
        linearLayout6.addView(themeSettingsItem.tabView);
        // Tab 0 is selected, and the options for tab 0 are built into the container before the
        // tab-change listener is attached, so a later tab change goes through FontStyleListener.
        themeSettingsItem.tabView.setSelectedTab(0);
        LinearLayout linearLayout7 = new LinearLayout(themeSettingsItem.launcher);
        int containerWidth = Launcher.instance.screenWidth;
        linearLayout7.setLayoutParams(new RelativeLayout.LayoutParams(containerWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        linearLayout7.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView2 = new ScrollView(themeSettingsItem.launcher);
        scrollView2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout7.addView(scrollView2);
        themeSettingsItem.optionsContainer = new LinearLayout(themeSettingsItem.launcher);
        int optionsWidth = Launcher.instance.screenWidth;
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(optionsWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        themeSettingsItem.optionsContainer.setLayoutParams(layoutParams8);
        themeSettingsItem.optionsContainer.setY(themeSettingsItem.margin);
        themeSettingsItem.optionsContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView2.addView(themeSettingsItem.optionsContainer);
        themeSettingsItem.buildOptions(themeSettingsItem.optionsContainer, 0);
        themeSettingsItem.tabView.setOnTabChangeListener(new FontStyleListener(themeSettingsItem));
        linearLayout5.addView(linearLayout7);
        // Shows the finished editor as the EDIT_WIDGET overlay.
        LauncherHelper.showOverlayView(themeSettingsItem.root, "EDIT_WIDGET");
    }
}
