/*
 * A music-control tile drawn on a canvas, showing the current track title and artist, a play/pause
 * button between previous and next buttons, and an extra icon in the top-right corner. Track data
 * comes from two places: a shared data manager that calls onTrackChanged, onPlayStateChanged and
 * onProgressChanged while this view is registered, and the first active media session, found
 * through the notification listener component when the user has granted listener access. Each
 * callback stores its values and redraws only while the view is attached; attaching registers the
 * view with the manager and detaching removes it. onDraw recomputes every area from bounds on each
 * frame. Two static helpers launch the chosen music app and show an overlay asking for
 * notification access.
 */
package app.tiles;

import compat.DrawableLoader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.notificationcount.NLService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.brightness.ActionClickListener;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.music.list.PlaybackListener;
import app.settings.NotificationAccessClickListener;
import app.widget4.UiConstants;
import app.widget4.WidgetTapAction;
import slider.BrightnessSliderBase;
import app.hidden.ColumnChangeHandler;
import widgets.MusicPlayerListener;

/**
 * The play/pause choice in onDraw uses the playing flag and, when a session controller exists,
 * that controller's reported playback state.
 */
public final class MusicWidgetView extends BrightnessSliderBase implements MusicPlayerListener, PlaybackListener {
    public final RectF bounds;
    public final RectF iconArea;
    public final RectF prevArea;
    public final RectF nextArea;
    public final RectF spareArea;
    public final RectF airdropArea;
    public final Drawable playIcon;
    public final Drawable pauseIcon;
    public final Drawable nextIcon;
    public final Drawable prevIcon;
    public final Drawable airdropIcon;
    public MediaController controller;
    public final RectF titleArea;
    public final RectF artistArea;
    public Paint paint;
    public final TextPaint titlePaint;
    public final TextPaint artistPaint;
    public final Context context;
    public float iconSize;
    public String title = "Unknown";
    public String artist = "Unknown";
    public boolean playing;
    public boolean attached;
    public int playbackState = 0;
    public String packageName = "";
    public final AudioManager audioManager;
    public ComponentName listenerComponent;
    public MediaSessionManager sessionManager;
    public boolean musicActive;

