/*
 * Draws one section of launcher items as a grid. The section's alphabet text goes in a left-hand
 * header column of width sectionWidth. Each item then gets its icon, an optional number badge and
 * an ellipsized label, in fixed-size cells laid out in reading order. setApps must run first: it
 * supplies the item list and header text, and derives the row count and layout height from columns
 * and cellHeight. findTouchedIndex maps touchX and touchY to a cell index and records it in
 * selectedIndex; the next onDraw leaves that cell blank and then clears selectedIndex to -1.
 */
package app.ui.apps;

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

import com.google.android.gms.internal.ads.DrawSteps;
import com.quavitec.darkfusionlauncher.Launcher;

import java.util.HashMap;
import java.util.List;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;

import app.iconpack2.BitmapCache;

import app.drawer.AppClickListener;
import section.AbstractSectionView;

public final class SectionedAppGridView extends AbstractSectionView {
    /**
     * Five dp in pixels, subtracted from cellWidth to give the width a label may take before it is
     * ellipsized.
     */
    public static final int GRID_DIVIDER_DP = LauncherHelper.dpToPx(5.0f);
    /**
     * Bounds of the last touched cell, written by findTouchedIndex with the view's Y and the apps
     * panel Y added to the row top.
     */
    public RectF hitRect;
    /**
     * Reused as each icon's destination rectangle in onDraw, so drawing allocates no RectF per
     * cell.
     */
    public RectF iconBounds;
    /**
     * Must be non-zero before setApps runs, since setApps divides the item count by it.
     */
    public int columns;
    /**
     * Set by setApps to the item count divided by columns, rounded up.
     */
    public int rows;
    public int gridWidth;
    public int cellWidth;
    public int cellHeight;
    public int iconInset;
    public int iconSize;
    public int padding;
    public TextPaint labelPaint;
    public TextPaint headerPaint;
    public TextPaint badgePaint;
    public Paint iconPaint;
    /**
     * Touch point in this view's own coordinates, compared against cell edges by findTouchedIndex.
     */
    public float touchX;
    public float touchY;
    /**
     * Width of the header column; cell x positions start here in both hit-testing and drawing.
     */
    public int sectionWidth;
    /**
     * Cell that the next onDraw leaves undrawn; set by findTouchedIndex and reset to -1 after each
     * draw.
     */
    public int selectedIndex;
    public boolean pressed;
    public List sections;
    public String alphabet;
    public AppClickListener clickListener;

    public SectionedAppGridView(Context context) {
        super(context);
    }

    // Returns the index of the cell under the touch point and stores its screen bounds, or -1
    public static int findTouchedIndex(SectionedAppGridView view) {
        // Walks the cells row by row in the same order onDraw uses, so the returned index matches
        // the position in sections. Example: sectionWidth 40, cellWidth 100 and columns 4 give
        // cell lefts 40, 140, 240 and 340; a touch at x 150, y 10 with cellHeight 120 lands in row
        // 0 at left 140 and returns 1.
        int rowTop = 0;
        int index = 0;
        while (true) {
            int rows = view.rows;
            int cellHeight = view.cellHeight;
            // Past the last row with no hit, meaning the touch is outside every cell, including
            // below the grid.
            if (rowTop >= rows * cellHeight) {
                return -1;
            }
            int cellLeft = view.sectionWidth;
            while (true) {
                int cellWidth = view.cellWidth;
                if (cellLeft >= view.columns * cellWidth) {
                    break;
                }
                float touchX = view.touchX;
                float left = cellLeft;
                // All edges use strict comparisons, so a touch exactly on a cell border matches no
                // cell.
                if (touchX > left) {
                    float right = cellLeft + cellWidth;
                    if (touchX < right) {
                        float touchY = view.touchY;
                        float top = rowTop;
                        if (touchY > top && touchY < rowTop + cellHeight) {
                            RectF hitRect = view.hitRect;
                            Launcher.Companion.getClass();
                            // The stored rectangle is shifted out of view-local coordinates by
                            // this view's Y plus the apps panel Y.
                            float offsetY = Launcher.instance.contentPanel.getAppsY();
                            float hitTop = view.getY() + offsetY + top;
                            float offsetY2 = Launcher.instance.contentPanel.getAppsY();
                            hitRect.set(left, hitTop, right, view.getY() + offsetY2 + top + cellHeight);
                            // Remembered so that the next onDraw skips this cell.
                            view.selectedIndex = index;
                            return index;
                        }
                    }
                }
                index++;
                cellLeft += cellWidth;
            }
            rowTop += cellHeight;
        }
    }

