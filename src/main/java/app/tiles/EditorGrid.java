package app.tiles;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.util.Log;

import java.util.List;

/**
 * Active media sessions listener the now-playing tile registers; it logs how many sessions are
 * active, as the tile does when it reads them.
 */
public final class EditorGrid implements MediaSessionManager.OnActiveSessionsChangedListener {
    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // A null list logs as 0 instead of throwing. Nothing beyond the log is done.
        Log.d("ContentValues", "onActiveSessionsChanged: controllers size = " + (controllers == null ? 0 : controllers.size()));
    }
}
