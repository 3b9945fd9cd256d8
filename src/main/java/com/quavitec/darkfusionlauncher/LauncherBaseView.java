/*
 * A full-screen frame layout that runs the launcher's long-press popup menu, drag-and-drop and
 * vertical swipe gestures from one set of shared touch state. onInterceptTouchEvent records the
 * touch point that startDrag later reads. startDrag fills and places the popup menu for the item
 * and sets each registered drag target's lock flag. From then on, both touch callbacks send moves
 * to the unlocked targets and ACTION_UP to drop, which notifies those targets with onDrop and
 * onDragEnd. When no drag is running, onInterceptTouchEvent claims vertical swipes past
 * swipeThreshold, and onTouchEvent moves and settles the swipe-up and swipe-down panels on
 * Launcher.instance.
 */
package com.quavitec.darkfusionlauncher;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.internal.AppGlobals;

import list.DividerDecoration;
import list.IconListAdapter;
import list.RoundedRecyclerView;
import list.MenuItem;

import app.dock.TouchFlags;
import app.dock.SwipeDirection;
import app.dock.DragOverlayView;
import app.dock.AnimatedCellView;
import app.dock.DesktopPage;

import app.ui.behavior.AnimatorUpdateDispatcher;

import app.handler.ColumnChangeHandler;

import swipe.SwipeDownView;
import swipe.SwipeEndListener;
import swipe.SwipeUpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import types.ItemTypes;

import app.launcher.TargetArea;
import app.launcher.LauncherItem;
import app.launcher.LauncherHelper;

import app.drag.DragListener;

/**
 * Drag, popup and swipe state live in public fields, so code outside this class can read and
 * change them without going through methods.
 */
public final class LauncherBaseView extends FrameLayout {
    // Position driven by the place-view animator ("x" / "y" properties)
    public float placeX;
    public float placeY;
    /**
     * The cell being dragged; startDrag casts it to AnimatedCellView, so any view passed there has
     * to be one.
     */
    public View dragView;
    /**
     * True from startDrag until drop; while it is set, onInterceptTouchEvent claims every event so
     * moves reach the drag branch of onTouchEvent.
     */
    public boolean dragging;
    /**
     * Set by createPlaceViewAnimator and cleared by startDrag or the setter; nothing in this class
     * clears it when the animation ends.
     */
    public boolean placeViewAnimationRunning;

