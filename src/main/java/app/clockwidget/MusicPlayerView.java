/*
 * Draws a music player widget with circular album art, ellipsized title and artist lines, and
 * play/pause, previous and next controls, and sends taps on those controls to the shared playback
 * data manager. Track and play-state callbacks from that manager update the title, artist, playing
 * flag and artwork, and ask for a redraw only while the view is attached to a window. Each onDraw
 * rebuilds every layout rect from the current view size. onTouch hit-tests the rects left by the
 * latest draw. Artwork is cropped into a circle by scaleToCircle, and the needsArtworkScale flag
 * defers that crop until artRect has a size.
 */
package app.clockwidget;

import compat.DrawableLoader;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.music.list.PlaybackListener;

import widgets.MusicPlayerListener;

import app.launcher.LauncherItem;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;



import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class MusicPlayerView extends WidgetView implements MusicPlayerListener, PlaybackListener {
    /**
     * Set and cleared by the attach and detach callbacks so that data-manager callbacks only
     * invalidate while the view is in a window.
     */
    public boolean attached;
    /**
     * One thirtieth of the bounds height, recomputed on each draw; text sizes and gaps are
     * multiples of it.
     */
    public float unit;
    public boolean playing;
    public float artRadius;
    /**
     * Holds 0.22 of the bounds height while the rects are laid out, then 0.14 of it while icons
     * are sized; each draw resets it to 0.22 first.
     */
    public float buttonSize;
    public String title = "Unknown";
    public String artist = "Unknown";
    public Bitmap artworkBitmap;
    public Bitmap defaultArtwork;
    /**
     * Coordinates of the last ACTION_DOWN; hit tests on ACTION_UP use these rather than the up
     * position.
     */
    public float touchDownX4;
    public float touchDownY4;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final TextPaint titlePaint;
    public final TextPaint artistPaint;
    public final RectF playRect = new RectF();
    public final RectF previousRect = new RectF();
    public final RectF nextRect = new RectF();
    public final RectF artRect = new RectF();
    public final RectF titleRect = new RectF();
    public final RectF artistRect = new RectF();
    public final RectF listRect = new RectF();
    public final Drawable playIcon, pauseIcon, nextIcon, previousIcon, listIcon;
    public int iconSize;
    /**
     * When true, the next draw scales artworkBitmap to artRect before drawing it.
     */
    public boolean needsArtworkScale;

    public MusicPlayerView(Context context, LauncherItem item, boolean quickViewMemoryCard, boolean noGesture) {
        super(context, item);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        float titleTextSize = 10.0f;

        titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titleTextSize, getResources().getDisplayMetrics());
        float artistTextSize = 9.0f;
        artistTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, artistTextSize, getResources().getDisplayMetrics());
        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        artistPaint.setColor(Color.parseColor("#FAF9F6"));
        artistPaint.setTextAlign(Paint.Align.CENTER);
        playIcon = DrawableLoader.getDrawable(getContext().getResources(), R.drawable.play, getContext().getTheme());
        pauseIcon = DrawableLoader.getDrawable(getContext().getResources(), R.drawable.pause, getContext().getTheme());
        nextIcon = DrawableLoader.getDrawable(getContext().getResources(), R.drawable.next, getContext().getTheme());
        previousIcon = DrawableLoader.getDrawable(getContext().getResources(), R.drawable.previous, getContext().getTheme());
        listIcon = DrawableLoader.getDrawable(getContext().getResources(), R.drawable.song_list, getContext().getTheme());
        // With noGesture the view neither handles touches nor registers for track updates, so it
        // always shows the default artwork and "Unknown" text.
        if (!noGesture) {
            setOnTouchListener(this);
            AppContext.getInstance().dataManager.addListener(this);
        } else {
            title = "Unknown";
            artist = "Unknown";
        }
        needsArtworkScale = true;
    }

    @Override
    public final void onThemeColorChanged(String color) {
        if (attached) invalidate();
    }

    @Override
    public final void onTrackChanged(String title, String artist, Bitmap artwork, boolean isPlaying) {
        // Artwork arriving as null clears the current bitmap, and onDraw then falls back to
        // defaultArtwork.
        this.title = title;
        this.artist = artist;
        this.playing = isPlaying;
        if (artwork != null && artRect.isEmpty()) {
            // Before the first layout artRect is empty, so the artwork is kept as is and scaled
            // at the next draw.
            artworkBitmap = artwork;
            needsArtworkScale = true;
        } else if (artwork != null) {
            // Scaling uses artRect from the last draw. A later size change leaves it at the old size.
            artworkBitmap = scaleToCircle(artwork, (int) artRect.width(), (int) artRect.height());
        } else {
            artworkBitmap = null;
        }
        if (attached) invalidate();
    }

    @Override
    public final void onPlayStateChanged(boolean isPlaying) {
        this.playing = isPlaying;
        if (attached) invalidate();
    }

    @Override
    public final void onProgressChanged(int position, boolean isPlaying) {
        this.playing = isPlaying;
        if (attached) invalidate();
    }

    @Override
    public final void layoutWidget() {
        // Only tags the widget type; positions are computed in onDraw instead.
        widgetType = WidgetType.MUSIC_PLAYER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before super so callbacks arriving during detach don't invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        frame.set(0, 0, getWidth(), getHeight());

        // Example for a 300x200 view: bounds is 3,20 to 297,180, so it is 160 tall, unit is about
        // 5.33, artRadius 28.8 and buttonSize 35.2.
        bounds.left = frame.width() * 0.01f;
        bounds.top = frame.height() * 0.1f;
        bounds.right = frame.width() * 0.98f + bounds.left;
        bounds.bottom = frame.height() * 0.8f + bounds.top;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4.0f);
        unit = bounds.height() / 30f;

        artRadius = bounds.height() * 18.0f / 100.0f;

        titlePaint.setTextSize(3f * unit);
        artistPaint.setTextSize(5f * unit / 2f);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#151515"));
        buttonSize = 0.22f * bounds.height();

        // With the numbers above, playRect spans x 132.4 to 167.6 and y 136.8 to 172, which is 8
        // (1.5 units) above bounds.bottom; previous and next sit 8 to either side of it.
        float playX = bounds.centerX() - buttonSize / 2;
        playRect.set(playX, bounds.bottom - buttonSize - unit * 15f / 10f, bounds.centerX() + buttonSize / 2,
                bounds.bottom - unit * 15f / 10f);

        previousRect.set(playRect.left - buttonSize - 3f * unit / 2, playRect.top, playRect.left - 3f * unit / 2, playRect.bottom);

        nextRect.set(playRect.right + 3f * unit / 2, playRect.top, playRect.right + buttonSize + 3f * unit / 2, playRect.bottom);

        paint.setColor(Color.WHITE);
        artRect.set(bounds.centerX() - artRadius, bounds.top + unit, bounds.centerX()+ artRadius, bounds.top + 2 * artRadius +  unit);

        // Decoded once and cropped to the artRect size of the first draw; later size changes keep
        // that first crop.
        if (defaultArtwork == null) {
            Bitmap b =  BitmapFactory.decodeResource(getResources(), R.drawable.music_new);
            defaultArtwork =  scaleToCircle(b, (int) artRect.width(), (int) artRect.height());
        }
        // needsArtworkScale is true after construction and after a track change that arrived
        // before the first layout.
        if (needsArtworkScale && artworkBitmap != null) artworkBitmap = scaleToCircle(artworkBitmap, (int) artRect.width(), (int) artRect.height());
        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, artRect.left, artRect.top, paint);
        } else {
            canvas.drawBitmap(defaultArtwork, artRect.left, artRect.top, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unit / 4);

        titleRect.set(bounds.left + 2 * unit, artRect.bottom + unit, bounds.right - 2 * unit, artRect.bottom + 5 * unit);
        paint.setColor(Color.WHITE);
        // Middle ellipsizing keeps both ends of long names and fits them to the rect width with
        // the current text size.
        String titleText = TextUtils.ellipsize(title, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE).toString();
        // Subtracting half of ascent plus descent moves the baseline so the glyphs are centered
        // vertically on the rect's center line.
        canvas.drawText(titleText, titleRect.centerX(), titleRect.centerY() - (titlePaint.ascent() + titlePaint.descent()) / 2, titlePaint);

        paint.setColor(Color.GRAY);

        // The artist rect runs from one unit below the title to one title-height below it, so it
        // is 3 units tall against the title's 4.
        artistRect.set(titleRect.left, titleRect.bottom + unit, titleRect.right, titleRect.bottom + titleRect.height());
        float artistWidth = artistRect.width();
        String artistText = TextUtils.ellipsize(artist, artistPaint, artistWidth, TextUtils.TruncateAt.MIDDLE).toString();
        canvas.drawText(artistText, artistRect.centerX(), artistRect.centerY() - (artistPaint.ascent() + artistPaint.descent()) / 2, artistPaint);

        // the control icons are sized from a smaller base than the button layout
        buttonSize = 0.14f * bounds.height();
        iconSize = (int) (buttonSize * 0.55f);

        if (playing) {
            if (pauseIcon != null) {
                canvas.save();
                canvas.translate(playRect.left, playRect.top);
                // The play and pause icons fill the whole square play button, with no inset, and
                // use the width for both sides.
                pauseIcon.setBounds(0, 0, (int) playRect.width(), (int) playRect.width());
                // mutate separates this drawable's state from others loaded from the same
                // resource, so the white tint stays on this copy.
                Drawable tintedPause = pauseIcon.mutate();
                DrawableCompat.setTint(tintedPause, Color.WHITE);
                tintedPause.draw(canvas);
                canvas.restore();
            }
        } else {
            if (playIcon != null) {
                canvas.save();
                canvas.translate(playRect.left, playRect.top);
                playIcon.setBounds(0, 0, (int) playRect.width(), (int) playRect.width());
                Drawable tintedPlay = playIcon.mutate();
                DrawableCompat.setTint(tintedPlay, Color.WHITE);
                tintedPlay.draw(canvas);
                canvas.restore();
            }
        }
        // With buttonSize 22.4, iconSize is 13, so the previous and next icons become 22 pixels
        // square (35 minus 13) and are shifted 6.5 pixels into their 35.2 buttons.
        iconSize = (int) (0.6f * buttonSize);

        if (previousIcon != null) {
            canvas.save();
            canvas.translate(previousRect.left + iconSize / 2f, previousRect.top + iconSize / 2f);
            previousIcon.setBounds(0, 0, (int) previousRect.width() - iconSize, (int) previousRect.width() - iconSize);
            Drawable tintedPrevious = previousIcon.mutate();
            DrawableCompat.setTint(tintedPrevious, Color.WHITE);
            tintedPrevious.draw(canvas);
            canvas.restore();
        }

        if (nextIcon != null) {
            canvas.save();
            canvas.translate(nextRect.left + iconSize / 2f, nextRect.top + iconSize / 2f);
            nextIcon.setBounds(0, 0, (int) nextRect.width() - iconSize, (int) nextRect.width() - iconSize);
            Drawable tintedNext = nextIcon.mutate();
            DrawableCompat.setTint(tintedNext, Color.WHITE);
            tintedNext.draw(canvas);
            canvas.restore();
        }

        // iconSize drops to 8 here; listRect is never assigned a position in this class, so it
        // keeps whatever bounds it holds.
        iconSize = (int) (0.4f * buttonSize);

        if (listIcon != null) {
            canvas.save();
            canvas.translate(listRect.left + iconSize / 2f, listRect.top + iconSize / 2f);
            listIcon.setBounds(0, 0, (int) listRect.width() - iconSize, (int) listRect.width() - iconSize);
            Drawable tintedList = listIcon.mutate();
            DrawableCompat.setTint(tintedList, Color.WHITE);
            tintedList.draw(canvas);
            canvas.restore();
        }

        drawHandle(canvas);
        // Cleared after a full draw so the artwork is not scaled again on every frame.
        needsArtworkScale = false;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3.0f);
    }

    private boolean isTapOnRect(RectF r) {
        // Strict comparisons mean a touch exactly on an edge misses; an empty rect, as before the
        // first draw, never matches.
        return touchDownX4 > r.left
                && touchDownX4 < r.right
                && touchDownY4 > r.top
                && touchDownY4 < r.bottom;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent me) {
        // In workspace edit mode every touch is left to the base widget handling.
        if (Launcher.instance.getWorkspace().getInEditMode()) return super.onTouch(view, me);
        int action = me.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX4 = me.getX();
            touchDownY4 = me.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float upX = me.getX();
            float upY = me.getY();
            // Only a short move from down to up counts as a tap; drags fall through without any
            // playback action.
            if (LauncherHelper.isSmallMove(touchDownX4, upX, touchDownY4, upY, false, false)) {
                    if (isTapOnRect(playRect)) {
                        AppContext.getInstance().dataManager.togglePlayback();
                    } else if (isTapOnRect(previousRect)) {
                        AppContext.getInstance().dataManager.playPrevious();
                    } else if (isTapOnRect(nextRect)) {
                        AppContext.getInstance().dataManager.playNext();
                    } else if (isTapOnRect(artRect)) {
                        AppContext.getInstance().dataManager.showSongList();
                    }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    /**
     * Scales the bitmap so its shorter side matches the target size and cuts a circle of diameter
     * height out of the middle of the longer side. Example: 400x600 art with a 57x57 target gives
     * ratio about 7.02, so the bitmap is scaled to 57x86, a 57x86 result is made, and the canvas
     * moves up 14.5 so the circle covers rows 0 to 57 and the middle band of the art. Returns null
     * when a scaled side rounds to zero.
     */
    public final Bitmap scaleToCircle(Bitmap bmp, int width, int height) {
        int scaledWidth;
        int scaledHeight;
        if (bmp.getHeight() > bmp.getWidth()) {
            float ratio = bmp.getWidth() / (float)width;
            scaledWidth = width;
            scaledHeight = Math.round(bmp.getHeight() / ratio);
        } else {
            float ratio = bmp.getHeight() / (float)height;
            scaledWidth = Math.round(bmp.getWidth() / ratio);
            scaledHeight = height;
        }
        if (scaledWidth <= 0 || scaledHeight <= 0) return null;
        bmp = Bitmap.createScaledBitmap(bmp, scaledWidth, scaledHeight, false);

        // A bitmap may report no config, so ARGB_8888 is used then to keep an alpha channel for
        // the mask.
        Bitmap circle = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig()
                != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float centerX = bmp.getWidth()  / 2f;
        float centerY = bmp.getHeight() / 2f;
        // The radius comes from the target height rather than the scaled bitmap, so the circle
        // always has the target diameter.
        float radius = height / 2f;

        if (bmp.getWidth() > bmp.getHeight()) {
            float translateX = -(bmp.getWidth() / 2f - radius);
            canvas.translate(translateX, 0);
        } else {
            float translateY = -(bmp.getHeight() / 2f - radius);
            canvas.translate(0, translateY);
        }

        // The corner radius of artRect's width is at least half the side, so the round rect is
        // drawn as a full circle that serves as the mask.
        canvas.drawRoundRect(centerX - radius, centerY - radius, centerX + radius, centerY + radius, artRect.width(), artRect.width(), paint);
        // SRC_IN keeps bitmap pixels only where the black circle was drawn; everything outside it
        // stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return circle;
    }
}
