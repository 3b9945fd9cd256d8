/*
 * Backs two panels in the launcher. Its seven timeout option rows go into container, and each
 * row's tap goes through ActionClickListener kind 0, which writes the setting, calls
 * loadScreenTimeout and then rebuilds the rows. createView builds a full-screen widget picker
 * overlay with a preview and caption for each catalog entry, where each tap goes to
 * LauncherActionListener. It registers the panel as the launcher's back handler, and handleBack
 * either detaches the overlay (mode 0) or clears overlays (other modes). container, itemWidth,
 * itemHeight, savedTimeout and launcher must be set before the option rows are built, since
 * createOption reads them.
 */
package app.widget4;

import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.callbacks.BackHandler;
import app.dock.LauncherActionListener;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.widget7.WidgetType;

import app.listeners.ClickHandler;

import app.hidden.BaseHelper;

import builders.WidgetListBuilder;

import cells.CellInfo;

import java.util.ArrayList;

public final class ScreenTimeoutPanel implements BackHandler {
    /**
     * container and overlay are held as Object and cast at use: container to LinearLayout for the
     * rows, overlay to RelativeLayout.
     */
    public Object container;
    public Object overlay;
    public Object scrollView;
    public final int mode;
    public Object textColor;
    /**
     * In milliseconds when read by createOption, which highlights a row only if it equals the
     * row's timeout exactly.
     */
    public int savedTimeout;
    public int itemWidth;
    public int itemHeight;
    public Launcher launcher;

