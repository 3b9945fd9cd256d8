package app.callbacks;

/**
 * Handler for back key
 */
public interface BackHandler {
    /**
     * Whether the handler holds state worth keeping across back navigation.
     */
    boolean hasSavedState();

    // Returns true in case the back event has been handled.
    boolean handleBack();
}
