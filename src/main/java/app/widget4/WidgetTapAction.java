/*
 * Turns taps and long presses on control-center tiles into actions, choosing the behaviour from an
 * integer code fixed at construction. The touch view goes to the gesture-listener superclass, and
 * the overridden onTap and onLongPress are handled here. The separate target view is the one the
 * code casts and reads. Tap codes 0 to 7 close the panel, toggle auto-rotate, launch the saved
 * calculator, camera or clock apps, open Do Not Disturb settings, drive the music widget, or open
 * network settings by quadrant; any other code builds a screen-timeout chooser. Every branch goes
 * through the shared Launcher.instance and the preferences held by AppContext.
 */
package app.widget4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer2.TouchGestureListener;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.brightness.ActionClickListener;
import app.dock.ViewRemover;
import app.music.list.MusicPlayer;
import picker.PickerItemClickListener;
import app.tiles.CornerDotsView;
import app.tiles.MusicWidgetView;
import app.tiles.RotationLockTile;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.AppConfig;

import app.iconpack2.BitmapCache;


public final class WidgetTapAction extends TouchGestureListener {

    /**
     * Selects the branch in both handlers. Only 2, 3 and 4 do anything on long press. Any value
     * outside 0 to 7 falls to the default branch of onTap and shows the screen-timeout chooser.
     */
    public final int action;
    /**
     * The tile acted on. It is cast to RotationLockTile for code 1, MusicWidgetView for 6 and
     * CornerDotsView for 7, so pairing a code with another view type throws ClassCastException on
     * tap.
     */
    public final View view2;

    /**
     * The touch view and the acted-on view are kept apart, so gestures can be caught on one view
     * while another is read; the superclass gets the touch view with a fixed 1 and the oneWay
     * flag.
     */
    public WidgetTapAction(View view, View touchView, boolean oneWay, int action) {
        super(touchView, 1, oneWay);
        this.action = action;
        this.view2 = view;
    }

