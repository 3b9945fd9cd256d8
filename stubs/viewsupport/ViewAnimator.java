// Stand-in for androidx core's ViewPropertyAnimatorCompat (R8-merged name): fades the view's alpha.
package viewsupport;

import android.animation.Animator;
import android.view.View;

public class ViewAnimator {
    private final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Returns nothing, unlike ViewPropertyAnimatorCompat, whose alpha returns itself for chaining.
     */
    public void alpha(float value) {
        view.animate().alpha(value);
    }

    public void cancel() {
        view.animate().cancel();
    }

    public void setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
    }
}
