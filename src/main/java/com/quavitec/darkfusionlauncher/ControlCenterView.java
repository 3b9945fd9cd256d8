/*
 * Builds the control-centre view that the top sheet shows: a full-size backdrop image and, centred
 * over it, a PageLayout of 4 by 7 square cells filled with tiles. Each time the view is attached,
 * onAttachedToWindow drops the previous grid, sizes a cell from the launcher's screen width and
 * available height, and calls buildGrid, which places each tile by column, row and spans. The
 * static builders set up the connectivity, brightness and volume tiles field by field and read the
 * current state once, at build time, so the values shown are those of the moment the sheet opened.
 */
package com.quavitec.darkfusionlauncher;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.brightness.BrightnessPanelController;
import app.drawer3.TouchHandler;
import app.launcher.LauncherHelper;
import app.tiles.AppShortcutTile;
import app.tiles.BatteryLevelTile;
import app.tiles.CornerDotsView;
import app.tiles.FlashlightTile;
import app.tiles.MusicWidgetView;
import app.tiles.NetworkStatusView;
import app.tiles.PowerModeTile;
import app.tiles.RotationLockTile;
import app.tiles.ScreenTimeoutTile;
import app.tiles.ShortcutClickListener;
import app.tiles.VolumeTile;
import app.widget4.PageLayout;
import app.widget4.WidgetTapAction;

/**
 * The control centre the top sheet shows (Launcher.getOverlayView): the blurred wallpaper, and over it the tiles of
 * app/tiles in a PageLayout grid of 4 columns by 7 rows sized from the screen. The tiles read their settings when they
 * are built, so the grid is built afresh each time the sheet shows it (its music tile unregisters when it leaves).
 */
public final class ControlCenterView extends RelativeLayout {
    /**
     * These counts set both the grid's size and the cell sizing below; the positions in buildGrid
     * must still fit inside them.
     */
    public static final int COLUMNS = 4, ROWS = 7;
    public final Launcher launcher;
    public PageLayout grid;

    public ControlCenterView(Launcher launcher, ImageView backdrop) {
        super(launcher);
        this.launcher = launcher;
        // Added first, so the backdrop stays under the grid added later.
        addView(backdrop, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without this, a second attach would stack a new grid on top of the old one.
        if (grid != null) {
            removeView(grid);
        }
        // Square cells, as many as fit in 90 % of the screen's width and of the height between the insets.
        int cell = Math.min(launcher.screenWidth * 90 / 100 / COLUMNS, launcher.availableHeight * 90 / 100 / ROWS);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cell * COLUMNS, cell * ROWS);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(buildGrid(), params);
    }

    /** The grid first: it sets the tiles' colour (UiConstants.translucentWhite) that their constructors read. */
    PageLayout buildGrid() {
        // The addPositioned arguments read as column, row, column span, row span: the status strip
        // takes the whole top row, and cell (3, 6) is left empty.
        Launcher c = launcher;
        grid = new PageLayout(c);
        grid.columns = COLUMNS;
        grid.rows = ROWS;
        NetworkStatusView status = new NetworkStatusView(c);
        status.setOnClickListener(new ShortcutClickListener(c, 0));
        grid.addPositioned(status, 0, 0, 4, 1);
        grid.addPositioned(connectivity(c), 0, 1, 2, 2);
        grid.addPositioned(new MusicWidgetView(c), 2, 1, 2, 2);
        grid.addPositioned(new RotationLockTile(c), 0, 3, 1, 1);
        // PowerModeTile appears twice, with 1 here and 0 in the bottom row.
        grid.addPositioned(new PowerModeTile(c, 1), 1, 3, 1, 1);
        grid.addPositioned(brightness(c), 2, 3, 1, 2);
        grid.addPositioned(volume(c), 3, 3, 1, 2);
        grid.addPositioned(new ScreenTimeoutTile(c), 0, 4, 2, 1);
        grid.addPositioned(new FlashlightTile(c), 0, 5, 1, 1);
        grid.addPositioned(new AppShortcutTile(c, 2), 1, 5, 1, 1);
        grid.addPositioned(new AppShortcutTile(c, 0), 2, 5, 1, 1);
        grid.addPositioned(new AppShortcutTile(c, 1), 3, 5, 1, 1);
        grid.addPositioned(new AppShortcutTile(c, 3), 0, 6, 1, 1);
        grid.addPositioned(new AppShortcutTile(c, 4), 1, 6, 1, 1);
        grid.addPositioned(new PowerModeTile(c, 0), 2, 6, 1, 1);
        return grid;
    }

