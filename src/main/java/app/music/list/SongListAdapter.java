/*
 * RecyclerView adapter that works in one of two modes, fixed by the constructor used. In mode 0 it
 * shows songs: items holds the song list and data holds the text colour. Each row has a thumbnail,
 * a title and artist column, and a duration formatted by formatDuration. In mode 1 it shows video
 * cards: data holds the ListItem list, and each card loads its thumbnail through Glide from the
 * item's videoId. getItemCount, onCreateViewHolder and onBindViewHolder each branch on mode, so
 * the fields must match the mode set by the constructor.
 */
package app.music.list;

import compat.DrawableLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.settings.pages.ListItem;
import app.settings.pages.VideoViewHolder;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public final class SongListAdapter extends BaseAdapter {

   /**
    * In mode 0 this is the song list. In mode 1 it holds only the launcher context.
    */
   public final Object items;
   public final int itemWidth;
   public final Context context;

   public final int textSize;
   public final String label;
   public final Typeface typeface;

   /**
    * In mode 0 this is the text colour string passed to styleText for every row. In mode 1 it is
    * the list of video items.
    */
   public final Serializable data;
   public final int mode;

   /**
    * Mode 1 constructor for video items. It takes the context from Launcher.instance and sets both
    * this adapter's typeface and the launcher's shared typeface to Typeface.DEFAULT.
    */
   public SongListAdapter(ArrayList<ListItem> p, int width, String label, int textSize) {

      mode = 1;
      Launcher.lock.getClass();
      context = Launcher.instance;
      items = context;

      data = p;
      itemWidth = width;

      this.label = label;
      this.textSize = textSize;
      items.getClass();
      typeface = Launcher.instance.typeface = Typeface.DEFAULT;
   }

   /**
    * Mode 0 constructor for songs. Text size is fixed at 8, and col is kept in data as the text
    * colour.
    */
   public SongListAdapter(Launcher launcher, ArrayList<Song> p, int width, String parent, String col, Typeface type) {

      mode = 0;
      context = launcher;
      items = p;
      itemWidth = width;
      textSize = 8;
      label = parent;
      typeface = type;

      data = col;
   }

   @Override
   public int getItemCount() {

      // Counts whichever field holds the list for the current mode.
      switch (mode) {
         case 0:
            return ((List<?>) items).size();

         default:
            return ((ArrayList<?>) data).size();
      }
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      BaseViewHolder viewHolder = null;
      int itemMargin;

      int padding;

      LinearLayout layout;
      ViewGroup.MarginLayoutParams layoutParams;

      switch (mode) {
         case 0:

            layout = new LinearLayout(context);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemMargin = 30;
            layoutParams.setMargins(itemMargin, 15, itemMargin, 15);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            // The thumbnail side is one eighth of itemWidth, with padding of itemWidth / 60. For a
            // 1080 px width that is 135 px with 18 px padding.
            padding = itemWidth / 8;
            ImageView thumbnail = new ImageView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(padding, padding);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            thumbnail.setLayoutParams(params);
            thumbnail.setBackgroundColor(Color.DKGRAY);
            thumbnail.setPadding(itemWidth / 60, itemWidth / 60, itemWidth / 60, itemWidth / 60);
            thumbnail.setImageDrawable(DrawableLoader.load(context.getResources(), R.drawable.music_ic_song_list, context.getTheme()));
            layout.addView(thumbnail);

            LinearLayout textContainer = new LinearLayout(context);
            // Zero width with weight 1 lets the text column take all the space left between the
            // thumbnail and the duration.
            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            textContainer.setLayoutParams(layoutParams);
            itemMargin = 30;
            layoutParams.setMargins(itemMargin, 0, itemMargin, 0);
            textContainer.setGravity(Gravity.CENTER);
            textContainer.setOrientation(LinearLayout.VERTICAL);
            layout.addView(textContainer);

            TextView titleView = new TextView(context);
            titleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LauncherHelper.styleText(titleView, 0x08, textSize, (String) data, typeface, Typeface.NORMAL);
            titleView.setMaxLines(2);
            textContainer.addView(titleView);

            TextView artistView = new TextView(context);
            artistView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textContainer.addView(artistView);
            LauncherHelper.styleText(artistView, 0x04, textSize, (String) data, typeface, Typeface.NORMAL);

            TextView durationView = new TextView(context);
            durationView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            layout.addView(durationView);
            int durationGravity = Gravity.CENTER;
            durationView.setGravity(durationGravity);
            LauncherHelper.styleText(durationView, 0x06, textSize, (String) data, typeface, Typeface.NORMAL);

            // The holder's views are fetched by child index. The add order above must therefore
            // stay as it is: thumbnail, text column, duration, and title before artist.
            SongViewHolder songHolder = new SongViewHolder(layout);
            ImageView iconView = (ImageView) layout.getChildAt(0);
            LinearLayout textColumn = (LinearLayout) layout.getChildAt(1);
            songHolder.titleView = (TextView) textColumn.getChildAt(0);
            songHolder.artistView = (TextView) textColumn.getChildAt(1);
            songHolder.timeView = (TextView) layout.getChildAt(2);
            // The holder itself receives taps on the whole row.
            layout.setOnClickListener(songHolder);
            viewHolder = songHolder;
            break;

         default:
            int width = itemWidth;

            Launcher.lock.getClass();
            padding = Launcher.instance.itemPadding;
            layout = new LinearLayout(context);
            layout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.VERTICAL);
            // Top padding is twice the launcher's item padding.
            layout.setPadding(0, padding * 2, 0, 0);
            layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

            ImageView image = new ImageView(context);
            // Image height is 55% of the width, so a 400 px wide card gets a 220 px image.
            image.setLayoutParams(new RelativeLayout.LayoutParams(width, width * 55 / 100));
            layout.addView(image);

            TextView label = new TextView(context);
            label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            label.setGravity(Gravity.LEFT);
            LauncherHelper.styleText(label, 0x00000010, textSize, this.label, typeface, Typeface.NORMAL);
            label.setMaxLines(2 + 1);
            label.setPadding(padding, padding, padding, padding);
            layout.addView(label);

            viewHolder = new VideoViewHolder(this, layout);
            break;
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {

      TextView durationView;

      switch (mode) {
         case 0:
            SongViewHolder viewHolder = (SongViewHolder) holder;
            // Uses the holder's current adapter position rather than the position argument. The
            // bounds check means a -1 position, or a list cleared by a refresh, binds nothing.
            final int i = viewHolder.getAdapterPosition();
            durationView = viewHolder.timeView;

            if (items != null && i >= 0 && i < ((List<?>) items).size()) {
               viewHolder.titleView.setText(((Song) ((List<?>) items).get(i)).title);
               viewHolder.artistView.setText(((Song) ((List<?>) items).get(i)).artist);

               try {
                  // Duration is in milliseconds, so a value of 65,000 shows as 1:05.
                  durationView.setText(formatDuration(((Song) ((List<?>) items).get(i)).duration));

               } catch (NumberFormatException error) {

                  // Falls back to formatting 3 ms, which reads as 0:00.
                  durationView.setText(formatDuration(3));
               }
            }

            break;

         default:
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            final int position1 = videoHolder.getAdapterPosition();

            ArrayList<ListItem> p = (ArrayList<ListItem>) data;

            if (p != null && position1 >= 0 && position1 < p.size()) {
               videoHolder.label.setText(p.get(position1).title);
               RequestManager requestManager;

               if (context != null) {
                  // Glide's request manager is tied to the adapter's context. A null context
                  // throws before any load starts.
                  requestManager = Glide.get(context).getRequestManagerRetriever().get(context);

               } else {
                  throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
               }

               // The thumbnail address is built from the item's videoId on a public image host.
               requestManager.load("https://img.youtube.com/vi/" + p.get(position1).videoId + "/mqdefault.jpg").i().into(videoHolder.icon);
               // Tags the row view with its videoId so the id can be read back from the view
               // alone.
               videoHolder.itemView.setTag(R.string.TAG_WALLPAPER_NUMBER, p.get(position1).videoId);
            }
            break;
      }
   }

   /**
    * Splits milliseconds into hours, minutes and seconds by integer division. For example,
    * 3,725,000 gives 1 h, its remainder 125,000 gives 2 min, and the remainder 5,000 gives 5 s,
    * returned as "1:2:05". Hours appear only when above zero, and only seconds get a leading zero.
    */
   public static String formatDuration(long milliSeconds) {

      long hours = milliSeconds / (60 * 60 * 1000);
      long mod = milliSeconds % (60 * 60 * 1000);
      long minutes = (mod) / (60 * 1000);
      mod = (mod) % (60 * 1000);
      long seconds = mod / 1000;
      return (hours > 0 ? hours + ":" : "") +
            minutes + ":" +
            (seconds < 10 ? "0" + seconds : "" + seconds);
   }
}
