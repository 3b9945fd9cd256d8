/*
 * Robolectric tests that walk the launcher's settings screen: each test opens it as an overlay,
 * finds rows by their visible text, taps them, and checks the result in launcher fields,
 * preferences, the window, and WallpaperManagerShadow.lastBitmap. Setup registers twelve launcher
 * activities, starts the activity, sends zero insets, and waits for the background app load.
 * Finder helpers walk the view tree depth-first and return the first shown match. Preferences,
 * lastBitmap and Launcher.instance are static and outlive single calls, so tests reset lastBitmap
 * before use and the language test clears the preferences. Pages that load in the background are
 * awaited by polling with real sleeps while idling the main looper.
 */
package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;

import android.view.ViewGroup;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.crop.WallpaperPreview;

/**
 * Settings jobs from the settings screen as LauncherHelper.showSettingsDialog builds
 * it after its package check (the check stays untouched and is not called here).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The activity started in setup; the language test replaces it.
     */
    Launcher launcher;
    /**
     * Set again on every openSettings call.
     */
    SettingsScreen screen;

    @Before
    public void start() throws Exception {
        // A phone has a dozen apps or more (the icon-pack previews show twelve), installed as the drawer tests do.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Each app is com.example.app0 to app11 with a ".Main" activity, labelled with its package
        // name, and registered for the current user.
        for (int i = 0; i < 12; i++) {
            android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
            info.packageName = "com.example.app" + i;
            info.name = info.packageName + ".Main";
            info.nonLocalizedLabel = info.packageName;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            android.os.UserHandle user = android.os.Process.myUserHandle();
            // The LauncherActivityInfo is built through ReflectionHelpers, using the constructor
            // that takes a Context and a LauncherActivityInfoInternal.
            shadowOf((android.content.pm.LauncherApps) context.getSystemService(android.content.Context.LAUNCHER_APPS_SERVICE))
                    .addActivity(user, org.robolectric.util.ReflectionHelpers.callConstructor(android.content.pm.LauncherActivityInfo.class,
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Context.class, context),
                            org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.pm.LauncherActivityInfoInternal.class,
                                    new android.content.pm.LauncherActivityInfoInternal(info,
                                            new android.content.pm.IncrementalStatesInfo(false, 0f, 0L), user))));
        }
        // The insets go in before the wait, so the layout pass and the load both run before any
        // test body.
        launcher = insets(Robolectric.buildActivity(Launcher.class).setup().get());
        // The start loads the installed apps in the background.
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        // Runs the main-thread hand-over of the loaded apps.
        idle();
    }

    /** The system's window insets start the home screen's layout pass; here they are zero. */
    static Launcher insets(Launcher home) {
        // Returns the activity it was given, so that it can wrap buildActivity(...).get()
        // directly.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(home.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        idle();
        return home;
    }

    static void idle() {
        // Runs everything due within one second of fake time, which is long enough for page
        // transitions and animations.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    void openSettings() {
        // A new SettingsScreen each time, so the screen field always refers to the open one.
        screen = new SettingsScreen();
        LauncherHelper.showOverlayView(screen.createContentView(), "SETTING");
        idle();
    }

    static TextView find(View view, String text) {
        // isShown is true only if the view and all its ancestors are visible, so hidden rows are
        // never returned. contentEquals compares the characters of the displayed CharSequence.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    TextView find(String text) {
        // Searches the window of Launcher.instance, which after a restart is the new activity
        // rather than the launcher field.
        return find(Launcher.instance.getWindow().getDecorView(), text);
    }

    void tap(int text) {
        tap(launcher.getString(text));
    }

    /** Taps the row (the nearest clickable parent) that shows the text. */
    void tap(String text) {
        // The row must be visible; otherwise the assertion message names the missing text.
        View view = find(text);
        assertTrue("nothing shows " + text, view != null);
        // Climbs from the text to the first ancestor with a click listener, or to a
        // CompoundButton, which handles its own clicks. Some ancestor must be clickable.
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The settings screen lists its rows; each row opens its page; Back closes the page. */
    @Test
    public void settingsRowsOpenTheirPagesAndBackClosesThem() {
        // rows and pages are parallel arrays: tapping rows[i] must push pages[i] onto the screen
        // stack.
        int[] rows = {R.string.themes, R.string.widget, R.string.wallpaper, R.string.icon_settings,
                R.string.weather, R.string.font_size, R.string.status_bar_icon_color, R.string.hiddenApps,
                R.string.locked_app, R.string.language};
        String[] pages = {"THEME", "WIDGET", "WALLPAPER", "ICON_SETTING", "WEATHER", "FONT_SIZE",
                "STATUS_BAR_ICON_COLOR", "HIDDEN_APP", "SET_PASSWORD_VIEW", "LANGUAGE"};
        for (int i = 0; i < rows.length; i++) {
            openSettings();
            // Keeps the settings view so the next check can show that the page replaced it.
            View settings = launcher.overlayContainer.getChildAt(0);
            tap(rows[i]);
            assertEquals(pages[i], Launcher.screenStack.peek());
            assertTrue(pages[i], launcher.overlayContainer.getChildAt(0) != settings);
            launcher.onBackPressed();
            // Back closes the overlay completely rather than returning to settings, which is why
            // the loop reopens settings on each pass.
            idle();
            // The page tag is the assertion message, so a failure names the page.
            assertEquals(pages[i], View.INVISIBLE, launcher.overlayContainer.getVisibility());
        }
    }

    /** The first shown list, laid out full screen so its rows are bound. */
    androidx.recyclerview.widget.RecyclerView shownList(View view) {
        // Measures and lays out the list on every call, so that calling it again after a scroll
        // binds the rows that are now in view.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            view.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(launcher.screenHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Idles the main looper until the background work (AsyncTasks) has handed back its result. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 50 ms real sleep (about 5 s); the real sleeps let executor threads
        // make progress, and each idle runs what they posted.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // A last idle, so work posted just as the condition became true also runs before the
        // assert.
        idle();
        assertTrue(done.getAsBoolean());
    }

    /** The colours of the items the home screen's pages show. */
    static java.util.List<String> homeColours(Launcher home) {
        // Covers only the desktop pages, not the dock; the size of the list is used as the home
        // icon count.
        java.util.List<String> colours = new ArrayList<>();
        for (app.dock.DesktopPage page : home.desktop.getPageViewList()) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof app.dock.IconView) {
                    colours.add(((app.dock.IconView) page.getChildAt(i)).getItem().color);
                }
            }
        }
        return colours;
    }

    /** A theme chosen and applied sets the home screen's colours and icons, and a restart keeps them. */
    @Test
    public void themeAppliedChangesHomeColoursAndIconsAndIsKeptAfterRestart() throws Exception {
        app.launcher.LauncherPrefs prefs = app.launcher.AppContext.getInstance().prefs;
        // Baseline: the number of icons and the column count before the theme changes.
        int iconsBefore = homeColours(launcher).size();
        assertEquals(5, launcher.columnCount);
        // Cleared so that only a wallpaper set by this test counts.
        com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap = null;
        openSettings();
        tap(R.string.themes);
        androidx.recyclerview.widget.RecyclerView list = shownList(launcher.overlayContainer);
        // Adapter position 1 is theme 2; positions are 0-based and theme numbers 1-based, as
        // active - 1 below also assumes.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The button text is assembled from string resources, for example "Apply Themes 2".
        tap(launcher.getString(R.string.apply) + " " + launcher.getString(R.string.themes) + " 2");
        tap(launcher.getString(R.string.apply));
        // Applying the theme recreates the activity, so the wait also needs a Launcher.instance
        // different from the old one.
        waitFor(() -> prefs.getThemeNumber() == 2 && Launcher.instance != launcher);
        // The launcher reloads with theme 2's home: 7 columns and its own icons, the built-in icons in
        // shape 14, its colours (theme colour, black icon tiles) and its wallpaper, undarkened.
        for (Launcher home : new Launcher[]{insets(Launcher.instance), insets(Robolectric.buildActivity(Launcher.class).setup().get())}) {
            // Checks both the recreated activity and a fresh build, so the theme is shown to
            // survive a restart as well.
            assertEquals(7, home.columnCount);
            // Theme 2's home has 27 icons, all with tile colour "000000".
            assertEquals(27, homeColours(home).size());
            assertTrue(homeColours(home).size() != iconsBefore);
            assertTrue(homeColours(home).stream().allMatch("000000"::equals));
            assertEquals("008080", home.themeColor);
            assertEquals(14, home.iconShapeNumber);
            assertEquals("com.quavitec.darkfusionlauncher", home.iconPackName);
            assertEquals("00", home.wallpaperDarkness);
        }
        // The theme also set the wallpaper.
        assertTrue(com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap != null);
        assertEquals(2, app.launcher.AppContext.getInstance().prefs.getThemeNumber());
    }

    /** The theme already in use offers only a reset, not an apply. */
    @Test
    public void activeThemeOffersOnlyAReset() {
        openSettings();
        tap(R.string.themes);
        int active = app.launcher.AppContext.getInstance().prefs.getThemeNumber();
        // Scrolls first, because the active theme's row may be off-screen and would then have no
        // view holder.
        shownList(launcher.overlayContainer).scrollToPosition(active - 1);
        shownList(launcher.overlayContainer).findViewHolderForAdapterPosition(active - 1).itemView.performClick();
        idle();
        tap(launcher.getString(R.string.apply) + " " + launcher.getString(R.string.themes) + " " + active);
        // Because find skips views that are not shown, hidden reset and apply buttons count as
        // absent here.
        assertTrue(find(launcher.getString(R.string.do_you_want_reset_theme) + "?") != null);
        assertTrue(find(launcher.getString(R.string.reset_theme)) == null);
        assertTrue(find(launcher.getString(R.string.apply)) == null);
    }

    static <T extends View> T first(View view, Class<T> type) {
        // Only shown views count, so a hidden copy of the type elsewhere in the tree is skipped.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the view (it sizes its touch zones there), then touches it at x, y (fractions of its size). */
    static void touch(View view, float x, float y, int... actions) {
        // The view must already have a non-zero size, because createBitmap rejects zero
        // dimensions.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int action : actions) {
            // Every action goes to the same point. For example x = 0.2 on a 500 px wide view
            // touches at 100 px.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() * x, view.getHeight() * y, 0));
        }
        idle();
    }

    /** A built-in wallpaper is set, blurred and darkened as chosen. */
    @Test
    public void builtInWallpaperIsSetWithBlurAndDarkness() throws Exception {
        com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap = null;
        openSettings();
        tap(R.string.wallpaper);
        androidx.recyclerview.widget.RecyclerView list = shownList(launcher.overlayContainer);
        // The wallpaper page lists 125 built-in images; position 4 is wallpaper 5.
        assertEquals(125, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertTrue(find(launcher.getString(R.string.apply_wallpaper) + " 5") != null);
        // Blur: the left zone of the toggle turns it on; darkness: a drag to the eleventh stop ("80").
        app.wallpaper.BlurToggleView blur = first(launcher.overlayContainer, app.wallpaper.BlurToggleView.class);
        touch(blur, 0.2f, 0.5f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        app.wallpaper.DarknessPickerView darkness = first(launcher.overlayContainer, app.wallpaper.DarknessPickerView.class);
        darkness.draw(new Canvas(Bitmap.createBitmap(darkness.getWidth(), darkness.getHeight(), Bitmap.Config.ARGB_8888)));
        // Ten steps of 7% of the bar's width: a bar from 0 to 1000 puts x at 700, which is then
        // turned into a fraction of the view's width for touch.
        float x = darkness.bounds.left + darkness.bounds.width() * 0.07f * 10;
        touch(darkness, x / darkness.getWidth(), 0.5f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        tap(R.string.apply);
        waitFor(() -> com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap != null);
        app.launcher.LauncherPrefs prefs = app.launcher.AppContext.getInstance().prefs;
        // Wallpaper 5, blurred and at darkness "80", is stored both on the launcher and in the
        // preferences.
        assertEquals(5, launcher.getWallpaperId());
        assertEquals("80", launcher.getWallpaperDarkness());
        assertEquals("80", prefs.getString(R.string.pref_key__wallpaper_darkness, ""));
        assertTrue(prefs.getBoolean(R.string.pref_key__is_blur_wallpaper_applied, false));
        assertTrue(launcher.isBlurWallpaperApplied());
        // The bitmap set as wallpaper is as wide as the screen.
        assertEquals(launcher.screenWidth, com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap.getWidth());
    }

    /** Reopening the wallpaper in use starts from its saved blur and darkness; another starts plain. */
    @Test
    public void wallpaperInUseReopensWithItsBlurAndDarkness() throws Exception {
        // Runs the previous test first, so that wallpaper 5 is in use with blur on and darkness
        // "80".
        builtInWallpaperIsSetWithBlurAndDarkness();
        for (int position : new int[]{4, 5}) {
            openSettings();
            tap(R.string.wallpaper);
            shownList(launcher.overlayContainer).findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
            boolean inUse = position == 4;
            // Position 4 is the wallpaper in use and keeps its saved settings; position 5 opens at
            // "00" with blur off.
            assertEquals(inUse ? "80" : "00", first(launcher.overlayContainer, app.wallpaper.DarknessPickerView.class).selectedValue);
            assertEquals(inUse, first(launcher.overlayContainer, app.wallpaper.BlurToggleView.class).blurEnabled);
        }
    }

    /** The icon-pack page lists the built-in packs and the installed ones; applying a pack redraws the icons. */
    @Test
    public void iconPackPageListsPacksAndApplyingOneRedrawsTheIcons() throws Exception {
        // A fake icon pack: it is installed with a label and an icon, and it answers the
        // "org.adw.launcher.THEMES" intent, so the page lists it under other packs.
        android.content.pm.ResolveInfo pack = new android.content.pm.ResolveInfo();
        pack.activityInfo = new android.content.pm.ActivityInfo();
        pack.activityInfo.packageName = "com.example.iconpack";
        pack.activityInfo.name = "com.example.iconpack.Main";
        pack.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        pack.activityInfo.applicationInfo.packageName = pack.activityInfo.packageName;
        pack.activityInfo.applicationInfo.nonLocalizedLabel = "Example Icons";
        shadowOf(launcher.getPackageManager()).installPackage(new android.content.pm.PackageInfo() {{
            packageName = "com.example.iconpack";
            applicationInfo = pack.activityInfo.applicationInfo;
        }});
        shadowOf(launcher.getPackageManager()).setApplicationIcon("com.example.iconpack",
                new android.graphics.drawable.ColorDrawable(Color.BLUE) {{ setBounds(0, 0, 48, 48); }});
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new android.content.Intent("org.adw.launcher.THEMES"), pack);
        // Keeps a current home icon view, to show later that the home screen built new ones.
        View icon = first(launcher.desktop, app.dock.IconView.class);
        openSettings();
        tap(R.string.icon_pack);
        assertTrue(find(launcher.getString(R.string.icon_pack_studio)) != null);
        androidx.recyclerview.widget.RecyclerView builtIn = shownList(launcher.overlayContainer);
        // 37 built-in packs.
        assertEquals(37, builtIn.getAdapter().getItemCount());
        tap(R.string.other_icon_pack);
        assertTrue(find(launcher.getString(R.string.system_icon)) != null);
        assertTrue(find("Example Icons") != null);
        tap(R.string.icon_pack_studio);
        // The list is laid out again after switching back to the built-in tab, so that its view
        // holders exist.
        builtIn.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(launcher.screenHeight, View.MeasureSpec.EXACTLY));
        builtIn.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        builtIn.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        app.iconpack.IconPackScreen screen = (app.iconpack.IconPackScreen) launcher.backHandler;
        // The apply button is found by the type of its click listener.
        View apply = clickable(launcher.overlayContainer, app.iconpack.ActionClickListener.class);
        apply.performClick();
        // Applying runs in the background; the page clears applying when it finishes.
        waitFor(() -> !screen.applying);
        assertEquals(View.GONE, screen.loadingOverlay.getVisibility());
        insets(launcher);
        // The stored pack number equals the selected pack's radius field.
        assertEquals(screen.selectedPack.radius, app.launcher.AppContext.getInstance().prefs.getInt(R.string.pref_key__icon_pack_no, -1));
        assertEquals("com.quavitec.darkfusionlauncher", launcher.iconPackName);
        // The home screen was laid out again: its icons are new views, drawn with the pack.
        View redrawn = first(launcher.desktop, app.dock.IconView.class);
        // A new view object shows that the home screen was rebuilt, not just redrawn.
        assertTrue(redrawn != null && redrawn != icon);
        assertEquals(View.INVISIBLE, launcher.overlayContainer.getVisibility());
    }

    /** After an icon pack is applied: a later app load (the hidden-apps page reloads on close) leaves the Locked-apps page open. */
    @Test
    public void laterAppLoadAfterAnIconPackApplyLeavesThePageOpen() throws Exception {
        // Runs the icon-pack test first, so that a pack has been applied.
        iconPackPageListsPacksAndApplyingOneRedrawsTheIcons();
        openSettings();
        tap(R.string.hiddenApps);
        // A slow phone: the reload the page starts on close finishes once the Locked-apps page is open.
        java.util.concurrent.CountDownLatch slow = new java.util.concurrent.CountDownLatch(1);
        // This task waits on the latch, for up to 10 s, and so delays work that runs after it on
        // Launcher.executor.
        Launcher.executor.submit(() -> slow.await(10, java.util.concurrent.TimeUnit.SECONDS));
        launcher.onBackPressed();
        idle();
        openSettings();
        tap(R.string.locked_app);
        // Released only once the Locked-apps page is open, so the app load finishes while that
        // page is showing.
        slow.countDown();
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        idle();
        // The late load must not close or replace the open page.
        assertEquals("SET_PASSWORD_VIEW", Launcher.screenStack.peek());
        assertEquals(View.VISIBLE, launcher.overlayContainer.getVisibility());
    }

    static View clickable(View view, Class<?> listener) {
        // Matches on the type of the click listener, and only on views that are shown.
        if (listener.isInstance(shadowOf(view).getOnClickListener()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i), listener);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The size chosen on the Font page reaches the home screen's labels (and the preference). */
    @Test
    public void fontSizeChosenAppliesToTheHomeLabels() {
        // The label size before any change, which is the small default.
        float small = ((app.dock.IconView) first(launcher.desktop, app.dock.IconView.class)).labelPaint.getTextSize();
        openSettings();
        tap(R.string.font_size);
        tap(R.string.large);
        // Large is stored as font size 4.
        assertEquals(4, app.launcher.AppContext.getInstance().prefs.getInt(R.string.pref_key__font_size, 0));
        // The page's back arrow refreshes the home screen, which lays its pages out again.
        clickable(launcher.overlayContainer, app.listeners.ClickHandler.class).performClick();
        insets(launcher);
        float large = ((app.dock.IconView) first(launcher.desktop, app.dock.IconView.class)).labelPaint.getTextSize();
        float density = launcher.getResources().getDisplayMetrics().density;
        // Compared as truncated ints: with a density of 2, 11 dp is 22 px and 15 dp is 30 px.
        assertEquals((int) (11 * density), (int) small);
        assertEquals((int) (15 * density), (int) large);
    }

    /** Icon size: the size (padding) chosen on the icon settings page is the one the home icons draw with. */
    @Test
    public void iconSizeChosenAppliesToTheHomeIcons() {
        openSettings();
        tap(R.string.icon_settings);
        app.dock2.IconSizeSlider slider = first(launcher.overlayContainer, app.dock2.IconSizeSlider.class);
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)));
        // Touches the slider at 40.5% along its track, which gives a padding above zero.
        float x = slider.trackBounds.left + slider.trackBounds.width() * 0.405f;
        touch(slider, x / slider.getWidth(), 0.5f, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
        float padding = slider.iconPadding;
        assertTrue(padding > 0);
        // The slider's value and the stored preference must be equal.
        assertEquals(padding, app.launcher.AppContext.getInstance().prefs.getFloat(R.string.pref_key__icon_padding, 0f), 0f);
        // The page's back arrow applies the settings: the home screen is laid out and drawn again.
        clickable(launcher.overlayContainer, app.listeners.ClickHandler.class).performClick();
        insets(launcher);
        app.dock.IconView icon = first(launcher.desktop, app.dock.IconView.class);
        // Math.max(1, ...) keeps the bitmap size valid even if the icon is laid out with zero
        // size.
        icon.draw(new Canvas(Bitmap.createBitmap(Math.max(1, icon.getWidth()), Math.max(1, icon.getHeight()), Bitmap.Config.ARGB_8888)));
        assertEquals(padding, launcher.iconPadding, 0f);
        // The inset is half the padding fraction of the icon's width: a width of 100 with padding
        // 0.2 gives an inset of 10.
        assertEquals(icon.viewRect.width() * padding / 2, icon.inset, 0.01f);
        assertTrue(icon.inset > 0);
    }

    boolean darkStatusBarIcons() {
        // APPEARANCE_LIGHT_STATUS_BARS set means the status bar draws dark icons.
        return (launcher.getWindow().getInsetsController().getSystemBarsAppearance()
                & android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    /** Status bar icon colour: the colour chosen and applied is the one the status bar shows. */
    @Test
    public void statusBarIconColourAppliesToTheStatusBar() {
        // Runs dark then light, so the second pass shows the setting can switch back.
        for (boolean dark : new boolean[]{true, false}) {
            openSettings();
            tap(R.string.status_bar_icon_color);
            app.statusbar.StatusBarIconToggle toggle = first(launcher.overlayContainer, app.statusbar.StatusBarIconToggle.class);
            toggle.draw(new Canvas(Bitmap.createBitmap(toggle.getWidth(), toggle.getHeight(), Bitmap.Config.ARGB_8888)));
            // The left half of the options row is "dark", the right half "light".
            float x = toggle.optionsRect.left + toggle.optionsRect.width() * (dark ? 0.2f : 0.7f);
            // The options row is one control; 20% across falls in its dark half and 70% in its
            // light half.
            touch(toggle, x / toggle.getWidth(), toggle.optionsRect.centerY() / toggle.getHeight(),
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
            tap(R.string.apply);
            // The default given is !dark, so a missing preference fails the check.
            assertEquals(dark, app.launcher.AppContext.getInstance().prefs.getBoolean(R.string.pref_key__is_statusbar_icon_color_dark, !dark));
            assertEquals(dark, darkStatusBarIcons());
        }
    }

    /** A gallery picture: the gallery row's pick reaches the crop page; a drag, then Apply sets the visible part. */
    @Test
    public void galleryPictureIsCroppedOnItsPageAndSet() throws Exception {
        // The row's text, for example "Select gallery (Wallpaper)", is built from string
        // resources.
        String row = launcher.getString(R.string.select_gallery) + " (" + launcher.getString(R.string.wallpaper) + ")";
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/7");
        com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap = null;
        // A cancelled pick leaves the settings screen and the wallpaper as they were.
        openSettings();
        tap(row);
        // The pick is cancelled with no data.
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("SETTING", Launcher.screenStack.peek());
        assertEquals(null, com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap);
        // One landscape and one portrait picture, so the cover scaling is exercised in both
        // directions.
        for (int[] size : new int[][]{{600, 300}, {300, 900}}) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            // The PNG bytes are made with the JVM's ImageIO, and the content resolver returns them
            // for the fixed URI.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(size[0], size[1], java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            shadowOf(launcher.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
            openSettings();
            tap(row);
            android.content.Intent pick = shadowOf(launcher).getNextStartedActivity();
            // The pick intent asks for any image type.
            assertEquals("image/*", pick.getType());
            shadowOf(launcher).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
            idle();
            assertEquals("WALLPAPER_GALLERY", Launcher.screenStack.peek());
            WallpaperPreview preview = first(launcher.overlayContainer, WallpaperPreview.class);
            // The frame takes the page's free size: its width, and its height less the padding and the other rows.
            ViewGroup card = (ViewGroup) preview.getParent();
            // The card's parent height less the card's padding, then less each other child's
            // height and vertical margins, leaves the height the preview should get.
            int free = ((View) card.getParent()).getHeight() - card.getPaddingTop() - card.getPaddingBottom();
            for (int i = 0; i < card.getChildCount(); i++) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getChildAt(i).getLayoutParams();
                free -= card.getChildAt(i) == preview ? 0 : card.getChildAt(i).getHeight() + params.topMargin + params.bottomMargin;
            }
            assertEquals(launcher.screenWidth, preview.getWidth());
            assertEquals(free, preview.getHeight());
            // The picture covers the page, centred; a drag to the left moves it with the finger.
            float left = preview.imgRect.left;
            // The picture is scaled to cover the whole frame, so the frame never shows a gap.
            assertTrue(preview.imgRect.width() >= preview.getWidth() && preview.imgRect.height() >= preview.getHeight());
            touch(preview, 0.5f, 0.5f, MotionEvent.ACTION_DOWN);
            // Moves the finger 8 px to the left; the picture must follow by the same 8 px.
            preview.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, preview.getWidth() * 0.5f - 8, preview.getHeight() * 0.5f, 0));
            assertEquals(left - 8, preview.imgRect.left, 0.01f);
            first(launcher.overlayContainer, app.launcher.badge.CheckBadgeView.class).performClick();
            waitFor(() -> com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap != null);
            // The wallpaper is the part the page shows, at the picture's scale.
            Bitmap set = com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap;
            android.graphics.RectF shown = new android.graphics.RectF(0, 0, preview.getWidth(), preview.getHeight());
            shown.intersect(preview.imgRect);
            // Bitmap pixels per view pixel. For example a 600 px wide bitmap drawn 3000 px wide
            // gives 0.2, so a 1080 px visible width becomes a 216 px wide wallpaper.
            float scale = preview.bitmap.getWidth() / preview.imgRect.width();
            assertEquals(shown.width() * scale, set.getWidth(), 1);
            assertEquals(shown.height() * scale, set.getHeight(), 1);
            // Smaller than the source in at least one dimension, which shows that a crop was taken
            // rather than the whole picture.
            assertTrue(set.getWidth() < preview.bitmap.getWidth() || set.getHeight() < preview.bitmap.getHeight());
            assertEquals(View.INVISIBLE, launcher.overlayContainer.getVisibility());
            // Reset so that the next pass waits for its own bitmap.
            com.quavitec.darkfusionlauncher.WallpaperManagerShadow.lastBitmap = null;
        }
    }

    /** Language: with none chosen a fresh start keeps the device's language; one chosen on its page holds after a fresh start. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr-rFR")
    public void chosenLanguageHoldsAfterAFreshStart() {
        // A first run on a French device (the prefs object is static and outlives a test).
        app.launcher.LauncherPrefs.INSTANCE.preferences.edit().clear().commit();
        // With the preferences cleared, this start behaves as a first run under the fr-rFR
        // qualifiers.
        launcher = insets(Robolectric.buildActivity(Launcher.class).setup().get());
        assertEquals(java.util.Locale.FRANCE, java.util.Locale.getDefault());
        assertEquals(java.util.Locale.FRANCE, launcher.getResources().getConfiguration().getLocales().get(0));
        openSettings();
        tap(R.string.language);
        // Scrolls toward the German row, then lays the list out again so the row is bound and
        // shown for tap.
        shownList(launcher.overlayContainer).scrollToPosition(12);
        shownList(launcher.overlayContainer);
        tap("Deutsche (German)");
        // The process ends: the next start begins in the device's language.
        java.util.Locale.setDefault(java.util.Locale.FRANCE);
        // Setting the default back to French stands in for a new process that starts in the
        // device's language.
        Launcher home = insets(Robolectric.buildActivity(Launcher.class).setup().get());
        // The chosen language overrides the device's French on the next start.
        assertEquals("de", java.util.Locale.getDefault().getLanguage());
        assertEquals("de", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The next tests start without a chosen language.
        app.launcher.LauncherPrefs.INSTANCE.preferences.edit().clear().commit();
    }
}
