// Stand-in for an R8-merged library Handler.Callback; kind 2 is material SnackbarManager's timeout handler
// (message 0: a record's time is up, dismissed with event 2 = timeout if still current or next).
package messaging;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

public final class HandlerCallback implements Handler.Callback {
    private final Object target;
    private final int kind;

    public HandlerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        // The kind is ignored here, so every target must be a SnackbarManager.
        SnackbarManager manager = (SnackbarManager) target;
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (manager.lock) {
            if (manager.current == record || manager.next == record) {
                manager.dismissRecord(record, 2);
            }
        }
        return true;
    }
}
