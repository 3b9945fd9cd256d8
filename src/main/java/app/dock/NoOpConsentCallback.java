package app.dock;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.HashMap;

import state.ActionEvent;
import state.ActionListener;

/// Callback that ignores the result it is given.
public final class NoOpConsentCallback implements ActionListener {
	/**
	 * Used where a consent callback is required but its result needs no handling.
	 */
	public NoOpConsentCallback() {}

	@Override
	public final void onEvent(ActionEvent e) {
		HashMap map = Launcher.TAG;
	}
}
