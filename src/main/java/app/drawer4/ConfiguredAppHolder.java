/*
 * Holds one row whose LinearLayout has the slot view as child 0 and a checkbox as child 1. Tapping
 * the row toggles the checkbox and flips the resizable flag of the adapter item at the row's
 * position tag.
 */
package app.drawer4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseViewHolder;

import app.launcher.LauncherItem;
import app.ui.list.AppListAdapter;

public final class ConfiguredAppHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final AppListAdapter adapter;
    public final CompactDralaVoView slotView;
    public final CheckBox checkBox;

    public ConfiguredAppHolder(AppListAdapter adapter, LinearLayout parent) {
        super(parent);
        this.adapter = adapter;

        slotView=(CompactDralaVoView)parent.getChildAt(0);
        checkBox=(CheckBox)parent.getChildAt(1);

        parent.setOnClickListener(this);
        parent.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        AppListAdapter adapter=this.adapter;
        CheckBox checkBox=this.checkBox;

        // A missing or wrongly typed tag, or a position outside adapter.items, throws and is
        // swallowed. Steps already run, such as toggling the checkbox, stay done.
        try {
            int position = (int)v.getTag(R.string.TAG_POSITION);
            checkBox.setTag(position);

            checkBox.setChecked(!checkBox.isChecked());

            boolean isChecked = (boolean)v.getTag(R.string.TAG_TRUE_FALSE);
            ((LauncherItem) adapter.items.get(position)).resizable=!isChecked;
            itemView.setTag(R.string.TAG_TRUE_FALSE, ((LauncherItem) adapter.items.get(position)).resizable);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long press, so it has no further effect.
        return true;
    }
}
