/*
 * Shows a single line of weather text between two filled dots and calls LauncherHelper.showWeather
 * when the text area is tapped. When attached outside preview mode, it schedules a delayed
 * runnable. On each onTick it pulls the text from the shared preferences and redraws, with
 * isUpdating gating that redraw between attach and detach. In preview mode the text is fixed and
 * no touch listener is set. The text area computed in onDraw stays in a field, and onTouch reuses
 * it for the hit test.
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
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import widgets.WeatherListener;

import util.MathUtils;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {

    /**
     * True only between attach and detach outside preview. onTick skips invalidate while it is
     * false, though it still reads the text.
     */
    public boolean isUpdating = false;

    public final RectF textBounds;
    public final Typeface textTypeface;
    public final TextPaint textPaint;
    public final Paint circlePaint;
    public final Path textPath;

    public final LauncherPrefs weatherSource;
    /**
     * The first entry colors the text; the second colors the two dots.
     */
    public final String[] colors = {"#FFFFFF", "#facd11"};

    public final boolean isPreview;
    /**
     * Empty until the first tick, so a live widget draws no text at first.
     */
    public String temperatureText = "";

    public float touchDownX;
    public float touchDownY;

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.WEATHER;
    }

    public WeatherWidget(Context ctx, LauncherItem li, boolean vertical, boolean isPreview) {
        super(ctx, li);
        this.context = ctx;
        this.isPreview = isPreview;
        this.textBounds = new RectF();
        Typeface baseTypeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/tp6.ttf");
        // Bold, applied on top of the asset font.
        this.textTypeface = Typeface.create(baseTypeface, Typeface.BOLD);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        // Source of the weather text, obtained from the app-wide AppContext instance.
        this.weatherSource = AppContext.getInstance().prefs;
        if (isPreview) {
            this.temperatureText = "New York";
        } else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isPreview) {
            this.isUpdating = true;
            // The runnable is given this widget and the code 1 and posted to run after 350 ms.
            new Handler().postDelayed(new WidgetRunnable(this, 1), 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.isUpdating = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        this.viewBounds.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // The text area starts at 15% of the width and 2.5% of the height. Right and bottom come
        // from helpers given a fraction and the left or top edge.
        this.textBounds.left = this.viewBounds.width() * 0.15f;
        this.textBounds.top = this.viewBounds.height() * 0.025f;
        this.textBounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.viewBounds, 0.7f, this.textBounds.left);
        this.textBounds.bottom = MathUtils.addScaledHeight(this.viewBounds, 0.6f, this.textBounds.top);
        this.textPaint.setColor(Color.parseColor(this.colors[0]));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(this.textTypeface);
        // Sizes use steps of one thirtieth of the area. For a 300 by 90 area the step sum is 10 +
        // 3 = 13, giving 22.75 px text, a baseline about 7.6 px below centre and dots of radius
        // about 8.7 px.
        this.textPaint.setTextSize(((this.textBounds.width() / 30.0f) + (this.textBounds.height() / 30.0f)) * 1.75f);
        this.textPath.reset();
        this.textPath.moveTo(this.textBounds.left, this.textBounds.centerY());
        this.textPath.lineTo(this.textBounds.right, this.textBounds.centerY());
        c.drawTextOnPath(this.temperatureText, this.textPath, 0.0f, (((this.textBounds.width() / 30.0f) + (this.textBounds.height() / 30.0f)) * 1.75f) / 3.0f, this.textPaint);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setColor(Color.parseColor(this.colors[1]));
        // The dots sit one width step in from each end of the text area on its centre line, and
        // the centred text lies between them.
        c.drawCircle(this.textBounds.left + (this.textBounds.width() / 30.0f), this.textBounds.centerY(), ((this.textBounds.width() / 30.0f) + (this.textBounds.height() / 30.0f)) / 1.5f, this.circlePaint);
        c.drawCircle(this.textBounds.right - (this.textBounds.width() / 30.0f), this.textBounds.centerY(), ((this.textBounds.width() / 30.0f) + (this.textBounds.height() / 30.0f)) / 1.5f, this.circlePaint);
        drawHandle(c);
    }

    @Override
    public final void onTick() {
        // Text is read on every tick; only the redraw depends on isUpdating.
        this.temperatureText = this.weatherSource.getTempCity();
        if (this.isUpdating) {
            invalidate();
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {

    }

    @Override
    public final void updateTypeface(Typeface t) {

    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // As in the search box, taps outside edit mode are handled here and the event is not
        // consumed. In edit mode the base widget handles it.
        if (!Launcher.instance.getWorkspace().getInEditMode()) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = e.getX();
                    this.touchDownY = e.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    float upX = e.getX();
                    float upY = e.getY();
                    // A tap counts only if it started inside the text area
                    if (LauncherHelper.isSmallMove(this.touchDownX, upX, this.touchDownY, upY, false, false) && this.touchDownX > this.textBounds.left && this.touchDownX < this.textBounds.right && this.touchDownY > this.textBounds.top && this.touchDownY < this.textBounds.bottom) {
                        LauncherHelper.showWeather();
                    }
                    break;
            }
            return false;
        }
        return super.onTouch(v, e);
    }
}
