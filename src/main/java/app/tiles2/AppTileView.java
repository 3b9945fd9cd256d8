/*
 * Draws one tile by hand: the app's cached icon at the left, a badge circle at the icon's
 * top-right corner when sortOrder is positive, and the ellipsized label to the right of the icon.
 * AppTileAdapter sets its sizes, paints and rectangles before use. onDraw dereferences them and
 * configuredApp, so setConfiguredApp must run before the first draw. Each draw also reassigns the
 * text size, the alignment and the launcher's shared labelTypeface.
 */
package app.tiles2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

import callbacks.RefreshCallback;
import section.AbstractSectionView;

public final class AppTileView extends AbstractSectionView {

    public static final int TEXT_PADDING = LauncherHelper.dpToPx(5.0F);

    public int tileWidth;
    public float offsetY;

    public RefreshCallback clickListener;

    public LauncherItem configuredApp;
    public TextPaint textPaint;
    public Paint borderPaint;
    public RectF iconBounds;
    public RectF iconRect;
    public int iconSize;
    public int badgeRadius;
    public int textGap;
    public int tileHeight;
    public float offsetX;

    public AppTileView(Context context) {
        super(context);
    }

    /**
     * Needs layout params already set, as the adapter does when it builds the row; invalidate then
     * redraws with the new item.
     */
    public void setConfiguredApp(LauncherItem configuredApp){
        this.configuredApp = configuredApp;
        getLayoutParams().width = tileWidth;
        getLayoutParams().height = tileHeight;
        invalidate();
    }

    public void setOnClickListener(RefreshCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTypeface(Launcher.instance.labelTypeface = Typeface.DEFAULT);
        textPaint.setTextSize(
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15 + Launcher.instance.textSizeOffset,
                        getResources().getDisplayMetrics()));
        // With textGap 50 and iconSize 150, the icon box is (25, 25, 175, 175).
        iconBounds.set(
                textGap / 2,
                textGap / 2,
                textGap / 2 + iconSize,
                textGap / 2 + iconSize);
        preparePaint(borderPaint);

        Bitmap iconBitmap = AppContext.getInstance()
                .iconManager
                .getCachedBitmap(configuredApp.getComponentKey());

        // Without a cached bitmap the icon area stays empty. The icon is inset by half the padding
        // on each side, so it is iconSize minus iconPadding wide.
        if(iconBitmap != null){
            iconRect.left = textGap / 2 + iconPadding / 2;
            iconRect.top = textGap / 2 + iconPadding / 2;
            iconRect.right = iconSize - iconPadding + iconRect.left;
            iconRect.bottom = iconSize - iconPadding + iconRect.top;
            canvas.drawBitmap(iconBitmap, null, iconRect, borderPaint);
        }

        if (configuredApp.sortOrder > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The helper sets the fill style and returns a builder holding "#".
            borderPaint.setColor(Color.parseColor(
                    com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(borderPaint, Paint.Style.FILL, "#")
                            .append(Launcher.instance.getBadgeColor()).toString()));

            // badgeRadius / 4 is integer division: a radius of 22 gives an offset of 5, so the
            // badge centres at (170, 30) in the example box.
            float badgeOffset = badgeRadius / 4;
            float badgeCenterX = iconBounds.right - badgeOffset;
            float badgeCenterY = iconBounds.top + badgeOffset;
            canvas.drawCircle(badgeCenterX, badgeCenterY, badgeRadius, borderPaint);

            // The circle is drawn either way; only the number depends on this setting.
            if (Launcher.instance.showBadgeCount) {
                String badgeText = String.valueOf(configuredApp.sortOrder);
                float textX = iconBounds.right - badgeOffset;
                float textY = iconBounds.top + badgeOffset +textPaint.descent();
                canvas.drawText(badgeText, textX, textY, textPaint);
            }
        }

        // The badge branch and the adapter leave the paint centre-aligned, but the label needs
        // left alignment, so it is set on every draw.
        textPaint.setTextAlign(Paint.Align.LEFT);
        String truncatedLabel = TextUtils
                .ellipsize(
                        configuredApp.label,
                        textPaint,
                        tileWidth - TEXT_PADDING,
                        TextUtils.TruncateAt.END)
                .toString();

        // In the example the baseline is 75 + 25 + descent, which is the icon's vertical centre
        // plus the descent. The label starts at x = 200, 25 px past the icon's right edge.
        float labelY = iconSize / 2 + textGap / 2 + textPaint.descent();
        canvas.drawText(truncatedLabel, textGap + iconSize, labelY, textPaint);
    }
}
