package app.tasks;

import android.view.View;

import app.weather.ActionClickListener;
import app.weather.WeatherPanel;

/**
 * Delayed step posted by the weather panel's refresh row (kind 28) when the last fetch is under two
 * hours old: the loading overlay goes away, the panel takes Back again and shows the refresh time.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public RefreshRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Other kinds do nothing. For kind 28, owner must be an ActionClickListener and value a
        // String, or the casts throw ClassCastException.
        if (kind == 28) {
            WeatherPanel panel = ((ActionClickListener) owner).panel;
            if (panel.loadingOverlay != null) {
                panel.loadingOverlay.setVisibility(View.GONE);
            }
            // Cleared so the panel handles Back again.
            panel.dialogOpen = false;
            // Without a refresh view, the time text is dropped.
            if (panel.lastRefreshView != null) {
                panel.lastRefreshView.setText((String) value);
            }
        }
    }
}
