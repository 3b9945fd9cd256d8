/*
 * Exposes a chip to accessibility services as up to two virtual views: index 0 for the chip body
 * and index 1 for its close icon. getVisibleVirtualViews decides which indexes exist.
 * onPopulateNodeForVirtualView then fills each node's description, bounds and actions.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.material.chip.Chip;
import com.quavitec.darkfusionlauncher.R;

import accessibility.NodeAction;
import accessibility.NodeInfoWrapper;

import java.util.ArrayList;

import touchhelper.VirtualViewTouchHelper;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
	public final Chip chip;

	public ChipAccessibilityHelper(Chip chip, Chip view) {
		super(view);
		this.chip = chip;
	}

	@Override
	public final void getVisibleVirtualViews(ArrayList list) {
		list.add(Integer.valueOf(0));
		Rect r = Chip.v;
		// Index 0 is always listed; index 1 is added only when all four checks on the chip pass.
		if (chip.c() && chip.d != null && chip.d.O && chip.g != null) list.add(Integer.valueOf(1));
	}

	@Override
	public final void onPopulateNodeForVirtualView(int index, NodeInfoWrapper holder) {
		// Any index other than 1 is treated as the chip body.
		if (index == 1) {
			CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
			if (closeIconContentDescription != null) {
				holder.info.setContentDescription(closeIconContentDescription);
			} else {
				CharSequence text = chip.getText();
				Context context = chip.getContext();
				// Empty or null text becomes an empty string, so the formatted resource never
				// receives null. The result is trimmed to drop the gap that empty text leaves.
				if (TextUtils.isEmpty(text)) text = "";
				holder.info.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
			}
			holder.info.setBoundsInParent(Chip.a(chip));
			// The close icon node offers a click action and mirrors the chip's enabled state.
			holder.addAction(NodeAction.CLICK);
			holder.info.setEnabled(chip.isEnabled());
		} else {
			holder.info.setContentDescription("");
			holder.info.setBoundsInParent(Chip.v);
		}
	}
}
