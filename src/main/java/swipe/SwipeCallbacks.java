/*
 * SwipeUpView calls onOpening when a drag first moves it and onClosed when it ends up hidden.
 */
package swipe;

public interface SwipeCallbacks {
    void onOpening();

    void onClosed();
}
