/*
 * Draws a launcher cell that shows either a bitmap icon or a folder preview of up to nine
 * children, plus a count badge, an optional remove badge and a label. The constructor sizes its
 * paints from Launcher.instance settings and calls layoutIcon, which fixes viewRect inside the
 * cell; all later drawing and hit tests are measured from viewRect. onDraw writes the badge number
 * into item.sortOrder, taken from a cache keyed by package name, before drawing the badge. onTouch
 * watches for a short tap on the remove badge in edit mode and removes the item through
 * LauncherHelper.
 */
package app.dock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.callbacks.ActionCallbacks;
import app.iconpack2.BitmapCache;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.launcher.RsaStringDecryptor;
import app.launcher.TargetArea;
import types.ItemTypes;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as its own touch listener; onTouch returns false except when it removes the item, so other
 * handling still receives the events.
 */
public class IconView extends AnimatedCellView implements ActionCallbacks, View.OnTouchListener {
    public final Paint iconPaint;
    public final TextPaint labelPaint;
    public final TextPaint badgePaint;
    public final Paint removePaint;
    public final RectF badgeRect;
    /**
     * Radius shared by the count and remove badges, set in layoutIcon to 1.5 times the launcher
     * item padding.
     */
    public float badgeRadius;
    /**
     * Total inset taken off the icon bitmap, half on each side; recomputed on every draw.
     */
    public float inset;
    public final Rect textBounds;
    /**
     * Touch-down position; the remove hit test uses this point, not the lift position.
     */
    public float touchDownX;
    public float touchDownY;
    public boolean showLabel = true;
    public Bitmap iconBitmap = null;
    /**
     * Drawables for folder children by index; drawFolderItem draws only indexes present both here
     * and in item.children.
     */
    public final ArrayList folderDrawables = new ArrayList();
    public int margin;
    /**
     * Child count captured on each folder draw; it decides how many grid slots are drawn.
     */
    public int folderItemCount;
    public boolean showRemoveIcon = false;

    public IconView(Context context, LauncherItem launcherItem, boolean showLabel) {
        super(context);
        this.context = context;
        this.item = launcherItem;
        this.showLabel = showLabel;
        new RectF();
        this.badgeRect = new RectF();
        this.textBounds = new Rect();
        this.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.removePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Unit 1 is density-independent pixels, so labelTextSize is scaled by screen density and
        // truncated to whole pixels.
        int i = (int) TypedValue.applyDimension(1, Launcher.instance.labelTextSize, getResources().getDisplayMetrics());
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setTextSize((float) i);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        // An opaque black shadow with blur radius 5, offset one pixel right and down.
        this.labelPaint.setShadowLayer(5.0f, 1.0f, 1.0f, -16777216);
        this.badgePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int i2 = (int) TypedValue.applyDimension(1, 11.0f, getResources().getDisplayMetrics());
        this.badgePaint.setColor(Color.WHITE);
        this.badgePaint.setTextSize((float) i2);
        // Cell size scales with both spans while icon size scales only with minSpanX: cellSize
        // 200, iconSize 120 and a 1x1 span give layoutIcon(200, 200, 120).
        int i3 = Launcher.instance.cellSize * launcherItem.minSpanX;
        int i4 = Launcher.instance.cellSize * launcherItem.minSpanY;
        layoutIcon(i3, i4, Launcher.instance.iconSize * launcherItem.minSpanX);
        // Registered as its own listener so onTouch runs before the view's default touch handling.
        setOnTouchListener(this);
    }

    @Override
    public final void reset() {
        // Reset only reloads the icon; the layout stays as it is.
        loadIconBitmap();
    }

    public final void layoutIcon(int i, int i2, int i3) {
        this.cellWidth = i;
        this.cellHeight = i2;
        this.badgeRadius = ((float) Launcher.instance.itemPadding) * 1.5f;
        this.margin = Launcher.instance.itemPadding;
        boolean z = Launcher.instance.showLabels;
        RectF rectF = this.viewRect;
        // Without labels, or for dock items, the icon is a square centred horizontally, and the
        // same offset is used for the top, so it is vertically centred only in a square cell:
        // width 200 and icon 120 give (40, 40, 160, 160).
        if (!z || this.item == null || this.item.containerType == null || this.item.containerType.equals(TargetArea.Dock)) {
            int i4 = i / 2;
            int i5 = i3 / 2;
            float f = (float) (i4 - i5);
            float f2 = (float) (i4 + i5);
            rectF.set(f, f, f2, f2);
            return;
        }
        // Labelled items outside the dock sit below the top margin
        int i6 = i / 2;
        int i7 = i3 / 2;
        // Icon 120, width 200 and margin 10 give (40, 10, 160, 130), leaving space below for the
        // label.
        rectF.set((float) (i6 - i7), (float) this.margin, (float) (i6 + i7), (float) (this.margin + i3));
        float f3 = this.viewRect.bottom;
    }

