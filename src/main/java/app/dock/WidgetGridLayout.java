/*
 * Lays out widget views on a DesktopPage grid whose row count (cellCount) and height follow the
 * widgets it holds. expandRows and recalculateRows scan WidgetView children for the lowest
 * occupied row, then write the layout-params height and pageHeight and call setGridSize and
 * rebuildOccupied. placeWidgets adds at most one widget per pass through findFreeSpace and
 * placeWidget, then grows four rows and recurses while widgets remain. During a drag,
 * onDragStarted detaches the view and frees its cells, and dropDraggedWidget adds it back.
 * getAllViewsOnWidgetDragViewInsSt turns each widget into a parenthesised value tuple.
 */
package app.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import app.listeners.ClickHandler;
import types.ItemTypes;
import factory.ItemViewFactory;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import app.widget7.WidgetView;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Page that holds widgets; its row count and height grow or shrink to fit the widgets it holds.
 */
public final class WidgetGridLayout extends DesktopPage implements DragListener {

    // ---- state ----
    public LauncherItem dragItem;
    /**
     * Set by onDragStarted and cleared by dropDraggedWidget, together with dragItem.
     */
    public View         dragView;
    public int     paddingTop;
    public int     paddingBottom;
    /**
     * Compared with lastAnchor in scheduleRelayout.
     */
    public int     pageIndex;
    public int     lastCellX;
    public int     lastCellY;
    public AnimatedCellView pendingView;
    /** The last drop state the drag options wrote (DragOptionsImpl reads it on the next move). */
    public int minSpan;
    /**
     * Current row count; setGridSize receives it together with columnCount.
     */
    public int     cellCount;
    public int     columnCount;

    public final Point dragStart  = new Point(-1, -1);
    public final Point lastTouch  = new Point(-1, -1);
    public final Point dropPoint  = new Point(-1, -1);

    public final long relayoutDelayMs = 200L;
    public int spanCount = 1;

    public final Handler  handler       = new Handler();
    /**
     * Holds the pageIndex of the last scheduled relayout, so a repeat call is skipped when
     * ItemTypes.areEqual matches them.
     */
    public       int      lastAnchor    = 8;
    public       int      pendingAnchor = 8;
    public final androidx.activity.PostedRunnable relayoutTask;

    public WidgetGridLayout(Context context) {
        super(context);
        // Posted by scheduleRelayout after relayoutDelayMs and removed by cancelRelayout.
        relayoutTask = new androidx.activity.PostedRunnable(this, 20);
        // A ViewGroup skips onDraw by default; this flag turns drawing on.
        setWillNotDraw(false);

        new RectF();  new Paint();

        setOnClickListener(new ClickHandler(this, 6));
        setOnLongClickListener(new CellLongClickListener(this, 2));
    }

    /** The page is as high as its rows (its layout params), also inside the widget screen's scroll view. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes only from the layout params, so layout params must exist before the
        // first measure; expandRows and recalculateRows resize the page by writing that height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getLayoutParams().height);
    }

    // -------------------------------------------------------------------------
    // Widget management
    // -------------------------------------------------------------------------

    /** Creates a view for the item and adds it at the item's cell. */
    public final boolean placeWidget(int col, LauncherItem item) {
        // flags and extraFlags hold the widget's cell position (placeWidgets fills them from
        // findFreeSpace) and are passed to addViewAt with the minimum spans.
        item.containerType = TargetArea.Widget;
        AnimatedCellView wv = ItemViewFactory.createView(getContext(), this, 1, item, Boolean.FALSE);
        // Nothing is added and false is returned when the factory yields no view.
        if (wv == null) return false;
        addViewAt(wv, item.flags, item.extraFlags, item.minSpanX, item.minSpanY);
        return true;
    }

    /** Grows the row count so the widgets plus {@code extra} rows fit. */
    public final void expandRows(int extra) {
        int total      = getChildCount();
        int lastUsedRow = 0;
        for (int i = 0; i < total; i++) {
            View v = getChildAt(i);
            if (v instanceof WidgetView) {
                LauncherItem wf = ((WidgetView) v).getItem();
                int endRow = wf.extraFlags + wf.minSpanY;
                if (endRow > lastUsedRow) lastUsedRow = endRow;
            }
        }
        // Widgets ending at rows 3 and 5 with extra = 4 need 9 rows; the page only ever grows here
        // and never shrinks.
        int neededRows = lastUsedRow + extra;
        if (neededRows > cellCount) {
            cellCount = neededRows;
            // With 9 rows, a cellHeight of 200 and 20 px of padding top and bottom, the height
            // becomes 1840.
            int newH = neededRows * Launcher.instance.cellHeight + (paddingTop + paddingBottom);
            getLayoutParams().height = newH;
            pageHeight = newH;
            setGridSize(columnCount, cellCount);
        }
        // The occupied map is rebuilt even when the row count stays the same.
        rebuildOccupied();
    }

    public final void cancelRelayout() {
        if (handler != null && relayoutTask != null) handler.removeCallbacks(relayoutTask);
    }

    // -------------------------------------------------------------------------
    // Widget placement
    // -------------------------------------------------------------------------

