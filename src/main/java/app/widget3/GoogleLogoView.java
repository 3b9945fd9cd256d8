/*
 * Paints a dark rounded box holding coloured arc and line figures near its left and right ends,
 * all sized from a unit of one fortieth of the box width so the drawing scales with the view.
 * onDraw rebuilds the box from the current view size each frame and reuses a single Paint,
 * arcBounds and arcPath, so each shape first sets the style, width, colour and cap it needs.
 * Outside edit mode, a small tap that starts inside the box calls LauncherHelper.openGoogleSearch,
 * and preview instances register no touch listener.
 */
package app.widget3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class GoogleLogoView extends WidgetView {

    /**
     * Index 1 fills the background; indexes 0, 2, 3 and 4 colour the arcs and lines.
     */
    public final String[] colors;
    public final Paint paint;
    public final RectF bounds;
    public final RectF arcBounds;
    public final Path arcPath;
    /**
     * One fortieth of the box width; every offset, radius and stroke width below is a multiple of
     * it.
     */
    public float unitSize;
    public float arcRadius;
    public float downX;
    public float downY;

    @Override
    public final void layoutWidget() {
        widgetType = WidgetType.CUSTOMVIEW;
    }

    public GoogleLogoView(Context context, LauncherItem item, boolean fromBrowser, boolean preview) {
        super(context, item);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPath = new Path();
        arcBounds = new RectF();
        bounds = new RectF();
        colors = new String[]{"#ea4335", "#1b1c20", "#fbbc05", "#34a853", "#4285f4"};
        if(!preview){
            setOnTouchListener(this);
        }

    }



    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        drawLabel(paramCanvas);

        viewRect.set(0,0,getWidth(),getHeight());
        // The box spans 96% of the width after a 2% left margin and 70% of the height after a 1%
        // top margin; a 400 by 200 view gives 8..392 by 2..142, so unitSize is 9.6.
        bounds.left = ( viewRect.width() *.02F);
        bounds.top = ( viewRect.height() *.01F);
        bounds.right = (viewRect.width() * .96F + bounds.left);
        bounds.bottom = (viewRect.height() * .7F + bounds.top);
        unitSize = (bounds.width () /40F);

        paint.setStrokeWidth(unitSize /3F);
        paint.setColor(Color.parseColor(colors[1]));
        paint.setStyle(Paint.Style.FILL);
        paramCanvas.drawRoundRect(bounds, unitSize *3F, unitSize *3F, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(unitSize /2F);

        // The left figure's oval is 2.5 units wide and 2.4 units tall, starting 3 units from the
        // left edge and centred vertically.
        arcBounds.set(bounds.left + (unitSize *3F),
                bounds.centerY() - unitSize *1.2F,
                bounds.left + (unitSize *5.5F),
                bounds.centerY() + unitSize *1.2F);

         paint.setColor(Color.parseColor(colors[0]));
         // Angles are degrees clockwise from the positive x axis, and a negative sweep runs
         // counter-clockwise, so the three arcs cover 310→210, 210→150 and 150→50 without
         // overlapping.
         paramCanvas.drawArc(arcBounds, 310f, -100f, false, paint);

         paint.setColor(Color.parseColor(colors[2]));
         paramCanvas.drawArc(arcBounds, 210f, -60f, false, paint);

         paint.setColor(Color.parseColor(colors[3]));
         paramCanvas.drawArc(arcBounds, 150f, -100f, false, paint);

         paint.setColor(Color.parseColor(colors[4]));
        arcPath.reset();
        // The path continues from 50 back to -0.5 degrees, then a straight line runs inward to 4.2
        // units from the left, which lies inside the oval's 3 to 5.5 unit span.
        arcPath.arcTo(arcBounds, 50f, -50.5f);
        arcPath.lineTo(bounds.left+(unitSize *4.2F), bounds.centerY());
         paramCanvas.drawPath(arcPath,paint);

         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(unitSize);
         paint.setColor(Color.parseColor(colors[4]));
         // Round caps apply to the short vertical stroke and the two arcs that follow. They are
         // reset to BUTT before the last line, so the left arcs in the next frame also draw with
         // butt caps.
         paint.setStrokeCap(Paint.Cap.ROUND);
         paramCanvas.drawLine(bounds.right - (unitSize *5F), bounds.centerY(), bounds.right - (unitSize *5F), bounds.centerY() - unitSize, paint);

         paint.setStrokeWidth(unitSize /3F);

         paint.setColor(Color.parseColor(colors[0]));
        // The right figure is a circle of radius 1.1 units, centred 5 units in from the box's
        // right edge.
        arcRadius  = unitSize *1.1F;
        arcBounds.set(bounds.right - (unitSize *5F) - arcRadius,
                bounds.centerY() - arcRadius,
                bounds.right - (unitSize *5F) + arcRadius,
                bounds.centerY() + arcRadius);


         // The first arc covers 0 to 120 degrees clockwise, and the next continues from 120 to
         // 180, both on the same circle.
         paramCanvas.drawArc(arcBounds, 0f, 120f, false, paint);

         paint.setColor(Color.parseColor(colors[2]));
        arcRadius  = unitSize *1.1F;
        arcBounds.set(bounds.right - (unitSize *5F) - arcRadius,
                bounds.centerY() - arcRadius,
                bounds.right - (unitSize *5F) + arcRadius,
                bounds.centerY() + arcRadius);
         paramCanvas.drawArc(arcBounds, 120F, 60f, false, paint);
         paint.setStrokeCap(Paint.Cap.BUTT);

         paint.setColor(Color.parseColor(colors[3]));
         // This stem runs from 1.2 to 2 units below the centre, so it begins just outside the
         // 1.1-unit radius.
         paramCanvas.drawLine(bounds.right - (unitSize *5F), bounds.centerY()+ (unitSize *1.2F),
                 bounds.right - (unitSize *5F), bounds.centerY()+ (unitSize *2F), paint);

        drawHandle(paramCanvas);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // In edit mode, events go to the base class instead of being treated as taps.
        if (Launcher.instance.getWorkspace().getInEditMode())
            return super.onTouch(paramView, paramMotionEvent);
            switch (paramMotionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = paramMotionEvent.getX();
                    downY = paramMotionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float X = paramMotionEvent.getX();
                    float Y = paramMotionEvent.getY();
                    // Unlike a band-only test, the press may start anywhere inside the box, which
                    // covers the top 70% of the view.
                    if (LauncherHelper.isSmallMove(downX, X, downY, Y, false, false) &&
                            downX > bounds.left && downX < bounds.right &&
                            downY > bounds.top && downY < bounds.bottom) {
                        LauncherHelper.openGoogleSearch();
                        return false;
                    }
                    break;
            }
        // Every path returns false, so this listener never reports the event as consumed.
        return false;
    }

}
