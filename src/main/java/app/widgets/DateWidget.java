/*
 * Draws a date strip: a "Date" title above a row of five two-digit day numbers centred on today,
 * with a circle around today's number. A live widget posts a delayed load task on attach and
 * refreshes through onDateChanged(), which rebuilds all five strings via updateDays() and repaints
 * only while attached. Preview widgets show fixed numbers and never refresh. Layout comes from the
 * inner box: horizontal spacing from its width, the row height and circle size from its height. A
 * short tap inside the box, outside edit mode, calls LauncherHelper.addCalendarApps().
 */
package app.widgets;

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

import app.brightness.ActionClickListener;
import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.WidgetListener;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateWidget extends WidgetView implements WidgetListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean attached = false;
    public final RectF bounds;
    public final Paint circlePaint;
    /**
     * The five day fields hold two-digit day-of-month strings, from two days back to two days
     * ahead; on a live widget they stay empty until the first onDateChanged().
     */
    public String dayMinus2 = "";
    public String dayMinus1 = "";
    public String dayPlus2 = "";
    public String dayToday = "";
    public final boolean preview;
    public String dayPlus1 = "";
    public final Path textPath;
    public final Typeface typeface;
    public final TextPaint textPaint;
    public float touchDownX;
    public float touchDownY;

    public DateWidget(Context context, LauncherItem launcherItem, boolean dontLoadData, boolean isPreview) {
        super(context, launcherItem);

        this.preview = isPreview;
        this.context = context;
        this.bounds = new RectF();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);

        // Preview uses fixed consecutive day numbers. Live widgets start empty and are filled by
        // onDateChanged() after attach.
        if (isPreview) {
            this.dayMinus2 = "20";
            this.dayMinus1 = "21";
            this.dayToday = "22";
            this.dayPlus1 = "23";
            this.dayPlus2 = "24";
        } else {
            setOnClickListener(new ActionClickListener(6));
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.CALENDER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.preview) {
            this.attached = true;
            new Handler().postDelayed(new AppLoadTask(this, 4), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDateChanged() {
        updateDays();
        if (this.attached) {
            invalidate();
        }
    }

    /**
     * Today comes from LauncherHelper.formatCurrentDate("dd"), while the four neighbours come from
     * formatDayOffset with a fresh Calendar for each.
     */
    public final void updateDays() {
        this.dayMinus2 = formatDayOffset(-2);
        this.dayMinus1 = formatDayOffset(-1);
        this.dayToday = LauncherHelper.formatCurrentDate("dd");
        this.dayPlus1 = formatDayOffset(1);
        this.dayPlus2 = formatDayOffset(2);
    }

    // Two-digit day of month, the given number of days away from today.
    public static String formatDayOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so on March 1 an offset of -1 gives
        // the last day of February, "28" or "29".
        calendar.add(Calendar.DATE, days);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, and "dd" pads single
        // days, e.g. "05".
        return new SimpleDateFormat("dd", Locale.ENGLISH).format(calendar.getTime());
    }

    // Draws the text centered horizontally and vertically on the given point.
    public static void drawCenteredText(float f, float f2, Canvas canvas, TextPaint textPaint, String str) {
        // The text is shifted left by half its measured width because the paint is left-aligned,
        // and the baseline is moved down by half of (ascent + descent); with an ascent of -20 and
        // a descent of 5 the baseline lands 7.5 px below the point, then truncates to an int
        // pixel.
        canvas.drawText(str, f - textPaint.measureText(str) / 2.0f, (float) ((int) (f2 - ((textPaint.ascent() + textPaint.descent()) / 2.0f))), textPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float horizontalMargin = this.viewBounds.width() * 0.025f;
        float verticalMargin = this.viewBounds.height() * 0.025f;
        this.bounds.left = horizontalMargin;
        this.bounds.top = verticalMargin;
        this.bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.95f, horizontalMargin);
        this.bounds.bottom = MathUtils.offsetByHeight(this.viewBounds, 0.95f, verticalMargin);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize((this.bounds.width() / 40.0f) * 3.0f);
        this.textPath.reset();
        this.textPath.moveTo(this.bounds.left + ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.centerY());
        this.textPath.lineTo(this.bounds.right - ((this.bounds.width() / 40.0f) * 2.0f), this.bounds.centerY());
        // The negative offset puts the title 4 units (bounds.width() / 40 each) above the centre
        // line.
        canvas.drawTextOnPath("Date", this.textPath, 0.0f, -((this.bounds.width() / 40.0f) * 4.0f), this.textPaint);
        // Day numbers use 2.5 units; a 400 px wide box gives 25 px text.
        this.textPaint.setTextSize((this.bounds.width() / 40.0f) * 2.5f);
        // Columns sit 8 units apart around centerX, e.g. 80 px with a 400 px box, while the row
        // height is 15 height-units above the bottom, where a height-unit is bounds.height() / 40;
        // a 200 px tall box puts the row 75 px above its bottom.
        drawCenteredText(this.bounds.centerX() - ((this.bounds.width() / 40.0f) * 16.0f), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), canvas, this.textPaint, this.dayMinus2);
        drawCenteredText(this.bounds.centerX() - ((this.bounds.width() / 40.0f) * 8.0f), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), canvas, this.textPaint, this.dayMinus1);
        drawCenteredText(this.bounds.centerX(), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), canvas, this.textPaint, this.dayToday);
        drawCenteredText(this.bounds.centerX() + ((this.bounds.width() / 40.0f) * 8.0f), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), canvas, this.textPaint, this.dayPlus1);
        drawCenteredText(this.bounds.centerX() + ((this.bounds.width() / 40.0f) * 16.0f), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), canvas, this.textPaint, this.dayPlus2);
        this.circlePaint.setColor(Color.WHITE);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setStrokeWidth(4.0f);
        // The circle shares the centre of today's number and has a radius of 9 height-units, 45 px
        // for a 200 px tall box, and a fixed 4 px stroke that does not scale.
        canvas.drawCircle(this.bounds.centerX(), this.bounds.bottom - ((this.bounds.height() / 40.0f) * 15.0f), (this.bounds.height() / 40.0f) * 9.0f, this.circlePaint);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode touches go to the base class so the widget can be moved without triggering
        // the action.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // 0 is ACTION_DOWN, which records the press point; 1 is ACTION_UP, which may trigger the
        // action.
        if (action == 0) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == 1 && LauncherHelper.isSmallMove(this.touchDownX, motionEvent.getX(), this.touchDownY, motionEvent.getY(), false, false) && this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
            LauncherHelper.addCalendarApps();
        }
        // False is returned for every non-edit event, so the event is never reported as consumed
        // here.
        return false;
    }

    /**
     * Typeface and theme changes are ignored; the bundled bold font and white paint are always
     * used.
     */
    @Override
    public final void updateTypeface(Typeface typeface2) {
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }
}
