/*
 * Builds the app drawer inside a given RelativeLayout: a search box strip across the top, a hidden
 * search results grid below it, and the app grid, all sized from the launcher's screen dimensions
 * and insets. The app list comes from the icon manager's appList through setItems, and a
 * SearchListener set as the icon manager's updateListener calls setItems again on refresh; another
 * SearchListener handles the search box closing by hiding results and showing the grid. Every
 * GestureCallback method calls refreshVisibleItems, which invalidates only the on-screen cells of
 * both grids so they repaint.
 */
package app.drawer;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.util.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import source.AppSource;
import app.launcher.AppContext;
import layout.SwipeOpenCallback;
import app.ui.list.AppListAdapter;
import app.searchbox.SearchBox;
import app.searchbox.SearchBoxButtonHolder;
import app.drawer2.GestureCallback;
import app.drawer2.SwipeRecyclerView;

public final class AppDrawerPanel implements GestureCallback {
    public final int appsWidth;
    public final RelativeLayout appsContainer;
    public final RecyclerView appsRecycler;
    /**
     * Raw list of entries for the app grid; it is still null when the constructor first builds
     * appsAdapter and receives the real list in setItems right after.
     */
    public List items;
    public AppListAdapter appsAdapter;
    public final AppSource model;
    public final RelativeLayout searchContainer;
    public final SwipeRecyclerView searchRecycler;
    public final ArrayList searchResults = new ArrayList();
    public final AppListAdapter searchAdapter;
    public final SearchBox searchBox;
    public final WrapContentGridLayoutManager appsLayoutManager;
    public final WrapContentGridLayoutManager searchLayoutManager;
    
