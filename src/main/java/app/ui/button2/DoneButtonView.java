/*
 * Draws a fixed-size "done" button: a rounded-rectangle background with the localized done string
 * centered in the canvas clip area. The paints, the RectF and the Rect are created once in the
 * constructor and reused by every onDraw, which sets the colors and text size again each time.
 */
package app.ui.button2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.quavitec.darkfusionlauncher.R;

public final class DoneButtonView extends View {

    public final Context context;

    public final int width;

    public final int height;

    public final RectF rect;

    public final Paint paint;

    public final TextPaint textPaint;

    public final Rect bounds;

    public DoneButtonView(Context context, int width, int height) {
        super(context);
        this.context = context;
        this.width = width;
        this.height = height;
        this.rect = new RectF();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        this.bounds = new Rect();
        setWillNotDraw(false);
        // This initial value is overwritten on every draw, first by the clip bounds and then by
        // the text bounds.
        this.bounds.set(0, 0, this.width, this.height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.rect;
        int buttonWidth = this.width;
        int buttonHeight = this.height;
        rectF.set(0.0f, 0.0f, buttonWidth, buttonHeight);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#F2EEDD"));
        // The corner radius is a quarter of the width, not the height, so a wider button gets
        // larger corners.
        canvas.drawRoundRect(rectF, buttonWidth * 0.25f, buttonWidth * 0.25f, paint);
        Paint textPaint = this.textPaint;
        // Text size follows the height at 60%, for example 48px for an 80px button.
        textPaint.setTextSize(buttonHeight * 0.6f);
        textPaint.setColor(Color.parseColor("#79797A"));
        String string = this.context.getString(R.string.done);
        Rect rect = this.bounds;
        canvas.getClipBounds(rect);
        // The clip size is copied into locals here because getTextBounds overwrites the same Rect
        // two lines below.
        int clipHeight = rect.height();
        int clipWidth = rect.width();
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Example: a 200x80 clip and text bounds left 2, top -34, right 102, bottom 6 give x =
        // 100-50-2 = 48 and baseline y = 20+40-6 = 54, so the ink spans y 20..60, centered in 80.
        textPaint.getTextBounds(string, 0, string.length(), rect);
        // center the text bounds inside the clip area
        canvas.drawText(string, ((clipWidth / 2.0f) - (rect.width() / 2.0f)) - rect.left, ((rect.height() / 2.0f) + (clipHeight / 2.0f)) - rect.bottom, textPaint);
    }
}
