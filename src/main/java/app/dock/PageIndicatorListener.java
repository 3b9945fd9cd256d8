package app.dock;

/** Set on the page indicator by whoever handles its taps; the indicator only checks that one is set. */
public interface PageIndicatorListener {
}
