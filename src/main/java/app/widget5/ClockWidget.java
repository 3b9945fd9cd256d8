/*
 * Draws a digital clock widget: large minute digits with a smaller hour above them, an accent bar
 * with the minute spelled out in words, and a date line underneath. updateTime and onDateChanged
 * refresh the strings through updateDate and updateTimeText, and they repaint only while the
 * widget is attached. Each onDraw pass recomputes timeBounds and dateBounds from the view size.
 * onTouch then reads those same rectangles to send a tap to the alarms or to the calendar apps.
 * Preview instances show fixed sample strings and get no touch listener.
 */
package app.widget5;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.DeferredTask;

import app.config.PathHelper;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.ClockListener;
import widgets.WidgetListener;
import app.util.MathUtils;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

import com.quavitec.darkfusionlauncher.Launcher;

public final class ClockWidget extends WidgetView implements WidgetListener, ClockListener {
    
    /**
     * Finger position saved on ACTION_DOWN, compared with the ACTION_UP position to tell a tap
     * from a drag.
     */
    public float touchX, touchY;
    
    /**
     * Filled by updateDate; these stay empty until the first update unless the widget is a
     * preview.
     */
    public String day = "", weekday = "", month = "";
    
    public final Context clockContext;
    
    public final Path path;
    
    /**
     * Set in onDraw and read by onTouch; before the first draw every edge is zero, so no touch can
     * fall strictly inside it.
     */
    public final RectF dateBounds;
    
    public final Paint shapePaint;
    
    /**
     * Parsed by index on every draw: 2 for the minute digits, 0 for the hour and the minute words,
     * 3 for the accent bar, 4 for the date line.
     */
    public final String[] colors;
    
    public final TextPaint labelPaint;
    
    public final RectF timeBounds;
    
    public final Typeface lightTypeface, boldTypeface;
    
    public final boolean preview;
    
    /**
     * Only non-preview widgets set this on attach; while it is false, the update callbacks change
     * the strings but do not call invalidate.
     */
    public boolean attached = false;
    
    /**
     * onDraw passes minute to Integer.parseInt, so it must always hold digits; these values show
     * until updateTimeText first runs.
     */
    public String hour = "01", minute = "53";
    
    public ClockWidget(Context context, LauncherItem item, boolean local, boolean preview){
        super(context, item);
        clockContext = context;
        this.preview = preview;
        dateBounds = new RectF();
        timeBounds = new RectF();
        lightTypeface = Typeface.createFromAsset(
            context.getAssets(), "fonts/tp22.ttf"
        );
        boldTypeface = Typeface.create(
            Typeface.createFromAsset(context.getAssets(), "fonts/tp11.ttf"),
            Typeface.BOLD
        );
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        colors = new String[]{
            "#FFFFFF", //0 white
            "#000000", //1 black
            "#313131", //2 gray
            "#3bc1e3",
            "#CCFFFFFF",
        };
        // Preview widgets get fixed sample text and no touch listener, so taps on them never reach
        // onTouch.
        if(preview){
            day = "04";
            weekday = "Sat";
            month = "DEC";
            hour = "09";
            minute = "15";
        } else {
            setOnTouchListener(this);
        }
    }
    
    @Override
    public void updateTime(){
        // The date is refreshed before the time, and the redraw comes last so one invalidate shows
        // both.
        updateDate();
        updateTimeText();
        if(attached){
            invalidate();
        }
    }
    
    @Override
    public void layoutWidget(){
       // Layout only tags the widget type; the real geometry is computed in onDraw.
       widgetType = WidgetType.DIGITAL_CLOCK;
    }
    
    @Override
    public void onThemeColorChanged(String color){}
    
    @Override
    public void updateTypeface(Typeface typeface){}
    
    @Override
    public void onDateChanged(){
        updateDate();
        updateTimeText();
        if(attached){
            invalidate();
        }
    }
    
