/*
 * Activity that builds the whole home screen in code and hosts the state the rest of the app
 * reaches through it. onCreate measures the screen, loads the settings and the stored pages, dock
 * and widgets, then assembles the view tree. That tree is a window root holding the wallpaper
 * image and a base view with a two-page pager (widget screen 0, desktop and dock 1), edge handles,
 * an overlay layer, the drawer sheet below, the top sheet above, the folder popup and the drag
 * targets. Many fields are further names for the same few objects, set together in onCreate.
 * Settings go from preferences through loadSettings into updateDimensions; Back walks the layers
 * of navigateBack from the top; onResume and onPause start and stop the clock runnable.
 */
package com.quavitec.darkfusionlauncher;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.callbacks.BackHandler;
import app.db.LauncherDatabase;
import app.desktop.view.FolderView;
import app.dock.ClockUpdater;
import app.dock.DesktopPager;
import app.dock.DockLayout;
import app.dock.LauncherInsetsHandler;
import app.dock.LauncherPager;
import app.dock.PageIndicatorView;
import app.dock.PagesAdapter;
import app.dock.WidgetGridLayout;
import app.drag.DragController;
import app.drag.DragHandler;
import app.drag.DragOptionsImpl;
import app.drag.DragTarget;
import app.drag.DropZone;
import app.drawer2.AppDrawerController;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.launcher.WidgetRegistry;
import overlay.OverlayHolder;
import swipe.SwipeDownView;
import swipe.SwipeUpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The launcher's one activity: it builds the home screen and joins its parts. */
public class Launcher extends AppCompatActivity implements app.dock.PageIndicatorListener {
    /**
     * Set first thing in onCreate; static methods here such as widthUnit, restart and refreshHome
     * read it with no null check, so they need an activity to have been created.
     */
    public static Launcher instance;
    /** The companion: the running launcher, read by its class for null checks. */
    public static Launcher lock;
    /**
     * lock and Companion are set to the same activity as instance.
     */
    public static Launcher Companion;

    // ---- shared state (statics) ----
    /** Ids of the overlays shown, newest on top (LauncherHelper.showOverlayView pushes). */
    public static final Stack<String> screenStack = new Stack<>();
    /**
     * The three stacks are static, so they outlive an activity; onCreate clears all three.
     */
    public static final Stack viewStack = new Stack();
    public static final Stack panelStack = new Stack();
    /** Icon bitmaps by component key. */
    public static final HashMap<String, Bitmap> pendingTextCache = new HashMap<>();
    /** Labels by component key. */
    public static final HashMap pendingImageCache = new HashMap();
    /** The icon bitmaps by component (the icon-pack screen clears it under this name before a reload). */
    public static final HashMap iconCache = pendingTextCache;
    public static final HashMap cachedIcons = new HashMap();
    /**
     * One thread: jobs sent here run one at a time, in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Future<?> backgroundTask;
    /**
     * Bound to the main looper, so a runnable posted from any thread runs on the UI thread; the
     * clock runnable is posted here.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final HashMap TAG = new HashMap();
    /** The hidden and locked app keys (LauncherDatabase.getHiddenKeys/getLockedKeys). */
    public static LauncherDatabase appPrefs;
    /** The item store; the same object as AppContext.getInstance().database. */
    public static LauncherDatabase database;
    /**
     * After onCreate, database, itemDatabase and appPrefs all point at the same LauncherDatabase.
     */
    public static LauncherDatabase itemDatabase;
    // Clock tick state (ClockUpdater, LauncherTickTask): last minute, hour, day; tick counters; last states.
    public static int spareCounterA = -1, spareCounterB = -1, spareCounterC = -1;
    public static int defaultIconCount, defaultRowCount, maxColumns;
    /**
     * ControlCenterView's connectivity tile copies E, F, G and H when it is built.
     */
    public static boolean spareFlagA, spareFlagB, spareFlagC, spareFlagD, spareFlagE, spareFlagF, spareFlagG, spareFlagH;

    /**
     * The insets listener is set on this frame, which sits inside the drawer sheet.
     */
    public FrameLayout rootLayout;
    // ---- home-screen objects (one object each, under the names the tree uses) ----
    public LauncherBaseView baseView;
    /**
     * Each line of names is filled with one object in onCreate (the pager here, then the desktop,
     * the dock and the widget grid); assigning a new object to one name leaves the others on the
     * old one.
     */
    public LauncherPager mainPager, viewPager, homePager, touchController, pager;
    public DesktopPager desktop, desktopPager, workspace, homeDatabase, homeItems;
    public DockLayout dock, dockLayout, homeState, dockPager;
    public ViewGroup bottomDock;
    public WidgetGridLayout widgetGrid, widgetGridLayout, widgetPage;
    public PageIndicatorView pageIndicator;
    public RelativeLayout homePage, widgetScreen, appListView;
    public ScrollView widgetContainer;
    public View dockContainer, dockBackground, dockView, pagesView, indicatorView, homeView;
    public View leftPanel, rightPanel, leftArrow, rightArrow, widgetPanelHandle, topLeftView, topRightView;
    public View leftDragHandleView, widgetRightDragHandleView, mainContainer, primaryView;
    public ViewGroup contentRoot, customFrame;
    public RelativeLayout overlayContainer;
    public View overlayBackground;
    public SwipeUpView swipeUpView, swipeDownSheet, swipeView, swipeContainer;
    public SwipeDownView swipeDownView, swipeUpSheet, overlayPanel;
    /** The control-centre panel and the folder popup while shown: either blocks the home gestures. */
    public View panelView, popupView;
    public AppDrawerController appDrawer, drawerController, popupController;
    /** The drawer controller as it registers itself (the same object as appDrawer), and the older drawer panel. */
    public AppDrawerController controller;
    public app.drawer.AppDrawerPanel drawerPanel;
    /** The widget screen's grid (page 0) under the name the widget picker uses. */
    public WidgetGridLayout extraScreen;
    /** What runs when the device credential result (241) comes back. */
    public callbacks.ResultCallback credentialCallback;
    /**
     * All six names point at the single folder popup built in onCreate.
     */
    public FolderView folderPopup, folderController, activeFolder, folderView, mainView, groupPanel;
    public DragController dragController;
    public WidgetRegistry widgetRegistry;
    /**
     * Created with the activity and never replaced, unlike most fields here.
     */
    public final app.dock.GestureState gestureState = new app.dock.GestureState();
    public final app.dock.HomeSettings settings = new app.dock.HomeSettings();
    /** The drawer under the name its list views use. */
    public AppDrawerController contentPanel;
    /** Where DragTarget drops desktop items: the desktop pager. */
    public View desktopDropView;
    /** The view shown behind the top sheet's tiles (the blurred wallpaper). */
    public ImageView overlayView;
    /** The top sheet's content: the control centre (built on first use, its tiles each time it shows). */
    public ControlCenterView controlCenter;
    public int baseUnit;
    public ClockUpdater clockRunnable;
    /**
     * Three wiggle strengths made in onCreate: 1.5, 1.0 and 0.5 degrees either side.
     */
    public Animation editAnimation, editAnimationSmall, editAnimationLarge;
    public LauncherItem pendingItem, widgetDragItem;
    /**
     * The page that takes the next Back; navigateBack clears it before calling it.
     */
    public BackHandler backHandler;
    // Views and panels shown over the home screen that are no BackHandler (pages that take Back register as backHandler).
    public Object activeOverlay, currentScreen;
    public Object brightnessOverlay, overlay, pendingDialog;
    public app.dock.ShortcutRemovalHandler shortcutRemoval;
    public ImageView wallpaperView;
    /** The gallery crop page while shown (WallpaperImageTarget). */
    public RelativeLayout wallpaperOverlay;
    /**
     * May be null; getOverlayView and createOverlayView give it to an ImageView as it is, and a
     * null bitmap leaves that image empty.
     */
    public Bitmap blurredWallpaper;

