/*
 * Builds one of two settings pages, chosen by pageType. Type 0 is a font-size chooser with a
 * sample text and three radio buttons. Any other type is a scrolling list of 125 numbered
 * wallpaper entries backed by a bitmap cache. createView registers the page as the launcher's back
 * handler, so handleBack later closes it: type 0 refreshes launcher views first, while the other
 * type empties its cache first. applyFontSize is the write path shared with FontSizeCheckListener;
 * it stores the size on the launcher, saves it as a preference and pushes the typeface to
 * registered widgets.
 */
package app.ui.fontsize;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.WallpaperAdapter;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.setting.wallpaper.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;

import widgets.BatteryListener;
import widgets.ClockListener;
import widgets.WeatherListener;
import widgets.WidgetListener;

import app.listeners.ClickHandler;

import app.drawer2.GestureCallback;

import app.callbacks.ActionCallbacks;
import app.callbacks.BackHandler;

import app.launcher.AppContext;
import app.launcher.BitmapLruCache;
import app.launcher.LauncherHelper;
import app.launcher.WidgetRegistry;

import app.launcher.panel.SettingsPanel;

import listeners.ColorChangeListener;

import com.google.android.gms.internal.ads.DrawSteps;

public final class FontSizePage extends SettingsPanel implements BackHandler {
    /**
     * 0 builds the font-size page, and every other value builds the wallpaper page.
     */
    public final int pageType;
    /**
     * A TextView when pageType is 0 and a ColorChangeListener otherwise. It is set only inside
     * createView, and the other methods cast it on the assumption that createView has already run.
     */
    public Object cachedView;

    public FontSizePage(int i) {
        super();
        this.pageType = i;
    }

