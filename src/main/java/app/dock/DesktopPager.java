/*
 * Manages the launcher's desktop as a horizontally paged grid of cells, where each page holds item
 * views positioned by cell coordinates and spans. Items are placed by searching the pages in order
 * for free space; when none is found a page is appended through the page factory and placement
 * continues on it, recursively in placeItems. A drag records the dragged view and its page in
 * onDragStarted, and revertLastItem puts it back and reflows any overlapping items. After moves
 * and removals the layout is saved through LauncherHelper.saveHomeLayout.
 * getAllViewsOnDesktopInsSt and getExportTheme walk every page's children to serialize the layout,
 * as SQL row tuples and as generated Java source.
 */
package app.dock;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quavitec.darkfusionlauncher.Launcher;

import actions.ViewRemoveAction;
import launcher.view.AnimatedView;
import factory.ItemViewFactory;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import pager.PagerView;
import sorting.ItemComparator;
import types.ItemTypes;
import app.widget7.WidgetView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DesktopPager extends PagerView implements DragListener {

    /**
     * property to store the reference of page items/views.
     */
    public final ArrayList<DesktopPage> pages = new ArrayList<>();

    /**
     * property to store the number of columns in grid
     */
    public int columns;

    /**
     * property to store the number of rows in grid
     */
    public int rows;

    /**
     * Size of one grid cell in pixels, kept alongside the page size for layout code that works in
     * cells.
     */
    public int cellWidth;

    public int cellHeight;

    public int pageWidth;

    public int pageHeight;

    /**
     * Touch coordinates start at (-1, -1), which marks that no touch has been recorded yet.
     */
    public final Point touchDownPoint = new Point(-1, -1);

    public final Point lastTouchPoint = new Point(-1, -1);

    public final Point dropPoint = new Point(-1, -1);

    /**
     * Minimum movement before a touch is treated as a drag or scroll.
     */
    public int touchSlop;

    /**
     * delay in milliseconds before the posted relayout task runs
     */
    public final long relayoutDelay = 200L;

    /**
     * Scrolling mode flag; it starts at 1.
     */
    public int scrollMode = 1;

    /**
     * Property to store the current page index on drag start.
     */
    public int draggedPageIndex;

    /**
     * variable to store the reference of dragged item view
     */
    public View draggedView;

    /**
     * Horizontal scroll offsets recorded at the start and end of a scroll.
     */
    public int scrollStartX;

    public int scrollEndX;

    /**
     * The cell view currently being dragged, if any.
     */
    public AnimatedCellView draggingItem;

    /**
     * property to store value to enable Desktop paging
     */
    public boolean pagingEnabled = true;

    /**
     * Handler on which the delayed relayout task is posted and from which cancelRelayout removes
     * it.
     */
    public final Handler handler = new Handler();

    public PageIndicatorView pageListener;

    /**
     * Column count asked for; updateColumnCount compares it with lastColumns to decide whether a
     * relayout is due.
     */
    public int requestedColumns;

    /**
     * Both start at 8 columns; lastColumns is updated to requestedColumns each time
     * updateColumnCount schedules a relayout.
     */
    public int lastColumns = 8;

    public int previousColumns = 8;

    /**
     * Views that no longer fit on the current page after a move; moveViewTo removes them and
     * pushes them onto later pages.
     */
    public ArrayList<View> overflowViews;
    /**
     * Page index that moveViewTo switches to once overflow views have been relocated.
     */
    public int pendingPageIndex;

    /**
     * Builds pages for addPage; revertLastItem also reads its page count to check the recorded
     * drag page.
     */
    public GridPagerAdapter pageFactory;

    /** The page geometry the insets handler gives; each new page is built with it. */
    public int leftPadding, rightPadding, dockAreaHeight, extraHeight, availableHeight;
    /** How many views the folder enlarge found overlapping (LauncherActionListener 92). */
    public int overlapCount;

    public int iconSize;

    /**
     * Task posted by updateColumnCount after relayoutDelay and removed by cancelRelayout.
     */
    public final androidx.activity.PostedRunnable relayoutTask = new androidx.activity.PostedRunnable(this, 16);

    /**
     * The launcher is passed on to the pager superclass as its context.
     */
    public DesktopPager(Launcher baseLauncher) {
        super(baseLauncher);
    }


    /**
     * Removes any pending relayout task so that a newer request replaces it instead of running
     * twice.
     */
    public final void cancelRelayout() {
        if (handler != null && relayoutTask != null) {
            handler.removeCallbacks(relayoutTask);
        }
    }

    /**
     * Remembers the current page so that, after the factory builds the pages, the view moves to
     * the page right after it.
     */
    public final void addPage() {
        int lastCurrent = getCurrentItem();
        pageFactory.buildPages();
        this.setCurrentItem(lastCurrent + 1);

        // The offscreen limit is set to the page count only after the new page exists, so the
        // limit grows with each added page.
        this.setOffscreenPageLimit(pages.size());

        // Restarts edit animations so the newly built page wiggles too when edit mode is on.
        refreshPages();
    }

    /**
     * method to clear the last drag item reference
     */
    public final void clearDraggedView() {
        // Clearing the index to -1 makes revertLastItem's bounds check fail, so a later revert
        // won't re-add a view.
        draggedView = null;
        draggedPageIndex = -1;
    }

    /**
     * Returns {x, y, page} for the first page, in page order, that has room for a spanX by spanY
     * block, or {-1, -1, -1} when no page has room. findFreeSpace returns an array whose third
     * slot is overwritten here with the page index; for example a free 2x1 block at cell (3, 0) on
     * page 1 gives {3, 0, 1}.
     */
    public final int[] findEmptyCell(int spanX, int spanY) {
        for (int i = 0; i < pages.size(); i++) {
            int[] cell = this.pages.get(i).findFreeSpace(spanX, spanY);
            if (cell[0] != -1 && cell[1] != -1) {
                cell[2] = i;
                return cell;
            }
        }


        return new int[]{-1, -1, -1};
    }

    /**
     * Places each item on the first page from fromIndex onward that has room, stores the found
     * cell in the item's flags and extraFlags, and adds its view. Items that are placed, and items
     * too large for a page's grid, are collected and removed from remainingItems afterwards. If
     * any items are still left, a page is appended and the method calls itself starting at that
     * last page, so placement continues until the list is empty.
     */
    public final void placeItems(int fromIndex, ArrayList<LauncherItem> remainingItems) {
        ArrayList<LauncherItem> wontFitItems = new ArrayList<>();

        for (LauncherItem item : remainingItems) {
            for (int j = fromIndex; j < pages.size(); j++) {
                DesktopPage page = this.pages.get(j);
                // minSpanX is tested against the page's horizontal cell span and minSpanY against
                // its vertical span; an item larger than the grid is dropped from the list.
                int rows = item.minSpanX;
                int cols = item.minSpanY;
                if (rows > page.cellSpanH || cols > page.cellSpanV) {
                    wontFitItems.add(item);
                    continue;
                }

                int[] cell = this.pages.get(j).findFreeSpace(item.minSpanX, item.minSpanY);
                if (cell[0] != -1 && cell[1] != -1) {
                    cell[2] = j;
                    // The item itself, not a copy, is modified and added to the list of handled
                    // items, so it is later removed from remainingItems.
                    LauncherItem cloned = item;
                    wontFitItems.add(cloned);
                    // flags holds the cell x and extraFlags the cell y; addItemToPage reads them
                    // back from these fields.
                    cloned.flags = cell[0];
                    cloned.extraFlags = cell[1];

                    addItemToPage(cell[2], cloned);
                    // Stops searching pages once the item is placed so it is added only once.
                    break;
                }
            }
        }

        // Removal happens after the loop because remainingItems is being iterated above and can't
        // be changed during that loop.
        for (LauncherItem wontFit : wontFitItems) {
            remainingItems.remove(wontFit);
        }

        if (remainingItems.size() > 0) {
            addPage();

            // Continues with the newest page; earlier pages were already found full for the items
            // left.
            placeItems(this.pages.size() - 1, remainingItems);
        }

    }

    /**
     * Reacts only when the requested column count differs from the last one applied, and posts the
     * relayout with a delay. Each call cancels the pending task first, so a quick series of
     * changes, say 5 then 6 columns within 200 ms, runs only one relayout.
     */
    public final void updateColumnCount() {
        if (!ItemTypes.equal(requestedColumns, lastColumns)) {
            previousColumns = requestedColumns;

            cancelRelayout();
            handler.postDelayed(relayoutTask, relayoutDelay);
            lastColumns = requestedColumns;
        }
    }

    /**
     * method to remove the item view with animation in view pager
     *
     * @param view : view which need to remove
     */
    public final void removeItemWithAnimation(final View view, final LauncherItem item) {
        // Shrinks the view to zero scale over 100 ms; ViewRemoveAction runs when the animation
        // ends.
        if (view != null) {
            view.animate()
                    .setDuration(100)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .withEndAction(
                            new ViewRemoveAction(this, view, item, 14));
        } else if (view != null) {
            if (view.getParent() != null && getCurrentPageView().equals(view.getParent())) {

                getCurrentPageView().markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
                getCurrentPageView().removeView(view);


                Launcher.database.deleteItem(item, true);

                Launcher.lock.getClass();
                LauncherHelper.saveHomeLayout(Launcher.instance.homeDatabase,
                        Launcher.instance.homeState);
            }
        }
    }


    /**
     * Creates the view for the item and adds it to the given page at cell (flags, extraFlags) with
     * span (minSpanX, minSpanY). Returns false and adds nothing when the factory gives no view.
     * pageNumber must be a valid index into pages.
     */
    public final boolean addItemToPage(int pageNumber, LauncherItem item) {
        // The container type is set before the view is created so that the factory builds it for
        // the desktop.
        item.containerType = TargetArea.Desktop;


        AnimatedCellView cell = ItemViewFactory.createItemView(getContext(), this, 1,
                item, true);
        if (cell == null) return false;

        this.pages.get(pageNumber).addViewAt(cell, item.flags, item.extraFlags, item.minSpanX, item.minSpanY);
        return true;
    }

    /**
     * Puts the dragged view back on the page it came from, if one is recorded and that page still
     * exists. Then every page resolves overlapping views, and the items that no longer fit are
     * placed again starting from page 0.
     */
    public final void revertLastItem() {
        // draggedPageIndex is -1 after clearDraggedView, so this check also skips a revert after a
        // drag that was already finished.
        if (draggedView != null && pageFactory.getCount() >= draggedPageIndex && draggedPageIndex > -1 && this.draggedPageIndex < pages.size()) {
            this.pages.get(draggedPageIndex).addView(draggedView);
            draggedView = null;
            draggedPageIndex = -1;

            Log.d("Taylor", "Desktop: reverted last item success.");
        }

        for (int i = 0; i < this.pages.size(); i++) {
            // fixOverlappingViews returns the items it took off the page; null or empty means the
            // page needed no change.
            ArrayList<LauncherItem> remainingItems = this.pages.get(i).fixOverlappingViews();
            if (remainingItems != null && remainingItems.size() > 0) {
                placeItems(0, remainingItems);
            }
        }

        // Restarts edit animations because pages may have been added or changed by the reflow.
        refreshPages();

        Log.d("Taylor", "Desktop: reverted last item failed.");
    }


    /**
     * method to restart the edit animations on every page while edit mode is on
     */
    public final void refreshPages() {
        // getClass() on Launcher.lock throws NullPointerException if it is null, before
        // Launcher.instance is used.
        Launcher.lock.getClass();
        boolean autoStart = Launcher.instance.getDesktopContainer().getInEditMode();
        // Edit animations are only started while the desktop container is in edit mode; otherwise
        // nothing changes.
        if (autoStart) {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).startEditAnimations(null);
            }
        }
    }

    /**
     * method to move view to a specific position
     *
     * @param spanx      : view x span in grid
     * @param spany      : view y span in grid
     * @param view       : view which need to be move
     * @param newLayout     : cell layout params for new view position
     */
    public final void moveViewTo(int spanx, int spany, View view, DesktopLayoutParams newLayout) {
        // Overflow views are first removed from the current page, freeing their cells, then
        // offered to each following page in turn; moveToFreeSpace returns the views it couldn't
        // place.
        if (overflowViews != null && overflowViews.size() > 0) {
            Log.d("FREE_SPACE", "total views not shifted: " + overflowViews.size());

            for (View overflowView : overflowViews) {

                getCurrentPageView().markOccupied(false, (DesktopLayoutParams) overflowView.getLayoutParams());
                getCurrentPageView().removeView(overflowView);


            }


            // The search starts at the page after the current one and stops as soon as no views
            // remain.
            for (int i = getCurrentItem() + 1; i < getPageViewList().size(); i++) {

                overflowViews = getPageViewList().get(i).moveToFreeSpace(overflowViews);

                if (overflowViews.size() == 0) {
                    break;
                }
            }

            // Views that fit on no existing page go to a newly appended page.
            if (overflowViews.size() > 0) {
                addPage();

                DesktopPage nextPage = getPageViewList().get(getPageViewList().size() - 1);
                nextPage.moveToFreeSpace(overflowViews);
            }

        }


        // Shows the page that the move targets; pendingPageIndex must be set before this call.
        setCurrentItem(pendingPageIndex);

        // The view's own layout params are updated in place with the new span and cell, so the
        // next layout pass uses them.
        DesktopLayoutParams viewLayoutParams = (DesktopLayoutParams) view.getLayoutParams();

        viewLayoutParams.spanX = spanx;
        viewLayoutParams.spanY = spany;

        viewLayoutParams.cellX = newLayout.cellX;
        viewLayoutParams.cellY = newLayout.cellY;

        ((FolderIconView) view).setSpan(newLayout.cellX, newLayout.cellY, spanx, spany);

        // Animations on every page are cleared, since the overflow shift can have started them on
        // pages other than the current one.
        for (int i = 0; i < pages.size(); i++) {
            DesktopPage page = pages.get(i);
            page.clearAllAnimations();
        }


        // The new positions are saved only after all views have moved, so the stored layout
        // matches what is shown.
        Launcher.lock.getClass();
        LauncherHelper.saveHomeLayout(Launcher.instance.homeDatabase,
                Launcher.instance.homeState);


    }


    @Override
    public final void onDragStarted(LauncherItem item, View view) {
        // The current page is recorded as the drag source; revertLastItem adds the view back to
        // this index.
        draggedPageIndex = getCurrentItem();

        draggedView = view;

        // The view is removed only when it sits on the current page. Its cells are marked free
        // before removal, while its layout params still describe them.
        if (getCurrentPageView().equals(view.getParent())) {

            getCurrentPageView().markOccupied(false, (DesktopLayoutParams) view.getLayoutParams());
            getCurrentPageView().removeView(view);
        }


    }

    /**
     * While the launcher's gesture state blocks desktop scrolling, the pager reports itself as
     * scrollable so the superclass check is skipped; otherwise the superclass decides.
     */
    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int dy, int horizontalOffset) {
        Log.d("Offset Desktop:", "canScroll --> dx:" + dx + ",  checkV:" + checkV);
        if (v instanceof DesktopPager) {
            Launcher.lock.getClass();
            if (Launcher.instance.gestureState.blockDesktopScroll)
                return true;
        }
        return super.canScroll(v, checkV, dx, dy, horizontalOffset);
    }

    /**
     * Builds the tuples of a SQL VALUES list, one row per item on every page, plus one row for
     * each child of a group. Each row gets a new random UUID, so repeated calls give different
     * ids. Double quotes in labels are doubled; data is inserted without escaping.
     */
    public String getAllViewsOnDesktopInsSt() {
        // Builds the rows by walking every page's children; only icon, folder, widget and animated
        // views produce rows.
        StringBuilder homeTableStrBuilder = new StringBuilder();
        // Starts at 1 and is incremented after each top-level item, so a separating comma is
        // written before every row except the first; group child rows write their own leading
        // comma.
        int totalLauncherItems = 1;
        for (int i = 0; i < this.pages.size(); i++) {
            DesktopPage cellGroup = this.pages.get(i);
            // Rebuilds the page's occupied-cell map before reading item positions.
            cellGroup.rebuildOccupied();
            for (int j = 0; j < cellGroup.getChildCount(); j++) {
                if (cellGroup.getChildAt(j) instanceof IconView || cellGroup.getChildAt(j) instanceof FolderIconView
                        || cellGroup.getChildAt(j) instanceof WidgetView || cellGroup.getChildAt(j) instanceof AnimatedView) {
                    AnimatedCellView iconView = (AnimatedCellView) cellGroup.getChildAt(j);
                    LauncherItem it = iconView.getItem();
                    if (totalLauncherItems > 1)
                        homeTableStrBuilder.append(", ");
                    homeTableStrBuilder.append("(\"");
                    homeTableStrBuilder.append(UUID.randomUUID().toString());
                    homeTableStrBuilder.append("\", \"");
                    homeTableStrBuilder.append(ItemTypes.typeName(it.itemType));
                    homeTableStrBuilder.append("\", \"");
                    homeTableStrBuilder.append(LauncherHelper.escapeQuotes(it.label));
                    homeTableStrBuilder.append("\", ");
                    homeTableStrBuilder.append(it.flags);
                    homeTableStrBuilder.append(", ");
                    homeTableStrBuilder.append(it.extraFlags);
                    homeTableStrBuilder.append(",");
                    homeTableStrBuilder.append(it.minSpanX);
                    homeTableStrBuilder.append(", ");
                    homeTableStrBuilder.append(it.minSpanY);
                    homeTableStrBuilder.append(", ");
                    String data = "";
                    boolean isGroup = false;
                    // The data column depends on the item type's ordinal. Ordinals 0 and 1 store
                    // an item key, 2 stores the ids of a group's items and marks it for child
                    // rows, and 3 stores an empty string. Ordinal 4 stores
                    // cellY#minSpanX#minSpanY, for example "2#4#2". Ordinal 5 stores spanX#spanY
                    // with an icon list in JSON appended when items is set, and 6 stores the
                    // component key. Any other ordinal writes no data column at all.
                    switch (ItemTypes.ordinal(it.itemType)) {
                        case 0:
                        case 1:
                            data = LauncherHelper.buildItemKey(it);
                            homeTableStrBuilder.append("\"");
                            homeTableStrBuilder.append(data);
                            homeTableStrBuilder.append("\", ");
                            break;
                        // for groups
                        case 2:
                            data = LauncherHelper.buildItemIds(it);
                            homeTableStrBuilder.append("\"");
                            homeTableStrBuilder.append(data);
                            homeTableStrBuilder.append("\", ");
                            isGroup = true;
                            break;
                        case 3:
                            data = "";
                            homeTableStrBuilder.append("\"\", ");
                            break;
                        case 4:
                            data = it.cellY + "#" + it.minSpanX + "#" + it.minSpanY;
                            homeTableStrBuilder.append("\"");
                            homeTableStrBuilder.append(data);
                            homeTableStrBuilder.append("\", ");
                            break;

                        case 5:
                            data = it.spanX + "#" + it.spanY;
                            if (it.items != null) {
                                data += "#" + LauncherHelper.toIconListJson(it.items);
                            }
                            homeTableStrBuilder.append("\"");
                            homeTableStrBuilder.append(data);
                            homeTableStrBuilder.append("\", ");
                            break;

                        case 6:
                            data = it.getComponentKey();
                            homeTableStrBuilder.append("\"");
                            homeTableStrBuilder.append(data);
                            homeTableStrBuilder.append("\", ");
                            break;
                    }


                    // The page index follows, then the desktop location, the state name for value
                    // 2, and the color.
                    homeTableStrBuilder.append(i);
                    homeTableStrBuilder.append(", \"");
                    homeTableStrBuilder.append(TargetArea.Desktop);
                    homeTableStrBuilder.append("\", \"");
                    homeTableStrBuilder.append(ItemTypes.stateName(2));
                    homeTableStrBuilder.append("\", \"");
                    homeTableStrBuilder.append(it.color);
                    homeTableStrBuilder.append("\")");


                    // Each non-null child of a group is written as a further row with the same
                    // page index but the group location and the state name for value 1. These rows
                    // reuse the child's stored uuid instead of a random one.
                    if (isGroup) {
                        for (int child = 0; child < it.children.size(); child++) {
                            if (it.children.get(child) == null) continue;
                            homeTableStrBuilder.append(", (\"");
                            homeTableStrBuilder.append(it.children.get(child).uuid);
                            homeTableStrBuilder.append("\", \"");
                            homeTableStrBuilder.append(ItemTypes.typeName(it.children.get(child).itemType));
                            homeTableStrBuilder.append("\", \"");
                            homeTableStrBuilder.append(LauncherHelper.escapeQuotes(it.children.get(child).label));
                            homeTableStrBuilder.append("\", ");
                            homeTableStrBuilder.append(it.children.get(child).flags);
                            homeTableStrBuilder.append(", ");
                            homeTableStrBuilder.append(it.children.get(child).extraFlags);
                            homeTableStrBuilder.append(", ");
                            homeTableStrBuilder.append(it.children.get(child).minSpanX);
                            homeTableStrBuilder.append(", ");
                            homeTableStrBuilder.append(it.children.get(child).minSpanY);
                            homeTableStrBuilder.append(", \"");
                            homeTableStrBuilder.append(LauncherHelper.buildItemKey(it.children.get(child)));
                            homeTableStrBuilder.append("\", ");
                            homeTableStrBuilder.append(i);
                            homeTableStrBuilder.append(", \"");
                            homeTableStrBuilder.append(TargetArea.Group);
                            homeTableStrBuilder.append("\", \"");
                            homeTableStrBuilder.append(ItemTypes.stateName(1));
                            homeTableStrBuilder.append("\", \"");
                            homeTableStrBuilder.append(it.children.get(child).color);
                            homeTableStrBuilder.append("\")");
                        }
                    }

                    totalLauncherItems++;
                }
            }
        }
        // The log tag carries the counter, which is one more than the number of top-level rows
        // written.
        Log.d("HOME_TABLE_INSERT:" + totalLauncherItems, homeTableStrBuilder.toString());
        return homeTableStrBuilder.toString();
    }

    public int getCol() {
        return columns;
    }

    /**
     * Indexes pages by the pager's current item, so pages must not be empty.
     */
    public DesktopPage getCurrentPageView() {
        return pages.get(getCurrentItem());
    }

    /**
     * Generates Java source text for a theme. The first page writes the opening of a
     * getConfiguredAppsString method, and each page appends item assignments for its views. The
     * last page closes that method and appends fixed getter overrides, with column count, theme
     * color, wallpaper and icon shape taken from the launcher. With a single page both the opening
     * and the closing are written; with no pages the result is empty.
     */
    public String getExportTheme() {
        StringBuilder homeTableStrBuilder = new StringBuilder();
        for(int page = 0; page< getPageViewList().size(); page++){
            DesktopPage pageContainer = getPageViewList().get(page);

            // Rebuilds the occupied-cell map before the items' stored positions are read.
            pageContainer.rebuildOccupied();

            ArrayList<AnimatedCellView> views = new ArrayList<>();


            for (int j = 0; j < pageContainer.getChildCount(); j++) {
                if (pageContainer.getChildAt(j) instanceof AnimatedCellView) {
                    views.add((AnimatedCellView) pageContainer.getChildAt(j));
                }
            }

            // sort icons and group on desktop
            views.sort(new ItemComparator(5));
            // List.sort is stable, so after both sorts the views are ordered by comparator 6, with
            // ties kept in the order given by comparator 5.
            views.sort(new ItemComparator(6));

            if (page == 0) {
                homeTableStrBuilder.append("@Override\n" +
                        "public String getConfiguredAppsString() {\n" +
                        "\n" +
                        "List<Item> itemArrayList = new java.util.ArrayList<>();\n" +
                        "String iconBgColor = \"1BA1E2\";\n" +
                        "Item item;\n" +
                        "\n");
            }

            for(int a = 0; a< views.size(); a++){
                if (views.get(a) instanceof IconView
                        || views.get(a) instanceof AnimatedView) {

                    AnimatedCellView iconView = views.get(a);
                    LauncherItem it = iconView.getItem();

                    // The declaration "Item item" is written once at the top of the generated
                    // method, so each item only assigns it.
                    homeTableStrBuilder.append("item = new Item();\n");
                    // Item type 2 is written as a shortcut, 3 as a group and 7 as a fixed icon;
                    // other types get no _type line.
                    if (ItemTypes.equal(it.itemType,
                            2)) {
                        homeTableStrBuilder.append("item._type = Item.Type.SHORTCUT;\n");
                    } else if (ItemTypes.equal(it.itemType, 3)) {
                        homeTableStrBuilder.append("item._type = Item.Type.GROUP;\n");
                    } else if (ItemTypes.equal(it.itemType, 7)) {
                        homeTableStrBuilder.append("item._type = Item.Type.FIXED_ICON;\n");
                    }

                    homeTableStrBuilder.append("item._x ="+it.flags+";\n");
                    homeTableStrBuilder.append("item._y ="+it.extraFlags+";\n");
                    homeTableStrBuilder.append("item._spanX ="+it.minSpanX+";\n");
                    homeTableStrBuilder.append("item._spanY ="+it.minSpanY+";\n");
                    homeTableStrBuilder.append("item._bgColor =\""+it.color+"\";\n");
                    homeTableStrBuilder.append("itemArrayList.add(item);\n\n");


                } else if (views.get(a) instanceof WidgetView) {
                    // Widget views are written as custom views and also carry their label and
                    // spanX as the widget number.
                    AnimatedCellView iconView = views.get(a);
                    LauncherItem it = iconView.getItem();

                    homeTableStrBuilder.append("item = new Item();\n");
                    homeTableStrBuilder.append("item._type = Item.Type.CUSTOM_VIEW;\n");


                    homeTableStrBuilder.append("item._x ="+it.flags+";\n");
                    homeTableStrBuilder.append("item._y ="+it.extraFlags+";\n");
                    homeTableStrBuilder.append("item._spanX ="+it.minSpanX+";\n");
                    homeTableStrBuilder.append("item._spanY ="+it.minSpanY+";\n");
                    homeTableStrBuilder.append("item._bgColor =\""+it.color+"\";\n");
                    homeTableStrBuilder.append("item._label =\""+it.label+"\";\n");
                    homeTableStrBuilder.append("item._customWidgetNumber ="+it.spanX+";\n");
                    homeTableStrBuilder.append("itemArrayList.add(item);\n\n");
                }
            }

            // The closing block goes only after the last page's items, so every page's items land
            // inside the single generated method.
            if (page == getPageViewList().size() - 1) {
            homeTableStrBuilder.append("List<Item> defaultApps = getAppAndWidgetData();\n" +
                    "StringBuilder homeTableStr = new StringBuilder();\n" +
                    "homeTableStr.append(\"INSERT INTO home (id, type, label, x, y, data, page_index, location, state, bg_color) VALUES\");\n" +
                    "int index = 0;\n" +
                    "\n" +
                    "for (int i = 0; i < itemArrayList.size(); i++) {\n" +
                    "if (i > 0) {homeTableStr.append(\", \");}\n" +
                    "if (itemArrayList.get(i)._type.equals(Item.Type.SHORTCUT) || itemArrayList.get(i)._type.equals(Item.Type.GROUP) || itemArrayList.get(i)._type.equals(Item.Type.FIXED_ICON)) {\n" +
                    "Util.getAppString(homeTableStr, itemArrayList.get(i)._x, itemArrayList.get(i)._y, defaultApps.get(index), itemArrayList.get(i)._spanX, itemArrayList.get(i)._spanY, Definitions.ItemPosition.Desktop, 0, itemArrayList.get(i)._bgColor);\n" +
                    "index++;\n" +
                    "} else if (itemArrayList.get(i)._type.equals(Item.Type.CUSTOM_VIEW)) {Util.getWidgetString(homeTableStr, itemArrayList.get(i)._x, itemArrayList.get(i)._y, itemArrayList.get(i)._label, itemArrayList.get(i)._spanX, itemArrayList.get(i)._spanY, itemArrayList.get(i)._customWidgetNumber, Definitions.ItemPosition.Desktop, 0, itemArrayList.get(i)._bgColor);\n" +
                    "}\n" +
                    "}\n" +
                    "return homeTableStr.toString();\n" +
                    "}\n" +
                    "\n" +
                    "@Override\n");

            Launcher.lock.getClass();
            homeTableStrBuilder.append("public int getColumnCount() { return " + Launcher.instance.getColumnCount()+"; }\n");

            homeTableStrBuilder.append("@Override\n");
            Launcher.lock.getClass();
            homeTableStrBuilder.append(" public String getThemeColor() { return \"" + Launcher.instance.getThemeColor()+"\";}\n");


            homeTableStrBuilder.append("@Override\n");
            Launcher.lock.getClass();
            homeTableStrBuilder.append("public int getWallpaperNumber() { return " + Launcher.instance.getWallpaperNumber()+";}\n");


            homeTableStrBuilder.append("@Override\n");
            Launcher.lock.getClass();
            homeTableStrBuilder.append("public int getIconShapeNumber() { return " + Launcher.instance.getIconShapeNumber()+"; }\n");
            homeTableStrBuilder.append("@Override\n");
            homeTableStrBuilder.append("public boolean getIsAppNameVisible() { return false; }\n" +
                    "@Override\n" +
                    "public float getIconShapeSize() { return 0.0f; }\n" +
                    "@Override\n" +
                    "public float getIconPadding() { return 0.4f; }\n" +
                    "@Override\n" +
                    "public String getSelectedListType() { return AllAppsConstant.GRID_TYPE; }\n" +
                    "@Override\n" +
                    "public int getAllAppsIconShapeNum() { return 12; }\n" +
                    "@Override\n" +
                    "public int getAllAppsGridColumn() { return 4; }\n" +
                    "@Override\n" +
                    "public float getAllAppsIconPadding() { return 0.30f; }\n" +
                    "@Override\n" +
                    "public String getIconPackName() {return AppConstant.APP_PACKAGE_NAME;}\n" +
                    "@Override\n" +
                    "public String getWhiteIconColor() {return \"FFFFFF\";}\n");
            }
        }

        return homeTableStrBuilder.toString();
    }

    public List<DesktopPage> getPageViewList() {
        return pages;
    }

    /**
     * Gives the dragged view's current x and y, or (-1, -1) when no drag is recorded.
     */
    public PointF getPreviousItemPoint() {
        PointF pt = new PointF(-1, -1);
        if (draggedView != null)
            pt.set(draggedView.getX(), draggedView.getY());
        return pt;
    }

    public int getRows() {
        return rows;
    }


    /**
     * Every intercepted event flags the touch controller as coming from the desktop. With paging
     * disabled the pager never intercepts. An exception from the superclass is swallowed and the
     * event is then intercepted, since result stays true.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("TOUCH_LEARNING", "onInterceptTouchEvent, " + DesktopPager.class.getSimpleName());
        Launcher.lock.getClass();
        Launcher.instance.touchController.setFromDesktopTouch(true);
        boolean result = true;
        try {
            result = pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (Exception ex) {

        }
        return result;
    }


    /**
     * Handled the same way as interception: false when paging is disabled, and true if the
     * superclass throws.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Log.d("TOUCH_LEARNING", "onTouchEvent, " + DesktopPager.class.getSimpleName());
        boolean result = true;
        try {
            result = pagingEnabled && super.onTouchEvent(ev);
        } catch (Exception ex) {
        }
        return result;
    }

    /** Shows page index (the folder and drag code's name for setCurrentItem). */
    public void moveToPage(int index) {
        setCurrentItem(index);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }


    /**
     * Builds the item's view and adds it with animation. The view starts at the pixel point given,
     * while its cell comes from the first empty spot found across all pages, in page order. When
     * no page has room, a page is appended and the item goes to its cell (0, 0). The drop layout
     * params supply the span; their cell is replaced by the empty spot.
     */
    public final void placeItemAtPoint(Point point, LauncherItem item) {
        DesktopLayoutParams params = getCurrentPageView().getDropLayoutParams(point.x, point.y, item.minSpanX, item.minSpanY);
        // With no drop params from the page, a wrap-content params with cell (-1, -1) and the
        // item's minimum span is used instead.
        if (params == null) {
            params = new DesktopLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    -1, -1, item.minSpanX, item.minSpanY);
        }

        item.containerType = TargetArea.Desktop;


        item.flags = params.cellX;
        item.extraFlags = params.cellY;

        Point emptySpot = new Point(-1, -1);
        int hasSpaceOnPageIndex = -1;
        for (int i = 0; i < getPageViewList().size(); i++) {
            boolean hasSpace = (getPageViewList().get(i)).findEmptyCell(item.minSpanX, item.minSpanY, emptySpot);
            if (hasSpace) {
                hasSpaceOnPageIndex = i;
                break;
            }
        }

        if (hasSpaceOnPageIndex == -1) {
            addPage();
            hasSpaceOnPageIndex = getPageViewList().size() - 1;
            emptySpot = new Point(0, 0);
            Log.d("Taylor:", "Desktop, No space found in nay page so new page added. hasSpaceOnPageIndex:" + hasSpaceOnPageIndex + ", point" + emptySpot);
        }

        Log.d("Taylor:", "Desktop hasSpaceOnPageIndex:" + hasSpaceOnPageIndex + ", point" + emptySpot);

        // Switching pages before adding makes getCurrentPageView below return the page that has
        // the space.
        setCurrentItem(hasSpaceOnPageIndex);


        params.cellX = emptySpot.x;

        params.cellY = emptySpot.y;

        item.flags = emptySpot.x;
        item.extraFlags = emptySpot.y;


        AnimatedCellView cell = ItemViewFactory.createItemView(getContext(), DesktopPager.this, 1,
                item, true);
        // Nothing is added when the factory gives no view, though the page may already have been
        // switched or appended above.
        if (cell == null) return;
        // The raw point is set as the view's starting position before addViewAnimated adds it to
        // the page.
        cell.setX(point.x);
        cell.setY(point.y);
        cell.setLayoutParams(params);

        getCurrentPageView().addViewAnimated(cell, this, item.containerType);
    }

}
