/*
 * Draws a digital clock widget with hours and minutes in a white rounded outline on the left, and
 * the day of the month in orange over a white filled block on the right. updateTime rebuilds both
 * strings through updateTimeText and redraws only while running is true. Attaching a non-preview
 * widget creates a Handler, sets the state flags and runs tickTask at once; detaching clears the
 * flags. A tap in the right part of the rectangle opens calendar apps, and a tap elsewhere inside
 * it opens alarms. Preview widgets show fixed text and take no touches.
 */
package app.clockwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.DeferredTask;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherItem;
import app.launcher.LauncherHelper;

import app.widget7.WidgetType;
import app.widget7.WidgetView;

import widgets.ClockListener;


import com.google.android.gms.internal.ads.DrawSteps;

import mathutil.MathUtils;

import pathutil.PathHelper;

import java.util.Calendar;

public final class DigitalClockWidget extends WidgetView implements ClockListener {

    public final RectF bounds;

    /**
     * One fortieth of the rectangle's width, recomputed in onDraw; it sets the inset of the boxes
     * and text, and a quarter of it is the outline width.
     */
    public float gap;

    /**
     * One tenth of the rectangle's height; the text is drawn at three units.
     */
    public float unit;

    public final boolean preview;

    public final Paint strokePaint;

    public final Typeface typeface;

    public final TextPaint textPaint;

    public final Path textPath;

    public Handler handler;

    public CornerPathEffect cornerEffect;

    public boolean stopped = false;

    public String timeText = "";

    /**
     * In spite of its name, this holds the two-digit day of the month from updateTimeText, or "20"
     * in preview.
     */
    public String yearText = "";

    public String hourFormat = "";

    public Calendar calendar;

    public float downX;

    public float downY;

    /**
     * Set on attach and cleared on detach; updateTime invalidates only while it is true, so a
     * detached widget is not redrawn.
     */
    public boolean running = false;

    public DeferredTask tickTask;

    public final Context clockContext;

    public DigitalClockWidget(Context context, LauncherItem item, boolean spanned, boolean preview) {
        super(context, item);
        this.clockContext = context;
        this.preview = preview;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.bounds = new RectF();
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp9.ttf");
        if (preview) {
            // Preview widgets keep these sample strings because updateTimeText is never started
            // for them.
            this.timeText = "09:15";
            this.yearText = "20";
        } else {
            this.setOnTouchListener(this);
        }
    }

    @Override
    public void updateTypeface(Typeface typeface) {
    }

    @Override
    public void onThemeColorChanged(String color) {
    }

    @Override
    public void updateTime() {
        updateTimeText();
        // The strings refresh even when not running, so the next draw after reattaching shows
        // current values.
        if (running) invalidate();
    }

