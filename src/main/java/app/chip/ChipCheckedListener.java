/*
 * Relays the chip's checked-state changes to the listener held in the chip's h field, doing
 * nothing when that field is null. The button and new state are passed on unchanged.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final Chip chip;

	public ChipCheckedListener(Chip chip) {
		this.chip = chip;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		CompoundButton.OnCheckedChangeListener listener = chip.h;
		if (listener != null) listener.onCheckedChanged(buttonView, isChecked);
	}
}
