/*
 * One click handler serves two buttons, chosen by action, and changes SearchResultsPanel's public
 * fields directly. Action 0 closes search: it detaches the watcher, empties and hides the field,
 * restores the search icon, hides the clear button and notifies the launcher. Any other value
 * empties the field, focuses it and clears searchActive.
 */
package f6;

import android.text.method.TextKeyListener;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchResultsPanel controller;

    public SearchClickListener(SearchResultsPanel panel, int action) {
        this.action = action;
        this.controller = panel;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The watcher is removed first so that emptying the text does not trigger it.
                if (controller.textWatcher != null) {
                    controller.searchField.removeTextChangedListener(controller.textWatcher);
                }
                if (controller.searchField.length() > 0) {
                    controller.searchField.getText().clear();
                }
                // Runs only if text is still left after the first clear.
                if (controller.searchField.length() > 0) {
                    TextKeyListener.clear(controller.searchField.getText());
                }
                controller.searchField.clearFocus();
                controller.searchField.setVisibility(View.GONE);
                controller.searchButton.setImageResource(R.drawable.search);
                controller.clearButton.setVisibility(View.GONE);
                Launcher.lock.onSearchClosed();
                break;
            default:
                // Here the watcher stays attached, so this reset does reach it.
                controller.searchField.setText("");
                controller.searchField.requestFocus();
                controller.searchActive = false;
                break;
        }
    }
}
