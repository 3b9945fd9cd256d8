/*
 * Feeds the icon pack list, with one row per ThemeCatalogBase in packs. onCreateViewHolder builds
 * each row as a vertical layout holding a 3-row preview grid and a label. onBindViewHolder then
 * points the preview at the pack for that position, reloads its icons, and sets the label text.
 * The row's position is stored as a tag, which IconPackViewHolder reads to open the customization
 * screen.
 */
package app.iconpack;

import app.config.ThemeCatalogBase;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import app.launcher.LauncherHelper;
import app.launcher.badge.AppIconGridView;

import java.util.ArrayList;

public final class IconPackAdapter extends BaseAdapter {
    public final Launcher launcher;
    public final ArrayList packs;
    public final int screenWidth;
    public final int textStyle;
    public final Typeface typeface;
    /**
     * Package list shared by every preview grid, so all rows draw the same apps in different pack
     * styles.
     */
    public final ArrayList iconList;

    public IconPackAdapter(ArrayList packs, ArrayList iconList) {
        this.launcher = Launcher.instance;
        this.packs = packs;
        this.screenWidth = this.launcher.screenWidth;
        this.textStyle = this.launcher.textStyle;
        // Also sets the launcher's shared typeface field to the default, so both hold
        // Typeface.DEFAULT after construction.
        this.typeface = this.launcher.typeface = Typeface.DEFAULT;
        this.iconList = iconList;
    }

    @Override
    public final int getItemCount() {
        return this.packs.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        IconPackViewHolder icpVH = ((IconPackViewHolder) viewHolder);
        // Uses the holder's live adapter position. The range check skips binding when the position
        // is out of bounds, for example -1 while a row is being removed.
        int index = viewHolder.getAdapterPosition();
        if (this.packs != null && (index >= 0 && index < this.packs.size())) {
            ThemeCatalogBase palette = ((ThemeCatalogBase) this.packs.get(index));
            AppIconGridView aigv = icpVH.preview;
            aigv.palette = palette;
            aigv.loadIcons();
            aigv.invalidate();
            // The label is the icon_pack string plus the pack's radius number, for example a
            // radius of 3 gives "<icon_pack> 3".
            String text = this.launcher.getResources().getString(R.string.icon_pack) + " " + ((ThemeCatalogBase) this.packs.get(index)).radius;
            icpVH.label.setText(text);
            // IconPackViewHolder.onClick unboxes this tag, so it must be set before the row can be
            // tapped.
            icpVH.itemView.setTag(R.string.TAG_POSITION, index);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LinearLayout layout = new LinearLayout(launcher);
        LinearLayout.LayoutParams layOutParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layOutParams);
        // The margins still take effect after setLayoutParams, because the same params object is
        // mutated.
        layOutParams.setMargins(0, 0, 0, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Worked sizes for a width of 1080: previewWidth is 972 and a cell is 243, so the height
        // is 729 + 60 = 789, which is three rows plus a quarter cell.
        int previewWidth = screenWidth * 90 / 100;
        int smallWidthHeight = previewWidth / 4;
        int previewHeight = smallWidthHeight * 3 + smallWidthHeight / 4;
        // packs.get(0) is only a starting palette that onBindViewHolder replaces, but it requires
        // packs to be non-empty when a row is created.
        AppIconGridView preview = new AppIconGridView(launcher, previewWidth, previewHeight, iconList, ((ThemeCatalogBase) packs.get(0)), 3);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
        preview.setLayoutParams(param);
        param.setMargins(0, 20, 0, 15);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(preview);
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.LEFT);
        LauncherHelper.styleText(textView, 10, textStyle, "ffffff", typeface, 0);
        textView.setPadding((screenWidth * 10 / 100), 0, 0, 0);
        layout.addView(textView);
        return new IconPackViewHolder(this, layout);
    }
}
