/*
 * Tints its whole area translucent black and draws a fixed label anchored at the horizontal
 * midpoint, a little below the vertical centre; textPaint must be set before the first draw.
 */
package app.drawer2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

public final class LoadingOverlayView  extends View{
    // Semi-transparent overlay that draws a "Loading.." label.

    public TextPaint textPaint;
    public int padding;
    public LoadingOverlayView(Context context) {
        super(context);
    }
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        c.drawColor(Color.parseColor("#26000000"));
        // Padding is 10% of the width, recomputed on each draw; a 1080 px wide view gives 108,
        // moving the label 54 px down.
        padding = getWidth() * 10 / 100;
        float x = getWidth() / 2;
        int y = getHeight() / 2;
        y += (padding / 2);


        Paint paint = textPaint;
        float textHeight = paint.descent() - paint.ascent();
        // Moves the baseline so the text's vertical middle lands on y.
        float textOffset = (textHeight / 2) - paint.descent();
        c.drawText("Loading..", x, y + textOffset, paint);

    }

}
