package app.callbacks;

/**
 * Actions a settings screen exposes to its host.
 */
public interface ActionCallbacks {
    void refresh();
    void reset();
    void apply();
}