    public AppDrawerPanel(RelativeLayout v, AppSource model) {
        this.model = model;
        
        RelativeLayout container;
        int i, h;
        
        container = new RelativeLayout(Launcher.instance);
        container.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        v.addView(container);
        
        searchBox = new SearchBox(Launcher.instance);
        // The search box takes 6% of the screen height, e.g. screen height 2000 gives h = 120; the
        // containers below subtract this same h.
        h = 6 * Launcher.instance.screenHeight / 100;
        searchBox.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, h));
        container.addView(searchBox);
        
        searchContainer = new RelativeLayout(Launcher.instance);
        // Relative height (minus the searchbox height)
        i = Launcher.instance.screenHeight - Launcher.instance.topInset - Launcher.instance.bottomInset - h;
        // Example: screen height 2000, top inset 80, bottom inset 40 and h 120 give 1760 px.
        // Unlike appsContainer, which is shifted down by h alone, the results are placed below the
        // top inset plus the search box.
        searchContainer.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, i));
        searchContainer.setY(Launcher.instance.topInset + h);
        container.addView(searchContainer);
        // Starts hidden; onSearchBoxClose sets it back to GONE and shows the app grid again.
        searchContainer.setVisibility(View.GONE);
        
        searchRecycler = new SwipeRecyclerView(Launcher.instance, 2);
        searchRecycler.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, i));
        searchContainer.addView(searchRecycler);
        searchLayoutManager = new WrapContentGridLayoutManager(5);
        searchLayoutManager.setOrientation(RecyclerView.VERTICAL); searchRecycler.setLayoutManager(searchLayoutManager);
        searchAdapter = new AppListAdapter(model);
        searchRecycler.setAdapter(searchAdapter);
        
        // Search box events reach this panel through SearchListener, whose close callback swaps
        // the results back out for the grid.
        searchBox.setOnSearchBoxButtonsListener(new SearchListener(this));
        
        appsContainer = new RelativeLayout(Launcher.instance);
        // Relative height (minus the searchbox height)
        i = Launcher.instance.screenHeight - Launcher.instance.topInset - Launcher.instance.bottomInset - h;
        appsContainer.setLayoutParams(new RelativeLayout.LayoutParams(MATCH_PARENT, i));
        appsContainer.setY(h); // searchbox height
        container.addView(appsContainer);
        
        appsWidth = Launcher.instance.screenWidth;
        
        appsRecycler = new RecyclerView(Launcher.instance, null);
        appsRecycler.setLayoutParams(new RelativeLayout.LayoutParams(appsWidth, MATCH_PARENT));
        // Bottom padding of h with clipping off lets the last row scroll up by an extra search-box
        // height while rows still draw across the padded strip.
        appsRecycler.setClipToPadding(false);
        appsRecycler.setPadding(0, 0, 0, h); // searchbox height
        appsContainer.addView(appsRecycler);
        appsLayoutManager = new WrapContentGridLayoutManager(5);
        appsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        appsRecycler.setLayoutManager(appsLayoutManager);
        appsAdapter = new AppListAdapter(items, appsWidth, model, 1);
        appsRecycler.setAdapter(appsAdapter);
        
        // A null appList is ignored by setItems, leaving the adapter built above with no list.
        setItems((List) AppContext.getInstance().iconManager.appList);
        
        // Gives the apps page a reference to this panel when that page exists.
        if (Launcher.instance.getAppsPage() != null) {
            Launcher.instance.getAppsPage().drawerPanel = this;
        }
        
        // Assignment replaces any earlier updateListener, so only the most recently built panel is
        // refreshed when the icon manager's list changes.
        AppContext.getInstance().iconManager.updateListener = new SearchListener(this);
        
        Launcher.instance.swipeContainer.setSwipeUpViewOpeningListener(new SwipeOpenCallback(this, 18));
    }
    
    @Override
    public final void onSwipeUp() {
        // On swipe up the search adapter is also told its data changed, which rebinds every result
        // rather than only repainting visible ones.
        refreshVisibleItems();
        
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public final void onSwipeDown() {
        refreshVisibleItems();
    }
    
    @Override
    public final void onSwipeEnd() {
        refreshVisibleItems();
        
        // The search box is redrawn once a swipe finishes, as it also is when a swipe is
        // cancelled.
        if (searchBox != null)
            searchBox.invalidate();
    }
    
    @Override
    public final void onSwipeCancel() {
        refreshVisibleItems();
        
        if (searchBox != null)
            searchBox.invalidate();
    }
    
    /**
     * A null list is ignored and the previous items stay. An existing adapter is attached to
     * appsRecycler again and given the new list; otherwise a new adapter is built with the same
     * arguments as in the constructor.
     */
    public final void setItems(List items) {
        if (items != null) {
            this.items = items;
            
            if (appsAdapter != null) {
                appsRecycler.setAdapter(appsAdapter);
                appsAdapter.setItems(this.items);
            } else {
                appsAdapter = new AppListAdapter(items, appsWidth, model, 1);
                appsRecycler.setAdapter(appsAdapter);
            }
        }
    }
    
    /**
     * Repaints without rebinding: it walks the positions the layout managers report as visible and
     * invalidates each matching holder's view. The app grid is touched only when the drawer type
     * is "GRID_TYPE"; the search grid has no such check.
     */
    public final void refreshVisibleItems() {
        // refresh all visible items in list
        
        if(Launcher.instance.getDrawerType().equals("GRID_TYPE") &&
        appsRecycler != null && appsLayoutManager != null) {
            
            // If the grid is empty and both ends come back as -1, the loop runs once for position
            // -1, which yields no holder and does nothing.
            for(int x = appsLayoutManager.findFirstVisibleItemPosition(), last = appsLayoutManager.findLastVisibleItemPosition(); x <= last; x++) {
                
                // Only AppCellHolder rows are invalidated; a holder of another type, or none at an
                // unbound position, is skipped.
                if (appsRecycler.findViewHolderForAdapterPosition(x) instanceof AppCellHolder) {
                    
                    // Invalidate this row
                    AppCellHolder holder = (AppCellHolder) appsRecycler.findViewHolderForAdapterPosition(x);
                    
                    if(holder != null) {
                        
                        View c = holder.cell;
                        
                        if(c != null) {
                            
                            c.invalidate();
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
        if (searchAdapter != null && searchRecycler != null && searchLayoutManager != null) {
            
            for (int x = searchLayoutManager.findFirstVisibleItemPosition(), last = searchLayoutManager.findLastVisibleItemPosition(); x <= last; x++) {
                
                // Search results are held by SearchBoxButtonHolder, whose button is the view
                // repainted.
                if (searchRecycler.findViewHolderForAdapterPosition(x) instanceof SearchBoxButtonHolder) {
                    SearchBoxButtonHolder holder = (SearchBoxButtonHolder) searchRecycler
                    .findViewHolderForAdapterPosition(x);
                    
                    if (holder != null) {
                        View bg = holder.button;
                        
                        if (bg != null) {
                            
                            bg.invalidate();
                            
                        }
                    }
                }
            }
        }
    }
    
}
