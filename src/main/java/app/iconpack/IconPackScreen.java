/*
 * Customization panel for one icon pack, built and shown by IconPackViewHolder.onClick. The panel
 * holds the selected pack, its large preview grid and a loading overlay. Tab items come from
 * createTabItem, and tintTabs highlights the selected one. applyIconPack saves the pack's number,
 * colour index and padding to preferences, clears cached icons and starts a reload. It then hands
 * control to ApplyCallbackHandler, which hides the overlay and resets the applying flag.
 */
package app.iconpack;

import app.config.ThemeCatalogBase;

import app.callbacks.BackHandler;

import app.iconpack2.BitmapCache;
import app.icons.IconPack;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.badge.AppIconGridView;
import app.launcher.panel.SettingsPanel;

import tabs.ScrollingContainer;
import tabs.Tab;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.util.ArrayList;

public final class IconPackScreen extends SettingsPanel implements BackHandler {
    public ArrayList iconList;
    public AppIconGridView iconGrid;
    public ThemeCatalogBase selectedPack;
    public int toolbarHeight;
    /**
     * Guards applyIconPack against a second apply while one is in progress. Only
     * ApplyCallbackHandler.refresh sets it back to false.
     */
    public boolean applying;
    public int gridWidth;
    public int gridHeight;
    public RelativeLayout contentLayout;
    public RelativeLayout loadingOverlay;

    public static final ArrayList packCache = new ArrayList<>();

    @Override
    public final boolean hasSavedState() {
        LauncherHelper.clearOverlays();
        return false;
    }


    /**
     * Worked sizes for TABHEIGHT 200: the item is 136 tall and the icon 56 square, inside a 168×84
     * box. The text is added after that box, so the box stays child 0 for tintTabs.
     */
    public final LinearLayout createTabItem(int TABHEIGHT, int icon, String text){
        LinearLayout tabItemLayout = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams tabItemLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (TABHEIGHT * 68 / 100));
        tabItemLayout.setLayoutParams(tabItemLayoutParam);
        tabItemLayout.setGravity(Gravity.CENTER);
        tabItemLayout.setOrientation(LinearLayout.VERTICAL);
        int imageSizeMin = (TABHEIGHT * 28 / 100);

        RelativeLayout imageLayout = new RelativeLayout(this.launcher);
        imageLayout.setLayoutParams(new RelativeLayout.LayoutParams(imageSizeMin * 3, imageSizeMin * 150 / 100));
        tabItemLayout.addView(imageLayout);
        imageLayout.setGravity(Gravity.CENTER);
        ImageView imageButton = new ImageView(this.launcher);
        LinearLayout.LayoutParams imageSize = new LinearLayout.LayoutParams(imageSizeMin, imageSizeMin);
        imageButton.setLayoutParams(imageSize);
        imageButton.setImageResource(icon);
        imageLayout.addView(imageButton);
        TextView textView = new TextView(this.launcher);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParam);
        textView.setText(text);
        LauncherHelper.styleText(textView, 9, 0, "ffffff", this.typeface, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 5, 0, 0);
        tabItemLayout.addView(textView);
        textView.setTypeface(this.typeface);
        return tabItemLayout;
    }

    public final void tintTabs(ScrollingContainer tabLayout) {
        final int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = tab.customView;
                if (customView instanceof LinearLayout) {
                    // The cast relies on createTabItem adding the image RelativeLayout as the
                    // first child.
                    RelativeLayout view = (RelativeLayout) ((LinearLayout) customView).getChildAt(0);
                    if (tab.isSelected()) {
                        // The selected tab gets a dark rounded background, while the others get a
                        // fully transparent one, both with corner radius margin * 5.
                        LauncherHelper.setCornerBackground(view, "181818", "00000000", 0, margin * 5);
                    } else {
                        LauncherHelper.setCornerBackground(view, "00000000", "00000000", 0, margin * 5);
                    }
                }
            }
        }
    }


    @Override
    public final boolean handleBack() {
        Launcher.instance.closeOverlay();
        // Returning true reports that the back press was consumed after the overlay closed.
        return true;
    }

    public final void applyIconPack() {
        if(!applying) {
            this.applying = true;
            this.loadingOverlay.setVisibility(View.VISIBLE);
            // The app's own package name is stored as the active pack, so the values saved below
            // describe a built-in pack.
            IconPack.needHide = false;
            Launcher.instance.iconPackName = "com.quavitec.darkfusionlauncher";
            AppContext.getInstance().prefs.putString(R.string.pref_key__icon_pack_name, "com.quavitec.darkfusionlauncher");
            // These three keys are the ones IconPackViewHolder reads back to restore this pack
            // when it is reopened.
            prefs.putInt(R.string.pref_key__ip_clr_arr_index, selectedPack.selected);
            prefs.putInt(R.string.pref_key__icon_pack_no, selectedPack.radius);
            prefs.putFloat(R.string.pref_key__icon_pack_padding, selectedPack.scale);
            // Drop cached icons so the new pack is loaded on reload
            Launcher.iconCache.clear();
            BitmapCache iconManager = AppContext.getInstance().iconManager;
            Launcher.iconCache.clear();
            iconManager.reloadIcons();
            // The listener is assigned after reloadIcons has been called.
            AppContext.getInstance().iconManager.reloadListener = new ApplyCallbackHandler(this);
        }
    }
}