    /** Airplane mode, mobile data, Wi-Fi and Bluetooth (WidgetTapAction 7's quadrants), lit as the clock last polled them. */
    static View connectivity(Launcher c) {
        CornerDotsView dots = new CornerDotsView(c);
        dots.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dots.bounds = new RectF();
        dots.colorHex = "808080";
        dots.topLeftIcon = ContextCompat.getDrawable(c, R.drawable.icon_airplane);
        dots.topRightIcon = ContextCompat.getDrawable(c, R.drawable.signal_cellular);
        dots.bottomLeftIcon = ContextCompat.getDrawable(c, R.drawable.icon_wifi);
        dots.bottomRightIcon = ContextCompat.getDrawable(c, R.drawable.icon_bluetooth);
        // The four flags are copied as plain booleans, so the tile shows the state at build time,
        // and only a rebuild on the next attach shows a change.
        dots.topLeftActive = Launcher.spareFlagF;
        dots.topRightActive = Launcher.spareFlagH;
        dots.bottomLeftActive = Launcher.spareFlagE;
        dots.bottomRightActive = Launcher.spareFlagG;
        dots.setOnTouchListener(new WidgetTapAction(dots, dots, false, 7));
        return dots;
    }

    /** The brightness gauge: a drag sets the screen brightness, a tap opens the brightness panel (mode 1). */
    static View brightness(Launcher c) {
        BatteryLevelTile gauge = new BatteryLevelTile(c);
        gauge.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gauge.path = new Path();
        gauge.bounds = new RectF();
        gauge.innerBounds = new RectF();
        gauge.topBounds = new RectF();
        gauge.bottomBounds = new RectF();
        gauge.lowIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_low);
        gauge.midIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_medium);
        gauge.highIcon = ContextCompat.getDrawable(c, R.drawable.icon_brightness_high);
        // Maximum and current brightness are read once, when the tile is built.
        gauge.maxLevel = LauncherHelper.getMaxBrightness(c);
        gauge.level = LauncherHelper.getCurrentBrightness();
        gauge.setOnTouchListener(new BrightnessPanelController(gauge, c, c, 1));
        return gauge;
    }

    /** The media volume bar: a drag sets the music stream (TouchHandler 3), a long press opens the volume panel. */
    static View volume(Launcher c) {
        VolumeTile bar = new VolumeTile(c);
        bar.audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        // Both readings come from STREAM_MUSIC and are taken once, when the tile is built.
        bar.maxLevel = bar.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        bar.level = bar.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        bar.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.clipPath = new Path();
        bar.bounds = new RectF();
        bar.barBounds = new RectF();
        bar.topBounds = new RectF();
        bar.clipBounds = new RectF();
        bar.muteIcon = ContextCompat.getDrawable(c, R.drawable.icon_volume_mute);
        bar.lowIcon = ContextCompat.getDrawable(c, R.drawable.icon_volume_low);
        bar.midIcon = ContextCompat.getDrawable(c, R.drawable.icon_volume_medium);
        bar.highIcon = ContextCompat.getDrawable(c, R.drawable.icon_volume_high);
        bar.setOnTouchListener(new TouchHandler(c, bar, 3));
        return bar;
    }
}
