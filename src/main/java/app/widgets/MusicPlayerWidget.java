/*
 * Draws a home-screen music player card with play/pause, previous and next buttons above a title
 * line and an artist line, and turns taps on those buttons into playback commands. Outside
 * preview, the constructor registers the widget as its own touch listener and as a listener on the
 * shared dataManager. The dataManager's track, play-state and progress callbacks update title,
 * artist and isPlaying, and they request a redraw only while the view is attached. onDraw
 * recomputes every button and text rectangle from the current view size on each pass, and onTouch
 * hit-tests against those same rectangles, so the buttons cannot be hit until the first draw has
 * laid them out.
 */
package app.widgets;

import compat.DrawableLoader;

import androidx.core.graphics.drawable.DrawableCompat;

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

import widgets.MusicPlayerListener;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.AppContext;

import app.config.PathHelper;
import app.music.list.PlaybackListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import util.MathUtils;


public final class MusicPlayerWidget extends WidgetView implements MusicPlayerListener, PlaybackListener {
    
    /**
     * Used as the side length of each square button; onDraw sets it to 12% of the content width.
     */
    public float cornerRadius2;
    public final Drawable nextIcon, playIcon, pauseIcon, prevIcon;
    public String accentHex = "FFFFFF", title = "Unknown", artist = "Unknown";
    /**
     * All of these are rewritten on every onDraw and read by onTouch, so hit areas always match
     * the last drawn frame.
     */
    public final RectF playRect, prevRect, nextRect, titleRect, artistRect;
    public int iconPadding;
    /**
     * isAttached gates invalidate() in the listener callbacks, so updates that arrive while
     * detached only change the fields.
     */
    public boolean isPlaying, isAttached;
    public final TextPaint artistPaint, titlePaint;
    /**
     * Position of the last ACTION_DOWN. The ACTION_UP hit test checks this down position against
     * the buttons, not where the finger was lifted.
     */
    public float touchX, touchY;
    public final RectF contentRect;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicPlayerWidget(final Context context, final LauncherItem iconItem, final boolean flag, final boolean preview) {
        super(context, iconItem);
        this.contentRect = new RectF();
        // The text sizes come from the bounds inherited at construction time: the title is
        // height/8 and the artist is height/10, so a 400 px tall widget gets 50 px and 40 px text.
        this.textPadding = this.bounds.width() / 40.0F;
        this.bounds.height();
        final float titleSize = this.bounds.height() / 20.0F * 5.0F / 2.0F;
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint.setColor(Color.parseColor("#FFFFFF"));
        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        this.titlePaint.setTextSize(titleSize);
        this.artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.artistPaint.setColor(Color.parseColor("#944943"));
        this.artistPaint.setTextAlign(Paint.Align.LEFT);
        this.artistPaint.setColor(Color.parseColor("#FFFFFF"));
        this.artistPaint.setTextSize(this.bounds.height() / 20.0F * 2.0F);
        this.playRect = new RectF();
        this.prevRect = new RectF();
        this.nextRect = new RectF();
        this.titleRect = new RectF();
        this.artistRect = new RectF();
        this.playIcon = DrawableLoader.getDrawable(context.getResources(), R.drawable.play, context.getTheme());
        this.pauseIcon = DrawableLoader.getDrawable(context.getResources(), R.drawable.pause, context.getTheme());
        this.nextIcon = DrawableLoader.getDrawable(context.getResources(), R.drawable.next, context.getTheme());
        this.prevIcon = DrawableLoader.getDrawable(context.getResources(), R.drawable.previous, context.getTheme());
        // A preview registers no touch or data listener, so it keeps the placeholder text and
        // never receives playback updates.
        if (!preview) {
            this.setOnTouchListener(this);
            AppContext.getInstance().dataManager.addListener(this);
        } else {
            this.title = "Unknown";
            this.artist = "Unknown";
        }
    }
    
    @Override
    public final void onThemeColorChanged(final String color) {
    }
    
    /**
     * The album bitmap is ignored; only the text and the play state are kept for drawing.
     */
    @Override
    public final void onTrackChanged(final String title, final String artist, final Bitmap bitmap, final boolean isPlaying) {
        this.title = title;
        this.artist = artist;
        this.isPlaying = isPlaying;
        if (this.isAttached) {
            this.invalidate();
        }
    }
    
