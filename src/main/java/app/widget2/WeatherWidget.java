/*
 * Draws a weather widget as a three-line sentence built from stored weather values, plus a fixed
 * search label at the bottom left, and sends taps on those two areas to launcher actions. Live
 * instances read unit, city, condition and temperatures from the shared preferences object in
 * updateWeather. That method runs on every onTick and once 350 ms after attachment. Preview
 * instances use fixed sample values and register no touch listener. The refreshing flag limits
 * tick-driven redraws to the attached period. onDraw recomputes both rectangles each pass, and
 * onTouch tests taps against them.
 */
package app.widget2;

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
import com.quavitec.darkfusionlauncher.R;

import widgets.WeatherListener;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {
    public final boolean preview;
    public final TextPaint textPaint5;
    public final LauncherPrefs weatherProvider;
    public final RectF bottomRect;
    public final Typeface typeface;
    public final RectF topRect;
    public final Path textPath;
    public final String[] colors;
    /**
     * These fields stay empty until the first updateWeather call, so a live widget at first shows
     * only the sentence's fixed words.
     */
    public String cityName = "";
    public String conditionText = "";
    public String unitText = "";
    public String tempText = "";
    public String maxTempText = "";
    public String minTempText = "";
    public boolean refreshing = false;
    public float touchDownX3;
    public float touchDownY3;

    public WeatherWidget(Context context, LauncherItem launcherItem, boolean isWidget, boolean preview) {
        super(context, launcherItem);
        this.context = context;
        this.preview = preview;
        new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPath = new Path();
        this.topRect = new RectF();
        this.bottomRect = new RectF();
        this.textPaint5 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Every weather value comes from this shared preferences object; this class only reads it.
        this.weatherProvider = AppContext.getInstance().prefs;

        this.typeface = Typeface.create(Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf"), Typeface.BOLD);

        // Hex colors without '#'. onDraw prefixes the alpha byte B3, which draws the text at about
        // 70% opacity.
        this.colors = new String[]{"ffffff"};
        if (preview) {
            this.unitText = "C";
            this.cityName = "New York";
            this.conditionText = "Clear";
            // The preview temperature is built from unitText, so the unit has to be assigned
            // first.
            this.tempText = "7°" + unitText;
            this.maxTempText = "12°";
            this.minTempText = "5°";
        } else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void updateTypeface(Typeface typeface) {
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void onTick() {
        updateWeather();
        // The weather fields refresh on every tick, but a redraw is requested only while attached.
        if (refreshing) {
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
        if (!preview) {
            refreshing = true;
            // A single delayed refresh 350 ms after attachment replaces the empty initial strings
            // with stored values.
            new Handler().postDelayed(() -> {
                updateWeather();
                invalidate();
            }, 350L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the superclass detaches, so later ticks stop requesting redraws.
        refreshing = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.bounds;
        rectF.set(0, 0, getWidth(), getHeight());
        // For a 400×200 view, the top band spans the full width with y 0–130, and the bottom band
        // spans x 0–200 with y 160–200.
        this.topRect.left = 0;
        this.topRect.top = 0;
        this.topRect.right = rectF.width() + 0.0f;
        this.topRect.bottom = rectF.height() * 0.65f + this.topRect.top;

        this.bottomRect.left = 0;
        this.bottomRect.top = (rectF.height() * .8f);
        this.bottomRect.right = rectF.width() * 0.5f + this.bottomRect.left;
        this.bottomRect.bottom = rectF.height() * 0.2f + this.bottomRect.top;

        this.textPaint5.setColor(Color.parseColor("#B3" + colors[0]));
        this.textPaint5.setStyle(Paint.Style.FILL);
        // All three sentence lines use a text size of 20% of the top band's height. The first
        // baseline is at 26% of the band, and the next two are offset by 30% and 60%. For a 130 px
        // band, that gives size 26 with baselines near y 33.8, 72.8 and 111.8.
        this.textPaint5.setTextSize(topRect.height() * 0.2f);
        this.textPaint5.setTextAlign(Paint.Align.LEFT);

        this.textPaint5.setTypeface(this.typeface);

        textPath.reset();
        textPath.moveTo(this.topRect.left, this.topRect.height() * 26.0f / 100.0f + this.topRect.top);
        textPath.lineTo(this.topRect.right, this.topRect.height() * 26.0f / 100.0f + this.topRect.top);
        canvas.drawTextOnPath("Today's weather condition is " + conditionText + " in", textPath, 0.0f, 0.0f, this.textPaint5);
        canvas.drawTextOnPath(cityName + " with temp of " + tempText + " where", textPath, 0.0f, this.topRect.height() * 30.0f / 100.0f, this.textPaint5);
        canvas.drawTextOnPath("min temp is " + minTempText + " and max temp. is " + maxTempText , textPath, 0.0f, this.topRect.height() * 60.0f / 100.0f, this.textPaint5);

        // The label size is 80% of the bottom band's height, with the baseline 0.1 band heights
        // below center; a 40 px band centered at y 180 gives size 32 at y 184.
        this.textPaint5.setTextSize(bottomRect.height() * 0.8f);

        textPath.reset();
        textPath.moveTo(bottomRect.left, bottomRect.centerY() + (bottomRect.height() * 0.1f));
        textPath.lineTo(bottomRect.right, bottomRect.centerY() + (bottomRect.height() * 0.1f));
        canvas.drawTextOnPath("Search  |  Google", textPath, 0.0f, 0.0f, this.textPaint5);

        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode every touch goes to the base class, so taps launch nothing.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX3 = motionEvent.getX();
                this.touchDownY3 = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Only the down point is hit-tested, after a small move. The top band is checked
                // first, the bounds are strict, and every path returns false.
                if (LauncherHelper.isSmallMove(this.touchDownX3, x, this.touchDownY3, y, false, false)) {

                    // Weather text
                    if (this.touchDownX3 > this.topRect.left &&
                            this.touchDownX3 < this.topRect.right &&
                            this.touchDownY3 > this.topRect.top &&
                            this.touchDownY3 < this.topRect.bottom) {
                        LauncherHelper.showWeather();
                        return false;
                    }

                    // Search
                    if (this.touchDownX3 > this.bottomRect.left &&
                            this.touchDownX3 < this.bottomRect.right &&
                            this.touchDownY3 > this.bottomRect.top &&
                            this.touchDownY3 < this.bottomRect.bottom) {
                        LauncherHelper.openGoogleSearch();
                        return false;
                    }
                }

                break;
        }
        return false;
    }

    public final void updateWeather() {
        this.unitText = this.weatherProvider.getTempUnit();
        this.cityName = this.weatherProvider.getTempCity();
        this.conditionText = this.weatherProvider.getTempCondition();
        int currentTemp = this.weatherProvider.getTempCurrent();

        // For unit "C" in any case, temperatures are shown as stored; otherwise each one passes
        // through LauncherHelper.scaleValue. Only tempText carries the unit letter. The minimum is
        // read through getInt with 5 as its second argument, the same value the preview shows.
        if ("C".equalsIgnoreCase(unitText)) {
            this.tempText = currentTemp + "°" + unitText;
            this.maxTempText = this.weatherProvider.getTempMax() + "°";
            this.minTempText = this.weatherProvider.getInt(R.string.pref_key__temp_min, 5) + "°";

        } else {
            this.tempText = LauncherHelper.scaleValue(currentTemp) + "°" + unitText;
            this.maxTempText = LauncherHelper.scaleValue(this.weatherProvider.getTempMax()) + "°";
            this.minTempText = LauncherHelper.scaleValue(this.weatherProvider.getInt(R.string.pref_key__temp_min, 5)) + "°";
        }
    }
}