    /**
     * Sets fontSize, textSizeOffset and fontSizeOffset on Launcher.instance to the same value,
     * saves it under the font-size preference key, then walks the widget registry. A null list is
     * skipped, and the loops pass the launcher's current typeface, not the new size.
     */
    public static void applyFontSize(FontSizePage fontSizePage, int i) {
        fontSizePage.getClass();
        Launcher.Companion.getClass();
        Launcher.instance.fontSize = Launcher.instance.textSizeOffset = Launcher.instance.fontSizeOffset = i;
        AppContext.getInstance().prefs.putInt(R.string.pref_key__font_size, i);
        Launcher launcher2 = Launcher.instance;
        WidgetRegistry widgetRegistry = launcher2.getWidgetRegistry();
        String str = Launcher.instance.fontName;
        Typeface typeface = launcher2.typeface;
        ArrayList arrayList = widgetRegistry.clockWidgets;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ClockListener) it.next()).updateTypeface(typeface);
            }
        }
        ArrayList arrayList2 = widgetRegistry.noteWidgets;
        if (arrayList2 != null) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                ((WidgetListener) it2.next()).updateTypeface(typeface);
            }
        }
        ArrayList arrayList3 = widgetRegistry.calendarWidgets;
        if (arrayList3 != null) {
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                ((BatteryListener) it3.next()).updateTypeface(typeface);
            }
        }
        ArrayList arrayList4 = widgetRegistry.batteryWidgets;
        if (arrayList4 != null) {
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                ((WeatherListener) it4.next()).updateTypeface(typeface);
            }
        }
        ArrayList arrayList5 = widgetRegistry.gadgetWidgets;
        if (arrayList5 != null) {
            Iterator it5 = arrayList5.iterator();
            // One null entry per such widget (WidgetRegistry keeps no view for it), so there is
            // nothing to restyle.
            while (it5.hasNext()) {
                it5.next();
            }
        }
        // The ticker and the shortcut views do not receive the typeface; they get onSwipeCancel
        // and refresh instead.
        GestureCallback gestureCallback = widgetRegistry.ticker;
        if (gestureCallback != null) {
            gestureCallback.onSwipeCancel();
        }
        ArrayList arrayList6 = widgetRegistry.shortcutViews;
        if (arrayList6 != null) {
            Iterator it6 = arrayList6.iterator();
            while (it6.hasNext()) {
                ((ActionCallbacks) it6.next()).refresh();
            }
        }
        ArrayList arrayList7 = widgetRegistry.placeholders;
        if (arrayList7 != null) {
            Iterator it7 = arrayList7.iterator();
            // One null entry per such widget (WidgetRegistry keeps no view for it), so there is
            // nothing to restyle.
            while (it7.hasNext()) {
                it7.next();
            }
        }
    }

    /**
     * Both branches call initialize before reading root, rowHeight, margin and the other panel
     * fields, then return root with the built content attached.
     */
    public final View createView() {
        switch (this.pageType) {
            case 0:
                initialize();
                Launcher.Companion.getClass();
                Launcher launcher2 = Launcher.instance;
                // Makes the launcher send back presses to handleBack while this page is open.
                launcher2.backHandler = this;
                LinearLayout linearLayout = new LinearLayout(this.launcher);
                DrawSteps.setParamsAndOrientation(-1, -2, linearLayout, 1);
                // A top padding of rowHeight + topInset keeps the content below the header row
                // that addSettingRow adds. rowColor and the other color fields are hex strings
                // without the leading '#'.
                linearLayout.setPadding(0, this.rowHeight + this.topInset, 0, this.margin);
                linearLayout.setBackgroundColor(Color.parseColor("#" + this.rowColor));
                this.root.addView(linearLayout);
                addSettingRow(this.launcher.getResources().getString(R.string.font_size));
                this.arrowIcon.setOnClickListener(new ClickHandler(this, 14));
                RelativeLayout relativeLayout = new RelativeLayout(this.launcher);
                // The preview area is 15% of the screen height in integer math; for example, 2000
                // px gives 300 px.
                relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (this.screenHeight * 15) / 100));
                LinearLayout linearLayout2 = new LinearLayout(this.launcher);
                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                relativeLayout.addView(linearLayout2);
                int i = this.margin;
                relativeLayout.setPadding(i, i, i, i);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                this.cachedView = new TextView(this.launcher);
                ((TextView) this.cachedView).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                linearLayout2.addView((TextView) this.cachedView);
                ((TextView) this.cachedView).setPadding(this.margin * 2, this.margin * 3, this.margin * 2, this.margin * 2);
                DrawSteps.setTextFromRes(this.launcher, R.string.sample_text, (TextView) this.cachedView);
                ((TextView) this.cachedView).setLineSpacing(TypedValue.applyDimension(1, 10.0f, this.launcher.getResources().getDisplayMetrics()), 0.8f);
                ((TextView) this.cachedView).setGravity(Gravity.CENTER);
                // Styled with the page's current textSize, so the preview opens at that size.
                LauncherHelper.styleText((TextView) this.cachedView, 22, this.textSize, this.titleTextColor, this.typeface, 0);
                ((TextView) this.cachedView).setMaxLines(Integer.MAX_VALUE);
                RelativeLayout relativeLayout2 = new RelativeLayout(this.launcher);
                // The divider height is margin / 6 in integer division, so a margin of 30 gives 5
                // px; the rule below pins the divider to the preview's bottom edge.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.screenWidth, this.margin / 6);
                relativeLayout2.setLayoutParams(layoutParams);
                layoutParams.setMargins(0, this.margin * 3, 0, 0);
                relativeLayout2.setBackgroundColor(Color.parseColor("#" + this.dividerColor));
                relativeLayout.addView(relativeLayout2);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The preview goes in at index 0 and the option list later at index 1, which sets
                // their vertical order no matter which is built first.
                linearLayout.addView(relativeLayout, 0);
                RelativeLayout relativeLayout3 = new RelativeLayout(this.launcher);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
                relativeLayout3.setBackgroundColor(0);
                relativeLayout3.setLayoutParams(layoutParams2);
                ScrollView scrollView = new ScrollView(this.launcher);
                scrollView.setLayoutParams(new LinearLayout.LayoutParams(this.screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
                relativeLayout3.addView(scrollView);
                RelativeLayout relativeLayout4 = new RelativeLayout(this.launcher);
                relativeLayout4.setLayoutParams(new RelativeLayout.LayoutParams(this.screenWidth, RelativeLayout.LayoutParams.MATCH_PARENT));
                relativeLayout4.setBackgroundColor(0);
                scrollView.addView(relativeLayout4);
                RadioGroup radioGroup = new RadioGroup(this.launcher);
                radioGroup.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                // The group is moved right by three margins through its x translation, not through
                // padding.
                radioGroup.setX(this.margin * 3);
                relativeLayout4.addView(radioGroup);
                AppCompatRadioButton appCompatRadioButton = new AppCompatRadioButton(this.launcher);
                appCompatRadioButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                appCompatRadioButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.titleTextColor)));
                appCompatRadioButton.setChecked(false);
                appCompatRadioButton.setText(this.launcher.getResources().getString(R.string.small));
                appCompatRadioButton.setPadding(this.margin, 0, 0, 0);
                // Each option label uses its own base size (12, 14, 16) and passes 0 where the
                // preview passes textSize.
                LauncherHelper.styleText(appCompatRadioButton, 12, 0, this.titleTextColor, this.typeface, 0);
                radioGroup.addView(appCompatRadioButton);
                AppCompatRadioButton appCompatRadioButton2 = new AppCompatRadioButton(this.launcher);
                ViewGroup.MarginLayoutParams marginLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // The 50 px top margin spaces the second and third options below the option above
                // them.
                marginLayoutParams.setMargins(0, 50, 0, 0);
                appCompatRadioButton2.setLayoutParams(marginLayoutParams);
                appCompatRadioButton2.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.titleTextColor)));
                appCompatRadioButton2.setChecked(false);
                appCompatRadioButton2.setText(this.launcher.getResources().getString(R.string.medium));
                appCompatRadioButton2.setPadding(this.margin, 0, 0, 0);
                LauncherHelper.styleText(appCompatRadioButton2, 14, 0, this.titleTextColor, this.typeface, 0);
                radioGroup.addView(appCompatRadioButton2);
                AppCompatRadioButton appCompatRadioButton3 = new AppCompatRadioButton(this.launcher);
                ViewGroup.MarginLayoutParams marginLayoutParams2 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams2.setMargins(0, 50, 0, 0);
                appCompatRadioButton3.setLayoutParams(marginLayoutParams2);
                appCompatRadioButton3.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#" + this.titleTextColor)));
                appCompatRadioButton3.setChecked(false);
                appCompatRadioButton3.setText(this.launcher.getResources().getString(R.string.large));
                appCompatRadioButton3.setPadding(this.margin, 0, 0, 0);
                LauncherHelper.styleText(appCompatRadioButton3, 16, 0, this.titleTextColor, this.typeface, 0);
                radioGroup.addView(appCompatRadioButton3);
                // Stored sizes map 0 to Small, 2 to Medium and anything else to Large, matching
                // the values that FontSizeCheckListener writes.
                int i2 = this.textSize;
                this.prefs.getClass();
                if (i2 == 0) {
                    appCompatRadioButton.setChecked(true);
                } else {
                    int i3 = this.textSize;
                    this.prefs.getClass();
                    if (i3 == 2) {
                        appCompatRadioButton2.setChecked(true);
                    } else {
                        appCompatRadioButton3.setChecked(true);
                    }
                }
                // Listeners are attached only after the initial check, so checking the saved
                // choice does not call applyFontSize. Each listener receives the other two buttons
                // to uncheck and a mode of 0, 1 or 2.
                appCompatRadioButton.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton3, appCompatRadioButton2, 0));
                appCompatRadioButton2.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton, appCompatRadioButton3, 1));
                appCompatRadioButton3.setOnCheckedChangeListener(new FontSizeCheckListener(this, appCompatRadioButton, appCompatRadioButton2, 2));
                // disabled and enabled states
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}}, new int[]{DrawSteps.appendHexAndParse(new StringBuilder("#"), this.panelColor), DrawSteps.appendHexAndParse(new StringBuilder("#"), this.titleTextColor)});
                // All three buttons share this list, which is set after the single-color tint each
                // button got when it was created.
                appCompatRadioButton3.setSupportButtonTintList(colorStateList);
                appCompatRadioButton.setSupportButtonTintList(colorStateList);
                appCompatRadioButton2.setSupportButtonTintList(colorStateList);
                linearLayout.addView(relativeLayout3, 1);
                return this.root;
            default:
                // Wallpaper branch: the adapter receives the numbers 1 through 125, 125 entries in
                // all.
                initialize();
                Launcher.Companion.getClass();
                Launcher launcher4 = Launcher.instance;
                launcher4.backHandler = this;
                ArrayList arrayList = new ArrayList();
                arrayList.add(1);
                arrayList.add(2);
                arrayList.add(3);
                arrayList.add(4);
                for (int i4 = 5; i4 <= 125; i4++) {
                    arrayList.add(Integer.valueOf(i4));
                }
                // ColorChangeListener is a singleton created on first use, so repeated openings of
                // the page share it; only its cache is replaced below.
                if (ColorChangeListener.instance == null) {
                    ColorChangeListener.instance = new ColorChangeListener(17);
                }
                ColorChangeListener colorChangeListener = ColorChangeListener.instance;
                this.cachedView = colorChangeListener;
                colorChangeListener.getClass();
                // maxMemory returns bytes, so the capacity is one eighth of the heap limit in
                // kilobytes; for example, a 256 MiB limit gives 262144 / 8 = 32768.
                int maxMemory = ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
                System.out.println("cache size = " + maxMemory);
                colorChangeListener.target = new BitmapLruCache(maxMemory);
                RecyclerView recyclerView = new RecyclerView(this.launcher, null);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
                layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
                recyclerView.setLayoutParams(layoutParams3);
                // The top padding leaves room for the header row, as on the font-size page.
                recyclerView.setPadding(0, this.rowHeight + this.topInset, 0, 0);
                recyclerView.setHasFixedSize(true);
                this.root.addView(recyclerView);
                addSettingRow(this.launcher.getResources().getString(R.string.wallpaper));
                this.arrowIcon.setOnClickListener(new ClickHandler(this, 23));
                LinearLayoutManager manager = new WrapContentGridLayoutManager(3);
                manager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(manager);
                // The adapter shares the ColorChangeListener whose cache hasSavedState and
                // handleBack later evict.
                recyclerView.setAdapter(new WallpaperAdapter(this.launcher, this.launcher, arrayList, this.screenWidth, this.screenHeight, this.label, this.titleTextColor, this.textSize, this.typeface, (ColorChangeListener) this.cachedView));
                return this.root;
        }
    }

    /**
     * Both branches return false and only do cleanup: type 0 clears launcher overlays and the
     * other type empties the bitmap cache.
     */
    @Override
    public final boolean hasSavedState() {
        switch (this.pageType) {
            case 0:
                LauncherHelper.clearOverlays();
                return false;
            default:
                ColorChangeListener colorChangeListener = (ColorChangeListener) this.cachedView;
                LruCache lruCache = (LruCache) colorChangeListener.target;
                // The null check covers a listener whose cache field was never assigned.
                if (lruCache != null) {
                    lruCache.evictAll();
                }
                return false;
        }
    }

    /**
     * Both branches consume the back press by returning true. Type 0 refreshes launcher views
     * before closing the page, and the other type evicts its cache before closing.
     */
    @Override
    public final boolean handleBack() {
        switch (this.pageType) {
            case 0:
                Launcher.Companion.getClass();
                Launcher.instance.refreshViews();
                Launcher.instance.closePage();
                return true;
            default:
                ColorChangeListener colorChangeListener = (ColorChangeListener) this.cachedView;
                LruCache lruCache = (LruCache) colorChangeListener.target;
                if (lruCache != null) {
                    lruCache.evictAll();
                }
                Launcher.Companion.getClass();
                Launcher.instance.closePage();
                return true;
        }
    }
}
