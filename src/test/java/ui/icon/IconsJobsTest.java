/*
 * Robolectric tests that start the launcher activity and check how icons are drawn: every
 * background style, single icons of the built-in pack, the icon-pack settings page, palette
 * switching on a pack page, and the palette catalogs of all presets. Drawing is checked through
 * RecordingCanvas, which reduces each shape call to a bounding rectangle plus the paint colour and
 * keeps drawn bitmaps, so assertions compare geometry and colours rather than pixels. The UI tests
 * walk the real screens: openIconPackPage shows the settings overlay and taps the icon-pack row,
 * and openPack3 and touchSecondColours build on it. Icon caches and pack state are static, so
 * startLauncher resets them before each test, and idle and waitFor advance the paused main looper
 * so posted work runs.
 */
package ui.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import android.view.View;
import app.config.GradientTileAdapter;
import app.drawer2.AppDrawerController;
import app.config.ListTileAdapter;
import app.config.PaletteAdapter;
import app.config.PlainTileAdapter;
import app.config.ShapeTileAdapter;
import app.config.ThemeCatalogBase;
import app.config.ThemeCatalog;
import app.config.ThemeEntry;
import app.config.ThemeGroup;
import app.config.ThemeItemFactory;
import app.config.ThemeSettings;
import app.config.ThemeVariantSet;
import app.config.WideTileAdapter;
import app.hidden.BaseHelper;
import app.iconpack2.IconPackState;
import app.icons.PhoneIcon;
import app.icons.SkypeIcon;
import app.launcher.badge.AppIconGridView;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Looper;
import app.launcher.AppContext;
import com.quavitec.darkfusionlauncher.R;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconsJobsTest {

    /** A canvas that keeps the bounds and paint colour of every shape drawn on it. */
    static final class RecordingCanvas extends Canvas {
        /**
         * Parallel with colors: add appends to both, so index i of each list describes the same
         * draw call.
         */
        final List<RectF> shapes = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();
        /**
         * Filled only by the drawBitmap(Bitmap, Rect, RectF, Paint) overload; bitmaps drawn
         * through other overloads are not recorded.
         */
        final List<Bitmap> bitmaps = new ArrayList<>();

        /**
         * The colour is read when the call is made, so a paint changed afterwards does not alter
         * what was recorded.
         */
        void add(RectF shape, Paint paint) {
            shapes.add(shape);
            colors.add(paint.getColor());
        }

        RecordingCanvas(Bitmap bitmap) {
            // No override calls super, so nothing reaches this bitmap; it only gives the canvas
            // its size.
            super(bitmap);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            // A path keeps only its bounding box; its outline and fill are lost, which is enough
            // for inside-the-bounds checks.
            RectF r = new RectF();
            path.computeBounds(r, true);
            add(r, paint);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // A circle becomes its bounding square: centre (50, 50) and radius 10 record (40, 40,
            // 60, 60).
            add(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), paint);
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // Copied so a caller that reuses and mutates its RectF does not change the recorded
            // shape.
            add(new RectF(rect), paint);
        }

        @Override
        public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) {
            add(new RectF(l, t, r, b), paint);
        }

        @Override
        public void drawRect(RectF rect, Paint paint) {
            add(new RectF(rect), paint);
        }

        @Override
        public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
            // Normalised so left is never greater than right: a line from (10, 5) to (2, 5)
            // records (2, 5, 10, 5), width 8 and height 0, which is what the calendar test looks
            // for.
            add(new RectF(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)), paint);
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
            // The whole oval is recorded, whatever the start angle and sweep.
            add(new RectF(oval), paint);
        }

        @Override
        public void drawBitmap(Bitmap bitmap, android.graphics.Rect src, RectF dst, Paint paint) {
            bitmaps.add(bitmap);
        }

        @Override
        public void drawOval(RectF oval, Paint paint) {
            add(new RectF(oval), paint);
        }
    }

    static RecordingCanvas canvas(int width, int height) {
        // An ARGB_8888 bitmap of the requested size backs the canvas; tests size it to the icon or
        // the screen.
        return new RecordingCanvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    /**
     * Rebuilt before every test by startLauncher, so no view state carries over between tests.
     */
    Launcher launcher;

    @Before
    public void startLauncher() {
        // An app the built-in pack's map names (com.spotify.music) and one it doesn't.
        com.quavitec.darkfusionlauncher.InstalledApps.install("org.example.unknown", "com.spotify.music");
        // The icon caches live as long as the process: start from empty ones, as a new process does.
        Launcher.pendingTextCache.clear();
        // The static loaded flag is reset with the cache, so pack state from an earlier test in
        // the same process is not taken as already loaded.
        IconPackState.loaded = false;
        // setup() drives the activity through create, start and resume, so its views and fields
        // exist when the test body runs.
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    @Test
    public void drawnIconPaintsEachOfThe37BackgroundStylesInsideItsBounds() {
        // Styles 0 to 36; catalog(style) stores the style number in the catalog's radius field.
        for (int style = 0; style < 37; style++) {
            ThemeCatalogBase theme = catalog(style);
            ShapeView icon = new SkypeIcon(launcher, theme);
            // The icon must take its draw type straight from the catalog's radius, which here
            // holds the style number.
            assertEquals(theme.radius, icon.drawType);
            int size = icon.size;
            RecordingCanvas canvas = canvas(size, size);
            icon.draw(canvas);
            assertFalse("style " + style + " draws", canvas.shapes.isEmpty());
            // Shapes may reach 15% of the icon size past each edge: for size 100, anything from
            // -15 to 115 passes.
            float slack = size * 0.15f;
            for (RectF r : canvas.shapes) {
                assertTrue("style " + style + " draws " + r + " inside " + size,
                        r.left >= -slack && r.top >= -slack && r.right <= size + slack && r.bottom <= size + slack);
            }
        }
    }

    /** A catalog for one background style; styles 10, 11, 14, 19 and 36 read their own adapter. */
    static ThemeCatalogBase catalog(int style) {
        // Styles 10, 11, 14 and 36 get an adapter with the four shades as labels, style 19 a
        // GradientTileAdapter, and every other style a ThemeItemFactory.
        ThemeCatalogBase c;
        String[] shades = {"e2b7b0", "8ca8a3", "02bfb9", "febfb6"};
        if (style == 10) {
            PlainTileAdapter a = new PlainTileAdapter();
            a.labels = shades;
            c = a;
        } else if (style == 11) {
            ShapeTileAdapter a = new ShapeTileAdapter();
            a.labels = shades;
            c = a;
        } else if (style == 14) {
            ListTileAdapter a = new ListTileAdapter();
            a.labels = shades;
            c = a;
        } else if (style == 36) {
            WideTileAdapter a = new WideTileAdapter();
            a.labels = shades;
            c = a;
        } else if (style == 19) {
            c = new GradientTileAdapter();
        } else {
            c = new ThemeItemFactory();
        }
        // Two themes, each with three colours, two colour pairs, a palette index (0 and 6) and a
        // final colour; the catalog under test sees them as its themes list.
        c.addTheme(new String[]{"000000", "FFFFFF", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}, {"FF1744", "D50000"}}, 0, "696969");
        c.addTheme(new String[]{"FFFFFF", "1A237E", "FF5733"}, new String[][]{{"00b09b", "96c93d"}, {"E55D87", "5FC3E4"}}, 6, "696969");
        // The radius field carries the background style, as the drawType assertion checks, and is
        // set after the themes are added.
        c.radius = style;
        c.scale = 0.35f;
        return c;
    }

    /** The bitmaps the home pages and the dock show: their icons' and their folders' (loaded in the background). */
    List<Bitmap> homeBitmaps() {
        // Every desktop page and the dock are walked; a folder adds all its icons, a plain icon
        // view its single bitmap, and any other child nothing.
        List<Bitmap> bitmaps = new ArrayList<>();
        List<android.view.ViewGroup> grids = new ArrayList<>(launcher.desktop.getPageViewList());
        grids.add(launcher.dock);
        for (android.view.ViewGroup grid : grids) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View v = grid.getChildAt(i);
                bitmaps.addAll(v instanceof app.dock.FolderIconView ? ((app.dock.FolderIconView) v).icons
                        : v instanceof app.dock.IconView ? Arrays.asList(((app.dock.IconView) v).iconBitmap) : new ArrayList<>());
            }
        }
        return bitmaps;
    }

    static void idle() {
        // Advances the paused main looper's clock by one second, running every task due in that
        // window, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles the main looper until the background work has handed back its result. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds: the real 50 ms sleep lets background threads progress, then idle
        // delivers what they posted to the main thread, about five seconds of wall time in all.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /** The system's zero insets start the home screen's layout pass. */
    void insets() {
        // Empty insets built from a fresh WindowInsets.Builder go to the root, and idle runs the
        // layout work that follows.
        ViewCompat.dispatchApplyWindowInsets(launcher.rootLayout,
                WindowInsetsCompat.toWindowInsetsCompat(new android.view.WindowInsets.Builder().build()));
        idle();
    }

    /** The first shown view under view that matches. */
    static View first(View view, java.util.function.Predicate<View> match) {
        // Depth-first in child order; a view that matches but is not shown is skipped while its
        // children are still searched.
        if (match.test(view) && view.isShown()) {
            return view;
        }
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = first(((android.view.ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    <T> T first(Class<T> type) {
        // Returns null when no shown view of the type exists, since type.cast(null) is null.
        return type.cast(first(launcher.overlayContainer, type::isInstance));
    }

    /** Taps the row (the nearest clickable parent) of the shown text. */
    void tap(int text) {
        // Matches a TextView whose text equals the string resource exactly; the text must be shown
        // under overlayContainer.
        View view = first(launcher.overlayContainer, v -> v instanceof android.widget.TextView
                && launcher.getString(text).contentEquals(((android.widget.TextView) v).getText()));
        // Climbs until a view with click listeners is found, so the label must sit inside a
        // clickable row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Settings (as showSettingsDialog builds them behind its package check), then Icon pack. */
    androidx.recyclerview.widget.RecyclerView openIconPackPage() throws Exception {
        // Blocks up to ten seconds on the launcher's background task; a timeout or failure
        // surfaces as an exception that fails the test.
        Launcher.backgroundTask.get(10, java.util.concurrent.TimeUnit.SECONDS);
        idle();
        // The settings content is shown directly under the "SETTING" tag, as the Javadoc says
        // showSettingsDialog does.
        app.launcher.LauncherHelper.showOverlayView(new app.launcher.settings.SettingsScreen().createContentView(), "SETTING");
        idle();
        tap(R.string.icon_pack);
        // Laid out at full screen size so the list creates and binds its rows before a test reads
        // them.
        return layout(first(androidx.recyclerview.widget.RecyclerView.class));
    }

    <T extends View> T layout(T view) {
        // Exact measure specs force the view to the screen size whatever its layout params say;
        // layout then places it at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(launcher.screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(launcher.screenHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, launcher.screenWidth, launcher.screenHeight);
        return view;
    }

    /** Opens built-in pack 3 from the icon-pack page's list. */
    app.iconpack.IconPackScreen openPack3() throws Exception {
        androidx.recyclerview.widget.RecyclerView packs = openIconPackPage();
        // Scrolling alone does not bind the row; the layout pass that follows does, otherwise
        // findViewHolderForAdapterPosition(3) would return null.
        packs.scrollToPosition(3);
        layout(packs).findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        // The opened pack screen registers itself as the launcher's backHandler, which is how the
        // test gets hold of it.
        return (app.iconpack.IconPackScreen) launcher.backHandler;
    }

    /** Touches the second colour set on the pack page's palette. */
    void touchSecondColours() {
        app.launcher.badge.ColorPaletteView palette = first(app.launcher.badge.ColorPaletteView.class);
        // Index 1 of the palette's cell rectangles is the second colour set.
        RectF cell = (RectF) palette.cells.get(1);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // A down then an up at the cell's centre, with event time 0 and no meta state, make up
            // one tap.
            palette.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, cell.centerX(), cell.centerY(), 0));
        }
        idle();
    }

    @Test
    public void iconPackPageOpensWithFewerThanTwelveApps() throws Exception {
        openIconPackPage();
        // Only the apps installed in startLauncher (plus any the environment reports) exist, fewer
        // than the preview's twelve cells.
        assertTrue(launcher.allApps.size() > 0 && launcher.allApps.size() < 12);
        tap(R.string.other_icon_pack);
        app.launcher.badge.IconPreviewView preview = first(app.launcher.badge.IconPreviewView.class);
        // The preview keeps twelve cells whatever the number of apps.
        assertEquals(12, preview.cells.size());
        RecordingCanvas canvas = canvas(launcher.screenWidth, launcher.screenHeight);
        preview.draw(canvas);
        // The installed apps' icons in twelve cells, the other cells empty.
        assertEquals(launcher.allApps.size(), canvas.bitmaps.size());
        // The named app's cell draws the very bitmap the launcher cached for it.
        assertTrue(canvas.bitmaps.contains(Launcher.pendingTextCache.get("com.spotify.music/com.spotify.music.Main")));
    }

    @Test
    public void builtInPackDrawsTheIconOfAnAppItsMapNamesOnHomeAndInTheDrawer() throws Exception {
        // Pack 3 in its second colour set, applied from its page.
        app.iconpack.IconPackScreen screen = openPack3();
        touchSecondColours();
        // The apply control is found by its listener type rather than by text, then clicked.
        first(launcher.overlayContainer, v -> shadowOf(v).getOnClickListener() instanceof app.iconpack.ActionClickListener).performClick();
        // Applying runs in the background; waitFor idles until the screen clears its applying
        // flag.
        waitFor(() -> !screen.applying);
        // Hands the root zero insets so the home screen lays out with the newly applied pack.
        insets();
        String named = "com.spotify.music/com.spotify.music.Main";
        String unnamed = "org.example.unknown/org.example.unknown.Main";
        // The built-in pack's map (filled by the program) names one app: its icon is drawn in preset 3, colour set 1.
        assertEquals("com_spotify_music", IconPackState.componentMap.get("componentinfo{com.spotify.music/}"));
        ThemeCatalogBase theme = (ThemeCatalogBase) AppContext.getInstance().iconManager.iconPackSettings;
        // Preset 3 is carried in radius and colour set index 1 in selected, the second set touched
        // above.
        assertEquals(3, theme.radius);
        assertEquals(1, theme.selected);
        Bitmap drawn = Launcher.pendingTextCache.get(named);
        // Robolectric shadow bitmaps describe how they were made, so equal descriptions mean the
        // cached bitmap was built the same way loadIcon builds it.
        assertEquals(shadowOf(IconPackState.loadIcon("com_spotify_music", launcher, theme)).getDescription(),
                shadowOf(drawn).getDescription());
        // The other app: its own icon composed on the pack's background at the icon size (the code's fallback).
        Bitmap fallback = Launcher.pendingTextCache.get(unnamed);
        int size = launcher.getIconSize();
        // The description's suffix shows the app's own icon scaled to exactly the launcher icon
        // size, with filtering on.
        assertTrue(shadowOf(fallback).getDescription().endsWith(" scaled to " + size + " x " + size + " with filter true"));
        // Home shows both installed apps with these bitmaps (the first-run layout put the named one in a folder).
        waitFor(() -> homeBitmaps().containsAll(Arrays.asList(drawn, fallback)));
        // Drawer: its grid cells draw the same bitmaps.
        AppDrawerController drawer = launcher.appDrawer;
        // The drawer grid gets a screen-sized layout first so its cells exist to be drawn.
        layout(drawer.appsGrid);
        RecordingCanvas canvas = canvas(launcher.screenWidth, launcher.screenHeight);
        for (int i = 0; i < drawer.appsGrid.getChildCount(); i++) {
            drawer.appsGrid.getChildAt(i).draw(canvas);
        }
        assertTrue(canvas.bitmaps.containsAll(Arrays.asList(drawn, fallback)));
    }

    @Test
    public void iconPackPreviewRedrawsItsIconsInTheChosenPalette() throws Exception {
        AppIconGridView card = openPack3().iconGrid;
        Object before = card.gradient;
        ThemeCatalogBase palette = card.palette;
        assertEquals(0, palette.selected);
        // The colour expected on the glyphs after the switch: the second theme's second colour,
        // parsed with a leading "#".
        int glyph = Color.parseColor("#" + palette.themes.get(1).colors[1]);
        RecordingCanvas first = canvas(card.getWidth(), card.getHeight());
        card.draw(first);
        // Before any touch, selected is 0 and that colour must not appear among the paints.
        assertFalse(first.colors.contains(glyph));
        // A touch on the palette's second colour set.
        touchSecondColours();
        assertEquals(1, palette.selected);
        // Choosing a colour set replaces the card's gradient object rather than updating it in
        // place.
        assertNotSame(before, card.gradient);
        ThemeEntry chosen = palette.themes.get(1);
        for (Object icon : card.icons) {
            // Each icon's base colour must be the chosen theme's first colour string.
            assertEquals(chosen.colors[0], ((ShapeView) icon).baseColor);
        }
        RecordingCanvas canvas = canvas(card.getWidth(), card.getHeight());
        card.draw(canvas);
        // The card and its icons draw again, the glyphs in the new theme's colour.
        assertTrue(canvas.shapes.size() > 4);
        assertTrue(canvas.colors.contains(glyph));
    }

    @Test
    public void everyPaletteCatalogOfThePresetsCarriesItsPalettes() {
        // The (Object) null and typed null arguments only pick which constructor overload runs.
        List<ThemeCatalogBase> catalogs = new ArrayList<>(Arrays.asList(new PaletteAdapter(), new PaletteAdapter(0),
                new PaletteAdapter(1), new PaletteAdapter(2), new PaletteAdapter(7, (Object) null),
                new PaletteAdapter(8, (Object) null), new PaletteAdapter(9, (Object) null), new PaletteAdapter(4, 0),
                new PaletteAdapter(5, 0), new PaletteAdapter(6, 0), new PaletteAdapter(null), new ThemeCatalog(0),
                new ThemeCatalog(1)));
        // Each round adds four ids: for variant 10 they are 10 (ThemeVariantSet), 14
        // (ThemeItemFactory), 18 (ThemeSettings) and 25 (ThemeGroup); 24 and 22 are added after
        // the loop.
        for (int variant = 10; variant <= 13; variant++) {
            catalogs.add(new PaletteAdapter(variant, (ThemeVariantSet) null));
            catalogs.add(new PaletteAdapter(variant + 4, (ThemeItemFactory) null));
            catalogs.add(new PaletteAdapter(variant + 8, (ThemeSettings) null));
            catalogs.add(new PaletteAdapter(variant + 15, (ThemeGroup) null));
        }
        catalogs.add(new PaletteAdapter(24, (ThemeGroup) null));
        catalogs.add(new PaletteAdapter(22, (ThemeSettings) null));
        for (ThemeCatalogBase catalog : catalogs) {
            assertFalse(catalog.themes.isEmpty());
            // Every catalog's style must lie within the 37 background styles.
            assertTrue(catalog.radius >= 0 && catalog.radius < 37);
            // The current colours start with a pair, as do the selected theme's accents.
            assertEquals(2, catalog.getCurrentColors()[0].length);
            assertEquals(2, catalog.themes.get(catalog.selected).accent.length);
            // Every catalog must build a 64-pixel view for its selected theme.
            assertTrue(catalog.createView(catalog.selected, 64) != null);
        }
    }

    @Test
    public void everyPresetCarriesItsPalettes() {
        // Same checks for the 37 presets BaseHelper builds, the view built for theme 0.
        for (int id = 0; id < 37; id++) {
            ThemeCatalogBase preset = BaseHelper.createPreset(id);
            assertFalse("preset " + id, preset.themes.isEmpty());
            String[][] colors = preset.getCurrentColors();
            assertTrue("preset " + id, colors != null);
            assertEquals(2, colors[0].length);
            assertEquals(2, preset.themes.get(preset.selected).accent.length);
            assertTrue(preset.createView(0, 64) != null);
        }
    }

    @Test
    public void unknownPreviewKeyFallsBackToThePhoneIcon() {
        // A key the preview does not know must still give an icon, the PhoneIcon.
        assertTrue(AppIconGridView.newIcon("org_example_unknown", launcher, catalog(0)) instanceof PhoneIcon);
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void themeWithAPaletteIndexOutsideTheFifteenFails() {
        // A palette index of 15 must throw IndexOutOfBoundsException as addTheme stores it.
        catalog(0).addTheme(new String[]{"000000"}, new String[][]{{"000000", "FFFFFF"}}, 15, "x");
    }

    @Test
    public void calculatorIconFillsItsShapesButLeavesItsCornerCirclesOutlined() {
        // The built-in pack's calculator icon in background style 0, which draws its highlight layer.
        ShapeView icon = AppIconGridView.newIcon("default_calculator", launcher, catalog(0));
        RecordingCanvas canvas = canvas(icon.size, icon.size);
        icon.draw(canvas);
        // The stroked corner circles, then the filled shapes inside them.
        RectF circles = canvas.shapes.get(canvas.shapes.size() - 2);
        RectF filled = canvas.shapes.get(canvas.shapes.size() - 1);
        // Strict containment on all four sides: the fill must lie wholly inside the outlined
        // circles.
        assertTrue(filled + " inside " + circles, filled.left > circles.left && filled.top > circles.top
                && filled.right < circles.right && filled.bottom < circles.bottom);
    }

    @Test
    public void pinterestIconOutlinesItsDiscAndFillsOnlyTheLeaf() {
        ShapeView icon = AppIconGridView.newIcon("com_pinterest", launcher, catalog(0));
        RecordingCanvas canvas = canvas(icon.size, icon.size);
        icon.draw(canvas);
        // The highlight strokes the disc, then fills the leaf alone, inside the leaf's box.
        assertTrue(icon.innerBounds.contains(canvas.shapes.get(canvas.shapes.size() - 1)));
    }

    @Test
    public void calendarIconDrawsItsHeaderLineLevel() {
        ShapeView icon = AppIconGridView.newIcon("default_calendar", launcher, catalog(16));
        RecordingCanvas canvas = canvas(icon.size, icon.size);
        icon.draw(canvas);
        // The line under the header spans the outline, 1.182 of its half-height (0.375 baseSize) each side.
        float width = 2 * 1.182f * 0.375f * icon.baseSize;
        boolean level = false;
        for (RectF r : canvas.shapes) {
            // A level line records height 0; its width must match within 0.01, and any one such
            // shape passes the test.
            level |= r.height() == 0 && Math.abs(r.width() - width) < 0.01f;
        }
        assertTrue(level);
    }
}
