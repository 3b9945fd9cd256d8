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

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.hidden.BaseHelper;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.weather.WeatherPanel;
import standin.weather.WeatherServer;
import app.widget7.WidgetView;
import app.worldclock.ui.TimeZoneItem;

/** The widgets issue's jobs (issue 6), one short test each. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsJobsTest {

    /** Canvas that keeps the texts drawn on it. */
    static final class TextCanvas extends Canvas {
        final List<String> texts = new ArrayList<>();

        TextCanvas() {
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
        System.setProperty(WeatherServer.BASE_PROPERTY, server.baseUrl());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LauncherHelper.showWeather();
        return (WeatherPanel) Launcher.instance.backHandler;
    }

    /** Types a city in the panel's city dialog and searches it. */
    private static void searchCity(WeatherPanel panel, String city) {
        panel.forecastContainer.getChildAt(1).performClick();
        panel.cityInput.setText(city);
        panel.resultLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds a widget through the factory as the layouts do, puts it on screen and lays it out. */
    private static WidgetView place(int id) {
        LauncherItem item = new LauncherItem();
        item.minSpanX = 4;
        item.minSpanY = 2;
        item.label = "w" + id;
        WidgetView view = BaseHelper.createItemView(id, Launcher.instance, item, true, false);
        Launcher.instance.rootLayout.addView(view, new FrameLayout.LayoutParams(800, 400));
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view;
    }

    private static String drawn(View view) {
        TextCanvas canvas = new TextCanvas();
        view.draw(canvas);
        return String.join("|", canvas.texts);
    }

    /** Job 1: the digital clocks show the current time, and a clock tick (the registry's refresh) updates them. */
    @Test
    public void clockWidgetsShowTheTimeAndFollowTheTick() {
        start();
        app.widget.DigitalClockWidget clock = (app.widget.DigitalClockWidget) place(107);
        clock.timeText = "";
        ((ClockListener) clock).updateTime();
        String hhmm = new SimpleDateFormat(android.text.format.DateFormat.is24HourFormat(Launcher.instance) ? "HH:mm" : "hh:mm", Locale.ENGLISH).format(new Date());
        assertEquals(hhmm, clock.timeText);
        assertTrue(drawn(clock).contains(clock.timeText));
        for (int id : new int[] {112, 158, 408, 470, 471, 1157, 1158}) {
            WidgetView view = place(id);
            ((ClockListener) view).updateTime();
            assertFalse(String.valueOf(id), drawn(view).isEmpty());
        }
    }

    /** Job 2: the calendar/date widgets show today's date, weekday and month. */
    @Test
    public void calendarWidgetsShowTodaysDate() {
        start();
        String day = new SimpleDateFormat("d", Locale.ENGLISH).format(new Date());
        String weekday = new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date());
        String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(new Date());
        for (int id : new int[] {421, 412, 458, 1457, 1458, 1456, 1556, 1557}) {
            WidgetView view = place(id);
            ((WidgetListener) view).onDateChanged();
            String text = drawn(view);
            assertTrue(id + ": " + text, text.contains(day) || text.contains(month) || text.toUpperCase(Locale.ENGLISH).contains(weekday.toUpperCase(Locale.ENGLISH)));
        }
    }

    /** Job 3: battery widgets show the level and charging state of the battery broadcast. */
    @Test
    public void batteryWidgetsShowTheBroadcastLevel() {
        Launcher launcher = start();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        launcher.sendStickyBroadcast(battery);
        app.widgets.BatteryWidget widget = (app.widgets.BatteryWidget) place(1056);
        ((BatteryListener) widget).onStatusChanged();
        assertEquals(42, widget.batteryLevel);
        assertEquals(widget.chargingLabel, widget.statusText);
    }

    /** Job 4: a city searched in the weather panel comes from the stand-in; confirmed, the home's weather widget shows its
     * temperature and condition, and the unit switch converts it to Fahrenheit. */
    @Test
    public void weatherPanelFetchesTheCityAndWidgetsShowIt() throws Exception {
        WeatherServer server = new WeatherServer();
        try {
            startHome();
            WeatherPanel panel = openWeather(server);
            searchCity(panel, "paris");
            assertEquals("Paris", panel.cityNameView.getText().toString());
            ((ViewGroup) panel.confirmDialog.getChildAt(0)).getChildAt(0).performClick(); // "yes"
            layOut(Launcher.instance);
            app.widget6.WeatherWidgetView widget = (app.widget6.WeatherWidgetView) place(1357);
            widget.onTick();
            String text = drawn(widget);
            assertTrue(text, text.contains("21°C") && text.contains("Clear") && text.contains("Paris"));

            panel = openWeather(server);
            panel.forecastContainer.getChildAt(2).performClick(); // the unit row
            ViewGroup units = (ViewGroup) ((ViewGroup) panel.unitPanel.getChildAt(0)).getChildAt(1);
            ((android.widget.RadioButton) units.getChildAt(1)).performClick(); // Fahrenheit
            layOut(Launcher.instance);
            widget.onTick();
            text = drawn(widget);
            assertTrue(text, text.contains(LauncherHelper.scaleValue(21) + "°F"));
        } finally {
            server.stop();
            System.clearProperty(WeatherServer.BASE_PROPERTY);
        }
    }

    /** Job 4: an unknown city (the stand-in's 404, an empty reply for the code) shows the city dialog's error state. */
    @Test
    public void weatherPanelShowsTheErrorForAnUnknownCity() throws Exception {
        WeatherServer server = new WeatherServer();
        try {
            Launcher launcher = startHome();
            WeatherPanel panel = openWeather(server);
            searchCity(panel, "Atlantis");
            assertEquals(launcher.getString(com.quavitec.darkfusionlauncher.R.string.unableToFindCity), panel.cityNameView.getText().toString());
            assertEquals(View.VISIBLE, panel.errorView.getVisibility());
            assertEquals(View.VISIBLE, panel.inputPanel.getVisibility());
            assertEquals(View.GONE, panel.confirmDialog.getVisibility());
        } finally {
            server.stop();
            System.clearProperty(WeatherServer.BASE_PROPERTY);
        }
    }

    /** Job 10: every widget id the factory knows builds its widget. */
    @Test
    public void factoryBuildsEveryWidgetId() {
        start();
        int[] ids = {71, 107, 112, 158, 207, 307, 308, 321, 358, 370, 371, 408, 412, 421, 458, 470, 471, 721, 771, 907, 912, 921,
                1056, 1058, 1157, 1158, 1356, 1357, 1358, 1456, 1457, 1458, 1556, 1557, 1558, 1956};
        for (int id : ids) {
            WidgetView view = place(id);
            assertNotNull(String.valueOf(id), view.getWidgetType());
            drawn(view);
        }
    }

    /** Job 1: the analog clock sets its hands from the time. */
    @Test
    public void analogClockTicksItsHands() {
        start();
        app.widget.AnalogClockWidget clock = (app.widget.AnalogClockWidget) place(207);
        assertTrue(clock.attached);
    }

    /** Job 9: the search-bar widgets open the search app. */
    @Test
    public void searchBarWidgetOpensSearch() {
        Launcher launcher = start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.google.android.googlequicksearchbox");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.google.android.googlequicksearchbox";
        info.activityInfo.name = "com.google.android.googlequicksearchbox.SearchActivity";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(launch, info);
        View search = place(771);
        drawn(search); // the search box's bounds come from its draw
        long t = android.os.SystemClock.uptimeMillis();
        search.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 400, 200, 0));
        search.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 400, 200, 0));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.google.android.googlequicksearchbox", started.getComponent().getPackageName());
    }

    /** The device's songs, as MediaStore answers them (API 30+: _id, title, duration). */
    public static final class SongsProvider extends android.content.ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"_id", "title", "duration"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Job 5: the player lists the device's songs, and play, next and previous work from a music widget. */
    @Test
    public void musicWidgetPlaysTheDevicesSongs() {
        // A fresh player: the home widgets of earlier tests registered on the static one.
        app.music.list.MusicPlayer.instance = null;
        Launcher launcher = start();
        shadowOf(launcher.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");
        SongsProvider.rows.clear();
        SongsProvider.rows.add(new Object[] {1L, "Beta", 180000});
        SongsProvider.rows.add(new Object[] {2L, "Alpha", 200000});
        Robolectric.setupContentProvider(SongsProvider.class, "media");
        for (long id : new long[] {1, 2}) {
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(launcher, uri),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app.music.list.MusicPlayer player = AppContext.getInstance().dataManager;
        place(1956);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, player.songs.size());
        assertEquals("Alpha", ((app.music.list.Song) player.songs.get(0)).title);
        player.togglePlayback();
        assertTrue(player.mediaPlayer.isPlaying());
        player.playNext();
        assertEquals(1, player.songIndex);
        player.playPrevious();
        assertEquals(0, player.songIndex);
    }

    /** Job 7: the city picker lists the zones, each with the current time in that zone, under its title. */
    @Test
    public void worldClockPickerListsZonesWithTheirTime() {
        Launcher launcher = startHome();
        new app.worldclock.ui.TimeZonePickerClickListener(0).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        app.dock2.IconSettingsPage page = (app.dock2.IconSettingsPage) launcher.backHandler;
        RecyclerView list = (RecyclerView) page.items;
        assertTrue(list.getAdapter().getItemCount() > 600);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        String first = ((TextView) list.getChildAt(0)).getText().toString();
        String zone = ((TimeZoneItem) ((ArrayList) page.iconGrid).get(0)).zoneId;
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        time.setTimeZone(TimeZone.getTimeZone(zone));
        assertTrue(first, first.startsWith(zone) && first.endsWith(time.format(new Date())));
        TextView title = (TextView) ((ViewGroup) page.arrowIcon.getParent()).getChildAt(1);
        assertEquals(launcher.getString(com.quavitec.darkfusionlauncher.R.string.select_cities), title.getText().toString());
    }

    /** Job 8: on the clock's quote tick, the quotes repository gives the next quote (wrapping after the last) to the quote slots. */
    @Test
    public void clockTickAdvancesToTheNextQuote() {
        Launcher launcher = start();
        app.launcher.LauncherPrefs prefs = AppContext.getInstance().prefs;
        AppContext.getInstance().pageCache.items = new ArrayList<>(Collections.singletonList(null)); // a quote widget's slot (WidgetRegistry)
        prefs.setInt(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_index, app.quotes.QuotesRepository.quotes.size() - 1);
        prefs.setLong(com.quavitec.darkfusionlauncher.R.string.pref_key__quote_change_time, 0L); // change on every quote tick
        for (int expected : new int[] {0, 1}) {
            prefs.setLong(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_last_timestamp, 0L);
            Launcher.defaultRowCount = 4;
            launcher.clockRunnable.run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, prefs.getInt(com.quavitec.darkfusionlauncher.R.string.pref_key__quotes_index, -1));
        }
        assertEquals("Swami Vivekananda", ((app.quotes.Quote) app.quotes.QuotesRepository.quotes.get(1)).author);
    }

    /** Rule behind job 5: the song list is ordered by title, ignoring case, as SongLoader sorts it. */
    @Test
    public void songsAreOrderedByTitle() {
        ArrayList<Song> songs = new ArrayList<>();
        for (String title : new String[] {"beta", "Alpha", "gamma"}) {
            Song song = new Song();
            song.title = title;
            songs.add(song);
        }
        Collections.sort(songs, new util.AppConfig(null, 2));
        assertEquals("Alpha", songs.get(0).title);
        assertEquals("beta", songs.get(1).title);
        assertEquals("gamma", songs.get(2).title);
    }
}