    /**
     * The fields set from the media session in the first part are partly replaced later in this
     * constructor by the data manager's title, artist and progress.
     */
    public MusicWidgetView(Launcher context) {
        super(context);

        LauncherHelper.dpToPx(25f);

        // Passed to the session manager as the active-sessions-changed callback, registered
        // against the listener component.
        EditorGrid listener = new EditorGrid();
        this.context = context;
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        Launcher launcher = Launcher.instance;
        audioManager = (AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE);
        // A snapshot taken once at construction.
        musicActive = audioManager.isMusicActive();

        // The platform allows session queries only for an enabled notification listener component;
        // getActiveSessions throws a SecurityException otherwise, so the block is skipped when
        // access is missing.
        if (!isListenerDisabled()) {
            listenerComponent = new ComponentName(Launcher.instance, NLService.class);
            this.sessionManager =
                    (MediaSessionManager) Launcher.instance.getSystemService(Context.MEDIA_SESSION_SERVICE);
            sessionManager.addOnActiveSessionsChangedListener(
                    listener, listenerComponent);
            List<MediaController> controllers =
                    sessionManager.getActiveSessions(listenerComponent);
            Log.d("ContentValues", "onCreate listener: controllers size = " + controllers.size());

            // Only the first active controller is used. Any title read here is overwritten from
            // the data manager near the end of the constructor, so refreshLater is what brings the
            // session's metadata back in a second later.
            if (controllers.size() > 0) {
                controller = controllers.get(0);
                packageName = controller.getPackageName();
                MediaMetadata metadata = controller.getMetadata();
                title = "Unknown";
                if (metadata != null) {
                    title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                    refreshLater();
                }
            }
        }

        // Registration lets the three manager callbacks reach this view; onAttachedToWindow checks
        // the list before adding, so this registration is not duplicated.
        AppContext.getInstance().dataManager.addListener(this);
        bounds.height();

        // Our basic Paints
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Title & Artist text paints
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The 14dp size is only an initial value; onDraw sets the size to 80% of the title area's
        // height on each frame.
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics()));

        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        artistPaint.setColor(Color.WHITE);
        artistPaint.setTextAlign(Paint.Align.LEFT);
        // Size, alignment and colour set here are all reset in onDraw, which makes artist text
        // centred, white and sized from the artist area.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
        artistPaint.setColor(Color.LTGRAY);
        artistPaint.setTextSize(textSize);

        // Rectangles
        iconArea = new RectF();
        prevArea = new RectF();
        nextArea = new RectF();
        spareArea = new RectF();
        new Rect();
        titleArea = new RectF();
        artistArea = new RectF();
        airdropArea = new RectF();

        // Each icon is resolved with the context's theme, and onDraw draws previous, next and the
        // corner icon only when their drawable is non-null.
        playIcon = DrawableLoader.getDrawable(context.getResources(),
                R.drawable.icon_play, context.getTheme());
        pauseIcon = DrawableLoader.getDrawable(context.getResources(),
                R.drawable.pause, context.getTheme());
        nextIcon = DrawableLoader.getDrawable(context.getResources(),
                R.drawable.icon_play_forward, context.getTheme());
        prevIcon = DrawableLoader.getDrawable(context.getResources(),
                R.drawable.icon_play_backward, context.getTheme());
        airdropIcon = DrawableLoader.getDrawable(context.getResources(),
                R.drawable.icon_airdrop, context.getTheme());

        title = AppContext.getInstance().dataManager.title;
        artist = AppContext.getInstance().dataManager.artist;
        // The manager's progress value is stored in playbackState.
        playbackState = AppContext.getInstance().dataManager.progress;

        // Touch handling is handed to WidgetTapAction; this view is passed for both of its view
        // arguments.
        setOnTouchListener(new WidgetTapAction(this, this, false, 6));
    }

    // Launches the configured music app, falling back to its package launch intent

    public static void launchMediaApp() {
        // prepareLaunch runs on the launcher before any intent is built.
        Launcher launcher = Launcher.instance;
        launcher.prepareLaunch();

        String uuid = UUID.randomUUID().toString();
        // The preference holds "package/class"; for example "pkg/pkg.Main" splits into package
        // "pkg" and class "pkg.Main". A null preference leaves both parts null.
        String packageName = AppContext.getInstance().prefs.getDefaultMusicActivity();

        String[] result = null;
        String packageNameAtIndexZero = null;
        String secondElement = null;
        if (packageName != null) {
            result = packageName.split("/");
            packageNameAtIndexZero = result.length > 0 ? result[0] : null;
            secondElement = result.length > 1 ? result[1] : null;
        }

        // Any exception while building or starting the explicit component intent, such as a null
        // part rejected by ComponentName, falls through to the package's default launch intent.
        try {
            Intent myIntent = new Intent(Intent.ACTION_MAIN);
            myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            myIntent.setComponent(new ComponentName(packageNameAtIndexZero, secondElement));
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcher.startActivity(myIntent);
        } catch (Exception e) {
            // If the package has no launch intent, or starting it fails, the exception is
            // swallowed and nothing is launched.
            try {
                Intent launchIntent = launcher.getPackageManager().getLaunchIntentForPackage(packageNameAtIndexZero);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.startActivity(launchIntent);
            } catch (Exception ex) {
            }
        }

    }

    public static void showPermissionDialog() {
        // The one helper ties the overlay together: the launcher holds it as backHandler, it holds
        // the root view as primary and the launcher as secondary, and both button listeners
        // receive it.
        ColumnChangeHandler helper = new ColumnChangeHandler(9);

        Launcher.lock.getClass();
        Launcher instance = Launcher.instance;

        instance.backHandler = helper;
        helper.secondary = instance;

        // The launcher's spacing value is the unit for padding and corner radius below.
        int height1 = (instance.spacing);

        // Full-screen root that sits behind the card and has its own click listener.
        RelativeLayout view = new RelativeLayout((Context) helper.secondary);
        helper.primary = view;
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        ((RelativeLayout) helper.primary).setOnClickListener(new ActionClickListener(1));

        // The card is 80% of screen width wide and 60% of screen width tall; on a 1080 px wide
        // screen that is 864 by 648.
        int actualWidth = instance.screenWidth * 80 / 100;
        int nameOfLayout1Height = instance.screenWidth * 60 / 100;

        RelativeLayout layout = new RelativeLayout((Context) helper.secondary);
        RelativeLayout.LayoutParams layoutParamsLayout = new RelativeLayout.LayoutParams(actualWidth, nameOfLayout1Height);
        layout.setLayoutParams(layoutParamsLayout);

        layoutParamsLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.setBackgroundColor(Color.parseColor("#" + com.google.android.gms.common.internal.AppGlobals.panelHex));

        // This rounded background, with a radius of three spacings, replaces the plain colour set
        // on the line above.
        LauncherHelper.setCornerBackground(layout, com.google.android.gms.common.internal.AppGlobals.panelHex, "FFFFFF", 0, height1 * 3);

        TextView view2 = new TextView((Context) helper.secondary);
        RelativeLayout.LayoutParams layoutParamsTextView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view2.setLayoutParams(layoutParamsTextView);

        view2.setGravity(Gravity.CENTER_HORIZONTAL);
        // The message starts 10% down the card, 64.8 px for a 648 px card.
        view2.setY((nameOfLayout1Height * 10 / 100f));
        view2.setPadding(height1 * 2, 0, height1 * 2, 0);
        view2.setText(R.string.music_notification_permission);

        instance.typeface = Typeface.DEFAULT;
        LauncherHelper.styleText(view2, 20, 0, "FFFFFF", instance.typeface, Typeface.NORMAL);
        view2.setMaxLines(3);
        layout.addView(view2);

        TextView btnPositive = new TextView((Context) helper.secondary);
        // Each button is 40% of the card width, and integer division gives 864 * 40 / 100 = 345.
        // Both buttons sit at 65% of the card height.
        RelativeLayout.LayoutParams layoutParamsPositive = new RelativeLayout.LayoutParams(actualWidth * 40 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnPositive.setLayoutParams(layoutParamsPositive);

        btnPositive.setGravity(Gravity.CENTER_HORIZONTAL);
        btnPositive.setY(nameOfLayout1Height * 65 / 100f);

        btnPositive.setPadding(height1, height1 * 2, height1, height1 * 2);
        btnPositive.setText(R.string.give_permission);
        // The positive button is moved 5% in from the left edge, and the negative one is aligned
        // right and moved 5% back, so the two mirror each other.
        btnPositive.setX(actualWidth * 5 / 100f);
        instance.typeface = Typeface.DEFAULT;
        LauncherHelper.styleText(btnPositive, 14, 0, "FFFFFF", instance.typeface, Typeface.NORMAL);

        LauncherHelper.setRoundedBackground(btnPositive, "2a6fde", "00000000", 0, 10);
        // The two buttons share the helper and differ only in the index given to
        // NotificationAccessClickListener.
        btnPositive.setOnClickListener(new NotificationAccessClickListener(helper, 0));
        layout.addView(btnPositive);

        TextView btnNegative = new TextView((Context) helper.secondary);
        RelativeLayout.LayoutParams layoutParamsNegative = new RelativeLayout.LayoutParams(actualWidth * 40 / 100, RelativeLayout.LayoutParams.WRAP_CONTENT);

        btnNegative.setLayoutParams(layoutParamsNegative);

        layoutParamsNegative.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnNegative.setGravity(Gravity.CENTER_HORIZONTAL);
        btnNegative.setY(nameOfLayout1Height * 65 / 100f);
        btnNegative.setPadding(height1, height1 * 2, height1, height1 * 2);
        btnNegative.setText(R.string.cancel);
        btnNegative.setX((-actualWidth) * 5 / 100f);
        instance.typeface = Typeface.DEFAULT;
        LauncherHelper.styleText(btnNegative, 14, 0, "FFFFFF", instance.typeface, Typeface.NORMAL);

        LauncherHelper.setRoundedBackground(btnNegative, "2a6fde", "00000000", 0, 10);
        layout.addView(btnNegative);

        btnNegative.setOnClickListener(new NotificationAccessClickListener(helper, 1));
        ((RelativeLayout) helper.primary).addView(layout);
        // The assembled root is shown with LauncherHelper.showOverlay.
        LauncherHelper.showOverlay((RelativeLayout) helper.primary);

    }

    /**
     * Theme colour changes need no handling here because onDraw re-parses
     * UiConstants.translucentWhite on each frame.
     */
    @Override
    public final void onThemeColorChanged(String color) {

    }

    @Override
    public final void onTrackChanged(String newTitle, String newArtist, Bitmap albumArt, boolean isPlaying) {
        // Fields update even while detached, so the next draw after attaching shows the latest
        // track.
        title = newTitle;
        artist = newArtist;
        playing = isPlaying;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onPlayStateChanged(boolean isPlaying) {
        // The flag receives isPlaying unchanged; onDraw's icon choice follows it.
        playing = isPlaying;
        if (attached) {
            invalidate();
        }
    }

    /**
     * Reads the secure setting that lists enabled notification listeners as flattened component
     * names and checks by substring for NLService. A missing setting counts as disabled, and the
     * method returns true when access has not been granted.
     */
    public final boolean isListenerDisabled() {
        ComponentName cn = new ComponentName(context, NLService.class);
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        boolean enabled = flat != null && flat.contains(cn.flattenToString());
        return !enabled;
    }

    @Override
    public final void onProgressChanged(int progress, boolean isPlaying) {
        // The progress value is stored in playbackState next to the playing flag.
        playing = isPlaying;
        playbackState = progress;
        if (attached) {
            invalidate();
        }
    }

    /**
     * Translating to the area's corner lets the drawable use bounds starting at 0,0, sized square
     * by the area's width; save/restore keeps that translation out of later draws.
     */
    public final void drawPauseIcon(Canvas canvas) {
        canvas.save();
        canvas.translate(iconArea.left, iconArea.top);
        pauseIcon.setBounds(0, 0, (int) iconArea.width(), (int) iconArea.width());
        pauseIcon.draw(canvas);
        canvas.restore();
    }

    public final void drawPlayIcon(Canvas canvas) {
        canvas.save();
        canvas.translate(iconArea.left, iconArea.top);
        playIcon.setBounds(0, 0, (int) iconArea.width(), (int) iconArea.width());
        playIcon.draw(canvas);
        canvas.restore();
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper. The runnable reads controller,
     * so it is posted only after a controller has been assigned.
     */
    public final void refreshLater() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaMetadata metadata = controller.getMetadata();
                if (metadata != null) {
                    title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                    artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                }
                // Redraws after the one-second delay even when no metadata was found.
                invalidate();
            }
        }, 1000);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The view re-registers here because detaching removes it. The contains check stops a
        // second entry, such as the one the constructor already added.
        ArrayList data = AppContext.getInstance().dataManager.listeners;
        if (data == null || !data.contains(this)) AppContext.getInstance().dataManager.addListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The flag is cleared before unregistering so that a callback arriving during detach does
        // not call invalidate.
        attached = false;
        ArrayList data = AppContext.getInstance().dataManager.listeners;
        if (data != null) data.remove(this);

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background
        paint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        drawBackground(canvas, paint, bounds, null);
        // Layout example for 500 by 300 bounds at 0,0: iconSize is 70, so the centre icon spans x
        // 215–285 and y 195–265.
        iconSize = bounds.width() * 0.14f;

        // ICON AREA: Center
        iconArea.set(
                bounds.left + bounds.width() * 0.43f, // iconLeft
                bounds.top + bounds.height() * 0.65f, // iconTop
                bounds.left + bounds.width() * 0.43f + iconSize,
                bounds.top + bounds.height() * 0.65f + iconSize
        );

        // With that example the previous button spans x 75–145, one icon width of gap to the left
        // of the centre icon.
        prevArea.set(
                iconArea.left - iconSize * 2,
                iconArea.top,
                iconArea.left - iconSize,
                iconArea.bottom);

        // The next button mirrors it at x 355–425. The corner icon is 0.8 of iconSize inset 5%
        // from the top-right, so x 419–475 and y 15–71.
        nextArea.set(
                iconArea.right + iconSize,
                iconArea.top,
                iconArea.right + iconSize * 2,
                iconArea.bottom);

        // AIRDROP ICON: top right corner
        airdropArea.set(
                bounds.right - bounds.width() * 0.05f - iconSize * 0.8f,
                bounds.top + bounds.height() * 0.05f,
                bounds.right - bounds.width() * 0.05f,
                bounds.top + bounds.height() * 0.05f + iconSize * 0.8f
        );

        // TITLE TEXT
        paint.setColor(Color.MAGENTA);
        // In the example the title area runs from x 14 to 486 and y 72 to 111, so its 39 px height
        // gives a 31.2 px text size.
        titleArea.set(
                bounds.left + iconSize * 20f / 100f,
                bounds.top + bounds.height() * 0.24f,
                bounds.right - iconSize * 20f / 100f,
                bounds.top + bounds.height() * 0.37f
        );
        titlePaint.setTextSize(titleArea.height() * 0.8f);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // When "playing" is set, or the title is null, the shared data manager's title replaces the
        // current one.
        if (title == null && playing) {
            // While playing, every draw takes the manager's title, so a session title loaded by
            // refreshLater is replaced on the next frame.
            title = AppContext.getInstance().dataManager.title;
        } else if (title == null) {
            title = "Unknown";
        } else if (playing) {
            title = AppContext.getInstance().dataManager.title;
        }

        // MIDDLE truncation keeps the start and end of a long title and places the ellipsis in
        // between.
        String ellipsizedTitle = TextUtils.ellipsize(title, titlePaint,
                titleArea.width(), TextUtils.TruncateAt.MIDDLE).toString();
        // Subtracting half of descent plus ascent, where ascent is negative, moves the baseline so
        // the text is centred vertically on the area.
        canvas.drawText(
                ellipsizedTitle,
                titleArea.centerX(),
                titleArea.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f,
                titlePaint);

        // ARTIST TEXT
        artistArea.set(
                titleArea.left,
                bounds.top + bounds.height() * 0.45f,
                titleArea.right,
                bounds.top + bounds.height() * 0.55f
        );
        // In the example the artist area spans y 135 to 165, giving a 24 px text size.
        artistPaint.setTextSize(artistArea.height() * 0.8f);
        artistPaint.setTextAlign(Paint.Align.CENTER);
        artistPaint.setColor(Color.WHITE);
        String ellipsizedArtist = TextUtils.ellipsize(artist, artistPaint,
                artistArea.width(), TextUtils.TruncateAt.MIDDLE).toString();
        canvas.drawText(
                ellipsizedArtist,
                artistArea.centerX(),
                artistArea.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f,
                artistPaint);

        // With a controller, the playing flag decides whenever it is true or the session has no
        // playback state. Otherwise the session's state decides: if playing is false and the
        // session reports STATE_PLAYING, the pause icon still shows.
        if (controller != null) {
            if (controller.getPlaybackState() == null || playing) {
                if (!playing) {
                    if (playIcon != null) {
                        drawPlayIcon(canvas);
                    }
                } else {
                    if (pauseIcon != null) {
                        drawPauseIcon(canvas);
                    }
                }
            } else if (controller.getPlaybackState().getState() == PlaybackState.STATE_PLAYING) {
                // It's playing now => show PAUSE icon
                drawPauseIcon(canvas);
                // Logs each frame drawn in this branch.
                Log.d("MUSICC", "song playying, pause button");
            } else if (controller.getPlaybackState().getState() == PlaybackState.STATE_PAUSED) {
                // Paused and every other session state show the play icon.
                drawPlayIcon(canvas);
            } else {
                drawPlayIcon(canvas);
            }
        } else {
            // Without a controller, only the playing flag chooses the icon.
            if (!playing) {
                if (playIcon != null) {
                    drawPlayIcon(canvas);
                }
            } else {
                if (pauseIcon != null) {
                    drawPauseIcon(canvas);
                }
            }
        }

        // The previous, next and corner icons use the same translate-and-square-bounds pattern as
        // the play and pause helpers.
        if (prevIcon != null) {
            canvas.save();
            canvas.translate(prevArea.left, prevArea.top);
            // size to prevArea
            prevIcon.setBounds(0, 0,
                    (int) prevArea.width(), (int) prevArea.width());
            prevIcon.draw(canvas);
            canvas.restore();
        }

        if (nextIcon != null) {
            canvas.save();
            canvas.translate(nextArea.left, nextArea.top);
            // size to nextArea
            nextIcon.setBounds(0, 0,
                    (int) nextArea.width(), (int) nextArea.width());
            nextIcon.draw(canvas);
            canvas.restore();
        }

        // The corner icon is drawn last, on top of anything else in its area.
        if (airdropIcon != null) {
            canvas.save();
            canvas.translate(airdropArea.left, airdropArea.top);
            airdropIcon.setBounds(0, 0,
                    (int) airdropArea.width(), (int) airdropArea.width());
            airdropIcon.draw(canvas);
            canvas.restore();
        }

    }
}
