/*
 * Draws a weather widget: a condition icon on the left, a vertical divider, and city, condition
 * and temperature text on the right, then a row of dots and a fixed three-line motto. onTick pulls
 * the latest values from LauncherPrefs through updateWeather and repaints while the widget is
 * attached. updateTypeface swaps the font used for all text. Each onDraw pass recomputes
 * iconBounds and quoteBounds, and onTouch reads iconBounds to open the weather view on a tap.
 * Preview instances show sample strings and get no touch listener.
 */
package app.widget5;

import compat.DrawableLoader;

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

import androidx.activity.DeferredTask;

import app.config.PathHelper;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import widgets.WeatherListener;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class WeatherWidget extends WidgetView implements WeatherListener {
    
    /**
     * Down position, compared with the up position in onTouch.
     */
    public float touchX, touchY;
    
    public final Path path;
    
    public final String[] colors;
    
    public final Paint strokePaint;
    
    public final TextPaint labelPaint;
    
    public final Drawable sunIcon, cloudsIcon, rainIcon, snowIcon;
    
    /**
     * Recomputed on every draw; iconBounds also serves as the tap area in onTouch.
     */
    public final RectF iconBounds, quoteBounds;
    
    public final LauncherPrefs prefs;
    
    public final boolean preview;
    
    /**
     * Not final because updateTypeface replaces it at runtime.
     */
    public Typeface typeface;
    
    public boolean attached = false;
    
    /**
     * Filled by updateWeather from prefs; until then they are empty, and the empty condition falls
     * through to the sun icon.
     */
    public String temp = "", condition = "", city = "";
    
    public WeatherWidget(Context context, LauncherItem item, boolean c, boolean preview){
        super(context, item);
        this.context = context;
        this.preview = preview;
        quoteBounds = new RectF();
        iconBounds = new RectF();
        typeface = Typeface.createFromAsset(
            context.getAssets(), "fonts/tp4.ttf"
        );
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        // Shared preferences source that updateWeather reads on every tick.
        prefs = AppContext.getInstance().prefs;
        // The four icons are loaded once here and tinted each time they are drawn.
        cloudsIcon = DrawableLoader.load(
            context.getResources(),
            R.drawable.ic_cloud_white,
            context.getTheme()
        );
        rainIcon = DrawableLoader.load(
            context.getResources(),
            R.drawable.rain,
            context.getTheme()
        );
        sunIcon = DrawableLoader.load(
            context.getResources(),
            R.drawable.sun,
            context.getTheme()
        );
        snowIcon = DrawableLoader.load(
            context.getResources(),
            R.drawable.snow,
            context.getTheme()
        );
        colors = new String[]{
            "#FFFFFF", //0 white
            "#000000", //1 black
            "#313131", //2 gray
            "#3bc1e3",
            "#CCFFFFFF",
        };
        // Sample values for the preview; with no touch listener, preview widgets ignore taps.
        if(preview){
            temp = "69°";
            condition = "clear";
            city = "new york";
        } else {
            setOnTouchListener(this);
        }
    }
    
    @Override
    public void onThemeColorChanged(String color){}
    
    @Override
    public void updateTypeface(final Typeface typeface_){
        // The new face takes effect on the next draw, which is requested only while attached.
        typeface = typeface_;
        if(attached){
            invalidate();
        }
    }
    
    @Override
    public void onTick(){
        // Reads fresh values before redrawing so the frame shows current data.
        updateWeather();
        if(attached){
            invalidate();
        }
    }
    
    @Override
    public void layoutWidget(){
        widgetType = WidgetType.WEATHER;
    }
    
    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        if(!preview){
            attached = true;
            new Handler().postDelayed(new DeferredTask(this, 29), 350);
        }
    }
    
    @Override
    public void onDetachedFromWindow(){
        // attached is cleared before the superclass detach, so later ticks stop calling
        // invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }
    
    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        RectF bounds = this.drawBounds;
        bounds.set(0, 0, getWidth(), getHeight());
        
        //icon
        iconBounds.left = bounds.left;
        iconBounds.top = bounds.top;
        iconBounds.right = iconBounds.left + bounds.width();
        // Per MathUtils, the icon band bottom is measured 25 percent from the widget top; the
        // quote band starts at 40 percent with a 55 percent span.
        iconBounds.bottom = MathUtils.percentFromTop(
            bounds, 25, 100, iconBounds.top
        );
        
        //quote
        quoteBounds.left = bounds.left;
        quoteBounds.top = MathUtils.percentOfHeight(bounds, 40, 100);
        quoteBounds.right = quoteBounds.left + bounds.width();
        quoteBounds.bottom = MathUtils.percentFromTop(
            bounds, 55, 100, quoteBounds.top
        );
        
        //icon line
        Paint linePaint = strokePaint;
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 percent of the icon band height; the line splits the band at its
        // horizontal centre.
        linePaint.setStrokeWidth(2 * iconBounds.height() / 100);
        linePaint.setColor(Color.parseColor(colors[4]));
        canvas.drawLine(
            iconBounds.centerX(),
            iconBounds.top,
            iconBounds.centerX(),
            iconBounds.bottom,
            linePaint
        );
        
        //weather icon
        if("Rain".equalsIgnoreCase(condition)){
            // The icon is a square as wide as the band is tall, pinned to the left edge; a 120 px
            // band gives a 120x120 icon.
            rainIcon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) (iconBounds.left + iconBounds.height()),
                (int) iconBounds.bottom
            );
            LauncherHelper.tintDrawable(
                rainIcon, Color.parseColor(colors[0])
            ).draw(canvas);
        } else if("Clouds".equalsIgnoreCase(condition)){
            cloudsIcon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) (iconBounds.left + iconBounds.height()),
                (int) iconBounds.bottom
            );
            LauncherHelper.tintDrawable(
                cloudsIcon, Color.parseColor(colors[0])
            ).draw(canvas);
        } else if("Snow".equalsIgnoreCase(condition)){
            snowIcon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) (iconBounds.left + iconBounds.height()),
                (int) iconBounds.bottom
            );
            LauncherHelper.tintDrawable(
                snowIcon, Color.parseColor(colors[0])
            ).draw(canvas);
        } else {
            sunIcon.setBounds(
                (int) iconBounds.left,
                (int) iconBounds.top,
                (int) (iconBounds.left + iconBounds.height()),
                (int) iconBounds.bottom
            );
            LauncherHelper.tintDrawable(
                sunIcon, Color.parseColor(colors[0])
            ).draw(canvas);
        }
        
        //configure paints
        TextPaint textPaint = labelPaint;
        textPaint.setColor(Color.parseColor(colors[4]));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(typeface);
        
        // Text is 25 percent of the icon band height, on a path that starts just right of the
        // divider.
        textPaint.setTextSize(25 * iconBounds.height() / 100);
        
        Path textPath = path;
        textPath.reset();
        textPath.moveTo(
            PathHelper.rightOf(
                iconBounds, 2, 100, iconBounds.centerX()
            ),
            MathUtils.percentFromTop(
                iconBounds, 25, 100, iconBounds.top
            )
        );
        textPath.lineTo(
            iconBounds.right,
            MathUtils.percentFromTop(
                iconBounds, 25, 100, iconBounds.top
            )
        );
        
        canvas.drawTextOnPath(city.toLowerCase(), textPath, 0, 0, textPaint);
        
        // The three lines share one path and differ only in vertical offset: 0, 30 and 60 percent
        // of the band height, so a 120 px band puts them 36 px apart with size 30.
        canvas.drawTextOnPath(
            condition.toLowerCase(),
            textPath,
            0,
            MathUtils.percentOfHeight(iconBounds, 30, 100),
            textPaint
        );
        // The temperature already carries its degree sign and unit from updateWeather.
        canvas.drawTextOnPath("temp " + temp.toLowerCase(), textPath, 0, MathUtils.percentOfHeight(iconBounds, 60, 100), textPaint);
        
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.parseColor(colors[0]));
        // Dots start 2 percent in and continue while the truncated x stays within the 14 percent
        // limit.
        float dotX = PathHelper.rightOf(quoteBounds, 2, 100, quoteBounds.left);
        while((int) dotX <= PathHelper.rightOf(quoteBounds, 14, 100, quoteBounds.left)){
            canvas.drawCircle(
                (int) dotX,
                PathHelper.rightOf(quoteBounds, 2, 100, quoteBounds.top),
                PathHelper.percentOf(quoteBounds, 2, 100),
                linePaint
            );
            // Each step is computed from the truncated current x. If it does not advance by a
            // whole pixel, the loop stops, so a narrow widget cannot loop forever.
            float nextDotX = PathHelper.rightOf(quoteBounds, 6, 100, (int) dotX);
            if((int) nextDotX <= (int) dotX){
                break;
            }
            dotX = nextDotX;
        }
        //configure paints
        textPaint.setColor(Color.parseColor(colors[0]));
        textPaint.setStyle(Paint.Style.FILL);
        // Text size is 34 percent of the quote band height; the three words sit on baselines at
        // 34, 67 and 100 percent below the band top.
        textPaint.setTextSize(34 * quoteBounds.height() / 100);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(typeface);
        
        textPath.reset();
        textPath.moveTo(quoteBounds.left, quoteBounds.top);
        textPath.lineTo(quoteBounds.right, quoteBounds.top);
        
        canvas.drawTextOnPath(
            "Think.", textPath, 0, 34 * quoteBounds.height() / 100, textPaint
        );
        canvas.drawTextOnPath(
            "Plan.",
            textPath,
            0,
            MathUtils.percentOfHeight(quoteBounds, 67, 100),
            textPaint
        );
        canvas.drawTextOnPath(
            "Execute.", textPath, 0, quoteBounds.height(), textPaint
        );
        
        // The handle is drawn last so it sits above the content.
        drawHandle(canvas);
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event){
        // In edit mode the superclass handles the touch.
        if(Launcher.lock.getWorkspace().getInEditMode()){
            return super.onTouch(view, event);
        }
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchX2 = event.getX();
                float touchY2 = event.getY();
                final boolean smallMove = LauncherHelper.isSmallMove(
                    touchX, touchX2, touchY, touchY2, false, false
                );
                // A small-move tap inside the icon band, which also holds the text lines, opens
                // the weather view.
                if(smallMove){
                    if(touchX > iconBounds.left
                        && touchX < iconBounds.right){
                        if(touchY > iconBounds.top
                            && touchY < iconBounds.bottom){
                            LauncherHelper.showWeather();
                            break;
                        }
                    }
                }
                break;
        }
        // Always returns false.
        return false;
    }
    
    public void updateWeather(){
        LauncherPrefs prefs_ = prefs;
        final String unit = prefs_.getTempUnit();
        condition = prefs_.getTempCondition();
        city = prefs_.getTempCity();
        // The local temp hides the field, so the field is written through this.temp.
        final int temp = prefs_.getTempCurrent();
        
        // For unit "C" the stored value is shown as is, so 21 becomes "21°C"; for any other unit
        // it first goes through LauncherHelper.scaleValue.
        if("C".equalsIgnoreCase(unit)){
            this.temp = temp + "°" + unit;
        } else {
            int fahr = LauncherHelper.scaleValue(temp);
            this.temp = fahr + "°" + unit;
        }
    }
    
}
