/*
 * Draws a fixed-size pill-shaped badge made of a filled rounded rectangle, a localized label
 * centered in it, and an optional check icon placed just left of the label. The constructor
 * resolves the text size, both paints, the label string and the icon once, and onDraw only reuses
 * them, so drawing allocates nothing per frame. Drawing uses the width and height passed to the
 * constructor, not the measured size, so the caller has to lay the view out at that size.
 */
package app.launcher.badge;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import compat.TypedValueCache;

public final class CheckBadgeView extends View {

    public final Drawable checkIcon;

    public final String label;

    public final Paint backgroundPaint;

    public final TextPaint textPaint;

    /**
     * Badge size in pixels as given by the caller; onDraw reads these fields instead of getWidth
     * and getHeight.
     */
    public final int width;

    public final int height;

    /**
     * Scratch rectangle that getTextBounds fills on each draw; the icon placement after the label
     * also reads its width.
     */
    public final Rect textBounds;

    public CheckBadgeView(Launcher launcher, int width, int height, int labelRes) {
        super(launcher);
        this.width = width;
        this.height = height;
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Unit 1 is density-independent pixels, so the label size is 15dp converted to pixels for
        // the current screen density.
        int textSize = (int) TypedValue.applyDimension(1, 15.0f, getResources().getDisplayMetrics());
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(textSize);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint.setColor(Color.parseColor("#2a6fde"));
        setWillNotDraw(false);
        this.textBounds = new Rect();
        Resources resources = launcher.getResources();
        ThreadLocal cache = TypedValueCache.typedValue;
        this.checkIcon = androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.icons_check, null);
        this.label = launcher.getResources().getString(labelRes);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int badgeWidth = this.width;
        int badgeHeight = this.height;
        // A corner radius of half the height gives the rectangle fully round ends, a pill shape.
        canvas.drawRoundRect(0.0f, 0.0f, badgeWidth - 0.0f, badgeHeight - 0.0f, badgeHeight * 0.5f, badgeHeight * 0.5f, this.backgroundPaint);
        Paint textPaint = this.textPaint;
        float centerX = badgeWidth / 2;
        float centerY = badgeHeight / 2;
        String str = this.label;
        int length = str.length();
        Rect rect = this.textBounds;
        textPaint.getTextBounds(str, 0, length, rect);
        // Text bounds are measured relative to the baseline, so subtracting their exact center
        // from the badge center puts the middle of the ink box on the middle of the badge in both
        // directions.
        canvas.drawText(str, centerX - rect.exactCenterX(), centerY - rect.exactCenterY(), textPaint);
        Drawable drawable = this.checkIcon;
        if (drawable != null) {
            // Saving here lets restore undo the translation, so it does not carry over into later
            // drawing on this canvas.
            canvas.save();
            // place the check icon just left of the centered label
            canvas.translate(badgeWidth / 2 - rect.width() / 2 - badgeHeight, 0.0f);
            // The icon is a square half the badge height, inset by a quarter height. Example:
            // width 300, height 40 and a label 100 wide give a shift of 150-50-40 = 60, so the
            // icon spans x 70..90 and ends 10px before the label starts at 100.
            drawable.setBounds((int) (badgeHeight * 0.25f), (int) (badgeHeight * 0.25f), (int) (badgeHeight * 0.75f), (int) (badgeHeight * 0.75f));
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
