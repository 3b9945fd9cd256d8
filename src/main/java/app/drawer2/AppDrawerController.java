/*
 * Builds the app drawer's view tree inside the given container and keeps the alphabetic section
 * data behind it. The constructor stacks a search bar sized at 6% of screen height above two
 * content areas of equal height at the same position: a recent/search-results grid that starts
 * hidden, and the main apps grid with an alphabet fast scroller and an overlay. setApps groups the
 * app list into letter sections held in sectionLetters and sections, then passes that shared
 * sections list to the adapter that updateAdapter installs for the current layout type, and to the
 * scroller. The swipe callbacks only repaint item views that are already bound. AppDrawerListener
 * instances registered at the end of the constructor are the listeners for search-bar buttons, the
 * alphabet scroller, icon-manager changes and swipe-view opening.
 */
package app.drawer2;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.util.WrapContentGridLayoutManager;

import app.drawer3.AlphabetFastScroller;
import app.drawer3.AppHolder;
import app.drawer3.AppShortcutView;
import app.drawer3.AppsAdapter;
import app.drawer3.SearchBarTouchHandler;
import app.drawer3.SearchBox;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.ui.apps.AppGridViewHolder;
import app.ui.apps.SectionedAppGridView;
import app.ui.sectionindex.SectionIndexHolder;
import app.ui.sectionindex.SectionIndexView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The four GestureCallback methods only repaint views or reset the label typeface; none of them
 * reloads or regroups app data.
 */
public final class AppDrawerController implements GestureCallback {

    public TextWatcher searchWatcher;

    public final SearchBox searchBox;
    public final RelativeLayout appsContainer;
    /**
     * recentContainer and appsContainer have the same Y offset and height, so the one that is
     * visible decides whether the drawer shows recent apps and search matches or the full
     * sectioned list; AppDrawerListener.searchBoxClose switches back to the apps area.
     */
    public final RelativeLayout recentContainer;
    public final AlphabetFastScroller alphabetScroller;
    public final LoadingOverlayView sectionOverlay;

    public final TextView recentLabel;
    public final SwipeRecyclerView appsGrid;
    public final SwipeRecyclerView recentGrid;

    public final WrapContentGridLayoutManager recentLayoutManager;
    public final WrapContentGridLayoutManager appsLayoutManager;

    /**
     * The last non-null list given to setApps, or null before the first such call;
     * SearchTextWatcher filters this list for the drawer search.
     */
    public List apps;
    public int headerHeight = 0;
    /**
     * This is 92% of screen width, fixed at construction; every adapter built here or in
     * updateAdapter receives it.
     */
    public final int appsWidth;
    /**
     * Insertion-ordered set of first letters already seen; setApps uses it only to tell when a
     * letter opens a new section.
     */
    public final LinkedHashSet sectionLetters = new LinkedHashSet();
    /**
     * Each entry is a map with ALPHABET_SECTION_INDEX (position in apps of the section's first
     * item), SECTION_ALPHABET and SECTION_LIST. The same instance is given to the adapters and the
     * scroller, so setApps clears and refills it in place rather than replacing it.
     */
    public final LinkedList sections = new LinkedList();
    /**
     * Reused buffer for drawer search matches: SearchTextWatcher clears and refills it on each
     * text change and hands it to recentAdapter.
     */
    public final ArrayList filteredApps = new ArrayList();
    public final AppsAdapter recentAdapter;
    /**
     * After updateAdapter, at most one of gridAdapter and listAdapter is non-null, matching the
     * current layout type.
     */
    public AppsAdapter gridAdapter;
    public AppsAdapter listAdapter;
    public AppShortcutView sectionIndexView;
    public SectionIndexView listAdapterHolder;
    public SectionedAppGridView sectionAdapter;

