/*
 * Draws a clock card. Inside outerRect it shows the hour in colors[0] above the minutes in
 * colors[1]. In the right half of innerRect it shows the weekday, the day number followed by the
 * month, and a "Welcome" line with underline and arrow head, in colors[2]. updateTime() and
 * onDateChanged() refresh the time through updateTimeText() and the date through
 * updateMonthAndDay(), then redraw only while attached. updateTypeface() swaps the face used for
 * the hour, minutes and day number. Live instances listen for touches and post an AppLoadTask 350
 * ms after attaching; a short tap opens alarms from outerRect, or calendar apps from the rest of
 * innerRect.
 */
package app.widget6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.ClockListener;
import widgets.WidgetListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class DigitalClockWidget extends WidgetView implements ClockListener, WidgetListener {

    /**
     * Index 0 colours the hour and index 1 the minutes. Index 2 colours the welcome line, the
     * weekday and its shadow (at alpha BF), the day number and the month.
     */
    public final String[] colors;
    /**
     * Measured bounds of the day number, used to start the month name just after it.
     */
    public final Rect textBounds;
    public final RectF innerRect;
    /**
     * outerRect lies wholly inside innerRect: in each axis its fractions (0.12–0.48 of width,
     * 0.08–0.87 of height) fall within innerRect's (0.1–0.9, 0.05–0.95).
     */
    public final RectF outerRect;
    public final Typeface lightTypeface;
    public final Typeface boldTypeface;
    public final Paint paint;
    public final TextPaint textPaint;
    /**
     * Grid units that onDraw first derives from outerRect and then reassigns from innerRect
     * partway through the frame, so after a draw they hold innerRect's values.
     */
    public float unitWidth, unitHeight;
    public final Path path;
    public final Context clockContext;
    public final boolean preview;
    public boolean attached;
    /**
     * dayText is only a per-frame copy of dayNumber, assigned in onDraw.
     */
    public String hourFormat, hour, minute, monthName, dayText, dayNumber, weekdayName;
    /**
     * Position of the last ACTION_DOWN. Both region tests on ACTION_UP use it rather than the
     * release point.
     */
    public float touchX, touchY;
    public Typeface digitalTypeface;

    public DigitalClockWidget(Context context, LauncherItem launcherItem, boolean large, boolean isPreview) {

        super(context, launcherItem);

        clockContext = context;

        hourFormat = "";
        hour = "";
        minute = "";
        monthName = "";
        dayNumber = "";
        weekdayName = "";
        preview = isPreview;
        attached = false;
        digitalTypeface = Typeface.createFromAsset( context.getAssets(), "fonts/tp20.ttf" );
        // digitalTypeface starts as the bold tp20 face. updateTypeface() may later replace it, while
        // boldTypeface keeps the bold tp20 face for the "Welcome" and month text.
        digitalTypeface = Typeface.create(digitalTypeface, Typeface.BOLD );
        boldTypeface = Typeface.create(Typeface.createFromAsset( context.getAssets(), "fonts/tp20.ttf" ), Typeface.BOLD );
        lightTypeface = Typeface.createFromAsset( context.getAssets(), "fonts/tp5.ttf" );
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint = new Paint((Paint.ANTI_ALIAS_FLAG));
        path = new Path();
        textBounds = new Rect();
        innerRect = new RectF();
        outerRect = new RectF();
        colors = new String[] { "f12a80", "a1a4ad", "ffffff" };

        // Previews get fixed sample strings and no touch listener, and attached stays false for
        // them.
        if (preview) {

            hour = "9";
            minute = "15";
            dayNumber = "13";
            monthName = "Sep";
            weekdayName = "Thu";
        }
        else {
            setOnTouchListener( this );
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {

    }

    @Override
    public final void updateTime() {

        // Date fields update before time here, and after time in onDateChanged(). Both methods set
        // independent fields, so the order does not matter.
        updateMonthAndDay();
        updateTimeText();

        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onDateChanged() {

        // Called when the time format may have changed; updateTimeText() re-reads the 12/24-hour
        // setting.
        updateTimeText();
        updateMonthAndDay();

        if ( attached ) {
            invalidate();
        }
    }

    @Override
    public final void layoutWidget()  {

        // Assign the widget type
        widgetType = WidgetType.DIGITAL_CLOCK;
    }

    /**
     * onAttachedToWindow() is called by Android OS which reports that this View has been attached to a window
     */
    @Override
    public final void onAttachedToWindow () {
        super.onAttachedToWindow();

        // Check to see if this is a preview
        if (!preview) {

            attached = true;

            // The no-argument Handler binds to the current thread's looper, so the task runs on
            // the thread that attached the view.
            new Handler().postDelayed(

                new AppLoadTask(

                        DigitalClockWidget.this,8
                ),
                    350

            );
        }
    }

    /**
     * onDetachedFromWindow() is called when the view is detached from its window
     */
    @Override
    public final void onDetachedFromWindow() {
        // The cleared flag stops later updateTime(), onDateChanged() and updateTypeface() calls
        // from invalidating a detached view.
        super.onDetachedFromWindow();

        // Flag as detached
        attached = false;
    }

    /**
     * onDraw() is the main drawing function where all rendering should occur
     * @param canvas The canvas which paths will be drawn to
     */
    @Override
    public final void onDraw(Canvas canvas) {

        // Example for a 400×200 view: outerRect spans x 48–192 and y 16–174, and innerRect spans x
        // 40–360 and y 10–190.
        super.onDraw(canvas);

        viewRect.set(0.0F, 0.0F, this.getWidth(), this.getHeight());

        // Setup innerRect rect
        innerRect.left = viewRect.width() * 0.1f;
        innerRect.top = viewRect.height() * 0.05f;
        innerRect.right = innerRect.left + viewRect.width() * 0.8f;
        innerRect.bottom = innerRect.top + viewRect.height() * 0.9f;

        // Setup outerRect holder rect
        outerRect.left = viewRect.width() * 0.12f;
        outerRect.top = viewRect.height() * 0.08f;
        outerRect.right = outerRect.left + viewRect.width() * 0.36f;
        outerRect.bottom = outerRect.top + viewRect.height() * 0.79f;

        // Divide the outerRect into a 40x40 grid for design layout
        unitWidth = outerRect.width() / 40.0f;
        // The cast truncates unitHeight to whole pixels: 158/40 = 3.95 becomes 3, while unitWidth
        // keeps 3.6.
        unitHeight = (int) ( outerRect.height() / 40.0f );

        // Initialize the paint
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4.0f);

        // Initialize the Top digit time
        textPaint.setTextSize( ( unitWidth + unitHeight ) * 13.0f );
        textPaint.setStyle(Paint.Style.FILL );
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(digitalTypeface);

        String hexColor = "#" + colors[0];
        textPaint.setColor(Color.parseColor(hexColor));

        // create a path for the text to follow
        path.reset();
        // The hour is centred on a path that stops 10% short of outerRect's right edge (x 48 to
        // 177.6, centre 112.8). Its baseline is half a unit above outerRect's centre.
        path.moveTo(outerRect.left, outerRect.centerY() - unitHeight * 0.5f);
        path.lineTo(outerRect.right - outerRect.width() * 10.0f / 100.0f, outerRect.centerY() - unitHeight * 0.5f);

        canvas.drawTextOnPath(hour, path, 0.0f, 0.0f, textPaint);

        // Initialize the Bottom digit time
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The minutes are right-aligned to end 15% inside the right edge (x 170.4), on a baseline
        // 5 units above outerRect.bottom. In the example the size is (3.6 + 3) × 9.5 = 62.7 px.
        textPaint.setTextSize( ( unitWidth + unitHeight ) * 9.5f );

        hexColor = "#" + colors[1];
        textPaint.setColor(Color.parseColor(hexColor));

        // create a path for the text to follow
        path.reset();
        path.moveTo(outerRect.left, outerRect.bottom - unitHeight * 5.0f);
        path.lineTo(outerRect.right - outerRect.width() * 15.0f / 100.0f, outerRect.bottom - unitHeight * 5.0f);

        canvas.drawTextOnPath(minute, path, 0.0f, 0.0f, textPaint);

        // From here the grid follows innerRect: unitWidth = 320/40 = 8 and unitHeight = (int) 4.5
        // = 4 in the example.
        unitWidth = innerRect.width() / 40.0f;
        unitHeight = (int) ( innerRect.height() / 40.0f );

        // Welcome Text
        textPaint.setTextAlign(Paint.Align.LEFT);

        // hexColor now holds colors[2], and the welcome text's colour setting below reuses it.
        hexColor = "#" + colors[2];
        paint.setColor(Color.parseColor(hexColor));
        paint.setStyle(Paint.Style.STROKE);
        // (8 + 4) / 6 = 2 px stroke in the example.
        paint.setStrokeWidth( ( unitWidth + unitHeight ) / 6.0f );

        // Draw line
        canvas.drawLine( innerRect.left + unitWidth, innerRect.bottom - unitHeight * 3.0f, innerRect.centerX() - unitWidth, innerRect.bottom - unitHeight * 3.0f, paint );

        // With FILL, drawPath fills the open three-point path as a closed triangle. Its base sits
        // where the underline ends, one unit left of centre, and its tip is at centerX.
        paint.setStyle(Paint.Style.FILL);

        // Draw the bottom triangle
        path.reset();
        path.moveTo(innerRect.centerX() - unitWidth, innerRect.bottom - unitHeight * 4.0f);
        path.lineTo(innerRect.centerX(), innerRect.bottom - unitHeight * 3.0f);
        path.lineTo(innerRect.centerX() - unitWidth, innerRect.bottom - unitHeight * 2.0f);
        canvas.drawPath(path, paint);

        textPaint.setTextSize( ( unitWidth + unitHeight ) * 2.5f );
        textPaint.setColor(Color.parseColor(hexColor));
        textPaint.setTypeface(boldTypeface);

        // create a path for the text to follow
        path.reset();
        // "Welcome" starts 2 units right of centre at the rule's height. The vertical offset of
        // one third of the text size lowers its baseline below that height.
        path.moveTo(innerRect.centerX() + unitWidth * 2.0f, innerRect.bottom - unitHeight * 3.0f);
        path.lineTo(innerRect.right, innerRect.bottom - unitHeight * 3.0f);

        canvas.drawTextOnPath("Welcome", path, 0.0f, ( ( unitWidth + unitHeight ) * 2.5F ) / 3.0f, textPaint);

        // Week Day
        textPaint.setTextSize( ( unitWidth + unitHeight ) * 5.0f );
        textPaint.setTypeface(lightTypeface);
        // The shadow has a blur radius of half a unit, sits 10 px lower, and uses colors[2] at
        // alpha 0xBF. It stays on textPaint until the reset below.
        textPaint.setShadowLayer(unitWidth / 2.0f, 0.0f, 10.0f, Color.parseColor("#BF" + colors[2]));

        // create a path for the text to follow
        path.reset();
        path.moveTo(innerRect.centerX() + unitWidth, innerRect.centerY() - unitHeight * 4.0f);
        path.lineTo(innerRect.right, innerRect.centerY() - unitHeight * 4.0f);

        canvas.drawTextOnPath(weekdayName, path, 0.0f, 0.0f, textPaint);

        // Day Number
        dayText = dayNumber;
        // reset() clears the shadow, the alignment and the other settings. That is why
        // anti-aliasing is turned back on, and why the day number and month use the default LEFT
        // alignment.
        textPaint.reset();
        textPaint.setAntiAlias(true);

        hexColor = "#" + colors[2];
        textPaint.setColor(Color.parseColor(hexColor));
        textPaint.setTextSize( ( unitWidth + unitHeight ) * 3.5f );
        textPaint.setTypeface(digitalTypeface);

        // The bounds are measured at the day number's own size and typeface, before the month's
        // typeface replaces it.
        textPaint.getTextBounds(dayText, 0, dayText.length(), textBounds);

        // create a path for the text to follow
        path.reset();
        path.moveTo(innerRect.centerX() + unitWidth, innerRect.bottom - unitHeight * 10.0f);
        path.lineTo(innerRect.right, innerRect.bottom - unitHeight * 10.0f);

        canvas.drawTextOnPath(dayText, path, 0.0f, 0.0f, textPaint);

        // Month Name
        textPaint.setTextSize( ( unitWidth + unitHeight ) * 3.5f );
        textPaint.setTypeface(boldTypeface);

        // create a path for the text to follow
        path.reset();
        // The month starts after the day number: one unit right of centre, plus its measured
        // width, plus 2 units of spacing.
        path.moveTo(innerRect.centerX() + unitWidth + textBounds.width() + unitWidth * 2.0f, innerRect.bottom - unitHeight * 10.0f);
        path.lineTo(innerRect.right, innerRect.bottom - unitHeight * 10.0f);

        canvas.drawTextOnPath(monthName, path, 0.0f, 0.0f, textPaint);

        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // WidgetView's handler decides edit-mode touches, and its result is returned unchanged.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        }
        else {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:

                    float eventX = event.getX();
                    float eventY = event.getY();
                    if (LauncherHelper.isSmallMove(touchX, eventX, touchY, eventY,  false, false)) {

                        // outerRect lies inside innerRect, so it must be tested first. A tap on
                        // the digits opens alarms and the break leaves the switch before the
                        // innerRect test, which then only catches taps elsewhere in innerRect.
                        if ((touchX > outerRect.left && touchX < outerRect.right)
                                && (touchY > outerRect.top && touchY < outerRect.bottom)) {

                            LauncherHelper.openAlarms(clockContext);
                            break;
                        }

                        if ((touchX > innerRect.left && touchX < innerRect.right)
                                && (touchY > innerRect.top && touchY < innerRect.bottom)) {

                            LauncherHelper.addCalendarApps();
                            break;
                        }
                    }
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
        // receives it.
        return false;
    }

    @Override
    public final void updateTypeface(Typeface tf) {

        // Only digitalTypeface changes; the "Welcome" and month text keep boldTypeface.
        digitalTypeface = tf;

        if (attached) {
            invalidate();
        }
    }

    /**
     * Month, day and weekday each come from their own pattern string.
     */
    public final void updateMonthAndDay() {

        monthName = LauncherHelper.formatCurrentDate("MMM");
        dayNumber = LauncherHelper.formatCurrentDate("dd");
        weekdayName = LauncherHelper.formatCurrentDate("EEE");
    }

    public final void updateTimeText() {

        // The system 12/24-hour setting is read again on every call, so a change applies at the
        // next update.
        if (DateFormat.is24HourFormat(clockContext)) {
            hourFormat = "H";
        }
        else {
            hourFormat = "h";
        }

        hour = LauncherHelper.formatNow(hourFormat);
        minute = LauncherHelper.formatNow("mm");
    }

}
