/*
 * Draws a launcher search bar on a canvas and calls LauncherHelper.openGoogleSearch when the bar
 * is tapped. Each draw rebuilds an inner box from the current view size. It then draws a filled
 * rounded bar, a smaller pill near the bar's right end, a rounded outline and two text labels, all
 * sized in steps of one fortieth of the box width and height. The box bounds from onDraw stay in a
 * field, and onTouch reuses them, so taps are tested against the last drawn layout. Touch handling
 * is set up only outside preview mode.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class SearchBoxWidget extends WidgetView {

    /**
     * Shared by the filled bar, the pill and the outline. onDraw switches its color and style
     * between these shapes, so the order of those calls matters.
     */
    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path textPath = new Path();
    /**
     * Search box area, rebuilt on every draw and read by onTouch for the hit test. Before the
     * first draw all edges are zero, so no tap can pass the strict inside test.
     */
    public final RectF boxBounds = new RectF();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public final Typeface boldTypeface;
    public final Typeface lightTypeface;

    /**
     * The first entry fills the bar and the bold label; the second fills the pill and the light
     * label.
     */
    public final String[] boxColors = {"#FFFFFF", "#000000"};
    public float touchDownX;
    public float touchDownY;

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.CUSTOMVIEW;
    }

    public SearchBoxWidget(Context ctx, LauncherItem li, boolean vertical, boolean preview) {
        super(ctx, li);
        Launcher.instance.getPrefs();
        // Both typefaces are loaded once here from the app assets and swapped on textPaint during
        // each draw.
        this.lightTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/tp9.ttf");
        this.boldTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/tp6.ttf");
        // Previews get no touch listener, so they never react to taps.
        if (!preview) {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        // The box starts at a tenth of the view width and 17.5% of its height. The right and
        // bottom edges come from helpers given the view bounds, a fraction and the matching left
        // or top edge.
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.boxBounds.left = this.viewBounds.width() * 0.1f;
        this.boxBounds.top = this.viewBounds.height() * 0.175f;
        this.boxBounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.8f, this.boxBounds.left);
        this.boxBounds.bottom = MathUtils.addScaledHeight(this.viewBounds, 0.65f, this.boxBounds.top);
        // Stroke width is a fifth of one width step plus one height step; for a 400 by 100 box the
        // steps are 10 and 2.5, giving (10 + 2.5) / 5 = 2.5.
        this.boxPaint.setStrokeWidth(((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) / 5.0f);
        this.boxPaint.setColor(Color.parseColor(this.boxColors[0]));
        this.boxPaint.setStyle(Paint.Style.FILL);
        float f = this.boxBounds.left + (this.boxBounds.width() / 40.0f);
        float top = this.boxBounds.top + (this.boxBounds.height() / 40.0f * 8.0f);
        float width = this.boxBounds.right - (this.boxBounds.width() / 40.0f);
        float height = this.boxBounds.bottom - (this.boxBounds.height() / 40.0f * 8.0f);
        float width2 = (this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f);
        // Filled bar, inset one width step from the sides and eight height steps from top and
        // bottom, with corner radii of eight combined steps. For the 400 by 100 box that means
        // insets of 10 and 20 px and a 100 px radius.
        c.drawRoundRect(f, top, width, height, width2 * 8.0f, ((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 8.0f, this.boxPaint);
        this.boxPaint.setColor(Color.parseColor(this.boxColors[1]));
        float f2 = this.boxBounds.right - ((this.boxBounds.width() / 40.0f) * 13.0f);
        float top2 = this.boxBounds.top + (this.boxBounds.height() / 40.0f * 11.0f);
        float width3 = this.boxBounds.right - ((this.boxBounds.width() / 40.0f) * 3.0f);
        float height2 = this.boxBounds.bottom - (this.boxBounds.height() / 40.0f * 11.0f);
        float width4 = (this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f);
        // The pill in the second color sits between 13 and 3 width steps from the right edge and
        // 11 height steps in from top and bottom, so it lies inside the bar.
        c.drawRoundRect(f2, top2, width3, height2, width4 * 8.0f, ((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 8.0f, this.boxPaint);
        this.boxPaint.setColor(Color.parseColor(this.boxColors[0]));
        // The outline in the first color is drawn with STROKE after the fills. It sits half a
        // width step in from the sides and six height steps from top and bottom, just outside the
        // bar, with a corner radius of half the box height.
        this.boxPaint.setStyle(Paint.Style.STROKE);
        float f3 = this.boxBounds.left + ((this.boxBounds.width() / 40.0f) / 2.0f);
        float top3 = this.boxBounds.top + (this.boxBounds.height() / 40.0f * 6.0f);
        float width5 = this.boxBounds.right - ((this.boxBounds.width() / 40.0f) / 2.0f);
        float height3 = this.boxBounds.bottom - (this.boxBounds.height() / 40.0f * 6.0f);
        float height4 = this.boxBounds.height() / 2.0f;
        c.drawRoundRect(f3, top3, width5, height3, height4, this.boxBounds.height() / 2.0f, this.boxPaint);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 1.2f);
        this.textPaint.setColor(Color.parseColor(this.boxColors[1]));
        this.textPaint.setTypeface(this.lightTypeface);
        // Wide letter spacing applies to the placeholder only; it is reset to zero before the
        // second label.
        this.textPaint.setLetterSpacing(0.5f);
        this.textPath.reset();
        // The text path runs along the box's vertical centre, starting four width steps in. The
        // vertical offset of a third of 1.4 combined steps drops the baseline below that line so
        // the text sits near the middle.
        this.textPath.moveTo(this.boxBounds.left + ((this.boxBounds.width() / 40.0f) * 4.0f), this.boxBounds.centerY());
        this.textPath.lineTo(this.boxBounds.right, this.boxBounds.centerY());
        c.drawTextOnPath("Search here".toUpperCase(), this.textPath, 0.0f, (((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 1.4f) / 3.0f, this.textPaint);
        this.textPaint.setTypeface(this.boldTypeface);
        this.textPaint.setLetterSpacing(0.0f);
        this.textPaint.setColor(Color.parseColor(this.boxColors[0]));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 1.4f);
        this.textPath.reset();
        // This path spans the same horizontal range as the pill, so the bold label is centred over
        // the pill in the first color.
        this.textPath.moveTo(this.boxBounds.right - ((this.boxBounds.width() / 40.0f) * 13.0f), this.boxBounds.centerY());
        this.textPath.lineTo(this.boxBounds.right - ((this.boxBounds.width() / 40.0f) * 3.0f), this.boxBounds.centerY());
        c.drawTextOnPath("Google", this.textPath, 0.0f, (((this.boxBounds.width() / 40.0f) + (this.boxBounds.height() / 40.0f)) * 1.4f) / 3.0f, this.textPaint);
        // Drawn last so it sits on top of the box.
        drawHandle(c);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // Outside edit mode the widget handles taps itself and returns false, leaving the event
        // unconsumed. In edit mode it defers to the base widget's handling.
        if (!Launcher.instance.getWorkspace().getInEditMode()) {
            switch (e.getAction()) {
                // The start point is kept for the tap test on
                // ACTION_UP.
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = e.getX();
                    this.touchDownY = e.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    float upX = e.getX();
                    float upY = e.getY();
                    // A tap counts only if it started inside the search box
                    if (LauncherHelper.isSmallMove(this.touchDownX, upX, this.touchDownY, upY, false, false) && this.touchDownX > this.boxBounds.left && this.touchDownX < this.boxBounds.right && this.touchDownY > this.boxBounds.top && this.touchDownY < this.boxBounds.bottom) {
                        LauncherHelper.openGoogleSearch();
                    }
                    break;
            }
            return false;
        }
        return super.onTouch(v, e);
    }
}
