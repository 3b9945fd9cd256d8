/*
 * Renders a labelled visible/invisible choice row as a custom View, with the settings action label
 * above it. Geometry is rebuilt from the current width on each onDraw, colours come from
 * AppGlobals.textHex, and a filled dot inside one of the two circles reflects the visible flag.
 * The constructor creates the paints and the reusable bounds rectangle. setVisible changes the
 * flag and requests a redraw, while the listener setter only keeps the listener.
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

public final class SettingsButton extends View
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
    public SettingsVisibilityListener settingsVisibilityListener;
    public float touchX;
    public float touchY;

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // padding is 5% of the width cast to int, so a 390 px view gives 19 (19.5 truncated). That
        // yields rowHeight 32.3, radius 9.5, and bounds from (9.5, 32.3) to (380.5, 60.8).
        padding = (int)(0.05F * (float)getWidth());
        rowHeight = 1.7F * (float)padding;
        radius = 0.5F * (float)padding;
        bounds.set((float)padding * 0.5F, rowHeight, (float)getWidth() - 0.5F * (float)padding, rowHeight + 3F * radius);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        // Each colour is parsed again on every draw, so a change to textHex appears on the next
        // invalidate; a malformed value makes Color.parseColor throw.
        strokePaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        labelPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        labelPaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        canvas.drawText(context.getResources().getString(R.string.setting_action_button), 0.0F, bounds.centerY() - 3.2F * radius, labelPaint);
        indicatorPaint.setColor(Color.parseColor((new StringBuilder()).append("#").append(AppGlobals.textHex).toString()));
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        // Circle centres use DrawSteps.plusHeightDivided with bounds.left for the visible choice
        // and bounds.centerX for the invisible one, and each label follows 1.5 radii to the right.
        canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.left), bounds.centerY(), radius, strokePaint);
        canvas.drawText(context.getResources().getString(R.string.visible), radius * 1.5F + com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.left), bounds.centerY() + indicatorPaint.descent(), indicatorPaint);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.centerX()), bounds.centerY(), radius, strokePaint);
        canvas.drawText(context.getResources().getString(R.string.invisible), radius * 1.5F + com.google.android.gms.internal.ads.DrawSteps.plusHeightDivided(bounds, 2.0F, bounds.centerX()), bounds.centerY() + indicatorPaint.descent(), indicatorPaint);
        // The filled dot has half the ring's radius and is drawn with strokePaint after switching
        // it to FILL; the next draw sets STROKE again before the rings.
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

    public void setOnAppNameVisibilityChange(SettingsVisibilityListener settingsvisibilitylistener)
    {
        settingsVisibilityListener = settingsvisibilitylistener;
    }

    public void setVisible(boolean flag)
    {
        visible = flag;
        invalidate();
    }

    public SettingsButton(Context context1)
    {
        super(context1);
        context = context1;
        strokePaint = new Paint();
        labelPaint = new TextPaint();
        indicatorPaint = new TextPaint();
        // bounds is allocated once here and reset with set on each draw.
        bounds = new RectF();
    }
}
