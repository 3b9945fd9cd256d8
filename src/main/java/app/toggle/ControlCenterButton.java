/*
 * Draws a labelled row with two radio-style choices, visible and invisible. Each choice is a
 * hollow circle with its text beside it, and a filled inner dot marks the choice given by the
 * visible flag. Sizes are recomputed from the view width on every draw, and every colour is read
 * from AppGlobals.textHex at the same time. setVisible stores the choice and redraws, while the
 * listener setter only stores the listener.
 */
package app.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.R;

public final class ControlCenterButton extends View
{

    public Paint strokePaint;
    public TextPaint labelPaint;
    public TextPaint indicatorPaint;
    public float rowHeight;
    public int padding;
    public RectF bounds;
    public Context context;
    public boolean visible;
    public float radius;
    public ControlCenterVisibilityListener controlCenterVisibilityListener;
    public float touchX;
    public float touchY;

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // A width of 400 gives padding 20, rowHeight 34, radius 10, and bounds from (10, 34) to
        // (390, 64) with centre y 49. The label baseline sits 32 above that centre, at 17.
        padding = (int)(0.05F * (float)getWidth());
        rowHeight = 1.7F * (float)padding;
        radius = 0.5F * (float)padding;
        bounds.set((float)padding * 0.5F, rowHeight, (float)getWidth() - 0.5F * (float)padding, rowHeight + 3F * radius);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        // textHex is prefixed with # before parsing, so it holds only the hex digits;
        // Color.parseColor throws IllegalArgumentException if they don't form a valid colour.
        strokePaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        labelPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        labelPaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        canvas.drawText(context.getResources().getString(R.string.cc_action_button), 0.0F, bounds.centerY() - 3.2F * radius, labelPaint);
        indicatorPaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        // The first choice is centred from bounds.left and the second from bounds.centerX, each
        // through DrawSteps.plusHeightDivided. Each text starts 1.5 radii right of its circle
        // centre, with the baseline at centre y plus descent.
        canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.left), bounds.centerY(), radius, strokePaint);
        canvas.drawText(context.getResources().getString(R.string.visible), radius * 1.5F + com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.left), bounds.centerY() + indicatorPaint.descent(), indicatorPaint);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.centerX()), bounds.centerY(), radius, strokePaint);
        canvas.drawText(context.getResources().getString(R.string.invisible), radius * 1.5F + com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.centerX()), bounds.centerY() + indicatorPaint.descent(), indicatorPaint);
        // The dot is half the ring's radius and is drawn with the same paint switched to FILL.
        if (visible)
        {
            strokePaint.setStyle(android.graphics.Paint.Style.FILL);
            canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.left), bounds.centerY(), radius * 0.5F, strokePaint);
        } else
        {
            strokePaint.setStyle(android.graphics.Paint.Style.FILL);
            canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.centerX()), bounds.centerY(), radius * 0.5F, strokePaint);
        }
    }

    public void setOnAppNameVisibilityChange(ControlCenterVisibilityListener controlcentervisibilitylistener)
    {
        controlCenterVisibilityListener = controlcentervisibilitylistener;
    }

    public void setVisible(boolean flag)
    {
        visible = flag;
        invalidate();
    }

    /**
     * onDraw reads context, the three paints and bounds, so all of them must be assigned before
     * the first draw.
     */
    public ControlCenterButton(Context context1)
    {
        super(context1);
    }
}
