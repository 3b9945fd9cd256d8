/*
 * Handles font-loading callbacks for two kinds of target picked by an integer. Kind 0 expects a
 * Chip and refreshes its text and layout once a typeface arrives. Any other kind expects a
 * FontRequestHolder, which is flagged for update and its listener notified.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import fonts.ChipFontListener;
import fonts.FontRequestHolder;

public final class ChipFontCallback extends com.bumptech.glide.c_2 {
	public final Object target;
	public final int kind;

	public ChipFontCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override // com.bumptech.glide.c_2
	public void E(Typeface typeface, boolean fontResolvedSynchronously) {
		switch (kind) {
			case 0:
				Chip c = (Chip) target;
				// Setting the text again, then requesting layout and invalidating, makes the chip
				// measure and redraw with the new typeface.
				c.setText(c.d.H0 ? c.d.I : c.getText());
				c.requestLayout();
				c.invalidate();
				return;
			default:
				// A font resolved synchronously is skipped, since the holder needs no later
				// refresh.
				if (fontResolvedSynchronously) return;
				FontRequestHolder h = (FontRequestHolder) target;
				h.needsUpdate = true;
				// The listener is looked up at call time and may be null, in which case only the
				// flag is set.
				ChipFontListener l = h.listener.get();
				if (l != null) l.onFontUpdated();
		}
	}

	@Override // com.bumptech.glide.c_2
	public void D(int reason) {
		switch (kind) {
			case 0:
				// Kind 0 ignores this callback, so the chip keeps its current font.
				break;
			default:
				FontRequestHolder h = (FontRequestHolder) target;
				h.needsUpdate = true;
				ChipFontListener l = h.listener.get();
				if (l != null) l.onFontUpdated();
		}
	}
}