    // ---- geometry (px unless noted) ----
    public int screenWidth, screenHeight, displayWidth, density;
    /**
     * updateDimensions copies the two inset names for each side from statusBarHgt and
     * navigationBarHgt.
     */
    public int topInset, bottomInset, statusBarHgt, statusBarHeight, navigationBarHgt;
    public int cellWidth, cellHeight, cellSize, defaultCellHeight, mCellSizeInDp, gridUnit;
    public int rowCount, gridRows, columnCount, gridColumns;
    public int iconSize, iconWidth, iconTopPadding, labelTextSize, labelMargin, labelTopMargin, labelHeight;
    public int textSizeOffset, fontSizeOffset, fontSize, textSize;
    public int itemPadding, itemMargin, itemHeight, itemWidth, spacing;
    public int dockHeight, dockPadding, dockAreaHeight, dockCellHeight, dockIconCount;
    public int pageIndicatorHeight, availableHeight, extraHeight, gridPadding, cellPaddingX;
    public int iconShapeNumber, iconShapeSize, allAppsIconShapeNum, allAppsGridCol, sidePadding;
    public float iconPadding, allAppsIconPadding, manualSpaceLeftRight;

    // ---- theme and settings ----
    public Typeface typeface, labelTypeface, appTypeface, currentTypeface;
    public int textStyle, iconStyle;
    public boolean showLabels, showBadgeCount, showBadgeNumbers;
    /**
     * loadSettings sets darkMode and isDarkMode to the same value.
     */
    public boolean darkMode, isDarkMode, layoutChanged, firstInsets, clockStopped;
    public boolean showLeftArrow, showRightArrow, showSettingsToggle, showControlToggle;
    public String themeColor, wallpaperDarkness, dockFolderBgColor, appListType, selectedAppListType;
    public String iconPackName, fontName;
    // Hidden values (decrypted where used); not in the tree.
    public String proPackageName, primaryLink, secondaryLink, encryptedFeedbackEmail;

    // ---- lists ----
    public HashSet<String> lockedApps = new HashSet<>();
    /**
     * appItems and appList are set from this field at construction, so all three name one list
     * unless one of them is later reassigned.
     */
    public ArrayList recentApps = new ArrayList();
    /** The drawer's recent row reads the recent apps under these names (appList, appItems). */
    public ArrayList appItems = recentApps;
    public ArrayList photoList = new ArrayList();
    public ArrayList galleryUris = new ArrayList();
    public ArrayList desktopPages = new ArrayList();
    public ArrayList widgetItems = new ArrayList();
    public ArrayList dockItems = new ArrayList();
    /** The folders of the applied theme preset (SettingsSnapshot.getFolderItems). */
    public List folderItems;
    public List appList = appItems;
    public List allApps = new ArrayList();

    // ---- ads and consent (the stand-ins answer "not required" and no fill) ----
    public boolean adLoading;
    /**
     * Atomic flags: a compare-and-set lets exactly one caller, on any thread, claim a one-time
     * step.
     */
    public final AtomicBoolean mobileAdsInitStarted = new AtomicBoolean();
    public final AtomicBoolean consentLayoutChecked = new AtomicBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are set before anything else, so helpers reached from the rest of onCreate
        // see this activity and not one left from an earlier create.
        instance = this;
        lock = this;
        Companion = this;
        // A new start shows no overlays: the stacks are static and outlive an earlier instance.
        screenStack.clear();
        viewStack.clear();
        panelStack.clear();
        // Screen size comes first: loadSettings ends in updateDimensions, which derives every cell
        // size from screenWidth and screenHeight.
        measureScreen();
        // AppContext is created before the database and prefs it holds are read below.
        AppContext.INSTANCE = new AppContext(this);
        database = AppContext.getInstance().database;
        itemDatabase = database;
        appPrefs = database;
        // In a fresh activity the inset fields are still 0 here, so the sizes derived now count
        // the full screen height as available.
        loadSettings(AppContext.getInstance().prefs);
        // The language chosen on the language page holds from the start; with none chosen the device's stays.
        if (AppContext.getInstance().prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
            LauncherHelper.applyLanguage();
        }
        // Read twice: when nothing is stored yet, setThemeNumber lays down a theme's default
        // layout and the second read picks it up; a result still null becomes an empty list.
        if (database.loadDesktopPages() == null) {
            // First run: the default home layout of the stored theme number.
            LauncherHelper.setThemeNumber(AppContext.getInstance().prefs.getThemeNumber(), AppContext.getInstance().prefs);
        }
        desktopPages = database.loadDesktopPages();
        if (desktopPages == null) {
            desktopPages = new ArrayList();
        }
        // Dock and widget items are taken as the database returns them, with no null fallback like
        // the pages get.
        dockItems = database.loadDockItems();
        widgetItems = database.loadWidgetItems();
        lockedApps = database.getLockedApps();
        editAnimation = wiggle(1.5f);
        editAnimationSmall = wiggle(1.0f);
        editAnimationLarge = wiggle(0.5f);
        widgetRegistry = WidgetRegistry.INSTANCE;
        // The removal handler is built before the top sheet, which takes it as its opening
        // listener.
        shortcutRemoval = new app.dock.ShortcutRemovalHandler(this);