    /**
     * Places one widget per pass; widgets larger than the grid are dropped,
     * and while others remain the page grows by 4 rows and tries again.
     */
    public final void placeWidgets(ArrayList<LauncherItem> widgets) {
        // The caller's list is modified. Widgets wider than cellSpanH or taller than cellSpanV are
        // removed without being placed, and the loop stops after placing the first widget that
        // fits.
        ArrayList<LauncherItem> toDelete = new ArrayList<>();

        for (int i = 0; i < widgets.size(); i++) {
            int wSpan = widgets.get(i).minSpanX;
            int hSpan = widgets.get(i).minSpanY;
            if (wSpan > cellSpanH || hSpan > cellSpanV) {
                toDelete.add(widgets.get(i));
                continue;
            }
            int[] pos = findFreeSpace(widgets.get(i).minSpanX, widgets.get(i).minSpanY);
            if (pos[0] != -1 && pos[1] != -1) {
                LauncherItem mf = widgets.get(i);
                toDelete.add(mf);
                mf.flags      = pos[0];
                mf.extraFlags = pos[1];
                placeWidget(0, mf);
                break;
            }
        }

        // Removal happens after the loop so indices do not shift during iteration. For [A 5×2 on a
        // 4-column grid, B 2×2, C 2×2], pass one drops A and places B, then the page grows four
        // rows and pass two places C.
        for (int i = 0; i < toDelete.size(); i++) widgets.remove(toDelete.get(i));
        if (widgets.size() > 0) { expandRows(4); placeWidgets(widgets); }
    }

    /** Restarts the delayed relayout when the anchor has changed. */
    public final void scheduleRelayout() {
        if (ItemTypes.areEqual(pageIndex, lastAnchor)) return;

        pendingAnchor = pageIndex;
        cancelRelayout();
        handler.postDelayed(relayoutTask, relayoutDelayMs);
        lastAnchor = pageIndex;
    }

    /** Takes the dragged view off this page and frees its cells. */
    @Override
    public final void onDragStarted(LauncherItem item, View view) {
        dragView = view;
        dragItem = item;
        // Only a view whose parent is this page is detached; for a drag from elsewhere, just the
        // view and item are recorded.
        if (equals(view.getParent())) {
            // Cells are freed from the view's own layout params before removal, while they are
            // still attached to it.
            markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
            removeView(view);
        }
    }

    /** Sets the row count and height to exactly fit the widgets on this page. */
    public final void recalculateRows() {
        // Unlike expandRows, this can shrink the page; with no widgets the row count is 0 and the
        // height is just the padding.
        int count = getChildCount();
        int rowSpan = 0;
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof WidgetView) {
                LauncherItem wf = ((WidgetView) v).getItem();
                int end = wf.extraFlags + wf.minSpanY;
                if (end > rowSpan) rowSpan = end;
            }
        }
        cellCount = rowSpan;
        int newH = rowSpan * Launcher.instance.cellHeight + (paddingTop + paddingBottom);
        getLayoutParams().height = newH;
        pageHeight = newH;
        setGridSize(columnCount, cellCount);
        rebuildOccupied();
    }

    public final void dropDraggedWidget() {
        View v = dragView;
        if (v != null && dragItem != null) {
            // addView(View) reuses the view's existing layout params.
            addView(v);
            dragItem = null;
            dragView = null;
        }
        // Runs whether or not a drag was pending.
        startEditAnimations(null);
    }

    /** Builds one value tuple per widget on this page. */
    public String getAllViewsOnWidgetDragViewInsSt() {
        // idx counts only widgets, so ", " goes between widget tuples. Each tuple begins with a
        // fresh random UUID, so the ids differ on every call.
        StringBuilder sb = new StringBuilder();
        int count = getChildCount();
        if (count > 0) {
            rebuildOccupied();
            int idx = 1;
            for (int j = 0; j < count; j++) {
                if (getChildAt(j) instanceof WidgetView) {
                    LauncherItem tag = (LauncherItem) getChildAt(j).getTag();
                    if (idx > 1) sb.append(", ");
                    sb.append("(\"");
                    sb.append(UUID.randomUUID().toString());
                    sb.append("\", \"");
                    sb.append(ItemTypes.itemTypeName(tag.itemType));
                    sb.append("\", \"");
                    sb.append(LauncherHelper.escapeQuotes(tag.label));
                    sb.append("\", ");
                    sb.append(tag.flags);
                    sb.append(", ");
                    sb.append(tag.extraFlags);
                    sb.append(",");
                    sb.append(tag.minSpanX);
                    sb.append(", ");
                    sb.append(tag.minSpanY);
                    sb.append(", ");
                    String info;
                    // Ordinals 0–4 and 6 write cellY#minSpanX#minSpanY (cellY 2 with spans 4 and 2
                    // gives "2#4#2"). Ordinal 5 writes spanX#spanY plus the items as JSON when
                    // present. Any other ordinal writes no field here.
                    switch (ItemTypes.ordinal(tag.itemType)) {
                        case 0: case 1: case 2: case 3: case 4: case 6:
                            info = tag.cellY + "#" + tag.minSpanX + "#" + tag.minSpanY;
                            sb.append("\""); sb.append(info); sb.append("\", ");
                            break;
                        case 5:
                            info = tag.spanX + "#" + tag.spanY;
                            if (tag.items != null)
                                info += "#" + LauncherHelper.toIconListJson(tag.items);
                            sb.append("\""); sb.append(info); sb.append("\", ");
                            break;
                        default:
                            break;
                    }
                    // Every tuple ends with 0, the Widget target area, the state name for 2 and
                    // the item colour.
                    sb.append("0, \"" + TargetArea.Widget + "\", \"" + ItemTypes.stateName(2) + "\", \"" + tag.color + "\")");
                    idx++;
                }
            }
        }
        return sb.toString();
    }

    public PointF getPreviousItemPoint() {
        // Stays (-1, -1) when no view is being dragged.
        PointF p = new PointF(-1f, -1f);
        View v = dragView;
        if (v != null) p.set(v.getX(), dragView.getY());
        return p;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
