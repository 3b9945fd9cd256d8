/*
 * Wraps another ActionModeCallback and forwards all four of its callbacks, adding work around two
 * of them. Before preparing the menu it reapplies insets to the delegate's content parent. On
 * destroy it first lets the wrapped callback finish, then clears the delegate's action-mode state:
 * it cancels the pending hide runnable, fades the mode view out, clears the page helper and nulls
 * actionMode. Finally it reapplies insets and notifies the delegate.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.p_2;

import pool.VariablePool;

import viewsupport.InsetsHelper;
import viewsupport.ViewAnimations;
import viewsupport.ViewAnimator;

import actionmode.ActionModeCallback;
import actionmode.ActionModeSession;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionModeCallback {

    public final ActionModeCallback callback;

    public final ActivityDelegate delegate;

    public ActionModeCallbackWrapper(
            ActivityDelegate delegate, VariablePool callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return this.callback.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeSession mode, p_2 menu) {
        return this.callback.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionModeSession mode) {
        // The wrapped callback runs before any delegate cleanup, so it still sees the delegate's
        // action-mode fields as they were.
        this.callback.onDestroyActionMode(mode);

        ActivityDelegate delegate = this.delegate;
        // Drops any pending hideRunnable from the decor view so it cannot fire after the mode has
        // ended.
        if (delegate.actionModeOwner != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.hideRunnable);
        }

        if (delegate.actionModeView != null) {
            ViewAnimator animator = delegate.fadeAnimator;
            // Cancelling the running fade first keeps two animators from driving the same view's
            // alpha at once.
            if (animator != null) {
                animator.cancel();
            }

            // Fade the action mode view out
            animator = ViewAnimations.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            // Kept on the delegate so a later start or destroy can cancel this fade.
            delegate.fadeAnimator = animator;
            animator.setListener(new WallpaperCallback(this, 2));
        }

        PageChangeHelper helper = delegate.pageChangeHelper;
        if (helper != null) {
            helper.clear();
        }

        // With actionMode null, the delegate has no active mode when afterActionModeFinished runs.
        delegate.actionMode = null;
        ViewGroup group = delegate.contentParent;
        WeakHashMap animators = ViewAnimations.animatorMap;
        InsetsHelper.applyInsets(group);
        delegate.afterActionModeFinished();
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeSession mode, p_2 menu) {
        // Insets are reapplied before forwarding, and the result is whatever the wrapped callback
        // returns.
        ViewGroup group = this.delegate.contentParent;
        WeakHashMap animators = ViewAnimations.animatorMap;
        InsetsHelper.applyInsets(group);
        return this.callback.onPrepareActionMode(mode, menu);
    }
}
