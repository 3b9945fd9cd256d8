/*
 * Routes taps on a drawer search bar to its buttons, for two bar types picked by mode2: 0 casts
 * container to this package's SearchBox, and any other value casts it to app.searchbox.SearchBox.
 * A tap is tested against rectangles in a fixed order, and only the first hit acts. While search
 * is open only the clear (right) and close (left) buttons respond. While it is closed, a tap in
 * the box builds and focuses a new EditText, raises the keyboard, swaps the apps area for a
 * results area filled with Launcher.instance.appList and attaches a SearchTextWatcher. Mode 0 also
 * handles grid and list layout buttons, saved to preferences, and a refresh button.
 */
package app.drawer3;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.drawer.AppDrawerPanel;
import app.drawer.SearchListener;
import app.drawer2.AppDrawerController;
import app.drawer2.AppDrawerListener;
import app.drawer2.SearchTextWatcher;
import app.launcher.AppContext;
import app.searchbox.SearchBoxListener;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

/**
 * Handles taps on the drawer search bars: opening the search field, clearing
 * or closing it, and switching between grid and list layouts.
 */
public final class SearchBarTouchHandler extends app.drawer2.TouchGestureListener {
    /**
     * Cast on each tap to the box type that matches mode2; a mismatched pair throws
     * ClassCastException.
     */
    public final ViewGroup container;
    public final int mode2;

    public SearchBarTouchHandler(ViewGroup container2, View view, int mode2) {
        super(view, 0, false);
        this.mode2 = mode2;
        container = container2;
    }


