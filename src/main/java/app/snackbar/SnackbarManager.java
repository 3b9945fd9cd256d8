/*
 * Tracks one shown snackbar record and at most one waiting record. Timeout messages run on its own
 * main-looper handler, while show (what 0) and dismiss (what 1) requests go to BaseSnackbar's
 * handler. Each timeout message carries its record as the message object, so
 * removeCallbacksAndMessages(record) cancels exactly that record's timeout. A record whose
 * callback yields null counts as gone: it is never shown and cannot be dismissed.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messaging.HandlerCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 2));
    public SnackbarRecord current;
    public final Object lock = new Object();
    public SnackbarRecord next;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false without touching any message when the record's page manager is gone. Otherwise
     * it cancels the record's timeout and sends a dismiss carrying event code i.
     */
    public final boolean dismissRecord(SnackbarRecord snackbarRecord, int i) {
        PageManager pageManager = (PageManager) snackbarRecord.callback.get();
        if (pageManager == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        Handler handler = BaseSnackbar.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, pageManager.snackbar));
        return true;
    }

    public final boolean isCurrent(PageManager pageManager) {
        SnackbarRecord snackbarRecord = this.current;
        // Compares by identity; null on either side means not current.
        return snackbarRecord != null && pageManager != null && snackbarRecord.callback.get() == pageManager;
    }

    public final void pauseTimeout(PageManager pageManager) {
        synchronized (this.lock) {
            if (isCurrent(pageManager)) {
                SnackbarRecord snackbarRecord = this.current;
                // Pausing an already paused record does nothing, and resumeTimeout later restarts
                // the full delay, not the time left.
                if (!snackbarRecord.paused) {
                    snackbarRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(snackbarRecord);
                }
            }
        }
    }

    public final void resumeTimeout(PageManager pageManager) {
        synchronized (this.lock) {
            if (isCurrent(pageManager)) {
                SnackbarRecord snackbarRecord = this.current;
                if (snackbarRecord.paused) {
                    snackbarRecord.paused = false;
                    scheduleTimeout(snackbarRecord);
                }
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        int i = snackbarRecord.duration;
        // -2 keeps the snackbar shown; -1 and 0 use the short and long default durations
        if (i == -2) {
            return;
        }
        int delay;
        // A duration of 4000 waits 4000 ms, -1 waits 1500, and 0 waits 2750, as does any negative
        // value other than -1 and -2.
        if (i > 0) {
            delay = i;
        } else if (i == -1) {
            delay = 1500;
        } else {
            delay = 2750;
        }
        Handler handler = this.handler;
        // Any earlier timeout for this record is dropped first, so only one stays pending.
        handler.removeCallbacksAndMessages(snackbarRecord);
        handler.sendMessageDelayed(Message.obtain(handler, 0, snackbarRecord), delay);
    }

    public final void showNext() {
        SnackbarRecord snackbarRecord = this.next;
        if (snackbarRecord != null) {
            // next is promoted even when its page manager is gone; current is then reset to null
            // and nothing is shown.
            this.current = snackbarRecord;
            this.next = null;
            PageManager pageManager = (PageManager) snackbarRecord.callback.get();
            if (pageManager != null) {
                Handler handler = BaseSnackbar.handler;
                handler.sendMessage(handler.obtainMessage(0, pageManager.snackbar));
            } else {
                this.current = null;
            }
        }
    }
}
