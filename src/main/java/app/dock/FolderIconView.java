package app.dock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;

import app.callbacks.ActionCallbacks;
import app.launcher.IconShape;
import app.launcher.LauncherItem;

/**
 * A folder on the home screen or dock: a rounded tile showing up to nine of its apps' icons, with
 * the folder's label below. Its icons are loaded off the UI thread (PageLoadTask).
 */
public final class FolderIconView extends IconView implements ActionCallbacks {
    public final ArrayList<Bitmap> icons = new ArrayList<>();
    public final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final RectF iconRect = new RectF();
    public IconShape folderStyle;
    public String label;

    public FolderIconView(Launcher launcher, LauncherItem item) {
        super(launcher, item, true);
        this.label = item.label;
        this.folderStyle = item.iconShape;
        // Sized in whole cells: a 2×2 folder with 160-wide, 160-high cells measures 320×320.
        setSize(launcher.cellWidth * item.minSpanX, launcher.cellHeight * item.minSpanY);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The label size is scaled by screen density: 12 at density 2.75 gives 33.
        labelPaint.setTextSize(launcher.getResources().getDisplayMetrics().density * launcher.labelTextSize);
        // icons starts empty, so the first draw shows the tile with no icons.
        loadIcons();
    }

    public void setItem(LauncherItem item) {
        this.item = item;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public IconShape getFolderStyle() {
        return folderStyle;
    }

    public void setFolderStyle(IconShape style) {
        this.folderStyle = style;
        invalidate();
    }

    /** Reloads the icons in the background (a cover folder's cover, else its children's) and redraws. */
    public void loadIcons() {
        // Cleared before the submit, so a draw in between shows no stale icons.
        icons.clear();
        // Mode 1 for a cover folder, 2 otherwise; the style is read now, so a later style change
        // needs another load.
        Launcher.executor.submit(new PageLoadTask(this, folderStyle == IconShape.COVER ? 1 : 2));
    }

    /** A cover folder shows this cover image (a drawable resource), kept in the item's spanHeight. */
    public void setGroupCoverNumber(int cover) {
        item.spanHeight = cover;
        loadIcons();
    }

    @Override
    public void loadIconBitmap() {
        loadIcons();
    }

    /** Redraws the preview after a style or cover change. */
    public void refreshPreview() {
        loadIcons();
        // loadIcons returns before the icons arrive, so this redraw shows the cleared tile.
        invalidate();
    }

    public void setSize(int width, int height) {
        cellWidth = width;
        cellHeight = height;
    }

    /** Moves the folder to a cell and gives it a span of cells (the 2×2 enlarge). */
    public void setSpan(int cellX, int cellY, int spanX, int spanY) {
        // The cell column and row are kept in flags and extraFlags.
        item.flags = cellX;
        item.extraFlags = cellY;
        item.minSpanX = spanX;
        item.minSpanY = spanY;
        // The size follows the new span; requestLayout makes onMeasure report it.
        setSize(Launcher.instance.cellWidth * spanX, Launcher.instance.cellHeight * spanY);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: the size is always the one set by setSize.
        setMeasuredDimension(cellWidth, cellHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Launcher launcher = Launcher.instance;
        // Tile side is 80% of the smaller of width and height less the label row: 200×240 with a
        // 40 label gives 160.
        float side = Math.min(getWidth(), getHeight() - (launcher.showLabels ? launcher.labelHeight : 0)) * 0.8f;
        float left = (getWidth() - side) / 2;
        // Centred across; a quarter of the spare height sits above, leaving more room below for
        // the label (240 high gives top 20).
        float top = (getHeight() - side) / 4;
        viewRect.set(left, top, left + side, top + side);
        // getFolderColor must give six hex digits, so with 80 as alpha it forms #AARRGGBB; 0x80 is
        // about half opaque.
        tilePaint.setColor(Color.parseColor("#80" + launcher.getFolderColor()));
        // The corner radius is a fifth of the side.
        canvas.drawRoundRect(viewRect, side / 5, side / 5, tilePaint);
        int perRow = 3;
        float cell = side / perRow;
        // At most nine icons in a 3×3 grid; any beyond nine are not drawn.
        for (int i = 0; i < icons.size() && i < 9; i++) {
            Bitmap icon = icons.get(i);
            // A null entry leaves its slot empty, and later icons keep their positions.
            if (icon == null) {
                continue;
            }
            // Each icon fills 80% of its cell with a 10% margin: side 160 gives cells of about
            // 53.3 and icons of 42.7.
            float x = left + (i % perRow) * cell + cell * 0.1f;
            float y = top + (i / perRow) * cell + cell * 0.1f;
            iconRect.set(x, y, x + cell * 0.8f, y + cell * 0.8f);
            canvas.drawBitmap(icon, null, iconRect, null);
        }
        if (launcher.showLabels && label != null) {
            // Ellipsized to the view width, so a long label ends in an ellipsis.
            CharSequence text = TextUtils.ellipsize(label, labelPaint, getWidth(), TextUtils.TruncateAt.END);
            // The baseline sits 1.2 text sizes below the tile.
            canvas.drawText(text.toString(), getWidth() / 2f, viewRect.bottom + labelPaint.getTextSize() * 1.2f, labelPaint);
        }
    }
}
