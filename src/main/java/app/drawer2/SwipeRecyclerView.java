/*
 * Vertical list that shares its drag with a pull-down sheet on the launcher. On each down event it
 * copies the gesture start from the launcher's touch state and records how far that point lies
 * from its own local Y, so later moves can be compared in one coordinate space. While the list can
 * still scroll up, it scrolls normally and marks the gesture as belonging to the list. Once it is
 * at its top, a downward drag moves the sheet, and the release hands the sheet a duration and
 * distance to settle with. The mode value picks a branch, and the branches differ only in whether
 * a down event hides the keyboard during interception.
 */
package app.drawer2;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;

import app.launcher.LauncherHelper;

public final class SwipeRecyclerView extends RecyclerView {
   /**
    * Gesture start Y in the touch state's coordinates; it holds -1 only until the first down event
    * is seen.
    */
   public float startY = -1;
    /**
     * Latest event Y; onTouchEvent converts it with touchOffset into the same coordinates as
     * startY.
     */
    public float currentY;
    /**
     * True once this gesture has started dragging the sheet; the sheet then keeps control even if
     * the finger returns above the start.
     */
    public boolean scrollingDown = false;
    /**
     * True once the list has taken this gesture, either because it could scroll up or because of
     * an upward drag; it stops sheet dragging and release handling until the next down event.
     */
    public boolean scrollBlocked = false;
    /**
     * lastY and lastTime are sampled at most every 200 ms during a sheet drag, so a release can
     * measure recent movement rather than the whole drag.
     */
    public float lastY;
    public long lastTime;
    /**
     * startY minus the event's local Y at the down event, added to later local Ys so they match
     * startY's coordinates.
     */
    public float touchOffset;
    /**
     * Distance handed to the sheet; reused for the total drag, the recent drag and the clamped
     * live position.
     */
    public float deltaY;
    /**
     * Minimum recent downward movement, in pixels, that makes a release pass its measured time
     * instead of the fixed 600.
     */
    public final float swipeThreshold;
    /**
     * Selects a branch in each handler: 0, 1, or any other value.
     */
    public final int mode;



    public SwipeRecyclerView(Context context,int mode) {
        super(context, null);
        this.mode = mode;
        swipeThreshold = 100;
    }

    /**
     * Every mode asks the same question: whether the list is away from its top and can still
     * scroll toward earlier items.
     */
    public final boolean canScrollUp(){
        switch(mode){
            case 0:
                return canScrollVertically(-1);
            case 1:
                return canScrollVertically(-1);
            default:
                return canScrollVertically(-1);
        }

    }
    // Records where the gesture started on ACTION_DOWN before the list handles it.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch(mode){
            case 0:
                Log.d("TOUCH_LEARNING" , "onInterceptTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                // The touch state's down Y is used rather than the event's own, so startY shares
                // coordinates with the touch state's current Y that is read on release.
                currentY = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    // For example, a down Y of 800 in the touch state and 200 locally gives an
                    // offset of 600.
                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                }

                // Interception is left to RecyclerView, so this method only records state and does
                // not itself take the gesture from child views.
                return super.onInterceptTouchEvent(event);
            case 1:
                Log.d("TOUCH_LEARNING" , "onInterceptTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                currentY = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                    // Unlike mode 0, a new gesture in this mode also hides the keyboard.
                    LauncherHelper.hideKeyboard();

                }

                return super.onInterceptTouchEvent(event);
            default :
                Log.d("TOUCH_LEARNING" , "onInterceptTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                currentY = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                    // Same as mode 1, including hiding the keyboard.
                    LauncherHelper.hideKeyboard();

                }

