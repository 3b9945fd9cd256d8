/*
 * Supplies a RecyclerView list of wallpaper tiles, each a thumbnail above a text label, sized as
 * percentages of the width and height passed in. onCreateViewHolder builds the tile views and
 * makes the WallpaperViewHolder their click listener, and onBindViewHolder fills them from the
 * wallpapers list. Thumbnails come from an LruCache held in the ColorChangeListener's target
 * field; on a cache miss an IconLoader is started for the same key. The tags set on each tile are
 * what WallpaperViewHolder reads when the tile is tapped.
 */
package app.wallpaper;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.LruCache;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseViewHolder;
import launcher.home.layout.BaseAdapter;

import java.util.ArrayList;

import app.launcher.IconLoader;
import app.launcher.LauncherHelper;

import listeners.ColorChangeListener;

public final class WallpaperAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList wallpapers;
    public final int width;
    public final int height;
    public final String fontName;
    public final int textColor;
    public final Typeface typeface;
    /**
     * Its target field is cast to LruCache in onBindViewHolder and looked up by the item plus
     * "_wallpaper".
     */
    public final ColorChangeListener cache;

    public WallpaperAdapter(Launcher launcherContext,
                            Launcher launcher,
                            ArrayList wallpapers,
                            int width,
                            int height,
                            String fontFilePath,
                            String fontName,
                            int textColor,
                            Typeface typeface,
                            ColorChangeListener cache) {
        this.context = launcherContext;
        this.wallpapers = wallpapers;
        this.width = width;
        this.height = height;
        this.fontName = fontName;
        this.textColor = textColor;
        this.typeface = typeface;
        this.cache = cache;
    }

    @Override
    public final int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) baseViewHolder;
        // The holder's current adapter position is used rather than the position argument. The
        // bounds check below makes a stale position or NO_POSITION (-1) bind nothing.
        int listPosition = wallpaperViewHolder.getAdapterPosition();

        if (wallpapers != null && listPosition >= 0 && listPosition < wallpapers.size()) {
            // The key is the item's string form plus "_wallpaper"; item 3 gives "3_wallpaper".
            String wallpaperResourceId = wallpapers.get(listPosition) + "_wallpaper";

            Bitmap thumbnail;
            if (wallpaperResourceId != null) {
                LruCache lruCache = (LruCache) cache.target;
                thumbnail = (Bitmap) lruCache.get(wallpaperResourceId);
            } else {
                thumbnail = null;
            }

            ImageView thumbnailView = wallpaperViewHolder.preview;

            if (thumbnail != null) {
                thumbnailView.setImageBitmap(thumbnail);
            } else {
                thumbnailView.setImageResource(R.drawable.ic_loading);
                // On a miss the tile shows the loading drawable, and an IconLoader is started with
                // this adapter, 28% of width and height, and the key. With width 1080 the loader
                // width is 302 px, because integer division drops the .4.
                new IconLoader(this, width * 28 / 100, height * 28 / 100).execute(new String[]{wallpaperResourceId});
            }

            String label = context.getResources().getString(R.string.wallpaper) + " " + wallpapers.get(listPosition);
            wallpaperViewHolder.label.setText(label);

            Object tagNumber = wallpapers.get(listPosition);
            // WallpaperViewHolder.onClick casts this tag to Integer, so list items must be
            // Integers or a tap throws ClassCastException.
            wallpaperViewHolder.itemView.setTag(R.string.TAG_WALLPAPER_NUMBER, tagNumber);
            wallpaperViewHolder.itemView.setTag(R.string.TAG_WALLPAPER_LOCKED, "NO");
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LinearLayout wallpaperLayout = new LinearLayout(context);
        // Integer arithmetic truncates: width 1080 gives a 356 px tile, since 1080 * 33 / 100 =
        // 356.4.
        wallpaperLayout.setLayoutParams(new LinearLayout.LayoutParams((width * 33) / 100, (height * 35) / 100));
        wallpaperLayout.setOrientation(LinearLayout.VERTICAL);
        wallpaperLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);

        ImageView preview = new ImageView(context);
        preview.setLayoutParams(new RelativeLayout.LayoutParams((width * 30) / 100, (height * 30) / 100));
        wallpaperLayout.addView(preview);

        TextView label = new TextView(context);
        label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        label.setGravity(Gravity.LEFT);
        LauncherHelper.styleText(
                label,
                9,
                textColor,
                fontName,
                typeface,
                0
        );

        label.setPadding((width * 2) / 100, width / 100, 0, 0);
        wallpaperLayout.addView(label);

        WallpaperViewHolder viewHolder = new WallpaperViewHolder(wallpaperLayout);
        // getChildAt depends on the add order above: index 0 is the preview and index 1 is the
        // label.
        viewHolder.preview = (ImageView) wallpaperLayout.getChildAt(0);
        viewHolder.label = (TextView) wallpaperLayout.getChildAt(1);

        wallpaperLayout.setOnClickListener(viewHolder);
        return viewHolder;
    }
}