    public LauncherBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 100 px of vertical travel separates a tap from a swipe, both when deciding to intercept
        // and when judging a fast swipe in the 200 ms samples.
        swipeThreshold = 100.0F;
        intenseSwipe = false;
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false);

        // A drag only counts as moved, and targets only get onDragStart, after the finger leaves
        // moveOrigin by more than 20 px on either axis.
        touchSlop = 20.0F;
        // In registration order: a drag start asks each target in turn, and the desktop options' lock toggle
        // must come before the edge handle's own answer (a HashMap's order changed with each run).
        dragTargets = new java.util.LinkedHashMap();
        touchPoint = new PointF();
        targetPoint = new PointF();

        dropPoint = new Point();
        tempLocation = new int[2];
        moveOrigin = new PointF();
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dragOverlay = new DragOverlayView(this);

        // The overlay covers the whole view, and onViewAdded keeps it above children added later.
        addView(dragOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        touchOffset = new PointF();
        IconListAdapter listAdapter = new IconListAdapter();
        listAdapter.context = context;
        // The adapter and this view share one list object, so clearing menuItems in startDrag or
        // the adapter's items in dismissPopupMenu empties both.
        listAdapter.items = menuItems;
        menuAdapter = listAdapter;

        RoundedRecyclerView recyclerView = new RoundedRecyclerView(context, null);
        recyclerView.cornerRect = new RectF();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        recyclerView.cornerPaint = paint;
        // The list draws its rounded background with this fill paint; Color.parseColor throws if
        // the global menu background string is not a valid color.
        paint.setColor(Color.parseColor(AppGlobals.menuBackground));
        paint.setStyle(Paint.Style.FILL);

        menuList = recyclerView;
        // Starts hidden and fully transparent; startDrag shows it and dismissPopupMenu hides it
        // again.
        menuList.setVisibility(View.INVISIBLE);
        menuList.setAlpha(0.0F);
        menuList.setOverScrollMode(2); //OVER_SCROLL_NEVER disables overscroll feeling.
        // Vertical and not reversed, so rows stack top to bottom in the order they were added to
        // menuItems.
        menuList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        menuList.setAdapter(menuAdapter);
        // Sized to its content; its place comes from setX/setY and translations, not from layout
        // gravity.
        addView(menuList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        menuPosition = new PointF();
    }

    /**
     * Only fills an unset gesture: once the field holds SWIPE_UP or SWIPE_DOWN, it keeps that
     * value until something resets it to SWIPE_NONE.
     */
    private void setGestureType(SwipeDirection gestureType){
        if(SwipeDirection.SWIPE_NONE == this.gestureType){
            this.gestureType = gestureType;
        }
    }

    /**
     * Begins a long-press drag of view at the last recorded touchPoint. The two entries of cell
     * are used as the pixel position for placing the popup, and fromDrawer selects the drawer menu
     * and hides the main pager. Outside edit mode it builds and shows the popup; in every mode it
     * recomputes each target's lock from isDropEnabled and redraws the overlay.
     */
    public final void startDrag(View view, LauncherItem item, int index, int[] cell, boolean fromDrawer)
    {
        this.placeViewAnimationRunning = false;
        this.dragging = true;
        this.dragMoved = false;
        this.startX = view.getX();
        this.startY = view.getY();
        this.dragView = view;
        this.dragItem = item;
        this.dropCell = cell;
        this.dragFromDrawer = fromDrawer;
        // touchOffset keeps the grab point inside the view: a touch at (500, 800) on a view at
        // (400, 700) gives (100, 100).
        this.touchOffset.set(this.touchPoint.x - view.getX(), this.touchPoint.y - this.dragView.getY());

        AnimatedCellView cellView = (AnimatedCellView)this.dragView;
        // centerOffset is the touch's distance from the cell's visual center; drop and onDragOver
        // subtract it so targets receive where the cell's center would land. A touch at (500,
        // 800), a cell at (400, 700) and a center of (60, 60) give an offset of (40, 40).
        this.centerOffsetX = ((int)(this.touchPoint.x - (cellView.getViewCenterX() + cellView.getX())));
        this.centerOffsetY = ((int)(this.touchPoint.y - (cellView.getViewCenterY() + cellView.getY())));
        if (!getInEditMode())
        {
            Launcher launcher = Launcher.instance;
            // downY is reset to -1 here and is only set again by the next ACTION_DOWN in either
            // touch callback.
            downY = -1.0F;

            // The overlay is raised first and the menu second, so the menu ends up drawn above the
            // overlay.
            this.dragOverlay.bringToFront();
            this.menuList.bringToFront();
            // The menu is rebuilt for each drag; without clearing, rows from the previous drag
            // would remain.
            this.menuItems.clear();

            if (this.dragFromDrawer)
            {
                this.menuItems.add(this.infoItem);
                this.menuItems.add(this.uninstallItem);
            }

            else
            {
                // Menu contents depend on the item type's ordinal: 0, 1, 2 or 3, 5 and 6 each get
                // a fixed list, and any other ordinal leaves the menu empty.
                int itemType = ItemTypes.ordinal(this.dragItem.itemType);

                if (itemType == 0)
                {
                    this.menuItems.add(this.infoItem);
                    this.menuItems.add(this.uninstallItem);
                    this.menuItems.add(this.backgroundColorItem);
                    this.menuItems.add(this.settingItem);
                }

                else
                {
                    if (itemType == 1)
                    {
                        this.menuItems.add(this.removeItem);
                        this.menuItems.add(this.infoItem);
                        this.menuItems.add(this.uninstallItem);
                        this.menuItems.add(this.editItem);
                        this.menuItems.add(this.backgroundColorItem);
                        this.menuItems.add(this.settingItem);
                    }
                    else if (itemType == 2 || itemType == 3)
                    {
                        // Folder size options are only offered for items on the desktop; a folder
                        // wider than one cell gets the minimize row, otherwise the enlarge row.
                        if (dragItem != null && dragItem.containerType == TargetArea.Desktop)
                        {
                            this.menuItems.add(this.customizeFolderItem);
                            if (this.dragItem.spanX > 1)
                                this.menuItems.add(this.minimizeFolderItem);
                            else
                            {
                                this.menuItems.add(this.enlargeFolderItem);
                            }
                        }

                        this.menuItems.add(this.removeItem);
                        this.menuItems.add(this.editItem);
                    }

                    else if (itemType == 5)
                    {
                        this.menuItems.add(this.editWidgetItem);
                        this.menuItems.add(this.editItem);
                        this.menuItems.add(this.settingItem);
                        this.menuItems.add(this.removeItem);
                    }
                    else if (itemType == 6)
                    {
                        this.menuItems.add(this.settingItem);
                        this.menuItems.add(this.editItem);
                    }
                }
            }

            // Placement works in pixels: the menu is 200 dp wide and sits 10 dp clear of the item,
            // and each row is counted as 46 dp tall, so four rows reserve 184 dp plus the margin
            // above the cell.
            int halfPadding = Launcher.instance.cellPaddingX / 2;
            int menuWidth = LauncherHelper.dpToPx(200.0F);
            int menuMargin = LauncherHelper.dpToPx(10.0F);
            int[] cellPosition = this.dropCell;
            int cellX = cellPosition[0];
            int cellY = cellPosition[1];
            float menuX;
            float menuY;
            // Both branches compute the same position; the drawer case also hides the main pager,
            // which dismissPopupMenu shows again.
            if (this.dragFromDrawer)
            {
                menuX = cellX + halfPadding;
                menuY = cellY - menuMargin - LauncherHelper.dpToPx(this.menuItems.size() * 46);
                Launcher.instance.mainPager.setVisibility(View.INVISIBLE);
            }
            else
            {
                menuX = cellX + halfPadding;
                menuY = cellY - menuMargin - LauncherHelper.dpToPx(this.menuItems.size() * 46);
            }

            // Keep the menu inside the right edge
            if (menuWidth + menuX + halfPadding > getWidth()) {
                // Right-aligns the menu with the item instead. Take halfPadding 10, cellWidth 200,
                // one column, a 500 px menu and a 1080 px view: an item at x 800 gives 500 + 810 +
                // 10 = 1320 > 1080. menuX then becomes 810 + 200 - 500 - 20 = 490, so the menu's
                // right edge lands at 990, the cell's right edge less half the padding.
                menuX = menuX + Launcher.instance.cellWidth * dragItem.spanX - LauncherHelper.dpToPx(200.0F) - halfPadding * 2;
            }

            // Not enough room above the item: show the menu below it
            if (menuY < 0.0F) {
                Launcher current = Launcher.instance;
                int topPadding = current.iconTopPadding;
                int cellHeight = current.cellHeight;
                // Places the menu under the icon rather than under the whole cell. With spanY 1,
                // cellHeight 300, topPadding 20, iconSize 150, cellY 0 and a 25 px margin, 300 -
                // (300 - 170) + (0 + 25 + 20) gives 215, which is the icon's bottom at 170 plus
                // margin and top padding. Each extra row of span adds one cellHeight.
                menuY = dragItem.spanY * cellHeight - (cellHeight - (topPadding + current.iconSize)) + (cellY + menuMargin + topPadding);
            }

            // Saved so that drop and the small-move branch of onTouchEvent can offset the menu
            // from this spot with translations.
            this.menuPosition.set(menuX, menuY);
            ColumnChangeHandler clickHandler = new ColumnChangeHandler(8, this, launcher);

            // Only when no popup is showing does the menu get moved, made visible and bound to the
            // new click handler.
            if (!this.popupShowing) {

                this.popupShowing = true;
                this.menuList.setVisibility(View.VISIBLE);
                this.menuList.setX(menuX);
                this.menuList.setY(menuY);
                this.menuList.setAlpha(1.0F);

                // The divider is added once for the list's lifetime; checking the count avoids
                // stacking another decoration on every drag.
                if (this.menuList.getItemDecorationCount() == 0) {
                    DividerDecoration dividerDecoration = new DividerDecoration();
                    dividerDecoration.divider = Launcher.instance.getResources().getDrawable(R.drawable.recycler_horizontal_divider);
                    this.menuList.addItemDecoration(dividerDecoration);
                }

                this.menuAdapter.items = this.menuItems;
                this.menuAdapter.clickListener = clickHandler;
                // A full refresh is needed because the list object was cleared and refilled in
                // place.
                this.menuAdapter.notifyDataSetChanged();
            }

        }

        // Each drag re-reads isDropEnabled, so a target's lock reflects its state at drag start;
        // setDragTargetEnabled can still change it afterwards.
        Iterator iterator = this.dragTargets.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            computeViewOffset(((DragListener)entry.getKey()).getView());
            TouchFlags localTouchFlags = (TouchFlags)entry.getValue();
            DragListener dragListener = (DragListener)entry.getKey();
            isPointInView(((DragListener)entry.getKey()).getView(), (int)this.touchPoint.x, (int)this.touchPoint.y);

            localTouchFlags.locked = (!dragListener.isDropEnabled());

        }

        this.dragOverlay.invalidate();
    }

    /**
     * Returns a new PointF on each call, so callers cannot move the stored down point.
     */
    public PointF getActionDownLocation() {
        PointF initialT = new PointF();
        initialT.set(actionDownX, actionDownY);
        return initialT;
    }

    /**
     * Ends the drag in two passes. First, every unlocked target whose bounds contain the touch
     * gets onDrop with the cell-center point in its own coordinates. Then every unlocked target
     * gets onDragEnd with whether any drop happened. Overlapping targets can each receive onDrop.
     */
    public final void drop()
    {
        Iterator it;
        boolean dropped = false;
        // Cleared first, so the touch callbacks stop treating later events as part of this drag.
        this.dragging = false;

        it = dragTargets.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            if (((TouchFlags)entry.getValue()).locked)
            {
                continue;
            }
            View mDropView = ((DragListener)entry.getKey()).getView();
            PointF position = this.touchPoint;

            boolean isPointInView = isPointInView(mDropView, (int)position.x, (int)position.y);
            if (!isPointInView)
            {
                continue;
            }
            computeViewOffset(((DragListener)entry.getKey()).getView());
            // For example, targetPoint (500, 300) with centerOffset (40, 40) gives dropPoint (460,
            // 260). The same Point object is reused for every target and every move, so a listener
            // that keeps it sees it change.
            dropPoint.set((int)(this.targetPoint.x - this.centerOffsetX), (int)(this.targetPoint.y - this.centerOffsetY));
            ((DragListener)entry.getKey()).onDrop(dropPoint, this.dragItem);
            dropped = true;

        }

        // A second pass, so each target learns the outcome only after all drops have run.
        it = dragTargets.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            if (((TouchFlags)entry.getValue()).locked)
            {
                continue;
            }
            ((DragListener)entry.getKey()).onDragEnd(this.dragItem, dropped);

        }

        // Resets the menu's translation to menuPosition, undoing the offset that the small-move
        // branch of onTouchEvent added.
        if (this.popupShowing)
        {
            this.dragOverlay.invalidate();
            this.menuList.setTranslationX(this.menuPosition.x);
            this.menuList.setTranslationY(this.menuPosition.y);
        }
    }

    /** Before edit mode starts: the popup menu closes. */
    public final void prepareEdit() {
        dismissPopupMenu();
    }

    /**
     * Closes the popup if it is open and empties the shared row list; for a drawer drag it also
     * shows the main pager again and clears the drawer's selection state. With no popup open, the
     * call only raises the overlay.
     */
    public final void dismissPopupMenu()
    {
        this.dragOverlay.bringToFront();
        if (this.popupShowing)
        {
            this.popupShowing = false;
            this.dragOverlay.invalidate();
            this.menuList.setVisibility(View.INVISIBLE);
            // This is the same list as menuItems, so the next startDrag starts from an empty menu
            // either way.
            this.menuAdapter.items.clear();
            if (this.dragFromDrawer)
            {
                Launcher.instance.mainPager.setVisibility(View.VISIBLE);
                this.dragFromDrawer = false;
                this.dragOverlay.invalidate();

                Launcher localLauncher = Launcher.instance;

                // Each drawer adapter or index view is skipped when null; the others are reset to
                // selectedIndex -1 or unpressed and redrawn.
                if ( localLauncher.appDrawer.sectionAdapter != null) {
                    localLauncher.appDrawer.sectionAdapter.selectedIndex = -1;
                    localLauncher.appDrawer.sectionAdapter.invalidate();
                }

                if ((localLauncher.appDrawer.listAdapterHolder) != null)
                {
                    localLauncher.appDrawer.listAdapterHolder.selectedIndex = -1;
                    localLauncher.appDrawer.listAdapterHolder.invalidate();
                }

                if ((localLauncher.appDrawer.sectionIndexView) != null)
                {
                    localLauncher.appDrawer.sectionIndexView.pressed = false;
                    localLauncher.appDrawer.sectionIndexView.invalidate();
                }
            }
        }
    }

    /**
     * Builds, but does not start, a 200 ms animator from the current placeX/placeY to the target
     * point. The dispatcher receives every frame, and the caller's listener receives the lifecycle
     * callbacks. The running flag is set here, before start, and this class does not clear it on
     * completion.
     */
    public final ValueAnimator createPlaceViewAnimator(float toX, float toY, AnimatorListenerAdapter listener)
    {
        this.placeViewAnimationRunning = true;
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat("x", placeX, toX),
                PropertyValuesHolder.ofFloat("y", placeY, toY)).setDuration(200L);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(this, 3));
        animator.addListener(listener);
        return animator;
    }

    public boolean getInEditMode() {
        return this.inEditMode;
    }

    /**
     * Draws nothing beyond FrameLayout's own drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Decides whether this view takes the gesture from its children; returning true sends the rest
     * of the gesture to onTouchEvent. That happens for multi-touch, for any event while dragging,
     * and for a vertical move past swipeThreshold on the home page when no menu, panel or popup is
     * open.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Nothing is intercepted while an overlay is active, so children keep receiving touches.
        if (Launcher.instance.activeOverlay != null) {
            return false;
        }

        // A second finger takes over the gesture. If the swipe-up view is at top and the overlay
        // panel is closed, it snaps to y = screenHeight when below mid-screen, otherwise to 0: on
        // a 2000 px screen, 1200 snaps to 2000 and 800 snaps to 0.
        if (((event != null) && (event.getPointerCount() > 1)))
        {
            if (Launcher.instance.swipeUpView.isAtTop()) {

                if (!Launcher.instance.overlayPanel.isOpen) {
                    float swipeUpY = Launcher.instance.swipeUpView.getY();

                    int screenHeight = Launcher.instance.screenHeight;

                    if (swipeUpY > (float) screenHeight * 0.5f) {
                        Launcher.instance.swipeUpView.setYValueDirect(screenHeight);

                    } else {
                        Launcher.instance.swipeUpView.setYValueDirect(0.0F);
                    }

                }
            }
            return true;
        }

        // The down point, and the distances from it, feed the choice in onTouchEvent between
        // sliding the menu and entering edit mode.
        if ((event != null) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
            this.actionDownX = event.getX();
            this.actionDownY = event.getY();
        } else  if ((event != null) && (event.getAction() == MotionEvent.ACTION_MOVE)){
            this.moveDeltaX = Math.abs(event.getX() - this.actionDownX);
            this.moveDeltaY = Math.abs(event.getY() - this.actionDownY);

        }

        // ACTION_UP ends a drag here as well as in onTouchEvent.
        if ((event != null) && (event.getActionMasked() == MotionEvent.ACTION_UP) && (this.dragging)) {
            drop();
        }

        if (this.dragging) {
            return true;
        }
        // touchPoint follows the first pointer only while no drag is running; it is the point
        // startDrag reads when a long-press begins.
        if (event != null)
            this.touchPoint.set(event.getX(0), event.getY(0));

        if ((event != null) && (event.getAction() == MotionEvent.ACTION_DOWN)) {

            // A new gesture starts undetermined; gestureType is set below only once the move
            // passes the threshold.
            this.downY = event.getY();
            this.swipeStartTime = System.currentTimeMillis();
            this.gestureType = SwipeDirection.SWIPE_NONE;
        }

        // Swipes are only claimed outside edit mode, with no popup showing and the overlay panel
        // closed.
        if (!getInEditMode() && !this.popupShowing && !Launcher.instance.overlayPanel.isOpen) {

            currentY = event.getY();

            // With two pages the home page is the second one
            if (Launcher.instance.mainPager.getPagesViewList().size() == 2) {
                // With any other page count the home page is index 0. The swipe is left to
                // children when the swipe-up view is at top, the swipe-down view is open, another
                // page is shown, or the panel or popup view is visible.
                if ((Launcher.instance.swipeUpView.isAtTop()) || (Launcher.instance.swipeDownView.isOpen) || (Launcher.instance.mainPager.getCurrentItem() != 1) || (Launcher.instance.panelView.getVisibility() == View.VISIBLE) || (Launcher.instance.popupView.getVisibility() == View.VISIBLE)) {
                    return false;
                }
            } else {
                if ((Launcher.instance.swipeUpView.isAtTop()) || (Launcher.instance.swipeDownView.isOpen) || (Launcher.instance.mainPager.getCurrentItem() != 0) || (Launcher.instance.panelView.getVisibility() == View.VISIBLE) || (Launcher.instance.popupView.getVisibility() == View.VISIBLE)) {
                    return false;
                }
            }

            if ((event.getAction() == MotionEvent.ACTION_MOVE)) {
                // Measured from downY: a down at 900 and a move to 780 give -120, past -100, so
                // the gesture becomes SWIPE_UP and is intercepted; a move to 1020 would give
                // SWIPE_DOWN.
                this.swipeDeltaY = (event.getY() - this.downY);
                if (this.swipeDeltaY < -this.swipeThreshold) {
                    this.gestureType = SwipeDirection.SWIPE_UP;
                    return true;
                }
                if (this.swipeDeltaY > this.swipeThreshold) {
                    this.gestureType = SwipeDirection.SWIPE_DOWN;
                    return true;
                }
            }
        }

        // Anything else falls back to FrameLayout's default decision.
        return super.onInterceptTouchEvent(event);

    }

    /**
     * Runs in two modes. With a swipe gesture set, it moves the swipe panels and settles them on
     * release. Otherwise, while dragging, it runs the drag: it starts targets after the slop,
     * chooses between sliding the menu and entering edit mode, and sends over, enter and exit to
     * targets.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (this.gestureType != SwipeDirection.SWIPE_NONE) {

            switch (event.getAction()) {

                // Restarts the swipe's timing and the sampling baseline from this down point.
                case MotionEvent.ACTION_DOWN:
                    this.downY = event.getY();
                    this.swipeStartTime = System.currentTimeMillis();
                    this.lastSampleTime = System.currentTimeMillis();
                    this.lastSampleY = this.downY;
                    break;

                case MotionEvent.ACTION_UP:

                    // A fast movement seen in recent samples restarts the clock, so elapsed below
                    // comes out near zero when compared with swipeThresholdTime, as if the swipe
                    // had been quick.
                    if(intenseSwipe){
                        intenseSwipe =false;
                        this.swipeStartTime = System.currentTimeMillis();
                    }
                    this.swipeDeltaY = (event.getY() - this.downY);
                    // An upward release settles the swipe-up view: a quick swipe, or one longer
                    // than 35% of the screen, animates it to 0, otherwise to screenHeight. On a
                    // 2000 px screen the distance limit is 2000 * 35 / 100 = 700 px, in integer
                    // arithmetic.
                    if ((this.swipeDeltaY < -this.swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_UP)) {
                        SwipeUpView swipeUpView = Launcher.instance.swipeUpView;
                        long elapsed = System.currentTimeMillis() - this.swipeStartTime;
                        float deltaY = this.swipeDeltaY;
                        swipeUpView.getY();
                        ObjectAnimator animator;

                        if (elapsed < swipeUpView.swipeThresholdTime) {
                            animator = ObjectAnimator.ofFloat(swipeUpView, "translationY", new float[]{swipeUpView.getY(), 0.0F});
                        } else if (Math.abs(deltaY) > Launcher.instance.screenHeight * 35 / 100) {
                            animator = ObjectAnimator.ofFloat(swipeUpView, "translationY", new float[]{swipeUpView.getY(), 0.0F});
                        } else {
                            animator = ObjectAnimator.ofFloat(swipeUpView, "translationY", new float[]{swipeUpView.getY(), Launcher.instance.screenHeight});
                        }
                        animator.setDuration(250L);
                        animator.start();
                        animator.setInterpolator(new DecelerateInterpolator());
                        animator.addListener(new SwipeEndListener(swipeUpView, 1));
                        Log.d("TOUCH_LEARNING", "performActionForGesture, LauncherBaseView, gestureType:" + this.gestureType);
                        this.gestureType.ordinal();

                    } else {
                        // Any release that is not a completed upward swipe, including a downward
                        // one, parks the swipe-up view at screenHeight.
                        Launcher launcher = Launcher.instance;
                        launcher.swipeUpView.setYValueDirect(launcher.screenHeight);
                    }
                    // A downward release past the threshold opens the swipe-down view when quick
                    // or longer than its own swipeThreshold, and closes it otherwise; any other
                    // release moves it up by a full screen height.
                    if ((this.swipeDeltaY > this.swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_DOWN)) {
                        SwipeDownView mSwipeDownView = Launcher.instance.swipeDownView;
                        long currentTime = System.currentTimeMillis();
                        long startTime = this.swipeStartTime;
                        long diff = currentTime - startTime;
                        float deltaY = this.swipeDeltaY;
                        Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", inside onSwipeDownCompleteOnActionUp deltaY:" + deltaY);
                        mSwipeDownView.getY();
                        if (diff < mSwipeDownView.swipeThresholdTime) {
                            mSwipeDownView.open();
                        } else if (deltaY > mSwipeDownView.swipeThreshold) {
                            mSwipeDownView.open();
                        } else {
                            mSwipeDownView.close();
                        }

                        Log.d("TOUCH_LEARNING", "performActionForGesture, LauncherBaseView, gestureType:" + this.gestureType);
                        this.gestureType.ordinal();
                    } else {
                        Launcher launcher = Launcher.instance;
                        launcher.swipeDownView.setY(-launcher.screenHeight);
                    }
                    break;


                case MotionEvent.ACTION_MOVE:

                    // During the swipe the panels follow the finger; the swipe-up view is placed
                    // at screenHeight plus the negative delta, so 2000 + (-300) gives 1700.
                    this.swipeDeltaY = (event.getY() - this.downY);

                    if ((this.gestureType == SwipeDirection.SWIPE_UP)) {
                        Launcher launcher = Launcher.instance;
                        launcher.swipeUpView.setYValueOnActionMove(launcher.screenHeight + swipeDeltaY);
                    }
                    if ((this.gestureType == SwipeDirection.SWIPE_DOWN)) {
                        Launcher.instance.swipeDownView.updateSwipePosition(swipeDeltaY);
                    }

                    // Sample the movement every 200 ms to detect a fast swipe
                    if ((System.currentTimeMillis() - lastSampleTime) > 200L) {

                        // Every 200 ms the baseline moves to the current y. A jump of more than
                        // swipeThreshold since the last baseline, in the gesture's own direction,
                        // sets intenseSwipe; a jump the other way clears it. A baseline of 900 and
                        // a y of 760 during SWIPE_UP give -140, so intenseSwipe becomes true.
                        if (Math.abs(event.getY() - lastSampleY) > swipeThreshold) {
                            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, LauncherBaseView, intense swipe");
                            if((((event.getY() - lastSampleY) < -swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_UP))){
                                intenseSwipe = true;
                            }
                            else if((((event.getY() - lastSampleY) > swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_DOWN))){
                                intenseSwipe = true;
                            }
                            else{
                                intenseSwipe = false;
                            }
                        } else {
                            intenseSwipe = false;
                            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, LauncherBaseView, not intense swipe");
                        }
                        lastSampleY = event.getY();
                        lastSampleTime = System.currentTimeMillis();
                    } else {
                        // Between samples the flag changes only on a jump past the threshold;
                        // smaller movement leaves it as it was.
                        if (Math.abs(event.getY() - lastSampleY) > swipeThreshold) {
                            if((((event.getY() - lastSampleY) < -swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_UP))){
                                intenseSwipe = true;
                            }
                            else if((((event.getY() - lastSampleY) > swipeThreshold) && (this.gestureType == SwipeDirection.SWIPE_DOWN))){
                                intenseSwipe = true;
                            }
                            else{
                                intenseSwipe = false;
                            }
                        }
                    }
                    break;
            }
            // Swipe events are always consumed, so the drag code below never sees them.
            return true;
        }

        // Without a drag, touches go to FrameLayout's default handling.
        if ((event == null) || (!this.dragging)) {
            return super.onTouchEvent(event);
        }
        this.touchPoint.set(event.getX(0), event.getY(0));
        int actionMasked = event.getActionMasked();
        Iterator it;
        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:

                // The first move past touchSlop on either axis from moveOrigin marks the drag as
                // moved and gives each unlocked target one onDragStart; later moves skip this
                // step.
                if (!dragMoved) {
                    PointF localPointF = moveOrigin;
                    float f1 = Math.abs(localPointF.x - this.touchPoint.x);
                    float f2 = touchSlop;
                    if ((f1 > f2) || (Math.abs(localPointF.y - this.touchPoint.y) > f2)) {
                        dragMoved = true;
                        it = dragTargets.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (((TouchFlags) entry.getValue()).locked) {
                                continue;
                            }

                            Log.d("Morgan: ", "LauncherBaseView.handleMovement() method called:" + dragMoved);

                            computeViewOffset(((DragListener) entry.getKey()).getView());
                            ((DragListener) entry.getKey()).onDragStart();
                        }

                    }
                }

                // Once the drag has moved and the finger is more than 25 px from the down point,
                // the long-press becomes a real drag; otherwise the menu just slides by the same
                // offset and edit mode is not entered.
                moveDeltaX = Math.abs(this.touchPoint.x - actionDownX);
                moveDeltaY = Math.abs(this.touchPoint.y - actionDownY);
                if ((dragMoved) && (((moveDeltaX > 25.0F) || (moveDeltaY > 25.0F)))) {
                    // A drawer item needs a desktop page to land on, so the swipe-up view is moved
                    // to screenHeight and the pager goes to the first page, from the current one
                    // onward, with a free span.
                    if (this.dragFromDrawer) {
                        View swipeUpView = Launcher.instance.swipeUpView;
                        swipeUpView.setY(Launcher.instance.screenHeight);
                        int currentItem = Launcher.instance.desktopPager.getCurrentItem();
                        // Find the first page from the current one with room for the item
                        while (true) {
                            // Each pass overwrites dropCell, so after a scan that finds no room it
                            // holds findFreeSpace's -1 result. With three pages, current page 1
                            // full and page 2 free at (0, 3), page 2 is selected.
                            if (currentItem >= Launcher.instance.desktopPager.getPageViewList().size()) break;
                            DesktopPage localPageView = (DesktopPage) Launcher.instance.desktopPager.getPageViewList().get(currentItem);
                            int[] freeCell = localPageView.findFreeSpace(dragItem.spanX, dragItem.spanY);
                            dropCell = freeCell;
                            if ((freeCell[0] != -1) && (freeCell[1] != -1)) {
                                Launcher.instance.desktopPager.setCurrentItem(currentItem);
                                break;
                            }
                            currentItem++;
                        }
                        // No page had room, so a new page is added and shown; if the scan never
                        // ran because currentItem was already past the list, dropCell keeps its
                        // previous value.
                        if ((dropCell[0] == -1) && (dropCell[1] == -1)) {
                            Launcher.instance.desktopPager.addPage();
                            Launcher.instance.desktopPager.setCurrentItem(Launcher.instance.desktopPager.getPageViewList().size() - 1);
                        }
                    }
                    // The popup closes before edit mode starts, and enableEditMode is only called
                    // while getInEditMode is false.
                    dismissPopupMenu();
                    if (!getInEditMode()) {
                        Launcher.instance.enableEditMode(this.dragView);
                    }
                } else {
                    // The menu follows the finger: a move 30 px right and 10 px up from the down
                    // point gives translations of menuPosition.x + 30 and menuPosition.y - 10.
                    if (this.actionDownX <= this.touchPoint.x) {
                        menuList.setTranslationX(moveDeltaX + menuPosition.x);
                    } else {
                        menuList.setTranslationX(menuPosition.x - moveDeltaX);
                    }

                    if (this.actionDownY <= this.touchPoint.y)
                        menuList.setTranslationY(this.moveDeltaY + this.menuPosition.y);
                    else
                        menuList.setTranslationY(this.menuPosition.y - this.moveDeltaY);
                }
                // Unlocked targets are tested on every move. A target containing the touch gets
                // onDragOver each time. The visible flag records the outside state, so crossing in
                // fires onDragEnter once and crossing out fires onDragExit once.
                it = dragTargets.entrySet().iterator();

                while (it.hasNext()) {

                    Map.Entry entry = (Map.Entry) it.next();
                    DragListener dragListener = (DragListener) entry.getKey();
                    if (((TouchFlags) entry.getValue()).locked) {
                        continue;
                    } else {
                        computeViewOffset(((DragListener) entry.getKey()).getView());

                        if (isPointInView(((DragListener) entry.getKey()).getView(), (int) this.touchPoint.x, (int) this.touchPoint.y)) {
                            dropPoint.set((int) (this.targetPoint.x - centerOffsetX), (int) (this.targetPoint.y - this.centerOffsetY));
                            // On the move that first enters a target, onDragOver runs before
                            // onDragEnter.
                            dragListener.onDragOver(dropPoint, dragItem, dragView);
                            if (((TouchFlags) entry.getValue()).visible) {
                                ((TouchFlags) entry.getValue()).visible = false;
                                ((DragListener) entry.getKey()).onDragEnter();
                            }
                        } else if (!((TouchFlags) entry.getValue()).visible) {
                            ((TouchFlags) entry.getValue()).visible = true;
                            ((DragListener) entry.getKey()).onDragExit(dragItem);
                        }

                    }

                }
                break;

            // drop clears dragging, so the check below hands this release on to FrameLayout.
            case MotionEvent.ACTION_UP:
                drop();
                break;

        }

        if (this.dragging) {
            return true;
        }

        return super.onTouchEvent(event);

    }

    /**
     * Each new child, including the menu list added in the constructor, ends up below the drag
     * overlay; startDrag raises the menu above it again.
     */
    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        if (this.dragOverlay != null)
            this.dragOverlay.bringToFront();
    }

    /**
     * The y of the last event that onInterceptTouchEvent saw while swipes could be claimed; it is
     * not updated during drags.
     */
    public float getCurrentY() {

        return currentY;
    }

    /**
     * The y of the last ACTION_DOWN, or -1 after a startDrag outside edit mode, until the next
     * down.
     */
    public float getDownY() {
        return downY;
    }

    /**
     * Only stores the flag, which startDrag and the swipe check in onInterceptTouchEvent read
     * through getInEditMode.
     */
    public void setInEditMode(boolean inEditMode)
    {
        this.inEditMode = inEditMode;
    }

    public boolean getPlaceViewAnimationRunning() {
        return placeViewAnimationRunning;
    }

    public void setPlaceViewAnimationRunning(boolean running) {
        this.placeViewAnimationRunning = running;
    }

    // Converts the current touch point into the coordinates of the given view
    public final void computeViewOffset(View view)
    {
        // targetPoint = touch + this view's screen position - the target's screen position. This
        // view at (0, 0), a target at (0, 200) and a touch at (300, 900) give (300, 700). Each
        // call overwrites the shared targetPoint.
        int[] ownLocation = new int[2];
        int[] viewLocation = new int[2];
        getLocationOnScreen(ownLocation);
        view.getLocationOnScreen(viewLocation);
        PointF localPointF = this.targetPoint;
        localPointF.set(ownLocation[0] - viewLocation[0] + this.touchPoint.x, ownLocation[1] - viewLocation[1] + this.touchPoint.y);
    }

    /**
     * Inclusive on all four edges, and x and y are compared directly with the view's screen
     * position: a view at left 0 with width 100 accepts x from 0 to 100. The tempLocation array is
     * reused on every call.
     */
    public final boolean isPointInView(View view, int x, int y)
    {
        view.getLocationOnScreen(this.tempLocation);
        int left = this.tempLocation[0];
        int top = this.tempLocation[1];
        int width = view.getWidth();
        int height = view.getHeight();
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    /**
     * Null listeners are ignored. Registering the same listener again replaces its flags but keeps
     * its place in the map's order. visible starts true, so the first entry into the target fires
     * onDragEnter.
     */
    public final void registerDragTarget(DragListener listener)
    {
        if (listener != null)
        {
            TouchFlags localTouchFlags = new TouchFlags();
            localTouchFlags.visible = true;
            this.dragTargets.put(listener, localTouchFlags);
        }
    }

    /**
     * Unregistered listeners are ignored. Disabling locks the target so moves, drops and drag ends
     * skip it, until startDrag overwrites the flag from isDropEnabled at the next drag.
     */
    public final void setDragTargetEnabled(DragListener listener, boolean enabled)
    {
        if (this.dragTargets.get(listener) != null)
        {
            TouchFlags localTouchFlags = (TouchFlags)this.dragTargets.get(listener);
            if (localTouchFlags != null)
                localTouchFlags.locked = (!enabled);
        }
    }

    /**
     * Set by startDrag, and cleared only in dismissPopupMenu when a popup was open; it picks the
     * drawer menu, hides the main pager and makes moves search for a free desktop page.
     */
    public boolean dragFromDrawer;
    /**
     * SWIPE_NONE between gestures; onInterceptTouchEvent sets a direction once a move passes
     * swipeThreshold, and onTouchEvent then handles the swipe instead of drags.
     */
    public SwipeDirection gestureType;
    /**
     * True while the long-press menu is visible; it blocks swipe interception and stops startDrag
     * from rebinding the menu.
     */
    public boolean popupShowing;
    /**
     * Time of the down event, or of the last release after a fast sample; compared with each
     * panel's swipeThresholdTime.
     */
    public long swipeStartTime;
    /**
     * Baseline time and y for the 200 ms fast-swipe samples in onTouchEvent.
     */
    public long lastSampleTime;
    public float lastSampleY;
    /**
     * Absolute distances from the down point, updated by both touch callbacks.
     */
    public float moveDeltaX;
    public float moveDeltaY;
    public float downY;
    public float currentY;
    public float swipeDeltaY;
    /**
     * Holds the int[2] passed to startDrag; during a drawer drag it is replaced by findFreeSpace's
     * result, where -1 entries mean no room.
     */
    public int[] dropCell;
    public LauncherItem dragItem;
    /**
     * False at startDrag; set once the finger passes touchSlop, after which the unlocked targets
     * have had onDragStart.
     */
    public boolean dragMoved;
    public int centerOffsetX;
    public int centerOffsetY;
    public float actionDownX;
    public float actionDownY;
    /**
     * Where the dragged view sat when the drag began.
     */
    public float startX;
    public float startY;

    /**
     * Ordered rows of the popup menu; the same list object as menuAdapter.items.
     */
    public final ArrayList menuItems = new ArrayList<>();
    public boolean inEditMode = false;
    /**
     * Each row object is created once and reused across drags; startDrag picks which ones go into
     * menuItems.
     */
    public final MenuItem uninstallItem = new MenuItem(R.string.popup_uninstall, R.drawable.ic_delete, 83);
    public final MenuItem infoItem = new MenuItem(R.string.popup_info, R.drawable.ic_info, 84);
    public final MenuItem editItem = new MenuItem(R.string.popup_edit, R.drawable.ic_edit, 85);
    public final MenuItem removeItem = new MenuItem(R.string.popup_remove, R.drawable.ic_close, 86);
    public final MenuItem settingItem = new MenuItem(R.string.popup_setting, R.drawable.ic_setting, 88);
    public final MenuItem editWidgetItem = new MenuItem(R.string.edit_widget, R.drawable.ic_edit, 89);
    public final MenuItem customizeFolderItem = new MenuItem(R.string.customize_folder, R.drawable.icon_customize, 91);
    public final MenuItem enlargeFolderItem = new MenuItem(R.string.enlarge_folder, R.drawable.icon_maximize, 92);
    public final MenuItem minimizeFolderItem = new MenuItem(R.string.minimize_folder, R.drawable.icon_minimize, 93);
    public final MenuItem backgroundColorItem = new MenuItem(R.string.background_color, R.drawable.icons_color, 94);

    public final float swipeThreshold;
    public boolean intenseSwipe;
    public final float touchSlop;
    /**
     * Maps each registered DragListener to its TouchFlags: locked makes every drag callback skip
     * the target, and visible records that the pointer is outside it.
     */
    public final HashMap dragTargets;
    /**
     * Latest first-pointer position, in this view's coordinates.
     */
    public final PointF touchPoint;
    /**
     * Output of computeViewOffset: the touch in the coordinates of the last target passed to it.
     */
    public final PointF targetPoint;
    public final Point dropPoint;
    public final int[] tempLocation;
    /**
     * Reference point for the touchSlop test in onTouchEvent.
     */
    public final PointF moveOrigin;
    public final Paint overlayPaint;
    public final DragOverlayView dragOverlay;
    public final PointF touchOffset;
    public final IconListAdapter menuAdapter;
    public final RoundedRecyclerView menuList;
    /**
     * The menu's placed x and y from startDrag; translations during small moves and after drop are
     * based on it.
     */
    public final PointF menuPosition;
}
