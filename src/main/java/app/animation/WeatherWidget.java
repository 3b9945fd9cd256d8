/*
 * Draws a weather card on a launcher widget showing the city name, the condition with the
 * temperature, and a tinted cloud icon, all scaled to the view size. Live widgets reload their
 * fields from the shared launcher preferences on each tick through updateWeather, and redraw only
 * while attached. Preview widgets keep fixed sample text and take no touch input. onDraw derives a
 * content box and a unit size, and onTouch reuses that box to decide whether a tap lands on the
 * card, which then opens the weather screen unless the workspace is in edit mode.
 */
package app.animation;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.weather.UiUpdater;
import widgets.WeatherListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {

    public final Drawable icon;

    /**
     * The preferences instance is captured once at construction, and updateWeather reads every
     * weather value from it.
     */
    public final LauncherPrefs weatherData = AppContext.getInstance().prefs;

    public final Paint strokePaint;

    public final TextPaint labelPaint;

    public final RectF contentBounds;

    public Typeface typeface;

    public final Path textPath;

    /**
     * touchDownX and touchDownY hold the ACTION_DOWN position, which is compared on ACTION_UP.
     * unitSize is set only in onDraw, so it stays zero until the first draw.
     */
    public float touchDownX, touchDownY, unitSize;

    public int temperature;

    public String unitSymbol = "", temperatureText = "", cityName = "", conditionText = "";

    /**
     * When true, the constructor fills in sample text and sets no touch listener, and attaching
     * neither sets attached nor schedules an update.
     */
    public final boolean previewMode;

    /**
     * Set only for non-preview widgets, between attach and detach; it gates every invalidate
     * issued from the callbacks.
     */
    public boolean attached = false;

    public WeatherWidget(Context context, LauncherItem info, boolean inDisplay, boolean previewMode) {
        super(context, info);
        this.context = context;

        this.previewMode = previewMode;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        textPath = new Path();
        contentBounds = new RectF();

        Launcher.instance.prepare();
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp3.ttf");

        icon = context.getResources().getDrawable(R.drawable.ic_cloud_sun);

        // preview shows sample data instead of live weather
        if (previewMode){
            unitSymbol = "C";
            temperatureText = "7" + "°" + unitSymbol;
            conditionText = "Clouds";
            cityName = "New York";
        } else {
            setOnTouchListener(this);
        }

    }

    @Override
    public final void onThemeColorChanged(String color) {
        if(attached)
            invalidate();
    }


    @Override
    public final void updateTypeface(Typeface typeface) {
        this.typeface = typeface;
        if(attached)
            invalidate();
    }

    @Override
    public final void onTick() {
        updateWeather();
        if(attached)
            invalidate();
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.WEATHER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!previewMode) {
            attached = true;
            // The first refresh is posted 350 ms later as a UiUpdater on a Handler bound to the
            // current thread's looper.
            new android.os.Handler().postDelayed(new UiUpdater(this, 2), 350);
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
        RectF bounds = frame;
        bounds.set(0, 0, getWidth(), getHeight());

        // The content box takes the middle 60% of the width and runs from 5% to 75% of the height.
        // For example, a 500×300 view gives left 100, right 400, top 15 and bottom 225, so
        // unitSize is 300/45 ≈ 6.67.
        contentBounds.left = bounds.width() * 0.2f;
        contentBounds.top = bounds.height() * 0.05f;
        contentBounds.right = contentBounds.left + bounds.width() * 0.6f;
        contentBounds.bottom = contentBounds.top + bounds.height() * 0.7f;
        unitSize = contentBounds.width() / 45f;

        TextPaint textPaint = labelPaint;
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#d8d8d8"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(contentBounds.height() / 2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        textPaint.setLetterSpacing(0.1f);

        Paint outline = strokePaint;
        outline.setColor(Color.parseColor("#ffffff"));
        outline.setStyle(Paint.Style.STROKE);

        outline.reset();
        outline.setAntiAlias(true);

        // This replaces the earlier half-height size, so text is four units tall, about 26.7 px in
        // the example above.
        textPaint.setTextSize(unitSize * 4);

        Path path = textPath;
        path.reset();
        path.moveTo(contentBounds.left + unitSize * 2, contentBounds.centerY() + unitSize);
        path.lineTo(contentBounds.right - unitSize * 2, contentBounds.centerY() + unitSize);

        // The city name is centered along a horizontal line one unit below the content center,
        // inset two units on each side, and pushed down about 0.93 units by vOffset.
        canvas.drawTextOnPath(cityName, path, 0, unitSize * 2.8f / 3f, textPaint);

        path.reset();
        path.moveTo(contentBounds.left, contentBounds.bottom - unitSize * 2);
        path.lineTo(contentBounds.right, contentBounds.bottom - unitSize * 2);

        // The second line sits two units above the content bottom and spans the full content
        // width.
        canvas.drawTextOnPath(conditionText + " " + temperatureText, path, 0, unitSize * 4 / 3f, textPaint);

        if (icon != null) {
            // The icon is an 8-unit square centered at content centerX and at half of centerY. In
            // the example, centerY 120 gives a center of 60, so top becomes 33 and bottom 86 after
            // int truncation.
            int left = (int) (contentBounds.centerX() - unitSize * 4);
            int top = (int) (contentBounds.centerY() / 2f - unitSize * 4);
            int right = (int) (contentBounds.centerX() + unitSize * 4);
            int bottom = (int) (contentBounds.centerY() / 2f + unitSize * 4);

            // Update the bounds of the drawable
            icon.setBounds(left, top, right, bottom);
            DrawableCompat.setTint(icon, Color.parseColor("#f7f6f9"));

            // Draw the drawable onto the canvas
            icon.draw(canvas);
        }

        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every touch event goes to the base WidgetView handler instead.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();

                // The weather screen opens only if isSmallMove accepts the down-to-up movement and
                // the down point lies strictly inside contentBounds; otherwise the UP case falls
                // through to break. Every path returns false.
                if (LauncherHelper.isSmallMove(touchDownX, currentX, touchDownY, currentY, false, false) && touchDownX > contentBounds.left && touchDownX < contentBounds.right && touchDownY > contentBounds.top && touchDownY < contentBounds.bottom) {
                    LauncherHelper.showWeather();
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                break;
        }


        return false;
    }

    public final void updateWeather() {

        LauncherPrefs weatherData = this.weatherData;
        unitSymbol = weatherData.getTempUnit();
        conditionText = weatherData.getTempCondition();
        cityName = weatherData.getTempCity();
        temperature = weatherData.getTempCurrent();

        // For Celsius, matched in any letter case, the stored integer is shown as is. Other units
        // show the result of scaleValue, which is printed as a float and so always carries a
        // decimal part.
        if ("C".equalsIgnoreCase(unitSymbol))
            temperatureText = temperature + "°" + unitSymbol;
        else {
            float value = LauncherHelper.scaleValue(temperature);
            temperatureText = value + "°" + unitSymbol;
        }

    }

}
