/*
 * Draws a digital clock widget as three stacked text bands and sends taps on them to launcher
 * actions. The bands are a large day-of-month number, a time inside a filled rounded pill, and the
 * uppercased weekday with month and year below it. Preview instances get fixed sample text and no
 * touch listener. Live instances fill the four text fields through updateTimeText, which runs on
 * the clock and date callbacks and once 350 ms after attachment. onDraw recomputes the band
 * rectangles on every pass, and onTouch hit-tests taps against those same rectangles, so a tap
 * only matches after at least one draw.
 */
package app.widget2;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.Calendar;

import widgets.ClockListener;
import widgets.WidgetListener;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class ClockWidget extends WidgetView implements WidgetListener, ClockListener {
    public final Context context3;
    public final RectF dayRect;
    public final boolean preview;
    public final RectF timeRect;
    public final RectF weekdayRect;
    public BlurMaskFilter blurFilter;
    public final Typeface boldTypeface;
    public final String[] colors;
    public final Paint shapePaint;
    public final TextPaint textPaint4;
    public final Path textPath;
    public final Typeface thinTypeface;
    public float touchDownX2;
    public float touchDownY2;
    /**
     * The four text fields start empty, so a live widget draws no text until the first
     * updateTimeText call.
     */
    public String dateText = "";
    public String dayText = "";
    public String weekdayText = "";
    public String timeText = "";
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow of a non-preview widget;
     * callbacks always refresh the text but request a redraw only while this is set.
     */
    public boolean refreshing = false;

    public ClockWidget(Context context, LauncherItem launcherItem, boolean isWidget, boolean preview) {
        super(context, launcherItem);
        this.context3 = context;
        this.preview = preview;
        this.textPaint4 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.dayRect = new RectF();
        this.timeRect = new RectF();
        this.weekdayRect = new RectF();
        // Hex colors without the leading '#', which onDraw prepends before parsing; only index 2
        // is read here, and it colors all text.
        this.colors = new String[]{"08a905", "", "FFFFFF", "000000"};

        this.thinTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf");
        this.boldTypeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp22.ttf"), Typeface.BOLD);

        // Preview widgets show fixed sample text and register no touch listener, so they never
        // react to taps.
        if (preview) {
            dayText = "15";
            dateText = "Dec 2021";
            weekdayText = "Thursday";
            timeText = "12:10";
        } else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface typeface) {
    }

    @Override
    public final void updateTime() {
        // The text is refreshed even while detached; only the redraw depends on refreshing.
        updateTimeText();
        if (refreshing) {
            invalidate();
        }
    }

    @Override
    public final void onDateChanged() {
        updateTimeText();
        if (refreshing) {
            invalidate();
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.DIGITAL_CLOCK;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            refreshing = true;
            // A single delayed refresh 350 ms after attachment replaces the empty initial strings
            // with current values. A Handler built with no argument posts to the current thread's
            // Looper.
            new Handler().postDelayed(() -> {
                updateTimeText();
                invalidate();
            }, 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so later clock or date callbacks stop requesting
        // redraws.
        refreshing = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.bounds;

        // All bands are fractions of the current view size. For a 400×200 view, the day band spans
        // x 0–304 and y 30–102, the time pill spans x 0–180 and y 110–140, and the weekday band
        // spans x 0–360 and y 152–182.
        rectF.set(0, 0, getWidth(), getHeight());

        this.dayRect.left = 0;
        this.dayRect.top = rectF.height() * .15f;
        this.dayRect.right = rectF.width() * .76f + this.dayRect.left;
        this.dayRect.bottom = rectF.height() * 0.36f + this.dayRect.top;

        this.timeRect.left = 0;
        this.timeRect.top = rectF.height() * .55f;
        this.timeRect.right = rectF.width() * 0.45f + this.timeRect.left;
        this.timeRect.bottom = rectF.height() * 0.15f + this.timeRect.top;

        this.weekdayRect.left = 0;
        this.weekdayRect.top = rectF.height() * .76f;
        this.weekdayRect.right = rectF.width() * 0.9f + this.weekdayRect.left;
        this.weekdayRect.bottom = rectF.height() * 0.15f + this.weekdayRect.top;

        // Day
        textPaint4.setColor(Color.parseColor("#" + colors[2]));
        textPaint4.setStyle(Paint.Style.FILL);
        // Text size is 1.2 times the band height, so the digits rise above the band, and the
        // baseline sits 0.43 band heights below the center. For a 72 px band centered at y 66,
        // that gives size 86.4 with the baseline at about y 97.
        textPaint4.setTextSize(dayRect.height() * 1.2f);
        textPaint4.setTextAlign(Paint.Align.LEFT);
        textPaint4.setTypeface(Typeface.create(thinTypeface, Typeface.BOLD));
        textPaint4.setLetterSpacing(.03f);
        textPath.reset();
        textPath.moveTo(dayRect.left, dayRect.centerY() + (dayRect.height() * 0.43f));
        textPath.lineTo(dayRect.right, dayRect.centerY() + (dayRect.height() * 0.43f));
        canvas.drawTextOnPath(dayText, textPath, 0.0f, 0.0f, textPaint4);

        // Time container

        blurFilter = new BlurMaskFilter(this.timeRect.height() * 1.0f / 100.0f, BlurMaskFilter.Blur.NORMAL);
        shapePaint.setColor(Color.parseColor("#d51c22"));
        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setMaskFilter(blurFilter);
        canvas.drawRoundRect(this.timeRect, this.timeRect.height() / 2.0f, this.timeRect.height() / 2.0f, shapePaint);
        // reset clears the color, style and mask filter, but it also drops anti-aliasing, which is
        // why that is set again here.
        shapePaint.reset();
        shapePaint.setAntiAlias(true);

        // Time
        textPaint4.setTextAlign(Paint.Align.CENTER);
        textPaint4.setTextSize(timeRect.height() * 0.45f);
        textPath.reset();
        textPath.moveTo(this.timeRect.left, this.timeRect.centerY() + (this.timeRect.height() * 0.15f));
        textPath.lineTo(this.timeRect.right, this.timeRect.centerY() + (this.timeRect.height() * 0.15f));
        canvas.drawTextOnPath(timeText, textPath, 0.0f, 0.0f, textPaint4);

        // Weekday
        textPaint4.setTextSize(this.weekdayRect.height() * 0.5f);
        textPaint4.setTextAlign(Paint.Align.LEFT);
        textPaint4.setLetterSpacing(.15f);
        textPaint4.setTypeface(boldTypeface);
        textPath.reset();
        textPath.moveTo(this.weekdayRect.left, this.weekdayRect.top + (this.weekdayRect.height() * 0.4f));
        textPath.lineTo(this.weekdayRect.right, this.weekdayRect.top + (this.weekdayRect.height() * 0.4f));
        // Weekday and date share one path. The date passes half the band height as its vertical
        // offset, which drops it onto a second line; a 30 px band gives 15 px text and a 15 px
        // drop.
        canvas.drawTextOnPath(weekdayText.toUpperCase() + "  &" , textPath, 0.0f, 0f, textPaint4);
        canvas.drawTextOnPath(dateText.toUpperCase(), textPath, 0.0f, this.weekdayRect.height() * 0.5f, textPaint4);


        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode every touch goes to the base class, so taps launch nothing.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            // On ACTION_DOWN the down point is kept for both the small-move check and
            // the hit tests.
            case MotionEvent.ACTION_DOWN:
                this.touchDownX2 = motionEvent.getX();
                this.touchDownY2 = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Only the down point is hit-tested, and only when the gesture counts as a small
                // move. Bands are checked in the order day, time, weekday, and the first match
                // wins. The comparisons are strict, so a point exactly on an edge matches nothing.
                // Every path returns false.
                if (LauncherHelper.isSmallMove(this.touchDownX2, x, this.touchDownY2, y, false, false)) {

                    // Day
                    if (this.touchDownX2 > this.dayRect.left &&
                            this.touchDownX2 < this.dayRect.right &&
                            this.touchDownY2 > this.dayRect.top &&
                            this.touchDownY2 < this.dayRect.bottom) {
                        LauncherHelper.addCalendarApps();
                        return false;
                    }

                    // Time
                    if (this.touchDownX2 > this.timeRect.left &&
                            this.touchDownX2 < this.timeRect.right &&
                            this.touchDownY2 > this.timeRect.top &&
                            this.touchDownY2 < this.timeRect.bottom) {
                        LauncherHelper.openAlarms(this.context3);
                        return false;
                    }

                    // WeekDay
                    if (this.touchDownX2 > this.weekdayRect.left &&
                            this.touchDownX2 < this.weekdayRect.right &&
                            this.touchDownY2 > this.weekdayRect.top &&
                            this.touchDownY2 < this.weekdayRect.bottom) {
                        LauncherHelper.addCalendarApps();
                        return false;
                    }
                }
                break;
        }
        return false;
    }

    public final void updateTimeText() {
        // For 14:05, "HH:mm" in 24-hour mode gives "14:05" and "hh:mm" otherwise gives "02:05",
        // with no AM/PM marker.
        String timeFormat =
                (DateFormat.is24HourFormat(this.context3) ? "HH" : "hh") + ":mm";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        this.timeText = LauncherHelper.formatNow(timeFormat);
        this.dateText = LauncherHelper.formatCurrentDate("MMMM  yyyy");
        this.dayText = LauncherHelper.formatCurrentDate("dd");
        this.weekdayText = LauncherHelper.formatCurrentDate("EEEE");
    }
}
