package app.panel;

import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

/** A tap on the dimmed area around an overlay panel (kind 3: the volume panel) closes the overlay. */
public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;

    public OverlayClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // This closes the current overlay whatever kind holds, and it needs Launcher.instance to
        // be set.
        Launcher.instance.closeOverlay();
    }
}
