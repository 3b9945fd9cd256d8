/*
 * A launcher tile that draws its icon left of center and a two-line label from string resources to
 * the right, on a translucent background. Sizes are recomputed in onDraw from whatever bounds
 * holds at draw time. Touches go to a WidgetTapAction.
 */
package app.tiles;

import androidx.core.content.ContextCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.widget4.UiConstants;
import app.widget4.WidgetTapAction;


public final class ScreenTimeoutTile extends slider.BrightnessSliderBase {
    public final RectF bounds = new RectF();
    public final Paint backgroundPaint;

    public int iconSize;
    public final Drawable icon;

    public String topLabel="", bottomLabel="";

    public final TextPaint textPaint;

    public ScreenTimeoutTile(Launcher ctx) {
        super(ctx);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#" + UiConstants.translucentWhite));
        icon = ContextCompat.getDrawable(ctx, R.drawable.icon_screen_timeout);

        // ======= TEXT ==========
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textSizeDp = 14;
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSizePx);

        topLabel = ctx.getResources().getString(R.string.screen);
        bottomLabel = ctx.getResources().getString(R.string.timeout);

        setOnTouchListener(new WidgetTapAction(this, this, false, 8));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTile(canvas, backgroundPaint, bounds, null);

        // Icon
        iconSize = (int) (bounds.bottom*30.0f/100.0f);
        int left = (int) (bounds.centerX() - iconSize*5/2);
        int top = (int) (bounds.centerY() - iconSize);
        int right = (int) (bounds.centerX() - iconSize/2);
        int botmom = (int) (bounds.centerY() + iconSize);
        icon.setBounds(left, top, right, botmom);
        icon.draw(canvas);

        float x = bounds.right*75.0f/100.0f;
        float y = bounds.bottom*40.0f/100.0f;
        float descent = textPaint.descent();
        float ascent = textPaint.ascent();
        // Subtracting half of descent plus ascent, where ascent is negative, centers the glyphs on
        // y instead of putting the baseline there. Ascent -30 and descent 8 move the baseline 11px
        // down.
        float textY = y - (descent + ascent) / 2;
        canvas.drawText(topLabel, x, textY, textPaint);

        x = bounds.right*75.0f/100.0f;
        // Both lines share an x at 75% of bounds.right. The second line is centered at 65% of
        // bounds.bottom, against 40% for the first.
        y = bounds.bottom*65.0f/100.0f;
        descent = textPaint.descent();
        ascent = textPaint.ascent();
        textY = y - (descent + ascent) / 2;
        canvas.drawText(bottomLabel, x, textY, textPaint);
    }
}
