package app.drawer3;

/** Listener of the drawer's search box; AppDrawerListener is the one implementation. */
public interface AlphabetListener {
}
