/*
 * Supplies a RecyclerView with one card per ThemeItem: a preview image loaded from the app's
 * assets and a caption built from the localized themes string and the item's count.
 * onCreateViewHolder builds each card's views in code, sized from the width given to the
 * constructor, and makes its ThemeHolder the click listener; onBindViewHolder fills image and
 * caption and stores the theme number as a view tag, which ThemeHolder.onClick reads back. Items
 * are cast to ThemeItem, so the list must hold only ThemeItem objects.
 */
package app.theme.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.launcher.LauncherHelper;
import app.launcher.LauncherPrefs;
import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;
import f7.ThemeItem;

public final class ThemeAdapter extends BaseAdapter {
    
    public final Context context;
    public final ArrayList items;

    public final int padding;
    public final int width;
    
    public final int textSize;
    public final Typeface typeface;
    public final String textColor;
    
    public ThemeAdapter(Launcher context, ArrayList items, int width, int textSize, Typeface typeface, String textColor, LauncherPrefs prefs) {
        
        this.context = context;
        
        this.items = items;
        
        this.width = width;
        // Spacing is a sixtieth of the width, e.g. width 1080 gives 18 px, and is reused for
        // margins and paddings.
        this.padding = width / 60;
        
        this.textSize = textSize;
        this.typeface = typeface;
        this.textColor = textColor;
        
        prefs.getThemeNumber();
        
    }
    
    @Override
    public final int getItemCount() {
        return items.size();
    }
    
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        
        ThemeHolder listHolder = (ThemeHolder) holder;
        
                // The asset path comes from the item's count, e.g. count 3 opens "ss/theme3.jpg";
                // it is read synchronously on every bind.
                String assetname1 = "ss/theme" + ((ThemeItem) items.get(position)).count + ".jpg";
                 Context context1 = context;
                 Drawable image;
                 try {
                     InputStream stream = context1.getAssets().open(assetname1);
                     image = Drawable.createFromStream(stream, null);
                     stream.close();
                 } catch (IOException e) {
                     // A missing asset leaves image null, so setImageDrawable clears the loading
                     // placeholder instead of showing a preview.
                     image = null;
                 }
                listHolder.imageView.setImageDrawable(image);
        
        // Caption is the themes string, a space and the count, e.g. count 3 gives the themes text
        // followed by " 3".
        String t = context.getResources().getString(R.string.themes);
        t += " " + ((ThemeItem) items.get(position)).count;
        listHolder.titleView.setText(t);
        
        // The count is stored as a boxed Integer under TAG_THEME_NUMBER; ThemeHolder unboxes it on
        // click.
        listHolder.itemView.setTag(R.string.TAG_THEME_NUMBER, ((ThemeItem) items.get(position)).count);
        // The locked tag is cleared for every bound card, so a recycled view never carries an old
        // value.
        listHolder.itemView.setTag(R.string.TAG_THEME_LOCKED, null);
        
    }
    
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        // 1 Create
        LinearLayout itemLayout = new LinearLayout(context);
        // Bottom margin and padding both use padding, spacing the cards vertically.
        LinearLayout.LayoutParams forthis0 = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
        forthis0.setMargins(0, 0, 0, padding);
        itemLayout.setLayoutParams(forthis0);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setPadding(padding, 0, padding, padding);
        itemLayout.setGravity(Gravity.LEFT);
        
        // 2 Add preview image
        int width = 40 * this.width / 100;
        ImageView previewImage = new ImageView(context);
        // Preview is 40% of the width and 2.16 times as tall, e.g. width 1080 gives 432 by 933 px.
        RelativeLayout.LayoutParams forthis6 = new RelativeLayout.LayoutParams(width, width * 216 / 100); // Ratio for Height and width
        previewImage.setLayoutParams(forthis6);
        // Shows the loading drawable until onBindViewHolder replaces it.
        previewImage.setImageResource(R.drawable.ic_loading);
        previewImage.setPadding(0, padding / 4, 0, padding / 4);
        LauncherHelper.setRoundedBackground(previewImage, "00000000", "ffffff", 1, 5);
        itemLayout.addView(previewImage);
        
        // 3 Add text
        TextView textView = new TextView(context);
        // Caption spans 80% of the width.
        LinearLayout.LayoutParams f8 = new LinearLayout.LayoutParams(80 * this.width / 100, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(f8);
        textView.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        textView.setGravity(Gravity.LEFT);
        // This call replaces the previous gravity, leaving the caption vertically centred.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        LauncherHelper.styleText(textView, 12, textSize, textColor, typeface, 0);
        itemLayout.addView(textView);
        
        ThemeHolder listHolder = new ThemeHolder(itemLayout);
        // Children are read back by index: image added first at 0, text second at 1; changing the
        // addView order breaks these casts.
        listHolder.titleView = (TextView) itemLayout.getChildAt(1);
        listHolder.imageView = (ImageView) itemLayout.getChildAt(0);
        // The holder itself handles clicks on the whole card.
        itemLayout.setOnClickListener(listHolder);
        
        return listHolder;
        
    }
    
}
