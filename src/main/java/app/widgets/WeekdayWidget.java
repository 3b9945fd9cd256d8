/*
 * Draws the full weekday name running vertically up a narrow centre column, with a thin white line
 * continuing the column above the text. A live widget posts a delayed load task on attach and
 * refreshes through onDateChanged(), which stores the new name and repaints only while attached.
 * Preview widgets show "Monday" and never refresh. A short tap inside the column, outside edit
 * mode, calls LauncherHelper.addCalendarApps().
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

public final class WeekdayWidget extends WidgetView implements WidgetListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean attached = false;
    public final RectF bounds;
    public final boolean preview;
    /**
     * Full weekday name; empty on a live widget until the first onDateChanged(), in which case
     * only the line is drawn.
     */
    public String weekdayText = "";
    public final Typeface typeface;
    public final TextPaint textPaint;
    public float touchDownX;
    public float touchDownY;
    public final Path textPath;
    public final Paint strokePaint;

    public WeekdayWidget(Context context, LauncherItem launcherItem, boolean dontLoadData, boolean isPreview) {
        super(context, launcherItem);

        this.preview = isPreview;
        this.context = context;
        this.viewBounds.height();
        this.textPadding = this.viewBounds.width() / 40.0f;
        this.bounds = new RectF();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);

        if (isPreview) {
            this.weekdayText = "Monday";
        } else {
            setOnClickListener(new ActionClickListener(7));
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
            new Handler().postDelayed(new AppLoadTask(this, 5), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDateChanged() {
        // "EEEE" yields the full weekday name, such as "Monday", rather than an abbreviation.
        this.weekdayText = LauncherHelper.formatCurrentDate("EEEE");
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // The box is a column starting at 30% of the view width, so most of the width on both
        // sides stays empty and untouchable.
        float left = this.viewBounds.width() * 0.3f;
        float top = this.viewBounds.height() * 0.025f;
        this.bounds.left = left;
        this.bounds.top = top;
        this.bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.4f, left);
        this.bounds.bottom = MathUtils.offsetByHeight(this.viewBounds, 0.95f, top);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // Because the text runs vertically, the size is 70% of the column width so the glyphs fit
        // across it.
        this.textPaint.setTextSize((this.bounds.width() * 7.0f) / 10.0f);
        this.textPath.reset();
        // Vertical path running upwards, so the weekday reads bottom to top.
        this.textPath.moveTo(this.bounds.centerX(), this.bounds.bottom - (this.bounds.height() / 40.0f));
        this.textPath.lineTo(this.bounds.centerX(), this.bounds.centerY());
        // The small offset of half a height-unit, where a height-unit is bounds.height() / 40,
        // shifts the glyphs slightly off the centre axis.
        canvas.drawTextOnPath(this.weekdayText, this.textPath, 0.0f, (this.bounds.height() / 40.0f) / 2.0f, this.textPaint);
        // The measured width is the length the name occupies along the vertical path, which is
        // what positions the line below.
        float measureText = this.textPaint.measureText(this.weekdayText);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(3.0f);
        this.strokePaint.setColor(Color.WHITE);
        // The line starts 2 height-units above the bottom minus the text length, one unit beyond
        // the text's end, and runs toward the top; with a 400 px tall column and 300 px of text it
        // starts 320 px above the bottom.
        canvas.drawLine(this.bounds.centerX(), (this.bounds.bottom - ((this.bounds.height() / 40.0f) * 2.0f)) - measureText, this.bounds.centerX(), com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(this.bounds, 40.0f, this.bounds.top), this.strokePaint);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch so the widget can be moved.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        if (action == 0) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == 1 && LauncherHelper.isSmallMove(this.touchDownX, motionEvent.getX(), this.touchDownY, motionEvent.getY(), false, false) && this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
            LauncherHelper.addCalendarApps();
        }
        return false;
    }

    /**
     * Typeface and theme updates are ignored; the widget always uses its own font and white paint.
     */
    @Override
    public final void updateTypeface(Typeface typeface2) {
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }
}
