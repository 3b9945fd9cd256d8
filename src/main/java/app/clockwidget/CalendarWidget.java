/*
 * Draws a launcher widget that shows the current weekday name inside a rounded white outline, and
 * opens calendar apps when it is tapped. onDateChanged refreshes the weekday text and redraws only
 * while the widget is attached to a window. Attaching a non-preview widget posts a DeferredTask to
 * run 350 ms later. onDraw recomputes the layout rectangle and sizes from the current view size on
 * every frame. onTouch tests taps against the rectangle from the last draw.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.DeferredTask;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherItem;
import app.launcher.LauncherHelper;

import app.widget7.WidgetType;
import app.widget7.WidgetView;

import widgets.WidgetListener;

import com.google.android.gms.internal.ads.DrawSteps;

import mathutil.MathUtils;

public final class CalendarWidget extends WidgetView implements WidgetListener {

    public final RectF bounds;

    /**
     * One tenth of the drawn rectangle's height, recomputed in each onDraw; it sets the text size
     * (3 units), the corner radius (2 units) and how far the text line is inset.
     */
    public float unit;

    public final Typeface typeface;

    public final Path textPath;

    public final Paint strokePaint;

    public final TextPaint textPaint;

    /**
     * When true the widget shows fixed text, never registers as its own touch listener, and skips
     * the attach-time task.
     */
    public final boolean preview;

    /**
     * Where the last ACTION_DOWN landed, so ACTION_UP can judge a tap by where it began rather
     * than where it ended.
     */
    public float downX;

    public float downY;

    public CornerPathEffect cornerEffect;

    public String dayText = "";

    /**
     * True only between attach and detach of a non-preview widget; onDateChanged checks it so a
     * widget that is not in a window is never invalidated.
     */
    public boolean attached = false;

    public CalendarWidget(Context context, LauncherItem item, boolean spanned, boolean preview) {
        super(context, item);
        this.context = context;
        this.preview = preview;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp9.ttf");
        this.textPath = new Path();
        this.bounds = new RectF();
        // Preview widgets show a fixed sample name; live ones start empty until onDateChanged
        // fills the text.
        if (preview) this.dayText = "Friday";
        else {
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
    public void onDateChanged() {
        // The pattern "EEEE" yields the full weekday name, such as "Wednesday".
        this.dayText = LauncherHelper.formatCurrentDate("EEEE");
        if (attached) this.invalidate();
    }

    @Override
    public void layoutWidget() {
        this.widgetType = WidgetType.CALENDER;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets stop here, so attached stays false and the deferred task is never
        // posted.
        if (preview) return;
        attached = true;
        new Handler().postDelayed(new DeferredTask(this, 21), 350);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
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
        bounds.bottom = MathUtils.bottomEdge(screen, 0.80f, bounds.top);
        final Paint strokePaint = this.strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(4.0f);
        // Padding and unit come from the rectangle's size. For example, a rectangle 392 wide and
        // 140 tall gives padding 9.8, unit 14, 42 px text and a 28 px corner radius.
        this.textPadding = bounds.width() / 40.0f;
        this.unit = bounds.height() / 10.0f;
        this.cornerEffect = new CornerPathEffect(unit * 2.0f);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(textPadding / 4.0f);

        strokePaint.setColor(Color.WHITE);
        strokePaint.setPathEffect(cornerEffect);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(textPadding / 4.0f);
        float boundUnit = this.textPadding;
        // The outline is inset by one padding on every side so the stroke stays inside the
        // rectangle.
        canvas.drawRect(bounds.left + boundUnit, bounds.top + boundUnit, bounds.right - boundUnit, bounds.bottom - boundUnit, strokePaint);

        final TextPaint textPaint = this.textPaint;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(unit * 3.0f);
        textPaint.setTypeface(this.typeface);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Names of seven or more letters get 0.5 em spacing and shorter ones 0.4 em. For example,
        // "Friday" (6 letters) gets 0.4 and "Thursday" (8 letters) gets 0.5.
        if (dayText.length() >= 7) textPaint.setLetterSpacing(0.5f);
        else textPaint.setLetterSpacing(0.4f);
        Path textPath = this.textPath;
        textPath.reset();
        float startX = bounds.left + unit;
        float endX = bounds.right - unit;
        // The text follows a horizontal line one unit below the vertical centre, inset one unit
        // from each side; with centre alignment the name is centred along that line.
        float textOffset = bounds.centerY() + unit;
        textPath.moveTo(startX, textOffset);
        textPath.lineTo(endX, textOffset);
        canvas.drawTextOnPath(dayText, textPath, 0, 0, textPaint);

        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        drawHandle(canvas);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(3.0f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In edit mode the superclass handles the touch, so taps do not open apps while the widget
        // is being arranged.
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
                if (!LauncherHelper.isSmallMove(downX, x, downY, y, false, false))
                    break;
                // The check uses strict inequalities, so a press exactly on the rectangle's edge
                // does not count as a hit.
                if (downX > bounds.left && downX < bounds.right && downY > bounds.top && downY < bounds.bottom) {
                    LauncherHelper.addCalendarApps();
                }
                break;
        }
        // Returning false leaves the event unconsumed for other handlers.
        return false;
    }
}
