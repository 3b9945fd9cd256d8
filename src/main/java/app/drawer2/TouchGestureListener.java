/*
 * Abstract touch listener that turns vertical drags on a view into drags of one of the launcher's
 * two sheets, and short touches into onTap. Mode 0 follows downward drags and drives the pull-down
 * sheet, while any other mode follows upward drags and drives the swipe-up sheet. Drag positions
 * come from the launcher's shared touch state, but the tap test uses the event's local
 * coordinates. On release it passes the sheet a duration and a distance, shortening the duration
 * to near zero when the last sampled movement was fast. When long presses are enabled, a delayed
 * runnable is posted on each down and withdrawn once the finger moves far or lifts.
 */
package app.drawer2;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.PostedRunnable;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;

public abstract class TouchGestureListener implements View.OnTouchListener {
    /**
     * Down position in the view's own coordinates, used only for the tap test and for onTap.
     */
    public float startX;
    public float startY;
    /**
     * Drag distance from the touch state's down Y: signed while moving, absolute on release.
     */
    public float deltaY;
    /**
     * Start of the duration reported on release; it is reset to the release time after a fast
     * final movement.
     */
    public long downTime;
    /**
     * Touch-state Y at the last velocity sample, taken at most every 200 ms.
     */
    public float lastY;
    /**
     * Minimum movement since the last sample that counts as fast, signed by direction.
     */
    public final float swipeThreshold;
    /**
     * True once the drag passes the 80 px start distance; later moves keep driving the sheet
     * regardless of direction.
     */
    public boolean swiping;
    public final View view;
    public final int mode;
    public final boolean longPressEnabled;
    /**
     * Set when the latest sampled movement was fast; cleared on release or cancel.
     */
    public boolean intenseSwipe;
    public long lastMoveTime;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the listener.
     */
    public final Handler handler;
    /**
     * While true, moves stop driving the sheet and a release or cancel does not complete a swipe;
     * each down resets it.
     */
    public boolean locked;
    /**
     * Built with this listener and a mode-dependent code, and posted 1000 ms after a down when
     * long presses are enabled.
     */
    public final PostedRunnable pressRunnable;

