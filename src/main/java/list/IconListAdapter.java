/*
 * Shows the shared static items list as rows built in code, each a horizontal layout holding a
 * tinted icon and a label. onCreateViewHolder builds the row, stores its two views in an
 * IconViewHolder and wires a click listener. onBindViewHolder then fills those views from the
 * MenuItem at the bound position.
 */
package list;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.gms.common.internal.AppGlobals;

import app.launcher.LauncherHelper;
import app.dock.LauncherActionListener;
import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import java.util.ArrayList;

import app.handler.ColumnChangeHandler;

public final class IconListAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance reads the same list. Its entries are cast to MenuItem when
     * bound, and getItemCount needs it to be non-null.
     */
    public static ArrayList items;
    public ColumnChangeHandler clickListener;
    public Context context;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        IconViewHolder ivh = (IconViewHolder) holder;
        // Uses the position being bound and skips binding when it is out of range,
        // which prevents index errors while the list changes.
        int index = position;
        if (items != null && index >= 0 && index < items.size()) {
            ivh.iconView.setImageResource(((MenuItem) items.get(index)).iconRes);
            // labelRes is resolved through context, so context must be assigned before binding.
            ivh.labelView.setText(context.getString(((MenuItem) items.get(index)).labelRes));
        }

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LinearLayout layout = new LinearLayout(context);
        // viewType is not read, so every row gets the same 200 by 46 dp layout. The label's weight
        // of 1 lets it take the width left over after the 20 dp icon and its 14 dp margin.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LauncherHelper.dpToPx(200.0f), LauncherHelper.dpToPx(46.0f)));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LauncherHelper.dpToPx(20.0f), LauncherHelper.dpToPx(20.0f));
        iconParams.setMargins(LauncherHelper.dpToPx(14.0f), 0, 0, 0);
        icon.setLayoutParams(iconParams);
        // Color.parseColor throws IllegalArgumentException unless "#" plus textHex forms a color
        // it accepts, such as six or eight hex digits.
        icon.setColorFilter(Color.parseColor("#" + AppGlobals.textHex));
        layout.addView(icon);

        TextView label = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        textParams.setMargins(LauncherHelper.dpToPx(14.0f), 0, 0, 0);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setLayoutParams(textParams);
        label.setTextColor(Color.parseColor("#" + AppGlobals.textHex));
        layout.addView(label);

        ColumnChangeHandler listener = clickListener;
        IconViewHolder viewHolder = new IconViewHolder(layout);
        // Index 0 is the icon and index 1 the label only because they were added in that order.
        viewHolder.iconView = (ImageView) layout.getChildAt(0);
        viewHolder.labelView = (TextView) layout.getChildAt(1);

        // The listener is captured here, so assigning clickListener later does not reach rows
        // already created.
        layout.setOnClickListener(new LauncherActionListener(1, viewHolder, listener));
        return viewHolder;
    }
}