    @Override
    public final void onLongPress() {
        // A long press on the calculator, camera or clock tile always opens the picker, even when
        // a default app is already saved. The string key tells the picker which default it is
        // setting.
        switch (action) {
            case 2: {
                LauncherHelper.showAppPicker("DEFAULTCALCULATORAPP");
                break;
            }
            case 3: {
                LauncherHelper.showAppPicker("DEFAULTCAMERAAPP");
                break;
            }
            case 4: {
                LauncherHelper.showAppPicker("DEFAULTCLOCKAPP");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * x and y are compared directly with rectangles held by the music and corner views, so they
     * must use the same coordinate space as those rectangles. Codes that ignore the position only
     * read the target view.
     */
    @Override
    public final void onTap(float x, float y) {
        View view = view2;
        switch (action) {
            case 0: {
                Launcher.lock.getClass();
                Launcher.instance.closeControlCenter();
                break;
            }
            case 1: {
                RotationLockTile rotationLockTile = (RotationLockTile) view;
                int state = RotationLockTile.initialState;
                rotationLockTile.getClass();
                AppConfig config = LauncherHelper.instance;
                Launcher.lock.getClass();
                // Reads the live system setting, not the tile's cached flag, with 0 if the setting
                // is missing. This keeps the toggle correct even if rotation was changed
                // elsewhere.
                rotationLockTile.autoRotateOn = (Settings.System.getInt(Launcher.instance.getContentResolver(), "accelerometer_rotation", 0) == 1 ? 1 : 0) != 0;
                // Writes the inverse: if auto-rotate is on (1) the new value is 0, and if off the
                // new value is 1.
                state = rotationLockTile.autoRotateOn ^ true ? 1 : 0;
                Launcher.lock.getClass();
                // Writing system settings needs the WRITE_SETTINGS grant. Without it the system
                // screen for granting it to this package opens instead, and this tap changes
                // nothing.
                if (Settings.System.canWrite(Launcher.instance)) {
                    android.provider.Settings.System.putInt(Launcher.instance.getContentResolver(), "accelerometer_rotation", state);
                } else {
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    intent.setData(Uri.parse("package:" + Launcher.instance.getPackageName()));
                    Launcher.instance.startActivity(intent);
                }
                Launcher.lock.getClass();
                // Re-reads after the write so the tile shows what the system actually holds. When
                // the grant screen was opened instead, the value is unchanged.
                rotationLockTile.autoRotateOn = Settings.System.getInt(Launcher.instance.getContentResolver(), "accelerometer_rotation", 0) == 1;
                if (rotationLockTile.icon != null) {
                    // -65536 equals Color.RED and -1 equals Color.WHITE, so the icon is red while
                    // auto-rotate is on and white while it is off. A tile without an icon just
                    // skips the tint.
                    if (rotationLockTile.autoRotateOn) {
                        DrawableCompat.setTint(rotationLockTile.icon, -65536);
                    } else {
                        DrawableCompat.setTint(rotationLockTile.icon, -1);
                    }
                }
                // Redraws the tile so the new tint and state appear at once.
                rotationLockTile.invalidate();
                break;
            }
            case 2: {
                AppConfig config = LauncherHelper.instance;
                Launcher.lock.getClass();
                // Taps are ignored while the workspace is in edit mode. The camera branch below
                // has no such check.
                if (!Launcher.instance.getWorkspace().getInEditMode()) {
                    String componentKey = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_calculator_pkgact, "NOTSET");
                    // "NOTSET" is the preference default, meaning no calculator was saved. The
                    // picker then opens instead of launching anything. Otherwise a LauncherItem is
                    // built from the stored component key and label and handed to
                    // launchIfUnlocked.
                    if (componentKey.equals("NOTSET")) {
                        LauncherHelper.showAppPicker("DEFAULTCALCULATORAPP");
                    } else {
                        LauncherItem item = new LauncherItem();
                        item.label = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_calculator_appname, "");
                        item.setComponentKey(componentKey);
                        LauncherHelper.launchIfUnlocked(item);
                    }
                }
                break;
            }
            case 3: {
                AppConfig config = LauncherHelper.instance;
                String camera = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_camera_pkgact, "NOTSET");
                // With no saved camera app, the generic image-capture intent is tried first. Only
                // if starting it throws, for example when no activity handles it, does the picker
                // open.
                if (camera.equals("NOTSET")) {
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Launcher.lock.getClass();
                        Launcher.instance.startActivity(intent);
                    } catch (Exception ex) {
                        LauncherHelper.showAppPicker("DEFAULTCAMERAAPP");
                    }
                } else {
                    LauncherItem item = new LauncherItem();
                    item.label = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_camera_appname, "");
                    item.setComponentKey(camera);
                    LauncherHelper.launchIfUnlocked(item);
                }
                break;
            }
            case 4: {
                AppConfig config = LauncherHelper.instance;
                Launcher.lock.getClass();
                if (!Launcher.instance.getWorkspace().getInEditMode()) {
                    String componentKey = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_clock_pkgact, "NOTSET");
                    if (componentKey.equals("NOTSET")) {
                        try {
                            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            // resolveActivity checks that some app handles the alarms intent
                            // before starting it; if none does, the picker opens. The catch covers
                            // a start that fails anyway.
                            if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                                Launcher.instance.startActivity(intent);
                            } else {
                                LauncherHelper.showAppPicker("DEFAULTCLOCKAPP");
                            }
                        } catch (Exception ex) {
                            LauncherHelper.showAppPicker("DEFAULTCLOCKAPP");
                        }
                    } else {
                        LauncherItem item = new LauncherItem();
                        item.label = AppContext.getInstance().prefs.getString(R.string.pref_key__cc_default_clock_appname, "");
                        item.setComponentKey(componentKey);
                        LauncherHelper.launchIfUnlocked(item);
                    }
                }
                break;
            }
            case 5: {
                // The control center closes after the settings request, so the settings screen is
                // not covered by it.
                LauncherHelper.openDoNotDisturbSettings();
                Launcher.lock.getClass();
                Launcher.instance.closeControlCenter();
                break;
            }
            case 6: {
                // The tap is tested against the icon, previous, next, seek and chooser rectangles
                // in that order, and the first hit wins. The bounds are strict, so a tap exactly
                // on an edge matches none of them and does nothing.
                MusicWidgetView musicWidgetView = (MusicWidgetView) view;
                // Refreshes the active-music flag from AudioManager, because every branch below
                // decides on it.
                musicWidgetView.musicActive = musicWidgetView.audioManager.isMusicActive();
                RectF rectF = musicWidgetView.iconArea;
                if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                    // The saved player is stored as "package/activity"; splitting on '/' keeps the
                    // package. The result is true when it matches the widget's packageName.
                    String string = AppContext.getInstance().prefs.getMusicPlayerComponent().split("/")[0];
                    boolean equals = musicWidgetView.packageName.equals(string);
                    String player = AppContext.getInstance().prefs.getMusicPlayerComponent();
                    Launcher.lock.getClass();
                    Launcher.instance.getClass();
                    // This component key stands for the launcher's own player. Its taps go to the
                    // data manager, which checks permission before toggling, and no media session
                    // is used.
                    if (player.equals("com.quavitec.darkfusionlauncher/Launcher")) {
                        AppContext.getInstance().dataManager.ensurePermissionThenToggle();
                    } else if (equals) {
                        // When the saved player's package matches but nothing plays and no
                        // controller exists, the tap does nothing. The branch for a non-matching
                        // package launches the media app in that case instead.
                        if (!musicWidgetView.musicActive && musicWidgetView.controller == null) {
                            return;
                        }
                        if (musicWidgetView.isListenerDisabled()) {
                            MusicWidgetView.showPermissionDialog();
                        } else {
                            MediaController mediaController = musicWidgetView.controller;
                            if (mediaController != null) {
                                PlaybackState playbackState = mediaController.getPlaybackState();
                                // State 3 is PlaybackState.STATE_PLAYING, so a playing session is
                                // paused. Otherwise play is sent only when the metadata has a
                                // title, which is cached on the widget first.
                                if (playbackState != null && playbackState.getState() == 3) {
                                    musicWidgetView.controller.getTransportControls().pause();
                                } else if (musicWidgetView.controller.getMetadata() != null && musicWidgetView.controller.getMetadata().getString("android.media.metadata.TITLE") != null) {
                                    musicWidgetView.title = musicWidgetView.controller.getMetadata().getString("android.media.metadata.TITLE");
                                    musicWidgetView.controller.getTransportControls().play();
                                }
                                // A refresh is scheduled whenever a controller exists, whether
                                // pause, play or neither was sent.
                                musicWidgetView.refreshLater();
                            }
                        }
                    } else if (!musicWidgetView.musicActive && musicWidgetView.controller == null) {
                        MusicWidgetView.launchMediaApp();
                    } else if (musicWidgetView.isListenerDisabled()) {
                        MusicWidgetView.showPermissionDialog();
                    } else {
                        MediaController mediaController = musicWidgetView.controller;
                        if (mediaController != null) {
                            PlaybackState playbackState = mediaController.getPlaybackState();
                            if (playbackState != null && playbackState.getState() == 3) {
                                musicWidgetView.controller.getTransportControls().pause();
                            } else if (musicWidgetView.controller.getMetadata() != null && musicWidgetView.controller.getMetadata().getString("android.media.metadata.TITLE") != null) {
                                // In this branch the refresh is scheduled only after play; a pause
                                // here schedules none.
                                musicWidgetView.controller.getTransportControls().play();
                                musicWidgetView.title = musicWidgetView.controller.getMetadata().getString("android.media.metadata.TITLE");
                                musicWidgetView.refreshLater();
                            }
                        }
                    }
                } else {
                    // The previous and next regions follow the same three-way rule as the icon:
                    // the built-in player goes to the data manager, an idle widget launches the
                    // media app, and otherwise the permission check comes before the controller
                    // call.
                    RectF rectF2 = musicWidgetView.prevArea;
                    if (x > rectF2.left && x < rectF2.right && y > rectF2.top && y < rectF2.bottom) {
                        String player = AppContext.getInstance().prefs.getMusicPlayerComponent();
                        Launcher.lock.getClass();
                        Launcher.instance.getClass();
                        if (player.equals("com.quavitec.darkfusionlauncher/Launcher")) {
                            AppContext.getInstance().dataManager.ensurePermissionThenPrevious();
                        } else if (!musicWidgetView.musicActive && musicWidgetView.controller == null) {
                            MusicWidgetView.launchMediaApp();
                        } else if (musicWidgetView.isListenerDisabled()) {
                            MusicWidgetView.showPermissionDialog();
                        } else {
                            MediaController mediaController = musicWidgetView.controller;
                            if (mediaController != null) {
                                mediaController.getTransportControls().skipToPrevious();
                                musicWidgetView.refreshLater();
                            }
                        }
                    } else {
                        RectF nextArea = musicWidgetView.nextArea;
                        if (x > nextArea.left && x < nextArea.right && y > nextArea.top && y < nextArea.bottom) {
                            String player = AppContext.getInstance().prefs.getMusicPlayerComponent();
                            Launcher.lock.getClass();
                            Launcher.instance.getClass();
                            if (player.equals("com.quavitec.darkfusionlauncher/Launcher")) {
                                AppContext.getInstance().dataManager.ensurePermissionThenNext();
                            } else if (!musicWidgetView.musicActive && musicWidgetView.controller == null) {
                                MusicWidgetView.launchMediaApp();
                            } else if (musicWidgetView.isListenerDisabled()) {
                                MusicWidgetView.showPermissionDialog();
                            } else {
                                MediaController mediaController = musicWidgetView.controller;
                                if (mediaController != null) {
                                    mediaController.getTransportControls().skipToNext();
                                    musicWidgetView.refreshLater();
                                }
                            }
                        } else {
                            // The seek region only works while the widget reports playback. A tap
                            // while stopped falls through and does nothing.
                            RectF airdrop2 = musicWidgetView.spareArea;
                            float airdrop = airdrop2.left;
                            if (x > airdrop && x < airdrop2.right && y > airdrop2.top && y < airdrop2.bottom) {
                                if (musicWidgetView.playing) {
                                    // Converts the tap into a whole percentage of the region's
                                    // width. With left 100, width 400 and x 300: (300 − 100) / 4 =
                                    // 50. The value is kept on the widget and passed to
                                    // seekToPercent.
                                    musicWidgetView.playbackState = (int) ((x - airdrop) / (airdrop2.width() / 100.0f));
                                    int progress = musicWidgetView.playbackState;
                                    MusicPlayer dataManager = AppContext.getInstance().dataManager;
                                    dataManager.getClass();
                                    Launcher.lock.getClass();
                                    if (!Launcher.instance.getWorkspace().getInEditMode()) {
                                        // From API 33 audio access needs READ_MEDIA_AUDIO, and
                                        // before that READ_EXTERNAL_STORAGE; 0 is
                                        // PERMISSION_GRANTED. Without the grant, the request goes
                                        // out with code 23 and no seek happens on this tap.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            if (ContextCompat.checkSelfPermission(dataManager.context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                                                ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 23);
                                            } else {
                                                dataManager.seekToPercent(progress);
                                            }
                                        } else if (ContextCompat.checkSelfPermission(dataManager.context.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                                            ActivityCompat.requestPermissions(Launcher.instance, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 23);
                                        } else {
                                            dataManager.seekToPercent(progress);
                                        }
                                    }
                                }
                            } else {
                                // The chooser region builds an overlay listing installed music
                                // players. The ViewRemover becomes the launcher's back handler and
                                // holds the list, sizes and views that the row click listeners
                                // use.
                                RectF airdrop3 = musicWidgetView.airdropArea;
                                if (x > airdrop3.left && x < airdrop3.right && y > airdrop3.top && y < airdrop3.bottom) {
                                    ViewRemover viewRemover = new ViewRemover();
                                    ArrayList arrayList = new ArrayList();
                                    viewRemover.host = arrayList;
                                    Launcher.lock.getClass();
                                    Launcher cell = Launcher.instance;
                                    // position is the screen width and offset is a sixtieth of it,
                                    // used as row padding. For 1080 pixels, offset is 18.
                                    viewRemover.position = cell.screenWidth;
                                    viewRemover.offset = viewRemover.position / 60;
                                    cell.backHandler = viewRemover;
                                    viewRemover.cell = cell;
                                    // The launcher's base unit, later tripled to give the panel's
                                    // corner radius.
                                    int x2 = cell.baseUnit;
                                    arrayList.clear();
                                    PackageManager packageManager = Launcher.instance.getPackageManager();
                                    Intent audioIntent = new Intent("android.intent.action.VIEW");
                                    audioIntent.setDataAndType(Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "1"), "audio/*");

                                    for (ResolveInfo info : packageManager.queryIntentActivities(audioIntent, 0)) {
                                        String resolvedPackage = info.activityInfo.packageName;
                                        // The component key pairs the package with the first
                                        // activity matching its launch intent. A package with no
                                        // launch intent keeps an empty activity name, so its key
                                        // ends in "/".
                                        Intent launchIntent = packageManager.getLaunchIntentForPackage(resolvedPackage);
                                        String activityName = "";
                                        if (launchIntent != null) {
                                            List<ResolveInfo> activities = packageManager.queryIntentActivities(launchIntent, 0);
                                            activityName = (activities.get(0)).activityInfo.name;
                                        }

                                        String appLabel;
                                        appLabel = info.activityInfo.loadLabel(packageManager).toString();
                                        // An empty label is replaced by a fixed placeholder
                                        // string, so the row still shows text.
                                        if (appLabel.isEmpty()) {
                                            appLabel = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                                        }

                                        LauncherItem app = new LauncherItem();
                                        app.label = appLabel;
                                        app.setComponentKey(resolvedPackage + "/" + activityName);
                                        app.itemType = 1;
                                        Log.d("Category1", "App_name:" + appLabel + "-" + resolvedPackage + "/" + activityName + ", " + "Category:" + null);

                                        // Only players with an icon bitmap cached under their
                                        // component key are listed; the rest are dropped.
                                        if (BitmapCache.getCachedBitmap(resolvedPackage + "/" + activityName) != null) {
                                            arrayList.add(app);
                                        }
                                    }

                                    // The built-in player entry is always added last, so the list
                                    // has at least one row even when no other app qualifies.
                                    LauncherItem defaultPlayer = new LauncherItem();
                                    defaultPlayer.label = "Default Launcher Player";
                                    Launcher.lock.getClass();
                                    Launcher.instance.getClass();
                                    defaultPlayer.setComponentKey("com.quavitec.darkfusionlauncher/Launcher");
                                    arrayList.add(defaultPlayer);

                                    // A full-screen backdrop behind the panel; taps on it go to an
                                    // ActionClickListener with code 2.
                                    viewRemover.target = new RelativeLayout(Launcher.instance);
                                    ((RelativeLayout) viewRemover.target).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                    ((RelativeLayout) viewRemover.target).setOnClickListener(new ActionClickListener(2));

                                    int frameWidth = Launcher.instance.screenWidth * 80 / 100;
                                    int frameHeight = Launcher.instance.screenWidth * 60 / 100;

                                    RelativeLayout centeredFrame = new RelativeLayout(Launcher.instance);
                                    // The panel is 80% of the screen width and centred. Its height
                                    // wraps the rows below.
                                    RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(frameWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    centeredFrame.setLayoutParams(frameParams);
                                    frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                                    // The stored panel colour lacks the '#', so one is added
                                    // before parsing. The rounded background then uses three base
                                    // units as the corner radius.
                                    centeredFrame.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.panelHex));
                                    LauncherHelper.setCornerBackground(centeredFrame, com.google.android.gms.common.internal.AppGlobals.panelHex, "FFFFFF", 0, x2 * 3);

                                    LinearLayout listLayout = new LinearLayout((Context) viewRemover.cell);
                                    listLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    listLayout.setOrientation(LinearLayout.VERTICAL);
                                    centeredFrame.addView(listLayout);

                                    Iterator<LauncherItem> iterator = arrayList.iterator();
                                    while (iterator.hasNext()) {
                                        LauncherItem item = iterator.next();

                                        LinearLayout row = new LinearLayout((Context) viewRemover.cell);
                                        // Each row is 18% of the screen width high, with an icon
                                        // 10% wide and a label 80% wide. On a 1080-pixel screen
                                        // that is 194, 108 and 864 pixels. The row's click
                                        // listener gets the ViewRemover and the row's item.
                                        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewRemover.position * 18 / 100));
                                        row.setPadding(viewRemover.offset, viewRemover.offset, viewRemover.offset, viewRemover.offset);
                                        row.setOrientation(LinearLayout.HORIZONTAL);
                                        row.setOnClickListener(new PickerItemClickListener(1, viewRemover, item));

                                        ImageView icon = new ImageView((Context) viewRemover.cell);
                                        icon.setLayoutParams(new LinearLayout.LayoutParams(viewRemover.position * 10 / 100, LinearLayout.LayoutParams.MATCH_PARENT));

                                        BitmapCache iconCache = AppContext.getInstance().iconManager;
                                        String componentKey = item.getComponentKey();
                                        iconCache.getClass();
                                        // Uses the cached icon for the item's key, falling back to
                                        // the bundled music drawable. This can happen for the
                                        // built-in entry, which skips the cache check.
                                        Bitmap iconBitmap = BitmapCache.getCachedBitmap(componentKey);
                                        if (iconBitmap == null) {
                                            iconBitmap = LauncherHelper.drawableToBitmap(((Context) viewRemover.cell).getDrawable(R.drawable.music_new));
                                        }
                                        icon.setImageBitmap(iconBitmap);
                                        row.addView(icon);

                                        TextView name = new TextView((Context) viewRemover.cell);
                                        name.setLayoutParams(new LinearLayout.LayoutParams(viewRemover.position * 80 / 100, LinearLayout.LayoutParams.MATCH_PARENT));
                                        name.setText(item.label);
                                        name.setPadding(viewRemover.offset, 0, viewRemover.offset, 0);
                                        name.setGravity(Gravity.CENTER_VERTICAL);
                                        String textColor = com.google.android.gms.common.internal.AppGlobals.textHex;
                                        Launcher.lock.getClass();
                                        // Styles the label at size 14 in the panel text colour.
                                        // The assignment also sets the launcher-wide typeface
                                        // field to Typeface.DEFAULT.
                                        LauncherHelper.styleText(name, 14, 0, textColor, Launcher.instance.typeface = Typeface.DEFAULT, 0);
                                        row.addView(name);

                                        listLayout.addView(row);
                                    }

                                    ((RelativeLayout) viewRemover.target).addView(centeredFrame);
                                    // The backdrop with its panel goes on screen only after all
                                    // rows are added.
                                    LauncherHelper.showOverlay((RelativeLayout) viewRemover.target);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                // The tile is split at its centre into quadrants: top-left opens airplane-mode
                // settings, top-right network-operator settings, bottom-left Wi-Fi and
                // bottom-right Bluetooth.
                CornerDotsView cornerDotsView = (CornerDotsView) view;
                if (x > cornerDotsView.bounds.left && x < cornerDotsView.bounds.centerX() && y > cornerDotsView.bounds.top && y < cornerDotsView.bounds.centerY()) {
                    AppConfig config = LauncherHelper.instance;
                    try {
                        Intent intent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                        intent.setFlags(268435456);
                        Launcher.lock.getClass();
                        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent);
                        }
                    } catch (Exception ex) {
                    }
                    // Whether or not a settings screen was found or started, the control center
                    // closes, and any exception is swallowed.
                    Launcher.lock.getClass();
                    Launcher.instance.closeControlCenter();
                    return;
                }
                // Taps exactly on the centre lines or outer edges match no quadrant and leave the
                // control center open.
                if (x > cornerDotsView.bounds.centerX() && x < cornerDotsView.bounds.right && y > cornerDotsView.bounds.top && y < cornerDotsView.bounds.centerY()) {
                    AppConfig config = LauncherHelper.instance;
                    try {
                        Intent intent = new Intent("android.settings.NETWORK_OPERATOR_SETTINGS");
                        intent.setFlags(268435456);
                        Launcher.lock.getClass();
                        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent);
                        }
                    } catch (Exception ex) {
                    }
                    Launcher.lock.getClass();
                    Launcher.instance.closeControlCenter();
                    return;
                }
                if (x > cornerDotsView.bounds.left && x < cornerDotsView.bounds.centerX() && y > cornerDotsView.bounds.centerY() && y < cornerDotsView.bounds.bottom) {
                    AppConfig config = LauncherHelper.instance;
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(268435456);
                        Launcher.lock.getClass();
                        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent);
                        }
                    } catch (Exception ex) {
                    }
                    Launcher.lock.getClass();
                    Launcher.instance.closeControlCenter();
                    return;
                }
                if (x > cornerDotsView.bounds.centerX() && x < cornerDotsView.bounds.right && y > cornerDotsView.bounds.centerY() && y < cornerDotsView.bounds.bottom) {
                    AppConfig config = LauncherHelper.instance;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.BLUETOOTH_SETTINGS");
                        intent.setFlags(268435456);
                        Launcher.lock.getClass();
                        if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                            Launcher.instance.startActivity(intent);
                        }
                    } catch (Exception ex) {
                    }
                    Launcher.lock.getClass();
                    Launcher.instance.closeControlCenter();
                    return;
                }
                break;
            }
            default: {
                // Any other code builds the screen-timeout chooser. The panel loads the current
                // timeout first and then becomes the launcher's back handler before its views
                // exist.
                ScreenTimeoutPanel panel = new ScreenTimeoutPanel(0);
                panel.loadScreenTimeout();
                Launcher.lock.getClass();
                Launcher.instance.backHandler = panel;
                panel.overlay = new RelativeLayout(Launcher.instance);
                // The overlay spans the screen width and full height. Tapping it goes to a
                // BackClickListener with code 4 for this panel.
                RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                ((RelativeLayout) panel.overlay).setLayoutParams(overlayParams);
                ((RelativeLayout) panel.overlay).setOnClickListener(new com.google.android.material.datepicker.BackClickListener(panel, 4));
                // A centred frame holds a scroll view, which holds a vertical, horizontally
                // centred container for the options, so a long list can scroll.
                RelativeLayout frame = new RelativeLayout(panel.launcher);
                RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(Launcher.instance.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                frame.setLayoutParams(frameParams);
                ((RelativeLayout) panel.overlay).addView(frame);
                frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                panel.scrollView = new ScrollView(panel.launcher);
                ViewGroup.LayoutParams scrollParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ScrollView) panel.scrollView).setLayoutParams(scrollParams);
                frame.addView((ScrollView) panel.scrollView);
                View container = new LinearLayout(panel.launcher);
                panel.container = container;
                container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                ((ScrollView) panel.scrollView).addView((LinearLayout) panel.container);
                ((LinearLayout) panel.container).setOrientation(LinearLayout.VERTICAL);
                ((LinearLayout) panel.container).setGravity(Gravity.CENTER_HORIZONTAL);
                int width = Launcher.instance.screenWidth;
                // Option sizes come from the screen width. On a 1080-pixel screen an item is 864
                // by 129 pixels.
                panel.itemWidth = width * 80 / 100;
                panel.itemHeight = width * 12 / 100;
                // The options are added after their width and height are set. The overlay is shown
                // last, once it is fully built.
                panel.addTimeoutOptions();
                LauncherHelper.showOverlay((RelativeLayout) panel.overlay);
            }
        }
    }

}
