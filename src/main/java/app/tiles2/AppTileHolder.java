/*
 * Holds one lock-toggle row and flips an item's locked state when the row is tapped. It finds the
 * tile and lock icon by child index, so it depends on AppTileAdapter adding them in that order. A
 * tap updates the icon, the row's TAG_TRUE_FALSE tag and the item, then raises the static
 * lockedAppsChanged flag.
 */
package app.tiles2;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.R;

import app.launcher.RsaStringDecryptor;

import callbacks.RefreshCallback;

import launcher.home.layout.BaseViewHolder;

public final class AppTileHolder extends BaseViewHolder implements View.OnClickListener {

    public static final int DEFAULT_FLAGS = 0;

    public final AppTileAdapter adapter;
    public final AppTileView tile;
    public final ImageView lockIcon;

    public AppTileHolder(AppTileAdapter adapter, LinearLayout container) {
        super(container);

        this.adapter = adapter;
        tile = (AppTileView) container.getChildAt(0);
        lockIcon = (ImageView) container.getChildAt(1);

        // This resolves to AppTileView's overload, which only stores the callback in its
        // clickListener field.
        tile.setOnClickListener(new RefreshCallback(this, adapter, container, 23));

        container.setOnClickListener(this);
    }

    @Override public void onClick(View v){
        toggleLock((LinearLayout) v);
    }

    public void toggleLock(LinearLayout container){
        final AppTileAdapter adapter = this.adapter;
        final int position;
        final boolean locked;
        // A missing tag unboxes null and throws, so an unbound row finishes the activity rather
        // than toggling.
        try {
            position = (int) container.getTag(R.string.TAG_POSITION);
            locked = (Boolean) container.getTag(R.string.TAG_TRUE_FALSE);
        } catch (Exception e) {
            adapter.activity.finish();
            return;
        }

        try {
            if (locked) {
                lockIcon.setImageResource(R.drawable.ic_unlock);
                lockIcon.setColorFilter(Color.parseColor("#" + adapter.colorHex));
                adapter.items.get(position).locked = false;
            } else {
                lockIcon.setImageResource(R.drawable.ic_lock);
                lockIcon.setColorFilter(Color.parseColor("#" + adapter.colorHex));
                adapter.items.get(position).locked = true;
            }
            // The tag is rewritten so that a second tap reads the new state.
            container.setTag(R.string.TAG_TRUE_FALSE, adapter.items.get(position).locked);
            RsaStringDecryptor.lockedAppsChanged = true;
        } catch (Exception e) {
            adapter.activity.finish();
        }

    }

}
