/*
 * Draws a date card: onDraw fits a padded box inside the view, then paints a large title string, a
 * weekday-day-month line near the bottom and a smaller caption near the top, all with one shared
 * TextPaint whose size and typeface change between the draws. The date strings start empty, or
 * hold fixed sample values in preview mode, and onDateChanged fills them but repaints only while
 * attached is true. onAttachedToWindow sets that flag and posts a delayed task for non-preview
 * widgets, and onDetachedFromWindow clears it. Outside edit mode, a tap that starts in the lower
 * 30% of the box calls LauncherHelper.addCalendarApps.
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

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.WidgetListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class CalendarWidget extends WidgetView implements WidgetListener {

    public final Typeface titleFont;
    public final Typeface dateFont;
    public final RectF bounds;
    public final TextPaint textPaint8;
    public final Path textPath;
    public final String[] colors;
    public String day = "";
    public String weekday = "";
    public String month = "";
    /**
     * Grid units that split the drawing box into 40 columns and 30 rows; onDraw recomputes both
     * every frame, so the constructor values only hold until the first draw.
     */
    public float unitWidth;
    public float unitHeight;
    /**
     * Touch-down position, kept so that ACTION_UP can test both how far the finger moved and where
     * the gesture began.
     */
    public float downX;
    public float downY;
    public boolean attached = false;
    /**
     * When true, the widget shows fixed sample date text and never registers a touch listener.
     */
    public final boolean preview;

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.CALENDER;
    }


    public CalendarWidget(Context context, LauncherItem item, boolean fromBrowser, boolean preview) {
        super(context, item);
        this.context=context;
        this.preview=preview;

        unitWidth = (viewRect.width()/40F);
        unitHeight = (int) (viewRect.height()/30F);

        float height = viewRect.height();

        titleFont = Typeface.createFromAsset(context.getAssets(), "fonts/tp25.ttf");
        dateFont = Typeface.createFromAsset(context.getAssets(), "fonts/tp8.ttf");

        textPaint8 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPath = new Path();
        bounds = new RectF();
        colors = new String[]{"#FFFFFF", "#000000"};

        if(preview){
            day = "04";
            weekday = "WEDNESDAY";
            month = "DEC";
        }else {
            setOnTouchListener(this);
        }
    }

    @Override
    public final void onThemeColorChanged(String color) {
    }

    @Override
    public final void updateTypeface(Typeface typeface) {
    }

    @Override
    public final void onDateChanged() {
        // Pattern strings passed to LauncherHelper.formatCurrentDate give the day, weekday and
        // month that onDraw joins into one line.
        day = LauncherHelper.formatCurrentDate("dd");
        weekday = LauncherHelper.formatCurrentDate("EEEE");
        month = LauncherHelper.formatCurrentDate("MMM");
        // A detached view skips invalidate, so the new strings only appear on the next draw after
        // it is attached again.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!preview){
            attached =true;
            // Posted with a 350 ms delay and only for non-preview widgets, which are also the only
            // ones that set attached.
            new Handler().postDelayed(new androidx.activity.DeferredTask(this, 23), 350);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached=false;

    }

    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        viewRect.set(0,0,getWidth(),getHeight());

        // Leaves a 1% margin on each side; a 400 by 300 view gives bounds 4..396 by 3..297, so
        // unitWidth is 392/40 = 9.8.
        bounds.left = ( viewRect.width() *.01F);
        bounds.top = ( viewRect.height() *.01F);
        bounds.right = (viewRect.width() * .98F + bounds.left);
        bounds.bottom = (viewRect.height() * .98F + bounds.top);

        unitWidth = (bounds.width()/40F);
        // The cast truncates unitHeight to whole pixels: with a box 294 high, 294/30 = 9.8 becomes
        // 9.
        unitHeight = (int)(bounds.height()/30F);

        float height = bounds.height();

        drawLabel(paramCanvas);

        // One paint serves all three texts, so each setting carries over: titleFont stays in
        // effect for the date line, and only the caption switches to dateFont.
        TextPaint textPaint = textPaint8;
        textPaint.setColor(Color.parseColor(colors[0]));
        textPaint.setTextSize(height *.54F);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(titleFont);

        textPath.reset();
        textPath.moveTo(bounds.left, bounds.centerY());
        textPath.lineTo(bounds.right, bounds.centerY());
        // Drawn centered on a horizontal path through the box's middle, with a vertical offset of
        // 0.2 times the box height to move the baseline down.
        paramCanvas.drawTextOnPath("nothing".toUpperCase(), textPath, 0, (height *.2F), textPaint);

        textPaint.setTextSize(unitWidth *3);

        textPath.reset();
        // The date line sits 2.5 row units above the bottom, with text 3 column units tall.
        textPath.moveTo(bounds.left + unitWidth, bounds.bottom - (unitHeight*2.5F));
        textPath.lineTo(bounds.right - unitWidth, bounds.bottom - (unitHeight*2.5F));
        paramCanvas.drawTextOnPath(weekday.toUpperCase() + " " + day + " " + month.toUpperCase(), textPath, 0, 0f, textPaint);

        textPaint.setTypeface(dateFont);
        textPaint.setTextSize(unitWidth *5F);

        textPath.reset();
        // The caption baseline is 8 row units below the top of the box.
        textPath.moveTo(bounds.left + unitWidth, bounds.top + (unitHeight*8F));
        textPath.lineTo(bounds.right - unitWidth, bounds.top + (unitHeight*8F));
        paramCanvas.drawTextOnPath("something is better than", textPath, 0, 0f, textPaint);

        // Drawn last so the handle appears above all the text.
        drawHandle(paramCanvas);
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // In edit mode, every event goes to the base class so the widget can be handled there
        // instead of tapped.
        if (Launcher.instance.getWorkspace().getInEditMode()) {
            return super.onTouch(paramView, paramMotionEvent);
        }
        switch (paramMotionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = paramMotionEvent.getX();
                downY = paramMotionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float X = paramMotionEvent.getX();
                float Y = paramMotionEvent.getY();
                // The tap counts only if the movement was small and the press began across the
                // box's width and in its lower 30%; for bounds 3..297 (height 294), downY must lie
                // between 208.8 and 297.
                if (LauncherHelper.isSmallMove(downX, X, downY, Y, false, false) &&
                        downX > bounds.left && downX < bounds.right &&
                        downY > bounds.bottom - (bounds.height() * .3F) && downY < bounds.bottom) {
                    LauncherHelper.addCalendarApps();
                    // Every path returns false, so this listener never reports the event as
                    // consumed.
                    return false;
                }
                break;
        }
        return false;
    }

}
