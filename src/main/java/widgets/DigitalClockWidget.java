/*
 * Draws the current time as one line of text above a small rounded bar and opens alarms when the
 * time area is tapped. The time strings live in fields. Preview instances get fixed sample text,
 * while live ones get them from updateTimeText, which updateTime runs on each ClockListener
 * notification and once 350 ms after attach. The attached flag gates invalidate, so updates
 * outside the attached window only change fields. onDraw recomputes timeRect each frame, and
 * onTouch uses it as its only tap target.
 */
package widgets;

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

import java.util.Calendar;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class DigitalClockWidget extends WidgetView implements ClockListener {
    /**
     * Hex strings without '#': index 0 colours the time text and index 1 the bar.
     */
    public final String[] colors;
    public final Paint boxPaint;
    public final RectF timeRect;
    public boolean attached = false;
    /**
     * Position of the last ACTION_DOWN, used on ACTION_UP for both the move check and the hit
     * test.
     */
    public float touchDownX6, touchDownY5;
    public final Context context5;
    public final TextPaint textPaint12;
    /**
     * Loaded once from assets in the constructor and never replaced, so updateTypeface leaves the
     * drawing unchanged.
     */
    public final Typeface typeface;
    public final boolean preview;
    /**
     * timeText and amPmText are drawn joined as one string.
     */
    public String timeText = "";
    public String amPmText = "";
    public final Path textPath;
    public String accentColor;

    public DigitalClockWidget(Context context, LauncherItem items, boolean isCompose, boolean isPreview) {
        super(context, items);
        preview = isPreview;
        // Kept for the 24-hour check in updateTimeText and for opening alarms on tap.
        context5 = context;
        textPaint12 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        timeRect = new RectF();
        accentColor = Launcher.lock.getAccentColor();
        colors = new String[]{"ffffff", "ca5f8a", "" + accentColor};
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp4.ttf");

        if (preview) {
            timeText = "09.36";
            amPmText = "am";
        } else setOnTouchListener(this);
    }

    @Override
    public final void onThemeColorChanged(String color) {
        accentColor = color;
        if (attached) invalidate();
    }

    @Override
    public final void updateTypeface(Typeface tp) {
    }

    @Override
    public final void updateTime() {
        // Refreshes the strings even when detached; the redraw is requested only while attached.
        updateTimeText();
        if (attached) invalidate();
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.DIGITAL_CLOCK;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            // Same deferred first refresh as the other widgets; if it fires after detach, only the
            // fields change.
            attached = true;
            new Handler().postDelayed(() -> updateTime(), 350);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final RectF widgetView = this.bounds;
        widgetView.set(0,0, getWidth(), getHeight());

        // For a 400×200 view, timeRect spans x 60 to 340 and y 10 to 90.
        timeRect.left = widgetView.width() * 15f / 100f;
        timeRect.top = widgetView.height() * 5f / 100f;
        timeRect.right =  widgetView.width() * 70f / 100f + timeRect.left;
        timeRect.bottom =  widgetView.height() * 40f / 100f + timeRect.top;

        Paint boxPt = boxPaint;
        boxPt.setColor(Color.parseColor("#"+colors[1]));
        boxPt.setStyle(Paint.Style.FILL);
        // The bar spans 15% to 60% of the width over the bottom 8% of the height with a corner
        // radius of 5% of the height; for 400×200 that is x 60 to 240, y 184 to 200, radius 10.
        canvas.drawRoundRect(     widgetView.width() * 15f / 100f, widgetView.bottom - widgetView.height() * 8f / 100f,
                 widgetView.width() * 60f / 100f,
                 widgetView.bottom,
                 widgetView.height() * 5f / 100f,
                 widgetView.height() * 5f / 100f, boxPt);

        final TextPaint textPaint = textPaint12;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#"+colors[0]));
        textPaint.setTypeface(typeface);
        // Size is 99% of timeRect height; the path runs through the vertical centre and the
        // baseline drops by 34% of the height, e.g. centre 50 plus 27.2 gives a baseline at 77.2
        // for an 80 px tall rectangle.
        float titleWithSizeBox = timeRect.height() * 99f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPath.reset();
        textPath.moveTo(timeRect.left, timeRect.centerY());
        textPath.lineTo(timeRect.right, timeRect.centerY());
        canvas.drawTextOnPath(  timeText + amPmText, textPath, 0, timeRect.height() * 34f / 100f, textPaint);

        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode handling goes to WidgetView; otherwise every path returns false.
        if (Launcher.lock.getWorkspace().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX6 = event.getX();
                touchDownY5 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // The down point must be strictly inside timeRect and the move small; the bar
                // below the text is not a tap target.
                if (LauncherHelper.isSmallMove(touchDownX6, x, touchDownY5, y, false, false)) {
                    float tx = touchDownX6;
                    if (tx > timeRect.left && tx < timeRect.right) {
                        float ty =touchDownY5;
                        if (ty > timeRect.top && ty < timeRect.bottom) {
                            LauncherHelper.openAlarms(context5);
                            return false;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * The system 24-hour setting picks the hour pattern: in 24-hour mode the suffix is cleared and
     * "HH" is used, otherwise the formatNow("aa") text is lowercased and "hh" is used. The time
     * pattern ends with a space, so if formatNow gives "09.36 " and "AM", the drawn text is "09.36
     * am".
     */
    public final void updateTimeText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String AmPmPattern;
        if (DateFormat.is24HourFormat(context5)) {
            amPmText = "";
            AmPmPattern = "HH";
        } else {
            amPmText = LauncherHelper.formatNow("aa").toLowerCase();
            AmPmPattern = "hh";
        }
        timeText = LauncherHelper.formatNow(AmPmPattern + ".mm ");
    }
}
