/*
 * Shows a weather card with a "Today" heading and two sentences built from the current condition
 * and temperature, which are read from the shared LauncherPrefs. A compact instance is filled with
 * fixed sample values and gets no click listener. A full instance gets an ActionClickListener and,
 * once attached, sets updatePending and schedules an AppLoadTask after 350 ms. Each onTick reloads
 * the fields through refreshWeather but redraws only while updatePending is set, which runs from
 * attaching a full instance until detaching it. Outside edit mode, a small-movement tap inside the
 * content area opens the weather view.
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

import widgets.WeatherListener;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.launcher.AppContext;
import app.brightness.ActionClickListener;
import app.graphics.AppLoadTask;
import util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {
    public final Typeface typeface;
    public String feelsLikeText, condition;
    public final TextPaint textPaint22;
    public int temperature;
    public String unit;
    public static final int DEFAULT_VALUE = 0;
    public float touchX, touchY;
    public final RectF contentRect;
    public final boolean compact;
    /**
     * Only a full instance sets this, on attach; detach clears it, so ticks stop causing redraws.
     */
    public boolean updatePending;
    public final Path textPath;
    public final LauncherPrefs weatherData;

    public WeatherWidget(final Context context, final LauncherItem iconItem, final boolean flag, final boolean compact) {
        super(context, iconItem);
        this.unit = "";
        this.feelsLikeText = "";
        this.condition = "";
        this.updatePending = false;
        this.context = context;
        this.compact = compact;
        new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint22 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.weatherData = AppContext.getInstance().prefs;
        this.contentRect = new RectF();
        // The asset font is loaded once per widget and used for all lines, with bold style
        // requested on top of it.
        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);
        // With compact set, the sample values give the text "7°C" and "clear".
        if (compact) {
            this.unit = "C";
            this.temperature = 7;
            this.condition = "Clear";
            this.feelsLikeText = this.temperature + "°" + unit;
        }
        else {
            this.setOnClickListener(new ActionClickListener(8));
        }
    }
    
    @Override
    public final void onThemeColorChanged(final String color) {
    }
    
    @Override
    public final void updateTypeface(final Typeface typeface) {
    }
    
    @Override
    public final void onTick() {
        // The fields are refreshed on every tick, even when no redraw follows, so the next draw
        // shows current data.
        refreshWeather();
        if (updatePending) {
            invalidate();
        }
    }
    
    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.WEATHER;
    }
    
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!compact) {
            this.updatePending = true;
            new Handler().postDelayed(new AppLoadTask(this, 6), 350L);
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        this.updatePending = false;
        super.onDetachedFromWindow();
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
        this.contentRect.left = 0.025F * this.bounds.width();
        this.contentRect.top = 0.025F * this.bounds.height();
        this.contentRect.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(this.bounds, 0.95F, this.contentRect.left);
        this.contentRect.bottom = MathUtils.offsetByHeight(this.bounds, 0.95F, this.contentRect.top);
        textPaint22.setStyle(Paint.Style.FILL);
        textPaint22.setColor(Color.WHITE);
        textPaint22.setTypeface(this.typeface);
        textPaint22.setTextAlign(Paint.Align.LEFT);
        // With a content width of 400, the unit width/40 is 10, so the heading is 32.5 px and the
        // body lines are 22.5 px.
        textPaint22.setTextSize(this.contentRect.width() / 40.0F * 3.25F);
        // All lines are drawn along one horizontal path through the middle, shifted by vertical offsets
        textPath.reset();
        // The path runs across the content's vertical middle, inset 20 px on each side for a width
        // of 400, so every line starts at the same left edge.
        textPath.moveTo(contentRect.left + contentRect.width() / 40.0F * 2.0F, contentRect.centerY());
        textPath.lineTo(contentRect.right - contentRect.width() / 40.0F * 2.0F, contentRect.centerY());
        // The vertical offsets relative to the middle line are -20 for the heading, +15 for the
        // first sentence and +40 for the second, again for a width of 400.
        canvas.drawTextOnPath("Today", textPath, 0.0F, -(contentRect.width() / 40.0F) * 2.0F, textPaint22);
        textPaint22.setTextSize(this.contentRect.width() / 40.0F * 2.25F);
        canvas.drawTextOnPath("currently, it's " + this.condition.toLowerCase() + " outside with", this.textPath, 0.0F, this.contentRect.width() / 40.0F * 3.0F / 2.0F, this.textPaint22);
        canvas.drawTextOnPath("temperature feels like " + this.feelsLikeText, this.textPath, 0.0F, this.contentRect.width() / 40.0F * 4.0F, this.textPaint22);
        super.drawHandle(canvas);
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The tap must stay small and start strictly inside contentRect, which is set in
                // onDraw.
                if (LauncherHelper.isSmallMove(this.touchX, motionEvent.getX(), this.touchY, motionEvent.getY(), false, false) && this.touchX > this.contentRect.left && this.touchX < this.contentRect.right && this.touchY > this.contentRect.top && this.touchY < this.contentRect.bottom) {
                    LauncherHelper.showWeather();
                    break;
                }
                break;
        }
        return false;
    }
    
    /**
     * Copies the unit, temperature and condition from the prefs and rebuilds feelsLikeText, for
     * example 21 with "C" gives "21°C".
     */
    public final void refreshWeather() {
        this.unit = this.weatherData.getTempUnit();
        this.temperature = this.weatherData.getTempCurrent();
        this.condition = this.weatherData.getTempCondition();
        // Any unit other than "C" in either case, including an empty string, has the temperature
        // passed through LauncherHelper.scaleValue before formatting.
        if ("C".equalsIgnoreCase(this.unit)) {
            final StringBuilder sb = new StringBuilder();
            sb.append(this.temperature);
            sb.append("°");
            sb.append(this.unit);
            this.feelsLikeText = sb.toString();
        }
        else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(LauncherHelper.scaleValue(this.temperature));
            sb2.append("°");
            sb2.append(this.unit);
            this.feelsLikeText = sb2.toString();
        }
    }
}
