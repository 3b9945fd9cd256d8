/*
 * One TextWatcher serves four screens, chosen by kind: 0 for the app drawer search through an
 * AppDrawerListener, 1 for a search results panel, 2 for a weather panel, and any other value for
 * a SearchListener's panel. Only onTextChanged does work. It casts target to the type that goes
 * with kind on every call, so a mismatched pair fails with ClassCastException on the first text
 * change. The filtering branches share one rule: each item's label is matched as a
 * case-insensitive substring of the query, and the matches are written into a list owned by the
 * target and handed to its adapter.
 */
package app.drawer2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;

import app.drawer.SearchListener;
import app.drawer3.AppsAdapter;
import app.launcher.AppContext;
import app.launcher.LauncherItem;
import app.ui.list.AppListAdapter;
import app.weather.WeatherPanel;

import f6.SearchResultsPanel;

import java.util.ArrayList;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Fixed at construction and chooses both the branch and the type target is cast to.
     */
    public final int kind;
    public final Object target;

    public SearchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            // The drawer search filters controller.apps into controller.filteredApps and shows the
            // matches in the recent grid. For example, query "ma" matches "Maps" and "Gmail".
            case 0:
                AppDrawerListener listener = (AppDrawerListener) target;
                // An empty query brings back the recent label and the recent apps; a null
                // sequence falls through to the else branch, whose guard then skips filtering.
                if (s != null && (s.toString().isEmpty() || s.toString().equals(""))) {
                    if (listener.controller.recentLabel != null) listener.controller.recentLabel.setVisibility(View.VISIBLE);
                    Launcher.lock.getClass();
                    listener.controller.recentAdapter.setItems(Launcher.instance.appItems);
                } else {
                    if (listener.controller.recentLabel != null) listener.controller.recentLabel.setVisibility(View.INVISIBLE);
                    // If apps is null or empty, the recent grid keeps its previous items.
                    if (s != null && listener.controller.recentAdapter != null && listener.controller.apps != null && listener.controller.apps.size() > 0) {
                        String query = s.toString();
                        // The same filteredApps instance is cleared and refilled, so recentAdapter
                        // receives one list object each time.
                        ArrayList filtered = listener.controller.filteredApps;
                        AppsAdapter adapter = listener.controller.recentAdapter;
                        filtered.clear();
                        if (query != null && !query.isEmpty()) {
                            for (int i = 0; i < listener.controller.apps.size(); i++) {
                                LauncherItem item = (LauncherItem) listener.controller.apps.get(i);
                                if (item.label.toLowerCase().contains(query.toLowerCase())) {
                                    filtered.add(item);
                                }
                            }
                        }
                        adapter.setItems(filtered);
                    }
                }
                break;

            // Matches come from the icon manager's full app list, not from the drawer's sections.
            case 1:
                SearchResultsPanel panel = (SearchResultsPanel) target;
                // The clear button is shown only while there is text.
                if (s == null || s.toString().isEmpty() || s.toString().equals("")) {
                    panel.clearButton.setVisibility(View.GONE);
                } else {
                    panel.clearButton.setVisibility(View.VISIBLE);
                }
                if (s != null && panel.resultsList != null && panel.resultsList.getAdapter() != null && (List) AppContext.getInstance().iconManager.appList != null && ((List) AppContext.getInstance().iconManager.appList).size() > 0) {
                    String query = s.toString();
                    // Results are emptied before the sublist view is taken, so no earlier entries
                    // remain. The loop adds through the sublist, so every match lands in results.
                    panel.items.clear();
                    List displayList = panel.items.size() >= 8 ? panel.items.subList(0, 8) : panel.items.subList(0, panel.items.size());
                    RecyclerView recycler = panel.resultsList;
                    AppsAdapter adapter = panel.adapter;
                    displayList.clear();
                    if (query != null && !query.isEmpty()) {
                        for (int i = 0; i < ((List) AppContext.getInstance().iconManager.appList).size(); i++) {
                            LauncherItem item = (LauncherItem) ((List) AppContext.getInstance().iconManager.appList).get(i);
                            if (item.label.toLowerCase().contains(query.toLowerCase())) {
                                displayList.add(item);
                            }
                        }
                    } else if (displayList.size() == 0) {
                        Launcher.lock.getClass();
                        displayList.addAll(Launcher.instance.appItems);
                    }
                    // The adapter is set on the recycler again after each change, along with its
                    // new items.
                    adapter.setItems(displayList);
                    recycler.setAdapter(adapter);
                    // The results area is hidden when nothing matches.
                    if (displayList.size() > 0) {
                        panel.resultsContainer.setVisibility(View.VISIBLE);
                    } else {
                        panel.resultsContainer.setVisibility(View.GONE);
                    }
                }
                break;

            // Any edit while the result label is not visible brings back the input state and
            // clears the confirmation prompt and the city name.
            case 2:
                WeatherPanel weatherPanel = (WeatherPanel) target;
                if (weatherPanel.resultLabel.getVisibility() != View.VISIBLE) {
                    weatherPanel.confirmDialog.setVisibility(View.GONE);
                    weatherPanel.resultLabel.setVisibility(View.VISIBLE);
                    weatherPanel.inputPanel.setVisibility(View.VISIBLE);
                    weatherPanel.errorView.setVisibility(View.GONE);
                    weatherPanel.confirmPrompt.setText("");
                    weatherPanel.cityNameView.setText("");
                }
                break;

            // Filters the panel's items into its searchResults list. An empty query shows the
            // launcher's appItems, and a panel with no items leaves the adapter as it was.
            default:
                SearchListener searchListener = (SearchListener) target;
                if (s != null && (s.toString().isEmpty() || s.toString().equals(""))) {
                    Launcher.lock.getClass();
                    searchListener.panel.searchAdapter.setItems(Launcher.instance.appItems);
                } else {
                    if (s != null && searchListener.panel.searchAdapter != null && searchListener.panel.items != null && searchListener.panel.items.size() > 0) {
                        String query = s.toString();
                        ArrayList results = searchListener.panel.searchResults;
                        AppListAdapter adapter = searchListener.panel.searchAdapter;
                        results.clear();
                        if (query != null && !query.isEmpty()) {
                            for (int i = 0; i < searchListener.panel.items.size(); i++) {
                                LauncherItem item = (LauncherItem) searchListener.panel.items.get(i);
                                if (item.label.toLowerCase().contains(query.toLowerCase())) {
                                    results.add(item);
                                }
                            }
                        }
                        adapter.setItems(results);
                    }
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
