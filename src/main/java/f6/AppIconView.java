/*
 * Draws one launcher app cell: a cached icon bitmap in a square of side badgeSize, an optional
 * badge circle with an optional count, and an ellipsized label below it. The owner must set the
 * layout ints and the bounds, iconRect, textPaint and paint objects before the first draw, because
 * onDraw uses them without null checks. setConfiguredApp binds a LauncherItem and sizes the cell.
 * hitTest checks the stored touch point against the same square onDraw computes.
 */
package f6;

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

import app.drawer.AppClickListener;
import section.AbstractSectionView;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;

public final class AppIconView extends AbstractSectionView {
    /**
     * Space held back from cellWidth when the label is ellipsized.
     */
    public static final int margin = LauncherHelper.dpToPx(5);

    /**
     * Last touch point, read by hitTest and set outside this class.
     */
    public float touchX;
    public float touchY;
    public LauncherItem app;

    public int cellWidth;
    public int cellHeight;
    public int iconWidth;
    public int iconTop;
    public int badgeSize;

    public AppClickListener clickListener;
    public boolean selected, touchHandled;
    public RectF bounds;
    public RectF iconRect;
    public TextPaint textPaint;
    public Paint paint;

    public AppIconView(Context context) {
        super(context);

    }

    /**
     * Returns the bound app only when the touch point lies strictly inside the icon square, else
     * null; e.g. iconWidth 100, iconTop 10, badgeSize 48 accepts x in (50, 98) and y in (10, 58),
     * and points on an edge miss.
     */
    public static LauncherItem hitTest(AppIconView layout) {
        return
                (layout.touchX > layout.iconWidth / 2
                        && layout.touchX < layout.iconWidth / 2 + layout.badgeSize
                        && layout.touchY > layout.iconTop
                        && layout.touchY < layout.iconTop + layout.badgeSize
                ) ? layout.app : null;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resets the label typeface to the default on every draw and also writes it back to
        // Launcher.lock.labelTypeface.
        textPaint.setTypeface(Launcher.lock.labelTypeface = Typeface.DEFAULT);
        // Label size is 11 dp plus the configured icon size, converted to pixels; e.g. iconSize 3
        // at density 2.0 gives 28 px.
        int size = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                11 + Launcher.lock.iconSize,
                getResources().getDisplayMetrics()
        );
        textPaint.setTextSize(size);
        bounds.set(
                iconWidth / 2,
                iconTop,
                iconWidth / 2 + badgeSize, iconTop + badgeSize
        );
        Paint p = paint;
        AbstractSectionView.preparePaint(p);

        Bitmap bitmap = AppContext.getInstance()
                .iconManager
                .getCachedBitmap(app.getComponentKey());
        //Draw Icon
        if (bitmap != null) {
            // Insets the bitmap by half the inherited strokeWidth on each side; e.g. badgeSize 48
            // and strokeWidth 4 give a 44 px square starting 2 px in.
            iconRect.left = bounds.left + strokeWidth / 2;
            iconRect.top = bounds.top + strokeWidth / 2;
            iconRect.right = iconRect.left + badgeSize - strokeWidth;
            iconRect.bottom = iconRect.top + badgeSize - strokeWidth;
            canvas.drawBitmap(bitmap, null, iconRect, p);

        }

        //Draw notification badge
        if (app.packageName != null && RsaStringDecryptor.cache != null && RsaStringDecryptor.cache.get(app.packageName) != null) {
            app.sortOrder = (Integer) RsaStringDecryptor.cache.get(app.packageName);
        } else {
            app.sortOrder = 0;
        }
        if (app.sortOrder > 0) {
            // The color string is "#" followed by getBadgeColor(), so a value Color.parseColor
            // cannot read throws IllegalArgumentException during drawing.
            p.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(p, Paint.Style.FILL, "#").append(Launcher.lock.getBadgeColor()).toString()));
            canvas.drawCircle(bounds.right - iconTop / 4, bounds.top + iconTop / 4, bounds.top, p);
            if (Launcher.lock.showBadgeCount) {
                // The count text uses the same anchor as the circle centre, shifted down by the
                // text descent.
                canvas.drawText(String.valueOf(app.sortOrder), bounds.right - iconTop / 4, bounds.top + iconTop / 4 + textPaint.descent(), textPaint);
            }
        }
        // The label is cut with a trailing ellipsis to fit cellWidth minus margin; its x is the
        // icon square's centre, and its baseline sits below the square at an offset that depends
        // on bounds.top.
        canvas.drawText(
                TextUtils.ellipsize(app.label, textPaint, cellWidth - margin, TextUtils.TruncateAt.END).toString(),
                iconWidth / 2 + badgeSize / 2,
                iconTop + badgeSize + 1.9f * bounds.top + textPaint.descent(),
                textPaint
        );
    }

    /**
     * Layout params must already be attached, because getLayoutParams() is written to directly;
     * invalidate then redraws the cell with the new item.
     */
    public void setConfiguredApp(LauncherItem item) {
        app = item;
        getLayoutParams().width = cellWidth;
        getLayoutParams().height = cellHeight;
        invalidate();
    }

    public void setOnClickListener(AppClickListener listener) {
        clickListener = listener;
    }
}
