/*
 * Lays out child views on a grid of square cells. Each child carries DesktopLayoutParams that give
 * its cell column, row and spans. onLayout rebuilds a [column][row] array of pixel rectangles from
 * the current width and column count. It then sizes and places each visible child over the cells
 * it spans. The constructor also installs a tap listener and sets the shared translucent color
 * from the launcher's dark-background setting.
 */
package app.widget4;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopLayoutParams;

import java.lang.reflect.Array;

public final class PageLayout extends ViewGroup {
    public final Rect emptyCell = new Rect();
    public int columns;
    public int cellWidth;
    public int rows;
    public int cellHeight;
    public Rect[][] cells;

    public PageLayout(Launcher context) {
        super(context, null);
        // Drawing is enabled so that onDraw is called for this group.
        setWillNotDraw(false);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Rect();
        new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setOnTouchListener(new WidgetTapAction(this, this, false, 0));
        Launcher.lock.getClass();
        boolean dark = Launcher.instance.useDarkBackground();
        UiConstants.translucentWhite = dark ? "BF000000" : "BFBEBEBE";
    }

    /**
     * column and row name the top-left cell, and hSpan and vSpan give the size in cells; the view
     * is positioned on the next onLayout pass.
     */
    public final void addPositioned(View v, int column, int row, int hSpan, int vSpan) {
        v.setLayoutParams(new DesktopLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, column, row, hSpan, vSpan));
        addView(v);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the width inside the horizontal padding sets the cell size; for example, 1080 px
        // with no padding and 4 columns gives 270 px cells.
        int width = right - left - getPaddingLeft() - getPaddingRight();
        getPaddingTop();
        getPaddingBottom();
        Log.d("Halvard", "Page.onLayout method called,  t:" + top + " b:" + bottom + ", getPaddingTop():" + getPaddingTop() + ", getPaddingBottom():" + getPaddingBottom());
        // A zero count becomes 1, so the division below never divides by zero and the grid always
        // has at least one cell.
        if (columns == 0) columns = 1;
        if (rows == 0) rows = 1;
        // Cells are square: their height follows the column width.
        this.cellHeight = this.cellWidth = width / columns;
        int l = getPaddingLeft();
        int t = getPaddingTop();
        getPaddingRight();
        getPaddingBottom();
        // The array is rebuilt on every layout pass, and cells[i][j] is column i, row j.
        cells = (Rect[][]) Array.newInstance(Rect.class, columns, rows);
        int cellLeft = l;
        int cellRight = l + this.cellWidth;
        int cellTop = t;
        int cellBottom = t + this.cellHeight;
        // Build the grid of cell rectangles column by column.
        int i = 0;
        while (i < columns) {
            if (i != 0) {
                cellLeft += this.cellWidth;
                cellRight += this.cellWidth;
            }
            int j = 0;
            while (j < rows) {
                if (j != 0) {
                    cellTop += this.cellHeight;
                    cellBottom += this.cellHeight;
                }
                // Cell (i, j) spans from left + i*cellWidth to top + j*cellHeight; with 270 px
                // cells and no padding, cell (1, 2) is (270, 540, 540, 810).
                Rect r = new Rect(cellLeft, cellTop, cellRight, cellBottom);
                cells[i][j] = r;
                j++;
            }
            i++;
            // The vertical bounds go back to the first row so that the next column starts at the
            // top.
            cellTop = t;
            cellBottom = t + this.cellHeight;
        }
        int count = getChildCount();
        if (cells != null) {
            i = 0;
            while (i < count) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    DesktopLayoutParams lp = (DesktopLayoutParams) child.getLayoutParams();
                    // Each child is measured exactly to its span times the cell size; spanX 2 at
                    // 270 px gives a width of 540.
                    child.measure(MeasureSpec.makeMeasureSpec((lp).spanX * this.cellWidth,
                            MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((lp).spanY *
                            this.cellHeight, MeasureSpec.EXACTLY));
                    // cellX and cellY must be inside the grid, or this index throws.
                    Rect tl = cells[lp.cellX][lp.cellY];
                    Rect br;

                    // Bottom-right cell of the span, or an empty rect when the span runs past the grid.
                    if ((lp).cellX + (lp).spanX - 1 >= columns ||
                            (lp).cellY + (lp).spanY - 1 >= rows) {
                        br = emptyCell;
                    } else {
                        br = cells[(lp).cellX + (lp).spanX - 1][(lp).cellY + (lp).spanY - 1];
                    }
                    // Single-cell children use the top-left cell alone; spans over 1 take their
                    // right and/or bottom edge from the bottom-right cell. A span below 1 matches
                    // no branch, so layout() is not called for that child.
                    if (lp.spanX == 1 && (lp).spanY == 1) {
                        child.layout(tl.left, tl.top, tl.right, tl.bottom);
                    } else if ((lp).spanX > 1 && (lp).spanY > 1) {
                        child.layout(tl.left, tl.top, br.right, br.bottom);
                    } else if ((lp).spanX > 1) {
                        child.layout(tl.left, tl.top, br.right, tl.bottom);
                    } else if ((lp).spanY > 1) {
                        child.layout(tl.left, tl.top, tl.right, br.bottom);
                    }
                    (lp).pixelWidth = (lp).cellX;
                    lp.pixelHeight = lp.cellY;
                    // The translation puts the child's corner at its top-left cell.
                    child.setX(tl.left);
                    child.setY(tl.top);
                }
                i++;
            }
        }
    }

}
