/*
 * Row holder for the tutorial list: it keeps the row's icon and label, and on a tap opens the
 * video whose id is in the row's tag, first in the YouTube app and otherwise through a web URL.
 */
package app.settings.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.R;

import app.music.list.SongListAdapter;
import launcher.home.layout.BaseViewHolder;

public final class VideoViewHolder extends BaseViewHolder implements View.OnClickListener {
    
    public final SongListAdapter adapter;
    public final ImageView icon;
    public final TextView label;

    /**
     * itemView needs an ImageView at child 0 and a TextView at child 1, or the casts throw
     * ClassCastException.
     */
    public VideoViewHolder(SongListAdapter adapter, LinearLayout itemView) {
        super(itemView);
        this.adapter = adapter;
        this.icon = (ImageView) itemView.getChildAt(0);
        this.label = (TextView) itemView.getChildAt(1);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        String tag = (String) view.getTag(R.string.TAG_WALLPAPER_NUMBER);
        SongListAdapter adapter = this.adapter;
        adapter.getClass();
        
        Intent app = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + tag));
        Intent browser = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + tag));
        
        // Any exception from the app intent falls back to the browser intent, whose own failure is
        // not caught.
        try {
           ((Activity) adapter.items).startActivity(app);
        } catch (Exception e) {
           ((Activity) adapter.items).startActivity(browser);
        }
    }
}
