/*
 * Builds the launcher's icon-pack settings panel: a header row, a two-tab bar over a pager, and a
 * hidden "please wait" overlay. The pager's adapter receives this fragment, and
 * buildSystemIconList produces a grid of installed icon packs that the adapter can call for.
 * createView fills the preset list and package names, stores the launcher's icon packs and
 * registers this panel as the launcher's back handler. The tab bar's custom views come from
 * createTabView, and updateTabColors restyles them by tab selection. Grid cells and store links
 * hand clicks to listener objects constructed with this fragment.
 */
package app.iconpack;

import app.config.ThemeCatalogBase;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.panel.SettingsPanel;
import app.music.list.ListClickListener;
import app.callbacks.BackHandler;
import app.dock.GridPagerAdapter;
import app.launcher.badge.IconPreviewView;
import app.ui.ColorThemes;
import app.ui.IconEntry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.ColorSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import barlayout.BarLayoutParams;

import app.hidden.BaseHelper;

import pager.PagerView;

import app.iconpack2.IconPackState;

import tabs.Tab;
import tabs.TabView;
import tabs.ScrollingContainer;

public final class IconPackFragment extends SettingsPanel implements BackHandler {
    /**
     * Icon-pack list taken from Launcher.instance.getPacks() each time createView runs.
     */
    public List packs;
    public IconPreviewView packAdapter;
    public RelativeLayout systemIconsView;
    /**
     * Created empty with the fragment and final, so the reference is fixed while its contents may
     * change.
     */
    public final ArrayList entries = new ArrayList();
    
    public LinearLayout pageLayout;
    /**
     * Presets made by BaseHelper.createPreset, rebuilt on every createView call in index order 0
     * through 36.
     */
    public ArrayList icons;
    public LinearLayout contentLayout;
	/**
	 * Package names filled in by ColorThemes.addPackageNames during createView.
	 */
	public ArrayList items;
	/**
	 * Overlay added last to the panel root so it draws above the page, and kept GONE until
	 * something shows it.
	 */
	public RelativeLayout loadingView;
	
