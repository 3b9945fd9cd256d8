/*
 * Draws a three-line calendar phrase: "TODAY -", then "OF" with the month, then "IS" with the
 * weekday and the day of month plus suffix, each line sized from a fraction of the view. The date
 * strings live in fields. A preview instance gets fixed sample text in the constructor. A live
 * instance gets them from updateDate, which onDateChanged runs when notified and once 350 ms after
 * attach. The attached flag gates invalidate, so callbacks outside the attached window only change
 * fields. onDraw recomputes the three rectangles every frame, and onTouch reuses them as tap
 * targets.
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
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.Locale;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class DateWidget extends WidgetView implements WidgetListener {
    /**
     * Hex colour strings without the leading '#', which onDraw prepends before Color.parseColor;
     * index 1 paints the TODAY and month lines and index 0 the weekday line.
     */
    public final String[] colors;
    /**
     * Start empty so a live widget drawn before updateDate runs shows only "OF " and "IS  "
     * instead of failing on toUpperCase.
     */
    public String monthName = "", dayName = "", dayOrdinal = "";
    /**
     * Written by every onDraw from the current view size and read by onTouch as hit areas, so
     * their values are those of the last draw.
     */
    public final RectF dateRect, todayRect, monthRect;
    /**
     * Set only for non-preview instances between attach and detach; each callback below checks it
     * before requesting a redraw.
     */
    public boolean attached = false;
    /**
     * Position of the last ACTION_DOWN; ACTION_UP hit-tests with this position, not with where the
     * finger lifted.
     */
    public float touchDownX5, touchDownY5;
    /**
     * One paint serves all three lines, so properties set for an earlier line, such as the 0.05
     * letter spacing, carry over to later ones unless set again.
     */
    public final TextPaint textPaint11;
    public final Path textPath;
    public Typeface typeface;
    public final boolean preview;
    public String accentColor;

    /**
     * Preview instances get sample text and no touch listener, so they ignore taps; live instances
     * keep empty strings until updateDate runs.
     */
    public DateWidget(Context context, LauncherItem items, boolean isCompose, boolean isPreview) {
        super(context, items);
        preview = isPreview;
        accentColor = Launcher.lock.getAccentColor();
        textPaint11 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        colors = new String[]{"ca5f8a", "ffffff", "" + accentColor};
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp9.ttf");

        dateRect = new RectF();
        todayRect = new RectF();
        monthRect = new RectF();

        if (preview) {
            monthName = "NOVEMBER";
            dayName = "WEDNESDAY";
            dayOrdinal = "24TH";
        } else setOnTouchListener(this);
    }

    @Override
    public final void onThemeColorChanged(String color) {
        // The new value is stored and a redraw is requested only while attached.
        accentColor = color;
        if (attached) invalidate();
    }

    @Override
    public final void updateTypeface(Typeface tp) {
        // Takes effect on the next onDraw, which applies the typeface to the shared paint.
        typeface = tp;
        if (attached) invalidate();
    }

    @Override
    public final void onDateChanged() {
        // Runs even when detached or in preview, where it replaces the sample strings but no
        // redraw is requested.
        updateDate();
        if (attached) invalidate();
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.CALENDER;
    }

    @Override
    public final void onAttachedToWindow() {
        // The delayed refresh is posted on a Handler for the calling thread's looper and is not
        // cancelled on detach; if it fires afterwards it still updates the strings but skips
        // invalidate because attached is false.
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            new Handler().postDelayed(() -> onDateChanged(), 350);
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
        // The inherited bounds rectangle is reset to the view size on every draw so the layout
        // follows size changes.
        final RectF widgetView = this.bounds;
        widgetView.set(0,0, getWidth(), getHeight());

        // For a 400×200 view, dateRect spans x 44 to 368 and y 150 to 200, so its bottom equals
        // the view height (0.75 + 0.25); monthRect spans y 94 to 144 and todayRect y 30 to 80.
        dateRect.left = widgetView.width() * 11f / 100f;
        dateRect.top = widgetView.height() * 3f / 4f;
        dateRect.right = widgetView.width() * 81f / 100f + dateRect.left;
        dateRect.bottom = widgetView.height() * 25f / 100f + dateRect.top;

        monthRect.left = widgetView.width() * 11f / 100f;
        monthRect.top = widgetView.height() * 47f / 100f;
        monthRect.right = widgetView.width() * 57f / 100f + monthRect.left;
        monthRect.bottom = widgetView.height() * 25f / 100f + monthRect.top;

        todayRect.left = widgetView.width() * 11f / 100f;
        todayRect.top = widgetView.height() * 15f / 100f;
        todayRect.right = widgetView.width() * 33f / 100f + todayRect.left;
        todayRect.bottom = widgetView.height() * 25f / 100f + todayRect.top;

        final TextPaint textPaint = textPaint11;
        textPaint.setColor(Color.parseColor("#"+colors[1]));
        textPaint.setStyle(Paint.Style.FILL);
        // Text size is 115% of the rectangle height, e.g. 57.5 px for a 50 px tall rectangle; the
        // path runs along the rectangle bottom with zero vertical offset, so that edge is the
        // baseline.
        float titleWithSizeBox = todayRect.height() * 115f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(typeface);
        textPaint.setLetterSpacing(0.05f);
        textPath.reset();
        textPath.moveTo(todayRect.left, todayRect.bottom);
        textPath.lineTo(todayRect.right, todayRect.bottom);
        canvas.drawTextOnPath("TODAY  -", textPath, 0, 0, textPaint);

        titleWithSizeBox = monthRect.height() * 115f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPath.reset();
        textPath.moveTo(monthRect.left, monthRect.bottom);
        textPath.lineTo(monthRect.right, monthRect.bottom);
        canvas.drawTextOnPath(  "OF " + monthName.toUpperCase(Locale.ROOT), textPath, 0, 0, textPaint);

        // Only the colour and size change for the weekday line; typeface, alignment and letter
        // spacing carry over from the lines above.
        textPaint.setColor(Color.parseColor("#"+colors[0]));
        titleWithSizeBox = dateRect.height() * 115f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPath.reset();
        textPath.moveTo(dateRect.left, dateRect.bottom);
        textPath.lineTo(dateRect.right, dateRect.bottom);
        canvas.drawTextOnPath(  "IS " + dayName.toUpperCase(Locale.ROOT) + " " + dayOrdinal.toUpperCase(Locale.ROOT), textPath, 0, 0, textPaint);
        // The handle is drawn last so it sits over the text.
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode handling goes to WidgetView; otherwise this listener returns false on every
        // path.
        if (Launcher.lock.getWorkspace().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX5 = event.getX();
                touchDownY5 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // A tap counts only when isSmallMove accepts the down-to-up distance, and the down
                // point must be strictly inside the rectangle, so a press exactly on an edge opens
                // nothing.
                if (LauncherHelper.isSmallMove(touchDownX5, x, touchDownY5, y, false, false)) {
                    float tx = touchDownX5;
                    if (tx > dateRect.left && tx < dateRect.right) {
                        float ty =touchDownY5;
                        if (ty > dateRect.top && ty < dateRect.bottom) {
                            LauncherHelper.addCalendarApps();
                            return false;
                        }
                    }
                }
                // The month line triggers the same calendar action as the weekday line; the TODAY
                // line is not a tap target.
                if (LauncherHelper.isSmallMove(touchDownX5, x, touchDownY5, y, false, false)) {
                    float tx = touchDownX5;
                    if (tx > monthRect.left && tx < monthRect.right) {
                        float ty =touchDownY5;
                        if (ty > monthRect.top && ty < monthRect.bottom) {
                            LauncherHelper.addCalendarApps();
                            return false;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * The switch below matches unpadded strings such as "1", so it depends on the "d" pattern
     * producing the day without a leading zero; names are uppercased only at draw time.
     */
    public final void updateDate() {
        monthName = LauncherHelper.formatCurrentDate("MMMM");
        dayName = LauncherHelper.formatCurrentDate("EEEE");
        dayOrdinal = LauncherHelper.formatCurrentDate("d");

        // Append the English ordinal suffix to the day of month
        switch (dayOrdinal) {
            case "1":
            case "21":
            case "31":
                dayOrdinal += "ST";
                break;
            case "2":
            case "22":
                dayOrdinal += "ND";
                break;
            case "3":
            case "23":
                dayOrdinal += "RD";
                break;
            // 11, 12 and 13 are not listed, so they land here and become "11TH", "12TH" and
            // "13TH", as do 4 to 20 and 24 to 30.
            default:
                dayOrdinal += "TH";
                break;
        }
    }
}