    @Override
    public final void onPlayStateChanged(final boolean isPlaying) {
        this.isPlaying = isPlaying;
        if (this.isAttached) {
            this.invalidate();
        }
    }
    
    /**
     * The progress value is not shown, so only the play state is refreshed.
     */
    @Override
    public final void onProgressChanged(final int progress, final boolean isPlaying) {
        this.isPlaying = isPlaying;
        if (this.isAttached) {
            this.invalidate();
        }
    }
    
    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.MUSIC_PLAYER;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttached = true;
    }
    
    @Override
    public final void onDetachedFromWindow() {
        this.isAttached = false;
        super.onDetachedFromWindow();
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are reset to the full view size each frame, so the whole layout follows resizes
        // without a separate layout pass.
        this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        this.contentRect.left = 0.025F * this.bounds.width();
        this.contentRect.top = 0.15F * this.bounds.height();
        this.contentRect.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.bounds, 0.95F, this.contentRect.left);
        this.contentRect.bottom = MathUtils.offsetByHeight(this.bounds, 0.7F, this.contentRect.top);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.contentRect.height() / 20.0F / 2.0F);
        // Example: with a content width of 400, the horizontal gap unit width/40*2 is 20 and each
        // button is 48 wide. The play button spans left+20 to left+68, the previous button spans
        // +88 to +136, and the next button spans +156 to +204. All three share a top at content
        // top plus height/10 and a height of 48, because the height also comes from the width.
        this.cornerRadius2 = 0.12F * this.contentRect.width();
        // Play, previous and next buttons sit in one row at the top left
        this.playRect.set(
                this.contentRect.left + this.contentRect.width() / 40.0F * 2.0F, this.contentRect.top + this.contentRect.height() / 20.0F * 2.0F, 
                this.contentRect.left + this.cornerRadius2 + this.contentRect.width() / 40.0F * 2.0F, this.contentRect.top + this.cornerRadius2 + this.contentRect.height() / 20.0F * 2.0F);
        this.prevRect.set(
                this.playRect.right + this.contentRect.width() / 40.0F * 2.0F, this.playRect.top, this.playRect.right + this.contentRect.width() / 40.0F * 2.0F + this.cornerRadius2, 
                this.playRect.bottom);
        this.nextRect.set(
                this.prevRect.right + this.contentRect.width() / 40.0F * 2.0F, this.prevRect.top, this.prevRect.right + this.cornerRadius2 + this.contentRect.width() / 40.0F * 2.0F, 
                this.prevRect.bottom);
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStyle(Paint.Style.FILL);
        // A filled white disc behind the play/pause glyph; its radius comes from
        // PathHelper.percentOf applied to playRect.
        canvas.drawCircle(this.playRect.centerX(), this.playRect.centerY(), PathHelper.percentOf(this.playRect, 53.0F, 100.0F), this.strokePaint);
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.RED);
        // The title band starts height/10 below the buttons and ends 3/10 of the content height
        // below them. It runs from the play button's left edge to one gap unit before the
        // content's right edge.
        this.titleRect.set(
                this.playRect.left, this.playRect.bottom + 
                this.contentRect.height() / 20.0F * 2.0F, this.contentRect.right - this.contentRect.width() / 40.0F * 2.0F, 
                this.playRect.bottom + this.contentRect.height() / 20.0F * 6.0F);
        // Subtracting (descent+ascent)/2 from the band centre centres the glyphs vertically,
        // because ascent is negative. For example, with ascent -40 and descent 10 the baseline
        // sits 15 px below centerY. Text wider than the band is cut in the middle with an
        // ellipsis.
        canvas.drawText(TextUtils.ellipsize(this.title, this.titlePaint, this.titleRect.width(), TextUtils.TruncateAt.MIDDLE).toString(), this.titleRect.left, this.titleRect.centerY() - (this.titlePaint.descent() + this.titlePaint.ascent()) / 2.0F, this.titlePaint);
        this.strokePaint.setColor(Color.GRAY);
        // The artist band lies directly under the title band, and its bottom is 1/5 of the content
        // height below the title's bottom.
        this.artistRect.set(
                this.titleRect.left, com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(this.contentRect, 20.0F, 
                        this.titleRect.bottom), this.titleRect.right, this.titleRect.bottom + this.contentRect.height() / 20.0F * 4.0F);
        canvas.drawText(TextUtils.ellipsize(this.artist, this.artistPaint, this.artistRect.width(), TextUtils.TruncateAt.MIDDLE).toString(), this.artistRect.left, this.artistRect.centerY() - (this.artistPaint.descent() + this.artistPaint.ascent()) / 2.0F, this.artistPaint);
        // A pause glyph shows while playing and a play glyph otherwise, so the same button reads
        // as the action a tap will perform.
        if (this.isPlaying) {
            if (this.pauseIcon != null) {
                canvas.save();
                canvas.translate(this.playRect.left, this.playRect.top);
                this.pauseIcon.setBounds(0, 0, (int)this.playRect.width(), (int)this.playRect.width());
                // mutate() keeps the tint on this widget's drawable state instead of the state
                // shared with other drawables loaded from the same resource.
                final Drawable pauseIcon = this.pauseIcon.mutate();
                final int parseColor = (int) 0xFF000000;
                DrawableCompat.setTint(pauseIcon, parseColor);
                pauseIcon.draw(canvas);
                canvas.restore();
            }
        }
        else if (this.playIcon != null) {
            canvas.save();
            canvas.translate(this.playRect.left, this.playRect.top);
            this.playIcon.setBounds(0, 0, (int)this.playRect.width(), (int)this.playRect.width());
            final Drawable playIcon = this.playIcon.mutate();
            final int parseColor2 = (int) 0xFF000000;
            DrawableCompat.setTint(playIcon, parseColor2);
            playIcon.draw(canvas);
            canvas.restore();
        }
        // Example: a 48 px button gives iconPadding 24. The previous and next glyphs are then
        // drawn 24 px square, inset 12 px on each side.
        this.iconPadding = (int) (this.cornerRadius2 * 0.5F);
        if (this.prevIcon != null) {
            canvas.save();
            canvas.translate(this.prevRect.left + this.iconPadding / 2.0F, this.prevRect.top + this.iconPadding / 2.0F);
            this.prevIcon.setBounds(0, 0, (int)this.prevRect.width() - this.iconPadding, (int)this.prevRect.width() - this.iconPadding);
            final Drawable prevIcon = this.prevIcon.mutate();
            // accentHex must be 6 or 8 hex digits without '#', because Color.parseColor throws
            // IllegalArgumentException on anything else. The default FFFFFF tints white.
            final int parseColor3 = Color.parseColor("#" + this.accentHex);
            DrawableCompat.setTint(prevIcon, parseColor3);
            prevIcon.draw(canvas);
            canvas.restore();
        }
        if (this.nextIcon != null) {
            canvas.save();
            canvas.translate(this.nextRect.left + this.iconPadding / 2.0F, this.nextRect.top + this.iconPadding / 2.0F);
            this.nextIcon.setBounds(0, 0, (int)this.nextRect.width() - this.iconPadding, (int)this.nextRect.width() - this.iconPadding);
            final Drawable nextIcon = this.nextIcon.mutate();
            final int parseColor4 = Color.parseColor("#" + this.accentHex);
            DrawableCompat.setTint(nextIcon, parseColor4);
            nextIcon.draw(canvas);
            canvas.restore();
        }
        // The handle is drawn last so it sits on top of the card content.
        super.drawHandle(canvas);
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // In edit mode, touches go to the base class for handling, and no playback command is
        // issued.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap without much movement on a button triggers its action
                if (LauncherHelper.isSmallMove(this.touchX, motionEvent.getX(), this.touchY, motionEvent.getY(), false, false)) {
                    // Comparisons are strict, so edges do not count, and play is checked before
                    // previous and next. Before the first draw, all rects are empty, so nothing
                    // matches.
                    if (this.touchX > this.playRect.left && this.touchX < this.playRect.right && this.touchY > this.playRect.top && this.touchY < this.playRect.bottom) {
                        AppContext.getInstance().dataManager.togglePlayback();
                    }
                    else if (this.touchX > this.prevRect.left && this.touchX < this.prevRect.right && this.touchY > this.prevRect.top && this.touchY < this.prevRect.bottom) {
                        AppContext.getInstance().dataManager.playPrevious();
                    }
                    else if (this.touchX > this.nextRect.left && this.touchX < this.nextRect.right && this.touchY > this.nextRect.top && this.touchY < this.nextRect.bottom) {
                        AppContext.getInstance().dataManager.playNext();
                    }
                }
                break;
        }
        // The listener always returns false, so the event also continues to the view's own touch
        // handling.
        return false;
    }
}