    @Override
    public void onAttachedToWindow(){
        super.onAttachedToWindow();
        if(!preview){
            attached = true;
            // Schedules a DeferredTask for this widget 350 ms after attach; preview widgets skip
            // it and never set attached.
            new Handler().postDelayed(new DeferredTask(this, 28), 350);
        }
    }
    
    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        attached = false;
    }
    
    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);
        RectF bounds = this.drawBounds;
        bounds.set(0, 0, getWidth(), getHeight());
        
        //time
        timeBounds.left = bounds.left;
        // Per MathUtils, the time band starts 5 percent down the widget and its bottom is measured
        // 68 percent from that top; the date band below uses 75 and 10 in the same way.
        timeBounds.top = MathUtils.percentOfHeight(bounds, 5, 100);
        timeBounds.right = timeBounds.left + bounds.width();
        timeBounds.bottom = MathUtils.percentFromTop(
            bounds, 68, 100, timeBounds.top
        );
        
        //date
        dateBounds.left = bounds.left;
        dateBounds.top = MathUtils.percentOfHeight(bounds, 75, 100);
        dateBounds.right = dateBounds.left + bounds.width();
        dateBounds.bottom = MathUtils.percentFromTop(
            bounds, 10, 100, dateBounds.top
        );
        
        //configure paints
        TextPaint textPaint = labelPaint;
        textPaint.setColor(Color.parseColor(colors[2]));
        // Minute digits are 98 percent of the band height and sit on a baseline along the band
        // bottom, raised by height/50; for a 200 px band that is size 196, raised 4 px.
        textPaint.setTextSize(98 * timeBounds.height() / 100);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(boldTypeface);
        
        Path textPath = path;
        textPath.reset();
        textPath.moveTo(timeBounds.left, timeBounds.bottom);
        textPath.lineTo(timeBounds.right, timeBounds.bottom);
        canvas.drawTextOnPath(
            minute,
            textPath,
            0,
            -timeBounds.height() / 50,
            textPaint
        );
        
        textPaint.setColor(Color.parseColor(colors[0]));
        // The hour reuses the same path at 28 percent size, lifted 80 percent of the band height
        // so it sits above the minutes; a 200 px band gives size 56 and a 160 px lift.
        textPaint.setTextSize(28 * timeBounds.height() / 100);
        textPaint.setTypeface(lightTypeface);
        canvas.drawTextOnPath(
            hour,
            textPath, 0, -80 * timeBounds.height() / 100,
            textPaint
        );
        
        //accent bar
        Paint barPaint = shapePaint;
        barPaint.setColor(Color.parseColor(colors[3]));
        barPaint.setStyle(Paint.Style.FILL);
        // The bar runs from a point right of the band centre to the right edge, between the 65 and
        // 81 percent heights, with corner radii of 8 percent of the band height.
        canvas.drawRoundRect(
            PathHelper.rightOf(timeBounds, 10, 100, timeBounds.centerX()),
            MathUtils.percentFromTop(timeBounds, 65, 100, timeBounds.top),
            timeBounds.right,
            MathUtils.percentFromTop(timeBounds, 81, 100, timeBounds.top),
            MathUtils.percentOfHeight(timeBounds, 8, 100),
            MathUtils.percentOfHeight(timeBounds, 8, 100),
            barPaint
        );
        //minute in words
        textPaint.setColor(Color.parseColor(colors[0]));
        textPaint.setTextSize(8 * timeBounds.height() / 100);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPath.reset();
        // The words are centred on a line at 76 percent of the band height, inside the accent bar.
        textPath.moveTo(PathHelper.rightOf(timeBounds, 5, 100, timeBounds.centerX()),  MathUtils.percentFromTop(timeBounds, 76, 100, timeBounds.top));
        textPath.lineTo(timeBounds.right,  MathUtils.percentFromTop(timeBounds, 76, 100, timeBounds.top));
        // Turns the minute number into words; for 0 no case matches, so s stays empty and nothing
        // is drawn.
        int hr_ = Integer.parseInt(minute);
        String tensWord = "";
        String onesWord = "", s = "", word = "";
        if(hr_ <= 19){
            // Index i-1 maps 1..19 to its word, so "09" becomes 9 and then "nine".
            final String hours2[] = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
            for (int i = 1; i <= 19; i++) {
                if(i == hr_){
                    word = hours2[i-1];
                }
            }
            s = word;
        } else {
            final String hours2[] = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
            final String tens[] = {"twenty", "thirty", "forty", "fifty", "sixty"};
            // hr_t holds the ones digit and hr_o holds the tens digit; tens[i-2] maps a tens digit
            // of 2..5 to twenty..fifty.
            int hr_t = hr_ % 10;
            int hr_o = hr_ / 10;
            for (int i = 1; i <= 9; i++) {
                if(i == hr_o){
                    tensWord = tens[i-2];
                }
                if(i == hr_t){
                    onesWord = hours2[i-1];
                }
            }
            // The parts are joined with no space: 53 gives "fifty" + "three" = "fiftythree", and
            // 40 gives "forty" because a ones digit of 0 matches no loop value.
            s = tensWord + onesWord;
        }
        canvas.drawTextOnPath(s, textPath, 0,  0, textPaint);
             
        //date
        textPaint.setTextSize(87 * dateBounds.height() / 100);
        textPaint.setColor(Color.parseColor(colors[4]));
        
        // datePath is the same Path object as path, so the reset is required before drawing the
        // date.
        Path datePath = path;
        datePath.reset();
        datePath.moveTo(dateBounds.left, dateBounds.centerY());
        datePath.lineTo(dateBounds.right, dateBounds.centerY());
        
        // The line reads WEEKDAY | MONTH day; the preview values give "SAT | DEC 04", pushed 29
        // percent of the date band height below the centre line.
        canvas.drawTextOnPath(
            weekday.toUpperCase()
                + " | "
                + month.toUpperCase()
                + " "
                + day,
            datePath,
            0,
            MathUtils.percentOfHeight(dateBounds, 29, 100),
            textPaint
        );
        
        // The handle is drawn last so it sits on top of the clock content.
        drawHandle(canvas);
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event){
        // In edit mode the superclass handles the touch, and the alarm and calendar actions are
        // skipped.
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
                // Only a small move between down and up counts as a tap; the down position decides
                // which band was hit.
                final boolean smallMove = LauncherHelper.isSmallMove(
                    touchX, touchX2, touchY, touchY2, false, false
                );
                if(smallMove){
                    if(touchX > timeBounds.left
                        && touchX < timeBounds.right){
                        if(touchY > timeBounds.top
                            && touchY < timeBounds.bottom){
                            // A tap in the time band opens the alarms, and break skips the date
                            // check.
                            LauncherHelper.openAlarms(clockContext);
                            break;
                        }
                    }
                }
                if(smallMove){
                    if(touchX > dateBounds.left
                        && touchX < dateBounds.right){
                        if(touchY > dateBounds.top
                            && touchY < dateBounds.bottom){
                            LauncherHelper.addCalendarApps();
                            break;
                        }
                    }
                }
                break;
        }
        // Always returns false.
        return false;
    }
    
    public void updateDate(){
        day = LauncherHelper.formatCurrentDate("dd");
        weekday = LauncherHelper.formatCurrentDate("EEEE");
        month = LauncherHelper.formatCurrentDate("MMMM");
    }
    
    public void updateTimeText(){
        // Picks a 00-23 hour pattern or a 01-12 one, following the device's 24-hour setting.
        hour = LauncherHelper.formatNow(
            DateFormat.is24HourFormat(clockContext)? "HH": "hh"
        );
        minute = LauncherHelper.formatNow("mm");
    }
    
}
