/*
 * Draws the current month's abbreviation followed by a period in large white text across the card.
 * A live widget posts a delayed load task on attach and refreshes through onDateChanged(), which
 * reformats the month and repaints only while attached. Preview widgets show "Jan" and never
 * refresh. A short tap inside the inner box, outside edit mode, calls
 * LauncherHelper.addCalendarApps().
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

public final class MonthWidget extends WidgetView implements WidgetListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean attached = false;
    public final RectF bounds;
    /**
     * Month abbreviation without the trailing period, which onDraw appends; it stays empty on a
     * live widget until the first onDateChanged(), so the card then shows only ".".
     */
    public String monthText = "";
    public final boolean preview;
    public final Typeface typeface;
    public final Paint strokePaint;
    public float touchDownX;
    public float touchDownY;
    public final Path textPath;
    public final TextPaint textPaint;

    public MonthWidget(Context context, LauncherItem launcherItem, boolean dontLoadData, boolean isPreview) {
        super(context, launcherItem);

        this.preview = isPreview;
        this.context = context;
        this.bounds = new RectF();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);

        // Preview shows a fixed month name and has no click listener. Otherwise the text stays
        // empty until the first onDateChanged().
        if (isPreview) {
            this.monthText = "Jan";
        } else {
            setOnClickListener(new ActionClickListener(5));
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
            new Handler().postDelayed(new AppLoadTask(this, 3), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDateChanged() {
        // The "MMM" pattern gives an abbreviated month name such as "Jan"; the value is only
        // stored here and drawn on the next onDraw.
        this.monthText = LauncherHelper.formatCurrentDate("MMM");
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        float left = this.viewBounds.width() * 0.025f;
        float top = this.viewBounds.height() * 0.025f;
        this.bounds.left = left;
        this.bounds.top = top;
        this.bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.95f, left);
        this.bounds.bottom = MathUtils.offsetByHeight(this.viewBounds, 0.95f, top);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // The text size is 80% of the box height, so the glyph size follows the card's height
        // rather than its width.
        this.textPaint.setTextSize((this.bounds.height() * 8.0f) / 10.0f);
        this.textPath.reset();
        // The path's y is 0.8 times the absolute centerY, not an offset from the top; with a box
        // from y 5 to 195, centerY is 100 and the path runs at y 80.
        this.textPath.moveTo(this.bounds.left + (this.bounds.width() / 20.0f), this.bounds.centerY() * 8.0f / 10.0f);
        // The path starts a twentieth of the width in from the left and ends a fortieth in from
        // the right, so the text starts further in than it ends.
        this.textPath.lineTo(this.bounds.right - (this.bounds.width() / 40.0f), this.bounds.centerY() * 8.0f / 10.0f);
        StringBuilder sb = new StringBuilder();
        sb.append(this.monthText);
        sb.append(".");
        // The offset of 10 height-units, a quarter of the box height, moves the baseline below the
        // path; in the 5 to 195 example it is 47.5 px, giving a baseline near y 127.5.
        canvas.drawTextOnPath(sb.toString(), this.textPath, 0.0f, (this.bounds.height() / 40.0f) * 10.0f, this.textPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(4.0f);
        this.strokePaint.setColor(Color.RED);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class receives the touch so the card can be rearranged.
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
     * Both hooks leave the look fixed: bundled bold font and white text.
     */
    @Override
    public final void updateTypeface(Typeface typeface2) {
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }
}