                return super.onInterceptTouchEvent(event);

        }
    }

    // When the list is at its top, a downward drag moves the sheet instead of scrolling the list.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch(mode){
            case 0:
                Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                currentY = event.getY();

                // Repeats the down setup, so a down that reaches onTouchEvent directly still
                // starts from fresh state.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                }
                // Converts to startY's coordinates: local 230 plus an offset of 600 gives 830,
                // which is 30 below a start of 800.
                currentY = currentY + touchOffset;

                // Release while the list is at its top: the sheet settles according to the
                // gesture. This runs before the scroll check so a release finishes the sheet
                // unless the list took the gesture.
                if (event.getAction() == MotionEvent.ACTION_UP && !canScrollUp() && !scrollBlocked) {
                    // Total drag since the down point. With a screen height of 2000 the cutoff is
                    // 700, so an 800 px drag completes with the fixed 600.
                    deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                    if (deltaY > Launcher.instance.screenHeight * .35f) {
                        Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                    } else {
                        // For a shorter drag, only movement since the last 200 ms sample counts.
                        // With lastY 650 and current 780, 130 exceeds 100, so the time since that
                        // sample is passed; a drift of 40 passes the fixed 600 instead.
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - lastY;
                        if (deltaY > swipeThreshold) {
                            Launcher.instance.swipeDownSheet.completeSwipe(System.currentTimeMillis() - lastTime, deltaY);
                        } else {
                            Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                        }
                    }

                }

                // Checked on every event. While the list can scroll up it owns the gesture, and
                // scrollBlocked stays true for the rest of the gesture even if the list reaches
                // its top mid-drag.
                if (canScrollUp()) {
                    scrollBlocked = true;
                    return super.onTouchEvent(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Refreshes the velocity sample at most once every 200 ms.
                    if (System.currentTimeMillis() - lastTime > 200) {
                        lastTime = System.currentTimeMillis();
                        lastY = Launcher.instance.getTouchState().getCurrentY();
                    }
                    float moveDelta = currentY - startY;
                    // An upward move before any sheet drag hands the whole gesture to the list.
                    if (currentY < startY && !scrollingDown) {
                        scrollBlocked = true;
                        Log.d("TOUCH_LEARNING", "onTouchEvent, " + SwipeRecyclerView.class.getSimpleName() + ", scrolling Up");
                        return super.onTouchEvent(event);
                    } else if (!scrollBlocked && (moveDelta > 20 || scrollingDown)) {
                        scrollingDown = true;
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                        // Clamped so the sheet is never given a negative offset when the finger
                        // goes above the start.
                        if(deltaY < 0){
                            deltaY = 0;
                        }
                        Launcher.instance.swipeDownSheet.setY(deltaY);
                        Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName() +", scrolling Down, getCurrentY():"+Launcher.instance.getTouchState().getCurrentY()+", startY:" + startY + ", currentY:" + currentY);

                    }

                    // Other move events return false without reaching RecyclerView, so the list
                    // does not scroll on them.
                    return false;
                }
                 // Down and up events at the top fall through to RecyclerView's own handling at
                 // the end.
                 break;

            // Identical to mode 0.
            case 1:
                Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                currentY = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                }
                currentY = currentY + touchOffset;

                if (event.getAction() == MotionEvent.ACTION_UP && !canScrollUp() && !scrollBlocked) {
                    deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                    if (deltaY > Launcher.instance.screenHeight * .35f) {
                        Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                    } else {
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - lastY;
                        if (deltaY > swipeThreshold) {
                            Launcher.instance.swipeDownSheet.completeSwipe(System.currentTimeMillis() - lastTime, deltaY);
                        } else {
                            Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                        }
                    }

                }

                if (canScrollUp()) {
                    scrollBlocked = true;
                    return super.onTouchEvent(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (System.currentTimeMillis() - lastTime > 200) {
                        lastTime = System.currentTimeMillis();
                        lastY = Launcher.instance.getTouchState().getCurrentY();
                    }
                    float moveDelta = currentY - startY;
                    if (currentY < startY && !scrollingDown) {
                        scrollBlocked = true;
                        Log.d("TOUCH_LEARNING", "onTouchEvent, " + SwipeRecyclerView.class.getSimpleName() + ", scrolling Up");
                        return super.onTouchEvent(event);
                    } else if (!scrollBlocked && (moveDelta > 20 || scrollingDown)) {
                        scrollingDown = true;
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                        if(deltaY < 0){
                            deltaY = 0;
                        }
                        Launcher.instance.swipeDownSheet.setY(deltaY);
                        Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName() +", scrolling Down, getCurrentY():"+Launcher.instance.getTouchState().getCurrentY()+", startY:" + startY + ", currentY:" + currentY);

                    }

                    return false;
                }
                break;

            // Identical to mode 0 as well.
            default:
                Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName());
                currentY = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float downY = Launcher.instance.getTouchState().getDownY();
                    startY = downY;
                    lastY = downY;

                    touchOffset = startY - currentY;
                    scrollingDown = false;
                    scrollBlocked = false;
                    lastTime = System.currentTimeMillis();
                }
                currentY = currentY + touchOffset;

                if (event.getAction() == MotionEvent.ACTION_UP && !canScrollUp() && !scrollBlocked) {
                    deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                    if (deltaY > Launcher.instance.screenHeight * .35f) {
                        Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                    } else {
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - lastY;
                        if (deltaY > swipeThreshold) {
                            Launcher.instance.swipeDownSheet.completeSwipe(System.currentTimeMillis() - lastTime, deltaY);
                        } else {
                            Launcher.instance.swipeDownSheet.completeSwipe(600, deltaY);
                        }
                    }

                }

                if (canScrollUp()) {
                    scrollBlocked = true;
                    return super.onTouchEvent(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (System.currentTimeMillis() - lastTime > 200) {
                        lastTime = System.currentTimeMillis();
                        lastY = Launcher.instance.getTouchState().getCurrentY();
                    }
                    float moveDelta = currentY - startY;
                    if (currentY < startY && !scrollingDown) {
                        scrollBlocked = true;
                        Log.d("TOUCH_LEARNING", "onTouchEvent, " + SwipeRecyclerView.class.getSimpleName() + ", scrolling Up");
                        return super.onTouchEvent(event);
                    } else if (!scrollBlocked && (moveDelta > 20 || scrollingDown)) {
                        scrollingDown = true;
                        deltaY = Launcher.instance.getTouchState().getCurrentY() - startY;
                        if(deltaY < 0){
                            deltaY = 0;
                        }
                        Launcher.instance.swipeDownSheet.setY(deltaY);
                        Log.d("TOUCH_LEARNING" , "onTouchEvent, "+ SwipeRecyclerView.class.getSimpleName() +", scrolling Down, getCurrentY():"+Launcher.instance.getTouchState().getCurrentY()+", startY:" + startY + ", currentY:" + currentY);

                    }

                    return false;
                }
                break;
        }
        // Reached by non-move events while the list is at its top, such as the down event and the
        // release after the sheet was handed its values.
        return super.onTouchEvent(event);
    }

}
