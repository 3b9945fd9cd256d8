/*
 * Draws the current weather as text on a widget view and keeps it up to date. The constructor and
 * each onTick call refresh, which rebuilds the three strings from the stored preferences and
 * repaints only while attached. onDraw lays the text out relative to the view rectangle, and
 * onTouch turns a short tap into the weather panel unless the workspace is in edit mode. A preview
 * never loads stored data or becomes attached, so it keeps the built-in sample strings.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.widget7.WidgetType;
import app.widget7.WidgetView;
import widgets.WeatherListener;

/**
 * The 4x1 weather widget of the first layout theme (factory id 307): temperature on the left,
 * city and condition beside it, from the stored weather preferences; a tap opens the weather panel.
 */
public final class WeatherWidget extends WidgetView implements WeatherListener {
    public final boolean preview;
    public final LauncherPrefs weatherSource;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Typeface typeface;
    public boolean attached = false;
    public String tempText = "7°C";
    public String cityName = "New York";
    public String conditionText = "Clear";
    public float touchDownX;
    public float touchDownY;

    public WeatherWidget(Context context, LauncherItem launcherItem, boolean isWidget, boolean preview) {
        super(context, launcherItem);
        this.preview = preview;
        // The preferences object is fetched once here; changed values are read on the next
        // refresh.
        this.weatherSource = AppContext.getInstance().prefs;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp6.ttf");
        if (!preview) {
            refresh();
        }
    }

    @Override
    public final void layoutWidget() {
        this.widgetType = WidgetType.WEATHER;
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    @Override
    public final void onTick() {
        refresh();
    }

    /** Reads the stored weather; the unit switch shows Fahrenheit through LauncherHelper.scaleValue. */
    @Override
    public final void refresh() {
        String unit = weatherSource.getTempUnit();
        int temp = weatherSource.getTempCurrent();
        // The unit check ignores case, and the unit is printed as stored: unit "c" with temp 7
        // gives "7°c". Any other unit, such as "F", passes the number through scaleValue first.
        tempText = ("C".equalsIgnoreCase(unit) ? temp : LauncherHelper.scaleValue(temp)) + "°" + unit;
        cityName = weatherSource.getTempCity();
        conditionText = weatherSource.getTempCondition();
        // refresh can run from the constructor before the view is attached; this flag skips
        // invalidate until then.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A preview never marks itself attached, so its refreshes never repaint.
        attached = !preview;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All sizes are fractions of the height. At h=200 the temperature is 90 px with its
        // baseline 30 px below centre, the city is 44 px and the condition 36 px, both starting at
        // 45% of the width.
        float h = viewRect.height();
        // The paint is shared and each setter persists, so every text draw sets its own size and
        // colour first.
        paint.setTypeface(typeface);
        paint.setColor(Color.parseColor("#f3877a"));
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(h * 0.45f);
        canvas.drawText(tempText, viewRect.left + h * 0.2f, viewRect.centerY() + h * 0.15f, paint);
        float textLeft = viewRect.left + viewRect.width() * 0.45f;
        paint.setColor(Color.WHITE);
        paint.setTextSize(h * 0.22f);
        canvas.drawText(cityName, textLeft, viewRect.centerY() - h * 0.05f, paint);
        paint.setTextSize(h * 0.18f);
        canvas.drawText(conditionText, textLeft, viewRect.centerY() + h * 0.25f, paint);
        drawLabel(canvas);
        drawHandle(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        // Every event is consumed by returning true. A tap is a down followed by an up that
        // isSmallMove accepts against the stored down position.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && LauncherHelper.isSmallMove(touchDownX, motionEvent.getX(), touchDownY, motionEvent.getY(), false, false)) {
            LauncherHelper.showWeather();
        }
        return true;
    }
}