    @Override
    public void layoutWidget() {
        this.widgetType = WidgetType.DIGITAL_CLOCK;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets stop here, so no Handler or tick task is created and running stays
        // false.
        if (preview) return;
        this.handler = new Handler();
        this.stopped = false;
        this.running = true;
        this.tickTask = new DeferredTask(this, 22);
        // The task runs at once instead of being posted, so the first tick happens during attach.
        this.tickTask.run();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopped = true;
        this.running = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final RectF screen = this.viewRect;
        screen.set(0, 0, getWidth(), getHeight());
        final RectF bounds = this.bounds;
        bounds.left = screen.width() * 0.01f;
        bounds.top = screen.height() * 0.1f;
        bounds.right = DrawSteps.plusWidthFraction(screen, 0.98f, bounds.left);
        bounds.bottom = MathUtils.bottomEdge(screen, 0.83f, bounds.top);
        this.gap = bounds.width() / 40.0f;
        this.unit = bounds.height() / 10.0f;
        this.cornerEffect = new CornerPathEffect(unit * 2.0f);
        final Paint strokePaint = this.strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(4.0f);

        strokePaint.setColor(Color.WHITE);
        strokePaint.setPathEffect(cornerEffect);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(this.gap / 4.0f);
        float boundUnit = this.gap;
        // The outlined time box spans from one gap inside the left edge to about 63% of the
        // rectangle; the next box starts at 67% of the width.
        canvas.drawRect(bounds.left + boundUnit, bounds.top + boundUnit, app.config.PathHelper.percentOf(bounds, 63.0f, 100.0f), bounds.bottom - boundUnit, strokePaint);

        strokePaint.setStyle(Paint.Style.FILL);
        // The same paint, switched to fill, draws a solid white block behind the day number.
        canvas.drawRect(bounds.width() * 67 / 100.0f, bounds.top + boundUnit, bounds.right - boundUnit, bounds.bottom - boundUnit, strokePaint);

        final TextPaint textPaint = this.textPaint;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(unit * 3.0f);
        textPaint.setTypeface(this.typeface);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setLetterSpacing(0.3f);
        Path textPath = this.textPath;
        textPath.reset();
        // The time text starts two gaps in from the left and ends one gap before the 63% mark, so
        // it stays inside the outlined box.
        float startX = bounds.left + (boundUnit * 2.0f);
        float endX = app.config.PathHelper.percentOf(bounds, 63.0f, 100.0f) - boundUnit;
        // Both text paths are built at the rectangle's bottom edge and passed to PathHelper
        // together with unit and 4.
        float textOffset = bounds.bottom;
        PathHelper.addStartTick(unit, 4f, textOffset, textPath, startX);
        PathHelper.addEndTick(unit, 4f, textOffset, textPath, endX);
        canvas.drawTextOnPath(timeText, textPath, 0, 0, textPaint);

        // The day number is drawn in orange so it stands out against the white filled block.
        textPaint.setColor(Color.parseColor("#e9842f"));
        textPath.reset();
        startX = (bounds.width() * 67 / 100.0f) + boundUnit;
        endX = bounds.right - (boundUnit * 2.0f);
        textOffset = bounds.bottom;
        PathHelper.addStartTick(unit, 4f, textOffset, textPath, startX);
        PathHelper.addEndTick(unit, 4f, textOffset, textPath, endX);
        canvas.drawTextOnPath(yearText, textPath, 0, 0, textPaint);

        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        drawHandle(canvas);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(3.0f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode the superclass handles the touch, so taps do not open anything while the
        // widget is being arranged.
        if (Launcher.lock.getWorkspace().getInEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                final float x = event.getX();
                final float y = event.getY();
                // A release far from the press counts as a drag and is ignored.
                if (!LauncherHelper.isSmallMove(downX, x, downY, y, false, false)) break;
                // The calendar zone is the right 35% of the rectangle's width. It is tested first
                // because it lies inside the full rectangle tested below, and each hit breaks out
                // so only one action fires.
                float leftEdge = DrawSteps.minusWidthFraction(bounds, 0.35f, bounds.right);
                if (downX > leftEdge && downX < bounds.right) {
                    if (downY > bounds.top && downY < bounds.bottom) {
                        LauncherHelper.addCalendarApps();
                        break;
                    }
                }
                // Any other press inside the rectangle, which in practice means the time box,
                // opens alarms.
                if (downX > bounds.left && downX < bounds.right) {
                    if (downY > bounds.top && downY < bounds.bottom) {
                        LauncherHelper.openAlarms(clockContext);
                        break;
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed.
        return false;
    }

    /**
     * Builds both display strings; the Calendar is created once, on the first call, and reused
     * afterwards.
     */
    public void updateTimeText() {
        if (calendar == null) calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The hour pattern follows the device setting. At 21:05, "HH" gives "21:05" and "hh" gives
        // "09:05"; the pattern adds no AM/PM marker.
        if (DateFormat.is24HourFormat(clockContext)) hourFormat = "HH";
        else hourFormat = "hh";
        timeText = LauncherHelper.formatNow(hourFormat + ":mm");
        // "dd" is the zero-padded day of the month, such as "07".
        yearText = LauncherHelper.formatCurrentDate("dd");
    }
}