        // The window's root is the overlay root (contentRoot): ViewRemover takes the overlays' parent for a RelativeLayout.
        RelativeLayout windowRoot = new RelativeLayout(this);
        // The wallpaper image is the window root's first child, so everything else draws above it.
        wallpaperView = new ImageView(this);
        wallpaperView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        windowRoot.addView(wallpaperView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        baseView = new LauncherBaseView(this, null);
        windowRoot.addView(baseView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Page 1: the desktop pages, page indicator, arrows and dock.
        homePage = new RelativeLayout(this);
        desktop = new DesktopPager(this);
        desktopPager = desktop;
        workspace = desktop;
        homeDatabase = desktop;
        homeItems = desktop;
        // The desktop (a drop target) ends at the dock's top, so a drop on the dock is the dock's alone; its
        // pages lay out their cells from pageHeight.
        RelativeLayout.LayoutParams desktopParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        desktopParams.bottomMargin = dockHeight;
        homePage.addView(desktop, desktopParams);
        // The indicator is half a cell high, with cellHeight / 7 as its last size: for a 256 px
        // cell, 128 and 36.
        pageIndicator = new PageIndicatorView(this, screenWidth, cellHeight / 2, cellHeight / 7);
        // The launcher takes the indicator's taps (its search pill opens the search panel).
        pageIndicator.setOnPageIndicatorListener(this);
        homePage.addView(pageIndicator, new RelativeLayout.LayoutParams(screenWidth, cellHeight / 2));
        leftArrow = new View(this);
        rightArrow = new View(this);
        // The arrows are gridPadding square, and with no rules they sit at the page's top left.
        homePage.addView(leftArrow, new RelativeLayout.LayoutParams(gridPadding, gridPadding));
        homePage.addView(rightArrow, new RelativeLayout.LayoutParams(gridPadding, gridPadding));
        dockContainer = new RelativeLayout(this);
        dockView = dockContainer;
        dockBackground = new View(this);
        dock = new DockLayout(this);
        dockLayout = dock;
        homeState = dock;
        dockPager = dock;
        bottomDock = dock;
        ((RelativeLayout) dockContainer).addView(dockBackground, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) dockContainer).addView(dock, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams dockParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dockHeight);
        // The dock is pinned to the bottom at dockHeight, the same band the desktop's bottom
        // margin leaves free.
        dockParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        homePage.addView(dockContainer, dockParams);
        pagesView = desktop;
        indicatorView = pageIndicator;
        homeView = homePage;

        // Page 0: the widget screen.
        widgetScreen = new RelativeLayout(this);
        widgetContainer = new ScrollView(this);
        widgetGrid = new WidgetGridLayout(this);
        widgetGridLayout = widgetGrid;
        widgetPage = widgetGrid;
        extraScreen = widgetGrid;
        // The widget grid is given one full screen height inside the scroll view.
        widgetContainer.addView(widgetGrid, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenHeight));
        widgetScreen.addView(widgetContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        widgetPanelHandle = new View(this);
        widgetScreen.addView(widgetPanelHandle, new RelativeLayout.LayoutParams(gridPadding, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Needs widgetScreen and screenWidth, both ready at this point; the buttons are added
        // after the scroll view, so they draw over it.
        addEditButtons();

        mainPager = new LauncherPager(this);
        viewPager = mainPager;
        homePager = mainPager;
        touchController = mainPager;
        pager = mainPager;
        // The adapter gets the pages in the order homePage, widgetScreen; the pager starts on item
        // 1, the desktop, which is also where navigateBack returns.
        mainPager.setAdapter(new PagesAdapter(mainPager, mainPager, homePage, widgetScreen));
        mainPager.addPageChangeListener(new app.dock.PagerListener(mainPager, 1));
        baseView.addView(mainPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mainPager.setCurrentItem(1);

        leftPanel = new View(this);
        rightPanel = new View(this);
        topLeftView = new View(this);
        topRightView = new View(this);
        // The edge handles: left and right of the desktop, and the widget screen's right edge.
        leftDragHandleView = leftPanel;
        desktopDropView = rightPanel;
        widgetRightDragHandleView = widgetPanelHandle;
        // Both edge handles are gridPadding wide and availableHeight tall, at the base view's top
        // left; availableHeight does not yet subtract the insets here.
        baseView.addView(leftPanel, new FrameLayout.LayoutParams(gridPadding, availableHeight));
        baseView.addView(rightPanel, new FrameLayout.LayoutParams(gridPadding, availableHeight));
        appListView = new RelativeLayout(this);
        overlayBackground = new View(this);
        // Both start invisible; isOverlayShown counts a visible overlayContainer as an overlay
        // shown.
        overlayBackground.setVisibility(View.INVISIBLE);
        overlayContainer = new RelativeLayout(this);
        overlayContainer.setVisibility(View.INVISIBLE);
        baseView.addView(overlayBackground, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        baseView.addView(overlayContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The sheets: the app drawer rises from below, the top sheet (control centre) comes down.
        swipeUpView = new SwipeUpView(this);
        // The drawer sheet starts one screen height below its place, off-screen; navigateBack and
        // closeDrawer move it back there.
        swipeUpView.setY(screenHeight);
        swipeDownSheet = swipeUpView;
        swipeView = swipeUpView;
        swipeContainer = swipeUpView;
        baseView.addView(swipeUpView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The sheet's content: LauncherInsetsHandler puts the drawer (appListView) into rootLayout.
        rootLayout = new FrameLayout(this);
        swipeUpView.addView(rootLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        swipeDownView = new SwipeDownView(this);
        // The top sheet starts one screen height above, off-screen; ShortcutRemovalHandler is told
        // when it opens.
        swipeDownView.setY(-screenHeight);
        swipeDownView.setSwipeDownViewOpeningListener(shortcutRemoval);
        swipeUpSheet = swipeDownView;
        // The base view's swipe checks read swipeDownView for the control centre; overlayPanel is another sheet, which
        // nothing in the program opens.
        overlayPanel = new SwipeDownView(this);
        baseView.addView(swipeDownView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The folder popup, hidden until a folder opens.
        folderPopup = new FolderView(this);
        folderPopup.setVisibility(View.GONE);
        folderController = folderPopup;
        folderView = folderPopup;
        activeFolder = folderPopup;
        mainView = folderPopup;
        groupPanel = folderPopup;
        popupView = folderPopup;
        panelView = overlayContainer;
        // Added last of these, so the folder popup draws above the sheets and the overlay layer.
        baseView.addView(folderPopup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Drag and drop: each target is registered with the drag layer, then the lock state applies.
        dragController = new DragController();
        // Each target gets its own handler: they clear theirs with removeCallbacksAndMessages(null) on every
        // move and exit, which would drop an edge handle's hover runnable (and the launcher's own posts).
        dragController.desktopOptions = new DragOptionsImpl(dragController, this, new Handler(Looper.getMainLooper()), 0);
        dragController.dockOptions = new DragOptionsImpl(dragController, this, new Handler(Looper.getMainLooper()), 1);
        dragController.widgetOptions = new DragOptionsImpl(dragController, this, new Handler(Looper.getMainLooper()), 2);
        dragController.normalTarget = new DragTarget(dragController, this, new Handler(Looper.getMainLooper()), 0);
        dragController.widgetTarget = new DragTarget(dragController, this, new Handler(Looper.getMainLooper()), 1);
        dragController.leftZone = new DropZone(this, new Handler(Looper.getMainLooper()), 0);
        dragController.rightZone = new DropZone(this, new Handler(Looper.getMainLooper()), 1);
        dragController.leftHandler = new DragHandler(dragController, this, new Handler(Looper.getMainLooper()), 0);
        dragController.rightHandler = new DragHandler(dragController, this, new Handler(Looper.getMainLooper()), 1);
        // All nine targets are registered with the base view in this fixed order, each already
        // holding its own Handler.
        for (app.drag.DragListener target : new app.drag.DragListener[]{dragController.desktopOptions, dragController.dockOptions,
                dragController.widgetOptions, dragController.normalTarget, dragController.widgetTarget, dragController.leftZone,
                dragController.rightZone, dragController.leftHandler, dragController.rightHandler}) {
            baseView.registerDragTarget(target);
        }
        dragController.toggleLayoutMode();
        contentRoot = windowRoot;
        mainContainer = mainPager;
        primaryView = mainPager;
        customFrame = overlayContainer;
        // The tree is complete before it becomes the content view; views added to windowRoot later
        // still show, since windowRoot is the content view itself.
        setContentView(windowRoot);

        // true marks that the next insets pass must build the grids; relayoutHome sets it again to
        // ask for a rebuild.
        firstInsets = true;
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new LauncherInsetsHandler(this));
        ViewCompat.requestApplyInsets(rootLayout);
        // Made here and first posted in onResume, which always follows onCreate.
        clockRunnable = new ClockUpdater(this);

        adContainer = new FrameLayout(this);
        // The ad frame is windowRoot's last child, so it draws over everything else, wrap-content
        // high at the top of the window.
        windowRoot.addView(adContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // A second LauncherInsetsHandler, apart from the insets listener above, receives the
        // consent result through a ListenerForwarder.
        LauncherInsetsHandler consentHandler = new LauncherInsetsHandler(this);
        startConsent(new app.launcher.ListenerForwarder(consentHandler));
        // The apps and their icons load in the background; the drawer and the home icons take them (MainThreadTask).
        AppContext.getInstance().iconManager.reloadIcons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // clockStopped is cleared before the post and set again in onPause, where removeCallbacks
        // drops any pending run, so the clock ticks only while the activity is resumed.
        clockStopped = false;
        mainHandler.post(clockRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        clockStopped = true;
        mainHandler.removeCallbacks(clockRunnable);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back never finishes the activity, even when
        // navigateBack finds nothing to close.
        goBack();
    }

    /** The small rotation the items of a page make while in edit mode. */
    static Animation wiggle(float degrees) {
        // Swings from -degrees to +degrees about the view's centre, 120 ms each way and reversing
        // forever: a full cycle takes 240 ms.
        Animation animation = new RotateAnimation(-degrees, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(120);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /** The settings the home screen draws with, from the stored preferences. */
    public void loadSettings(LauncherPrefs prefs) {
        // Defaults when a key is unset: 5 columns, shape 14, padding 0, labels shown, the grid
        // drawer with 4 columns, this app's own package as the icon pack, darkness 00, folder
        // colour #000000, dark mode on.
        columnCount = prefs.getInt(R.string.pref_key__col_count, 5);
        gridColumns = columnCount;
        themeColor = prefs.getThemeColor();
        iconShapeNumber = prefs.getInt(R.string.pref_key__icon_shape_number, 14);
        iconShapeSize = prefs.getInt(R.string.pref_key__icon_shape_size, 0);
        iconPadding = prefs.getFloat(R.string.pref_key__icon_padding, 0.0f);
        showLabels = prefs.getBoolean(R.string.pref_key__is_app_name_visible, true);
        selectedAppListType = prefs.getString(R.string.pref_key__selected_app_list_type, "GRID_TYPE");
        appListType = selectedAppListType;
        allAppsIconShapeNum = prefs.getInt(R.string.pref_key__all_apps_icon_shape_num, 1);
        allAppsGridCol = prefs.getInt(R.string.pref_key__all_apps_grid_col, 4);
        allAppsIconPadding = prefs.getFloat(R.string.pref_key__all_apps_icon_padding, 0.0f);
        iconPackName = prefs.getString(R.string.pref_key__icon_pack_name, getPackageName());
        wallpaperDarkness = prefs.getString(R.string.pref_key__wallpaper_darkness, "00");
        dockFolderBgColor = prefs.getString(R.string.pref_key__dock_folder_bg_color, "#000000");
        manualSpaceLeftRight = prefs.getFloat(R.string.pref_key__manual_space_left_right, 0.0f);
        fontSize = prefs.getInt(R.string.pref_key__font_size, 0);
        textSizeOffset = fontSize;
        fontSizeOffset = fontSize;
        darkMode = prefs.getBoolean(R.string.pref_key__dark_mode, true);
        isDarkMode = darkMode;
        // The panels' colour set (AppGlobals) follows the light/dark mode.
        com.google.android.gms.common.internal.AppGlobals.textHex = darkMode ? "FFFFFF" : "000000";
        com.google.android.gms.common.internal.AppGlobals.panelHex = darkMode ? "1C1C1E" : "F2F2F7";
        com.google.android.gms.common.internal.AppGlobals.rowHex = darkMode ? "2C2C2E" : "FFFFFF";
        com.google.android.gms.common.internal.AppGlobals.accentHex = darkMode ? "0A84FF" : "007AFF";
        com.google.android.gms.common.internal.AppGlobals.dividerHex = darkMode ? "38383A" : "C6C6C8";
        com.google.android.gms.common.internal.AppGlobals.translucentFill = darkMode ? "#66000000" : "#66FFFFFF";
        com.google.android.gms.common.internal.AppGlobals.menuBackground = darkMode ? "#F22C2C2E" : "#F2FFFFFF";
        // Badge flags and typefaces are fixed here and not read from preferences; pageDotColor in
        // AppGlobals is never changed by the mode.
        showBadgeCount = true;
        showBadgeNumbers = true;
        typeface = Typeface.DEFAULT;
        labelTypeface = typeface;
        appTypeface = typeface;
        currentTypeface = typeface;
        // Runs last, since it uses the column count and font size offset read above.
        updateDimensions();
    }

    /** Cell, dock and page sizes from the screen size, the insets and the column count. */
    public void updateDimensions() {
        topInset = statusBarHgt;
        statusBarHeight = statusBarHgt;
        bottomInset = navigationBarHgt;
        // Worked example for a 1080 by 2340 screen, 5 columns and zero insets: gridPadding 54,
        // cellWidth (1080 - 54) / 5 = 205, cellHeight 205 * 5 / 4 = 256, iconSize 205 * 3 / 5 =
        // 123.
        gridPadding = screenWidth / 20;
        cellPaddingX = gridPadding;
        sidePadding = gridPadding / 2;
        // Math.max makes a stored column count of 0 or less count as 1, so the division never goes
        // by zero or turns negative.
        cellWidth = (screenWidth - gridPadding) / Math.max(1, columnCount);
        cellSize = cellWidth;
        defaultCellHeight = cellWidth * 5 / 4;
        cellHeight = defaultCellHeight;
        iconSize = cellWidth * 3 / 5;
        iconWidth = iconSize;
        // Uses the float density, unlike the truncated int from measureScreen: 205 px at density
        // 2.625 is 78 dp.
        mCellSizeInDp = (int) (cellWidth / getResources().getDisplayMetrics().density);
        gridUnit = screenWidth / 40;
        baseUnit = gridUnit;
        itemPadding = iconSize / 10;
        itemMargin = itemPadding;
        itemWidth = cellWidth;
        itemHeight = cellHeight;
        spacing = itemPadding;
        // In the example, iconTopPadding is (256 - 123) / 4 = 33 and labelHeight is 256 - 123 - 66
        // = 67.
        iconTopPadding = (cellHeight - iconSize) / 4;
        labelTextSize = 11 + textSizeOffset;
        labelHeight = cellHeight - iconSize - iconTopPadding * 2;
        labelMargin = itemPadding;
        labelTopMargin = iconTopPadding + iconSize;
        // The insets pass pads the dock by a quarter and three quarters of dockCellHeight: its one
        // row of icons (no labels) gets the rest of the dock's cell-high band.
        dockCellHeight = cellHeight / 2;
        // In the example, dockCellHeight is 128 and dockPadding is 32, and the dock band is one
        // full cell (256) high.
        dockHeight = cellHeight;
        dockAreaHeight = dockHeight;
        dockPadding = dockCellHeight / 4;
        dockIconCount = columnCount;
        pageIndicatorHeight = cellHeight / 2;
        // Screen height minus both insets: 2340 in the example.
        availableHeight = screenHeight - statusBarHgt - navigationBarHgt;
        // Whole rows only: (2340 - 256 - 128) / 256 = 7 rows, and at least 1 even on a very short
        // screen.
        rowCount = Math.max(1, (availableHeight - dockAreaHeight - pageIndicatorHeight) / Math.max(1, cellHeight));
        gridRows = rowCount;
        // The space left under the rows: 1956 - 7 * 256 = 164 px; when even the forced single row
        // does not fit, this comes out negative.
        extraHeight = availableHeight - dockAreaHeight - pageIndicatorHeight - rowCount * cellHeight;
    }

    /** Screen size, density and the cell sizes that follow from them. */
    public void measureScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        displayWidth = screenWidth;
        // Density is truncated to an int with 1 as the floor: 2.625 gives 2 and 0.75 gives 1.
        density = Math.max(1, (int) dm.density);
    }

    /**
     * Returns the static field, which is the last activity created and not necessarily this
     * object.
     */
    public Launcher instance() {
        return instance;
    }

    public static Launcher getInstance() {
        return instance;
    }

    // ---- geometry getters (one value each) ----
    public int cellWidth() {
        return cellWidth;
    }

    public int cellHeight() {
        return cellHeight;
    }

    public int getIconSize() {
        return iconSize;
    }

    /**
     * The icon bitmap size is the same number as iconSize.
     */
    public int getIconBitmapSize() {
        return iconSize;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getGridColumns() {
        return columnCount;
    }

    public float getIconPadding() {
        return iconPadding;
    }

    /** Share of the icon frame the icon fills. */
    public float getIconPaddingRatio() {
        // Example: iconPadding 0.2 leaves 0.8 of the frame to the icon and 0.1 as inset on each
        // side (getIconInsetRatio).
        return 1.0f - iconPadding;
    }

    /** Share of the icon frame left as inset on each side. */
    public float getIconInsetRatio() {
        return iconPadding / 2;
    }

    public int getDockLeft() {
        // Centres the row of columnCount cells: (1080 - 205 * 5) / 2 = 27 px in the example.
        return (screenWidth - cellWidth * columnCount) / 2;
    }

    /** One fortieth of the screen width, the unit dialogs are sized in. */
    public static int widthUnit() {
        // Static and unguarded, so an activity must have been created; 1080 px gives 27.
        return instance.screenWidth / 40;
    }

    // ---- theme getters (hex colour strings without '#') ----
    public String getThemeColor() {
        return themeColor;
    }

    public String getAccentColor() {
        return themeColor;
    }

    public String getAccentHex() {
        return themeColor;
    }

    public String getBadgeColor() {
        return themeColor;
    }

    public String getFolderColor() {
        return themeColor;
    }

    public String getAppsLayoutType() {
        return appListType;
    }

    public String getAppListType() {
        return appListType;
    }

    public String getDrawerType() {
        return appListType;
    }

    public String getIconPack() {
        return iconPackName;
    }

    public String getSelectedIconPack() {
        return iconPackName;
    }

    public String getFontName() {
        return fontName;
    }

    public int getIconShapeNumber() {
        return iconShapeNumber;
    }

    /** Re-reads the theme colour the home screen and panels draw with. */
    public void applyTheme() {
        // Only the field changes; nothing is redrawn here.
        themeColor = getPrefs().getThemeColor();
    }

    public int getIconShape() {
        return iconShapeNumber;
    }

    /** Re-reads the icon padding setting the icons draw with. */
    public void applyIconSettings() {
        // The current value is the default, so an unset key leaves the padding as it is.
        iconPadding = getPrefs().getFloat(R.string.pref_key__icon_padding, iconPadding);
    }

    public boolean isDarkTheme() {
        return darkMode;
    }

    public boolean useDarkBackground() {
        return darkMode;
    }

    // ---- the home-screen objects under their other names ----
    public LauncherBaseView getWorkspace() {
        return baseView;
    }

    public LauncherBaseView getTouchState() {
        return baseView;
    }

    public LauncherBaseView getDragLayer() {
        return baseView;
    }

    public LauncherBaseView getBaseView() {
        return baseView;
    }

    public LauncherBaseView getEditState() {
        return baseView;
    }

    public LauncherBaseView getEditModeState() {
        return baseView;
    }

    public LauncherBaseView getEditController() {
        return baseView;
    }

    public LauncherBaseView getHomePageState() {
        return baseView;
    }

    public LauncherBaseView getDesktop() {
        return baseView;
    }

    public LauncherBaseView getDesktopContainer() {
        return baseView;
    }

    public WidgetRegistry getWidgetRegistry() {
        return widgetRegistry;
    }

    public WidgetRegistry getWidgetUpdater() {
        return widgetRegistry;
    }

    public LauncherPrefs getPrefs() {
        return AppContext.getInstance().prefs;
    }

    // ---- wallpaper (the theme's wallpaper number; the blurred copy is shown when blur is on) ----
    public int getWallpaperNumber() {
        // With no stored index, the stored theme number is returned.
        return getPrefs().getInt(R.string.pref_key__wallpaper_color_index, getPrefs().getThemeNumber());
    }

    public int getWallpaperId() {
        return getWallpaperNumber();
    }

    public int getWallpaperKey() {
        return getWallpaperNumber();
    }

    public void setWallpaperId(int id) {
        getPrefs().putInt(R.string.pref_key__wallpaper_color_index, id);
    }

    public String getWallpaperAlpha() {
        return wallpaperDarkness;
    }

    public String getWallpaperDarkness() {
        return wallpaperDarkness;
    }

    public boolean isBlurWallpaperApplied() {
        return getPrefs().getBoolean(R.string.pref_key__is_blur_wallpaper_applied, false);
    }

    public boolean isBlurWallpaper() {
        return isBlurWallpaperApplied();
    }

    public boolean isBlurApplied() {
        return isBlurWallpaperApplied();
    }

    public boolean isWallpaperHidden() {
        // Hidden means not blurred: the reverse of isBlurWallpaperApplied.
        return !isBlurWallpaperApplied();
    }

    public Bitmap getWallpaperBitmap() {
        return blurredWallpaper;
    }

    /** How far the blurred wallpaper shows over the plain one (0 none, 1 full), as the top sheet opens. */
    public static void setBlurAlpha(float alpha) {
        // The alpha goes on wallpaperView, the bottom image of the window; before onCreate, or
        // without that view, the call does nothing.
        if (instance != null && instance.wallpaperView != null) {
            instance.wallpaperView.setAlpha(alpha);
        }
    }

    // ---- status bar ----
    public boolean isStatusBarDark() {
        return getPrefs().getBoolean(R.string.pref_key__is_statusbar_icon_color_dark, false);
    }

    /** A light status bar is one with dark icons. */
    public boolean isStatusBarLight() {
        return isStatusBarDark();
    }

    public boolean isLightStatusBar() {
        return isStatusBarDark();
    }

    // ---- Back and the things shown over the home screen ----
    /** Back: the default-app picker first, then the top panel's handler, the overlays, the sheets, then edit mode. */
    public void goBack() {
        // The boolean that navigateBack returns is not used here.
        navigateBack();
    }

    /** Whether a screen or page is shown over the home screen. */
    private boolean isOverlayShown() {
        // Either an id on screenStack or a visible overlay container counts.
        return !screenStack.isEmpty() || (overlayContainer != null && overlayContainer.getVisibility() == View.VISIBLE);
    }

    /**
     * Closes one layer per call, top to bottom, and returns true as soon as one closes; false
     * means nothing was left, not even a non-desktop page to leave.
     */
    public boolean navigateBack() {
        // The default-app picker (LauncherHelper.showAppPicker) is shown on top of everything else: its refresh closes it.
        if (activeOverlay instanceof app.ui.AppPickerPanel) {
            ((app.ui.AppPickerPanel) activeOverlay).refresh();
            return true;
        }
        // The handler is the page shown on top; one left by a page closed some other way is dropped on the home screen.
        // A handler that leaves the press unhandled (false) passes it on.
        if (backHandler != null && (isOverlayShown() || (primaryView != null && primaryView.getVisibility() != View.VISIBLE))) {
            // The field is cleared before the call, so a handler that registers a new one while
            // handling keeps it when it returns true; a false return falls through to the clear
            // below, which drops any handler set meanwhile.
            BackHandler handler = backHandler;
            backHandler = null;
            if (handler.handleBack()) {
                return true;
            }
        }
        backHandler = null;
        if (isOverlayShown()) {
            // Every overlay goes at once, not just the top one.
            LauncherHelper.resetOverlays();
            return true;
        }
        // The base view's popup menu closes before the sheets do.
        if (baseView != null && baseView.popupShowing) {
            baseView.dismissPopupMenu();
            return true;
        }
        // The sheets and the folder popup close before edit mode ends.
        if (swipeDownView != null && swipeDownView.isOpen) {
            // The top sheet closes before the drawer, the folder and edit mode are checked.
            swipeDownView.close();
            return true;
        }
        // The drawer goes back to y = screenHeight, its off-screen starting place.
        if (swipeUpView != null && swipeUpView.isAtTop()) {
            swipeUpView.setYValueDirect(screenHeight);
            return true;
        }
        if (folderPopup != null && folderPopup.isFolderOpen) {
            folderPopup.hide();
            return true;
        }
        // Edit mode ends only once no overlay, sheet or folder is left to close.
        if (baseView != null && baseView.getInEditMode()) {
            disableEditMode();
            return true;
        }
        // Last step: from the widget page, Back returns to the desktop, item 1.
        if (mainPager != null && mainPager.getCurrentItem() != 1) {
            mainPager.setCurrentItem(1);
            return true;
        }
        return false;
    }

    public boolean closeTopPanel() {
        return navigateBack();
    }

    public void showPreviousPanel() {
        navigateBack();
    }

    public void closePage() {
        navigateBack();
    }

    public void closePanel() {
        navigateBack();
    }

    public void closeSettings() {
        navigateBack();
    }

    public void closeSettingsPanel() {
        navigateBack();
    }

    /** The volume panel's backdrop: that panel closes; else as Back. */
    public void closeOverlay() {
        // The brightness and volume backdrops both go through closeTilePanel, so either one closes
        // whichever of the two panels is attached.
        if (!closeTilePanel()) {
            navigateBack();
        }
    }

    /** The brightness panel's backdrop: that panel closes; else as Back. */
    public void hideOverlay() {
        if (!closeTilePanel()) {
            navigateBack();
        }
    }

    /** Removes the brightness or volume panel a control-centre tile showed (LauncherHelper.showOverlay; the panels keep
     *  themselves in brightnessOverlay and overlay) and shows the pages again; false when neither shows. */
    boolean closeTilePanel() {
        // brightnessOverlay is tried first, and at most one panel is removed per call; a panel
        // with no parent is skipped.
        for (Object holder : new Object[]{brightnessOverlay, overlay}) {
            // The panel view sits in OverlayHolder.view or ColorChangeListener.target; any other
            // holder, or null, gives no panel.
            Object panel = holder instanceof OverlayHolder ? ((OverlayHolder) holder).view
                    : holder instanceof listeners.ColorChangeListener ? ((listeners.ColorChangeListener) holder).target : null;
            if (panel instanceof View && ((View) panel).getParent() != null) {
                ((ViewGroup) ((View) panel).getParent()).removeView((View) panel);
                // primaryView is the main pager, set in onCreate.
                primaryView.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }

    public void closeFolderColorPage() {
        navigateBack();
    }

    /** Clears every overlay and shows the home screen. */
    public void clearOverlays() {
        // Every close and hide name below leads here.
        LauncherHelper.resetOverlays();
    }

    public void closeAllPanels() {
        clearOverlays();
    }

    public void hideAllPanels() {
        clearOverlays();
    }

    public void hideOverlays() {
        clearOverlays();
    }

    public void dismissPanels() {
        clearOverlays();
    }

    public void closeOpenViews() {
        clearOverlays();
    }

    public void returnToHome() {
        clearOverlays();
    }

    public void showHome() {
        clearOverlays();
    }

    /** Called after an overlay is pushed: closes the popup menu and the keyboard. */
    public void closeOverlays() {
        // Both run on every push, so no popup menu or keyboard stays over the new overlay.
        dismissPopup();
        hideKeyboard();
    }

    public void dismissPopup() {
        // Does nothing until baseView is built.
        if (baseView != null) {
            baseView.dismissPopupMenu();
        }
    }

    public void dismissPopups() {
        dismissPopup();
    }

    public void dismissMenus() {
        dismissPopup();
    }

    public void closeMenus() {
        dismissPopup();
    }

    /** The backdrop of an overlay that LauncherHelper.showOverlay shows (the music player chooser, the access dialog). */
    public void hidePopup() {
        navigateBack();
    }

    public void prepare() {
        dismissPopup();
    }

    public void prepareOverlay() {
        dismissPopup();
    }

    public void prepareForDialog() {
        dismissPopup();
    }

    public void prepareColorDialog() {
        dismissPopup();
    }

    public void prepareLaunch() {
        dismissPopup();
    }

    public void onOverlayShown() {
        dismissPopup();
    }

    /** Before a panel builds its views: the popup menu closes. */
    public void showPanel() {
        dismissPopup();
    }

    public void onOverlayHidden() {
        hideKeyboard();
    }

    public void hideKeyboard() {
        LauncherHelper.hideKeyboard();
    }

    // ---- edit mode ----
    /** Shows the edit state: every page, the dock and the widget grid start their edit animation. */
    public void enableEditMode(View except) {
        dismissPopup();
        // The base view's flag is set first; the animations then start page by page, each page
        // given the except view.
        baseView.setInEditMode(true);
        // Each desktop page is cast to DesktopPage, so every page must be one.
        for (Object page : desktop.pages) {
            ((app.dock.DesktopPage) page).startEditAnimations(except);
        }
        dock.startEditAnimations(except);
        widgetGrid.startEditAnimations(except);
        // Done and + appear, and Edit hides.
        showEditButtons(true);
    }

    public void disableEditMode() {
        baseView.setInEditMode(false);
        for (Object page : desktop.pages) {
            stopEditAnimations((ViewGroup) page);
        }
        stopEditAnimations(dock);
        stopEditAnimations(widgetGrid);
        showEditButtons(false);
    }

    public void exitEditMode() {
        disableEditMode();
    }

    /**
     * The argument is cast to DesktopPage, so the dock and widget grid passed in disableEditMode
     * must be DesktopPages at run time too.
     */
    static void stopEditAnimations(ViewGroup page) {
        ((app.dock.DesktopPage) page).clearAllAnimations();
    }

    // ---- refresh and lifecycle ----
    /** Redraws the home screen (the insets handler calls this after each layout pass): icons take their bitmaps again. */
    public static void refreshHome() {
        // Static and reads instance: each shortcut view is cast to ActionCallbacks and reset, a
        // null list is skipped, then the whole tree is invalidated.
        if (instance.widgetRegistry.shortcutViews != null) {
            for (Object icon : instance.widgetRegistry.shortcutViews) {
                ((app.callbacks.ActionCallbacks) icon).reset();
            }
        }
        instance.refreshBadges();
    }

    /** Lays the home screen out again from the database: the next insets pass rebuilds the grids. */
    public void relayoutHome() {
        // The lists reload from the database just as onCreate loads them, with the same empty-list
        // fallback for pages.
        desktopPages = database.loadDesktopPages();
        if (desktopPages == null) {
            desktopPages = new ArrayList();
        }
        dockItems = database.loadDockItems();
        widgetItems = database.loadWidgetItems();
        // firstInsets is set before the insets request, as in onCreate.
        firstInsets = true;
        ViewCompat.requestApplyInsets(rootLayout);
    }

    public void refresh() {
        relayoutHome();
    }

    public void refreshDesktop() {
        relayoutHome();
    }

    public void reload() {
        restart();
    }

    public static void restart() {
        // recreate builds a new activity, whose onCreate clears the shared overlay stacks and
        // reloads everything.
        instance.recreate();
    }

    public void switchPage(int delta) {
        // Example: -1 from the desktop, item 1, shows the widget page, item 0.
        mainPager.setCurrentItem(mainPager.getCurrentItem() + delta);
    }

    /** The item awaiting the uninstall result: the popup's overlay reset clears pendingItem before it comes. */
    private LauncherItem uninstallItem;

    /** Asks the system to uninstall the item's package; ShortcutRemovalHandler takes the result. */
    public void uninstallApp(LauncherItem item) {
        // onActivityResult copies uninstallItem back into pendingItem for request 242.
        pendingItem = uninstallItem = item;
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName));
        // EXTRA_RETURN_RESULT asks the uninstaller to report success or failure as the result
        // code.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        // The result (request 242) goes to ShortcutRemovalHandler (onActivityResult below); fragment 1.1.0
        // refuses the registry's request codes above 16 bits, so the plain request code is used.
        startActivityForResult(intent, 242);
    }

    public void setFolderItems(List items) {
        folderItems = items;
    }

    // ---- the other names of the home screen, drawer and sheets ----
    /** Edit-mode and apply calls of the settings pages go to the launcher itself. */
    public Launcher getSettings() {
        return this;
    }

    public boolean getInEditMode() {
        return baseView.getInEditMode();
    }

    /** Applies a changed setting: the home screen redraws. */
    public void apply() {
        // A redraw only; no settings are read again.
        refreshBadges();
    }

    public LauncherBaseView getHomeLayout() {
        return baseView;
    }

    public Launcher getIconView() {
        return this;
    }

    public Launcher getWeatherWidget() {
        return this;
    }

    public Launcher getHomeScreen() {
        return this;
    }

    /** The drawer, refreshed after the home layout is saved. */
    public app.launcher.Refreshable getDesktopDrawer() {
        // A new AppDrawerListener wraps appDrawer on every call.
        return new app.drawer2.AppDrawerListener(appDrawer);
    }

    public void refreshViews() {
        relayoutHome();
    }

    /** The icon, dock and grid settings pages apply their values: the home screen is laid out again. */
    public void applySettings() {
        // Settings come first, so the relayout works from the new column count and sizes.
        loadSettings(getPrefs());
        relayoutHome();
    }

    public void prepareIcons() {
        dismissPopup();
    }

    public void refreshStatusBar() {
        LauncherHelper.updateSystemBars();
    }

    public void onThemeApplied() {
        // A theme change recreates the activity instead of redrawing it.
        restart();
    }

    public String getProfile() {
        return themeColor;
    }

    public String getLabel() {
        return getString(R.string.app_name);
    }

    /** The top sheet holds the control centre: closing it closes the control centre. */
    public void closeControlCenter() {
        // No effect when the top sheet does not exist or is already closed.
        if (swipeDownView != null && swipeDownView.isOpen) {
            swipeDownView.close();
        }
    }

    public void hideControlCenter() {
        closeControlCenter();
    }

    /** Lowers the app drawer sheet off the screen. */
    public void closeDrawer() {
        if (swipeUpView != null) {
            swipeUpView.setYValueDirect(screenHeight);
        }
    }

    /** After the search panel closes, the dock and page indicator it hid show again. */
    public void onSearchClosed() {
        // A view still null is skipped; after the views show again, every overlay is cleared too.
        for (View view : new View[]{dockView, pagesView, indicatorView, dockBackground}) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        clearOverlays();
    }

    /** What the top sheet shows, taken from wherever it was shown last: the control centre, its tiles over the blurred wallpaper. */
    public View getOverlayView() {
        // Built once, on first use; the same backdrop and ControlCenterView are reused afterwards.
        if (overlayView == null) {
            overlayView = new ImageView(this);
            overlayView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            controlCenter = new ControlCenterView(this, overlayView);
        }
        // The bitmap is set on every call, so a changed blurred wallpaper shows the next time; a
        // null bitmap leaves the backdrop empty.
        overlayView.setImageBitmap(blurredWallpaper);
        // A view can have only one parent, so it is taken out of its last container before the
        // caller adds it again; that new attach rebuilds its tiles.
        if (controlCenter.getParent() != null) {
            ((ViewGroup) controlCenter.getParent()).removeView(controlCenter);
        }
        return controlCenter;
    }

    /** A fresh backdrop for the overlay container: the blurred wallpaper view. */
    public View createOverlayView() {
        // Unlike getOverlayView, this makes a new ImageView on every call.
        ImageView backdrop = new ImageView(this);
        backdrop.setScaleType(ImageView.ScaleType.CENTER_CROP);
        backdrop.setImageBitmap(blurredWallpaper);
        return backdrop;
    }

    /** The drawer objects register themselves here (AppDrawerController, AppDrawerPanel). */
    public Launcher getAppDrawer() {
        return this;
    }

    public Launcher getAppsPage() {
        return this;
    }

    /**
     * The apps whose icons the icon-pack pages preview. The preview reads twelve (4 x 3): with fewer apps the rest
     * are blank items, which have no cached icon and leave their cells empty.
     */
    public List getPacks() {
        ArrayList packs = new ArrayList(allApps);
        // Never trims: 5 apps give 5 plus 7 blank items, and 20 apps stay 20; allApps itself is
        // left unchanged.
        while (packs.size() < 12) {
            packs.add(new LauncherItem());
        }
        return packs;
    }

    /** The icon pack the icons are drawn with. */
    public String getIconTheme() {
        return iconPackName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 241: the device credential for the hidden apps page.
        if (requestCode == 241 && credentialCallback != null) {
            // For 241, the callback gets every result code, a cancel included, when one is set.
            credentialCallback.onResult(resultCode);
        }
        if (requestCode == 242) {
            // pendingItem is put back first; the result then reaches ShortcutRemovalHandler
            // wrapped as an ActivityResult.
            pendingItem = uninstallItem;
            shortcutRemoval.onActivityResult(new androidx.activity.result.ActivityResult(resultCode, data));
        }
        // 1: the gallery picture for the wallpaper (LauncherActionListener case 22) goes to the crop page.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Only an OK result with data goes on: the picked Uri, with Bitmap.class, goes into a
            // request whose target is a WallpaperImageTarget holding a WallpaperCallback.
            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.a(this).h.b(this);
            new com.bumptech.glide.n_2(requestManager.d, requestManager, Bitmap.class, requestManager.e).A(data.getData())
                    .y(new app.dock.WallpaperImageTarget(this, new app.dock.WallpaperCallback(this)));
        }
    }

    public boolean isFolderBlurEnabled() {
        return isBlurWallpaperApplied();
    }

    /** The folders' background colour (six hex digits). */
    public String getFolderOverlay() {
        // Every # is removed: #1A1A1A gives 1A1A1A, and an unset key gives 000000.
        return getPrefs().getString(R.string.pref_key__dock_folder_bg_color, "#000000").replace("#", "");
    }

    public void applyFolderColor() {
        // The current field is the default, so an unset key keeps it.
        dockFolderBgColor = getPrefs().getString(R.string.pref_key__dock_folder_bg_color, dockFolderBgColor);
        refreshBadges();
    }

    /** -1: no wallpaper picked from the gallery; else the theme's wallpaper number. */
    public int getWallpaperMode() {
        // The mode depends only on whether the file exists.
        return getWallpaperPath() == null ? -1 : getWallpaperNumber();
    }

    /** The picked wallpaper file (the blurred copy the launcher keeps), or null. */
    public String getWallpaperPath() {
        // A file of that name in the app's private files directory; its path is returned only when
        // the file exists.
        java.io.File file = getFileStreamPath("blurrywallpaper.jpg");
        return file.exists() ? file.getPath() : null;
    }

    // ---- notification badges ----
    /** The badge controller is the launcher: the icons read their counts when they draw. */
    public Launcher getBadgeController() {
        return this;
    }

    /** Redraws every view of the home screen, so icons show the current notification counts. */
    public void refreshBadges() {
        // Invalidating the tree makes every view draw again, so icons read their counts afresh.
        invalidateTree(baseView);
    }

    /**
     * Depth first from the given view, with null allowed; every descendant is invalidated, so the
     * cost grows with the size of the tree.
     */
    static void invalidateTree(View view) {
        if (view == null) {
            return;
        }
        view.invalidate();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateTree(group.getChildAt(i));
            }
        }
    }

    // ---- home ----
    /** Edit mode's buttons on the widget page: Edit outside edit mode, Done and + inside it. */
    public app.ui.button2.EditButtonView editButton;
    public app.ui.button2.DoneButtonView doneButton;
    public app.ui.button2.PlusIconView plusButton;

    /** Puts the edit-mode buttons at the foot of the widget page (MenuClickListener 1 edit, 0 done, 2 add widget). */
    public void addEditButtons() {
        // Example: 1080 px wide gives Edit and Done 270 by 90 and the + button 90 by 90.
        int buttonWidth = screenWidth / 4;
        int buttonHeight = buttonWidth / 3;
        editButton = new app.ui.button2.EditButtonView(this, buttonWidth, buttonHeight);
        editButton.setOnClickListener(new app.dock.MenuClickListener(this, 1));
        doneButton = new app.ui.button2.DoneButtonView(this, buttonWidth, buttonHeight);
        doneButton.setOnClickListener(new app.dock.MenuClickListener(this, 0));
        plusButton = new app.ui.button2.PlusIconView(this, buttonHeight, buttonHeight);
        plusButton.setOnClickListener(new app.dock.MenuClickListener(this, 2));
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        editParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        editParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Each button sits one button height above the page's bottom, and the + button is also
        // inset by its own size from the right edge.
        editParams.bottomMargin = buttonHeight;
        widgetScreen.addView(editButton, editParams);
        // Done copies Edit's params and so takes the same place; only one of the two shows at a
        // time.
        widgetScreen.addView(doneButton, new RelativeLayout.LayoutParams(editParams));
        RelativeLayout.LayoutParams plusParams = new RelativeLayout.LayoutParams(buttonHeight, buttonHeight);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        plusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        plusParams.bottomMargin = buttonHeight;
        plusParams.rightMargin = buttonHeight;
        widgetScreen.addView(plusButton, plusParams);
        // Starts outside edit mode, so only Edit shows.
        showEditButtons(false);
    }

    /** Edit shows outside edit mode; Done and + show inside it. */
    public void showEditButtons(boolean editing) {
        // Returns early when called before addEditButtons, while the buttons do not exist yet.
        if (editButton == null) {
            return;
        }
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        plusButton.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
    // ---- end home ----
    // ---- settings ----

    /** The theme numbers the themes page lists (setThemeNumber takes 1 to 10). */
    public static java.util.ArrayList<Integer> themeNumbers() {
        java.util.ArrayList<Integer> numbers = new java.util.ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            numbers.add(i);
        }
        return numbers;
    }
    // ---- end settings ----
    // ---- libs ----
    /** The loaded interstitial, or null (InterstitialLoadCallback sets it; its full-screen callback clears it). */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** The consent manager: UMP consent information and the consent gathering. */
    public consent.ColorChangeListener consentManager;
    /** The home screen's ad container; the consent re-check waits for its first layout. */
    public FrameLayout adContainer;

    /** Gathers consent on start; the listener (LauncherInsetsHandler.onConsentInfoUpdated) then initialises ads. */
    public void startConsent(state.ActionListener onConsentGathered) {
        // A new manager replaces any earlier one on each call.
        consentManager = new consent.ColorChangeListener(this);
        consentManager.gatherConsent(this, onConsentGathered);
    }

    /** Loads an interstitial unless one is loaded or loading. */
    public void setupAds() {
        if (interstitialAd == null && !adLoading) {
            // The flag is raised before the asynchronous load, so a second call made in the
            // meantime starts no second load.
            adLoading = true;
            // The ad unit id comes from the string resources.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new app.dock.InterstitialLoadCallback(this));
        }
    }
    // ---- end libs ----
}
