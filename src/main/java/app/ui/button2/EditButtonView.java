/*
 * Draws a fixed-size "edit" button the same way as the done button, with three differences. The
 * label is placed against a clip width widened to 110%, its vertical position uses a quarter of
 * the clip height plus 23% of the button height, and the text is ellipsized to fit. The paints and
 * rectangles are allocated in the constructor and reused on each draw.
 */
package app.ui.button2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.quavitec.darkfusionlauncher.R;

public final class EditButtonView extends View {

    public final Context context;

    public final int width;

    public final int height;

    public final RectF rect;

    public final Paint paint;

    public final TextPaint textPaint;

    public final Rect bounds;

    public EditButtonView(Context context, int width, int height) {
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
        // Overwritten on every draw, first by the clip bounds and then by the text bounds.
        this.bounds.set(0, 0, this.width, this.height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.rect;
        float buttonWidth = this.width;
        float buttonHeight = this.height;
        rectF.set(0.0f, 0.0f, buttonWidth, buttonHeight);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#F2EEDD"));
        // The radius comes from the width, so the rounding grows as the button gets wider.
        float cornerRadius = buttonWidth * 0.25f;
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        TextPaint textPaint = this.textPaint;
        textPaint.setTextSize(0.6f * buttonHeight);
        textPaint.setColor(Color.parseColor("#79797A"));
        String string = this.context.getString(R.string.edit);
        Rect rect = this.bounds;
        canvas.getClipBounds(rect);
        // Read before getTextBounds reuses rect. The value is halved again below, so the text
        // position uses a quarter of the clip height.
        int halfClipHeight = rect.height() / 2;
        // the label is laid out against a clip area widened to 110%
        int scaledClipWidth = rect.width() * 110 / 100;
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.getTextBounds(string, 0, string.length(), rect);
        // Multiplying by 110 before dividing by 100 keeps the integer result exact enough, for
        // example 220 for a 200px clip.
        float scaledWidth = scaledClipWidth;
        float textX = ((scaledWidth / 2.0f) - (rect.width() / 2.0f)) - rect.left;
        // Example: a 200x80 clip and text bounds left 2, top -34, right 102, bottom 6 give x =
        // 110-50-2 = 58 and y = 20+20-6 = 34. Adding 0.23*80 = 18.4 below puts the baseline at
        // 52.4, so the ink spans about 18..58.
        float textY = ((rect.height() / 2.0f) + (halfClipHeight / 2.0f)) - rect.bottom;
        // The label is cut with an ellipsis at 80% of the widened width, 176px for a 200px clip.
        // But x was computed from the full label's bounds, so a shortened label is not recentered.
        canvas.drawText((String) TextUtils.ellipsize(string, textPaint, scaledWidth * 0.8f, TextUtils.TruncateAt.END), textX, buttonHeight * 0.23f + textY, textPaint);
    }
}
