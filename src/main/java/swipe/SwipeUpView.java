/*
 * A panel dragged down by the finger: moves follow it through setYValueOnActionMove, clamped
 * between 0 and the launcher's screen height, and a release hands off to completeSwipe, which
 * animates to hidden or back to the top. isActive makes onOpening fire once per activation.
 * notifyClosed clears isActive and fires onClosed; it is reached when the view arrives at screen
 * height, through setYValueDirect or the SwipeEndListener that runs at the end of an animation.
 * Speed is sampled into isFastSwipe on moves.
 */
package swipe;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

public final class SwipeUpView extends RelativeLayout {

    public boolean atTop;
    public long touchStartTime;
    public long swipeThresholdTime;
    public SwipeCallbacks listener;

    /**
     * True from the first drag move that finds a listener until notifyClosed runs or a drag
     * reaches screen height.
     */
    public boolean isActive;
    public float lastSampleY;
    public float minDelta;
    public float deltaY;
    public boolean isFastSwipe;
    public float touchStartY;
    public long lastSampleTime;

    public final void notifyClosed() {
        this.isActive = Boolean.FALSE;
        SwipeCallbacks swipeUpViewOpeningListener = this.listener;
        if (swipeUpViewOpeningListener != null) {
            swipeUpViewOpeningListener.onClosed();
        }

    }

    public final boolean isAtTop() {
        // The flag flips only at the two ends: at y 0 or above it becomes true, at screen height
        // or below it becomes false, and positions between keep the last value. For example, 0
        // then 300 stays true, while screen height then 300 stays false.
        if (this.getY() <= 0.0F) {
            this.atTop = true;
        }

        Launcher.lock.getClass();
        if (this.getY() >= (float) Launcher.instance.screenHeight) {
            this.atTop = false;
        }

        return this.atTop;
    }

    // Animates to fully hidden on a quick swipe or a long drag, otherwise back to the top.
    public final void completeSwipe(long elapsed, float distance) {
        ObjectAnimator rebound;
        this.getY();
        if (elapsed < this.swipeThresholdTime) {
            float[] values = new float[2];
            values[0] = this.getY();
            Launcher.lock.getClass();
            values[1] = (float) Launcher.instance.screenHeight;
            rebound = ObjectAnimator.ofFloat(this, "translationY", values);
        } else {
            Launcher.lock.getClass();
            float height = (float) Launcher.instance.screenHeight;
            // Example: on a 2000 px screen a slow drag must exceed 700 px to hide, so a 500 px
            // drag animates back to 0.
            if (distance > height * 0.35F) {
                float[] values = new float[2];
                values[0] = this.getY();
                Launcher.lock.getClass();
                values[1] = (float) Launcher.instance.screenHeight;
                rebound = ObjectAnimator.ofFloat(this, "translationY", values);
            } else {
                float[] values = new float[2];
                values[0] = this.getY();
                values[1] = 0.0F;
                rebound = ObjectAnimator.ofFloat(this, "translationY", values);
            }
        }

        rebound.setDuration(250L);
        rebound.start();
        rebound.setInterpolator(new DecelerateInterpolator());
        // Type 2 takes SwipeEndListener's default branch, which calls notifyClosed only when the
        // animation ended at screen height.
        rebound.addListener(new SwipeEndListener(this, 2));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas black after the background; children are drawn afterwards by
        // dispatchDraw, so they show on top.
        canvas.drawColor(Color.BLACK);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked with 0 (down), 1 (up) and 2 (move), and any other action
        // is consumed with no state change.
        int action = event.getAction();
        if (action != 0) {
            float dynamicMinDelta = minDelta;
            if (action != 1) {
                if (action == 2) {
                    Launcher.lock.getClass();
                    // Every move is applied here and positive (downward) deltas count; clamping
                    // happens in setYValueOnActionMove.
                    deltaY = Launcher.instance.getWorkspace().getCurrentY() - touchStartY;
                    setYValueOnActionMove(deltaY);
                    if (System.currentTimeMillis() - lastSampleTime > 200L) {
                        Launcher.lock.getClass();
                        if (Math.abs(Launcher.instance.getWorkspace().getCurrentY() - lastSampleY) > dynamicMinDelta) {
                            Launcher.lock.getClass();
                            // Fast means more than minDelta downward since the last sample; for
                            // example, a sample at 300 and a position of 450 gives 150 > 100.
                            if (Launcher.instance.getWorkspace().getCurrentY() - lastSampleY > dynamicMinDelta) {

                                isFastSwipe = true;
                            } else {
                                isFastSwipe = false;
                            }
                        } else {
                            isFastSwipe = false;
                        }
                        Launcher.lock.getClass();
                        lastSampleY = Launcher.instance.getWorkspace().getCurrentY();
                        lastSampleTime = System.currentTimeMillis();
                    } else {
                        Launcher.lock.getClass();
                        if (Math.abs(Launcher.instance.getWorkspace().getCurrentY() - lastSampleY) > dynamicMinDelta) {
                            Launcher.lock.getClass();
                            if (Launcher.instance.getWorkspace().getCurrentY() - lastSampleY > dynamicMinDelta) {
                                isFastSwipe = true;
                            } else {
                                isFastSwipe = false;
                            }
                        }
                    }
                }
            } else {
                // A fast swipe restarts the timer, so completeSwipe sees a short elapsed time
                // and hides the view.
                if (isFastSwipe) {
                    isFastSwipe = false;
                    touchStartTime = System.currentTimeMillis();
                }
                Launcher.lock.getClass();
                deltaY = Launcher.instance.getWorkspace().getCurrentY() - touchStartY;
                // Example: deltaY 150 goes to completeSwipe and 60 snaps back to 0 at once, while
                // exactly 100, or anything at or below 0, leaves the position where the last move
                // put it.
                if (deltaY > dynamicMinDelta) {
                    completeSwipe(System.currentTimeMillis() - touchStartTime, deltaY);
                    return true;
                } else {
                    if (deltaY > 0.0F) {
                        if (deltaY < dynamicMinDelta) {
                            setYValueDirect(0.0F);
                        }
                    }
                }
            }
            return true;
        } else {

            touchStartY = event.getY();
            touchStartTime = System.currentTimeMillis();
            lastSampleTime = System.currentTimeMillis();
            lastSampleY = touchStartY;
            return true;
        }
    }

