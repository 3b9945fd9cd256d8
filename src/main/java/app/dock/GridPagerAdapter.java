/*
 * Pager adapter shared by five hosts, with the host chosen by which constructor runs. Each
 * constructor fixes mode and source. The icon-pack constructors build their page views up front,
 * the widget constructor builds one widget view per cell, and the desktop constructors only clear
 * their page lists for buildPages to refill. At run time instantiateItem adds the stored view for
 * a position to the container, destroyItem removes it, isViewFromObject compares by identity, and
 * getCount reads the size from whatever source the mode points to.
 */
package app.dock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.desktop.view.DesktopPager;
import app.drawer3.TouchHandler;
import app.iconpack.ApplyCallbackHandler;
import app.iconpack.IconPackAdapter;
import app.iconpack.IconPackFragment;
import app.iconpack.IconPackScreen;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.badge.ColorPaletteView;
import app.launcher.badge.IconPreviewView;
import app.launcher.badge.PercentSlider;
import app.launcher.badge.RoundedBackgroundLayout;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;
import com.quavitec.darkfusionlauncher.setting.wallpaper.WrapContentGridLayoutManager;

import cells.CellInfo;
import app.listeners.ClickHandler;
import app.hidden.BaseHelper;
import launcher.home.layout.ColorSelectListener;
import app.config.ThemeCatalogBase;
import addwidget.IconPageModel;
import pager.PagerAdapterBase;
import app.widget7.WidgetView;

import java.util.ArrayList;

/**
 * One pager adapter for five hosts; mode picks the page source: 0 app.dock.DesktopPager, 1 DesktopPager, 2
 * IconPackScreen, 3 IconPackFragment, 4 IconPageModel.
 */
public final class GridPagerAdapter extends PagerAdapterBase {
    public final int mode;
    /**
     * The host object. Each method casts it back according to mode, so mode and source must match
     * the constructor that set them, or the casts throw ClassCastException.
     */
    public final Object source;

