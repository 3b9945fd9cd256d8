/*
 * Draws a two-tab pill switch: a rounded background in AppGlobals.panelHex, a highlight in
 * selectedColor behind the selected tab, and a vertically centred label in each tab. Geometry is
 * recomputed from the view size on every draw. leftRect, rightRect, paint and both labels must be
 * set before the first draw.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;

import app.drawing.PathHelper;

public final class TwoTabView extends View
{
    public RectF leftRect;
    public RectF rightRect;
    public String leftLabel;
    public String rightLabel;
    public String selectedColor;
    public RemovableView onTabChangeListener;
    public int selectedTab;
    public float tabTextSize;
    public float tabCornerRadius;
    public Paint paint;
    public float padding;
    public float halfWidth;
    public float touchX, touchY;

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        padding = 0.1f * (float)getHeight();
        // For 600 x 100, padding is 10 and halfWidth is 295, so the left tab runs from 10 to 285,
        // the right tab from 305 to 590, and both span 10 to 90 vertically.
        halfWidth = ((float)getWidth() - padding) / 2.0F;
        leftRect.set(padding, padding, halfWidth - padding, (float)getHeight() - padding);
        RectF rectf = rightRect;
        float f = padding; 
        float f1 = halfWidth;
        rectf.set(f + f1, padding, 2F * f1, (float)getHeight() - padding);
        paint.setColor(android.graphics.Color.parseColor(new StringBuilder("#")
                .append(AppGlobals.panelHex).toString()));
        canvas.drawRoundRect(0.0F, 0.0F, getWidth(), getHeight(), 
                (float)getHeight() * 0.5F, getHeight() * 0.5F, paint);
        int i = selectedTab;
        String colorString = selectedColor;
        // Only 0 and 1 draw a highlight; any other value leaves both tabs unmarked. selectedColor
        // must be a string that Color.parseColor accepts, or the draw throws
        // IllegalArgumentException.
        if(i == 0){
            paint.setColor(Color.parseColor(colorString));
            canvas.drawRoundRect(leftRect, leftRect.width() * 0.5F,
                    leftRect.width() * 0.5F, paint);
        }else if(i == 1){
            paint.setColor(Color.parseColor(colorString));
            canvas.drawRoundRect(rightRect, rightRect.width() * 0.5F, 
                    rightRect.width() * 0.5F, paint);
        }
        float leftX = PathHelper.textX(new StringBuilder("#"), AppGlobals.textHex, paint, leftRect);
        canvas.drawText(leftLabel, 
                leftX, 
                leftRect.centerY() - (paint.ascent() + paint.descent()) / 2.0F, 
                paint);
        float rightX = PathHelper.textX(new StringBuilder("#"), AppGlobals.textHex, paint, rightRect);
        canvas.drawText(rightLabel, 
                rightX, 
                rightRect.centerY() - (paint.ascent() + paint.descent()) / 2.0F, 
                paint);
    }

    public void setOnTabChangeListener(RemovableView onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    /**
     * Invalidates so the highlight moves on the next draw; the listener is not notified here.
     */
    public void setSelectedTab(int tabIndex) {
        this.selectedTab = tabIndex;
        invalidate();
    }

    public TwoTabView(Context context)
    {
        super(context);
    }
}
