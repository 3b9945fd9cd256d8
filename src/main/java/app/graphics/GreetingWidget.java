/*
 * Draws a greeting widget: a heading, "Beautiful" plus the weekday, a greeting chosen by the hour,
 * a divider line and a bottom line with the date and time. The text fields are plain strings
 * filled by updateDateFields and updateTimeFields, which run from the date and clock listener
 * callbacks and from a refresh posted 350 ms after attach; onDraw only reads them. Preview
 * instances get fixed sample values and have no touch handling and no refreshes. Outside workspace
 * edit mode, a tap opens the alarms or the calendar depending on where it lands.
 */
package app.graphics;

import android.content.Context;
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

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.ClockListener;
import widgets.WidgetListener;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class GreetingWidget extends WidgetView implements WidgetListener, ClockListener {

    public final Context context8;
    public final String eveningText, nightText, beautifulText, todayLabel;
    public final Typeface regularTypeface, boldTypeface;
    /**
     * onDraw uses index 0 for the divider, weekday and date text, index 2 for the heading and
     * index 3 for the greeting.
     */
    public final String[] colors;
    public final TextPaint textPaint17;
    public final Paint fillPaint;
    public final Path path;
    public final RectF bounds;
    public String yearText, weekdayText, monthText, dayText, minuteText, timeFormat, hourText;
    /**
     * Set only for non-preview widgets while they are in a window; the listener callbacks redraw
     * only when it is true.
     */
    public boolean attached;
    public float downY;
    public float downX;
    /**
     * Parsed from the "HH" pattern whatever the 24-hour setting is; onDraw uses it only to pick
     * the greeting.
     */
    public int hour24;
    public final String afternoonText;
    public final String morningText;
    public final boolean preview;

    public GreetingWidget(Context context, LauncherItem launcherItem, boolean ignored, boolean previewMode) {
        super(context, launcherItem);
        this.dayText = "";
        this.weekdayText = "";
        this.monthText = "";
        this.attached = false;
        this.yearText = "";
        this.hourText = "";
        this.minuteText = "";
        this.timeFormat = "";
        this.context8 = context;
        this.preview = previewMode;
        this.bounds = new RectF();
        this.regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "tp20.ttf");
        this.boldTypeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/" + "tp6.ttf"), Typeface.BOLD);
        this.textPaint17 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.todayLabel = "Today is";
        this.beautifulText = "Beautiful";
        this.colors = new String[]{"#e8e8e8", "#000000", "#e3cb68", "#dfc060"};
        this.afternoonText = "Good afternoon";
        this.morningText = "Good morning";
        this.eveningText = "Good evening";
        this.nightText = "Good night";
        // Preview returns before setOnTouchListener, so preview widgets ignore touches; hour24 of
        // 10 selects the morning greeting.
        if (previewMode) {
            this.dayText = "04";
            this.weekdayText = "Monday";
            this.monthText = "DEC";
            this.hour24 = 10;
            this.hourText = "09";
            this.minuteText = "15";
            this.yearText = "2022";
            return;
        }
        setOnTouchListener(this);
    }

    /**
     * Theme colour and font changes are ignored; colours and typefaces stay as set in the
     * constructor.
     */
    @Override
    public final void onThemeColorChanged(String color) {}

    @Override
    public final void updateTypeface(Typeface typeface) {}

    @Override
    public final void onDateChanged() {
        // Date changes and clock ticks do the same full refresh, so either callback alone keeps
        // every field current.
        updateDateFields();
        updateTimeFields();
        if (attached) invalidate();
    }

    @Override
    public final void updateTime() {
        updateDateFields();
        updateTimeFields();
        if (attached) invalidate();
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.DIGITAL_CLOCK;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            // Kicks off the first refresh, which AppLoadTask id 0 performs only if the widget is
            // still attached after 350 ms.
            new Handler().postDelayed(new AppLoadTask(this, 0), 350);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        frame.set(0, 0, getWidth(), getHeight());
        // bounds spans from 10% of the view width and 2.5% of its height, so a 300x200 view gives
        // left 30 and top 5, and the helpers extend it by 0.8 of the width and 0.95 of the height.
        bounds.left = frame.width() * 0.1f;
        bounds.top = frame.height() * 0.025f;
        bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(frame, 0.8f, bounds.left);
        bounds.bottom = MathUtils.addHeightFraction(frame, 0.95f, bounds.top);
        fillPaint.setStrokeWidth(bounds.width() / 30 / 3.0f);
        fillPaint.setColor(Color.parseColor(colors[1]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(bounds.width() / 30 / 5.0f);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor(colors[0]));
        // The divider is drawn at 11/10 of centerY (110 when centerY is 100) and is inset by one
        // width unit, bounds.width()/30, at each end.
        canvas.drawLine(
                (bounds.width() / 30 + bounds.left),
                (bounds.centerY() * 11) / 10,
                (bounds.right - (bounds.width() / 30)),
                (bounds.centerY() * 11) / 10,
                fillPaint
        );
        textPaint17.setColor(Color.parseColor(colors[2]));
        textPaint17.setTextSize(((bounds.width() / 30 + bounds.height() / 30) * 2.5f));
        textPaint17.setTextAlign(Paint.Align.CENTER);
        textPaint17.setTypeface(regularTypeface);
        path.reset();
        // The heading baseline sits 6 height units below the top of bounds.
        path.moveTo(bounds.left, bounds.top + (bounds.height() / 30 * 6));
        path.lineTo(bounds.right, bounds.top + (bounds.height() / 30 * 6));
        canvas.drawTextOnPath(todayLabel, path, 0, 0, textPaint17);
        textPaint17.setTextSize(((bounds.width() / 30 + bounds.height() / 30) * 1.75f));
        textPaint17.setColor(Color.parseColor(colors[0]));
        path.reset();
        path.moveTo(bounds.left, bounds.centerY() - (bounds.height() / 30 * 2));
        path.lineTo(bounds.right, bounds.centerY() - (bounds.height() / 30 * 2));
        // The weekday line sits 2 height units above the vertical centre.
        canvas.drawTextOnPath(beautifulText + " " + weekdayText, path, 0, 0, textPaint17);
        textPaint17.setColor(Color.parseColor(colors[3]));
        textPaint17.setTextSize(((bounds.width() / 30 + bounds.height() / 30) * 2.0f));
        textPaint17.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
        path.reset();
        path.moveTo(bounds.left, bounds.centerY() + (bounds.height() / 30 * 8));
        path.lineTo(bounds.right, bounds.centerY() + (bounds.height() / 30 * 8));
        // The ranges are 5–11 morning, 12–16 afternoon and 17–19 evening, and every other hour
        // falls to night; for example 17 gives evening and 4 gives night.
        if (hour24 >= 5 && hour24 < 12) {
            canvas.drawTextOnPath(morningText.toUpperCase(), path, 0, 0, textPaint17);
        } else if (hour24 >= 12 && hour24 < 17) {
            canvas.drawTextOnPath(afternoonText.toUpperCase(), path, 0, 0, textPaint17);
        } else if (hour24 >= 17 && hour24 < 20) {
            canvas.drawTextOnPath(eveningText.toUpperCase(), path, 0, 0, textPaint17);
        } else {
            canvas.drawTextOnPath(nightText.toUpperCase(), path, 0, 0, textPaint17);
        }
        textPaint17.setTextSize(((bounds.width() / 30 + bounds.height() / 30) * 1.2f));
        textPaint17.setColor(Color.parseColor(colors[0]));
        textPaint17.setTypeface(boldTypeface);
        path.reset();
        path.moveTo(bounds.left, bounds.bottom - (bounds.height() / 30 * 2));
        path.lineTo(bounds.right, bounds.bottom - (bounds.height() / 30 * 2));
        // With the preview values this line reads "04 DEC 2022  -  09:15".
        canvas.drawTextOnPath(
                dayText + " " +
                        monthText + " " +
                        yearText + "  -  " +
                        hourText + ":" +
                        minuteText, path, 0, 0, textPaint17);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Launcher.lock.getClass();
        // In edit mode the base class handles the touch, so the widget can be moved instead of
        // opening an app.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }

        int action = motionEvent.getAction();
        if (action == 0) {
            downX = motionEvent.getX();
            downY = motionEvent.getY();
        } else if (action == 1) {
            float endX = motionEvent.getX();
            float endY = motionEvent.getY();
            // A tap counts only when isSmallMove accepts the distance between the down and up
            // points; both tests below use the down point.
            boolean slowMove = LauncherHelper.isSmallMove(downX, endX, downY, endY, false, false);
            if (slowMove) {
                // the time text at the bottom opens the alarms, the rest of the widget the calendar
                if ((downX > com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.6f, bounds.left)) && (downX < com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.8f, bounds.left)) &&
                        (downY > (bounds.bottom - (bounds.height() * 0.25f))) && (downY < (bounds.bottom - (bounds.height() * 0.02f)))) {
                    // The alarm test runs first, so a tap inside both areas opens only the alarms;
                    // its vertical band runs from a quarter of the height above the bottom to 2%
                    // above it.
                    LauncherHelper.openAlarms(context8);
                } else if ((downX > bounds.left) && (downX < (bounds.right)) && downY > (bounds.top) && downY < (bounds.bottom)) {
                    // Any other small-move tap inside bounds opens the calendar apps.
                    LauncherHelper.addCalendarApps();
                }
            }
        }
        // Returns false in every non-edit case, so the event is never consumed.
        return false;
    }

    public final void updateDateFields() {
        // Each field comes from the helper with its own pattern, so onDraw joins these strings
        // without formatting them.
        dayText = LauncherHelper.formatCurrentDate("dd");
        // "yyyy" is the calendar year pattern, so it matches the day and month even on dates
        // around New Year.
        yearText = LauncherHelper.formatCurrentDate("yyyy");
        weekdayText = LauncherHelper.formatCurrentDate("EEEE");
        monthText = LauncherHelper.formatCurrentDate("MMM");
    }

    public final void updateTimeFields() {
        // The displayed hour follows the system 24-hour setting through "HH" or "hh", while hour24
        // below always uses "HH", so the greeting ranges stay in 0–23 terms.
        if (DateFormat.is24HourFormat(context8)) {
            timeFormat = "HH";
        } else {
            timeFormat = "hh";
        }
        hour24 = Integer.parseInt(LauncherHelper.formatNow("HH"));
        hourText = LauncherHelper.formatNow(timeFormat);
        minuteText = LauncherHelper.formatNow("mm");
    }
}