    @Override
    public final void onTap(float x, float y) {
        int mode = mode2;
        ViewGroup container = this.container;
        EditText searchEditText;
        switch (mode) {
            case 0:
                SearchBox searchBox = (SearchBox) container;
                RectF rectF;
                // While search is open, taps outside the two buttons, including the text area, do
                // nothing here.
                if (searchBox.searchOpen) {
                    rectF = searchBox.rightRect;
                    // Every hit test uses strict inequalities, so a tap exactly on an edge misses.
                    if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                        searchEditText = searchBox.searchEditText;
                        // Clearing leaves search open; the attached watcher receives the empty
                        // text.
                        searchEditText.setText("");
                        return;
                    }
                    rectF = searchBox.leftRect;
                    if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                        searchBox.closeSearchBox();
                        return;
                    }
                    return;
                }
                // When closed, bounds is tested before gridRect, listRect and settingsRect, so
                // where they overlap the tap opens search.
                rectF = searchBox.bounds;
                if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                    // Opening builds a new single-line EditText each time, with a transparent
                    // background, centre-left gravity and input type 1 (plain text).
                    searchBox.searchOpen = true;
                    Context context = searchBox.context;
                    searchEditText = new EditText(context);
                    searchBox.searchEditText = searchEditText;
                    searchEditText.setBackgroundColor(0);
                    searchEditText = searchBox.searchEditText;
                    Launcher.lock.getClass();
                    Launcher launcher = Launcher.instance;
                    launcher.getClass();
                    searchEditText.setTypeface(launcher.typeface = Typeface.DEFAULT);
                    searchBox.searchEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    searchBox.searchEditText.setTextSize(14.0f);
                    searchBox.searchEditText.setInputType(1);
                    searchBox.searchEditText.setHint(R.string.search);
                    searchBox.searchEditText.setMaxLines(1);
                    searchEditText = searchBox.searchEditText;
                    searchBox.addView(searchEditText);
                    searchBox.invalidate();
                    searchEditText = searchBox.searchEditText;
                    // The text is cleared before the watcher is attached further down, so this
                    // reset triggers no search.
                    searchEditText.setText("");
                    searchEditText = searchBox.searchEditText;
                    searchEditText.requestFocus();
                    // Flag 1 is SHOW_IMPLICIT; if the manager is null the keyboard stays hidden
                    // and opening continues.
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(searchBox.searchEditText, 1);
                    }
                    AlphabetListener alphabetListener = searchBox.listener;
                    searchEditText = searchBox.searchEditText;
                    // The box's listener must be an AppDrawerListener; its controller owns the
                    // containers switched below.
                    AppDrawerListener appDrawerListener = (AppDrawerListener) alphabetListener;
                    appDrawerListener.getClass();
                    Log.d("DrawerLog", "Search box searchBoxOpen");
                    AppDrawerController controller = appDrawerListener.controller;
                    // The apps area is swapped for the recent/result grid, which starts out holding
                    // the recent apps.
                    controller.appsContainer.setVisibility(View.INVISIBLE);
                    controller.recentContainer.setVisibility(View.VISIBLE);
                    // The adapter receives the whole app list, so every app is listed before any
                    // text is typed.
                    controller.recentAdapter.setItems(Launcher.instance.appList);
                    // A new watcher with mode 0 is created on every open and stored on the
                    // controller, replacing the one stored there before.
                    controller.searchWatcher = new SearchTextWatcher(appDrawerListener, 0);
                    // Raises the top padding by a quarter (16 becomes 20) and zeroes the other
                    // three sides.
                    searchEditText.setPadding(0, (int) (((float) searchEditText.getPaddingTop()) * 1.25f), 0, 0);
                    searchEditText.addTextChangedListener(controller.searchWatcher);
                    return;
                }
                RectF gridRect = searchBox.gridRect;
                if (x > gridRect.left && x < gridRect.right && y > gridRect.top && y < gridRect.bottom) {
                    Launcher.lock.getClass();
                    // Tapping the layout already in use does nothing. Otherwise the box, the
                    // launcher and the saved preference all get the same string before
                    // updateAdapter rebuilds the list.
                    if (!Launcher.instance.getAppListType().equals("GRID_TYPE")) {
                        searchBox.viewType = "GRID_TYPE";
                        Launcher.instance.appListType = "GRID_TYPE";
                        AppContext.getInstance().prefs.putString(R.string.pref_key__selected_app_list_type, "GRID_TYPE");
                        AlphabetListener alphabetListener = searchBox.listener;
                        AppDrawerListener appDrawerListener = (AppDrawerListener) alphabetListener;
                        appDrawerListener.getClass();
                        Log.d("DrawerLog", "Grid button clicked");
                        appDrawerListener.controller.updateAdapter();
                        searchBox.invalidate();
                        return;
                    }
                    return;
                }
                gridRect = searchBox.listRect;
                if (x > gridRect.left && x < gridRect.right && y > gridRect.top && y < gridRect.bottom) {
                    Launcher.lock.getClass();
                    // Mirrors the grid button for "LIST_TYPE".
                    if (!Launcher.instance.getAppListType().equals("LIST_TYPE")) {
                        searchBox.viewType = "LIST_TYPE";
                        Launcher.instance.appListType = "LIST_TYPE";
                        AppContext.getInstance().prefs.putString(R.string.pref_key__selected_app_list_type, "LIST_TYPE");
                        AlphabetListener alphabetListener = searchBox.listener;
                        AppDrawerListener appDrawerListener = (AppDrawerListener) alphabetListener;
                        appDrawerListener.getClass();
                        Log.d("DrawerLog", "List button clicked");
                        appDrawerListener.controller.updateAdapter();
                        searchBox.invalidate();
                        return;
                    }
                    return;
                }
                RectF rectF2 = searchBox.settingsRect;
                if (x > rectF2.left && x < rectF2.right && y > rectF2.top && y < rectF2.bottom) {
                    AlphabetListener alphabetListener = searchBox.listener;
                    AppDrawerListener appDrawerListener = (AppDrawerListener) alphabetListener;
                    appDrawerListener.getClass();
                    Log.d("DrawerLog", "Refresh button clicked");
                    // The log calls this refresh: it shows sectionOverlay and calls reloadIcons on
                    // the icon manager, and this handler never hides the overlay again.
                    appDrawerListener.controller.sectionOverlay.setVisibility(View.VISIBLE);
                    AppContext.getInstance().iconManager.reloadIcons();
                    return;
                }
                return;
            // Every mode other than 0 lands here; expanded, rightButtonRect, leftButtonRect and
            // boxRect play the roles of searchOpen and the mode-0 rectangles.
            default:
                app.searchbox.SearchBox searchBox2 = (app.searchbox.SearchBox)container;
                RectF rectF3;
                if (searchBox2.expanded) {
                    rectF3 = searchBox2.rightButtonRect;
                    if (x > rectF3.left && x < rectF3.right && y > rectF3.top && y < rectF3.bottom) {
                        searchEditText = searchBox2.searchEditText;
                        searchEditText.setText("");
                        return;
                    }
                    rectF3 = searchBox2.leftButtonRect;
                    if (x > rectF3.left && x < rectF3.right && y > rectF3.top && y < rectF3.bottom) {
                        searchBox2.closeSearch();
                        return;
                    }
                    return;
                }
                // In this mode the closed state tests only boxRect, and other taps are ignored.
                rectF3 = searchBox2.boxRect;
                if (x > rectF3.left && x < rectF3.right && y > rectF3.top && y < rectF3.bottom) {
                    searchBox2.expanded = true;
                    Context context2 = searchBox2.context;
                    searchEditText = new EditText(context2);
                    searchBox2.searchEditText = searchEditText;
                    searchEditText.setBackgroundColor(0);
                    searchEditText = searchBox2.searchEditText;
                    Launcher.lock.getClass();
                    Launcher launcher2 = Launcher.instance;
                    launcher2.getClass();
                    searchEditText.setTypeface(launcher2.typeface = Typeface.DEFAULT);
                    searchBox2.searchEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    searchBox2.searchEditText.setTextSize(14.0f);
                    searchBox2.searchEditText.setInputType(1);
                    searchBox2.searchEditText.setHint(R.string.search);
                    searchBox2.searchEditText.setMaxLines(1);
                    EditText paddedText = searchBox2.searchEditText;
                    // Only the bottom padding is zeroed here, keeping left, top and right as they
                    // were, unlike mode 0.
                    paddedText.setPadding(paddedText.getPaddingLeft(), searchBox2.searchEditText.getPaddingTop(), searchBox2.searchEditText.getPaddingRight(), 0);
                    searchEditText = searchBox2.searchEditText;
                    searchBox2.addView(searchEditText);
                    searchBox2.invalidate();
                    searchEditText = searchBox2.searchEditText;
                    searchEditText.setText("");
                    searchEditText = searchBox2.searchEditText;
                    searchEditText.requestFocus();
                    InputMethodManager manager = (InputMethodManager) context2.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null) {
                        manager.showSoftInput(searchBox2.searchEditText, 1);
                    }
                    // buttonsListener must be a SearchListener, whose panel holds the containers
                    // switched below.
                    SearchBoxListener searchBoxListener = searchBox2.buttonsListener;
                    EditText text = searchBox2.searchEditText;
                    SearchListener searchListener = (SearchListener) searchBoxListener;
                    searchListener.getClass();
                    Log.d("DrawerLog", "Search box searchBoxOpen");
                    AppDrawerPanel appDrawerPanel = searchListener.panel;
                    // Hides the apps container and shows the search container, which starts out
                    // holding the recent apps.
                    appDrawerPanel.appsContainer.setVisibility(View.INVISIBLE);
                    appDrawerPanel.searchContainer.setVisibility(View.VISIBLE);
                    appDrawerPanel.searchAdapter.setItems(Launcher.instance.appList);
                    // This watcher uses mode 3 and is attached directly without being stored; the
                    // text was already cleared, so no search runs until typing starts.
                    text.addTextChangedListener(new SearchTextWatcher(searchListener, 3));
                }
                return;
        }
    }
}
