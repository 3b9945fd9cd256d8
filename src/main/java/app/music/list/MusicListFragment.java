/*
 * Builds the "all songs" screen inside the settings panel supplied by the base class. showSongs
 * draws a header row and a RecyclerView backed by SongListAdapter. It also adds an empty-state
 * message that replaces the list when the song list is empty, and a refresh button wired to
 * ListClickListener action 0. The same songs list object goes to both the adapter and the refresh
 * listener, so a refresh that clears it empties the visible rows. The fragment registers itself as
 * the launcher's back handler, and handleBack sends the launcher back one step.
 */
package app.music.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.musicplayer.WrapContentLinearLayoutManager;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;

import app.listeners.ClickHandler;

import java.util.ArrayList;

public final class MusicListFragment extends SettingsPanel implements BackHandler {
   public SongListAdapter adapter = null;
   public RecyclerView recyclerView;
   public WrapContentLinearLayoutManager layoutManager;
   public int iconSize;
   public LinearLayout emptyView;

   public RelativeLayout showSongs(ArrayList<Song> songs) {
      initialize();
      Context context = launcher;

      Launcher.lock.getClass();
      // Buttons and the empty-state offset scale with screen width. For example, at 1080 px wide,
      // 1080 × 0.14 gives an icon size of 151.
      iconSize = (int) (Launcher.instance.screenWidth * 0.14f);

      // Registering here routes the launcher's back presses to handleBack while this list is
      // showing.
      Launcher.instance.backHandler = this;

      RelativeLayout parentLayout = new RelativeLayout(context);
      parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight));
      // Places the list below the header row and the top inset. Its height is contentHeight, not
      // the full screen.
      parentLayout.setY(rowHeight + topInset);
      root.addView(parentLayout);

      LinearLayout container = new LinearLayout(context);
      RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
      container.setLayoutParams(containerParams);
      container.setOrientation(LinearLayout.VERTICAL);
      parentLayout.addView(container);

      Resources resources = context.getResources();
      addSettingRow(resources.getString(R.string.allsongs));

      // Taps on the header arrow are handled by ClickHandler with code 12.
      final ClickHandler handler = new ClickHandler(this, 12);
      arrowIcon.setOnClickListener(handler);

      recyclerView = new RecyclerView(launcher, null);
      RelativeLayout.LayoutParams recyclerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight);
      recyclerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      recyclerView.setLayoutParams(recyclerParams);
      recyclerView.setVerticalScrollBarEnabled(false);
      container.addView(recyclerView);

      layoutManager = new WrapContentLinearLayoutManager(1);
      layoutManager.setOrientation(LinearLayout.VERTICAL);
      recyclerView.setLayoutManager(layoutManager);

      final int size = Launcher.instance.screenWidth;
      // The adapter keeps a reference to songs, the same list later given to the refresh button,
      // so clearing it there empties the rows shown here.
      adapter = new SongListAdapter(launcher, songs, size, label, titleTextColor, typeface);
      recyclerView.setAdapter(adapter);

      emptyView = new LinearLayout(launcher);
      LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      emptyView.setLayoutParams(emptyParams);
      // Pushes the empty message down from the top of the list area by one icon size.
      emptyView.setY(iconSize);
      emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
      emptyView.setOrientation(LinearLayout.VERTICAL);
      emptyView.setBackgroundColor(0x00000000);

      TextView emptyTextView = new TextView(launcher);
      RelativeLayout.LayoutParams emptyTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      emptyTextView.setLayoutParams(emptyTextParams);
      emptyTextView.setText(launcher.getResources().getString(R.string.no_song_found_in_the_phone));
      emptyTextView.setGravity(Gravity.CENTER);
      int i = 0x04;
      final int sizeT = textSize;
      final String color = "888888";
      final Typeface type = typeface;
      LauncherHelper.styleText(emptyTextView, 0x10 + i, sizeT, color, type, Typeface.NORMAL);
      emptyTextView.setMaxLines(2);
      emptyView.addView(emptyTextView);
      parentLayout.addView(emptyView);

      // A null list is treated like a non-empty one. Only an empty, non-null list hides the
      // container and shows the message.
      if (songs != null && songs.size() == 0) {
         container.setVisibility(View.INVISIBLE);
         emptyView.setVisibility(View.VISIBLE);
      } else {
         container.setVisibility(View.VISIBLE);
         emptyView.setVisibility(View.INVISIBLE);
      }

      RelativeLayout refreshContainer = new RelativeLayout(launcher);
      RelativeLayout.LayoutParams refreshParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
      refreshParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      refreshParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      refreshContainer.setLayoutParams(refreshParams);
      // The negative offsets pull the button in from the bottom-right corner: by half the top
      // inset horizontally and by the header height plus inset vertically.
      refreshContainer.setX(-topInset / 2.0F);
      refreshContainer.setY(-rowHeight - topInset);
      LauncherHelper.setCornerBackground(refreshContainer, "444444", "00000000", 0, 0x28);
      parentLayout.addView(refreshContainer);

      ImageView refreshIcon = new ImageView(launcher);
      refreshIcon.setLayoutParams(new RelativeLayout.LayoutParams(iconSize, iconSize));
      // Inner padding is 15% of the icon size, which is 22 px for an icon size of 151.
      int padding = (int) (iconSize * 0.15);
      refreshIcon.setPadding(padding, padding, padding, padding);
      refreshIcon.setImageResource(R.drawable.ic_song_refresh);
      refreshContainer.addView(refreshIcon);
      // Action 0 of ListClickListener clears songs, shows a loading overlay and starts a reload.
      refreshContainer.setOnClickListener(new ListClickListener(this, songs, container, 0));
      // Returns the base panel's root view, to which parentLayout was attached, rather than
      // parentLayout itself.
      return root;
   }

   @Override
   public boolean hasSavedState() {
      // Clears the launcher's overlays and reports that there is no saved state to restore.
      LauncherHelper.resetOverlays();
      return false;
   }

   @Override
   public boolean handleBack() {
      Launcher.lock.getClass();
      // Returns true so the back press counts as handled after the launcher navigates back.
      Launcher.instance.navigateBack();
      return true;
   }
}
