package launcher.home.layout;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.LauncherHelper;

/** On the search results list: a drag of the list hides the keyboard. kind names the list. */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final Object panel;
    public final int kind;

    public SearchScrollListener(Object panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a user drag hides the keyboard; settling after a fling does not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            LauncherHelper.hideKeyboard();
        }
    }
}
