/*
 * Runs when a SwipeUpView animation ends and calls notifyClosed if the view finished at or below
 * the launcher's screen height. Each actionType branch does the same check.
 */
package swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quavitec.darkfusionlauncher.Launcher;

public final class SwipeEndListener extends AnimatorListenerAdapter {

    public final int actionType;
    public final SwipeUpView target;

    public SwipeEndListener(SwipeUpView swipeView, int type) {
        this.actionType = type;
        this.target = swipeView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int type = this.actionType;
        SwipeUpView view = this.target;
        switch (type) {
            case 0:
                Launcher.lock.getClass();
                // getY includes translationY, so for a view whose top is 0, the hide animation
                // from completeSwipe, which targets screen height, triggers notifyClosed, while a
                // rebound to 0 does not.
                if (view.getY() >= Launcher.instance.screenHeight) {
                    view.notifyClosed();
                }
                super.onAnimationEnd(animation);
                break;
            case 1:
                Launcher.lock.getClass();
                if (view.getY() >= Launcher.instance.screenHeight) {
                    view.notifyClosed();
                }
                super.onAnimationEnd(animation);
                break;
            default:
                Launcher.lock.getClass();
                if (view.getY() >= Launcher.instance.screenHeight) {
                    view.notifyClosed();
                }
                super.onAnimationEnd(animation);
                break;
        }
    }
}
