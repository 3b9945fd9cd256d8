/*
 * Robolectric tests of the launcher's widgets: the factory for every widget id, adding and editing
 * widgets from the widget page, clocks following the time zone, the battery broadcast, the weather
 * panel against a local WeatherServer, the music player over a fake MediaStore provider, the
 * world-clock picker, quote rotation, and the Edit widget editor's saved colour and font. Helpers
 * start the launcher, hand the root zero insets to lay out home, place widgets in the root at 800
 * by 400, and read what a widget drew through TextCanvas joined by "|". The launcher instance,
 * music player and provider rows are static, so tests reset what they depend on, and time-zone
 * tests restore the default in finally.
 */
package widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import app.music.list.Song;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.hidden.BaseHelper;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.weather.WeatherPanel;
import standin.weather.WeatherServer;
import app.widget7.WidgetView;
import app.worldclock.ui.TimeZoneItem;
import app.dock.LauncherActionListener;
import ui.picker.ThemeSettingsItem;

/** The widget jobs, one short test each. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsJobsTest {

    /** Canvas that keeps the texts drawn on it. */
    static final class TextCanvas extends Canvas {
        /**
         * Texts in draw order; only the String forms of drawText and drawTextOnPath are recorded.
         */
        final List<String> texts = new ArrayList<>();

        TextCanvas() {
            // The 800 by 800 bitmap only sizes the canvas; the overrides never call super, so no
            // text reaches it.
            super(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawTextOnPath(String text, Path path, float h, float v, Paint paint) {
            texts.add(text);
        }
    }

    private static Launcher start() {
        // setup() runs create, start and resume, which also sets Launcher.instance used by place
        // and openWeather.
        return Robolectric.buildActivity(Launcher.class).setup().get();
    }

    /** Starts the launcher and lays out its home screen. */
    private static Launcher startHome() {
        return layOut(start());
    }

    /** Hands the root the system's (zero) insets, as after each relayout of the home screen. */
    private static Launcher layOut(Launcher launcher) {
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return launcher;
    }

    /** Opens the weather panel from the home screen, as the weather widgets' tap does. */
    private static WeatherPanel openWeather(WeatherServer server) {
        // WeatherServer reads its base URL from this system property, so the panel talks to the
        // local server.
        System.setProperty(WeatherServer.BASE_PROPERTY, server.baseUrl());
        // AsyncTasks run inline on the calling thread, so each request finishes before the next
        // line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LauncherHelper.showWeather();
        // The weather panel installs itself as the launcher's backHandler, which is how the test
        // reaches it.
        return (WeatherPanel) Launcher.instance.backHandler;
    }

    /** Types a city in the panel's city dialog and searches it. */
    private static void searchCity(WeatherPanel panel, String city) {
        // The panel's second child opens the city dialog; clicking the result label then runs the
        // search.
        panel.forecastContainer.getChildAt(1).performClick();
        panel.cityInput.setText(city);
        panel.resultLabel.performClick();
        // Delivers the search's posted results to the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds a widget through the factory as the layouts do, puts it on screen and lays it out. */
    private static WidgetView place(int id) {
        LauncherItem item = new LauncherItem();
        // A 4 by 2 span and a label built from the id, so a failing widget can be told apart.
        item.minSpanX = 4;
        item.minSpanY = 2;
        item.label = "w" + id;
        // Built through BaseHelper.createItemView with the same flags the layouts pass.
        WidgetView view = BaseHelper.createItemView(id, Launcher.instance, item, true, false);
        Launcher.instance.rootLayout.addView(view, new FrameLayout.LayoutParams(800, 400));
        // Exact 800 by 400 specs fix the size, and layout at the origin sets bounds the widget's
        // draw relies on.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view;
    }

    private static String drawn(View view) {
        // Texts "Mon" and "12" come back as "Mon|12"; a widget that draws no text gives an empty
        // string.
        TextCanvas canvas = new TextCanvas();
        view.draw(canvas);
        return String.join("|", canvas.texts);
    }

    /** Adds the style at styleIndex of the picker's category kindIndex to the widget page, as the user does: widget
     * page, Edit, "+", the category, swipe to the style, "+ Add widget". Returns the added widget. */
    private static WidgetView addFromPicker(Launcher launcher, int kindIndex, int styleIndex) {
        // Page 0 of the main pager is the widget page; Edit then "+" open the picker in the
        // overlay.
        launcher.mainPager.setCurrentItem(0, false);
        launcher.editButton.performClick();
        launcher.plusButton.performClick();
        ViewGroup picker = (ViewGroup) launcher.overlayContainer.getChildAt(0);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getChildAt(kindIndex).performClick();
        ViewGroup addPage = (ViewGroup) launcher.overlayContainer.getChildAt(0);
        ((pager.PagerView) ((ViewGroup) addPage.getChildAt(1)).getChildAt(0)).setCurrentItem(styleIndex, false);
        ((ViewGroup) addPage.getChildAt(3)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A newly added widget goes at the end of widgetGrid, so the last child is returned.
        return (WidgetView) launcher.widgetGrid.getChildAt(launcher.widgetGrid.getChildCount() - 1);
    }

    /** The first home widget of the given class on the desktop pages. */
    private static <T extends View> T onDesktop(Launcher launcher, Class<T> type) {
        // Pages are searched in order and the first instance wins; null when none of the type
        // exists.
        for (Object page : launcher.desktopPager.getPageViewList()) {
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) {
                if (type.isInstance(((ViewGroup) page).getChildAt(i))) {
                    return type.cast(((ViewGroup) page).getChildAt(i));
                }
            }
        }
        return null;
    }

    private static void tap(View view, float x, float y) {
        // Down and up share one down time with the up 50 ms later, short enough to count as a tap
        // rather than a long press.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String now(String pattern) {
        // Locale.ENGLISH keeps month and day names in English whatever the device locale; the
        // default time zone at call time decides the date.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** At start, the default layout's month, weekday and date widgets show today. */
    /** Two widgets added on the widget page, then Done: none keeps its remove handle; Edit shows all. */
    @Test
    public void doneHidesTheHandlesOfAddedWidgets() {
        Launcher launcher = startHome();
        addFromPicker(launcher, 0, 0);
        addFromPicker(launcher, 0, 0);
        launcher.doneButton.performClick();
        List<Boolean> handles = new ArrayList<>();
        for (int i = 0; i < launcher.widgetGrid.getChildCount(); i++) {
            handles.add(((WidgetView) launcher.widgetGrid.getChildAt(i)).showHandle);
        }
        // Three widgets: the widget page's default one plus the two added, none with its handle
        // after Done.
        assertEquals(List.of(false, false, false), handles);
        launcher.editButton.performClick();
        for (int i = 0; i < launcher.widgetGrid.getChildCount(); i++) {
            // Edit brings back the handle on every widget, old and new.
            assertTrue(((WidgetView) launcher.widgetGrid.getChildAt(i)).showHandle);
        }
    }

    @Test
    public void dateWidgetsShowTodayFromTheStart() {
        Launcher launcher = startHome();
        // The month widget draws the short month name followed by a dot, as one text.
        assertEquals(now("MMM") + ".", drawn(onDesktop(launcher, app.widgets.MonthWidget.class)));
        assertEquals(now("EEEE"), drawn(onDesktop(launcher, app.widgets.WeekdayWidget.class)));
        String dates = drawn(onDesktop(launcher, app.widgets.DateWidget.class));
        // The day of the month must appear as its own drawn text between others, hence the "|" on
        // both sides.
        assertTrue(dates, dates.contains("|" + now("d") + "|"));
    }

    /** A clock added from the picker follows the clock's tick (the time moves on: another zone), and once
     * removed (edit mode, its handle) the registry lets it go. */
    @Test
    public void pickerAddedClockTicksAndLeavesTheRegistryWhenRemoved() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            Launcher launcher = startHome();
            WidgetView clock = addFromPicker(launcher, 2, 0); // digital clocks: 107
            // The clock's pattern follows the launcher's 12 or 24 hour setting.
            String pattern = android.text.format.DateFormat.is24HourFormat(launcher) ? "HH:mm" : "hh:mm";
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka")); // half an hour on
            String before = now(pattern);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String text = drawn(clock);
            // The minute may turn between reading the time and the draw, so either reading passes.
            assertTrue(text, text.startsWith(before) || text.startsWith(now(pattern)));
            // A tap a quarter of the way into the handle's rectangle, well inside it.
            tap(clock, clock.handleRect.left + clock.handleRect.width() / 4, clock.handleRect.top + clock.handleRect.height() / 4);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(-1, launcher.widgetGrid.indexOfChild(clock));
            // Once removed, the clock must also be gone from the registry's clock list, not only
            // from the grid.
            assertFalse(launcher.getWidgetRegistry().clockWidgets.contains(clock));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The widget page's default battery widget shows the battery broadcast's level on the status tick. */
    @Test
    public void widgetPageBatteryFollowsTheBroadcast() {
        Launcher launcher = startHome();
        launcher.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // every fifth tick
        // Level 42 on a scale of 100 draws as "42%" on the widget page's first widget.
        assertEquals("42%", drawn(launcher.widgetGrid.getChildAt(0)));
    }

    /** An analog clock added from the picker registers (no ClassCastException, then or at the next
     * relayout) and its hands follow the time. */
    @Test
    public void analogClockRegistersAndItsHandsFollowTheTime() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            Launcher launcher = startHome();
            addFromPicker(launcher, 1, 0); // the analog clock, 207
            // A full relayout rebuilds home, so the registration is checked after it too.
            launcher.relayoutHome();
            layOut(launcher);
            // Child 0 is the default widget, so the added clock sits at index 1.
            app.widget.AnalogClockWidget clock = (app.widget.AnalogClockWidget) launcher.widgetGrid.getChildAt(1);
            // The analog clock is registered in the registry's weatherWidgets list.
            assertTrue(launcher.getWidgetRegistry().weatherWidgets.contains(clock));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dhaka")); // half an hour on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            float before = hourHand();
            drawn(clock);
            // handAngles[2] is compared with the hour hand angle, within half a degree, before or
            // after the one-second idle.
            assertTrue(Math.abs(clock.handAngles[2] - before) <= 0.5f || Math.abs(clock.handAngles[2] - hourHand()) <= 0.5f);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The hour hand's angle now, as the analog clock reads it (hh: 1 to 12). */
    private static float hourHand() {
        Calendar time = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11 and 0 is read as 12: 3:20 gives 30 × 3 + 0.5 × 20 = 100
        // degrees, 12:00 gives 360.
        return 30 * (time.get(Calendar.HOUR) == 0 ? 12 : time.get(Calendar.HOUR)) + 0.5f * time.get(Calendar.MINUTE);
    }

    /** A tap on the default weather widget opens the panel; a city searched there (the stand-in server) and
     * confirmed shows on the home's weather widget, and the unit switch turns it to Fahrenheit. */
    @Test
    public void weatherWidgetTakesThePanelsCityAndUnit() throws Exception {
        WeatherServer server = new WeatherServer();
        try {
            System.setProperty(WeatherServer.BASE_PROPERTY, server.baseUrl());
            // AsyncTasks run inline, so the search and its reply finish during the click.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            Launcher launcher = startHome();
            View widget = onDesktop(launcher, app.widgets.WeatherWidget.class);
            // The widget draws once before the tap, as the search widget needs its draw for its
            // touch bounds.
            drawn(widget);
            tap(widget, widget.getWidth() / 2f, widget.getHeight() / 2f);
            WeatherPanel panel = (WeatherPanel) launcher.backHandler;
            searchCity(panel, "london");
            ((ViewGroup) panel.confirmDialog.getChildAt(0)).getChildAt(0).performClick(); // "yes"
            // Confirming the city rebuilds home, so the weather widget is looked up again
            // afterwards.
            layOut(launcher);
            String text = drawn(onDesktop(launcher, app.widgets.WeatherWidget.class));
            assertTrue(text, text.contains("it's clouds outside") && text.contains("like 12°C"));

            widget = onDesktop(launcher, app.widgets.WeatherWidget.class);
            drawn(widget);
            tap(widget, widget.getWidth() / 2f, widget.getHeight() / 2f);
            panel = (WeatherPanel) launcher.backHandler;
            panel.forecastContainer.getChildAt(2).performClick(); // the unit row
            // The unit radios sit under the unit panel's first child, second child; index 1 is
            // Fahrenheit.
            ViewGroup units = (ViewGroup) ((ViewGroup) panel.unitPanel.getChildAt(0)).getChildAt(1);
            ((android.widget.RadioButton) units.getChildAt(1)).performClick(); // Fahrenheit
            layOut(launcher);
            text = drawn(onDesktop(launcher, app.widgets.WeatherWidget.class));
            // The expected figure comes from LauncherHelper.scaleValue(12), the same conversion
            // the widget uses.
            assertTrue(text, text.contains("like " + LauncherHelper.scaleValue(12) + "°F"));
        } finally {
            // The server is stopped and the property cleared even if an assertion failed.
            server.stop();
            System.clearProperty(WeatherServer.BASE_PROPERTY);
        }
    }

    /** With no songs on the device, the default music widget's play button says there is no song to play. */
    @Test
    public void musicWidgetPlayWithoutSongsSaysSo() {
        app.music.list.MusicPlayer.instance = null; // a fresh player, without an earlier test's songs
        // No rows: the provider answers every query with an empty cursor.
        SongsProvider.rows.clear();
        // Registered under the "media" authority so queries to MediaStore reach SongsProvider.
        Robolectric.setupContentProvider(SongsProvider.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Granted so the player may query the songs at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        Launcher launcher = startHome();
        app.widgets.MusicPlayerWidget music = onDesktop(launcher, app.widgets.MusicPlayerWidget.class);
        drawn(music);
        // The play button's rectangle is set during draw, hence the draw first.
        tap(music, music.playRect.centerX(), music.playRect.centerY());
        assertEquals(launcher.getString(com.quavitec.darkfusionlauncher.R.string.Nosongtoplay), ShadowToast.getTextOfLatestToast());
    }

    /** An unknown city (the stand-in's 404, an empty reply for the code) shows the city dialog's error state. */
    @Test
    public void weatherPanelShowsTheErrorForAnUnknownCity() throws Exception {
        WeatherServer server = new WeatherServer();
        try {
            Launcher launcher = startHome();
            // openWeather sets the base property; finally clears it.
            WeatherPanel panel = openWeather(server);
            searchCity(panel, "Atlantis");
            // The city name view shows the unable-to-find message, with the error view and input
            // shown and the confirm dialog gone.
            assertEquals(launcher.getString(com.quavitec.darkfusionlauncher.R.string.unableToFindCity), panel.cityNameView.getText().toString());
            assertEquals(View.VISIBLE, panel.errorView.getVisibility());
            assertEquals(View.VISIBLE, panel.inputPanel.getVisibility());
            assertEquals(View.GONE, panel.confirmDialog.getVisibility());
        } finally {
            server.stop();
            System.clearProperty(WeatherServer.BASE_PROPERTY);
        }
    }

    /** Every widget id the factory knows builds its widget. */
    @Test
    public void factoryBuildsEveryWidgetId() {
        // Only Launcher.instance is needed; place uses it.
        start();
        int[] ids = {71, 107, 112, 158, 207, 307, 308, 321, 358, 370, 371, 408, 412, 421, 458, 470, 471, 721, 771, 907, 912, 921,
                1056, 1058, 1157, 1158, 1356, 1357, 1358, 1456, 1457, 1458, 1556, 1557, 1558, 1956};
        for (int id : ids) {
            WidgetView view = place(id);
            // Each id must yield a widget with a type, and drawing it must not throw.
            assertNotNull(String.valueOf(id), view.getWidgetType());
            drawn(view);
        }
    }

    /** The search-bar widgets open the search app. */
    @Test
    public void searchBarWidgetOpensSearch() {
        Launcher launcher = start();
        // The same launch intent the widget resolves, registered with a ResolveInfo so the package
        // manager can answer it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.google.android.googlequicksearchbox");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.googlequicksearchbox";
        info.activityInfo.name = "com.google.android.googlequicksearchbox.SearchActivity";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(launch, info);
        View search = place(771);
        // Touches are only handled inside the box the draw sets.
        drawn(search); // the search box's bounds come from its draw
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at (400, 200), the centre of the 800 by 400 widget.
        search.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 200, 0));
        search.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 400, 200, 0));
        // Robolectric keeps started activities, so the launch can be read back instead of run.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.google.android.googlequicksearchbox", started.getComponent().getPackageName());
    }

    /** The device's songs, as MediaStore answers them (API 30+: _id, title, duration). */
    public static final class SongsProvider extends android.content.ContentProvider {
        /**
         * Static, so tests clear and fill it before the provider is queried; each row is (_id,
         * title, duration).
         */
        static final List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A fresh cursor per query over the current rows, in the order they were added.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_id", "title", "duration"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        /**
         * Reads are all the tests need; type, insert, delete and update do nothing.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The player lists the device's songs, and play, next and previous work from a music widget. */
    @Test
    public void musicWidgetPlaysTheDevicesSongs() {
        // A fresh player: the home widgets of earlier tests registered on the static one.
        app.music.list.MusicPlayer.instance = null;
        Launcher launcher = start();
        // Both the newer audio permission and the older storage one are granted.
        shadowOf(launcher.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");
        SongsProvider.rows.clear();
        // Rows go in as "Beta" then "Alpha"; the player must list "Alpha" first, so it sorts
        // rather than keeping provider order.
        SongsProvider.rows.add(new Object[] {1L, "Beta", 180000});
        SongsProvider.rows.add(new Object[] {2L, "Alpha", 200000});
        Robolectric.setupContentProvider(SongsProvider.class, "media");
        for (long id : new long[] {1, 2}) {
            // ShadowMediaPlayer needs media info registered for each song URI before the player
            // can prepare it; MediaInfo(180000, 0) is a 180-second track with no preparation
            // delay.
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(launcher, uri),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The music player is reached through AppContext's dataManager.
        app.music.list.MusicPlayer player = AppContext.getInstance().dataManager;
        // Placing the music widget starts the song load, which the idle then completes.
        place(1956);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, player.songs.size());
        assertEquals("Alpha", ((app.music.list.Song) player.songs.get(0)).title);
        player.togglePlayback();
        assertTrue(player.mediaPlayer.isPlaying());
        player.playNext();
        // Next from song 0 moves to index 1, and previous back to 0.
        assertEquals(1, player.songIndex);
        player.playPrevious();
        assertEquals(0, player.songIndex);
    }

    /** The city picker lists the zones, each with the current time in that zone, under its title. */
    @Test
    public void worldClockPickerListsZonesWithTheirTime() {
        Launcher launcher = startHome();
        // The picker is opened through its click listener directly, with no view.
        new app.worldclock.ui.TimeZonePickerClickListener(0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        app.dock2.IconSettingsPage page = (app.dock2.IconSettingsPage) launcher.backHandler;
        RecyclerView list = (RecyclerView) page.items;
        // More than 600 zones are listed.
        assertTrue(list.getAdapter().getItemCount() > 600);
        // The list gets a 600 by 1200 layout so its first row exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        String first = ((TextView) list.getChildAt(0)).getText().toString();
        String zone = ((TimeZoneItem) ((ArrayList) page.iconGrid).get(0)).zoneId;
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        time.setTimeZone(TimeZone.getTimeZone(zone));
        // The first row starts with its zone id and ends with that zone's current HH:mm.
        assertTrue(first, first.startsWith(zone) && first.endsWith(time.format(new Date())));
        // The title is the arrow icon's parent's second child.
        TextView title = (TextView) ((ViewGroup) page.arrowIcon.getParent()).getChildAt(1);
        assertEquals(launcher.getString(com.quavitec.darkfusionlauncher.R.string.select_cities), title.getText().toString());
    }

    /** On the clock's quote tick, the quotes repository gives the next quote (wrapping after the last) to the quote slots. */
    @Test
    public void clockTickAdvancesToTheNextQuote() {
        Launcher launcher = start();
        app.launcher.LauncherPrefs prefs = AppContext.getInstance().prefs;
        // One null slot in the page cache stands for a quote widget's place in WidgetRegistry.
        AppContext.getInstance().pageCache.items = new ArrayList<>(Collections.singletonList(null)); // a quote widget's slot (WidgetRegistry)
        // Starting at the last quote, the first tick must wrap to index 0 and the second move to
        // 1.
        prefs.setInt(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_index, app.quotes.QuotesRepository.quotes.size() - 1);
        prefs.setLong(com.quavitec.darkfusionlauncher.R.string.pref_key__quote_change_time, 0L); // change on every quote tick
        for (int expected : new int[] {0, 1}) {
            // The last timestamp is reset before each tick so every run counts as due.
            prefs.setLong(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_last_timestamp, 0L);
            Launcher.defaultRowCount = 4;
            // The clock runnable runs by hand, then idle delivers what it posted.
            launcher.clockRunnable.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, prefs.getInt(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_index, -1));
        }
        assertEquals("Swami Vivekananda", ((app.quotes.Quote) app.quotes.QuotesRepository.quotes.get(1)).author);
    }

    /** The song list is ordered by title, ignoring case, as SongLoader sorts it. */
    @Test
    public void songsAreOrderedByTitle() {
        ArrayList<Song> songs = new ArrayList<>();
        for (String title : new String[] {"beta", "Alpha", "gamma"}) {
            Song song = new Song();
            song.title = title;
            songs.add(song);
        }
        // The comparator from util.AppConfig(null, 2) orders "beta", "Alpha", "gamma" as Alpha,
        // beta, gamma.
        Collections.sort(songs, new util.AppConfig(null, 2));
        assertEquals("Alpha", songs.get(0).title);
        assertEquals("beta", songs.get(1).title);
        assertEquals("gamma", songs.get(2).title);
    }

    /** Presses the view (its left quarter: the small screen's icons overlap the month widget's right half) through the
     * launcher's root until its long press fires, lets go, and returns the popup's row with the text. */
    private static View popupRow(Launcher launcher, View view, int text) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // In screen coordinates: a quarter across the view and halfway down.
        float x = at[0] + view.getWidth() / 4f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        launcher.baseView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // 700 ms of looper time between down and up lets the long press fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        launcher.baseView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The popup's row is found in menuList by its text; null when it is missing.
        return find(launcher.baseView.menuList, v -> v instanceof TextView && launcher.getString(text).contentEquals(((TextView) v).getText()));
    }

    static View find(View view, java.util.function.Predicate<View> match) {
        // Unlike the first helper of the icon tests, shown state is not checked.
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Popup row 89 (Edit widget) for an ordinary widget: what case 89 runs after its package check, for the long-pressed
     * widget (baseView.dragView) and its item, then the popup's close. */
    private static ThemeSettingsItem editWidget(Launcher launcher) {
        // Long press records the widget and its item in baseView.dragView and dragItem; the editor
        // opens on those.
        LauncherActionListener.showWidgetEditor(launcher.baseView.dragView, launcher.baseView.dragItem);
        launcher.baseView.dismissPopupMenu();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The editor registers as the launcher's backHandler.
        return (ThemeSettingsItem) launcher.backHandler;
    }

    /** The colour and data saved in the table's row of the item (found by its label and cell). */
    private static String saved(String table, LauncherItem item) {
        // Label and cell are bound as parameters; the table name is concatenated, so only fixed
        // names are passed; the item's flags and extraFlags hold its x and y.
        android.database.Cursor row = Launcher.database.database.rawQuery("SELECT bg_color, data FROM " + table + " WHERE label = ? AND x = ? AND y = ?",
                new String[] {item.label, String.valueOf(item.flags), String.valueOf(item.extraFlags)});
        // The row must exist, or the test fails here.
        assertTrue(row.moveToFirst());
        // Colour and data joined by a space; a null column reads as "null".
        String saved = row.getString(0) + " " + row.getString(1);
        row.close();
        return saved;
    }

    /** Edit widget (popup row 89, behind its package check) on the desktop's calendar and a picker-added digital
     * clock (widget page): leaving without a choice changes nothing; a palette tap saves the widget's colour and the
     * font toggle its choice, kept after a restart; Back and the back arrow close the editor. */
    @Test
    public void editWidgetSavesTheColourAndFontOfCalendarAndClock() {
        Launcher launcher = startHome();
        WidgetView month = onDesktop(launcher, app.widgets.MonthWidget.class);
        String before = saved("home", month.getItem());
        assertNotNull(popupRow(launcher, month, R.string.edit_widget));
        ThemeSettingsItem editor = editWidget(launcher);
        // The editor's root must be the overlay's top view.
        assertEquals(editor.root, launcher.overlayContainer.getChildAt(0));
        launcher.onBackPressed();
        assertEquals(0, launcher.overlayContainer.getChildCount());
        // Leaving with Back and no choice leaves the saved row as it was.
        assertEquals(before, saved("home", month.getItem()));

        // The month widget is looked up again, since Back may have rebuilt home.
        pickColourAndDarkFonts(launcher, onDesktop(launcher, app.widgets.MonthWidget.class));
        launcher.onBackPressed();
        assertEquals(0, launcher.overlayContainer.getChildCount());
        layOut(launcher); // Back lays the home out again

        WidgetView clock = addFromPicker(launcher, 2, 0);
        // Back ends the edit mode the picker left open.
        launcher.onBackPressed(); // edit mode ends
        editor = pickColourAndDarkFonts(launcher, clock);
        // The editor's back arrow closes it, as Back does.
        editor.arrowIcon.performClick();
        assertEquals(0, launcher.overlayContainer.getChildCount());

        // A new launcher reads the saved rows again, so the colour and font must have reached the
        // database.
        Launcher again = startHome();
        month = onDesktop(again, app.widgets.MonthWidget.class);
        assertEquals("20B2AA", month.getItem().color);
        // The dark-font choice reads back as spanY 1, for the calendar and the clock alike.
        assertEquals(1, month.getItem().spanY);
        clock = (WidgetView) again.widgetGrid.getChildAt(1);
        assertEquals("20B2AA", clock.getItem().color);
        assertEquals(1, clock.getItem().spanY);
    }

    /** Opens the widget's editor (popup row 89), taps the palette's third colour and, on the font tab, dark fonts. */
    private static ThemeSettingsItem pickColourAndDarkFonts(Launcher launcher, WidgetView widget) {
        assertNotNull(popupRow(launcher, widget, R.string.edit_widget));
        ThemeSettingsItem editor = editWidget(launcher);
        // The preview must be the same widget class as the one being edited.
        assertTrue(editor.preview.getClass() == widget.getClass());
        ui.picker.ColorGridView grid = (ui.picker.ColorGridView) editor.optionsContainer.getChildAt(0);
        // Third column, second row: with cellSize 40 and cellGap 10 the tap lands at (120, 65).
        tap(grid, 2 * (grid.cellSize + grid.cellGap) + grid.cellSize / 2, grid.cellGap / 2 + grid.cellSize * 1.5f);
        assertEquals("20B2AA", grid.selectedColor);
        // The palette tap also recolours the preview's item.
        assertEquals("20B2AA", editor.preview.getItem().color);
        // Both tabs show; their tap zones (and the toggle's) are set where they draw.
        assertEquals(launcher.getString(R.string.solid_color) + "|" + launcher.getString(R.string.font_color), drawn(editor.tabView));
        // The right tab is the font tab; tapping it puts the font toggle into the options
        // container.
        tap(editor.tabView, editor.tabView.rightRect.centerX(), editor.tabView.rightRect.centerY());
        ui.picker.DarkFontToggleView fonts = (ui.picker.DarkFontToggleView) editor.optionsContainer.getChildAt(0);
        // Drawing sets the toggle's circle rectangle, which the tap then hits.
        drawn(fonts);
        tap(fonts, fonts.circleRect.centerX(), fonts.circleRect.centerY());
        // One tap on the circle selects dark fonts.
        assertEquals(1, fonts.darkFontSelected);
        return editor;
    }
}