    public void loadIconBitmap() {
        LauncherPrefs.INSTANCE.getString(R.string.pref_key__iconpack_xml_name, "white_appfilter").equals("ios_appfilter");
        BitmapCache iconManager = AppContext.getInstance().iconManager;
        String str = this.item.getComponentKey();
        iconManager.getClass();
        // The cache returns null when it has no icon; the old bitmap is then dropped and no redraw
        // is requested.
        this.iconBitmap = iconManager.getIcon(str);
        if (this.iconBitmap != null) {
            invalidate();
        }
    }

    public final void drawFolderItem(float f, float f2, int i, Canvas canvas) {
        // Out-of-range indexes and missing drawables are skipped, so a folder with fewer loaded
        // drawables than children still draws.
        if (this.item.children.size() > i && i >= 0 && this.folderDrawables.size() > i) {
            this.iconPaint.setColor(Color.parseColor("#80" + Launcher.instance.getFolderColor()));
            if (this.folderDrawables.get(i) != null) {
                canvas.save();
                // Translating first lets each child drawable use bounds from (0, 0), a square
                // cellScale pixels wide.
                canvas.translate(f, f2);
                ((Drawable) this.folderDrawables.get(i)).setBounds(0, 0, (int) this.cellScale, (int) this.cellScale);
                ((Drawable) this.folderDrawables.get(i)).draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.viewRect;
        // Sets a static value shared by all icons to 5% of this icon's width, so the last view
        // drawn decides it.
        IconClipPadding.clipPadding = (int) (rectF.width() * 0.05f);
        TextPaint textPaint = this.labelPaint;
        Launcher launcher = Launcher.instance;
        textPaint.setTypeface(launcher.labelTypeface = Typeface.DEFAULT);
        // The ratio comes from launcher settings: width 120 and ratio 0.1 give an inset of 12, so
        // the bitmap is 108 pixels with 6 taken from each side.
        this.inset = rectF.width() * Launcher.instance.getIconInsetRatio();
        // Types 1 and 2 draw a bitmap icon and type 3 draws a folder preview; other types get only
        // the badge and the label.
        if (ItemTypes.isType(this.item.itemType, 2) || ItemTypes.isType(this.item.itemType, 1)) {
            com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(this.iconPaint, Paint.Style.FILL, "#"), this.item.color, this.iconPaint);
            Launcher.instance.getIconShape();
            if (this.iconBitmap != null) {
                this.boundsRect.set(rectF.left + (this.inset / 2.0f), rectF.top + (this.inset / 2.0f), rectF.right - (this.inset / 2.0f), rectF.bottom - (this.inset / 2.0f));
                canvas.drawBitmap(this.iconBitmap, null, this.boundsRect, this.iconPaint);
            }
            if (this.showRemoveIcon) {
                // Remove badge: grey circle with a horizontal bar at the top-left corner
                this.removePaint.setStyle(Paint.Style.FILL);
                this.removePaint.setColor(Color.parseColor("#D0D0D0"));
                canvas.drawCircle(rectF.left + (this.badgeRadius * 0.6f), rectF.top + (this.badgeRadius * 0.6f), this.badgeRadius, this.removePaint);
                this.removePaint.setStrokeWidth(this.badgeRadius * 0.2f);
                this.removePaint.setColor(Color.BLACK);
                float f = rectF.left + (this.badgeRadius * 0.6f);
                float f2 = rectF.top + (this.badgeRadius * 0.6f);
                canvas.drawLine(f - (this.badgeRadius * 0.6f), f2, (this.badgeRadius * 0.6f) + f, f2, this.removePaint);
            }
            // The cached value for the package becomes the badge number; with no package, no cache
            // or no entry it is 0, and no badge is drawn.
            if (this.item.packageName != null && RsaStringDecryptor.cache != null && RsaStringDecryptor.cache.get(this.item.packageName) != null) {
                LauncherItem launcherItem = this.item;
                launcherItem.sortOrder = ((Integer) RsaStringDecryptor.cache.get(this.item.packageName)).intValue();
            } else {
                this.item.sortOrder = 0;
            }
        } else if (ItemTypes.isType(this.item.itemType, 3)) {
            this.folderItemCount = this.item.children.size();
            // Each child slot is 21% of the inset icon width: width 120 and inset 12 give 22.68
            // pixels.
            this.cellScale = (rectF.width() - this.inset) * 21.0f / 100.0f;
            this.iconPaint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
            float width = rectF.width() * 0.2237f;
            float width2 = rectF.width() * 0.2237f;
            canvas.drawRoundRect(rectF, width, width2, this.iconPaint);
            // Up to nine child icons in a 3x3 grid
            if (this.folderItemCount > 0) {
                // Column and row offsets of -1.75, -0.5 and +0.75 slot widths from the centre
                // leave a quarter-slot gap between slots and span 3.5 slots in all, so the grid is
                // centred; children past the ninth are not drawn.
                drawFolderItem(rectF.centerX() - (this.cellScale * 1.75f), rectF.centerY() - (this.cellScale * 1.75f), 0, canvas);
            }
            if (this.folderItemCount > 1) {
                drawFolderItem(rectF.centerX() - (this.cellScale * 0.5f), rectF.centerY() - (this.cellScale * 1.75f), 1, canvas);
            }
            if (this.folderItemCount > 2) {
                drawFolderItem(rectF.centerX() + (this.cellScale * 0.75f), rectF.centerY() - (this.cellScale * 1.75f), 2, canvas);
            }
            if (this.folderItemCount > 3) {
                drawFolderItem(rectF.centerX() - (this.cellScale * 1.75f), rectF.centerY() - (this.cellScale * 0.5f), 3, canvas);
            }
            if (this.folderItemCount > 4) {
                drawFolderItem(rectF.centerX() - (this.cellScale * 0.5f), rectF.centerY() - (this.cellScale * 0.5f), 4, canvas);
            }
            if (this.folderItemCount > 5) {
                drawFolderItem(rectF.centerX() + (this.cellScale * 0.75f), rectF.centerY() - (this.cellScale * 0.5f), 5, canvas);
            }
            if (this.folderItemCount > 6) {
                drawFolderItem(rectF.centerX() - (this.cellScale * 1.75f), rectF.centerY() + (this.cellScale * 0.75f), 6, canvas);
            }
            if (this.folderItemCount > 7) {
                drawFolderItem(rectF.centerX() - (this.cellScale * 0.5f), rectF.centerY() + (this.cellScale * 0.75f), 7, canvas);
            }
            if (this.folderItemCount > 8) {
                drawFolderItem(rectF.centerX() + (this.cellScale * 0.75f), rectF.centerY() + (this.cellScale * 0.75f), 8, canvas);
            }
            // A folder's badge sums the badges of its children
            int i = 0;
            if (this.item != null) {
                Iterator it = this.item.children.iterator();
                while (it.hasNext()) {
                    LauncherItem child = (LauncherItem) it.next();
                    if (!(child.packageName == null || RsaStringDecryptor.cache == null || RsaStringDecryptor.cache.get(child.packageName) == null)) {
                        i += ((Integer) RsaStringDecryptor.cache.get(child.packageName)).intValue();
                    }
                }
            }
            // The folder's own package is not counted, and children with no cache entry add
            // nothing.
            this.item.sortOrder = i;
        }
        if (this.item.sortOrder > 0) {
            this.badgePaint.setStyle(Paint.Style.FILL);
            this.badgePaint.setColor(Color.parseColor("#" + Launcher.instance.getBadgeColor()));
            if (Launcher.instance.showBadgeCount) {
                // Badge width is the text width plus 0.8 radius, and anything wider than the
                // circle's diameter becomes a pill. With radius 15, a width of 19 stays a circle,
                // while a width of 40 gives a pill 40 wide and 30 tall.
                float measureText = this.badgePaint.measureText(String.valueOf(this.item.sortOrder)) + (this.badgeRadius * 0.8f);
                if (measureText > this.badgeRadius * 2.0f) {
                    this.badgeRect.set((rectF.right - (this.badgeRadius * 0.6f)) - (measureText / 2.0f), (rectF.top + (this.badgeRadius * 0.6f)) - this.badgeRadius, (rectF.right - (this.badgeRadius * 0.6f)) + (measureText / 2.0f), (rectF.top + (this.badgeRadius * 0.6f)) + this.badgeRadius);
                    canvas.drawRoundRect(this.badgeRect, this.badgeRadius, this.badgeRadius, this.badgePaint);
                } else {
                    // Both shapes are centred 0.6 radius in from the icon's top-right corner.
                    canvas.drawCircle(rectF.right - (this.badgeRadius * 0.6f), rectF.top + (this.badgeRadius * 0.6f), this.badgeRadius, this.badgePaint);
                }
                this.badgePaint.setColor(Color.WHITE);
                String valueOf = String.valueOf(this.item.sortOrder);
                float latin1Position = rectF.right - (this.badgeRadius * 0.6f);
                float latin2Position = rectF.top + (this.badgeRadius * 0.6f);
                this.badgePaint.getTextBounds(valueOf, 0, valueOf.length(), this.textBounds);
                // Subtracting the text bounds' exact centre puts the digits' visual centre, rather
                // than their baseline, on the badge centre.
                canvas.drawText(valueOf, latin1Position - this.textBounds.exactCenterX(), latin2Position - this.textBounds.exactCenterY(), this.badgePaint);
            } else {
                // With counts hidden, any positive value shows a plain dot of 0.6 radius.
                canvas.drawCircle(rectF.right - (this.badgeRadius * 0.6f), rectF.top + (this.badgeRadius * 0.6f), this.badgeRadius * 0.6f, this.badgePaint);
            }
        }
        // Labels follow the same rule as layoutIcon: they appear only with labels enabled and only
        // for items outside the dock.
        if (Launcher.instance.showLabels && this.item != null && this.item.containerType != null && !this.item.containerType.equals(TargetArea.Dock)) {
            // The label is cut with an ellipsis to fit the view width less 10 pixels.
            CharSequence ellipsize = TextUtils.ellipsize(this.item.label, this.labelPaint, (float) (getWidth() - 10), TextUtils.TruncateAt.END);
            if (this.showLabel) {
                // The baseline sits 1.5 margins plus the descent below the icon's bottom edge.
                canvas.drawText(ellipsize.toString(), rectF.centerX(), (rectF.bottom + (((float) this.margin) * 1.5f)) + this.labelPaint.descent(), this.labelPaint);
            }
        }
    }

    public void setItem(LauncherItem launcherItem) {
        // Swaps the item without relayout or redraw; setShowLabel or reset recomputes what depends
        // on it.
        this.item = launcherItem;
    }

    public void setShowLabel(boolean z) {
        this.showLabel = z;
        int i = Launcher.instance.cellSize * this.item.minSpanX;
        int i2 = Launcher.instance.cellSize * this.item.minSpanY;
        // layoutIcon reads the launcher-wide showLabels, not this flag; the flag only decides
        // whether onDraw draws the label text.
        layoutIcon(i, i2, Launcher.instance.iconSize * this.item.minSpanX);
        invalidate();
    }

    public void setLabel(String str) {
        if (this.item != null) {
            this.item.label = str;
        }
    }

    public void setRemoveIconVisibility(boolean z) {
        // Takes effect on the next draw; no redraw is requested here.
        this.showRemoveIcon = z;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = motionEvent.getX();
                this.touchDownY = motionEvent.getY();
                // Returning false lets the view's own handling continue after the position is
                // recorded.
                return false;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // A tap (not a drag) on the remove badge in edit mode removes the item
                if (!(Math.abs(this.touchDownX - x) > 80.0f) && !(Math.abs(this.touchDownY - y) > 80.0f)) {
                    // Removal requires edit mode and item type 2 but does not check
                    // showRemoveIcon; the hit area is a square two radii wide around the remove
                    // badge centre.
                    if (Launcher.instance.getEditState().getInEditMode() && this.item != null && this.item.itemType != 0 && ItemTypes.isType(this.item.itemType, 2) && this.touchDownX > this.viewRect.left + (this.badgeRadius * 0.6f) - this.badgeRadius && this.touchDownX < this.viewRect.left + (this.badgeRadius * 0.6f) + this.badgeRadius && this.touchDownY > this.viewRect.top + (this.badgeRadius * 0.6f) - this.badgeRadius && this.touchDownY < this.viewRect.top + (this.badgeRadius * 0.6f) + this.badgeRadius) {
                        LauncherHelper.removeItem(this.item);
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }
}
