/*
 * Dock strip of the home screen: it holds item views in one cell row, takes part in drag and drop,
 * and draws a rounded translucent background behind them. During a drag, onDragStarted takes the
 * dragged view out of the dock and frees its cells. scheduleReorder debounces region changes
 * through a delayed runnable. commitDockItems puts the held view back, resolves overlaps and sends
 * leftovers to the desktop. dragView and dragInfo are the shared state that links those steps and
 * getPreviousItemPoint, while two export methods turn the dock's children into text.
 */
package app.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import app.widget7.WidgetView;
import factory.ItemViewFactory;
import launcher.view.AnimatedView;
import types.ItemTypes;
import sorting.ItemComparator;
import app.listeners.ClickHandler;
import actions.ViewRemoveAction;

import java.util.ArrayList;
import java.util.UUID;

public final class DockLayout extends DesktopPage implements DragListener {
    /**
     * Horizontal inset of the background rectangle on both sides, fixed at half the launcher icon
     * size when the view is built.
     */
    public final int sideInset;

    public int maxRows;
    public int topInset;
    public int bottomInset;
    /**
     * Region the drag is over now; scheduleReorder compares it with lastDragRegion to decide
     * whether to restart the timer.
     */
    public int dragRegion;
    public int targetCellX;
    public int targetCellY;
    /**
     * Both region fields start at 8, so the first region that ItemTypes.isSame does not match with
     * 8 schedules a reorder.
     */
    public int lastDragRegion;
    public int pendingDragRegion;

    public View dragView;
    public LauncherItem dragInfo;

    public AnimatedCellView draggedItem;

    /**
     * These points start at (-1, -1).
     */
    public final Point currentCell = new Point(-1, -1);
    public final Point targetCell = new Point(-1, -1);
    public final Point previousCell = new Point(-1, -1);
    /**
     * Wait in milliseconds before reorderRunnable fires, set to 200 in the constructor.
     */
    public final long reorderDelay;
    public final Handler handler;
    public final androidx.activity.PostedRunnable reorderRunnable;

    /**
     * Rectangle and paint are reused by onDraw so nothing is allocated per frame.
     */
    public final RectF roundRect;
    public final Paint backgroundPaint;

    public DockLayout(Context context) {
        super(context);
        reorderDelay = 200L;
        maxRows = 1;
        handler = new Handler();
        lastDragRegion = 8;
        pendingDragRegion = 8;
        reorderRunnable = new androidx.activity.PostedRunnable(this, 17);
        // A ViewGroup skips onDraw unless this flag is cleared, and the rounded background would
        // then never be painted.
        setWillNotDraw(false);
        roundRect = new RectF();
        backgroundPaint = new Paint();
        // Reads Launcher.instance, so the launcher must exist before a DockLayout is built.
        sideInset = Launcher.instance.iconSize / 2;
        setOnClickListener(new ClickHandler(this, 4));
        setOnLongClickListener(new CellLongClickListener(this, 1));
    }

    /**
     * The dock container type is set before the view is built, so the factory sees a dock item; a
     * null view returns false and leaves the layout untouched, otherwise the view is placed at
     * flags/extraFlags with span minSpanX by minSpanY.
     */
    public final boolean addToDock(int screen, LauncherItem info) {
        info.containerType = TargetArea.Dock;
        AnimatedCellView item = ItemViewFactory.createItemView(getContext(), this, 1, info, false);
        if (item == null) {
            return false;
        }
        addViewAt(item, info.flags, info.extraFlags, info.minSpanX, info.minSpanY);
        return true;
    }

    /**
     * Drops a pending reorder run; posting it again through scheduleReorder restarts the 200 ms
     * wait.
     */
    public final void cancelReorder() {
        if (handler != null && reorderRunnable != null) {
            handler.removeCallbacks(reorderRunnable);
        }
    }

    // Restarts the delayed reorder whenever the drag enters a different region.
    public final void scheduleReorder() {
        if (!ItemTypes.isSame(dragRegion, lastDragRegion)) {
            // The region is copied before posting so the runnable sees the region that started it;
            // lastDragRegion is updated last so later calls in the same region do nothing.
            // Example: a move from region 8 to 3 sets pending to 3 and restarts the timer, and
            // further calls with 3 leave the timer running.
            pendingDragRegion = dragRegion;
            cancelReorder();
            handler.postDelayed(reorderRunnable, reorderDelay);
            lastDragRegion = dragRegion;
        }
    }

