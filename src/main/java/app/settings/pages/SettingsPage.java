/*
 * Builds one of two settings screens inside a SettingsPanel and handles leaving them. buildView
 * chooses by pageType. A pageType of 0 fills items with ListItem tutorial entries and shows them
 * through SongListAdapter. Any other value fills items through MathUtils.addLanguage and shows
 * them through LanguageAdapter. Both branches call initialize, add views to root, add a title row,
 * hook the arrow icon to a ClickHandler and register this page as Launcher.instance's backHandler.
 * hasSavedState and handleBack use the same split, and on the language screen a true
 * pref_key__is_language_changed preference makes them restart the launcher.
 */
package app.settings.pages;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BackHandler;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;
import app.music.list.SongListAdapter;
import app.listeners.ClickHandler;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.setting.wallpaper.WrapContentGridLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import util.MathUtils;
import ui.language.LanguageAdapter;

import java.util.ArrayList;

public final class SettingsPage extends SettingsPanel implements BackHandler {

    public final int pageType;
    /**
     * Raw list handed to whichever adapter buildView creates: ListItem objects on the help screen,
     * and whatever MathUtils.addLanguage appends on the language screen.
     */
    public final ArrayList items;

    /**
     * Both branches leave items as a new empty list, so buildView always has a list to fill; only
     * pageType differs between instances.
     */
    public SettingsPage(int pageType) {
        super();
        this.pageType = pageType;
        if (pageType != 1) {
            items = new ArrayList<>();
            return;
        }
        this.items = new ArrayList();
    }

