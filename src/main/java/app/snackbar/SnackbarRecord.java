package app.snackbar;

import java.lang.ref.WeakReference;

/** One queued snackbar of the manager: its callback (weakly held), duration and paused flag. */
public final class SnackbarRecord {
    /**
     * Weak, so a record never keeps its snackbar alive. get() returns null after collection.
     */
    public final WeakReference<PageManager> callback;
    public int duration;
    /**
     * Starts false.
     */
    public boolean paused;

    public SnackbarRecord(int duration, PageManager callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
