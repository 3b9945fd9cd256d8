/*
 * Draws a pill-shaped music bar with a song-list button, the current title and artist, and
 * previous, play/pause and next buttons. Taps on those buttons go to the shared data manager. Live
 * instances register with that data manager as a listener. The track, play-state and progress
 * callbacks update the text fields and the playing flag, then repaint only while attached. onDraw
 * lays out every button rectangle from the view size on each pass, and onTouch hit-tests those
 * same rectangles, so touch targets follow the last drawn layout. Preview instances neither
 * register nor take touches and show "Unknown" for both texts.
 */
package app.widget;

import compat.DrawableLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.music.list.PlaybackListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import widgets.MusicPlayerListener;

public final class MusicPlayerWidget extends WidgetView implements MusicPlayerListener, PlaybackListener {
    public final RectF bounds;
    /**
     * Set between attach and detach; the listener callbacks ask for a redraw only while it is
     * true.
     */
    public boolean attached;
    public float touchY;
    public float touchX;
    public final TextPaint titlePaint, artistPaint;
    public String title = "Unknown";
    public String artist = "Unknown";
    /**
     * Selects the pause icon instead of the play icon in onDraw.
     */
    public boolean playing;
    /**
     * onDraw skips any of these icons that is null.
     */
    public final Drawable playIcon, pauseIcon, nextIcon, previousIcon, songListIcon;
    public final Paint shapePaint;
    /**
     * Hex colours without the leading '#', which each use prepends before Color.parseColor.
     */
    public final String secondaryColor = "944943";
    public final String primaryColor = "f3877a";
    public final RectF playButtonRect = new RectF();
    public final RectF previousButtonRect = new RectF();
    public final RectF nextButtonRect = new RectF();
    public final RectF titleRect = new RectF();
    public final RectF artistRect = new RectF();
    public final RectF listButtonRect = new RectF();

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.MUSIC_PLAYER;
    }

    public MusicPlayerWidget(Context context, LauncherItem launcherItem, boolean detalExtraIcon, boolean preview) {
        super(context, launcherItem);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        this.playIcon = DrawableLoader.load(context.getResources(), R.drawable.play, context.getTheme());
        this.pauseIcon = DrawableLoader.load(context.getResources(), R.drawable.pause, context.getTheme());
        this.nextIcon = DrawableLoader.load(context.getResources(), R.drawable.next, context.getTheme());
        this.previousIcon = DrawableLoader.load(context.getResources(), R.drawable.previous, context.getTheme());
        this.songListIcon = DrawableLoader.load(context.getResources(), R.drawable.song_list, context.getTheme());
        if (!preview) {
            setOnTouchListener(this);
            // Registers with the shared data manager so playback callbacks reach this view.
            AppContext.getInstance().dataManager.addListener(this);
        } else {
            title = "Unknown";
            artist = "Unknown";
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {

    }

    @Override
    public final void onTrackChanged(String title, String name, Bitmap bitmap, boolean playing) {
        this.title = title;
        this.artist = name;
        this.playing = playing;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onPlayStateChanged(boolean playing) {
        this.playing = playing;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onProgressChanged(int progress, boolean playState) {
        this.playing = playState;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;

    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());

        // The bar is inset 1% on each side and fills 98% of the view, and unit is a twentieth of
        // its height. For a 200 px tall view the bar is 196 px high, the unit is 9.8, the title
        // text is 34.3 and the artist text is 29.4.
        bounds.left = viewRect.width() * 0.01f;
        bounds.top = viewRect.height() * 0.01f;
        bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(viewRect, 0.98f, bounds.left);
        bounds.bottom = bounds.top + viewRect.height() * 0.98f;

        float unit = bounds.height() / 20.0f;

        TextPaint textPaint = titlePaint;
        textPaint.setColor(Color.parseColor("#f3877a"));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(3.5f * unit);

        TextPaint textPaint2 = artistPaint;
        textPaint2.setColor(Color.parseColor("#944943"));
        textPaint2.setTextAlign(Paint.Align.LEFT);
        textPaint2.setTextSize(3.0f * unit);

        Paint paint = shapePaint;
        paint.setColor(Color.parseColor("#" + primaryColor));
        paint.setStyle(Paint.Style.STROKE);
        final float strokeWidth = unit / 4.0f;
        paint.setStrokeWidth(strokeWidth);

        // The outline is inset by the stroke width, with a corner radius of half the bar height so
        // both ends are fully rounded.
        canvas.drawRoundRect(bounds.left + strokeWidth, bounds.top + strokeWidth, bounds.right - strokeWidth, bounds.bottom - strokeWidth, bounds.height() / 2.0f, bounds.height() / 2.0f, paint);

        // All three transport buttons are squares of 37% of the bar height, centred vertically.
        // Previous sits flush left of play and next flush right of it, so neighbouring buttons
        // share an edge.
        final float buttonSize = bounds.height() * 0.37f;
        playButtonRect.set(com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(bounds, 0.21f, bounds.right), bounds.centerY() - buttonSize / 2, bounds.right - (bounds.width() * 0.21f) + buttonSize, bounds.centerY() + buttonSize / 2);
        previousButtonRect.set(playButtonRect.left - buttonSize, playButtonRect.top, playButtonRect.left, playButtonRect.bottom);
        nextButtonRect.set(playButtonRect.right, playButtonRect.top, playButtonRect.right + buttonSize, playButtonRect.bottom);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // A square of side 0.72 × bar height, starting 0.14 × height from the bar's left. The
        // circle drawn next has radius 0.36 × height, so it fits this square exactly.
        listButtonRect.set(bounds.left + (bounds.height() * 0.14f), bounds.centerY() - (bounds.height() * 0.36f), bounds.left + (bounds.height() * 0.86f), bounds.centerY() + (bounds.height() * 0.36f));
        paint.setColor(Color.parseColor("#F2F2F2"));
        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(unit / 5.0f);
        canvas.drawCircle(listButtonRect.centerX(), listButtonRect.centerY(), bounds.height() * 0.36f, paint);

        paint.setColor(Color.RED);
        // The title area runs from a gap of width/40 past the circle's right edge to width/40
        // before the previous button. Vertically it runs from one title text size above the bar
        // centre to half a unit above it.
        titleRect.set(listButtonRect.centerX() + (bounds.height() * 0.36f) + (bounds.width() / 40), bounds.centerY() - titlePaint.getTextSize(), previousButtonRect.left - (bounds.width() / 40), bounds.centerY() - unit / 2);
        // The text is cut with a trailing ellipsis to fit the area width. Because ascent is
        // negative, centreY minus half of (descent + ascent) puts the glyphs' vertical middle on
        // the area centre.
        canvas.drawText(TextUtils.ellipsize(title, titlePaint, titleRect.width(), TextUtils.TruncateAt.END).toString(), titleRect.left, titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2, titlePaint);

        paint.setColor(Color.GRAY);
        artistRect.set(titleRect.left, titleRect.bottom + artistPaint.getTextSize(), titleRect.right, titleRect.bottom + titleRect.height());
        canvas.drawText(TextUtils.ellipsize(artist, artistPaint, artistRect.width(), TextUtils.TruncateAt.END).toString(), artistRect.left, artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2, artistPaint);

        // Previous and next icons shrink by this inset and shift by half of it, so each icon is
        // centred at 45% of the button size. For a 100 px button the inset is 55 and the icon is
        // 45 px at offset 27.5.
        final int buttonIconInset = (int) (buttonSize * 0.55f);
        // The play/pause icon fills the whole button square with no inset. The save and restore
        // around translate keep the offset from leaking into later drawing.
        if (playing) {
            final Drawable drawable = pauseIcon;
            if (null != drawable) {
                canvas.save();
                canvas.translate(playButtonRect.left, playButtonRect.top);
                drawable.setBounds(0, 0, (int) playButtonRect.width(), (int) playButtonRect.width());
                LauncherHelper.tintDrawable(drawable, Color.parseColor("#" + secondaryColor)).draw(canvas);
                canvas.restore();
            }
        } else {
            final Drawable drawable = playIcon;
            if (null != drawable) {
                canvas.save();
                canvas.translate(playButtonRect.left, playButtonRect.top);
                drawable.setBounds(0, 0, (int) playButtonRect.width(), (int) playButtonRect.width());
                LauncherHelper.tintDrawable(drawable, Color.parseColor("#" + secondaryColor)).draw(canvas);
                canvas.restore();
            }
        }

        final Drawable preDrawable = previousIcon;
        if (null != preDrawable) {
            canvas.save();
            canvas.translate(previousButtonRect.left + buttonIconInset / 2f, previousButtonRect.top + buttonIconInset / 2f);
            preDrawable.setBounds(0, 0, (int) previousButtonRect.width() - buttonIconInset, (int) previousButtonRect.width() - buttonIconInset);
            LauncherHelper.tintDrawable(preDrawable, Color.parseColor("#" + secondaryColor)).draw(canvas);
            canvas.restore();
        }

        final Drawable nextDrawable = nextIcon;
        if (null != nextDrawable) {
            canvas.save();
            canvas.translate(nextButtonRect.left + buttonIconInset / 2f, nextButtonRect.top + buttonIconInset / 2f);
            nextDrawable.setBounds(0, 0, (int) nextButtonRect.width() - buttonIconInset, (int) nextButtonRect.width() - buttonIconInset);
            LauncherHelper.tintDrawable(nextDrawable, Color.parseColor("#" + secondaryColor)).draw(canvas);
            canvas.restore();
        }

        // Inset of 1.2 × buttonSize inside the 0.72 × height list square. At a bar height of 100,
        // buttonSize 37 gives an inset of 44 after the int cast, so the icon is 28 px, offset by
        // 22.
        final int listButtonIconInset = (int) (buttonSize * 1.2f);
        final Drawable listDrawable = songListIcon;
        if (null != listDrawable) {
            canvas.save();
            canvas.translate(listButtonRect.left + listButtonIconInset / 2f, listButtonRect.top + listButtonIconInset / 2f);
            listDrawable.setBounds(0, 0, (int) listButtonRect.width() - listButtonIconInset, (int) listButtonRect.height() - listButtonIconInset);
            LauncherHelper.tintDrawable(listDrawable, Color.parseColor("#" + secondaryColor)).draw(canvas);
            canvas.restore();
        }

        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Edit mode hands touches to the base class.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Buttons are tested in the order play, previous, next, list, and the first match
                // wins. The strict comparisons mean a down point exactly on an edge shared by two
                // transport buttons hits neither. Before the first draw every rect is empty, so
                // nothing matches.
                if (LauncherHelper.isSmallMove(touchX, event.getX(), touchY, event.getY(), false, false)) {
                    if (touchX > playButtonRect.left && touchX < playButtonRect.right && touchY > playButtonRect.top && touchY < playButtonRect.bottom) {
                        AppContext.getInstance().dataManager.ensurePermissionThenToggle();
                    } else if (touchX > previousButtonRect.left && touchX < previousButtonRect.right && touchY > previousButtonRect.top && touchY < previousButtonRect.bottom) {
                        AppContext.getInstance().dataManager.playPrevious();
                    } else if (touchX > nextButtonRect.left && touchX < nextButtonRect.right && touchY > nextButtonRect.top && touchY < nextButtonRect.bottom) {
                        AppContext.getInstance().dataManager.playNext();
                    } else if (touchX > listButtonRect.left && touchX < listButtonRect.right && touchY > listButtonRect.top && touchY < listButtonRect.bottom) {
                        AppContext.getInstance().dataManager.showSongList();
                    }

                }
        }
        // Returns false whether or not a button was hit.
        return false;
    }
}
