/*
 * Passes each ActionEvent it receives, unchanged, to the delegate's onConsentInfoUpdated, so a
 * LauncherInsetsHandler can serve as an ActionListener.
 */
package app.launcher;

import app.dock.LauncherInsetsHandler;
import state.ActionEvent;
import state.ActionListener;

public final class ListenerForwarder implements ActionListener {
    public final LauncherInsetsHandler delegate;

     public ListenerForwarder(LauncherInsetsHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(ActionEvent event) {
        this.delegate.onConsentInfoUpdated(event);
    }
}