    /**
     * Sets the text size to sp plus the launcher's textSizeOffset, converted with TypedValue unit
     * 1 (density-independent pixels) and truncated to an int; for example, 11 with an offset of 2
     * at density 2.0 gives 26 px.
     */
    public final void setScaledTextSize(TextPaint textPaint, int sp) {
        Launcher.Companion.getClass();
        textPaint.setTextSize((int) TypedValue.applyDimension(1, sp + Launcher.instance.textSizeOffset, getResources().getDisplayMetrics()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextPaint textPaint = this.headerPaint;
        Launcher.Companion.getClass();
        Launcher launcher = Launcher.instance;
        launcher.getClass();
        // Typefaces and sizes are reapplied on every draw, so a changed textSizeOffset shows on
        // the next redraw; this also writes Typeface.DEFAULT into the launcher's shared typeface
        // field.
        launcher.typeface = Typeface.DEFAULT;
        textPaint.setTypeface(Typeface.DEFAULT);
        setScaledTextSize(textPaint, 18);
        TextPaint textPaint2 = this.labelPaint;
        Launcher launcher2 = Launcher.instance;
        launcher2.getClass();
        launcher2.typeface = Typeface.DEFAULT;
        textPaint2.setTypeface(Typeface.DEFAULT);
        setScaledTextSize(textPaint2, 11);
        // cellRect first spans the header column, then is overwritten for each cell and again for
        // each icon; the badge reads the icon-sized value.
        this.cellRect.set(0.0f, 0.0f, this.sectionWidth, getHeight());
        float headerX = this.sectionWidth / 2;
        // The baseline centres the header text on the icon's middle line (padding plus half
        // iconSize): adding half of descent minus ascent and subtracting descent puts the baseline
        // at that line minus (ascent + descent) / 2.
        canvas.drawText(this.alphabet, headerX, (this.iconSize / 2) + this.padding + ((textPaint.descent() - textPaint.ascent()) / 2.0f) + (-textPaint.descent()), textPaint);
        HashMap cacheMap;
        int rowTop = 0;
        int index = 0;
        while (rowTop < this.rows * this.cellHeight) {
            int cellLeft = this.sectionWidth;
            // Stops at the end of the row or once every item is drawn, so a partial last row
            // leaves its trailing cells empty.
            while (cellLeft < this.columns * this.cellWidth && index < this.sections.size()) {
                int cellRight = cellLeft + this.cellWidth;
                this.cellRect.set(cellLeft, rowTop, cellRight, rowTop + this.cellHeight);
                // The touched cell is not drawn on this pass.
                if (this.selectedIndex != index) {
                    LauncherItem launcherItem = (LauncherItem) this.sections.get(index);
                    // The icon square sits iconInset/2 from the cell's left edge and padding below
                    // its top.
                    int iconLeft = (this.iconInset / 2) + cellLeft;
                    float iconLeftF = iconLeft;
                    int iconTop = rowTop + this.padding;
                    float iconTopF = iconTop;
                    float iconBottom = iconTop + this.iconSize;
                    this.cellRect.set(iconLeftF, iconTopF, iconLeft + this.iconSize, iconBottom);
                    Paint paint = this.iconPaint;
                    AbstractSectionView.preparePaint(paint);
                    BitmapCache iconManager = AppContext.getInstance().iconManager;
                    String componentKey = launcherItem.getComponentKey();
                    iconManager.getClass();
                    Bitmap bitmapForComponent = BitmapCache.getCachedBitmap(componentKey);
                    // Items with no cached bitmap still get their badge and label but no icon; the
                    // bitmap is inset by iconPadding/2 on every side, so it measures iconSize
                    // minus iconPadding.
                    if (bitmapForComponent != null) {
                        float halfPadding = this.iconPadding / 2.0f;
                        float left = this.iconBounds.left = halfPadding + iconLeftF;
                        float top = this.iconBounds.top = halfPadding + iconTopF;
                        float size = this.iconSize - this.iconPadding;
                        this.iconBounds.right = left + size;
                        this.iconBounds.bottom = size + top;
                        canvas.drawBitmap(bitmapForComponent, null, this.iconBounds, paint);
                    }
                    // sortOrder is refreshed on every draw from the cache keyed by package name,
                    // and falls back to 0 when the package name, the cache or the entry is
                    // missing.
                    if (launcherItem.packageName == null || (cacheMap = RsaStringDecryptor.cache) == null || cacheMap.get(launcherItem.packageName) == null) {
                        launcherItem.sortOrder = 0;
                    } else {
                        launcherItem.sortOrder = (Integer) RsaStringDecryptor.cache.get(launcherItem.packageName);
                    }
                    // Only a positive value gets a badge: a filled circle of radius padding,
                    // centred padding/4 in from the icon's top-right corner, in a colour string
                    // ending with the accent colour, with the number on top when showBadgeNumbers
                    // is set.
                    if (launcherItem.sortOrder > 0) {
                        StringBuilder colorBuilder = DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#");
                        Launcher.Companion.getClass();
                        paint.setColor(Color.parseColor(colorBuilder.append(Launcher.instance.getAccentColor()).toString()));
                        float badgeOffset = this.padding / 4;
                        canvas.drawCircle(this.cellRect.right - badgeOffset, this.cellRect.top + badgeOffset, this.padding, paint);
                        if (Launcher.instance.showBadgeNumbers) {
                            canvas.drawText(String.valueOf(launcherItem.sortOrder), this.cellRect.right - badgeOffset, labelPaint.descent() + (this.cellRect.top + badgeOffset), this.badgePaint);
                        }
                    }
                    // The label is cut with a trailing ellipsis to cellWidth minus GRID_DIVIDER_DP
                    // and drawn at the icon's horizontal centre, 1.9 paddings below the icon plus
                    // the paint's descent.
                    CharSequence ellipsize = TextUtils.ellipsize(launcherItem.label, labelPaint, this.cellWidth - GRID_DIVIDER_DP, TextUtils.TruncateAt.END);
                    canvas.drawText(ellipsize.toString(), (this.iconSize / 2) + iconLeft, labelPaint.descent() + ((this.padding * 1.9f) + iconBottom), labelPaint);
                }
                index++;
                cellLeft = cellRight;
            }
            // Ends the row loop as soon as all items are placed, even if rows would allow more.
            if (index >= this.sections.size()) {
                break;
            }
            rowTop += this.cellHeight;
        }
        // Clears the touch state so that a later redraw shows the cell again.
        this.selectedIndex = -1;
    }

    /**
     * Reads the item list and header text from the keys SECTION_LIST and SECTION_ALPHABET, then
     * sets rows to the item count divided by columns, rounded up: 10 items over 4 columns gives 3
     * rows. The layout params must already exist; their width becomes gridWidth and their height
     * rows times cellHeight.
     */
    public void setApps(HashMap<String, Object> hashMap) {
        this.sections = (List) hashMap.get("SECTION_LIST");
        String sectionAlphabet = (String) hashMap.get("SECTION_ALPHABET");
        this.alphabet = sectionAlphabet;
        if (this.sections.size() % this.columns == 0) {
            this.rows = this.sections.size() / this.columns;
        } else {
            this.rows = (this.sections.size() / this.columns) + 1;
        }
        getLayoutParams().width = this.gridWidth;
        getLayoutParams().height = this.rows * this.cellHeight;
    }

    /**
     * Only stores the listener; it takes an AppClickListener rather than a View.OnClickListener,
     * so it does not go through View's own click handling.
     */
    public void setOnClickListener(AppClickListener listener) {
        this.clickListener = listener;
    }
}
