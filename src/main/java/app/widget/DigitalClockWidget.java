/*
 * Draws the current time, a date line with an ordinal suffix and an underline. Taps on the time
 * open the alarms screen and taps on the date go to calendar apps. Time and date strings live in
 * fields that onDateChanged and updateTime refresh. onDraw only reads those fields, so the display
 * changes after one of those callbacks runs while the view is attached. The rectangles laid out in
 * onDraw double as touch targets, so they reflect the last draw. Previews show fixed sample values
 * and take no touches.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.Calendar;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import widgets.ClockListener;
import widgets.WidgetListener;

public final class DigitalClockWidget extends WidgetView implements ClockListener, WidgetListener {
    public final TextPaint textPaint3;
    public final RectF timeBounds;
    public final Typeface textTypeface;
    public final RectF dateBounds;
    /**
     * Holds "HH:mm" or "hh:mm" text and stays empty until updateTimeText runs; preview sets it to
     * "10".
     */
    public String timeText = "";
    /**
     * Numeric day, used both in the date line and to pick its ordinal suffix.
     */
    public int dayOfMonth;
    public String dayName = "";
    public String monthName = "";
    public final Path textPath;
    public final Paint linePaint;
    public final Context context2;
    /**
     * True only between attach and detach of a live widget; it gates invalidate in the update
     * callbacks.
     */
    public boolean attached = false;
    public final boolean preview;
    public float touchX, touchY;

    @Override
    public final void onDateChanged() {
        updateTimeText();
        updateDate();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void updateTime() {
        updateTimeText();
        updateDate();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {

    }

    @Override
    public final void updateTypeface(Typeface typeface) {

    }

    /**
     * Preview renders "Monday, Dec 15th" with time text "10"; live widgets register for touches
     * instead.
     */
    public DigitalClockWidget(Context context, LauncherItem launcherItem, boolean detalExtraIcon, boolean preview) {
        super(context, launcherItem);
        this.textPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.timeBounds = new RectF();
        this.dateBounds = new RectF();
        this.textPath = new Path();
        this.context2 = context;
        this.textTypeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);
        this.preview = preview;
        if (preview) {
            dayOfMonth = 15;
            dayName = "Monday";
            timeText = "10";
            monthName = "Dec";
        } else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.DIGITAL_CLOCK;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!this.preview) {
            this.attached = true;

            // The update task is posted 350 ms after attach on a new Handler tied to the attaching
            // thread, rather than run at once.
            new Handler().postDelayed(new androidx.activity.DeferredTask(this, 17), 350);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewRect.set(0.0f, 0.0f, getWidth(), getHeight());

        // The time row starts 4% from the left and spans 35% to 52% of the view height. Text size
        // equals the row height, with the baseline 15% of it above the row's bottom. For a 200 px
        // view the row is 34 px tall and the baseline sits at y = 98.9.
        timeBounds.left = viewRect.width() * 0.04f;
        timeBounds.top = viewRect.height() * 0.35f;
        timeBounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(viewRect, 0.92f, timeBounds.left);
        timeBounds.bottom = timeBounds.top + viewRect.height() * 0.17f;

        // The date row spans 57% to 82% of the height. Its text is 80% of the row height, with the
        // baseline on the row centre. The time and date rows never overlap, so the order of the
        // checks in onTouch does not change which one wins.
        dateBounds.left = viewRect.width() * 0.04f;
        dateBounds.top = viewRect.height() * 0.57f;
        dateBounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(viewRect, 0.50f, dateBounds.left);
        dateBounds.bottom = dateBounds.top + viewRect.height() * 0.25f;

        textPaint3.setStyle(Paint.Style.FILL);
        textPaint3.setTextSize(timeBounds.height());
        textPaint3.setTypeface(textTypeface);
        textPaint3.setTextAlign(Paint.Align.LEFT);
        textPaint3.setColor(Color.parseColor("#f3877a"));
        textPath.reset();
        textPath.moveTo(timeBounds.left, timeBounds.bottom - timeBounds.height() * 0.15f);
        textPath.lineTo(timeBounds.right, timeBounds.bottom - timeBounds.height() * 0.15f);
        canvas.drawTextOnPath(timeText, textPath, 0.0f, 0.0f, textPaint3);

        textPaint3.setTextSize(dateBounds.height() * 0.8f);
        textPaint3.setColor(Color.parseColor("#944943"));
        textPath.reset();
        textPath.moveTo(dateBounds.left, dateBounds.centerY());
        textPath.lineTo(dateBounds.right, dateBounds.centerY());
        // 11th to 13th always take "th"
        int ordinalDigit = (dayOfMonth >= 11 && dayOfMonth <= 13) ? 0 : dayOfMonth % 10;
        // The suffix comes from the last digit: 1 gives st, 2 nd, 3 rd, anything else th. So 21
        // gives "21st", 22 "22nd" and 30 "30th", while 12 was set to 0 above and gives "12th".
        canvas.drawTextOnPath(dayName + ", " + monthName + " " + dayOfMonth + ((ordinalDigit == 1) ? "st" : (ordinalDigit == 2) ? "nd" : (ordinalDigit == 3) ? "rd" : "th"), textPath, 0.0f, 0.0f, textPaint3);

        linePaint.setColor(Color.parseColor("#f3877a"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dateBounds.height() * 0.05f);
        // The underline sits just above the date row's bottom and is 5% of its height thick. Its
        // end uses the same helper call as timeBounds.right, and both left edges are 4%, so it
        // ends level with the time row.
        canvas.drawLine(
                dateBounds.left, dateBounds.bottom - dateBounds.height() * 0.04f,
                com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(viewRect, 0.92f, dateBounds.left), dateBounds.bottom - dateBounds.height() * 0.04f, linePaint
        );

        drawHandle(canvas);
    }

    public final void updateTimeText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The pattern follows the system 24-hour setting: 14:05 shows as "14:05" or "02:05".
        timeText = LauncherHelper.formatNow((android.text.format.DateFormat.is24HourFormat(context2) ? "HH" : "hh") + ":mm");
    }

    public final void updateDate() {
        dayName = LauncherHelper.formatCurrentDate("EEEE");
        // Parsed as an int, so a leading zero drops: "05" is drawn as "5th".
        dayOfMonth = Integer.parseInt(LauncherHelper.formatCurrentDate("dd"));
        monthName = LauncherHelper.formatCurrentDate("MMM");
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the down point is tested. Both rectangles are zero until the first draw, so
                // earlier taps match neither.
                if (LauncherHelper.isSmallMove(touchX, event.getX(), touchY, event.getY(), false, false)) {
                    if (touchX > timeBounds.left && touchX < timeBounds.right && touchY > timeBounds.top && touchY < timeBounds.bottom) {
                        LauncherHelper.openAlarms(context2);
                    } else if (touchX > dateBounds.left && touchX < dateBounds.right && touchY > dateBounds.top && touchY < dateBounds.bottom) {
                        LauncherHelper.addCalendarApps();
                    }

                }
        }
        return false;
    }
}
