package app.drawer3;

/** Listener of the alphabet fast scroller; AppDrawerListener is the one implementation. */
public interface SearchButtonsListener {
}
