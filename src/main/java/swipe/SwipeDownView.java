/*
 * A sheet driven by upward drags that stays at the top and, rather than sliding, trades its alpha
 * against the launcher's blur alpha as the finger moves. onTouchEvent records the down point,
 * feeds upward move deltas to updateSwipePosition and samples speed into isFastSwipe. On a release
 * more than minDelta upward, it lets onSwipeUpCompleteOnActionUp choose close or open. open and
 * close set the settled state, and isShowing keeps the listener's overlay view from being attached
 * or removed twice.
 */
package swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.ShortcutRemovalHandler;

public final class SwipeDownView extends RelativeLayout {

    /**
     * open and updateSwipePosition cast this to ShortcutRemovalHandler, so any other listener type
     * throws ClassCastException when the overlay is attached.
     */
    public SwipeMenuItemClickListener listener;

    /**
     * True while the overlay view is attached as this view's child. isOpen tracks the settled open
     * state instead and changes only in open and close.
     */
    public boolean isShowing;
    public boolean isOpen;
    public boolean isFastSwipe;

    public float touchStartY;
    public float deltaY;

    public long swipeStartTime;
    public long swipeThresholdTime;
    public float swipeThreshold;

    public long lastSampleTime;
    public float lastSampleY;

    public float minDelta;

    public final void close() {
        setAlpha(0.0F);
        // The getClass calls throw NullPointerException if Launcher.lock or Launcher.instance is
        // null, before the blur alpha and position are touched.
        Launcher.lock.getClass();
        Launcher.instance.getClass();
        Launcher.setBlurAlpha(1.0F);
        // Moving up by the full screen height parks the sheet above the visible area, and the blur
        // alpha is set opposite to the view's alpha.
        setY(-((float) Launcher.instance.screenHeight));
        this.isOpen = false;
        SwipeMenuItemClickListener swipeDownListener = this.listener;
        if (swipeDownListener != null && this.isShowing) {
            this.isShowing = false;
            Log.d("setSwipeDownViewOpeningListener", "onSwipeDownViewClosed, " + ShortcutRemovalHandler.class.getSimpleName());
            removeAllViews();
        }

    }

