/*
 * Draws a two-row radio control: each row has an outlined circle and a label (darkLabel on top,
 * lightLabel below), and a filled dot marks the current choice. Geometry comes from margin, radius
 * and selectedRadius. paint, circleRect and bottomRect must be assigned before the first draw
 * because the constructor leaves them null; ThemeSettingsItem sets them.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.google.android.gms.internal.ads.DrawSteps;

public final class DarkFontToggleView extends View
{
    public String darkLabel;
    public String lightLabel;
    public FontColorListener fontColorListener;
    public int darkFontSelected;
    public float margin;
    public float radius;
    public float selectedRadius;
    public Paint paint;
    public RectF circleRect;
    public RectF bottomRect;
    public float unusedOffset;
    public float unusedSize;
    public float touchX, touchY;

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0F);
        paint.setColor(Color.WHITE);
        float margin = this.margin;
        float radius = this.radius;
        canvas.drawCircle(margin * 2.0F, margin * 2.0F, radius, paint);
        RectF rect = this.circleRect;
        // The top row spans margin to 3 * margin, so it is centred at 2 * margin, level with the
        // first circle; with margin 54 that is 54 to 162, centred at 108.
        rect.set(margin, margin, (float)getWidth() - margin, margin * 2.0F + margin);
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), AppGlobals.textHex, paint);
        float startDarkText = rect.left + margin * 2.5F;
        float midVerticalDark = rect.centerY();
        float s1 = paint.descent();
        float f8 = paint.ascent();
        // Subtracting the mean of descent and ascent moves the baseline so the text is centred on
        // the row.
        midVerticalDark -= (s1 + f8) / 2.0F;
        canvas.drawText(darkLabel, startDarkText, midVerticalDark, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5.0F);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(2.0F * margin, margin * 5.0F, radius, paint);
        RectF bottomRect = this.bottomRect;
        // The bottom row spans 4 * margin to 6 * margin, centred at 5 * margin to line up with the
        // second circle.
        bottomRect.set(margin, margin * 4.0F, (float)getWidth() - margin, margin * 6.0F);
        DrawSteps.appendHexAndSetColor(DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#"), AppGlobals.textHex, paint);
        startDarkText = bottomRect.left + margin * 2.5F;
        midVerticalDark = bottomRect.centerY();
        s1 = paint.descent();
        f8 = paint.ascent();
        midVerticalDark -= (s1 + f8) / 2.0F;
        canvas.drawText(lightLabel, startDarkText, midVerticalDark, paint);
        paint.setStyle(Paint.Style.FILL);
        // Value 0 fills the bottom (lightLabel) circle and 1 fills the top one; any other value
        // draws no dot. The fill keeps the color the paint has after the label step.
        if(darkFontSelected == 0){
            canvas.drawCircle(2.0F * margin, margin * 5.0F, selectedRadius, paint);
        }
        else
        if(darkFontSelected == 1){
            canvas.drawCircle(margin * 2.0F, margin * 2.0F, selectedRadius, paint);
        }
    }

    /**
     * Stores the choice and invalidates so the dot is redrawn; the listener is not called from
     * here.
     */
    public void setDarkFontSelected(int darkFontSelected)
    {
        this.darkFontSelected = darkFontSelected;
        invalidate();
    }

    public void setOnFontColorListener(FontColorListener fontColorListener)
    {
        this.fontColorListener = fontColorListener;
    }

    public DarkFontToggleView(Context context)
    {
        super(context);
    }
}
