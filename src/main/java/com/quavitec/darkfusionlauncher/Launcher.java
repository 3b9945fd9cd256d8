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
public class Launcher extends AppCompatActivity {
    public static Launcher instance;
    /** The companion: the running launcher, read by its class for null checks. */
    public static Launcher lock;
    public static Launcher Companion;

    // ---- shared state (statics) ----
    /** Ids of the overlays shown, newest on top (LauncherHelper.showOverlayView pushes). */
    public static final Stack<String> screenStack = new Stack<>();
    public static final Stack viewStack = new Stack();
    public static final Stack panelStack = new Stack();
    /** Icon bitmaps by component key. */
    public static final HashMap<String, Bitmap> pendingTextCache = new HashMap<>();
    /** Labels by component key. */
    public static final HashMap pendingImageCache = new HashMap();
    public static final HashMap iconCache = new HashMap();
    public static final HashMap cachedIcons = new HashMap();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Future<?> backgroundTask;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final java.util.HashMap TAG = new java.util.HashMap();
    // Clock tick state (ClockUpdater, LauncherTickTask): last minute, hour, day; tick counters; last states.
    public static int spareCounterA = -1, spareCounterB = -1, spareCounterC = -1;
    public static int defaultIconCount, defaultRowCount, maxColumns;
    public static boolean spareFlagA, spareFlagB, spareFlagC, spareFlagD, spareFlagE, spareFlagF, spareFlagG, spareFlagH;

    public FrameLayout rootLayout;
    public ImageView wallpaperView;
    public Bitmap blurredWallpaper;

    // ---- geometry (px unless noted) ----
    public int screenWidth, screenHeight, displayWidth, density;
    public int topInset, bottomInset, statusBarHgt, statusBarHeight, navigationBarHgt;
    public int cellWidth, cellHeight, cellSize, defaultCellHeight, mCellSizeInDp, gridUnit;
    public int rowCount, gridRows, columnCount, gridColumns;
    public int iconSize, iconWidth, iconTopPadding, labelTextSize, labelMargin, labelTopMargin, labelHeight;
    public int textSizeOffset, fontSizeOffset, fontSize, textSize;
    public int itemPadding, itemMargin, itemHeight, itemWidth, spacing;
    public int dockHeight, dockPadding, dockAreaHeight, dockCellHeight, dockIconCount;
    public int pageIndicatorHeight, availableHeight, extraHeight, gridPadding, cellPaddingX;
    public int iconShapeNumber, iconShapeSize, allAppsIconShapeNum, allAppsGridCol, manualSpaceLeftRight;
    public float iconPadding, allAppsIconPadding;

    // ---- theme and settings ----
    public Typeface typeface, labelTypeface, appTypeface;
    public int textStyle, iconStyle;
    public boolean showLabels, appNameVisible, showBadgeCount, showBadgeNumbers;
    public boolean darkMode, isDarkMode, layoutChanged, firstInsets, needsRefresh, clockStopped;
    public boolean showLeftArrow, showRightArrow, showSettingsToggle, showControlToggle;
    public String themeColor, wallpaperDarkness, dockFolderBgColor, appListType, selectedAppListType;
    public String iconPackName, fontName;
    // Hidden values (decrypted where used); not in the tree.
    public String proPackageName, primaryLink, secondaryLink, encryptedFeedbackEmail;

    // ---- lists ----
    public HashSet<String> lockedApps = new HashSet<>();
    public ArrayList recentApps = new ArrayList();
    public ArrayList appItems = new ArrayList();
    public ArrayList photoList = new ArrayList();
    public ArrayList galleryUris = new ArrayList();
    public ArrayList desktopPages = new ArrayList();
    public ArrayList widgetItems = new ArrayList();

    // ---- ads ----
    public boolean adLoading;
    public final AtomicBoolean mobileAdsInitStarted = new AtomicBoolean();
    public final AtomicBoolean consentLayoutChecked = new AtomicBoolean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        lock = this;
        Companion = this;
        measureScreen();
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
    }

    /** Screen size, density and the cell sizes that follow from them. */
    public void measureScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        displayWidth = screenWidth;
        density = Math.max(1, (int) dm.density);
    }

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
        return 1.0f - iconPadding;
    }

    /** Share of the icon frame left as inset on each side. */
    public float getIconInsetRatio() {
        return iconPadding / 2;
    }

    public int getDockLeft() {
        return (screenWidth - cellWidth * columnCount) / 2;
    }

    /** One fortieth of the screen width, the unit dialogs are sized in. */
    public static int widthUnit() {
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

    public boolean isDarkTheme() {
        return darkMode;
    }

    public boolean useDarkBackground() {
        return darkMode;
    }
    // ---- notification badges ----
    /** The badge controller is the launcher: the icons read their counts when they draw. */
    public Launcher getBadgeController() {
        return this;
    }

    /** Redraws every view of the home screen, so icons show the current notification counts. */
    public void refreshBadges() {
        invalidateTree(rootLayout);
    }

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
        consentManager = new consent.ColorChangeListener(this);
        consentManager.gatherConsent(this, onConsentGathered);
    }

    /** Loads an interstitial unless one is loaded or loading. */
    public void setupAds() {
        if (interstitialAd == null && !adLoading) {
            adLoading = true;
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id),
                    new com.google.android.gms.ads.AdRequest.Builder().build(), new app.dock.InterstitialLoadCallback(this));
        }
    }
    // ---- end libs ----
}
