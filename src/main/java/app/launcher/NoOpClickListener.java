package app.launcher;

import android.view.View;

/** Consumes a tap and does nothing, so it does not reach the views behind. */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
