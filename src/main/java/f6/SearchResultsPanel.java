/*
 * Holds the search panel's views and state in public fields, which the click listeners and adapter
 * code read and write. The constructor takes Launcher.lock when it runs, so that field must be set
 * before a panel is created. Both BackHandler callbacks call LauncherHelper.hideKeyboard and
 * return false. handleBack does so only while searchActive is true, and then clears the flag.
 */
package f6;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;

import app.callbacks.BackHandler;
import app.drawer2.SearchTextWatcher;
import app.drawer3.AppsAdapter;
import app.launcher.LauncherHelper;

import java.util.ArrayList;

public final class SearchResultsPanel implements BackHandler {
    public final Launcher activity;
    public RecyclerView resultsList;
    public EditText searchField;
    public ImageView clearButton;
    public ImageView searchButton;
    public RelativeLayout rootView;
    public RelativeLayout resultsContainer;
    public SearchTextWatcher textWatcher;
    /**
     * Raw list, empty at construction.
     */
    public final ArrayList items;
    public AppsAdapter adapter;
    public boolean searchActive;

    public SearchResultsPanel() {
        super();
        activity = Launcher.lock;
        items = new ArrayList();
    }

    @Override
    public boolean hasSavedState() {
        LauncherHelper.hideKeyboard();
        return false;
    }

    @Override
    public boolean handleBack() {
        if (searchActive) {
            LauncherHelper.hideKeyboard();
            searchActive = false;
        }
        return false;
    }
}
