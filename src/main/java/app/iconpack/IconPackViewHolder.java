/*
 * Holds one row of the icon pack list and, when tapped, builds the full customization overlay for
 * that pack. The constructor takes the preview grid and label from the row layout by child index,
 * matching the order in which onCreateViewHolder adds them. onClick creates a new IconPackScreen
 * and restores saved settings if the tapped pack matches the saved pack number. It then assembles
 * a toolbar, a large preview grid, an apply button, a two-tab pager with a bottom bar, and a
 * hidden loading overlay before showing the root. Back and apply taps reach the screen through
 * ActionClickListener, and tab changes re-tint through TabSelectionListener.
 */
package app.iconpack;

import app.config.ThemeCatalogBase;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherHelper;
import app.launcher.badge.AppIconGridView;
import app.launcher.badge.CheckBadgeView;
import app.dock.GridPagerAdapter;

import tabs.ScrollingContainer;
import tabs.Tab;
import tabs.TabView;

import app.ui.ColorThemes;
import app.ui.FillRectView;
import app.ui.NoTouchView;

import barlayout.BarLayoutParams;

import launcher.home.layout.BaseViewHolder;

import java.util.ArrayList;

public final class IconPackViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final IconPackAdapter adapter;
    public final AppIconGridView preview;
    public final TextView label;

    public IconPackViewHolder(IconPackAdapter adapter, LinearLayout linearLayout) {
        super(linearLayout);
        this.adapter = adapter;
        // Index 0 must be the AppIconGridView and index 1 the TextView, because the casts fail if
        // onCreateViewHolder changes that order.
        this.preview = ((AppIconGridView) linearLayout.getChildAt(0));
        this.label = ((TextView) linearLayout.getChildAt(1));
        linearLayout.setOnClickListener(this);
    }

    // Opens the customization screen for the tapped icon pack
    @Override
    public final void onClick(View view) {
        // The tag is set in onBindViewHolder. If it is missing, unboxing the null Integer throws.
        int position = ((Integer) view.getTag(R.string.TAG_POSITION));
        IconPackScreen iconPackScreen = new IconPackScreen();
        iconPackScreen.applying = false;
        ThemeCatalogBase selectedGroup = (ThemeCatalogBase) adapter.packs.get(position);
        // initialize runs before any panel fields used below, such as prefs, root, screenWidth and
        // rowHeight, are read.
        iconPackScreen.initialize();
        iconPackScreen.selectedPack = selectedGroup;
        Launcher.instance.prepareOverlay();
        // Saved settings are restored only when the pack's radius equals the saved pack number
        // (default 0). The padding then defaults to 0.35. Otherwise the pack keeps its own
        // selected index and scale.
        if (selectedGroup.radius == iconPackScreen.prefs.getInt(R.string.pref_key__icon_pack_no, 0)) {
            selectedGroup.selected = iconPackScreen.prefs.getInt(R.string.pref_key__ip_clr_arr_index, 0);
            selectedGroup.scale = iconPackScreen.prefs.getFloat(R.string.pref_key__icon_pack_padding, 0.35f);
        }
        Launcher.instance.backHandler = iconPackScreen;
        // Worked value: a screen height of 2000 gives a bottom bar height of 140.
        iconPackScreen.toolbarHeight = iconPackScreen.screenHeight * 7 / 100;
        // The new list is filled by ColorThemes.addPackageNames and is the same list the large
        // grid draws.
        ColorThemes.addPackageNames(iconPackScreen.iconList = new ArrayList<>());
        iconPackScreen.contentLayout = new RelativeLayout(iconPackScreen.launcher);
        RelativeLayout.LayoutParams contentlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        iconPackScreen.contentLayout.setLayoutParams(contentlp);
        // The top padding of rowHeight + topInset keeps content below the toolbar, which sits at y
        // = topInset. For example, 160 + 60 gives 220.
        iconPackScreen.contentLayout.setPadding(0, iconPackScreen.rowHeight + iconPackScreen.topInset, 0, 0);
        iconPackScreen.root.addView(iconPackScreen.contentLayout);
        String title = iconPackScreen.launcher.getString(R.string.icon_pack);
        LinearLayout toolbarRow = new LinearLayout(iconPackScreen.launcher);
        toolbarRow.setLayoutParams(new LinearLayout.LayoutParams(iconPackScreen.screenWidth, iconPackScreen.rowHeight));
        toolbarRow.setY(iconPackScreen.topInset);
        toolbarRow.setOrientation(LinearLayout.HORIZONTAL);
        toolbarRow.setBackgroundColor(Color.parseColor(("#" + iconPackScreen.rowColor)));
        iconPackScreen.root.addView(toolbarRow);
        // A quarter of the row height on each side. With rowHeight 160 the padding is 40, leaving
        // an 80-pixel icon.
        int iconPadding = iconPackScreen.rowHeight / 4;
        iconPackScreen.arrowIcon = new ImageView(iconPackScreen.launcher);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(iconPackScreen.rowHeight, iconPackScreen.rowHeight);
        iconPackScreen.arrowIcon.setLayoutParams(arrowParams);
        iconPackScreen.arrowIcon.setImageResource(R.drawable.ic_back);
        iconPackScreen.arrowIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        toolbarRow.addView(iconPackScreen.arrowIcon);

        TextView titleView = new TextView(iconPackScreen.launcher);
        // With weight 1 the title takes the space left between the two square icons. Its base
        // width for 1080 is 1080 - 90 = 990.
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(iconPackScreen.screenWidth - (iconPackScreen.screenWidth / 12), iconPackScreen.rowHeight, 1.0f);
        titleLp.setMargins(0, 0, 0, 0);
        titleView.setLayoutParams(titleLp);
        titleView.setText(title);
        LauncherHelper.styleText(titleView, 18, iconPackScreen.textSize, iconPackScreen.titleTextColor, iconPackScreen.typeface, 1);
        titleView.setGravity(Gravity.CENTER);
        toolbarRow.addView(titleView);

        ImageView checkIcon = new ImageView(iconPackScreen.launcher);
        LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(iconPackScreen.rowHeight, iconPackScreen.rowHeight);
        checkIcon.setLayoutParams(checkLp);
        checkIcon.setImageResource(R.drawable.icons_check);
        checkIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        toolbarRow.addView(checkIcon);
        // Action 1 applies the pack, the same as the larger apply button below.
        checkIcon.setOnClickListener(new ActionClickListener(iconPackScreen, 1));

        // Action 0 closes the overlay through handleBack.
        iconPackScreen.arrowIcon.setOnClickListener(new ActionClickListener(iconPackScreen, 0));
        LinearLayout mainLayout = new LinearLayout(iconPackScreen.launcher);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(ll);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        iconPackScreen.contentLayout.addView(mainLayout);
        iconPackScreen.gridWidth = iconPackScreen.screenWidth * 90 / 100;
        // Integer division rounds the height down to a multiple of 4. For width 1070 the grid is
        // 963 wide and 963 / 4 * 4 = 960 tall.
        iconPackScreen.gridHeight = ((iconPackScreen.gridWidth) / 4) * 4;
        // The last argument is 4 here, where the list previews pass 3.
        iconPackScreen.iconGrid = new AppIconGridView(iconPackScreen.launcher, iconPackScreen.gridWidth, iconPackScreen.gridHeight, iconPackScreen.iconList, iconPackScreen.selectedPack, 4);
        RelativeLayout.LayoutParams gridParam = new RelativeLayout.LayoutParams(iconPackScreen.gridWidth, iconPackScreen.gridHeight);
        iconPackScreen.iconGrid.setLayoutParams(gridParam);
        iconPackScreen.iconGrid.setBackgroundColor(Color.TRANSPARENT);
        gridParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mainLayout.addView(iconPackScreen.iconGrid);
        int gridWidth = iconPackScreen.gridWidth;
        int screenWidth = iconPackScreen.screenWidth;
        // The apply button is 85% of the grid width and 12% of it tall, for example 826 × 116 when
        // the grid is 972 wide.
        View view1 = new CheckBadgeView(iconPackScreen.launcher, (int) (gridWidth * 0.85F), (int) (gridWidth * 0.12F), R.string.apply_icon_pack);
        RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(gridWidth, (int) (gridWidth * 0.12F));
        // The top margin is a quarter of the side gap. For 1080 and 972 that is (1080 - 972) / 4 =
        // 27.
        param2.setMargins((int) com.google.android.gms.internal.ads.DrawSteps.minusScaled(gridWidth, 0.85F, 2.0F, screenWidth / 2) - ((screenWidth - gridWidth) / 2), (screenWidth - gridWidth) / 4, 0, 0);
        view1.setLayoutParams(param2);
        param2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view1.setOnClickListener(new ActionClickListener(iconPackScreen, 1));
        mainLayout.addView(view1);
        LinearLayout linearLayout2 = new LinearLayout(iconPackScreen.launcher);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayout2.setLayoutParams(params);
        // The pager area uses the same top gap as the apply button.
        params.setMargins(0, (iconPackScreen.screenWidth - iconPackScreen.gridWidth) / 4, 0, 0);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);

        final int width = iconPackScreen.screenWidth * 100 / 100;
        NoTouchView m = new NoTouchView(iconPackScreen.launcher);
        // Weight 1 lets the pager take the height left above the bottom tab bar.
        m.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        m.setOffscreenPageLimit(2);
        m.setId(View.generateViewId());
        linearLayout2.addView(m);
        final RelativeLayout linearLayout3 = new RelativeLayout(iconPackScreen.launcher);
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(width, iconPackScreen.toolbarHeight);
        linearLayout3.setLayoutParams(param3);
        param3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linearLayout3.setBackgroundColor(Color.parseColor(("#303030")));
        linearLayout2.addView(linearLayout3);

        //--border--
        int borderHeight = iconPackScreen.screenHeight * 7 / 100;
        FillRectView borderLine = new FillRectView(iconPackScreen.launcher);
        borderLine.color = iconPackScreen.label;
        // The size, path and paint are assigned only when the width or height is non-zero.
        if (width != 0 || borderHeight != 0) {
            borderLine.width = width;
            borderLine.height = borderHeight;
            borderLine.path = new Path();
            borderLine.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        RelativeLayout.LayoutParams paramView = new RelativeLayout.LayoutParams(width, iconPackScreen.toolbarHeight);
        borderLine.setLayoutParams(paramView);
        borderLine.setY(3);
        paramView.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout3.addView(borderLine);
        //-----
        m.setAdapter(new GridPagerAdapter(iconPackScreen));
        m.setCurrentItem(0);
        // The tab height is a tenth of the screen height, for example 200 for 2000, and it drives
        // createTabItem's sizes.
        final int TABHEIGHT = iconPackScreen.screenHeight / 10;
        final ScrollingContainer tabLayout = new ScrollingContainer(iconPackScreen.launcher);
        tabLayout.setLayoutParams(new BarLayoutParams(TABHEIGHT));
        tabLayout.setX(0);
        tabLayout.setSelectedTabIndicatorColor(0xFF00FFFF);
        // A zero-height indicator hides the standard underline, so tintTabs backgrounds alone mark
        // the selected tab.
        tabLayout.setSelectedTabIndicatorHeight(0);
        tabLayout.setTabMode(1);
        tabLayout.setTabGravity(0);
        tabLayout.setTabRippleColor(null);
        tabLayout.setupWithViewPager(m);
        linearLayout3.addView(tabLayout);

        // getTabAt(0) and getTabAt(1) are dereferenced without null checks, so linking to the
        // pager must produce at least two tabs.
        Tab colorTab = tabLayout.getTabAt(0);
        colorTab.customView = iconPackScreen.createTabItem(TABHEIGHT, R.drawable.icons_color, iconPackScreen.launcher.getString(R.string.icon_color));
        TabView colorTabView = colorTab.view;
        if (colorTabView != null) {
            // update and setSelected make the tab view pick up the new custom view and show its
            // current selection state.
            colorTabView.update();
            Tab shownTab = colorTabView.tab;
            colorTabView.setSelected(shownTab != null && shownTab.isSelected());
        }
        Tab paddingTab = tabLayout.getTabAt(1);
        paddingTab.customView = iconPackScreen.createTabItem(TABHEIGHT, R.drawable.icons_padding, iconPackScreen.launcher.getString(R.string.icon_size));
        TabView paddingTabView = paddingTab.view;
        if (paddingTabView != null) {
            paddingTabView.update();
            Tab shownTab = paddingTabView.tab;
            paddingTabView.setSelected(shownTab != null && shownTab.isSelected());
        }
        // The first tint runs before any selection event. Afterwards, TabSelectionListener kind 0
        // re-tints on select and reselect.
        iconPackScreen.tintTabs(tabLayout);
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(iconPackScreen, tabLayout, 0));
        mainLayout.addView(linearLayout2);
        // The "#BF" prefix gives the row colour about 75% alpha (0xBF of 0xFF), so content shows
        // through while waiting.
        iconPackScreen.loadingOverlay = LauncherHelper.createLoadingLayout(iconPackScreen.launcher, iconPackScreen.screenWidth, iconPackScreen.margin, iconPackScreen.launcher.getResources().getString(R.string.please_wait), "#BF" + iconPackScreen.rowColor, "#" + iconPackScreen.titleTextColor);
        iconPackScreen.contentLayout.addView(iconPackScreen.loadingOverlay);
        // The overlay stays hidden until applyIconPack shows it, and ApplyCallbackHandler.refresh
        // hides it again.
        iconPackScreen.loadingOverlay.setVisibility(View.GONE);
        LauncherHelper.showOverlayView(iconPackScreen.root, "ICON_PACK_CUSTOMIZATION");
    }
}
