/*
 * Builds and binds the rows of a lock-toggle list of launcher items in a RecyclerView.
 * onCreateViewHolder constructs each row in code and sizes every part from containerWidth: a
 * centred horizontal LinearLayout holding a custom-drawn AppTileView at child 0 and a square lock
 * ImageView at child 1. onBindViewHolder stores the row's position and locked state as view tags,
 * which AppTileHolder reads back on click. It also sets the lock or unlock icon tinted with
 * colorHex and hands the item to the tile for drawing.
 */
package app.tiles2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer3.TouchHandler;

import app.launcher.LauncherItem;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import util.MathUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppTileAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Shared with AppTileHolder, which flips each item's locked flag in place.
     */
    public final List<LauncherItem> items;
    /**
     * Hex colour digits without a leading '#', which the code prepends before parsing; a malformed
     * value makes Color.parseColor throw.
     */
    public final String colorHex;
    public final Activity activity;
    public final int containerWidth;

    public AppTileAdapter(
        Launcher context,
        Launcher activity,
        List<LauncherItem> items,
        int containerWidth,
        String colorHex) {

        this.context = context;
        this.activity = activity;
        this.items = items;
        this.containerWidth = containerWidth;
        this.colorHex = colorHex;
    }

    @Override public int getItemCount() { return items.size(); }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Context context = this.context;
        LinearLayout container = new LinearLayout(context);
        // The 2% x-shift centres the 96% row.
        container.setLayoutParams(new LinearLayout.LayoutParams(
                containerWidth * 96 / 100,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setX(containerWidth * 2 / 100F);
        container.setBackgroundColor(Color.TRANSPARENT);
        // Example with containerWidth 1000: the row is 960 wide at x 20, the tile is 780 by 200,
        // and the lock icon is 110 square.
        int tileWidth = containerWidth * 78 / 100;
        int tileHeight = containerWidth / 5;
        AppTileView tile = new AppTileView(context);
        tile.setWillNotDraw(false);
        tile.tileWidth = tileWidth;
        tile.tileHeight = tileHeight;

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tile.borderPaint = borderPaint;
        borderPaint.setStrokeWidth(2.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);

        tile.iconBounds = new RectF();
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tile.textPaint = textPaint;
        // This initial size is replaced on every draw, where AppTileView sets 15 dp plus the same
        // offset.
        textPaint.setTextSize(
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12 + Launcher.instance.textSizeOffset,
                        tile.getResources().getDisplayMetrics()));
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), colorHex, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // textGap takes 25% of the tile height and the icon gets the rest: a 200 px tile gives
        // textGap 50 and iconSize 150, and badgeRadius is then 22 through integer division.
        int iconSize = tileHeight - (tile.textGap = tileHeight * 25 / 100);
        tile.iconSize = iconSize;
        tile.badgeRadius = iconSize * 15 / 100;
        int scaledIconSize = iconSize * 65 / 100;
        // Multiplies the inherited iconPadding by iconSize, so the stored padding scales with the
        // icon.
        tile.iconPadding = iconSize * tile.iconPadding;
        tile.iconRect = new RectF();

        tile.setOnTouchListener(new TouchHandler(context, tile, 14));
        // Replaced by tileWidth and tileHeight when setConfiguredApp runs at bind time.
        tile.setLayoutParams(new RelativeLayout.LayoutParams((int)(containerWidth * 0.78), RelativeLayout.LayoutParams.WRAP_CONTENT));
        tile.setBackgroundColor(Color.TRANSPARENT);
        container.addView(tile);
        int lockPx = containerWidth * 11 / 100;
        ImageView lockIcon = new ImageView(context);
        lockIcon.setLayoutParams(new LinearLayout.LayoutParams(
                        lockPx,
                        lockPx));
        container.addView(lockIcon);
        return new AppTileHolder(this, container);
    }

    @Override public void onBindViewHolder(BaseViewHolder holder, int i) {
        AppTileHolder viewHolder = (AppTileHolder) holder;
        // The live adapter position is used instead of i. A null list or an out-of-range position,
        // including RecyclerView.NO_POSITION (-1), leaves the row unbound.
        int position = viewHolder.getAdapterPosition();
        List<LauncherItem> items = this.items;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        Integer finalI = position;

        View tileHolder = viewHolder.itemView;
        // AppTileHolder.toggleLock needs both tags; without them it finishes the activity.
        tileHolder.setTag(R.string.TAG_POSITION, finalI);
        if(items.get(finalI).locked) {
            tileHolder.setTag(R.string.TAG_TRUE_FALSE, items.get(finalI).locked);
            viewHolder.lockIcon.setImageResource(R.drawable.ic_lock);
            viewHolder.lockIcon.setColorFilter(Color.parseColor("#" + colorHex));
        } else{
            tileHolder.setTag(R.string.TAG_TRUE_FALSE, items.get(finalI).locked);
            viewHolder.lockIcon.setImageResource(R.drawable.ic_unlock);
            viewHolder.lockIcon.setColorFilter(Color.parseColor("#" + colorHex));
        }

        LauncherItem configuredApp = items.get(finalI);
        viewHolder.tile.setConfiguredApp(configuredApp);
    }
}
