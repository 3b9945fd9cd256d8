package app.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The touch listener base of the drawer cells, sliders and colour grids (TouchHandler,
 * BrightnessPanelController, ColorGridTouchListener): every touch goes to handleTouch; a press
 * held for the long-press timeout calls activate(), a short press that did not move calls onTap().
 */
public abstract class BrightnessPanelBase implements View.OnTouchListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is posted on ACTION_DOWN, and it sets longPressed before activate(), so the later UP
     * skips onTap().
     */
    public final Runnable longPress = () -> {
        longPressed = true;
        activate();
    };
    public boolean longPressed;
    public float downX, downY;

    public BrightnessPanelBase(Context context) {
    }

    public abstract void handleTouch(View view, MotionEvent event);

    /** Long press. */
    public void activate() {
    }

    /** Tap: up without a long press or a move. */
    public void onTap() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                downX = event.getX();
                downY = event.getY();
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // A move beyond 25 px cancels the pending long press, and moving back does not
                // repost it.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > 25) {
                    handler.removeCallbacks(longPress);
                }
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPress);
                // A tap needs no long press and an up within 25 px of the down point.
                if (!longPressed && Math.hypot(event.getX() - downX, event.getY() - downY) <= 25) {
                    onTap();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                break;
        }
        // handleTouch receives every event, including those after a long press, a move-out or a
        // cancel.
        handleTouch(view, event);
        // This always consumes the event, so the view keeps getting the rest of the gesture.
        return true;
    }
}
