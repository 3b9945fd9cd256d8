/*
 * Holds one DesktopPage per pager position in pageViews and finds the page on screen by indexing
 * that list with the current pager item. When a drag starts, the dragged view's cells are freed
 * and the view is detached from the current page. The view is also remembered so its coordinates
 * can be read back later. New items go into the first free cell found by scanning the pages in
 * order, and a page is built through dragController when every page is full. The whole desktop,
 * folder contents included, can be written out as one string of comma-separated quoted value
 * tuples, each with a freshly drawn id.
 */
package app.desktop.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DesktopLayoutParams;
import app.dock.DesktopPage;
import app.dock.DragListener;
import app.dock.AnimatedCellView;
import app.dock.GridPagerAdapter;
import app.dock.IconView;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import app.widget7.WidgetView;

import util.MathUtils;

import types.ItemTypes;

import pager.PagerView;

import factory.ItemViewFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DesktopPager extends PagerView implements DragListener {
    /**
     * Needs one entry per pager position, because getCurrentPageView casts and indexes it by
     * getCurrentItem; an index past its end throws.
     */
    public final ArrayList pageViews = new ArrayList();
    public final Point touchDownPoint = new Point(-1, -1);
    public final Point dragOffset = new Point(-1, -1);
    public final Point lastDropPoint = new Point(-1, -1);
    public final ArrayList pendingPages = new ArrayList();
    public GridPagerAdapter dragController;
    /**
     * Set on each drag start and not cleared in this class; getPreviousItemPoint reads its x and
     * y.
     */
    public View draggedView;
    public int dragCellX;
    public int dragCellY;
    public int dragPageIndex;
    public int dropCellX;
    public int dropCellY;
    public int rowCount;
    public int columnCount;

    public DesktopPager(Context context) {
        super(context);
    }

    /**
     * The view's cells are marked free before the view is removed, because its layout params tell
     * the page which cells to release. A view whose parent is some other page is left where it is.
     */
    @Override
    public final void onDragStarted(LauncherItem launcherItem, View view) {
        getCurrentItem();
        this.draggedView = view;
        if (getCurrentPageView().equals(view.getParent())) {
            getCurrentPageView().markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
            getCurrentPageView().removeView(view);
        }
    }

    // Builds the value tuples of every icon and widget on the desktop pages, folder children included.
    public String getAllViewsOnDesktopInsSt() {
        // i counts top-level tuples from 1, so ', ' goes before every tuple except the first;
        // three icons give (…), (…), (…). Folder child tuples carry their own leading ', '
        // instead.
        String value;
        int i = 1;
        StringBuilder stringBuilder = new StringBuilder();
        int i2 = 0;
        while (true) {
            ArrayList arrayList = this.pageViews;
            if (i2 < arrayList.size()) {
                DesktopPage desktopPage = (DesktopPage) arrayList.get(i2);
                desktopPage.rebuildOccupied();
                int childCount = desktopPage.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    // Only icon and widget children become tuples; any other child view is passed
                    // over and its tag is never read.
                    if ((desktopPage.getChildAt(i3) instanceof IconView) || (desktopPage.getChildAt(i3) instanceof WidgetView)) {
                        LauncherItem launcherItem = (LauncherItem) desktopPage.getChildAt(i3).getTag();
                        if (i > 1) {
                            stringBuilder.append(", ");
                        }
                        stringBuilder.append("(\"");
                        // A new random id is drawn on every call, so exporting the same desktop
                        // twice gives different ids for the same items.
                        stringBuilder.append(UUID.randomUUID().toString());
                        stringBuilder.append("\", \"");
                        stringBuilder.append(MathUtils.itemTypeName(launcherItem.itemType));
                        stringBuilder.append("\", \"");
                        stringBuilder.append(quoteText(launcherItem.label));
                        stringBuilder.append("\", ");
                        // flags and extraFlags are where placeItemAtPoint stores the cell x and y.
                        stringBuilder.append(launcherItem.flags);
                        stringBuilder.append(", ");
                        stringBuilder.append(launcherItem.extraFlags);
                        stringBuilder.append(",");
                        boolean appendChildren;
                        // The type's ordinal picks the text field that follows the two numbers:
                        // the component key for 0, 1 and 6, a list of child ids for 2, an empty
                        // string for 3, and '#'-joined span values for 4 and 5.
                        switch (ItemTypes.ordinal(launcherItem.itemType)) {
                            case 0:
                            case 1:
                            case 6:
                                stringBuilder.append("\"");
                                stringBuilder.append(quoteText(launcherItem.getComponentKey()));
                                stringBuilder.append("\", ");
                                appendChildren = false;
                                break;
                            case 2:
                                String childIds = "";
                                for (int i4 = 0; i4 < launcherItem.children.size(); i4++) {
                                    // Each non-null child gets a fresh uuid stored on the child
                                    // itself, so the child tuples written after the parent carry
                                    // the same ids as the parent's list.
                                    if (launcherItem.children.get(i4) != null) {
                                        ((LauncherItem) launcherItem.children.get(i4)).uuid = UUID.randomUUID().toString();
                                        childIds = MathUtils.concat(com.google.android.gms.internal.ads.DrawSteps.newBuilder(childIds), ((LauncherItem) launcherItem.children.get(i4)).uuid, "#");
                                    }
                                }
                                stringBuilder.append("\"");
                                stringBuilder.append(childIds);
                                stringBuilder.append("\", ");
                                appendChildren = true;
                                break;
                            case 3:
                                stringBuilder.append("\"\", ");
                                appendChildren = false;
                                break;
                            case 4:
                                // For cellY 2, minSpanX 4 and minSpanY 1 this gives 2#4#1.
                                value = launcherItem.cellY + "#" + launcherItem.minSpanX + "#" + launcherItem.minSpanY;
                                stringBuilder.append("\"");
                                stringBuilder.append(value);
                                stringBuilder.append("\", ");
                                appendChildren = false;
                                break;
                            case 5:
                                // For minimum spans 2 by 2 and spans 4 by 3 this gives 2#2#4#3.
                                value = launcherItem.minSpanX + "#" + launcherItem.minSpanY + "#" + launcherItem.spanX + "#" + launcherItem.spanY;
                                stringBuilder.append("\"");
                                stringBuilder.append(value);
                                stringBuilder.append("\", ");
                                appendChildren = false;
                                break;
                            default:
                                appendChildren = false;
                                break;
                        }
                        // Every top-level tuple ends with its page index, the Desktop target area,
                        // area name 2 and the quoted color.
                        stringBuilder.append(i2);
                        stringBuilder.append(", \"");
                        stringBuilder.append(TargetArea.Desktop);
                        stringBuilder.append("\", \"");
                        stringBuilder.append(MathUtils.areaName(2));
                        stringBuilder.append("\", \"");
                        stringBuilder.append(quoteText(launcherItem.color));
                        stringBuilder.append("\")");
                        // Children follow right after their folder, each as its own tuple. Each
                        // keeps the folder's page index but takes the Group area and area name 1,
                        // and always uses the component key as its text field. They do not advance
                        // i.
                        if (appendChildren) {
                            // Null children are skipped here, as in the UUID loop above.
                            for (int i5 = 0; i5 < launcherItem.children.size(); i5++) {
                                if (launcherItem.children.get(i5) == null) continue;
                                stringBuilder.append(", (\"");
                                stringBuilder.append(((LauncherItem) launcherItem.children.get(i5)).uuid);
                                stringBuilder.append("\", \"");
                                stringBuilder.append(MathUtils.itemTypeName(((LauncherItem) launcherItem.children.get(i5)).itemType));
                                stringBuilder.append("\", \"");
                                stringBuilder.append(quoteText(((LauncherItem) launcherItem.children.get(i5)).label));
                                stringBuilder.append("\", ");
                                stringBuilder.append(((LauncherItem) launcherItem.children.get(i5)).flags);
                                stringBuilder.append(", ");
                                stringBuilder.append(((LauncherItem) launcherItem.children.get(i5)).extraFlags);
                                stringBuilder.append(", \"");
                                stringBuilder.append(quoteText(((LauncherItem) launcherItem.children.get(i5)).getComponentKey()));
                                stringBuilder.append("\", ");
                                stringBuilder.append(i2);
                                stringBuilder.append(", \"");
                                stringBuilder.append(TargetArea.Group);
                                stringBuilder.append("\", \"");
                                stringBuilder.append(MathUtils.areaName(1));
                                stringBuilder.append("\", \"");
                                stringBuilder.append(quoteText(((LauncherItem) launcherItem.children.get(i5)).color));
                                stringBuilder.append("\")");
                            }
                        }
                        i++;
                    }
                }
                i2++;
            } else {
                return stringBuilder.toString();
            }
        }
    }

    /**
     * String.valueOf turns a null value into the text null, and each double quote is doubled, so a
     * label Say "hi" becomes Say ""hi"".
     */
    private static String quoteText(Object value) {
        return String.valueOf(value).replace("\"", "\"\"");
    }

    public DesktopPage getCurrentPageView() {
        return (DesktopPage) this.pageViews.get(getCurrentItem());
    }

    /**
     * Hands out the live list, so pages added or removed through it change what getCurrentPageView
     * resolves.
     */
    public List<DesktopPage> getPageViewList() {
        return this.pageViews;
    }

    /**
     * Gives (-1, -1) while draggedView is null, otherwise that view's current x and y.
     */
    public PointF getPreviousItemPoint() {
        PointF pointF = new PointF(-1.0f, -1.0f);
        View view = this.draggedView;
        if (view != null) {
            pointF.set(view.getX(), this.draggedView.getY());
        }
        return pointF;
    }

    /**
     * The point only chooses the initial layout params. When the current page returns none,
     * unplaced (-1, -1) params with the item's minimum spans are used instead. cellX and cellY are
     * replaced further down by the first free cell found.
     */
    public final void placeItemAtPoint(Point point, LauncherItem launcherItem) {
        boolean found;
        int i;
        DesktopLayoutParams dropLayoutParams = getCurrentPageView().getDropLayoutParams(point.x, point.y, launcherItem.minSpanX, launcherItem.minSpanY);
        if (dropLayoutParams == null) {
            dropLayoutParams = new DesktopLayoutParams(DesktopLayoutParams.WRAP_CONTENT, DesktopLayoutParams.WRAP_CONTENT, -1, -1, launcherItem.minSpanX, launcherItem.minSpanY);
        }
        launcherItem.containerType = TargetArea.Group;
        // flags and extraFlags mirror the cell x and y here and are rewritten once the free cell
        // is known.
        launcherItem.flags = dropLayoutParams.cellX;
        launcherItem.extraFlags = dropLayoutParams.cellY;
        Point point2 = new Point(-1, -1);
        int i2 = 0;
        // Pages are tried in list order and the first whose findEmptyCell succeeds wins; point2 is
        // handed to it, and its x and y become the target cell.
        while (true) {
            if (i2 < getPageViewList().size()) {
                if (((DesktopPage) getPageViewList().get(i2)).findEmptyCell(launcherItem.minSpanX, launcherItem.minSpanY, point2)) {
                    found = true;
                    break;
                }
                i2++;
            } else {
                found = false;
                break;
            }
        }
        if (found) {
            i = i2;
        } else {
            // No page has room: add a page and place the item at its first cell
            int currentItem = getCurrentItem();
            // The page count below is read only after buildPages has run, and the pager moves one
            // past the page that was on screen.
            this.dragController.buildPages();
            setCurrentItem(currentItem + 1);
            point2.set(0, 0);
            i = getPageViewList().size() - 1;
        }
        Log.d("Morgan:", "hasSpaceOnPageIndex:" + i + ", point" + point2);
        // The pager must sit on the target page here, because getCurrentPageView below resolves
        // against the current item. For example, if page 0 is full and page 1 has room, the view
        // goes to page 1 even when page 0 was showing.
        setCurrentItem(i);
        dropLayoutParams.cellX = point2.x;
        dropLayoutParams.cellY = point2.y;
        launcherItem.flags = dropLayoutParams.cellX;
        launcherItem.extraFlags = dropLayoutParams.cellY;
        AnimatedCellView itemView = ItemViewFactory.createItemView(getContext(), this, 1, launcherItem, Boolean.TRUE);
        // When no view is created nothing is added, yet the item's cell fields have already been
        // updated.
        if (itemView != null) {
            itemView.setLayoutParams(dropLayoutParams);
            getCurrentPageView().addViewAnimated(itemView, this, launcherItem.containerType);
        }
    }

    public final void dismissDraggedView(View view, LauncherItem launcherItem) {
        if (view != null && getCurrentPageView() != null) {
            // The view shrinks to zero scale over 100 ms, and ViewRemoveAction runs once that
            // animation ends.
            view.animate().setDuration(100L).scaleX(0.0f).scaleY(0.0f).withEndAction(new actions.ViewRemoveAction(this, view, launcherItem, 17));
        } else if (view != null && getCurrentPageView() != null && getCurrentPageView().equals(view.getParent())) {
            getCurrentPageView().markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
            getCurrentPageView().removeView(view);
            Launcher.database.deleteItem(launcherItem, true);
            Launcher.lock.getClass();
            Launcher launcher = Launcher.instance;
            LauncherHelper.saveHomeLayout(launcher.desktop, launcher.dock);
        }
    }
}
