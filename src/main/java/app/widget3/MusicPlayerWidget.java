/*
 * Draws a music-player widget: a dark rounded panel holding circular album art, a dotted progress
 * ring, the song title and play, previous, next and song-list buttons, and turns taps on those
 * buttons into calls on the shared data manager. Playback callbacks update the song, play state,
 * art and progress fields, then invalidate only while the view is attached. onDraw rebuilds every
 * rectangle from the current view size on each pass. onTouch hit-tests against the rectangles left
 * by the last draw, so taps before the first draw match nothing. Album art is cut to a circle by
 * cropCircle at albumRect's size, and art that arrives before the first layout is cropped on the
 * next draw.
 */
package app.widget3;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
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


import calc.MathUtils;

import widgets.MusicPlayerListener;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

import app.widget7.WidgetType;
import app.widget7.WidgetView;


public final class MusicPlayerWidget extends WidgetView implements MusicPlayerListener, PlaybackListener {
    public String song = "Unknown";
    public final RectF nextRect = new RectF();
    public final RectF previousRect = new RectF();
    public final RectF playRect = new RectF();
    public final RectF listRect = new RectF();
    public final RectF albumRect = new RectF();
    public float centerY;
    public final RectF textRect = new RectF();
    public final RectF progressRect = new RectF();
    /**
     * A 0.3px dash followed by a 10px gap; with the round cap set before the arc is drawn, each
     * dash shows as a dot, so the progress arc renders as a dotted line.
     */
    public final DashPathEffect dashEffect = new DashPathEffect(new float[]{0.3f, 10f}, 0f);
    public float unit;
    public final RectF panelRect = new RectF();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Drawable playIcon;
    public final Drawable pauseIcon;
    public final Drawable nextIcon;
    public final Drawable previousIcon;
    public final Drawable songListIcon;
    /**
     * Holds the circle-cropped bitmap once a draw has sized albumRect; before that it can hold the
     * uncropped input until the next onDraw crops it.
     */
    public Bitmap albumArt;
    /**
     * Built lazily in the first onDraw at that draw's albumRect size and reused afterwards,
     * whenever no album art is present.
     */
    public Bitmap defaultArt;
    public float circleRadius;
    public float artRadius;
    public float arcRadius;
    public float buttonSize;
    public float touchX;
    public float touchY;
    public boolean playing;
    public boolean attached;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int iconSize;
    /**
     * Art that arrives before the first layout, while albumRect is still zero-sized, is kept
     * uncropped and cropped on the first draw.
     */
    public boolean needsArtRescale = true;
    public int progress = 0;

