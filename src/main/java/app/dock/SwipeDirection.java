/*
 * Four swipe directions plus SWIPE_NONE; the enum holds only constants.
 */
package app.dock;

public enum SwipeDirection {
    SWIPE_UP,
    SWIPE_DOWN,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_NONE
}