    /**
     * Returns root after filling it. items is not cleared here and root is not emptied, so each
     * further call appends the full entry set again and adds another set of views.
     */
    public final View buildView() {
        switch (pageType) {
            case 0:
                // Called first in both branches, before any inherited field such as launcher, root
                // or rowHeight is read.
                initialize();
                // getClass on lock throws NullPointerException when lock is null, so a null lock
                // fails here before instance is touched.
                Launcher.lock.getClass();
                // Registers this page as Launcher.instance.backHandler; the page fills that role
                // through its BackHandler method handleBack.
                Launcher.instance.backHandler = this;
                
                // Populate the YouTube tutorial list
                addItem("1. How to change theme in Nextron Launcher ?", "7iJj8kRfMmY");
                // Entries are appended in call order, and that is the order the adapter receives;
                // the number inside each title is only text.
                addItem("2. How to change theme color in Nextron Launcher ?", "RJyJaIIBVXs");
                addItem("3. How to apply new wallpaper in Nextron Launcher ?", "-rMENZSL8xo");
                addItem("4. How to drag and drop apps on Home screen | How to rearrage apps in Nextron launcher ?", "liHVWRrboMg");
                addItem("5. How to remove apps from Home Screen of Nextron Launcher ?", "l3ZLIyR2wpU");
                addItem("6. How to add new apps on Home Screen from App List in Nextron Launcher ?", "nGos3o1yqPA");
                addItem("7. How to change icon settings like Icon Size, Icon Padding, Icon Shape & Icon name visible-Invisible.", "fTrhXpD4qcY");
                addItem("8. How to enable Notification or badge count on apps icon in Nextron Launcher ?", "qjkVt2oIlDY");
                addItem("9. How to change icon pack in Nextron Launcher ?", "mmkLDGk7CcU");
                addItem("10. How to change white icon pack color in Nextron Launcher ?", "XS5d7LMc0jA");
                addItem("11. How to remove widget from Widget Screen in Nextron Launcher ?", "bC33447ITSs");
                addItem("12. How to add widgets on Home Screen in Nextron Launcher ?", "stA9UAdek6k");
                addItem("13. How to add widgets on Widget Screen in Nextron Launcher ?", "ntzyyHdagok");
                addItem("14. How to change Weather settings in Nextron Launcher ?", "tK7RW1gAujE");
                addItem("15. How to lock an app in Nextron Launcher ? Or make an app password protected before opening ?", "JBSnvsyVkiY");
                addItem("16. How to hide apps in Nextron Launcher ?", "SoaLdk1fJqY");
                addItem("17. How to search apps in phone inside Nextron Launcher ?", "DjCBLCVQBUA");
                addItem("18. How to remove app from folder in Nextron Launcher ?", "ebKB4pWSYNw");
                addItem("19. How to give feedback to development team or report about a bug/error in Nextron Launcher ?", "vcF6CeSM42c");
                addItem("20. How to change the grid size in Nextron Launcher ?", "-fVSkml7SGM");
                addItem("21. How to change the font size in Nextron Launcher ?", "ckDjvga8L7U");
                addItem("22. How to rename folder in Nextron Launcher ?", "t0dYC55kpmY");
                addItem("23. How to create folder in Nextron Launcher ?", "iFd557fbRZc");
                addItem("24. How to uninstall app from phone in Nextron Launcher ?", "rjihwjnYS4U");
                
                LinearLayout parentLayout = new LinearLayout(this.launcher);
                com.google.android.gms.internal.ads.DrawSteps.setParamsAndOrientation(-1, -1, parentLayout, 1);
                // Top padding keeps the list below a band rowHeight + topInset tall, e.g. 120 + 60
                // = 180 px. The language branch uses the same sum as a top margin.
                parentLayout.setPadding(0, this.rowHeight + this.topInset, 0, 0);
                this.root.addView(parentLayout);
                
                String helpTitle = this.launcher.getResources().getString(R.string.help);
                // Pass "Help" title when adding the setting row
                this.addSettingRow(helpTitle);
                // ClickHandler gets this page and code 16, while the language screen passes 19 for
                // the same arrowIcon, so the two screens hand it different codes.
                this.arrowIcon.setOnClickListener(new ClickHandler(this, 16));
                
                RecyclerView recyclerView = new RecyclerView(this.launcher, null);
                // WRAP_CONTENT width, MATCH_PARENT height, and weight 1 so the list takes the
                // height left in the parent, centred horizontally.
                LinearLayout.LayoutParams recyclerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                recyclerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                recyclerView.setLayoutParams(recyclerLayoutParams);
                // Lets RecyclerView skip resizing itself when the adapter's contents change.
                recyclerView.setHasFixedSize(true);
                
                parentLayout.addView(recyclerView);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.launcher, DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(this.launcher.getResources().getDrawable(R.drawable.custom_divider));
                recyclerView.addItemDecoration(dividerItemDecoration);
                
                // A one-span grid manager, typed as LinearLayoutManager, lays the rows out in a
                // single vertical column.
                LinearLayoutManager layoutManager = new WrapContentGridLayoutManager(1);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter is attached after the manager and divider, and receives items
                // together with screenWidth, titleTextColor and textSize.
                recyclerView.setAdapter(new SongListAdapter(this.items, this.screenWidth, this.titleTextColor, this.textSize));
                
                return this.root;
                
            // Every pageType other than 0 builds the language screen, including the value 1 that
            // the constructor singles out.
            default:
                this.initialize();
                // Each call pairs a display name with a language code such as "ar" or "zh-rCN" and
                // appends it to items, and LanguageAdapter shows the entries in this call order.
                MathUtils.addLanguage("\u0627\u0644\u0639\u0631\u0628\u064a\u0629(Arabic) ", "ar", this.items);
                MathUtils.addLanguage("Az\u0259rbaycan (Azerbaijani)", "az", this.items);
                MathUtils.addLanguage("\u7b80\u4f53\u4e2d\u6587 (Chinese simplified)", "zh-rCN", this.items);
                MathUtils.addLanguage("\u4e2d\u570b\u50b3\u7d71\u7684 (Chinese traditional)", "zh-rTW", this.items);
                MathUtils.addLanguage("Hrvatski (Croatian)", "hr", this.items);
                MathUtils.addLanguage("\u010de\u0161tina (Czech)", "cs", this.items);
                MathUtils.addLanguage("dansk (Danish)", "da", this.items);
                MathUtils.addLanguage("English", "en", this.items);
                MathUtils.addLanguage("Pilipino (Filipino)", "fil", this.items);
                MathUtils.addLanguage("Vied\u00e4 loppuun (Finish)", "fi", this.items);
                MathUtils.addLanguage("fran\u00e7ais (French)", "fr", this.items);
                MathUtils.addLanguage("\u10e5\ufffd?\u10e0\u10d7\u10e3\u10da\u10d8 (Georgian)", "ka", this.items);
                MathUtils.addLanguage("Deutsche (German)", "de", this.items);
                MathUtils.addLanguage("\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (Greek)", "el", this.items);
                MathUtils.addLanguage("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (Hebrew)", "iw", this.items);
                MathUtils.addLanguage("\u0939\u093f\u0902\u0926\u0940 (Hindi)", "hi", this.items);
                MathUtils.addLanguage("Magyar (Hungarian)", "hu", this.items);
                MathUtils.addLanguage("bahasa Indonesia (Indonesian)", "in", this.items);
                MathUtils.addLanguage("italiano (Italian)", "it", this.items);
                MathUtils.addLanguage("\u65e5\u672c\u8a9e (Japanese)", "ja", this.items);
                MathUtils.addLanguage("\ud55c\uad6d\uc5b4 (Korean)", "ko", this.items);
                MathUtils.addLanguage("\u0ea5\u0eb2\u0ea7 (Lao)", "lo", this.items);
                MathUtils.addLanguage("Latvietis (Latvian)", "lv", this.items);
                MathUtils.addLanguage("Lietuvis (Lithuanian)", "lt", this.items);
                MathUtils.addLanguage("\u041c\u0430\u043a\u0435\u0434\u043e\u043d\ufffd?\u043a\u0438 (Macedonian)", "mk", this.items);
                MathUtils.addLanguage("Melayu (Malay)", "ms", this.items);
                MathUtils.addLanguage("norsk (Norwegian)", "no", this.items);
                MathUtils.addLanguage("\ufffd?\u0627\u0631\u0633\u06cc(Persian)", "fa", this.items);
                MathUtils.addLanguage("Polskie (Polish)", "pl", this.items);
                MathUtils.addLanguage("portugu\u00eas (Portugues)", "pt", this.items);
                MathUtils.addLanguage("Rom\u00e2n\u0103 (Romanian)", "ro", this.items);
                MathUtils.addLanguage("\u0440\u0443\ufffd?\ufffd?\u043a\u0438\u0439 (Russian)", "ru", this.items);
                MathUtils.addLanguage("\u0421\u0440\u043f\ufffd?\u043a\u0438 (Serbian)", "sr", this.items);
                MathUtils.addLanguage("slovensk\u00fd (Slovak)", "sk", this.items);
                MathUtils.addLanguage("svenska (Swedish)", "sv", this.items);
                MathUtils.addLanguage("\u0ba4\u0bae\u0bbf\u0bb4\ufffd? (Tamil)", "ta", this.items);
                MathUtils.addLanguage("\u0c24\u0c46\u0c32\ufffd?\u0c17\ufffd? (Telugu)", "te", this.items);
                MathUtils.addLanguage("Espa\u00f1ol (Spanish)", "es", this.items);
                MathUtils.addLanguage("\u0e44\u0e17\u0e22 (Thai)", "th", this.items);
                MathUtils.addLanguage("T\u00fcrk (Turkish)", "tr", this.items);
                MathUtils.addLanguage("\u0443\u043a\u0440\u0430\u0457\u043d\ufffd?\u044c\u043a\u0438\u0439 (Ukrainian)", "uk", this.items);
                MathUtils.addLanguage("Ti\u1ebfng Vi\u1ec7t (Vietnamese)", "vi", this.items);
                // Same lock null check and backHandler registration as the help branch, done here
                // after the list is filled.
                Launcher.lock.getClass();
                Launcher.instance.backHandler = this;
                RelativeLayout relativeLayout = new RelativeLayout(this.launcher);
                // Width is 96% of screenWidth using integer division, e.g. 1080 * 96 / 100 = 1036
                // px (1036.8 truncated). The height fills the parent.
                RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams((this.screenWidth * 96) / 100, RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayout.setLayoutParams(relative);
                // The narrowed panel sits in the middle of the
                // screen.
                relative.addRule(RelativeLayout.CENTER_HORIZONTAL);
                relative.setMargins(0, this.rowHeight + this.topInset, 0, 0);
                // rowColor must be hex digits without a leading '#', e.g. "1E1E1E" becomes
                // "#1E1E1E". parseColor throws IllegalArgumentException on a string it cannot
                // read.
                relativeLayout.setBackgroundColor(Color.parseColor("#" + this.rowColor));
                this.root.addView(relativeLayout);
                String languageTitle = this.launcher.getResources().getString(R.string.language);
                this.addSettingRow(languageTitle);
                // Built with Launcher.instance as its context, whereas the help list uses
                // launcher.
                RecyclerView recycler = new RecyclerView(Launcher.instance, null);
                LinearLayout.LayoutParams recycleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                recycleLayout.gravity = Gravity.CENTER_HORIZONTAL;
                recycler.setLayoutParams(recycleLayout);
                relativeLayout.addView(recycler);
                LinearLayoutManager grid = new GridLayoutManager(this.launcher, 1);
                grid.setOrientation(RecyclerView.VERTICAL);
                recycler.setLayoutManager(grid);
                // Besides items and the size values, LanguageAdapter also receives launcher, host,
                // prefs and typeface.
                recycler.setAdapter(new LanguageAdapter(this.launcher, this.host, this.screenWidth, this.textSize, this.items, this.prefs, this.typeface));
                DividerItemDecoration div = new DividerItemDecoration(this.launcher, DividerItemDecoration.VERTICAL);
                div.setDrawable(this.launcher.getResources().getDrawable(R.drawable.custom_divider));
                recycler.addItemDecoration(div);
                this.arrowIcon.setOnClickListener(new ClickHandler(this, 19));
                return this.root;
        }
    }

    /**
     * Appends one ListItem without checking for duplicate titles or ids; null values are stored as
     * given.
     */
    public final void addItem(String title, String id) {
        ListItem item = new ListItem();
        item.title = title;
        item.videoId = id;
        this.items.add(item);
    }

    /**
     * Returns false on both screens after clearing overlays. On the language screen, a true
     * language-changed flag first triggers a restart. The flag defaults to false, so a key that
     * was never written causes no restart.
     */
    @Override
    public final boolean hasSavedState() {
        switch (pageType) {
            case 0:
                LauncherHelper.clearOverlays();
                return false;
                
            default:
                if (this.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.lock.getClass();
                    Launcher.instance.restart();
                }
                LauncherHelper.clearOverlays();
                return false;
        }
    }

    /**
     * Returns true on both screens. The help screen only hides overlays. The language screen
     * either restarts, when the flag is true, or hides overlays, and in both cases then calls
     * showHome.
     */
    @Override
    public final boolean handleBack() {
        switch (this.pageType) {
            case 0:
                Launcher.lock.getClass();
                Launcher.instance.hideOverlays();
                return true;
                
            default:
                if (this.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.lock.getClass();
                    Launcher.instance.restart();
                } else {
                    Launcher.lock.getClass();
                    Launcher.instance.hideOverlays();
                }
                Launcher.lock.getClass();
                // Runs after restart returns as well as after hideOverlays.
                Launcher.instance.showHome();
                return true;
        }
    }
}