    public TouchGestureListener(View view ,int mode,boolean longPressEnabled) {
            this.mode = mode;
            if(mode == 1){
                this.swipeThreshold = -100; // scroll up = decreasing y
            }else {
                this.swipeThreshold = 100; // scroll down = increasing y
            }
            handler = new Handler();
            locked = false;
            swiping = false;
            intenseSwipe = false;
            this.view = view;
            this.longPressEnabled = longPressEnabled;
            switch(mode){
                case 1:
                    pressRunnable = new PostedRunnable(this,22);
                    break;
                default:
                    pressRunnable = new PostedRunnable(this,21);
            }
    }
    /**
     * Empty by default; subclasses may override it.
     */
    public void onLongPress(){}


    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        // Mode 0 and all other modes run the same steps but differ in drag direction and in which
        // sheet they drive.
        switch(mode){
            case 0: {
                Log.d("TOUCH_LEARNING" , "onTouchEvent, "+view.getClass().getSimpleName());

                int action = e.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // start the timer to detect a long press
                        startX = e.getX();
                        startY = e.getY();
                        swiping = false;
                        locked = false;
                        downTime = System.currentTimeMillis();
                        lastMoveTime = System.currentTimeMillis();
                        lastY = Launcher.instance.getTouchState().getDownY();
                        // Any runnable left from an earlier gesture is removed before a new one is
                        // posted.
                        handler.removeCallbacks(pressRunnable);
                        if(longPressEnabled) {
                            handler.postDelayed(pressRunnable, 1000);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // if the finger moved too far vertically, stop listening for a long press
                        float yOffset = Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY();

                        if(Math.abs(yOffset) > 20) handler.removeCallbacks(pressRunnable);

                        deltaY = yOffset;

                        // Swiping starts only after more than 80 px downward. Once started it
                        // continues even if deltaY turns negative, so 90 followed by -10 still
                        // moves the sheet.
                        if(!locked && (deltaY > 80.0f || swiping)){
                            Log.d("TOUCH_LEARNING" , "onTouchEvent -Move, "+this.getClass().getSimpleName()+", deltaY:"+deltaY);

                            Launcher.instance.swipeDownSheet.setYValueOnActionMove(deltaY);
                            swiping = true;
                            handler.removeCallbacks(pressRunnable);
                            // Every 200 ms the fast flag is recomputed and a new sample is taken.
                            // With lastY 400 and current 520, the 120 px gap exceeds 100, so the
                            // swipe is fast; a 60 px gap clears the flag.
                            if (System.currentTimeMillis() - lastMoveTime > 200) {
                                if(Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY) > swipeThreshold){
                                    if(Launcher.instance.getTouchState().getCurrentY() - lastY > swipeThreshold) {
                                        intenseSwipe = true;
                                    }else{
                                        intenseSwipe = false;
                                    }
                                }else{
                                    intenseSwipe = false;
                                }
                                lastY = Launcher.instance.getTouchState().getCurrentY();
                                lastMoveTime = System.currentTimeMillis();
                            }else{
                                if(Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY) > swipeThreshold){
                                    if(Launcher.instance.getTouchState().getCurrentY() - lastY > swipeThreshold) {
                                        intenseSwipe = true;
                                    }else{
                                        intenseSwipe = false;
                                    }
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if(!locked) {
                            handler.removeCallbacks(pressRunnable);
                            // A fast final movement makes the reported duration near zero, because
                            // downTime becomes the release time.
                            if(intenseSwipe){
                                intenseSwipe = false;
                                downTime = System.currentTimeMillis();
                            }
                            float endX = e.getX();
                            float endY = e.getY();
                            // The distance is absolute, so the sheet gets the size of the drag
                            // regardless of direction.
                            deltaY = Math.abs(Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY());
                            if (swiping) {
                                long time = System.currentTimeMillis() - downTime;
                                Launcher.instance.swipeDownSheet.completeSwipe(time,deltaY);
                            }else {
                                // A release that was not a swipe counts as a tap only when
                                // isSmallMove accepts the local start and end points; the tap
                                // reports the down position.
                                if (LauncherHelper.isSmallMove(startX, endX, startY, endY, false, false)) {
                                    this.onTap(startX, startY);
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancel completes an ongoing swipe like a release, but always with the
                        // full time since the down event.
                        handler.removeCallbacks(pressRunnable);
                        if(!locked && swiping) {
                            intenseSwipe = false;
                            deltaY = Math.abs(Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY());
                            Launcher.instance.swipeDownSheet.completeSwipe(System.currentTimeMillis() - downTime, deltaY);
                        }
                        break;
                }

                // Returning true keeps the rest of the gesture coming to this listener.
                return true;
            }
            // Used for mode 1 and for any value other than 0.
            default: {
                Log.d("TOUCH_LEARNING" , "onTouchEvent, "+view.getClass().getSimpleName());

                int action = e.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // start the timer to detect a long press
                        startX = e.getX();
                        startY = e.getY();
                        swiping = false;
                        locked = false;
                        downTime = System.currentTimeMillis();
                        lastMoveTime = System.currentTimeMillis();
                        lastY = Launcher.instance.getTouchState().getDownY();
                        handler.removeCallbacks(pressRunnable);
                        if(longPressEnabled) {
                            handler.postDelayed(pressRunnable, 1000);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // if the finger moved too far vertically, stop listening for a long press
                        float yOffset = Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY();

                        if(Math.abs(yOffset) > 20) handler.removeCallbacks(pressRunnable);

                        deltaY = yOffset;

                        // Here the drag must go upward by more than 80 px, so a deltaY below -80
                        // starts driving the swipe-up sheet, which receives the signed value.
                        if(!locked && ((Math.abs(deltaY) > 80.0f && deltaY < 0.0f )|| swiping)){
                            Log.d("TOUCH_LEARNING" , "onTouchEvent -Move, "+this.getClass().getSimpleName()+", deltaY:"+deltaY);

                            Launcher.instance.swipeUpSheet.updateSwipePosition(deltaY);

                            swiping = true;
                            handler.removeCallbacks(pressRunnable);
                            if (System.currentTimeMillis() - lastMoveTime > 200) {
                                // With mode 1 the test passes for a movement of more than 100 px
                                // in either direction, and the flag is set only for more than 100
                                // px upward. For example, lastY 900 and current 760 give -140, a
                                // fast swipe.
                                if((mode == 1 ? -Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY) : Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY)) < swipeThreshold){
                                    Log.d("TOUCH_LEARNING" , "onTouchEvent->Move, "+this.getClass().getSimpleName()+", intense swipe "+(Launcher.instance.getTouchState().getCurrentY() - lastY));
                                    if(Launcher.instance.getTouchState().getCurrentY() - lastY < swipeThreshold) { // scroll up = decreasing y
                                        intenseSwipe = true;
                                    }else{
                                        intenseSwipe = false;
                                    }
                                }else{
                                    intenseSwipe = false;
                                    Log.d("TOUCH_LEARNING" , "onTouchEvent->Move, "+this.getClass().getSimpleName()+", not intense swipe");
                                }
                                lastY = Launcher.instance.getTouchState().getCurrentY();
                                lastMoveTime = System.currentTimeMillis();
                            }else{
                                // Between samples the same test can set or clear the flag, but no
                                // new sample is taken.
                                if((mode == 1 ? -Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY) : Math.abs(Launcher.instance.getTouchState().getCurrentY() - lastY)) < swipeThreshold){
                                    if(Launcher.instance.getTouchState().getCurrentY() - lastY < swipeThreshold) { // scroll up = decreasing y
                                        intenseSwipe = true;
                                    }else{
                                        intenseSwipe = false;
                                    }
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if(!locked) {
                            handler.removeCallbacks(pressRunnable);
                            if(intenseSwipe){
                                intenseSwipe = false;
                                downTime = System.currentTimeMillis();
                            }
                            float endX = e.getX();
                            float endY = e.getY();
                            deltaY = Math.abs(Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY());

                            if (swiping) {
                                Log.d("TOUCH_LEARNING" , "onTouchEvent->Move, "+this.getClass().getSimpleName()+", going to call onSwipeUpCompleteOnActionUp deltaY:"+deltaY);

                                long time = System.currentTimeMillis() - downTime;
                                Launcher.instance.swipeUpSheet.onSwipeUpCompleteOnActionUp(time,deltaY);
                            }else {
                                if (LauncherHelper.isSmallMove(startX, endX, startY, endY, false, false)) {
                                    this.onTap(startX, startY);
                                }
                            }
                            // Cleared here so the next gesture starts without a sheet drag; mode 0
                            // leaves it set until the next down.
                            swiping = false;
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(pressRunnable);
                        // A cancel ends an active drag of the swipe-up sheet using the full time
                        // since the down event.
                        if(!locked && swiping) {
                            intenseSwipe = false;
                            deltaY = Math.abs(Launcher.instance.getTouchState().getCurrentY() - Launcher.instance.getTouchState().getDownY());
                            Launcher.instance.swipeUpSheet.onSwipeUpCompleteOnActionUp(System.currentTimeMillis() - downTime, deltaY);
                        }
                        break;
                }


                return true;
            }
        }
    }

    // Called for a touch that ended without turning into a swipe.
    public abstract void onTap(float xPos, float yPos);
}