    public AppDrawerController(RelativeLayout appsView) {

        Launcher.lock.getClass();
        RelativeLayout appsDrawer = new RelativeLayout(Launcher.instance);
        appsDrawer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        appsView.addView(appsDrawer);

        // Heights are integer shares of the screen. For example, screenHeight 2000 with insets 60
        // and 40 gives a search bar of 2000*6/100 = 120 and contentHeight 2000-60-40-120 = 1780.
        int searchBarHeight = Launcher.instance.screenHeight * 6 / 100;
        int contentHeight = Launcher.instance.screenHeight - Launcher.instance.topInset - Launcher.instance.bottomInset - searchBarHeight;

        searchBox = new SearchBox(Launcher.instance);
        searchBox.searchOpen = false;
        searchBox.context = Launcher.instance;
        searchBox.setWillNotDraw(false);
        TextPaint hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        searchBox.textPaint = hintPaint;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 14dp is converted to pixels for the current
        // density, and the cast truncates the fraction.
        int hintTextSize = (int) TypedValue.applyDimension(1, 14.0f, searchBox.getResources().getDisplayMetrics());
        hintPaint.setColor(Color.parseColor("#E8E8E8"));
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        Paint searchBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        searchBox.paint = searchBorderPaint;
        searchBorderPaint.setStrokeWidth(2.0f);
        Paint.Style strokeStyle = Paint.Style.STROKE;
        searchBorderPaint.setStyle(strokeStyle);
        searchBorderPaint.setColor(Color.WHITE);
        // SearchBox gets its rects, paints, icons and state by direct field assignment, all done
        // here before the view joins the hierarchy.
        searchBox.bounds = new RectF();
        searchBox.leftRect = new RectF();
        searchBox.rightRect = new RectF();
        searchBox.gridRect = new RectF();
        searchBox.settingsRect = new RectF();
        searchBox.listRect = new RectF();
        searchBox.label = Launcher.instance.getResources().getString(R.string.search);
        Resources resources = Launcher.instance.getResources();
        ThreadLocal typedValueCache = new ThreadLocal();
        searchBox.leftIcon = ResourcesCompat.getDrawable(resources, R.drawable.search, null);
        searchBox.closeIcon = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_cancel, null);
        searchBox.searchIcon = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_back, null);
        searchBox.gridIconOn = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_grid_apps_active, null);
        searchBox.gridIconOff = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_grid_apps, null);
        searchBox.listIconOn = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_list_apps_active, null);
        searchBox.listIconOff = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_list_apps, null);
        searchBox.sortIcon = ResourcesCompat.getDrawable(Launcher.instance.getResources(), R.drawable.ic_refresh, null);
        // viewType takes the same layout-type string that picks the grid or list adapter further
        // down, so the bar and the grid start in agreement.
        searchBox.viewType = Launcher.instance.getAppsLayoutType();
        searchBox.setOnTouchListener(new SearchBarTouchHandler(searchBox, searchBox, 0));
        searchBox.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, searchBarHeight));
        // The bar sits just below the top inset; both content areas are then offset by topInset
        // plus the bar height.
        searchBox.setY((float) Launcher.instance.topInset);
        appsDrawer.addView(searchBox);

        recentContainer = new RelativeLayout(Launcher.instance);
        recentContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight));
        // Hidden at start; the apps area is what shows until search switches the two.
        recentContainer.setY((float) (Launcher.instance.topInset + searchBarHeight));
        appsDrawer.addView(recentContainer);
        recentContainer.setVisibility(View.GONE);

        headerHeight = LauncherHelper.dpToPx(30.0f);

        recentLabel = new TextView(Launcher.instance);
        recentLabel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, headerHeight));
        recentLabel.setGravity(Gravity.CENTER_VERTICAL);
        recentLabel.setTextSize(11.0f);
        // Left padding is three quarters of the 30dp header. A header of 90px gives 67px, because
        // the cast drops the .5.
        recentLabel.setPadding((int) ((float) headerHeight * 0.75f), 0, 0, 0);

        Launcher.instance.getClass();
        // Sets the launcher-wide typeface field before reading it back for the label;
        // onSwipeCancel repeats the same assignment.
        Launcher.instance.typeface = Typeface.DEFAULT;

        recentLabel.setTypeface(Launcher.instance.typeface);
        recentLabel.setText(Launcher.instance.getResources().getString(R.string.recent_apps));
        recentContainer.addView(recentLabel);

        recentGrid = new SwipeRecyclerView(Launcher.instance, 1);
        // The recent grid fills the space under the label: its height is contentHeight minus
        // headerHeight, and it is shifted down by headerHeight.
        recentGrid.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight - headerHeight));
        recentGrid.setY((float) headerHeight);
        recentContainer.addView(recentGrid);

        // Four columns for recent apps and search matches.
        recentLayoutManager = new WrapContentGridLayoutManager(4);
        recentLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recentGrid.setLayoutManager(recentLayoutManager);

        recentAdapter = new AppsAdapter(0);
        recentGrid.setAdapter(recentAdapter);

        searchBox.setOnSearchBoxButtonsListener(new AppDrawerListener(this));

        appsContainer = new RelativeLayout(Launcher.instance);
        appsContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight));
        appsContainer.setY((float) (Launcher.instance.topInset + searchBarHeight));
        appsDrawer.addView(appsContainer);

        appsWidth = Launcher.instance.screenWidth * 92 / 100;

        appsGrid = new SwipeRecyclerView(Launcher.instance, 0);
        appsGrid.setLayoutParams(new RelativeLayout.LayoutParams(appsWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Bottom padding equal to the search bar height, with clipping to padding off, lets the
        // last rows scroll clear of that strip while items still draw into it.
        appsGrid.setClipToPadding(false);
        appsGrid.setPadding(0, 0, 0, searchBarHeight);
        appsContainer.addView(appsGrid);

        // A single span; the grid and list adapters get the whole section list and supply their
        // own row layout.
        appsLayoutManager = new WrapContentGridLayoutManager(1);
        appsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        appsGrid.setLayoutManager(appsLayoutManager);

        // A layout type other than GRID_TYPE or LIST_TYPE leaves appsGrid without an adapter, and
        // updateAdapter makes the same choice later.
        if (Launcher.instance.getAppsLayoutType().equals("GRID_TYPE")) {
            gridAdapter = new AppsAdapter(appsWidth, 1, sections);
            appsGrid.setAdapter(gridAdapter);
        } else {
            if (Launcher.instance.getAppsLayoutType().equals("LIST_TYPE")) {
                listAdapter = new AppsAdapter(appsWidth, 2, sections);
                appsGrid.setAdapter(listAdapter);
            }
        }

        // The scroller's view is four times this 8% strip and is anchored to the right edge. With
        // screenWidth 1080, the strip is 86, the view is 344 wide, and its X is 1080-344 = 736, so
        // it overlaps the right part of the 993-wide grid.
        int fastScrollerWidth = Launcher.instance.screenWidth * 8 / 100;
        alphabetScroller = new AlphabetFastScroller(Launcher.instance);
        alphabetScroller.selectedIndex = 0;
        alphabetScroller.lastEntry = "";
        alphabetScroller.showBubble = false;
        alphabetScroller.imWidth = fastScrollerWidth;
        Paint scrollerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphabetScroller.pencil = scrollerBorderPaint;
        scrollerBorderPaint.setStrokeWidth(2.0f);
        scrollerBorderPaint.setStyle(strokeStyle);
        scrollerBorderPaint.setColor(Color.WHITE);
        TextPaint letterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetScroller.mTextPaint = letterPaint;
        int letterTextSize = (int) TypedValue.applyDimension(1, 11.0f, alphabetScroller.getResources().getDisplayMetrics());
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextSize(letterTextSize);
        Paint.Align centerAlign = Paint.Align.CENTER;
        letterPaint.setTextAlign(centerAlign);
        TextPaint bubblePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetScroller.selectedPaint = bubblePaint;
        int bubbleTextSize = (int) TypedValue.applyDimension(1, 17.0f, alphabetScroller.getResources().getDisplayMetrics());
        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setTextSize(bubbleTextSize);
        bubblePaint.setTextAlign(centerAlign);
        alphabetScroller.bubblePath = new Path();
        alphabetScroller.rect = new Rect();
        alphabetScroller.bRect = new Rect();
        alphabetScroller.bubbleRect = new RectF();
        // The scroller handles its own touches; letter selections go to the AppDrawerListener set
        // just below.
        alphabetScroller.setOnTouchListener(alphabetScroller);
        alphabetScroller.setLayoutParams(new ViewGroup.LayoutParams(fastScrollerWidth * 4, ViewGroup.LayoutParams.MATCH_PARENT));
        appsContainer.addView(alphabetScroller);
        alphabetScroller.setX((float) (Launcher.instance.screenWidth - fastScrollerWidth * 4));
        alphabetScroller.setOnAllAppsAlphabetListener(new AppDrawerListener(this));

        sectionOverlay = new LoadingOverlayView(Launcher.instance);
        sectionOverlay.setWillNotDraw(false);
        TextPaint overlayTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        sectionOverlay.textPaint = overlayTextPaint;
        int overlayTextSize = (int) TypedValue.applyDimension(1, 18.0f, sectionOverlay.getResources().getDisplayMetrics());
        overlayTextPaint.setColor(Color.WHITE);
        overlayTextPaint.setTextSize(overlayTextSize);
        overlayTextPaint.setTextAlign(centerAlign);
        Paint overlayStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayStrokePaint.setStrokeWidth(5.0f);
        overlayStrokePaint.setStyle(strokeStyle);
        overlayStrokePaint.setColor(Color.WHITE);
        sectionOverlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        // Clickable and as tall as the content area, the overlay takes touches meant for the grid
        // while it is visible; only setApps with a non-null list hides it.
        sectionOverlay.setClickable(true);
        appsContainer.addView(sectionOverlay);

        // Builds sections at once from the icon manager's current list; a null list leaves
        // sections empty and the overlay visible.
        setApps((List) AppContext.getInstance().iconManager.appList);

        // An empty appItems list triggers a database reload; appItems is also what the search
        // watchers show for an empty query.
        if (Launcher.instance.appItems.size() == 0) {
            Launcher.database.reload();
        }
        if (Launcher.instance.getAppDrawer() != null) {
            Launcher.instance.getAppDrawer().controller = this;
        }

        // Later icon-manager changes reach AppDrawerListener.refresh, which calls setApps again
        // with the new list.
        AppContext.getInstance().iconManager.changeListener = new AppDrawerListener(this);
        Launcher.instance.swipeView.setSwipeUpViewOpeningListener(new AppDrawerListener(this));
    }
    /**
     * On swipe up, the recent adapter is also fully rebound, not only repainted.
     */
    @Override
    public void onSwipeUp() {
        invalidateVisibleItems();
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSwipeDown() {
        invalidateVisibleItems();
    }

    @Override
    public void onSwipeEnd() {
        invalidateVisibleItems();
        if (searchBox != null) {
            searchBox.invalidate();
        }
    }

    /**
     * A cancelled swipe also resets the shared typeface to the default and repaints the label,
     * search bar and scroller.
     */
    @Override
    public void onSwipeCancel() {
        invalidateVisibleItems();
        if (searchBox != null) {
            searchBox.invalidate();
        }
        if (recentLabel != null) {
            Launcher.lock.getClass();
            Launcher.instance.getClass();
            Launcher.instance.typeface = Typeface.DEFAULT;
            recentLabel.setTypeface(Launcher.instance.typeface);
            recentLabel.invalidate();
        }
        if (alphabetScroller != null) {
            alphabetScroller.invalidate();
        }
    }

    /**
     * Rebuilds sections from apps in a single pass, opening a section whenever a first letter is
     * seen for the first time. For example, "Alarm", "apps", "2048", "Zoom" give section A (index
     * 0, two items), # (index 2) and Z (index 3). Grouping is correct only if apps arrive ordered
     * by first letter. Otherwise an item whose letter was seen earlier is added to whichever
     * section was opened last. A null list changes nothing, and an empty list clears all sections.
     */
    public void setApps(List apps) {
        List sectionItems = null;
        if (apps != null) {
            sectionOverlay.setVisibility(View.INVISIBLE);
            this.apps = apps;
            sectionLetters.clear();
            sections.clear();
            // Tested against a single character, so any label that starts with a digit goes into
            // one # section.
            Pattern digitPattern = Pattern.compile("[0-9]");

            if (apps.size() > 0) {
                int sectionIndex = 0;
                for (int i = 0; i < apps.size(); i++) {
                    LauncherItem item = (LauncherItem) apps.get(i);
                    // Items with a null or empty label share a "." section.
                    String firstChar = ".";
                    if (item.label != null && !item.label.isEmpty()) {
                        // Takes the first UTF-16 char and upper-cases it with the default locale,
                        // so "apps" and "Alarm" share section A.
                        firstChar = item.label.substring(0, 1).toUpperCase();
                    }
                    if (digitPattern.matcher(firstChar).matches()) {
                        firstChar = "#";
                    }
                    // add returns true only for a letter not yet in the set, and that is the
                    // moment a new section map and item list are created.
                    if (sectionLetters.add(firstChar)) {
                        sectionItems = new ArrayList();
                        HashMap sectionMap = new HashMap();
                        sectionMap.put("ALPHABET_SECTION_INDEX", i);
                        sectionMap.put("SECTION_ALPHABET", firstChar);
                        sectionMap.put("SECTION_LIST", sectionItems);
                        // sectionIndex always equals the current size of sections, so this appends
                        // in order of first appearance.
                        sections.add(sectionIndex, sectionMap);
                        sectionIndex++;
                    }
                    // The first item always opens a section, so sectionItems is never null here
                    // once the loop has started.
                    if (sectionItems != null) {
                        sectionItems.add(item);
                    }
                }
            }

            // The adapter gets the refreshed sections before the scroller rebuilds its letters
            // from the same list.
            updateAdapter();
            alphabetScroller.setAlphabetList(sections);
        }
    }

    /**
     * Returns the apps area's current Y, or 0 if the container is null or reading it throws.
     */
    public float getAppsY() {
        float y = 0.0f;
        try {
            if (appsContainer != null) {
                y = appsContainer.getY();
            }
        } catch (Exception e) {
        }
        return y;
    }

    /**
     * Repaints only the item views bound at visible positions, picking the holder type from the
     * current layout type. The recent grid is repainted in every case.
     */
    public final void invalidateVisibleItems() {
        AppGridViewHolder gridHolder;
        Launcher.lock.getClass();
        if (Launcher.instance.getAppsLayoutType().equals("GRID_TYPE")) {
            if (appsGrid != null && appsLayoutManager != null) {
                int first = appsLayoutManager.findFirstVisibleItemPosition();
                int last = appsLayoutManager.findLastVisibleItemPosition();
                for (int i = first; i <= last; i++) {
                    // instanceof is false for null, so a position with no bound holder is skipped
                    // before the cast.
                    if (appsGrid.findViewHolderForAdapterPosition(i) instanceof AppGridViewHolder && (gridHolder = (AppGridViewHolder) appsGrid.findViewHolderForAdapterPosition(i)) != null && gridHolder.gridView != null) {
                        gridHolder.gridView.invalidate();
                    }
                }
            }
        } else {
            Launcher.lock.getClass();
            if (Launcher.instance.getAppsLayoutType().equals("LIST_TYPE") && appsGrid != null && appsLayoutManager != null) {
                int first2 = appsLayoutManager.findFirstVisibleItemPosition();
                int last2 = appsLayoutManager.findLastVisibleItemPosition();
                for (int i2 = first2; i2 <= last2; i2++) {
                    // In list mode, only section holders are repainted, through their sectionIndex
                    // view.
                    if (appsGrid.findViewHolderForAdapterPosition(i2) instanceof SectionIndexHolder) {
                        SectionIndexHolder sectionHolder = (SectionIndexHolder) appsGrid.findViewHolderForAdapterPosition(i2);
                        if (sectionHolder != null && sectionHolder.sectionIndex != null) {
                            sectionHolder.sectionIndex.invalidate();
                        }
                    }
                }
            }
        }
        // Runs whatever the layout type is, so recent and search results redraw along with the
        // main grid.
        if (recentAdapter != null && recentGrid != null && recentLayoutManager != null) {
            int first3 = recentLayoutManager.findFirstVisibleItemPosition();
            int last3 = recentLayoutManager.findLastVisibleItemPosition();
            for (int i3 = first3; i3 <= last3; i3++) {
                if (recentGrid.findViewHolderForAdapterPosition(i3) instanceof AppHolder) {
                    AppHolder appHolder = (AppHolder) recentGrid.findViewHolderForAdapterPosition(i3);
                    if (appHolder != null && appHolder.widget != null) {
                        appHolder.widget.invalidate();
                    }
                }
            }
        }
    }

    /**
     * Reuses the adapter for the current layout type and gives it the sections list, or builds one
     * if none exists. It then drops the other adapter, so switching types later builds a fresh
     * one. A type other than GRID_TYPE or LIST_TYPE leaves both adapters and the grid unchanged.
     */
    public final void updateAdapter() {
        Launcher.lock.getClass();
        if (Launcher.instance.getAppsLayoutType().equals("GRID_TYPE")) {
            if (gridAdapter != null) {
                appsGrid.setAdapter(gridAdapter);
                gridAdapter.setItems(sections);
            } else {
                gridAdapter = new AppsAdapter(appsWidth, 1, sections);
                appsGrid.setAdapter(gridAdapter);
            }
            // Clearing the other reference keeps only the active adapter alive.
            listAdapter = null;
        } else if (Launcher.instance.getAppsLayoutType().equals("LIST_TYPE")) {
            if (listAdapter != null) {
                appsGrid.setAdapter(listAdapter);
                listAdapter.setItems(sections);
            } else {
                listAdapter = new AppsAdapter(appsWidth, 2, sections);
                appsGrid.setAdapter(listAdapter);
            }
            gridAdapter = null;
        }
    }
}
