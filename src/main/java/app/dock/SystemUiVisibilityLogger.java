/*
 * Logs whether the status bar is shown. Bit value 4 of the visibility decides the message: clear
 * means visible, set means hidden.
 */
package app.dock;

import android.util.Log;
import android.view.View;

public final class SystemUiVisibilityLogger implements View.OnSystemUiVisibilityChangeListener {
    public SystemUiVisibilityLogger() {
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & 4) == 0) {
            Log.d("LAUNCHER_LOG", "Status bar visible");
        } else {
            Log.d("LAUNCHER_LOG", "Status bar hidden");
        }
    }
}