    public final void onSwipeUpCompleteOnActionUp(long swipeDuration, float deltaYDistance) {
        Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", inside onSwipeUpCompleteOnActionUp deltaY:" + deltaYDistance);
        getY();
        // The tests run in order: a release under 200 ms closes, then a drag over 100 px closes,
        // otherwise the sheet reopens. For example, 350 ms with delta -150 closes through the
        // second test, while -80 would reopen.
        if (swipeDuration < this.swipeThresholdTime) {
            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", intense swipe");
            this.close();
        } else if (Math.abs(deltaYDistance) > this.swipeThreshold) {
            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", not intense swipe - first case");
            this.close();
        } else {
            Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", not intense swipe - else case");
            this.open();
        }


    }

    public final void open() {
        setAlpha(1.0F);
        Launcher.lock.getClass();
        Launcher.instance.getClass();
        Launcher.setBlurAlpha(0.0F);
        setY(0.0F);
        this.isOpen = true;
        SwipeMenuItemClickListener swipeDownListener = this.listener;
        if (swipeDownListener != null && !this.isShowing) {
            this.isShowing = true;
            ShortcutRemovalHandler manager = (ShortcutRemovalHandler) swipeDownListener;
            Log.d("setSwipeDownViewOpeningListener", "onSwipeDownViewOpening, " + ShortcutRemovalHandler.class.getSimpleName());
            removeAllViews();
            addView(manager.launcher.getOverlayView());
        }
    }

    public final void updateSwipePosition(float deltaVal) {
        float alphaVal = 0.0F;
        bringToFront();
        // During a drag the sheet stays at y 0 and only its alpha and the blur alpha change;
        // isOpen is left as it was.
        setY(0.0F);
        if (!this.isOpen) {
            // Example: delta 40 with threshold 100 fails this test, so the overlay is removed, the
            // view stays transparent and the blur alpha becomes 1 - 40/100 = 0.6.
            if (deltaVal > this.swipeThreshold) {
                SwipeMenuItemClickListener swipeDownListener = this.listener;
                if (swipeDownListener != null && !this.isShowing) {
                    this.isShowing = true;
                    ShortcutRemovalHandler manager = (ShortcutRemovalHandler) swipeDownListener;
                    Log.d("setSwipeDownViewOpeningListener", "onSwipeDownViewOpening, " + ShortcutRemovalHandler.class.getSimpleName());
                    removeAllViews();
                    addView(manager.launcher.getOverlayView());
                }
                setAlpha(1.0F);
                Launcher.lock.getClass();
                Launcher.instance.getClass();
                Launcher.setBlurAlpha(0.0F);

            } else {
                SwipeMenuItemClickListener swipeDownListener = this.listener;
                if (swipeDownListener != null && this.isShowing) {
                    this.isShowing = false;
                    Log.d("setSwipeDownViewOpeningListener", "onSwipeDownViewClosed, " + ShortcutRemovalHandler.class.getSimpleName());
                    removeAllViews();
                }
                alphaVal = 1.0F - deltaVal / this.swipeThreshold;
                setAlpha(0.0F);
                Launcher.lock.getClass();
                Launcher.instance.getClass();
                Launcher.setBlurAlpha(alphaVal);
            }
            String openingPrefix = "setYValueOnActionMove opening, " + SwipeDownView.class.getSimpleName();
            String infoString = ", alphaVal:" + alphaVal + ", deltaY:" + deltaVal;
            Log.d("TOUCH_LEARNING", openingPrefix + infoString);
        } else {
            float absVal = Math.abs(deltaVal);
            // Example for an open sheet: a 30 px drag gives view alpha 1 - 30/100 = 0.7 with blur
            // 0. Past 100 px the sheet goes transparent and blur returns to 1.
            if (absVal > this.swipeThreshold) {
                setAlpha(0.0F);
                Launcher.lock.getClass();
                Launcher.instance.getClass();
                Launcher.setBlurAlpha(1.0F);
            } else {
                alphaVal = 1.0F - absVal / this.swipeThreshold;
                setAlpha(alphaVal);
                Launcher.lock.getClass();
                Launcher.instance.getClass();
                Launcher.setBlurAlpha(0.0F);
            }
            String closingPrefix = "setYValueOnActionMove closing, " + SwipeDownView.class.getSimpleName();
            String info2 = ", alphaVal:" + alphaVal + ", deltaY:" + absVal;
            Log.d("TOUCH_LEARNING", closingPrefix + info2);
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction is compared unmasked with 0 (down), 1 (up) and 2 (move), and other actions are
        // consumed without changing state. Returning true for down keeps the following move and up
        // events coming to this view.
        int action = event.getAction();
        if (action != 0) {
            float dynamicMinDelta = minDelta;
            if (action != 1) {
                if (action == 2) {
                    Launcher.lock.getClass();
                    // The delta is the workspace's current Y minus the Y recorded on touch down,
                    // and only negative (upward) deltas are acted on.
                    deltaY = Launcher.instance.getWorkspace().getCurrentY() - touchStartY;
                    if (deltaY < 0.0F) {
                        Log.d("TOUCH_LEARNING", "onTouchEvent->Move, " + SwipeDownView.class.getSimpleName() + ", deltaY:" + deltaY);
                        updateSwipePosition(deltaY);
                        // Once more than 200 ms have passed, the sample point moves and the flag
                        // is set anew; in between, the flag changes only when the move from the
                        // sample exceeds minDelta. For example, a sample at 800 and a position of
                        // 650 gives -150 < -100, so isFastSwipe becomes true.
                        if (System.currentTimeMillis() - lastSampleTime > 200L) {
                            if (Math.abs(Launcher.instance.getWorkspace().getCurrentY() - lastSampleY) > dynamicMinDelta) {
                                if (Launcher.instance.getWorkspace().getCurrentY() - lastSampleY < -dynamicMinDelta) {
                                    isFastSwipe = true;
                                } else {
                                    isFastSwipe = false;
                                }
                            } else {
                                isFastSwipe = false;
                            }
                            lastSampleY = Launcher.instance.getWorkspace().getCurrentY();
                            lastSampleTime = System.currentTimeMillis();
                        } else {
                            if (Math.abs(Launcher.instance.getWorkspace().getCurrentY() - lastSampleY) > dynamicMinDelta) {
                                if (Launcher.instance.getWorkspace().getCurrentY() - lastSampleY < -dynamicMinDelta) {
                                    isFastSwipe = true;
                                } else {
                                    isFastSwipe = false;
                                }
                            }
                        }
                    }
                }
            } else {
                // Restarting swipeStartTime makes the elapsed time about zero, so the under-200 ms
                // close test passes.
                if (isFastSwipe) {
                    isFastSwipe = false;
                    swipeStartTime = System.currentTimeMillis();
                }
                Launcher.lock.getClass();
                deltaY = Launcher.instance.getWorkspace().getCurrentY() - touchStartY;
                if (deltaY < 0.0F) {
                    // A release with deltaY at or above -minDelta calls nothing, so the view keeps
                    // whatever alpha the last move gave it.
                    if (deltaY < -dynamicMinDelta) {
                        onSwipeUpCompleteOnActionUp(System.currentTimeMillis() - swipeStartTime, deltaY);
                        return true;
                    }
                }
            }
            return true;
        } else {
            touchStartY = event.getY();
            swipeStartTime = System.currentTimeMillis();
            lastSampleTime = System.currentTimeMillis();
            lastSampleY = touchStartY;
            return true;
        }
    }

    public void setSwipeDownViewOpeningListener(SwipeMenuItemClickListener swipeDownListener) {
        this.listener = swipeDownListener;
    }

    /**
     * A release within 200 ms counts as a fast swipe; a drag of more than 100 px opens or closes
     * the sheet, as for the home screen's own swipes.
     */
    public SwipeDownView(Context context) {
        super(context);
        swipeThresholdTime = 200L;
        swipeThreshold = 100.0F;
        // minDelta gates both the release check in onTouchEvent and the speed samples.
        minDelta = 100.0F;
    }
}
