package swipe;

/**
 * Listener of the swipe-down sheet, set through SwipeDownView.setSwipeDownViewOpeningListener;
 * the sheet casts it to ShortcutRemovalHandler to reach the launcher's overlay view.
 */
public interface SwipeMenuItemClickListener {
}
