package app.callbacks;

/**
 * Actions a settings screen exposes to its host.
 */
public interface ActionCallbacks {
    void refresh();
    void reset();
    void apply();

    /** Widgets pause and stop their animations; a still view has none. */
    default void pauseAnimation() {
    }

    default void stopAnimation() {
    }
}
