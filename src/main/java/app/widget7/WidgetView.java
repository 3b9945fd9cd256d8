/*
 * Abstract base for widgets drawn in launcher grid cells. The constructor sizes the cell and a
 * frame rectangle from Launcher.instance settings and the item's spans, then calls layoutWidget.
 * Subclasses draw inside viewRect and can add the label below it and a round handle at its
 * top-left. A tap on that handle in edit mode removes the item.
 */
package app.widget7;

import app.config.PathHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;

import util.MathUtils;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

public abstract class WidgetView extends AnimatedCellView implements View.OnTouchListener {

    public final Paint handlePaint;
    public final TextPaint textPaint;
    public final RectF handleRect;
    public float cornerRadius;
    public boolean showHandle = false;
    public float touchDownX;
    public float touchDownY;
    /**
     * Assigned only after layoutWidget runs, so subclasses read 0 from it inside layoutWidget.
     */
    public final float handleRadius;
    public float textPadding;
    /**
     * -1 means no icon is selected.
     */
    public int selectedIconIndex = -1;
    public int frameLeft;
    public int frameTop;
    public int frameRight;
    public int frameBottom;
    public WidgetType widgetType;
    /** The frame (viewRect) under the other names the widgets call it. */
    public final RectF bounds = viewRect, frame = viewRect, viewBounds = viewRect, drawBounds = viewRect;

    public WidgetView(Context context, LauncherItem item) {
        super(context);
        this.item = item;
        handleRect = new RectF();

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // labelTextSize is taken as dp and turned into pixels with the display metrics.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Launcher.instance.labelTextSize, getResources().getDisplayMetrics());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(5f, 1f, 1f, Color.BLACK);

        // Sizes are derived only when the cell has none yet; otherwise the frame fields keep their
        // defaults. Launcher cellWidth 120, iconSize 100 and minSpanX 2 give cellWidth 240,
        // frameLeft 10 and frameRight 230.
        if (cellWidth <= 0 || cellHeight <= 0) {
            cellWidth = Launcher.instance.cellWidth * item.minSpanX;
            cellHeight = Launcher.instance.cellHeight * item.minSpanY;
            // A 4x4 item gets half the radius. iconSize 100 gives 100*4*0.2237/2 = 44.74, the same
            // as a 2-row item's 44.74.
            if (item.minSpanX == 4 && item.minSpanY == 4) {
                cornerRadius = Launcher.instance.iconSize * item.minSpanY * 0.2237f / 2;
            } else {
                cornerRadius = Launcher.instance.iconSize * item.minSpanY * 0.2237f;
            }

            // With labels, the frame starts labelMargin from the top and leaves labelHeight below
            // for the text. Without labels, the horizontal inset is reused at the top and bottom.
            if (Launcher.instance.showLabels) {
                frameLeft = (Launcher.instance.cellWidth - Launcher.instance.iconSize) / 2;

                frameTop = Launcher.instance.labelMargin;
                frameRight = cellWidth - frameLeft;

                frameBottom = cellHeight - Launcher.instance.labelHeight;
            } else {
                frameLeft = (Launcher.instance.cellWidth - Launcher.instance.iconSize) / 2;
                frameTop = (Launcher.instance.cellWidth - Launcher.instance.iconSize) / 2;
                frameRight = cellWidth - frameLeft;
                frameBottom = cellHeight - frameTop;
            }
        }

        viewRect.set(frameLeft, frameTop, frameRight, frameBottom);
        textPadding = viewRect.width() * 0.05f;

        // Runs from the constructor, so subclass field initializers have not run yet, though
        // viewRect and textPadding are already set.
        layoutWidget();

        handleRadius = Launcher.instance.labelMargin * 1.5f;
        setOnTouchListener(this);
    }

    public abstract void layoutWidget();

    public int getSelectedIconIndexFromIconArrange() {
        return selectedIconIndex;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    public final void drawLabel(Canvas canvas) {
        TextPaint p = this.textPaint;
        // Also writes the default typeface back to Launcher.instance.labelTypeface.
        p.setTypeface(Launcher.instance.labelTypeface = Typeface.DEFAULT);

        if (Launcher.instance.showLabels) {
            String label = item.label;
            float centerX = viewRect.centerX();
            // The baseline sits 1.5 labelMargin below the frame, plus the paint's descent, and the
            // text is centred on the frame.
            float bottom = viewRect.bottom + Launcher.instance.labelMargin * 1.5f;
            float descent = p.descent();
            canvas.drawText(label, centerX, bottom + descent, p);
        }
    }

    public final void drawHandle(Canvas canvas) {
        if (showHandle) {
            float diff = getWidth() - viewRect.width();
            // The handle is inset 0.6 radius when the view is at most 10 px wider than the frame,
            // otherwise 0.3 radius. Radius 15 with frame left 10 gives edges at 19 and 49.
            if (diff <= 10) {
                handleRect.left = viewRect.left + handleRadius * 0.6f;
                handleRect.top = viewRect.top + handleRadius * 0.6f;
            } else {
                handleRect.left = viewRect.left + handleRadius * 0.3f;
                handleRect.top = viewRect.top + handleRadius * 0.3f;
            }
            handleRect.right = handleRect.left + handleRadius * 2f;
            handleRect.bottom = handleRect.top + handleRadius * 2f;
            handlePaint.setStyle(Paint.Style.FILL);
            handlePaint.setColor(Color.parseColor("#D0D0D0"));
            // Draws a light gray disc, then a black horizontal bar across its centre.
            canvas.drawCircle(handleRect.centerX(), handleRect.centerY(), handleRect.width() * 0.5f, handlePaint);
            handlePaint.setStrokeWidth(handleRadius * 0.2f);
            handlePaint.setColor(Color.BLACK);
            canvas.drawLine(com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(handleRect, 0.2f, handleRect.left), handleRect.centerY(),
                    com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(handleRect, 0.2f, handleRect.right), handleRect.centerY(), handlePaint);
        }
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = motionEvent.getX();
            touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            // A move of more than 80 px on either axis counts as a swipe and is not consumed; down
            // at x 100 and up at 185 gives 85.
            float biggestX = (Math.abs(touchDownX - x2) > 80) ? Math.abs(touchDownX - x2) : 0;
            float biggestY = (Math.abs(touchDownY - y2) > 80) ? Math.abs(touchDownY - y2) : 0;
            if (biggestX > 80 || biggestY > 80) {
                return false;
            }
            // The item is removed and the event consumed only in edit mode, and only when the
            // press began inside the handle bounds given by scaledStart and scaledEnd.
            if (Launcher.instance.getWorkspace().getInEditMode() &&
                    touchDownX > PathHelper.scaledStart(handleRadius, 0.6f, viewRect.left, handleRadius) && touchDownX < MathUtils.scaledEnd(handleRadius, 0.6f, viewRect.left, handleRadius) && touchDownY > PathHelper.scaledStart(handleRadius, 0.6f, viewRect.top, handleRadius) && touchDownY < MathUtils.scaledEnd(handleRadius, 0.6f, viewRect.top, handleRadius)) {
                LauncherHelper.removeItem(item);
                return true;
            }
        }
        // Returning false lets the view's own onTouchEvent handle the event.
        return false;
    }


    /**
     * Ignored when item is null, and no redraw is requested.
     */
    public void setLabel(String label) {
        if (item != null) {
            item.label = label;
        }
    }

    /**
     * Requests a redraw so the new selection shows.
     */
    public void setSelectedIconIndex(int n) {
        selectedIconIndex = n;
        invalidate();
    }

}
