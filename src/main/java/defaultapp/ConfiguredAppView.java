/*
 * Draws one selectable app as a row: its cached icon bitmap on the left and its ellipsized label
 * to the right, centred vertically on the icon. `DefaultAppAdapter` fills in the paints,
 * rectangles and sizes before the view is drawn. `setConfiguredApp` swaps in the app and requests
 * a redraw. Each `onDraw` also resets the shared launcher typeface and this view's label size.
 */
package defaultapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import app.listeners.ClickHandler;

import section.AbstractSectionView;


import app.iconpack2.BitmapCache;

public final class ConfiguredAppView extends AbstractSectionView {
    public RectF bounds;
    public int cellHeight; 
    public int cellWidth;
    public LauncherItem app;
    public TextPaint labelPaint;
    public int iconSize; 
    public int iconMargin;
    public Paint strokePaint; 
    public static final int PADDING = LauncherHelper.dpToPx(5f);
    public RectF iconBounds;

    public ConfiguredAppView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint paint = labelPaint;
        Launcher lock = Launcher.lock;
        // `getClass()` here only throws if `Launcher.lock` is null; the values actually read come
        // from `Launcher.instance`.
        lock.getClass();
        // Sets the launcher-wide typeface to the default as a side effect of every draw, not just
        // this view's label.
        paint.setTypeface(Launcher.instance.typeface = Typeface.DEFAULT);
        lock.getClass();
        // Overrides the 12sp size the adapter set, using 15sp plus the launcher's text offset.
        labelPaint.setTextSize((int)TypedValue.applyDimension(1, 15 + Launcher.instance.textSizeOffset,getResources().getDisplayMetrics()));
        // With a cell height of 60, the adapter gives iconMargin 15 and iconSize 45. That makes
        // `_left` 7, so `bounds` becomes (7, 7, 52, 52).
        int _left = iconMargin / 2;
        bounds.set(_left, _left,iconSize + _left, iconSize + _left);
        Paint _paint = strokePaint;
            AbstractSectionView.preparePaint(_paint);
            BitmapCache _cache = AppContext.getInstance().iconManager;
            String _flattenedName = app.getComponentKey();
            _cache.getClass();
            // When no bitmap is cached for the component key, only the label is drawn.
            Bitmap _bitmap = BitmapCache.getCachedBitmap(_flattenedName);
            if (_bitmap != null) {
                RectF _iconBounds = iconBounds;
                float _inset = iconPadding / 2.0f + _left;
                _iconBounds.left = _inset;
                _iconBounds.top = _inset;
                // The icon square shrinks by `iconPadding`, half of it taken from each side, and
                // is offset by the margin inset so it stays inside `bounds`.
                _iconBounds.bottom = _iconBounds.right = iconSize - iconPadding + _inset;
                canvas.drawBitmap(_bitmap, null, _iconBounds, _paint);
            }
            // Switches to left alignment because the label starts at a fixed x, overriding the
            // centre alignment the adapter set.
            labelPaint.setTextAlign(Paint.Align.LEFT);
            // The label is cut to the cell width minus 5dp, with an ellipsis at the end.
            String _label = TextUtils.ellipsize(app.label, labelPaint, (cellWidth - PADDING), TextUtils.TruncateAt.END).toString();
            // `_left` now holds the icon's vertical centre. With the numbers above, 45/2 + 7 = 29,
            // and adding the descent puts the text baseline near that line.
            _left = iconSize / 2 + _left;
            canvas.drawText(_label, iconMargin + iconSize, (_left + labelPaint.descent()), labelPaint);
    }

    /**
     * Needs layout params already attached, as the adapter does, or `getLayoutParams()` returns
     * null and this throws.
     */
    public void setConfiguredApp(LauncherItem item) {
        app = item;
        getLayoutParams().width = cellWidth;
        getLayoutParams().height = cellHeight;
        invalidate();
    }
    public void setOnClickListener(ClickHandler handler) {}
    
}