    /**
     * Fills the fragment's entries with exactly two pages in order: page 0 is a vertical list of
     * icon packs, and page 1 is an overlay holding a 3 x 4 icon preview above the system icon
     * list.
     */
    public GridPagerAdapter(IconPackFragment fragmentHost) {
        this.mode = 3;
        this.source = fragmentHost;

        // Clearing first matters because getCount in this mode always reports 2 and
        // instantiateItem reads entries by position, so leftover views from an earlier build would
        // shift the pages.
        fragmentHost.entries.clear();
        ArrayList sharedPages = fragmentHost.entries;
        Launcher launcherRef = fragmentHost.launcher;
        RelativeLayout rootPage = new RelativeLayout(launcherRef);
        rootPage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        RecyclerView pack = new RecyclerView(fragmentHost.launcher, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        pack.setLayoutParams(lp);
        pack.setPadding(0, 0, 0, 0);
        pack.setHasFixedSize(true);

        rootPage.addView(pack);

        // The grid manager is given 1 and then forced vertical, so the packs are listed top to
        // bottom.
        LinearLayoutManager lm = new WrapContentGridLayoutManager(1);
        lm.setOrientation(RecyclerView.VERTICAL);
        pack.setLayoutManager(lm);
        pack.setAdapter(new IconPackAdapter(fragmentHost.icons, fragmentHost.items));
        sharedPages.add(rootPage);

        RelativeLayout overlay = new RelativeLayout(fragmentHost.launcher);
        overlay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        overlay.setPadding(0, 20, 0, 0);

        fragmentHost.contentLayout = new LinearLayout(fragmentHost.launcher);
        // The content column spans the full screen width and is kept on the host so the fragment
        // can reach the preview and the icon list later.
        RelativeLayout.LayoutParams contentLP = new RelativeLayout.LayoutParams(fragmentHost.screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
        fragmentHost.contentLayout.setLayoutParams(contentLP);
        fragmentHost.contentLayout.setOrientation(LinearLayout.VERTICAL);
        fragmentHost.contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The preview is 90% of the screen wide and three grid units plus a quarter unit tall.
        // With a screen width of 1080: overall 972, grid 243, shortSide 60, totalHeight 789, all
        // in integer arithmetic.
        int overall = fragmentHost.screenWidth * 90 / 100;
        int grid = overall / 4;
        int shortSide = grid / 4;
        int totalHeight = shortSide + grid * 3;

        // The icons list must hold at least one entry, because get(0) throws on an empty list.
        ThemeCatalogBase firstEntry = (ThemeCatalogBase) fragmentHost.icons.get(0);
        IconPreviewView preview = new IconPreviewView(fragmentHost.launcher);
        preview.items = fragmentHost.packs;
        preview.rows = 3;
        preview.columns = 4;
        preview.setWillNotDraw(false);
        preview.colors = new String[]{"3C3B3F", "605C3C"};
        Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        preview.paint = cellPaint;
        cellPaint.setStrokeWidth(2.0F);
        cellPaint.setStyle(Paint.Style.FILL);
        cellPaint.setColor(Color.RED);
        preview.tempRect = new RectF();
        Launcher.lock.getClass();
        int iconSize = Launcher.instance.screenWidth * 18 / 100;
        preview.cells = new ArrayList<>();
        preview.bounds = new RectF(0.0F, 0.0F, overall, totalHeight);

        // Lay out a 3 x 4 grid of square cells centred in the preview area
        int gridSize = overall * 85 / 100;
        // Continuing the 1080 example: gridSize 826, sideMargin 73, spacing 41.3 and cellSize
        // 154.875.
        int sideMargin = (overall - gridSize) / 2;
        float gridWidth = gridSize;
        // Four columns have five gaps (both outer edges plus three between), so 5 * spacing + 4 *
        // cellSize equals the grid width exactly.
        float spacing = 0.05F * gridWidth;
        float cellSize = (gridWidth - 5 * spacing) / 4;
        // Centres three rows and four gaps vertically. In the example the block is 629.825,
        // truncated to 629, and (789 - 629) / 2 is 80 in integer division, so the first row starts
        // at 80 + 41.3 = 121.3.
        float top = (totalHeight - (int) (4 * spacing + 3 * cellSize)) / 2 + spacing;
        for (int row = 0; row < 3; row++) {
            float left = sideMargin + spacing;
            for (int column = 0; column < 4; column++) {
                RectF cellRect = new RectF();
                cellRect.left = left;
                cellRect.top = top;
                cellRect.right = left + cellSize;
                cellRect.bottom = top + cellSize;
                preview.cells.add(cellRect);
                // Each cell starts one gap to the right of the previous one, and each new row
                // restarts at sideMargin + spacing.
                left = cellRect.right + spacing;
            }
            top = top + cellSize + spacing;
        }
        Launcher.lock.getClass();
        Launcher.instance.prepareIcons();
        Launcher.instance.prepareIcons();
        Launcher.instance.prepareIcons();
        preview.bitmaps = new ArrayList<>();
        // Runs only after cells, bounds and a fresh bitmaps list have been assigned on the
        // preview.
        preview.loadBitmaps();
        fragmentHost.packAdapter = preview;

        RelativeLayout.LayoutParams previewLP = new RelativeLayout.LayoutParams(overall, totalHeight);
        fragmentHost.packAdapter.setLayoutParams(previewLP);
        previewLP.setMargins(0, 0, 0, 0);
        fragmentHost.packAdapter.setBackgroundColor(0);
        previewLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Index 0 places the preview above the system icon list added at index 1 in the vertical
        // column.
        fragmentHost.contentLayout.addView(fragmentHost.packAdapter, 0);

        fragmentHost.contentLayout.addView(fragmentHost.buildSystemIconList(), 1);
        overlay.addView(fragmentHost.contentLayout);

        sharedPages.add(overlay);
    }

    /**
     * Builds the two pages this mode reports into the static packCache: page 0 is a rounded panel
     * with a scrollable colour palette for the selected pack, and page 1 is a panel with a
     * percentage slider bound to the pack's scale.
     */
    public GridPagerAdapter(IconPackScreen screenHost) {
        this.mode = 2;
        this.source = screenHost;
        ArrayList cacheList = IconPackScreen.packCache;
        // packCache is static and read by position in instantiateItem, so it is cleared first and
        // this constructor's two views land at positions 0 and 1.
        cacheList.clear();

        RoundedBackgroundLayout roundedPanel = new RoundedBackgroundLayout(screenHost.launcher);
        roundedPanel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        ScrollView scroll = new ScrollView(screenHost.launcher);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        scroll.setFillViewport(true);
        roundedPanel.addView(scroll);

        LinearLayout column = new LinearLayout(screenHost.launcher);
        column.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // Top padding of (screenHeight - gridWidth) / 2 centres a gridWidth-tall area vertically.
        // A 2000-high screen with a 1000-wide grid gives 500.
        column.setPadding(0, (screenHost.screenHeight - screenHost.gridWidth) / 2, 0, 0);
        scroll.addView(column);

        float gap = screenHost.gridWidth * 0.02F;
        // Seven columns with eight gaps, plus one more row than the integer quotient. With 20
        // themes and gridWidth 1000: rows 2, gap 20, cell 120, plateHeight 120 * 3 + 20 * 4 = 440.
        // With exactly 14 themes the result is still three rows.
        int rows = screenHost.selectedPack.themes.size() / 7;
        float cell = (screenHost.gridWidth - gap * 8) / 7;
        int plateHeight = (int) (cell * (rows + 1) + gap * (rows + 2));
        int plateWidth = screenHost.gridWidth;

        ColorPaletteView palette = new ColorPaletteView(screenHost.launcher, screenHost.selectedPack, plateWidth);
        RelativeLayout.LayoutParams paletteLP = new RelativeLayout.LayoutParams(plateWidth, plateHeight);
        palette.setLayoutParams(paletteLP);
        paletteLP.addRule(RelativeLayout.CENTER_HORIZONTAL);
        palette.setOnColorSelectListener(new ColorSelectListener(screenHost, 11));
        column.addView(palette);
        cacheList.add(roundedPanel);

        RoundedBackgroundLayout slider = new RoundedBackgroundLayout(screenHost.launcher);
        slider.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        int padding = LauncherHelper.dpToPx(20F);
        Launcher.lock.getClass();
        // The slider spans the screen width minus 20 dp on each side, and it is placed with a
        // matching 20 dp left and top margin.
        int sliderWidth = Launcher.instance.screenWidth - padding * 2;
        Launcher launcherRef = screenHost.launcher;
        PercentSlider percentPicker = new PercentSlider(launcherRef);
        percentPicker.iconPaddingValue = 0.0F;
        percentPicker.setWillNotDraw(false);
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPicker.linePaint = strokePaint;
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.0F);
        percentPicker.track = new RectF();
        TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        percentPicker.labelPaint = labelPaint;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the label size is 14 dp converted to pixels
        // for this display. The value text below uses 10 dp.
        int labelSize = (int) TypedValue.applyDimension(1, 14.0F, percentPicker.getResources().getDisplayMetrics());
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(labelSize);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        Typeface typeface = Typeface.DEFAULT;
        // Besides styling the label, this overwrites the launcher-wide typeface with
        // Typeface.DEFAULT.
        Launcher.instance.typeface = typeface;
        labelPaint.setTypeface(typeface);
        TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        percentPicker.textPaint = valuePaint;
        int valueSize = (int) TypedValue.applyDimension(1, 10.0F, percentPicker.getResources().getDisplayMetrics());
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextSize(valueSize);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        Launcher.instance.typeface = typeface;
        valuePaint.setTypeface(typeface);
        percentPicker.setOnTouchListener(new TouchHandler(launcherRef, percentPicker, 9));

        // The slider height is 16% of its width, so a 1000-pixel slider is 160 pixels tall.
        RelativeLayout.LayoutParams pickerLP = new RelativeLayout.LayoutParams(sliderWidth, sliderWidth * 16 / 100);
        pickerLP.setMargins(padding, LauncherHelper.dpToPx(20F), 0, 0);
        percentPicker.setLayoutParams(pickerLP);
        slider.addView(percentPicker);
        // The slider starts at the selected pack's current scale, and changes go through
        // ApplyCallbackHandler back to the screen host.
        percentPicker.setIconPaddingValue(screenHost.selectedPack.scale);
        percentPicker.setOnIconPaddingChange(new ApplyCallbackHandler(screenHost));
        cacheList.add(slider);
    }

    /**
     * Builds one WidgetView per CellInfo eagerly, in the same order as cellInfos. Position pos in
     * instantiateItem therefore shows the widget made from cellInfos[pos], and getCount reports
     * cellInfos.size().
     */
    public GridPagerAdapter(IconPageModel widgetHost) {
        this.mode = 4;
        this.source = widgetHost;
        int idx = 0;
        while (idx < widgetHost.cellInfos.size()) {
            ArrayList targetList = widgetHost.widgets;
            CellInfo info = (CellInfo) widgetHost.cellInfos.get(idx);
            int viewType = info.type;
            LauncherItem item = IconPageModel.createItem(widgetHost, info);
            Context ctx = (Context) widgetHost.context;
            WidgetView view = BaseHelper.createItemView(viewType, ctx, item, true, true);
            targetList.add(view);
            idx++;
        }
    }

    /**
     * Only empties the host's page list. Pages are appended later by buildPages, so getCount is 0
     * until then.
     */
    public GridPagerAdapter(app.dock.DesktopPager editorHost) {
        this.mode = 0;
        this.source = editorHost;
        editorHost.pages.clear();
    }

    public GridPagerAdapter(DesktopPager desktopHost) {
        this.mode = 1;
        this.source = desktopHost;
        desktopHost.pageViews.clear();
    }

    @Override
    public final void destroyItem(ViewGroup container, Object pageObj) {
        int mode = this.mode;
        View view = (View) pageObj;
        switch (mode) {
            case 0:
                container.removeView(view);
                return;
            case 1:
                container.removeView(view);
                return;
            case 2:
                container.removeView(view);
                return;
            case 3:
                container.removeView(view);
                return;
            default:
                container.removeView(view);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pos) {
        int mode = this.mode;
        Object src = this.source;
        switch (mode) {
            case 0: {
                // The host's pages list must hold DesktopPage instances, which buildPages
                // guarantees for views it adds.
                DesktopPage pageToShow = (DesktopPage) ((app.dock.DesktopPager) src).pages.get(pos);
                container.addView(pageToShow);
                return pageToShow;
            }

            case 1: {
                DesktopPage pageToShow = (DesktopPage) ((DesktopPager) src).pageViews.get(pos);
                container.addView(pageToShow);
                return pageToShow;
            }

            case 2: {
                // Reads the static packCache filled by the IconPackScreen constructor, not the
                // source field.
                View entryView = (View) IconPackScreen.packCache.get(pos);
                container.addView(entryView);
                return entryView;
            }

            case 3: {
                RelativeLayout entryPage = (RelativeLayout) ((IconPackFragment) src).entries.get(pos);
                container.addView(entryPage);
                return entryPage;
            }

            default: {
                IconPageModel model = (IconPageModel) src;
                Context ctx = (Context) model.context;
                RelativeLayout layout = new RelativeLayout(ctx);
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layout.setLayoutParams(rlp);
                layout.setBackgroundColor(0);
                container.addView(layout);

                // When widgets is shorter than the requested position, the empty transparent
                // wrapper is returned on its own.
                if (model.widgets.size() > pos) {
                    WidgetView widget = (WidgetView) model.widgets.get(pos);
                    Launcher.lock.getClass();
                    // The widget is sized as whole launcher cells times its minimum span. With
                    // cellSize 200, a 2 x 1 widget becomes 400 x 200 pixels.
                    int w = Launcher.instance.cellSize * widget.getItem().minSpanX;
                    int h = Launcher.instance.cellSize * widget.getItem().minSpanY;
                    RelativeLayout.LayoutParams wlp = new RelativeLayout.LayoutParams(w, h);
                    widget.setLayoutParams(wlp);
                    // Adding CENTER_IN_PARENT twice has the same effect as once.
                    wlp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    wlp.addRule(RelativeLayout.CENTER_IN_PARENT);

                    Context ctx2 = (Context) model.context;
                    TextView label = new TextView(ctx2);
                    label.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    label.setText(widget.getClass().getSimpleName());
                    label.setGravity(Gravity.CENTER_HORIZONTAL);
                    label.setY(model.cellHeight / 2.0F);

                    int style = AppContext.getInstance().prefs.getInt(R.string.pref_key__font_size, 0);
                    String theme = (String) model.textColor;
                    Launcher.instance.typeface = Typeface.DEFAULT;
                    LauncherHelper.styleText(label, 18, style, theme, Typeface.DEFAULT, 1);

                    // A view that already has a parent cannot be added again (addView throws
                    // IllegalStateException), so the widget's previous wrapper is emptied first.
                    // That parent must be a RelativeLayout, which holds for wrappers made here.
                    ViewGroup prev = (RelativeLayout) widget.getParent();
                    if (prev != null) {
                        prev.removeAllViews();
                    }
                    layout.addView(widget);
                }
                return layout;
            }
        }
    }

    @Override
    public final void startUpdate() {
    }

    @Override
    public final boolean isViewFromObject(View v, Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return v == obj;
            case 1:
                return v == obj;
            case 2:
                return v == obj;
            case 3:
                return v == obj;
            default:
                return v == obj;
        }
    }

    @Override
    public final void finishUpdate() {
    }

    @Override
    public final int getCount() {
        int mode = this.mode;
        Object src = this.source;
        switch (mode) {
            case 0:
                return ((app.dock.DesktopPager) src).pages.size();
            case 1:
                return ((DesktopPager) src).pageViews.size();
            case 2:
            case 3:
                return 2;
            default:
                return ((IconPageModel) src).cellInfos.size();
        }
    }

    /**
     * Appends one empty, grid-showing DesktopPage to a desktop host and tells the pager its count
     * changed. It suits only modes 0 and 1, since every other mode reaches the default branch,
     * which casts source to DesktopPager.
     */
    public final void buildPages() {
        int mode = this.mode;
        Object src = this.source;
        switch (mode) {
            case 0:
                app.dock.DesktopPager grid1 = (app.dock.DesktopPager) src;
                ArrayList pageList = grid1.pages;
                Launcher.lock.getClass();
                Launcher lz = Launcher.instance;
                DesktopPage newPg = new DesktopPage(lz);
                newPg.setPadding(grid1.leftPadding, grid1.extraHeight, grid1.rightPadding, grid1.dockAreaHeight);
                newPg.pageHeight = grid1.availableHeight;
                newPg.setGridSize(grid1.columns, grid1.rows);
                newPg.setShowGrid(true);
                // Click kind 3 and long-click kind 0 tie the new page's taps back to this adapter.
                // The long press enters edit mode.
                newPg.setOnClickListener(new ClickHandler(this, 3));
                newPg.setOnLongClickListener(new CellLongClickListener(this, 0));
                pageList.add(newPg);
                // Without this notification the pager would keep its old page count and never show
                // the new page.
                notifyDataSetChanged();
                return;


            default:
                DesktopPager grid2 = (DesktopPager) src;
                ArrayList views2 = grid2.pageViews;
                Launcher.lock.getClass();
                Launcher lz2 = Launcher.instance;
                DesktopPage newPg2 = new DesktopPage(lz2);
                // The padding, page height and grid size come from the host's drag and drop
                // fields, in the same argument slots the mode 0 branch fills from padding and dock
                // height.
                newPg2.setPadding(grid2.dragCellX, grid2.dragPageIndex, grid2.dragCellY, grid2.dropCellX);
                newPg2.pageHeight = grid2.dropCellY;
                newPg2.setGridSize(grid2.rowCount, grid2.columnCount);
                newPg2.setShowGrid(true);
                newPg2.setOnClickListener(new ClickHandler(this, 10));
                newPg2.setOnLongClickListener(new CellLongClickListener(this, 3));
                views2.add(newPg2);
                notifyDataSetChanged();
        }
    }
}
