// Stand-in for an R8-merged animator listener; kind 2 is appcompat's action-mode fade-out end (hide the bar).
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class WallpaperCallback extends AnimatorListenerAdapter {
    private final ActionModeCallbackWrapper wrapper;

    public WallpaperCallback(ActionModeCallbackWrapper wrapper, int kind) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ActivityDelegate delegate = wrapper.delegate;
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.fadeAnimator = null;
    }
}