    public void setOnMoveY(float y) {
        Log.d("TOUCH_LEARNING", "setOnMoveY, " + SwipeUpView.class.getSimpleName());
        // Only moves the speed-sample baseline; the sample time and the view's Y are untouched.
        lastSampleY = y;
    }

    public void setSwipeUpViewOpeningListener(SwipeCallbacks callbacks) {
        listener = callbacks;
    }

    public void setYValueDirect(float y) {
        Launcher.lock.getClass();
        // Screen height or beyond counts as closed and notifies before the view moves; any smaller
        // y just repositions it.
        if (y >= (float) Launcher.instance.screenHeight) {
            notifyClosed();
        }
        setY(y);
    }

    public void setYValueOnActionMove(float y) {
        bringToFront();
        // Example on a 2000 px screen: -30 becomes 0 and 2050 becomes 2000.
        if (y < 0.0F) {
            y = 0.0F;
        } else {
            Launcher.lock.getClass();
            if (y > (float) Launcher.instance.screenHeight) {
                y = (float) Launcher.instance.screenHeight;
            }
        }

        setY(y);
        SwipeCallbacks swipeUpViewOpeningListener = this.listener;
        if (swipeUpViewOpeningListener != null) {
            // onOpening fires only on the first move after an activation ends; without a listener,
            // isActive stays false.
            if (!this.isActive) {
                this.isActive = Boolean.TRUE;
                swipeUpViewOpeningListener.onOpening();
            }
        }

        Launcher.lock.getClass();
        // Reaching screen height clears isActive here without calling onClosed, so the next move
        // fires onOpening again.
        if (y >= (float) Launcher.instance.screenHeight && this.isActive) {
            this.isActive = false;
        }
    }

    /**
     * A release within 200 ms counts as a fast swipe, and so does a move of more than 100 px
     * between two samples.
     */
    public SwipeUpView(Context context) {
        super(context);
        swipeThresholdTime = 200L;
        minDelta = 100.0F;
    }
}
