/*
 * Draws a rounded-rectangle tile with a plus sign centered in it. The background follows the
 * view's laid-out size. The plus sign's center, arm length and stroke width come from the width
 * and height given to the constructor, so the two line up only when the view is laid out at that
 * size.
 */
package app.ui.button2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class PlusIconView extends View {

    public final int viewWidth;

    public final RectF rect;

    public final Paint paint;

    public final int centerX;

    public final int centerY;

    public final float halfLength;

    public PlusIconView(Context context, int width, int height) {
        super(context);
        this.viewWidth = width;
        this.rect = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerX = width / 2;
        this.centerY = height / 2;
        // Each arm reaches 30% of the height from the center, so each stroke spans 60% of it. For
        // example, height 100 and center 50 give lines from 20 to 80.
        this.halfLength = height * 0.3f;
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.rect;
        rectF.set(0.0f, 0.0f, getWidth(), getHeight());
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#F2EEDD"));
        canvas.drawRoundRect(rectF, getWidth() * 0.25f, getWidth() * 0.25f, paint);
        paint.setColor(Color.parseColor("#79797A"));
        // The stroke width is 3% of the constructor width, for example 3px for 100px. drawLine
        // uses it even though the paint keeps its default fill style.
        paint.setStrokeWidth(this.viewWidth * 0.03f);
        int centerX = this.centerX;
        float halfLength = this.halfLength;
        int centerY = this.centerY;
        // horizontal and vertical strokes of the plus sign
        canvas.drawLine(centerX - halfLength, centerY, centerX + halfLength, centerY, paint);
        canvas.drawLine(centerX, centerY - halfLength, centerX, centerY + halfLength, paint);
    }
}