    public MusicPlayerWidget(final Context context, final LauncherItem launcherItem, final boolean flag, final boolean preview) {
        super(context, launcherItem);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title text is 10dp converted to pixels for
        // this display.
        textPaint.setTextSize((int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()));
        playIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.play, context.getTheme());
        pauseIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.pause, context.getTheme());
        nextIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.next, context.getTheme());
        previousIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.previous, context.getTheme());
        songListIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.song_list, context.getTheme());
        // A preview gets no touch handling and no data-manager registration, so it keeps the
        // placeholder title and zero progress.
        if (!preview) {
            setOnTouchListener(this);
            AppContext.getInstance().dataManager.addListener(this);
        } else {
            song = "Unknown";
            progress = 0;
        }
        needsArtRescale = true;
    }

    @Override
    public final void onThemeColorChanged(String color) {
        // Callbacks can arrive while the view is detached; only the fields are updated then, and
        // the next draw after reattaching picks them up.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onTrackChanged(final String song, String artist, final Bitmap bitmap, final boolean playing) {
        this.song = song;
        this.playing = playing;
        if (bitmap != null) {
            // albumRect comes from the last onDraw, so before the first layout its size is zero
            // and cropCircle would return null. That art is kept as is and cropped on the next draw.
            if (albumRect.isEmpty()) {
                albumArt = bitmap;
                needsArtRescale = true;
            } else {
                albumArt = cropCircle(bitmap, (int) albumRect.width(), (int) albumRect.height());
            }
        } else {
            // A null bitmap clears the art so onDraw falls back to defaultArt.
            albumArt = null;
        }
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onPlayStateChanged(final boolean playing) {
        this.playing = playing;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onProgressChanged(final int progress, final boolean playing) {
        this.playing = playing;
        this.progress = progress;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.MUSIC_PLAYER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set after super so the playback callbacks start invalidating only once the view is in a
        // window.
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
        // Every geometry field below is recomputed from the current size on each draw, so a resize
        // needs no extra handling; onTouch reads these same rectangles.
        frame.set(0f, 0f, getWidth(), getHeight());
        // The panel starts a quarter of the way across and 1% down; its right and bottom edges
        // come from the helpers, measured from those offsets.
        panelRect.left = frame.width() * 0.25f;
        panelRect.top = frame.height() * 0.01f;
        panelRect.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(frame, 0.5f, panelRect.left);
        panelRect.bottom = MathUtils.scaledHeightPlus(frame, 0.98f, panelRect.top);
        centerY = MathUtils.heightRatioPlus(panelRect, 46f, 100.0f, panelRect.top);
        // unit is one thirtieth of the panel height and scales every stroke width and gap below,
        // e.g. a 300px panel gives unit 10, a 5px ring stroke and 15px button gaps.
        unit = panelRect.height() / 30f;
        circleRadius = MathUtils.heightRatio(panelRect, 25.0f, 100.0f);
        artRadius = MathUtils.heightRatio(panelRect, 14f, 100.0f);
        // The progress ring sits inside the outer circle at 80% of its radius, e.g. 50 becomes 40.
        arcRadius = (circleRadius * 8.0f) / 10.0f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1a1a1a"));
        canvas.drawRoundRect(panelRect, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor("#373737"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((unit / 2.0f));
        canvas.drawCircle(panelRect.centerX(), centerY, circleRadius, paint);
        // Play, previous and next buttons are squares 21% of the panel width, all sharing the same
        // top and bottom.
        buttonSize = panelRect.width() * 0.21f;
        playRect.set(panelRect.centerX() - (buttonSize / 2.0f),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(unit, 15.0f, 10.0f, panelRect.bottom - buttonSize),
                (panelRect.centerX() + buttonSize / 2.0f),
                com.google.android.gms.internal.ads.DrawSteps.minusScaled(unit, 15.0f, 10.0f, panelRect.bottom));
        // Previous and next sit one button width out from play, each with a gap of 1.5 units.
        previousRect.set((playRect.left - buttonSize) - (unit * 3f / 2f), playRect.top,
                playRect.left - (unit * 3f / 2f), playRect.bottom);
        nextRect.set((playRect.right + (unit * 3f / 2f)), playRect.top,
                playRect.right + buttonSize + (unit * 3f / 2f), playRect.bottom);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth((unit / 2f));
        paint.setColor(Color.parseColor("#fe4a4a"));
        canvas.drawRoundRect(playRect, cornerRadius, cornerRadius, paint);
        paint.setStrokeWidth((unit / 5f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(previousRect, cornerRadius, cornerRadius, paint);
        canvas.drawRoundRect(nextRect, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.WHITE);
        albumRect.set(panelRect.centerX() - artRadius, centerY - artRadius,
                panelRect.centerX() + artRadius, centerY + artRadius);
        // Decoded and cropped once; later draws reuse it even if albumRect changes size.
        if (defaultArt == null) {
            defaultArt = cropCircle(BitmapFactory.decodeResource(getResources(), R.drawable.music_new),
                    (int) albumRect.width(), (int) albumRect.height());
        }
        // Album art set before the first layout is rescaled to the real size once
        if (needsArtRescale && albumArt != null) {
            albumArt = cropCircle(albumArt, (int) albumRect.width(), (int) albumRect.height());
            needsArtRescale = false;
        }
        if (albumArt != null) {
            canvas.drawBitmap(albumArt, albumRect.left, albumRect.top, paint);
        } else {
            canvas.drawBitmap(defaultArt, albumRect.left, albumRect.top, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((unit / 4f));
        // buttonSize is reassigned to the smaller song-list button size (17% of the panel width);
        // the play, previous and next rectangles were already placed using the earlier value.
        buttonSize = panelRect.width() * 0.17f;
        // The list button is a square in the top-right corner, inset 5% of the panel width from
        // the right edge and 1.5 units down from the top, via the helpers.
        listRect.set(com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(panelRect, 0.05f, panelRect.right) - buttonSize,
                MathUtils.ratioPlus(unit, 3f, 2f, panelRect.top),
                com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(panelRect, 0.05f, panelRect.right),
                buttonSize + MathUtils.ratioPlus(unit, 3f, 2f, panelRect.top));
        paint.setColor(Color.parseColor("#80FF0000"));
        paint.setColor(Color.WHITE);
        progressRect.set(panelRect.centerX() - arcRadius, centerY - arcRadius,
                panelRect.centerX() + arcRadius, centerY + arcRadius);
        paint.setColor(Color.parseColor("#373737"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((unit / 3f));
        // A full grey circle is drawn first as the track, and the white dotted progress arc is
        // drawn on top of it.
        canvas.drawArc(progressRect, 0f, 360f, false, paint);
        paint.setColor(Color.WHITE);
        paint.setPathEffect(dashEffect);
        // Angles run clockwise from 3 o'clock, so 270 starts at 12 o'clock; progress is read as a
        // percentage, e.g. 50 sweeps 180 degrees to 6 o'clock.
        canvas.drawArc(progressRect, 270f, (progress * 3.6f), false, paint);
        // Resetting drops the dash effect, round caps and stroke settings so they cannot carry
        // into the next draw pass.
        paint.reset();
        paint.setAntiAlias(true);
        // The title band runs from 2 units inside the panel's left edge to 2 units before the list
        // button, is 3 units tall and is aligned with the list button's top.
        textRect.set(panelRect.left + unit * 2f, listRect.top,
                listRect.left - unit * 2f, listRect.top + unit * 3f);
        paint.setColor(Color.WHITE);
        // A title wider than the band is shortened in the middle with an ellipsis. The baseline is
        // placed at centerY minus half of (descent + ascent); ascent is negative, so with ascent
        // -20 and descent 5 the baseline lands 7.5px below the centre and the text looks
        // vertically centred.
        canvas.drawText(TextUtils.ellipsize(song, textPaint, textRect.width(),
                TextUtils.TruncateAt.MIDDLE).toString(), textRect.centerX(), textRect.centerY() -
                        ((textPaint.descent() + textPaint.ascent()) / 2f), textPaint);
        iconSize = (int) (buttonSize * 0.55f);
        if (playing) {
            if (pauseIcon != null) {
                canvas.save();
                canvas.translate(playRect.left, playRect.top);
                // The icon is sized as a square of the play button's width from its top-left
                // corner.
                pauseIcon.setBounds(0, 0, (int) playRect.width(), (int) playRect.width());
                // mutate() gives this widget its own drawable state, so the tint does not change
                // other users of the same resource drawable.
                Drawable tinted = pauseIcon.mutate();
                DrawableCompat.setTint(tinted, Color.parseColor("#373737"));
                tinted.draw(canvas);
                canvas.restore();
            }
        } else {
            if (playIcon != null) {
                canvas.save();
                canvas.translate(playRect.left, playRect.top);
                playIcon.setBounds(0, 0, (int) playRect.width(), (int) playRect.width());
                Drawable tinted = playIcon.mutate();
                DrawableCompat.setTint(tinted, Color.parseColor("#373737"));
                tinted.draw(canvas);
                canvas.restore();
            }
        }
        // iconSize is the total inset, split evenly on both sides: with a 200px panel, buttonSize
        // is 34 and iconSize 20, so in a 42px previous button the icon is 22px with a 10px margin
        // on each side.
        iconSize = (int) ((buttonSize * 0.6f));
        if (previousIcon != null) {
            canvas.save();
            canvas.translate(previousRect.left + (iconSize / 2f), previousRect.top + (iconSize / 2f));
            previousIcon.setBounds(0, 0, (int) previousRect.width() - iconSize, (int) (previousRect.width()) - iconSize);
            Drawable tinted = previousIcon.mutate();
            DrawableCompat.setTint(tinted, Color.parseColor("#FFFFFF"));
            tinted.draw(canvas);
            canvas.restore();
        }
        if (nextIcon != null) {
            canvas.save();
            canvas.translate(nextRect.left + (iconSize / 2f), nextRect.top + (iconSize / 2f));
            nextIcon.setBounds(0, 0, (int) nextRect.width() - iconSize,
                    (int) nextRect.width() - iconSize);
            Drawable tinted = nextIcon.mutate();
            DrawableCompat.setTint(tinted, Color.parseColor("#FFFFFF"));
            tinted.draw(canvas);
            canvas.restore();
        }
        // The list icon uses a larger share (40% of the list button) as its inset, split the same
        // way.
        iconSize = (int) (buttonSize * 0.4f);
        if (songListIcon != null) {
            canvas.save();
            canvas.translate(listRect.left + (iconSize / 2f), listRect.top + (iconSize / 2f));
            songListIcon.setBounds(0, 0, (int) listRect.width() - iconSize,
                    (int) listRect.width() - iconSize);
            Drawable tinted = songListIcon.mutate();
            DrawableCompat.setTint(tinted, Color.parseColor("#FFFFFF"));
            tinted.draw(canvas);
            canvas.restore();
        }
        drawHandle(canvas);
        // Cleared after every draw, so art is rescaled only once after it arrives early.
        needsArtRescale = false;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(3.0f);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base widget handles touches
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; the press point is saved here and used for hit testing on
        // release.
        if(action==0) {
            touchX = event.getX();
            touchY = event.getY();
        }
        // Action 1 is ACTION_UP; a button fires only if LauncherHelper.isSmallMove accepts the
        // down and up points, and the test uses the down point with strict edges, checking play,
        // previous, next and list in that order with the first match winning.
        if(action==1) {
            float x = event.getX();
            float y = event.getY();

            if (LauncherHelper.isSmallMove(touchX, x, touchY, y, false, false)) {
                if (touchX > playRect.left && touchX < playRect.right && touchY > playRect.top && touchY < playRect.bottom) {
                    AppContext.getInstance().dataManager.togglePlayback();
                    return false;
                }
                if (touchX > previousRect.left && touchX < previousRect.right && touchY > previousRect.top && touchY < previousRect.bottom) {
                    AppContext.getInstance().dataManager.playPrevious();
                    return false;
                }
                if (touchX > nextRect.left && touchX < nextRect.right && touchY > nextRect.top && touchY < nextRect.bottom) {
                    AppContext.getInstance().dataManager.playNext();
                    return false;
                }
                if (touchX > listRect.left && touchX < listRect.right && touchY > listRect.top && touchY < listRect.bottom) {
                    AppContext.getInstance().dataManager.showSongList();
                    return false;
                }
            }
        }
        // Outside edit mode every path returns false, whether or not a button was hit.
        return false;
    }

    // Scales the bitmap to cover the given size and clips it to a circle
    public final Bitmap cropCircle(Bitmap bitmap, int width, int height) {
        int dstWidth = width;
        int dstHeight = height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            dstHeight = Math.round((float) bitmap.getHeight() / ((float) bitmap.getWidth() / (float) width));
        } else {
            dstWidth = Math.round((float) bitmap.getWidth() / ((float) bitmap.getHeight() / (float) height));
        }
        if (dstWidth <= 0 || dstHeight <= 0) {
            return null;
        }
        Bitmap b = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, false);
        Bitmap.Config config = b.getConfig();
        // The output keeps the scaled bitmap's full size; anything outside the circle stays
        // transparent. A null config, which a scaled bitmap can report for unusual formats, falls
        // back to ARGB_8888.
        Bitmap output = Bitmap.createBitmap(b.getWidth(), b.getHeight(),
                config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(output);

        int color = Color.BLACK;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float cx = b.getWidth() / 2.0f;
        float y = b.getHeight() / 2.0f;
        float circleRadius = height / 2.0f;
        // The shift moves the centred circle to the top-left corner. In the 100x50 example the
        // shift is -(50 - 25) = -25 on x, so the circle covers 0..50 and the caller can draw the
        // result at albumRect's top-left.
        if (b.getWidth() > b.getHeight()) {
            canvas.translate(-(b.getWidth() / 2.0f - circleRadius), 0.0f);
        } else {
            canvas.translate(0.0f, -(b.getHeight() / 2.0f - circleRadius));
        }

        // The corner radius is albumRect's width, which for the square art rectangle is at least
        // half the side, so the rounded square is drawn as a full opaque black circle that serves
        // as the mask.
        canvas.drawRoundRect(cx - circleRadius,
                y - circleRadius,
                cx + circleRadius,
                y + circleRadius,
                albumRect.width(),
                albumRect.width(), paint);
        // SRC_IN keeps source pixels only where the mask is already opaque, so the image shows
        // only inside the circle; the translate applies here too, so the centred part of the image
        // lands in the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(b, 0.0f, 0.0f, paint);
        return output;
    }
}
