/*
 * Draws a date card: a "Today's" heading, a line with weekday, day of month, month and year, and
 * an underline ending in a filled arrow head, all in colors[0] and laid out on a 40-unit grid of
 * rect. Live instances take touches and, once attached, post an AppLoadTask after 350 ms.
 * onDateChanged() refreshes the four strings through updateDate() and redraws only while the
 * attached flag is set. In edit mode touches go to WidgetView; otherwise a short tap inside rect
 * calls LauncherHelper.addCalendarApps().
 */
package app.widget6;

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

import app.graphics.AppLoadTask;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import widgets.WidgetListener;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class CalendarWidget extends WidgetView implements WidgetListener {

   /**
    * Hex colours without the leading '#'. Only index 0 is read, and onDraw prefixes '#' before
    * Color.parseColor.
    */
   public final String[] colors;
   public final Paint strokePaint;
   public final TextPaint textPaint;
   public final Path path;
   public final RectF rect;
   public final boolean preview;
   public boolean attached;
   public String weekday, dayOfMonth, month, year;
   /**
    * One fortieth of rect's height, recomputed in each onDraw. It sets vertical offsets, while the
    * inherited textPadding is the matching fortieth of rect's width.
    */
   public float unitHeight;
   /**
    * Position of the last ACTION_DOWN. The tap test on ACTION_UP checks this point, not the
    * release point.
    */
   public float touchX, touchY;
   public final Typeface typeface;
   public CalendarWidget(Context context, LauncherItem launcherItem, boolean large, boolean isPreview) {
      super(context, launcherItem);
      this.context = context;
     preview = isPreview;
      textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      path = new Path();
      rect = new RectF();
      typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tp4.ttf");
      colors = new String[]{"ffffff"};

      weekday = "";
      attached = false;
      dayOfMonth = "";
      month = "";
      year = "";
      // Preview instances keep fixed sample text, because onDateChanged() is driven by the task posted
      // on attach and that task is only posted when not in preview.
      if (preview) {
         weekday = "Thursday";
         dayOfMonth = "03";
         month = "March";
         year= "2022";

      } else {
         this.setOnTouchListener(this);
      }
   }

   @Override
   public final void onThemeColorChanged(String color) {

   }

   @Override
   public final void onDateChanged() {
      updateDate();
        // Only redraw while attached; onDateChanged() can run after the view has left its window.
        if (attached) {
          invalidate();
      }
   }

   @Override
   public final void layoutWidget () {

      // Assign the widget type
      widgetType = WidgetType.CALENDER;
   }

   @Override
   public final void updateTypeface(Typeface typeface) { }

   /**
    * onAttachedToWindow() is called by Android OS which reports that this View has been attached to a window
    */
   @Override
   public final void onAttachedToWindow() {


      // Call Parent
      super.onAttachedToWindow();

      // Check to see if this is a preview
      if (!preview) {

         // Flag as attached
         attached = true;

         // A Handler built without a Looper binds to the calling thread's looper, so the
         // AppLoadTask runs on the thread that attached the view.
         new Handler().postDelayed(
            new AppLoadTask(CalendarWidget.this,7),
            350
         );
      }
   }

   /**
    * onDetachedFromWindow() is called when the view is detached from its window
    */
   @Override
   public final void onDetachedFromWindow() {


      // Flag as detached
      attached = false;

      // Call Parent
      super.onDetachedFromWindow();
   }


   /**
    * Recomputes the layout from the current view size on every frame. Example for a 400×200 view:
    * rect spans x 40–320 and y 40–196, textPadding = 280/40 = 7, unitHeight = 156/40 = 3.9, and
    * the text size is (7 + 3.9) × 2 = 21.8 px.
    */
   @Override
   public final void onDraw(Canvas canvas) {

      // Call parent
      super.onDraw(canvas);

      // Grab view bounds
      viewRect.set(0.0F, 0 , this.getWidth(), this.getHeight());

      // setup bounds
      rect.left = viewRect.width() * .1f;
      rect.top = viewRect.height() * .2f;
      rect.right = rect.left + viewRect.width() * 0.7f;
      rect.bottom = rect.top + viewRect.height() * .78f;

      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setColor(Color.RED);
      strokePaint.setStrokeWidth(4.0f);

      textPadding = rect.width() / 40.0f;
      unitHeight = rect.height() / 40.0f;

      // configure text paint
      textPaint.setTextSize((textPadding + unitHeight) * 2.0f);
      textPaint.setTypeface(typeface);
      textPaint.setTextAlign(Paint.Align.LEFT);

      String hexColor = "#" + colors[0];
      textPaint.setColor(Color.parseColor(hexColor));

      // create a path for the text to follow
      path.reset();
      // The baseline sits 8 units above rect's vertical centre. The heading uses it directly and
      // the date line is offset 15 units lower; in the example that gives 118 − 31.2 = 86.8 and
      // 145.3.
      path.moveTo(rect.left + textPadding, rect.centerY() - unitHeight * 8.0f);
      path.lineTo(rect.right, rect.centerY() - unitHeight * 8.0f);

      // draw text on path
      canvas.drawTextOnPath("Today's", path, 0.0f, 0.0f, textPaint);

      // draw text on path
      canvas.drawTextOnPath(weekday +" "+dayOfMonth+ " "+month+" "+year, path, 0.0f, unitHeight * 15.0f, textPaint);

      strokePaint.setStyle(Paint.Style.STROKE);
      // Stroke width is a quarter of the text-size base: (7 + 3.9) / 4 ≈ 2.7 px in the example.
      strokePaint.setStrokeWidth( ( textPadding + unitHeight ) / 4.0f );

      hexColor = "#" + colors[0];
      strokePaint.setColor( Color.parseColor(hexColor) );

      // The underline runs 3 units above rect.bottom, from half a padding inside the left edge to
      // 4 paddings right of centre, where the arrow head begins.
      canvas.drawLine( rect.left + textPadding / 2.0f, rect.bottom-unitHeight * 3.0f, rect.centerX()+ textPadding * 4.0f, rect.bottom - unitHeight * 3.0f, strokePaint );

      strokePaint.setStyle(Paint.Style.FILL);

      path.reset();
      // The tip lies one padding right of the underline's end, and the base spans 2 units above
      // and below it. FILL style closes the open path when it is drawn.
      path.moveTo(rect.centerX() + textPadding * 4.0f, rect.bottom - unitHeight * 5.0f);
      path.lineTo(rect.centerX() + textPadding * 5.0f, rect.bottom - unitHeight * 3.0f);
      path.lineTo(rect.centerX() + textPadding * 4.0f, rect.bottom - unitHeight * 1.0f);
      canvas.drawPath(path, strokePaint);

      // Drawn last so the handle lies over the widget content.
      drawHandle(canvas);
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {

      // WidgetView's handler decides edit-mode touches, and its result is returned unchanged.
      if (Launcher.instance.getWorkspace().getInEditMode()) {
         return super.onTouch(view, event);
      }
      else {

         switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
               this.touchX = event.getX();
               this.touchY = event.getY();
               break;

            case MotionEvent.ACTION_UP:

               float eventX = event.getX();
               float eventY = event.getY();
               if (LauncherHelper.isSmallMove(touchX, eventX, touchY, eventY,  false, false)) {

                  // The bounds are exclusive and come from rect as set by the last onDraw.
                  if ((this.touchX > rect.left && this.touchX < rect.right)
                        && (this.touchY > rect.top && this.touchY < rect.bottom)) {
                     LauncherHelper.addCalendarApps();
                  }
               }
               break;
         }
      }
      // Returning false leaves the event unconsumed, so the view's own onTouchEvent still receives
      // it.
      return false;
   }

   public final void updateDate()
   {
      // Each part comes from its own pattern string, which lets onDraw join them with single
      // spaces.
      weekday = LauncherHelper.formatCurrentDate("EEEE");
      dayOfMonth = LauncherHelper.formatCurrentDate("dd");
      month = LauncherHelper.formatCurrentDate("MMMM");
      year = LauncherHelper.formatCurrentDate("yyyy");
   }

}
