package app.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The transient bar under the snackbar (material's BaseTransientBottomBar): its view sits at the bottom of the
 * parent while the manager keeps it current; messages 0 (show) and 1 (hide, reason in arg1) arrive on the main
 * looper.
 */
public class BaseSnackbar {
    /**
     * The handler runs on the main looper, so showView and hideView always touch views on the UI
     * thread. Other message codes return false and are not handled here.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            ((BaseSnackbar) message.obj).showView();
            return true;
        } else if (message.what == 1) {
            ((BaseSnackbar) message.obj).hideView(message.arg1);
            return true;
        }
        return false;
    });

    public final ViewGroup parent;
    public final FrameLayout snackbarView;
    public int duration;
    /**
     * One instance per bar; the manager identifies this bar by this object.
     */
    public final PageManager managerCallback = new PageManager(this);

    public BaseSnackbar(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        this.parent = parent;
        this.snackbarView = new FrameLayout(context);
        this.snackbarView.addView(content);
    }

    /** Asks the manager to dismiss this bar, whether current or queued (material's dispatchDismiss). */
    public void dispatchDismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // The current record is checked first. A queued record matches only through its weak
            // callback, which is null once the PageManager has been collected.
            if (manager.isCurrent(managerCallback)) {
                manager.dismissRecord(manager.current, event);
            } else if (manager.next != null && manager.next.callback.get() == managerCallback) {
                manager.dismissRecord(manager.next, event);
            }
        }
    }

    final void showView() {
        // The view is added only once. A repeated show message leaves it in place and only
        // reschedules the timeout.
        if (snackbarView.getParent() == null) {
            parent.addView(snackbarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // A timeout is scheduled only while this bar is still current. A bar replaced before
            // its show message ran gets none.
            if (manager.isCurrent(managerCallback)) {
                manager.scheduleTimeout(manager.current);
            }
        }
    }

    final void hideView(int event) {
        parent.removeView(snackbarView);
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            // Only the current bar clears current and promotes next. Hiding a bar that is not
            // current removes its view and changes no manager state.
            if (manager.isCurrent(managerCallback)) {
                manager.current = null;
                if (manager.next != null) {
                    manager.showNext();
                }
            }
        }
    }
}
