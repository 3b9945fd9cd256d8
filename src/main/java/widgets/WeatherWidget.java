/*
 * Draws a weather summary: the current temperature in a large light font at the top, and three
 * bold lines built from city, condition, feels-like, maximum and minimum temperature below it. The
 * values come from the shared LauncherPrefs. updateWeather reads them and formats them into string
 * fields, onTick runs it on each WeatherListener notification and once 350 ms after attach, and
 * onDraw only reads the fields. Preview instances get fixed sample strings and no touch listener.
 * The rectangles computed in onDraw double as tap targets that call showWeather.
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
import com.quavitec.darkfusionlauncher.R;

import java.util.Locale;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {
    /**
     * Shared preferences object from AppContext; every displayed value is read from it in
     * updateWeather.
     */
    public final LauncherPrefs weatherData;
    public final String[] colors;
    /**
     * conditionRect frames the large current temperature and dateRect the three sentence lines;
     * both are recomputed in onDraw and hit-tested in onTouch.
     */
    public final RectF dateRect, conditionRect;
    public boolean attached = false;
    /**
     * Position of the last ACTION_DOWN, used on ACTION_UP for the move check and the hit test.
     */
    public float touchDownX7, touchDownY6;
    public final Typeface regularTypeface;
    public String conditionText = "";
    public final Typeface lightTypeface;
    public final TextPaint textPaint13;
    public final Path textPath;
    public final boolean preview;
    public String cityName = "";
    public String currentTempText = "";
    public String maxTempText = "";
    public String minTempText = "";
    public String feelsLikeText = "";
    /**
     * Appended after the degree sign in every temperature string except currentTempText.
     */
    public String unit = "";

    public WeatherWidget(Context context, LauncherItem items, boolean isCompose, boolean isPreview) {
        super(context, items);
        // Stores the context in the field inherited from WidgetView.
        this.context = context;
        preview = isPreview;
        textPath = new Path();
        textPaint13 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weatherData = AppContext.getInstance().prefs;
        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp4.ttf");
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp1.ttf");
        dateRect = new RectF();
        conditionRect = new RectF();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        // One colour, without '#', used for all text in this widget.
        colors = new String[]{"ffffff"};

        if (preview) {
            unit = "C";
            conditionText = "Clear";
            feelsLikeText = "7°" + unit;
            currentTempText = "7°";
            cityName = "New York";
            maxTempText = "10°" + unit;
            minTempText = "5°" + unit;
        } else setOnTouchListener(this);
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface tp) {

    }

    @Override
    public final void onTick() {
        // Rebuilds the strings even when detached; the redraw is requested only while attached.
        updateWeather();
        if (attached) invalidate();
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.WEATHER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            // The deferred first refresh is not cancelled on detach; if it fires later, only the
            // fields change.
            new Handler().postDelayed(() -> onTick(), 350);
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
        widgetView.set(0, 0, getWidth(), getHeight());

        // For a 400×200 view, dateRect starts at x 44 with a width of 90% of the view and spans y
        // 70 to 130; conditionRect spans x 44 to 164 and y 10 to 50.
        dateRect.left = widgetView.width() * 11f / 100f;
        dateRect.top = widgetView.height() * 35f / 100f;
        dateRect.right = widgetView.width() * 90f / 100f + dateRect.left;
        dateRect.bottom = widgetView.height() * 30f / 100f + dateRect.top;

        conditionRect.left = widgetView.width() * 11f / 100f;
        conditionRect.top = widgetView.height() * 5f / 100f;
        conditionRect.right = widgetView.width() * 30f / 100f + conditionRect.left;
        conditionRect.bottom = widgetView.height() * 20f / 100f + conditionRect.top;

        final TextPaint textPaint = textPaint13;
        textPaint.setColor(Color.parseColor("#" + colors[0]));
        textPaint.setStyle(Paint.Style.FILL);
        // Size is 111% of conditionRect height, e.g. 44.4 for 40 px; the baseline sits 40% of the
        // height below the centre, e.g. 30 + 16 = 46.
        float titleWithSizeBox = conditionRect.height() * 111f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(lightTypeface);
        textPath.reset();
        textPath.moveTo(conditionRect.left, conditionRect.centerY());
        textPath.lineTo(conditionRect.right, conditionRect.centerY());
        canvas.drawTextOnPath(currentTempText, textPath, 0, conditionRect.height() * 40f / 100f, textPaint);

        // Spacing and a bold variant of the regular typeface are set on the shared paint for the
        // three lower lines.
        textPaint.setLetterSpacing(0);
        textPaint.setTypeface(Typeface.create(regularTypeface, Typeface.BOLD));
        // Size is 25% of dateRect height, e.g. 15 for 60 px; all three lines share one path along
        // the top edge with offsets of 30%, 60% and 90% of the height, giving baselines at y 88,
        // 106 and 124.
        titleWithSizeBox = dateRect.height() * 25f / 100f;
        textPaint.setTextSize(titleWithSizeBox);
        textPath.reset();
        textPath.moveTo(dateRect.left, dateRect.top);
        textPath.lineTo(dateRect.right, dateRect.top);
        canvas.drawTextOnPath("WEATHER TODAY IN " + cityName.toUpperCase(Locale.ROOT) + " IS", textPath, 0, dateRect.height() * 30f / 100f, textPaint);
        canvas.drawTextOnPath(conditionText.toUpperCase(Locale.ROOT) + " SKY TEMPERATURE FEELS LIKE " + feelsLikeText, textPath, 0, dateRect.height() * 60f / 100f, textPaint);
        canvas.drawTextOnPath("TODAY MAX TEMP " + maxTempText + " &  MIN TEMP " + minTempText, textPath, 0, dateRect.height() * 90f / 100f, textPaint);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode handling goes to WidgetView; otherwise every path returns false.
        if (Launcher.lock.getWorkspace().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX7 = event.getX();
                touchDownY6 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // A small move whose down point is strictly inside either rectangle opens the
                // weather view; the dateRect check runs first.
                if (LauncherHelper.isSmallMove(touchDownX7, x, touchDownY6, y, false, false)) {
                    float tx = touchDownX7;
                    if (tx > dateRect.left && tx < dateRect.right) {
                        float ty = touchDownY6;
                        if (ty > dateRect.top && ty < dateRect.bottom) {
                            LauncherHelper.showWeather();
                            return false;
                        }
                    }
                }
                if (LauncherHelper.isSmallMove(touchDownX7, x, touchDownY6, y, false, false)) {
                    float tx = touchDownX7;
                    if (tx > conditionRect.left && tx < conditionRect.right) {
                        float ty = touchDownY6;
                        if (ty > conditionRect.top && ty < conditionRect.bottom) {
                            LauncherHelper.showWeather();
                            return false;
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Both the feels-like and the current text are built from getTempCurrent, so they show the
     * same number. The unit comparison ignores case, so "c" takes the first branch; any other
     * unit, including null, takes the branch that passes each number through scaleValue.
     */
    public final void updateWeather() {
        unit = weatherData.getTempUnit();
        conditionText = weatherData.getTempCondition();
        cityName = weatherData.getTempCity();
        int tempCur = weatherData.getTempCurrent();

        // Temperatures are stored in Celsius; other units are converted for display
        if ("C".equalsIgnoreCase(unit)) {
            // With tempCur 7 and unit "C", feelsLikeText becomes "7°C" and currentTempText "7°".
            feelsLikeText = tempCur + "°" + unit;
            currentTempText = tempCur + "°";
            maxTempText = weatherData.getTempMax() + "°" + unit;
            // The minimum is read with getInt under its preference key, with 5 as the fallback
            // when nothing is stored.
            minTempText = weatherData.getInt(R.string.pref_key__temp_min, 5) + "°" + unit;
        } else {
            // Only the number goes through scaleValue; the unit string is appended unchanged.
            feelsLikeText = LauncherHelper.scaleValue(tempCur) + "°" + unit;
            currentTempText = LauncherHelper.scaleValue(tempCur) + "°";
            maxTempText = LauncherHelper.scaleValue(weatherData.getTempMax()) + "°" + unit;
            minTempText = LauncherHelper.scaleValue(weatherData.getInt(R.string.pref_key__temp_min, 5)) + "°" + unit;
        }
    }
}
