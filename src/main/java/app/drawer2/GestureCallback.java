/*
 * Interface of four no-argument void callbacks, one per swipe stage.
 */
package app.drawer2;

public interface GestureCallback {
   public void onSwipeUp();
   public void onSwipeDown();
   public void onSwipeEnd();
   public void onSwipeCancel();

}
