/*
 * Shows the current weather as two lowercase lines of text drawn along horizontal paths above and
 * below the widget's centre, and opens the weather screen when tapped. Values come from the
 * launcher preferences through loadWeather, which onTick calls before invalidating while attached.
 * When a non-preview widget is attached, it posts a DeferredTask to run 350 ms later. Preview mode
 * fills in sample values and gets no touch handling.
 */
package app.widget3;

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

import calc.MathUtils;

import widgets.WeatherListener;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;

import drawing.PathHelper;

import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class WeatherWidget extends WidgetView implements WeatherListener {
    public final LauncherPrefs weatherModel;
    public final boolean preview;
    public final RectF bounds = new RectF();
    public final Paint paint;
    public final Path path = new Path();
    public float touchX;
    public float touchY;
    public String city = "";
    public String condition = "";
    public String unit = "";
    public String temperatureText = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Typeface typeface;
    public float unitHeight;
    public boolean attached = false;
    /**
     * Only index 3 is read, as the text colour.
     */
    public final String[] colors;

    public WeatherWidget(final Context context, final LauncherItem launcherItem, final boolean flag, final boolean preview) {
        super(context, launcherItem);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.weatherModel = AppContext.getInstance().prefs;
        this.context = context;
        this.preview = preview;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp1.ttf");
        textPadding = frame.width() / 40;
        this.unitHeight = frame.height() / 40;
        this.colors = new String[]{
                "#c1c1c1",
                "#000000",
                "#CCFFFFFF",
                "#d4d4d4"
        };
        if (!preview) {
            setOnTouchListener(this);
        } else {
            // Sample data shown in the widget preview
            this.unit = "C";
            this.condition = "Clear";
            this.city = "newyork";
            this.temperatureText = "7°" + this.unit;
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface typeface) {
    }

    @Override
    public final void onTick() {
        loadWeather();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.WEATHER;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Previews never become attached, so onTick only refreshes their fields and never
        // invalidates them.
        if (!preview) {
            attached = true;
            new Handler().postDelayed(new androidx.activity.DeferredTask(this, 24), 350);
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
        drawLabel(canvas);
        frame.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        // bounds covers 1% to 99% of the view on each axis, with its far edges derived by the
        // helpers; textPadding and unitHeight are each one fortieth of its width and height.
        bounds.left = frame.width() * 0.01f;
        bounds.top = frame.height() * 0.01f;
        bounds.right = com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(frame, 0.98f, bounds.left);
        bounds.bottom = MathUtils.scaledHeightPlus(frame, 0.98f, bounds.top);
        textPadding = bounds.width() / 40.0f;
        unitHeight = bounds.height() / 40.0f;
        textPaint.setTypeface(typeface);
        // For 400x200 bounds, textPadding is 10 and unitHeight is 5, giving a text size of (10 +
        // 5) * 2.2 = 33px.
        textPaint.setTextSize((textPadding + unitHeight) * 2.2f);
        textPaint.setColor(Color.parseColor(colors[3]));
        textPaint.setTextAlign(Paint.Align.CENTER);
        path.reset();
        // The first line runs along a path 2 units above the centre, from the left edge to the
        // right; the second line runs 10 units below it. Centre alignment places each string at
        // the middle of its path.
        PathHelper.moveToAbove(unitHeight, 2.0f, bounds.centerY(), path, bounds.left);
        path.lineTo(bounds.right, bounds.centerY() - (unitHeight * 2f));
        canvas.drawTextOnPath("it's " + condition.toLowerCase() + " with temperature of ", path, 0f, 0f, textPaint);
        path.reset();
        PathHelper.moveToBelow(unitHeight, 10.0f, bounds.centerY(), path, bounds.left);
        path.lineTo(bounds.right, bounds.centerY() + (unitHeight * 10f));
        canvas.drawTextOnPath(temperatureText.toLowerCase() + " in " + city.toLowerCase(), path, 0f, 0f, textPaint);
        drawHandle(canvas);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0f);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base widget handles touches
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, event);
        }
        int action = event.getAction();
        // Action 0 is ACTION_DOWN; a tap counts only if the matching ACTION_UP passes isSmallMove
        // and the down point lies anywhere inside bounds.
        if(action==0) {
            touchX = event.getX();
            touchY = event.getY();
        }
        if(action==1) {
            float x = event.getX();
            float y = event.getY();

            if (LauncherHelper.isSmallMove(touchX, x, touchY, y, false, false)) {
                if (touchX > bounds.left && touchX < bounds.right && touchY > bounds.top && touchY < bounds.bottom) {
                    LauncherHelper.showWeather();
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Reads unit, city, condition and temperature from the prefs. With unit "C" (any case) the raw
     * number is shown, e.g. 7 becomes "7°C"; any other unit shows the number after
     * LauncherHelper.scaleValue.
     */
    public final void loadWeather() {
        String unit = weatherModel.getTempUnit();
        this.unit = unit;
        city = this.weatherModel.getTempCity();
        condition = this.weatherModel.getTempCondition();
        int temperature = this.weatherModel.getTempCurrent();
        if ("C".equalsIgnoreCase(unit)) {
            temperatureText = temperature + "°" + this.unit;
        } else {
            temperatureText = LauncherHelper.scaleValue(temperature) + "°" + this.unit;
        }
    }
}