    /**
     * Shrinks the view to zero scale over 100 ms; ViewRemoveAction runs at the end of the
     * animation and takes care of the removal.
     */
    public final void animateRemove(View iconView, LauncherItem info) {
        if (iconView != null) {
            iconView.animate().setDuration(100).scaleX(0.0f).scaleY(0.0f).withEndAction(new ViewRemoveAction(this, iconView, info, 15));
        } else if (iconView != null && iconView.getParent() != null && equals(iconView.getParent())) {
            markOccupied(false, (DesktopLayoutParams) iconView.getLayoutParams());
            removeView(iconView);
            Launcher.itemDatabase.deleteItem(info, true);
            LauncherHelper.saveHomeLayout(Launcher.instance.desktop, Launcher.instance.dock);
        }
    }

    public final void commitDockItems() {
        // The held drag view is added back first so fixOverlappingViews counts it when resolving
        // overlaps.
        if (dragView != null && dragInfo != null) {
            addView(dragView);
            dragInfo = null;
            dragView = null;
        }
        ArrayList remainingItems = fixOverlappingViews();
        if (remainingItems != null && remainingItems.size() > 0) {
            // Views that no longer fit are handed to the desktop through placeItems with 0 as the
            // first argument.
            Launcher.instance.desktop.placeItems(0, remainingItems);
        }
        // Edit animations restart on the dock and then on every desktop page, so all pages show
        // the same state.
        startEditAnimations(null);
        int i = 0;
        while (i < Launcher.instance.desktop.getPageViewList().size()) {
            ((DesktopPage) Launcher.instance.desktop.getPageViewList().get(i)).startEditAnimations(null);
            i++;
        }
        return;
    }

    @Override
    public final void onDragStarted(LauncherItem item, View dragView) {
        this.dragView = dragView;
        dragInfo = item;
        if (equals(dragView.getParent())) {
            markOccupied(false, (DesktopLayoutParams) dragView.getLayoutParams());
            removeView(dragView);
        }
        return;
    }

