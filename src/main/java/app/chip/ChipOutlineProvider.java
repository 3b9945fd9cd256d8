/*
 * Supplies a chip's view outline from its drawable when one is set. Without a drawable the outline
 * gets alpha 0, so the view casts no shadow.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
	public final Chip chip;

	public ChipOutlineProvider(Chip chip) {
		this.chip = chip;
	}

	@Override
	public void getOutline(View view, Outline outline) {
		ChipDrawable d = chip.d;
		if (d != null) d.getOutline(outline);
		else outline.setAlpha(0.0f);
	}
}