	/**
	 * Appends to icons, so icons must already be initialised, as createView does before its first
	 * call.
	 */
	public final void addIcon(int idRes){
		ThemeCatalogBase catalog = BaseHelper.createPreset(idRes);
		icons.add(catalog);
	}
	/**
	 * Heights scale from viewHeight: with viewHeight 100 the tab is 85 tall, the icon 30 square
	 * and its container 90 by 45, followed by the label underneath.
	 */
	public final LinearLayout createTabView(int viewHeight, int iconRes, String labelText) {

        LinearLayout root = new LinearLayout(launcher);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewHeight * 85 / 100));
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);

        int iconSize = (viewHeight * 30) / 100;

        // Icon container
        RelativeLayout iconContainer = new RelativeLayout(launcher);
        // Child 0 of the returned layout is this container, which updateTabColors depends on when
        // it paints the selection background.
        iconContainer.setLayoutParams(new RelativeLayout.LayoutParams(iconSize * 3, iconSize * 150 / 100));
        root.addView(iconContainer);
        iconContainer.setGravity(Gravity.CENTER);

        // Icon
        ImageView icon = new ImageView(launcher);
        icon.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        icon.setImageResource(iconRes);
        iconContainer.addView(icon);

        // Label
        TextView label = new TextView(launcher);
        label.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        label.setText(labelText);
        LauncherHelper.styleText(label, 9, 0, "ffffff", typeface, 0);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 5, 0, 0);
        root.addView(label);
        Typeface font = typeface;
        label.setTypeface(font);

        return root;
    }
	/**
	 * Always false, so this panel reports no saved state to keep.
	 */
	@Override
	public final boolean hasSavedState() {
        return false;
    }
    /**
     * Builds the whole panel tree on root and returns it; the tabs need the pager's adapter in
     * place before setupWithViewPager, and the custom tab views must exist before updateTabColors
     * reads them.
     */
    public final View createView() {
		
initialize();
// The launcher stores this panel as its back handler, which makes handleBack the route for closing
// it.
Launcher.instance.backHandler = this;

        // A fresh list on each call, so repeated createView calls do not stack duplicate presets.
        icons = new ArrayList();
        addIcon(0);
        addIcon(1);
        addIcon(2);
        addIcon(3);
        addIcon(4);
        addIcon(5);
        addIcon(6);
        addIcon(7);
        addIcon(8);
        addIcon(9);
        addIcon(10);
        addIcon(11);
        addIcon(12);
        addIcon(13);
        addIcon(14);
        addIcon(15);
        addIcon(16);
        addIcon(17);
        addIcon(18);
        addIcon(19);
        addIcon(20);
        addIcon(21);
        addIcon(22);
        addIcon(23);
        addIcon(24);
        addIcon(25);
        addIcon(26);
        addIcon(27);
        addIcon(28);
        addIcon(29);
        addIcon(30);
        addIcon(31);
        addIcon(32);
        addIcon(33);
        addIcon(34);
        addIcon(35);
		addIcon(36);

        
        packs = Launcher.instance.getPacks();
        items = new ArrayList();
        ColorThemes.addPackageNames(items);
		
        pageLayout = new LinearLayout(launcher);
        pageLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        pageLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams pageLayoutParams = (LinearLayout.LayoutParams) pageLayout.getLayoutParams();
        // The page begins below the header row and the top inset using the base panel's rowHeight,
        // not the local rowHeight inside buildSystemIconList.
        pageLayoutParams.setMargins(0, rowHeight + topInset, 0, 0);
        root.addView(pageLayout);
        
        addSettingRow(launcher.getResources().getString(R.string.icon_pack));

        // Tapping the header row's arrow sends the store listener mode 0; the empty-list link in
        // buildSystemIconList uses mode 1.
        arrowIcon.setOnClickListener(new StoreClickListener(this, 0));
           
		final com.google.android.material.appbar.b_2 appBarLayout;
		// Tab bar height is 8 percent of screen height, such as 160 px on a 2000 px screen; both
		// the app bar and the tab views use it.
		final int tabsAspect = screenHeight * 8 / 100;
	    final PagerView pager;
		ScrollingContainer tabsLayout;
        pager = new PagerView(launcher);
        ViewGroup.MarginLayoutParams pagerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pagerParams.setMargins(0, 0, 0, 0);
        pager.setLayoutParams(pagerParams);
        pager.setBackgroundColor(Color.parseColor("#" + this.rowColor));
        // Keeps up to two pages on each side of the current one alive, so both tab pages stay
        // built while the user switches.
        pager.setOffscreenPageLimit(2);
        // The adapter gets this fragment, and page content is built through it from the fragment's
        // state.
        GridPagerAdapter pagerAdapter = new GridPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        //appBarLayout
        appBarLayout = new com.google.android.material.appbar.b_2(launcher);
        appBarLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, tabsAspect));
        appBarLayout.setBackgroundColor(Color.parseColor("#262626"));
        pageLayout.addView(appBarLayout);
        
		pageLayout.addView(pager);
        
         tabsLayout = new ScrollingContainer(launcher);
        tabsLayout.setLayoutParams(new BarLayoutParams(tabsAspect));
        // A zero-height, zero-colour indicator and a transparent ripple hide the default tab
        // styling, so updateTabColors' rounded background is the only selection cue.
        tabsLayout.setSelectedTabIndicatorHeight(0);
        tabsLayout.setSelectedTabIndicatorColor(0);
        ColorStateList rippleColor = ColorStateList.valueOf(0);
        tabsLayout.setTabRippleColor(rippleColor);
        tabsLayout.setBackgroundColor(0);
        // Tabs are generated from the pager's pages here; both tabs are dereferenced below without
        // null checks, so the adapter must provide at least two pages.
        tabsLayout.setupWithViewPager(pager);
        appBarLayout.addView(tabsLayout);
        Tab firstTab = tabsLayout.getTabAt(0);
        firstTab.customView = createTabView(tabsAspect, R.drawable.icon_packs, launcher.getString(R.string.icon_pack_studio));
        TabView firstTabView = firstTab.view;
        // After a custom view is set, the tab view is refreshed and its selected state is synced
        // to its tab, so the new view shows the correct state straight away.
        if(firstTabView != null) {
            firstTabView.update();
            Tab firstViewTab = firstTabView.tab;
            firstTabView.setSelected(firstViewTab != null && firstViewTab.isSelected());
        }

        Tab secondTab = tabsLayout.getTabAt(1);
		
        secondTab.customView = createTabView(tabsAspect, R.drawable.other_icon_packs, launcher.getString(R.string.other_icon_pack));
        TabView secondTabView = secondTab.view;
        if(secondTabView != null) {
            secondTabView.update();
            Tab secondViewTab = secondTabView.tab;
            secondTabView.setSelected(secondViewTab != null && secondViewTab.isSelected());
        }

		// Paints the initial selection backgrounds once; later selection changes reach the
		// listener added next, which is given the same tab layout.
		updateTabColors(tabsLayout);
		
		tabsLayout.addOnTabSelectedListener(new TabSelectionListener(this, tabsLayout, 1));
		
		// The "#BF" prefix adds an alpha byte to rowColor, so the overlay partly reveals the page
		// beneath it.
		loadingView = LauncherHelper.createLoadingLayout(
    launcher, screenWidth, margin,
    launcher.getResources().getString(R.string.please_wait),
    "#BF" + rowColor,
    "#" + titleTextColor
);
root.addView(loadingView);
loadingView.setVisibility(View.GONE);
// The shared icon manager's change listener is replaced by one tied to this panel on each
// createView, so only the latest panel receives its callbacks.
AppContext.getInstance().iconManager.changeListener = new ColorSelectListener(this, 12);
		
        return root;
    }
	@Override
	public final boolean handleBack() {
        Launcher.instance.closeSettingsPanel();
        return true;
    }

    
	/**
	 * Lists the device's icon packs in a three-column grid inside a scroll view, always beginning
	 * with a built-in system entry, and marks the one matching Launcher.instance.getIconPack()
	 * with a check.
	 */
	public final RelativeLayout buildSystemIconList() {
		systemIconsView = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        systemIconsView.setBackgroundColor(Color.TRANSPARENT);
        systemIconsView.setLayoutParams(listParams);
		
        List iconPackNames = new ArrayList();
        String defaultTitle = launcher.getResources().getString(R.string.system_icon);
        Bitmap defaultIcon = BitmapFactory.decodeResource(launcher.getResources(), R.drawable.ic_default_icon_pack);

		IconEntry defaultItem = new IconEntry();
        defaultItem.label = defaultTitle;
        // The package name "SYSTEM" is what the check-mark comparison and the click listener
        // receive for the default entry.
        defaultItem.packageName = "SYSTEM";
        defaultItem.appFilter = "appfilter.xml";
        defaultItem.icon = defaultIcon;
        iconPackNames.add(defaultItem);
		
		Context context = launcher;
		
		// Keys are "package/activity", so an activity returned by more than one of the three theme
		// intents below becomes a single entry; HashMap order means pack order in the grid is not
		// fixed.
		Map<String, IconPackState> aMediaMap = new HashMap<String, IconPackState>();
        PackageManager pm = context.getPackageManager();
        Intent i = new Intent("org.adw.launcher.THEMES");
        List<ResolveInfo> aActivities = pm.queryIntentActivities(i, 
            PackageManager.GET_META_DATA);
        Intent j = new Intent("com.gau.go.launcherex.themeObject");
        List<ResolveInfo> bActivities = pm.queryIntentActivities(j, 
            PackageManager.GET_META_DATA);
        Intent k = new Intent("com.teslacoilsw.launcher.THEME");
        List<ResolveInfo> cActivities = pm.queryIntentActivities(k, 
            PackageManager.GET_META_DATA);


        ArrayList<ResolveInfo> list = new ArrayList<ResolveInfo>(aActivities);
        list.addAll(bActivities);
        list.addAll(cActivities);

        // Only activities whose package resolves through getApplicationInfo reach the map; a
        // NameNotFoundException just prints its trace and skips that one.
        for (ResolveInfo r : list) {
            IconPackState miniList =new  IconPackState();
            ApplicationInfo info = null;
            
            try {
                
                info = pm.getApplicationInfo(
                        r.activityInfo.packageName, 
                        PackageManager.GET_META_DATA);
                context.getPackageManager().getApplicationLabel(info).toString();
                    aMediaMap.put(r.activityInfo.packageName +"/"+r.activityInfo.name, miniList);
            } catch (final PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

		String appInfoName ="";
        Iterator iterator = aMediaMap.entrySet().iterator();

        
		PackageManager pManager;
		pManager = launcher.getPackageManager();
		while (iterator.hasNext()) {
			Map.Entry pairs = (Map.Entry)iterator.next();
			String themePackageName = pairs.getKey().toString();

			// بنفصل بـ "/" بين الـ packageName وال ThemeName
			String[] parts = themePackageName.split("/");
			// Keys without a slash are skipped; otherwise the part before the first slash is the
			// package and the next part is the activity name.
			if (parts.length >= 2) {
				String packageName = parts[0];
				String themeName   = parts[1];

				ApplicationInfo themeAppInfo = null;
				try {
					themeAppInfo = pManager.getApplicationInfo(packageName.split("/")[0], 0);
				} catch (PackageManager.NameNotFoundException n) {}

				// Reset for each entry, so a package whose info cannot be loaded shows "(unknown)"
				// rather than the prior pack's label.
				appInfoName = "(unknown)";
				if (themeAppInfo != null) {
					appInfoName = pManager.getApplicationLabel(themeAppInfo).toString();
				}

				// The icon manager's bitmap for "package/activity" is preferred; only when it
				// returns null is the app's launcher icon loaded and converted.
				Bitmap iconBmp = AppContext.getInstance().iconManager.getIcon(packageName + "/" + themeName);
				Drawable appIcon = null;
				if (iconBmp == null) {
					try {
						appIcon = launcher.getPackageManager().getApplicationIcon(packageName);
					} catch (PackageManager.NameNotFoundException n) {}
					iconBmp = LauncherHelper.drawableToBitmap(appIcon);
				}

				IconEntry item = new IconEntry();
				item.label = appInfoName;
				
				item.packageName = packageName;
				// Every entry, the system one included, has the same filter name, which goes to
				// the click listener as the second value.
				item.appFilter = "appfilter.xml";
				item.icon = iconBmp;
				iconPackNames.add(item);
			}
		}
        
        ScrollView iconsScrollView = new ScrollView(launcher);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        iconsScrollView.setLayoutParams(scrollParams);
        systemIconsView.addView(iconsScrollView);
        
        LinearLayout contentLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(params);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setPadding(0, LauncherHelper.dpToPx(10.0F), 0, 0);
        
        contentLayout.setBackgroundColor(Color.TRANSPARENT);
        iconsScrollView.addView(contentLayout);
        
        int iconsPerRow = 3;
        // Sizes derive from screen width: at 1080 px the icon is 108 px square, each column 360 px
        // and each cell 216 px plus two margins tall.
        int ICON_SIZE = screenWidth / 10;
        int totalRows = 0;
        totalRows = iconPackNames.size();
        int counter = 0;

        for (int row = 0; row < totalRows; row++) {
            LinearLayout rowLayout = new LinearLayout(launcher);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            rowLayout.setBackgroundColor(Color.TRANSPARENT);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            contentLayout.addView(rowLayout);
            int columnWidth = screenWidth / iconsPerRow;
            // Local variable that hides the base panel's rowHeight field inside this loop; cell
            // heights use this value.
            int rowHeight = (screenWidth / 5) + (margin * 2);
            for (int column = 0; column < iconsPerRow; column++) {
                // The counter moves through the entries row by row, three per row, and once it
                // passes the last entry the remaining cells are left out.
                if (counter < iconPackNames.size()) {
                    final String currentIconPack = ((IconEntry)iconPackNames.get(counter)).packageName;
                    final String currentIconPackName = ((IconEntry)iconPackNames.get(counter)).appFilter;
                    
                    RelativeLayout iconContainer = new RelativeLayout(launcher);
                    iconContainer.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
                    rowLayout.addView(iconContainer);
                    iconContainer.setBackgroundColor(Color.TRANSPARENT);
                    
                    // Icon Image
                    ImageView icon = new ImageView(launcher);
                    final RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
                    icon.setLayoutParams(iconParams);
                    
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    icon.setImageBitmap(((IconEntry)iconPackNames.get(counter)).icon);
                    iconContainer.addView(icon);
                    
                    // TextView
                    TextView cellTextView = new TextView(launcher);
                    RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(columnWidth, (ICON_SIZE * 70) / 100);
                    cellParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // The label starts half a margin below the icon, and at 70 percent of the icon
                    // size tall it fits one short line.
                    cellParams.setMargins(0, 0 + margin / 2 + ICON_SIZE, 0, 0);
                    cellTextView.setLayoutParams(cellParams);
                    cellTextView.setText(((IconEntry)iconPackNames.get(counter)).label);
                    cellTextView.setGravity(Gravity.CENTER);
                    iconContainer.addView(cellTextView);
                    LauncherHelper.styleText(cellTextView, 11, textSize, titleTextColor, typeface, 0);
                    
                    ImageView iconPackCheckCell = new ImageView(launcher);
                    final RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams(ICON_SIZE / 2, ICON_SIZE / 2);
                    checkParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // The check mark sits half an icon-size lower than the label's top, so it
                    // overlaps the label's lower part; INVISIBLE rather than GONE keeps every cell
                    // the same layout.
                    checkParams.setMargins(0, 0 + margin / 2 + ICON_SIZE + (ICON_SIZE / 2), 0, 0);
                    iconPackCheckCell.setLayoutParams(checkParams);
                    iconPackCheckCell.setImageResource(R.drawable.right_check);
                    iconPackCheckCell.setColorFilter(Color.parseColor("#" + titleTextColor));
					
                    if(currentIconPack.equals(Launcher.instance.getIconPack())) {
                        iconPackCheckCell.setVisibility(View.VISIBLE);
                    }
                    else {
				        iconPackCheckCell.setVisibility(View.INVISIBLE);
                    }

                    iconContainer.addView(iconPackCheckCell);
                   
                    
                    // Each cell passes the pack's package name and filter name to the shared list
                    // listener with mode 1.
                    iconContainer.setOnClickListener(new ListClickListener(this, currentIconPack, currentIconPackName, 1));
                }
                
                counter++;
            }
        }
        
        // الرسالة الردي اللي بتظهر لو مفيش icon packs متثبتة
        if (iconPackNames.size() < 2) {
            TextView noIconTextView = new TextView(launcher);
            RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            noIconTextView.setLayoutParams(errorParams);
            noIconTextView.setPadding(screenWidth / 15, LauncherHelper.dpToPx(5.0F), screenWidth / 15, 0);
            com.google.android.gms.internal.ads.DrawSteps.setTextFromRes(launcher, R.string.no_iconpack, noIconTextView);
            noIconTextView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, launcher.getResources().getDisplayMetrics()), 0.8f);
            noIconTextView.setTextColor(Color.parseColor("#" + titleTextColor));
            noIconTextView.setBackgroundColor(Color.TRANSPARENT);
            noIconTextView.setEllipsize(TextUtils.TruncateAt.END);
            noIconTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            contentLayout.addView(noIconTextView);
            LauncherHelper.styleText(noIconTextView, 12, textSize, titleTextColor, typeface, 0);
            noIconTextView.setMaxLines(Integer.MAX_VALUE);

            // Clickable text - "iconpack" link
            TextView iconpackLinkTextView = new TextView(launcher);
            iconpackLinkTextView.setLayoutParams(errorParams);
            iconpackLinkTextView.setPadding(screenWidth / 15, screenWidth / 25, screenWidth / 15, LauncherHelper.dpToPx(5.0F));
            iconpackLinkTextView.setText(launcher.getResources().getString(R.string.icon_pack));
            iconpackLinkTextView.setBackgroundColor(Color.TRANSPARENT);
            iconpackLinkTextView.setEllipsize(TextUtils.TruncateAt.END);
            iconpackLinkTextView.setMaxLines(1);
            // OR-ing in flag 8, Paint.UNDERLINE_TEXT_FLAG, underlines the text so it reads as a
            // link and keeps the other paint flags.
            iconpackLinkTextView.setPaintFlags(iconpackLinkTextView.getPaintFlags() | 8);
            iconpackLinkTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            contentLayout.addView(iconpackLinkTextView);
            LauncherHelper.styleText(iconpackLinkTextView, 12, textSize, titleTextColor, typeface, 1);
            // The same store listener as the header arrow, but with mode 1.
            iconpackLinkTextView.setOnClickListener(new StoreClickListener(this, 1));
        }

        return systemIconsView;
    }
	
	/**
	 * Finds each tab's icon container as child 0 of its LinearLayout custom view, giving the
	 * selected tab a dark rounded fill and every other tab a transparent one; tabs with no view or
	 * another view type are skipped.
	 */
	public final void updateTabColors(ScrollingContainer tabsLayout) {
    for (int i = 0; i < tabsLayout.getTabCount(); i++) {
        Tab tab = tabsLayout.getTabAt(i);
        if (tab == null) continue;
        
        View tabView = tab.customView;
        if (tabView instanceof LinearLayout) {
            RelativeLayout iconContainer = 
                (RelativeLayout) ((LinearLayout) tabView).getChildAt(0);
            
            if (tab.isSelected()) {
                // The corner value margin*5 scales with the panel margin, so the rounding follows
                // the layout density.
                LauncherHelper.setCornerBackground(
                    iconContainer, "181818", "00000000", 0, margin * 5);
            } else {
                LauncherHelper.setCornerBackground(
                    iconContainer, "00000000", "00000000", 0, margin * 5);
            }
        }
    }
}

    
}