    /**
     * In mode 1, launcher and savedTimeout are not set here and stay null and 0 until createView
     * runs.
     */
    public ScreenTimeoutPanel(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.savedTimeout = 15000;
            Launcher.lock.getClass();
            this.launcher = Launcher.instance;
        }
    }

    /**
     * Rows are added in ascending order, 15 s, 30 s, 1 m, 2 m, 5 m, 10 m and 30 m, so they read
     * from shortest to longest.
     */
    public final void addTimeoutOptions() {
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 15000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 30000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 60000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 120000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 300000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 600000));
        ((LinearLayout) container).addView(createOption(itemWidth, itemHeight, 1800000));
    }

    /**
     * The overlay is detached only if it has a parent; a second call just makes the main container
     * visible again.
     */
    public final void removeOverlay() {
        ViewGroup parent = (ViewGroup)((RelativeLayout)overlay).getParent();
        if (parent != null) {
            parent.removeView((RelativeLayout)overlay);
        }
        Launcher.lock.getClass();
        Launcher.instance.mainContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A missing setting surfaces as an unchecked RuntimeException rather than a fallback value.
     */
    public final void loadScreenTimeout() {
        try {
            savedTimeout = Settings.System.getInt(launcher.getContentResolver(), "screen_off_timeout");
        } catch (Settings.SettingNotFoundException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final RelativeLayout createOption(int width, int height, int timeout) {
        Launcher.lock.getClass();
        int bgColor = Launcher.instance.itemMargin;
        RelativeLayout option = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams optionParam = new RelativeLayout.LayoutParams(width, height);
        option.setLayoutParams(optionParam);
        // The launcher's itemMargin is used as the top and bottom margin between rows.
        optionParam.setMargins(0, bgColor, 0, bgColor);
        optionParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        option.setBackgroundColor(Color.GRAY);
        float radius = UiConstants.marginLarge;
        LauncherHelper.setCornerBackground(option, "BF5d5e5e", "00000000", 0, (int) radius);
        // The currently active timeout is highlighted.
        if (savedTimeout == timeout) LauncherHelper.setCornerBackground(option, "BFa6a6a6", "00000000", 0, (int) radius);
        // The listener gets the timeout as its value, kind 0 and this panel, so that it can write
        // the setting and rebuild the rows.
        option.setOnClickListener(new ActionClickListener(timeout, 0, this));
        TextView text = new TextView(launcher);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(textParam);
        textParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Any timeout not listed falls to the default label "15s", which also covers 15000.
        switch (timeout) {
            case 30000:
                text.setText("30s");
                break;
            case 60000:
                text.setText("1m");
                break;
            case 120000:
                text.setText("2m");
                break;
            case 300000:
                text.setText("5m");
                break;
            case 600000:
                text.setText("10m");
                break;
            case 1800000:
                text.setText("30m");
                break;
            default:
                text.setText("15s");
                break;
        }
        Launcher.instance.typeface = Typeface.DEFAULT;
        LauncherHelper.styleText(text, 14, 0, "ffffff", Typeface.DEFAULT, Typeface.NORMAL);
        option.addView(text);

        return option;
    }

    /**
     * Builds the widget picker overlay and returns it unattached; setting backHandler here routes
     * the back key to handleBack while it is shown.
     */
    public final View createView() {
        Launcher.lock.getClass();
        this.launcher = Launcher.instance;
        itemWidth = Launcher.instance.screenWidth;
        textColor = AppGlobals.textHex;
        savedTimeout = itemWidth/8;
        Launcher.instance.typeface = Typeface.DEFAULT;
        container = Typeface.DEFAULT;
        Launcher.instance.getClass();
        itemHeight = Launcher.instance.itemHeight;
        Launcher.instance.backHandler = this;
        RelativeLayout editOverlay = new RelativeLayout(launcher);
        overlay = editOverlay;
        RelativeLayout.LayoutParams editOverlayParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        editOverlay.setLayoutParams(editOverlayParam);
        editOverlayParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        editOverlay.setPadding(0, Launcher.instance.topInset, 0, 0);
        editOverlay.setOnClickListener(new ClickHandler(this, 27));
        // Widgets offered in the picker: type, spans, id and color.
        WidgetListBuilder catalog = new WidgetListBuilder(3);
        catalog.items = new ArrayList<>();
        catalog.add(WidgetType.BATTERY, 3, 1, 71, "#000000");
        catalog.add(WidgetType.ANALOG_CLOCK, 4, 2, 207, "#000000");
        catalog.add(WidgetType.DIGITAL_CLOCK, 4, 1, 107, "#000000");
        catalog.add(WidgetType.WEATHER, 4, 2, 358, "#000000");
        catalog.add(WidgetType.CALENDER, 3, 1, 412, "#000000");
        catalog.add(WidgetType.CUSTOMVIEW, 5, 1, 771, "#000000");
        catalog.add(WidgetType.MUSIC_PLAYER, 3, 2, 912, "#000000");
        ArrayList<CellInfo> widgetList = catalog.items;
        // The header's top margin is 25% of the screen width minus its height, so its bottom edge
        // meets the panel's top; with a 1080 px width and a 170 px header, the margin is 270 − 170
        // = 100.
        int headerHeight = LauncherHelper.dpToPx(65);
        LinearLayout headerLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams headerLayoutParam = new LinearLayout.LayoutParams(itemWidth, headerHeight);
        headerLayout.setLayoutParams(headerLayoutParam);
        headerLayoutParam.setMargins(0, Launcher.instance.screenWidth * 25 / 100 - headerHeight, 0, 0);
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        editOverlay.addView(headerLayout);
        LauncherHelper.setTopRoundedBackground(headerLayout, AppGlobals.rowHex, headerHeight/2);
        TextView headerText = new TextView(launcher);
        LinearLayout.LayoutParams headerTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        headerText.setLayoutParams(headerTextParam);
        headerText.setText(R.string.widget_category);
        LauncherHelper.styleText(headerText, 18, itemHeight, (String) textColor, (Typeface) container, Typeface.BOLD);
        headerText.setGravity(Gravity.CENTER);
        headerLayout.addView(headerText);
        headerLayout.setClickable(true);
        ScrollView widgetPanel = new ScrollView(launcher);
        RelativeLayout.LayoutParams widgetPanelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        widgetPanel.setLayoutParams(widgetPanelParam);
        widgetPanelParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        widgetPanel.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        // panelHex has no leading '#', so one is added; the parsed ARGB int goes through its
        // decimal string and back, ending as the same int.
        String color = Color.parseColor("#"+AppGlobals.panelHex)+"";
        widgetPanel.setBackgroundColor(Integer.parseInt(color));
        // The panel starts at 25% of the screen width from the top, right below the header.
        widgetPanelParam.setMargins(0, Launcher.instance.screenWidth * 25 / 100, 0, 0);
        widgetPanel.setVerticalScrollBarEnabled(false);
        editOverlay.addView(widgetPanel);
        LinearLayout widgetLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams widgetLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        widgetLayout.setLayoutParams(widgetLayoutParam);
        widgetLayout.setPadding(0, LauncherHelper.dpToPx(10), 0, 0);
        widgetLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        widgetLayout.setOrientation(LinearLayout.VERTICAL);
        widgetPanel.addView(widgetLayout);
        int spaceBetween = 20;
        // For each catalog entry, a LauncherItem gets its spans, label, color and items, and a
        // vertical row holds the preview with a caption under it.
        for (int y = 0; y < widgetList.size(); y++) {
            CellInfo cell = widgetList.get(y);
            LauncherItem launcherItem = new LauncherItem();
            launcherItem.minSpanX = cell.spanX;
            launcherItem.minSpanY =cell.spanY;
            launcherItem.spanX = cell.spanX;
            launcherItem.label = String.valueOf(cell.widgetType);
            launcherItem.color =cell.color;
            launcherItem.spanY = cell.spanY;
            launcherItem.items = cell.items;
            LinearLayout addParentView = new LinearLayout(launcher);
            LinearLayout.LayoutParams addParentViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            addParentViewParam.setMargins(0, spaceBetween, 0, spaceBetween);
            addParentView.setLayoutParams(addParentViewParam);
            addParentView.setGravity(Gravity.CENTER);
            addParentView.setOrientation(LinearLayout.VERTICAL);
            addParentView.setBackgroundColor(-12303292);
            widgetLayout.addView(addParentView);
            // The preview may be null; layout params and the tint are applied only when it is not.
            View preview = BaseHelper.createItemView(cell.type, launcher, launcherItem, true, true);
            Launcher.lock.getClass();
            int cellSize = Launcher.instance.cellSize;
            // The preview size is the minimum span times the launcher's cellSize; a 4×2 entry at
            // 100 px cells gives 400×200.
            RelativeLayout.LayoutParams previewParam = new RelativeLayout.LayoutParams(launcherItem.minSpanX * cellSize, launcherItem.minSpanY * cellSize);
            if (preview != null) {
                preview.setLayoutParams(previewParam);
                preview.setBackgroundColor(Color.parseColor("#1A000000"));
            }
            addParentView.addView(preview);
            TextView previewText = new TextView(launcher);
            LinearLayout.LayoutParams previewTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            previewTextParam.setMargins(0, 8, 0, 0);
            previewText.setLayoutParams(previewTextParam);
            previewText.setText(launcherItem.label);
            previewText.setTextColor(Color.WHITE);
            previewText.setGravity(Gravity.CENTER_HORIZONTAL);
            LauncherHelper.styleText(previewText, 12, itemHeight, (String) textColor, (Typeface) container, Typeface.NORMAL);
            addParentView.addView(previewText);
            WidgetType widgetType = (WidgetType) cell.widgetType;
            // Tapping a row hands this panel and the entry's widget type to LauncherActionListener
            // kind 6.
            addParentView.setOnClickListener(new LauncherActionListener(6, this, widgetType));
        }

        return editOverlay;
    }

    /**
     * Always returns false; in modes other than 0 it first clears overlays.
     */
    @Override
    public final boolean hasSavedState() {
        switch (mode) {
            case 0:
                break;
            default:
                LauncherHelper.clearOverlays();
                break;
        }
        return false;
    }

    @Override
    public final boolean handleBack() {
        switch (mode) {
            default:
                LauncherHelper.clearOverlays();
                return true;
            case 0:
                removeOverlay();
                return true;
        }
    }
}