    /**
     * Builds a comma separated list of quoted tuples, one per icon, folder, widget or animated
     * child, plus one per non-null folder child. rebuildOccupied runs first, and itemCount is only
     * used to put a separator before every tuple but the first.
     */
    public String getAllViewsOnDockInsSt() {
        StringBuilder builder = new StringBuilder();
        rebuildOccupied();
        int itemCount = 1;
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof IconView) && !(getChildAt(i) instanceof FolderIconView) && !(getChildAt(i) instanceof WidgetView) && !(getChildAt(i) instanceof AnimatedView)) {
                continue;
            }
            LauncherItem info = (LauncherItem) getChildAt(i).getTag();
            if (itemCount > 1) {
                builder.append(", ");
            }
            builder.append("(\"");
            // Each top-level item gets a new random UUID on every call, whereas folder children
            // below use their stored uuid.
            builder.append(UUID.randomUUID().toString());
            builder.append("\", \"");
            builder.append(ItemTypes.typeName(info.itemType));
            builder.append("\", \"");
            builder.append(LauncherHelper.escapeQuotes(info.label));
            builder.append("\", ");
            builder.append(info.flags);
            builder.append(", ");
            builder.append(info.extraFlags);
            builder.append(",");
            builder.append(info.minSpanX);
            builder.append(", ");
            builder.append(info.minSpanY);
            builder.append(", ");
            boolean isFolder;
            // The type ordinal picks the key field: 0 and 1 the item key, 2 the folder ids plus
            // child tuples, 3 an empty string, 4 cellY#minSpanX#minSpanY, 5 spanX#spanY, 6 the
            // component key; any other ordinal appends no key. Example: ordinal 5 with spanX 2 and
            // spanY 1 writes "2#1".
            switch (ItemTypes.ordinal(info.itemType)) {
                case 0:
                case 1:
                    builder.append("\"");
                    builder.append(LauncherHelper.buildItemKey(info));
                    builder.append("\", ");
                    isFolder = false;
                    break;
                case 2:
                    builder.append("\"");
                    builder.append(LauncherHelper.buildItemIds(info));
                    builder.append("\", ");
                    isFolder = true;
                    break;
                case 3:
                    builder.append("\"\", ");
                    isFolder = false;
                    break;
                case 4:
                    String widgetKey2 = info.cellY + "#" + info.minSpanX + "#" + info.minSpanY;
                    builder.append("\"");
                    builder.append(widgetKey2);
                    builder.append("\", ");
                    isFolder = false;
                    break;
                case 5:
                    String widgetKey = info.spanX + "#" + info.spanY;
                    builder.append("\"");
                    builder.append(widgetKey);
                    builder.append("\", ");
                    isFolder = false;
                    break;
                case 6:
                    builder.append("\"");
                    builder.append(info.getComponentKey());
                    builder.append("\", ");
                    isFolder = false;
                    break;
                default:
                    isFolder = false;
                    break;
            }
            // Every top-level tuple ends with 0, the dock area, positionName(2) and the item
            // colour.
            builder.append("0, \"" + TargetArea.Dock + "\", \"" + ItemTypes.positionName(2) + "\",\"" + info.color + "\")");
            if (isFolder) {
                // Child tuples use the same field order but take the Group area and
                // positionName(1).
                for (int j = 0; j < info.children.size(); j++) {
                    if (info.children.get(j) == null) continue;
                    builder.append(", (\"");
                    builder.append(((LauncherItem) info.children.get(j)).uuid);
                    builder.append("\", \"");
                    builder.append(ItemTypes.typeName(((LauncherItem) info.children.get(j)).itemType));
                    builder.append("\", \"");
                    builder.append(LauncherHelper.escapeQuotes(((LauncherItem) info.children.get(j)).label));
                    builder.append("\", ");
                    builder.append(((LauncherItem) info.children.get(j)).flags);
                    builder.append(", ");
                    builder.append(((LauncherItem) info.children.get(j)).extraFlags);
                    builder.append(", ");
                    builder.append(((LauncherItem) info.children.get(j)).minSpanX);
                    builder.append(", ");
                    builder.append(((LauncherItem) info.children.get(j)).minSpanY);
                    builder.append(", \"");
                    builder.append(LauncherHelper.buildItemKey((LauncherItem) info.children.get(j)));
                    builder.append("\", 0, \"");
                    builder.append(TargetArea.Group);
                    builder.append("\", \"");
                    builder.append(ItemTypes.positionName(1));
                    builder.append("\",\"" + ((LauncherItem) info.children.get(j)).color + "\")");
                }
            }
            itemCount++;
        }
        return builder.toString();
    }

    /**
     * Emits one Java source line pair per icon or animated view, after sorting the cell views.
     */
    public String getExportTheme() {
        StringBuilder builder = new StringBuilder();
        rebuildOccupied();
        ArrayList items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AnimatedCellView) {
                items.add((AnimatedCellView) getChildAt(i));
            }
        }
        items.sort(new ItemComparator(5));
        // List.sort is stable, so comparator 6 sets the final order and comparator 5 only breaks
        // its ties.
        items.sort(new ItemComparator(6));
        for (int i = 0; i < items.size(); i++) {
            if ((items.get(i) instanceof IconView) || (items.get(i) instanceof AnimatedView)) {
                LauncherItem info = ((AnimatedCellView) items.get(i)).getItem();
                // i counts every sorted view, including skipped ones, so the defaultApps index can
                // jump. Example: a widget at index 1 leaves the emitted indexes as 0 and 2.
                builder.append("Util.getAppString(homeTableStr, " + info.flags + ", " + info.extraFlags + ", defaultApps.get(" + i + "), Definitions.ItemPosition.Dock, 0, iconBgColor);\n");
                builder.append("homeTableStr.append(\", \");\n");
            }
        }
        return builder.toString();
    }

    /**
     * Returns the held drag view's position, or (-1, -1) when no drag view is held.
     */
    public PointF getPreviousItemPoint() {
        PointF point = new PointF(-1.0f, -1.0f);
        if (dragView != null) {
            point.set(dragView.getX(), dragView.getY());
        }
        return point;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = backgroundPaint;
        // The fill colour is parsed again on every draw.
        paint.setColor(Color.parseColor(com.google.android.gms.common.internal.AppGlobals.translucentFill));
        RectF rect = roundRect;
        int i = sideInset;
        // Horizontal sides are inset by sideInset and vertical sides by topInset and bottomInset;
        // corner radius is 35% of the rectangle height, for example 35 for a height of 100.
        rect.set((float) i, (float) topInset, (float) (getWidth() - i), (float) (getHeight() - bottomInset));
        canvas.drawRoundRect(rect, rect.height() * 0.35f,  rect.height() * 0.35f, paint);
    }
}
