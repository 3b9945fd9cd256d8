package app.dock;

/** Marks a listener the home sheets and pagers may be given; it declares no calls of its own. */
public interface OnPageChangeListener {
}
