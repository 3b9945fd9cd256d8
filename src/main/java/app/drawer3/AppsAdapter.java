/*
 * Supplies RecyclerView rows for the launcher's app screens. A single viewType, fixed at
 * construction, decides the kind of every row: 0 is an app shortcut, 1 a sectioned app grid, 2 a
 * section index, 3 an app tile, and any other value a picture with a round close button.
 * onCreateViewHolder builds each view in code, derives every pixel size from availableWidth by
 * fixed percentages, and attaches the touch and click handlers. onBindViewHolder then casts the
 * element at the holder's position to the type that row kind expects and hands it to the view.
 * setItems swaps the data and redraws every row; availableWidth, viewType and context never change
 * after construction.
 */
package app.drawer3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppContext;
import app.launcher.LauncherItem;
import app.ui.apps.AppGridViewHolder;
import app.ui.apps.SectionedAppGridView;
import app.ui.sectionindex.SectionIndexHolder;
import app.ui.sectionindex.SectionIndexView;

import clicks.PositionClickListener;

import listeners.ColorChangeListener;

import app.hidden.ColumnChangeHandler;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import placeholders.EmptyViewHolder;

import f6.AppIconView;
import f6.AppTileViewHolder;

import u2.h_2;

import androidx.core.content.res.ResourcesCompat;

import z2.BaseRequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppsAdapter extends BaseAdapter {

    /**
     * Width in pixels that every size in onCreateViewHolder is computed from; viewType is the row
     * kind, and any value other than 0 to 3 falls through to the picture layout.
     */
    public final int availableWidth, viewType;

    /**
     * Always Launcher.instance or the Launcher passed in; the picture rows use it to start their
     * image loads.
     */
    public final Context context;

    /**
     * Raw list whose element type depends on viewType: LauncherItem for 0 and 3, HashMap for 1 and
     * 2, Uri otherwise; an element of the wrong type fails with ClassCastException at bind time.
     */
    public List items;

    /**
     * Takes the width and context from the running Launcher.instance, which must already exist,
     * and starts with an empty mutable list so that setItems can fill it by copying.
     */
    public AppsAdapter(int viewType) {
        this.viewType = viewType;

        // Both branches do the same work, so viewType matters only later, when rows are created
        // and bound.
        switch (viewType) {
            case 3:
                items = new ArrayList<>();

                // availableWidth holds the screen width in pixels here, and every size below
                // is derived from it.
                this.availableWidth = Launcher.instance.screenWidth;
                this.context = Launcher.instance;

                break;
            default:
                context = Launcher.instance;
                availableWidth = Launcher.instance.screenWidth;

                items = new ArrayList<>();

                break;
        }
    }

    /**
     * Uses the caller's list as is, without copying, so later edits the caller makes to it are
     * seen by the adapter, though RecyclerView is not told until a notify call; both branches
     * below are identical.
     */
    public AppsAdapter(int availableWidth, int viewType, List items) {
        this.viewType = viewType;

        switch (viewType) {
            case 2:
                this.context = Launcher.instance;
                this.items = items;
                this.availableWidth = availableWidth;

                break;
            default:
                this.context = Launcher.instance;
                this.items = items;
                this.availableWidth = availableWidth;

                break;
        }
    }

    /**
     * Fixes viewType at 4, which no case matches, so this adapter always builds picture rows with
     * a close button and expects Uri items.
     */
    public AppsAdapter(Launcher context, ArrayList items, int availableWidth) {
        this.viewType = 4;
        this.context = context;
        this.items = items;
        this.availableWidth = availableWidth;
    }

    /**
     * Builds a new view for the adapter's single row kind. itemViewType is not consulted, so every
     * holder from one adapter has the same class, which onBindViewHolder relies on when it casts.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Context context = this.context; int availableWidth = this.availableWidth;
        switch (viewType) {
            /**
             * SINGLE APP SHORTCUT
             **/
            case 0:
                // Four shortcuts fit across availableWidth; with 1080 px each one is 270 px wide.
                int iconWidth = availableWidth / 4;

                AppShortcutView appShortcutView = new AppShortcutView(context);
                appShortcutView.setWillNotDraw(false);
                appShortcutView.iconWidth = iconWidth;

                appShortcutView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                appShortcutView.paint.setStrokeWidth(2);
                appShortcutView.paint.setStyle(Paint.Style.STROKE);
                appShortcutView.paint.setColor(Color.WHITE);

                appShortcutView.iconRect = new RectF();

                appShortcutView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                // Label size is 11 dp plus the launcher's fontSizeOffset, converted to pixels and
                // truncated to a whole pixel.
                appShortcutView.textPaint.setTextSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11 + Launcher.instance.fontSizeOffset, appShortcutView.getResources().getDisplayMetrics())));
                appShortcutView.textPaint.setColor(Color.WHITE);
                appShortcutView.textPaint.setTextAlign(Paint.Align.CENTER);

                // Derived sizes, traced for iconWidth 270: cellSize 121, iconSize 149, iconTop 22,
                // iconHeight 149 + 22 + 96 = 267; every division truncates.
                appShortcutView.cellSize = (iconWidth * 45) / 100;
                appShortcutView.iconSize = iconWidth - appShortcutView.cellSize;
                appShortcutView.iconTop = (appShortcutView.iconSize * 15) / 100;
                appShortcutView.iconHeight = appShortcutView.iconSize + appShortcutView.iconTop + (appShortcutView.iconSize * 65) / 100;
                // Multiplies whatever cornerRatio the view starts with by iconSize, so this must
                // run once per new view; a second pass would scale it again.
                appShortcutView.cornerRatio *= appShortcutView.iconSize;

                appShortcutView.hitRect = new RectF();
                appShortcutView.bitmapRect = new RectF();

                // The last TouchHandler argument is 0 here; the grid, index and tile cases pass 1,
                // 2 and 5.
                appShortcutView.setOnTouchListener(new TouchHandler(context, appShortcutView, 0));
                appShortcutView.setLayoutParams(new ViewGroup.LayoutParams
                        (iconWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                // widget is set right after construction because binding reads it without a null
                // check.
                final AppHolder holder = new AppHolder(appShortcutView);
                holder.widget = appShortcutView;

                appShortcutView.setOnClickListener(new ColorChangeListener(holder, 5));

                return holder;
            /**
             * DRAWER GRID VIEW, column count from the preferences
             **/
            case 1:
                SectionedAppGridView appGridView = new SectionedAppGridView(context);
                appGridView.selectedIndex = -1;

                appGridView.setWillNotDraw(false);
                appGridView.hitRect = new RectF();

                Launcher launcher = Launcher.instance;
                // -1 marks the column count as not yet loaded. It is then read from preferences
                // once, with a default of 4, and cached on the Launcher, so later grids reuse the
                // cached value while it is not -1.
                if (-1 == launcher.gridColumns) {
                    launcher.gridColumns = AppContext.getInstance().prefs.getInt(R.string.pref_key__all_apps_grid_col, 4);
                }

                appGridView.columns = launcher.gridColumns;
                appGridView.gridWidth = availableWidth;

                appGridView.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                appGridView.iconPaint.setStrokeWidth(2);
                appGridView.iconPaint.setStyle(Paint.Style.STROKE);
                appGridView.iconPaint.setColor(Color.WHITE);

                appGridView.headerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                appGridView.setScaledTextSize(appGridView.headerPaint, 18);
                appGridView.headerPaint.setColor(Color.WHITE);
                appGridView.headerPaint.setTextAlign(Paint.Align.CENTER);

                appGridView.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                int fontPixelSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, appGridView.getResources().getDisplayMetrics()));
                appGridView.labelPaint.setColor(Color.WHITE);
                appGridView.labelPaint.setTextSize(fontPixelSize);
                appGridView.labelPaint.setTextAlign(Paint.Align.CENTER);

                appGridView.badgePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                fontPixelSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, appGridView.getResources().getDisplayMetrics()));
                appGridView.badgePaint.setColor(Color.WHITE);
                appGridView.badgePaint.setTextSize(fontPixelSize);
                appGridView.badgePaint.setTextAlign(Paint.Align.CENTER);

                // Ten percent of the width is kept for the section strip and the rest is split
                // among the columns. With 1080 px and 4 columns: sectionWidth 108, cellWidth 243,
                // iconInset 85, iconSize 158. The column count is a divisor, so it must be
                // nonzero.
                appGridView.sectionWidth = (availableWidth * 10) / 100;
                appGridView.cellWidth = (availableWidth - appGridView.sectionWidth) / appGridView.columns;
                appGridView.iconInset = (appGridView.cellWidth * 35) / 100;
                appGridView.iconSize = appGridView.cellWidth - appGridView.iconInset;

                // padding is 18% of iconSize, and cellHeight adds a label band of 65%: for
                // iconSize 158 that is 28, and 158 + 28 + 102 = 288.
                appGridView.padding = (appGridView.iconSize * 18) / 100;
                appGridView.cellHeight = appGridView.iconSize + appGridView.padding + (appGridView.iconSize * 65) / 100;
                // Same one-time cornerRatio scaling as the shortcut view, here by the grid's
                // iconSize.
                appGridView.cornerRatio *= appGridView.iconSize;

                appGridView.iconBounds = new RectF();

                appGridView.setOnTouchListener(new TouchHandler(context, appGridView, 1));
                // The grid spans the whole available width, since its section strip and all its
                // cells are drawn inside this one view.
                appGridView.setLayoutParams(new ViewGroup.LayoutParams(
                        availableWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                final AppGridViewHolder holderGrid = new AppGridViewHolder(appGridView);
                holderGrid.gridView = appGridView;

                appGridView.setOnClickListener(new ColorChangeListener(holderGrid, 5));

                return holderGrid;
            /**
             * DRAWER SECTION INDEX VIEW
             **/
            case 2:
                SectionIndexView indexView = new SectionIndexView(context);
                indexView.selectedIndex = -1;

                indexView.setWillNotDraw(false);
                indexView.width = availableWidth;

                indexView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                indexView.paint.setStrokeWidth(2);
                indexView.paint.setStyle(Paint.Style.STROKE);
                indexView.paint.setColor(Color.WHITE);

                indexView.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                indexView.setTextSizeSp(indexView.titlePaint, 18);
                indexView.titlePaint.setColor(Color.WHITE);
                indexView.titlePaint.setTextAlign(Paint.Align.CENTER);

                indexView.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                indexView.setTextSizeSp(indexView.labelPaint, 14);
                indexView.labelPaint.setColor(Color.WHITE);
                indexView.labelPaint.setTextAlign(Paint.Align.LEFT);

                indexView.countPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                fontPixelSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, indexView.getResources().getDisplayMetrics()));
                indexView.countPaint.setColor(Color.WHITE);
                indexView.countPaint.setTextSize(fontPixelSize);
                indexView.countPaint.setTextAlign(Paint.Align.CENTER);

                indexView.rect = new RectF();

                // Sizes for 1080 px: leftPadding 108; viewHeight 972, which is the width left
                // after the padding and not a measured height; itemSize 145; topPadding 26;
                // itemHeight 145 + 52 = 197; itemPadding 29.
                indexView.leftPadding = (availableWidth * 10) / 100;
                indexView.viewHeight = availableWidth - indexView.leftPadding;
                indexView.itemSize = (indexView.viewHeight * 15) / 100;
                indexView.topPadding = (indexView.itemSize * 18) / 100;
                indexView.itemHeight = indexView.itemSize + indexView.topPadding * 2;
                indexView.itemPadding = (indexView.itemSize * 20) / 100;
                indexView.cornerRatio *= indexView.itemSize;

                indexView.bounds = new RectF();
                indexView.bitmapRect = new RectF();

                indexView.setOnTouchListener(new TouchHandler(context, indexView, 2));
                indexView.setLayoutParams(new ViewGroup.LayoutParams(
                        availableWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                final SectionIndexHolder sectionIndexHolder = new SectionIndexHolder(indexView);
                sectionIndexHolder.sectionIndex = indexView;

                // This case passes 6 to ColorChangeListener, where the shortcut and grid cases
                // pass 5.
                indexView.setOnClickListener(new ColorChangeListener(sectionIndexHolder, 6));

                return sectionIndexHolder;
            /**
             * APP TILE
             **/
            case 3:
                // Uses the same quarter-width cell as the shortcut row. The size chain below gives
                // the same numbers for 1080 px: iconWidth 121, badgeSize 149, iconTop 22,
                // cellHeight 267.
                int tileWidth = availableWidth / 4;

                AppIconView tileView = new AppIconView(context);
                tileView.setWillNotDraw(false);
                tileView.cellWidth = tileWidth;

                tileView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tileView.paint.setStrokeWidth(2);
                tileView.paint.setStyle(Paint.Style.STROKE);
                tileView.paint.setColor(Color.WHITE);

                tileView.iconRect = new RectF();

                tileView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                tileView.textPaint.setTextSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11 + Launcher.instance.fontSizeOffset, tileView.getResources().getDisplayMetrics())));
                tileView.textPaint.setColor(Color.WHITE);
                tileView.textPaint.setTextAlign(Paint.Align.CENTER);

                tileView.iconWidth = (tileWidth * 45) / 100;
                tileView.badgeSize = tileWidth - tileView.iconWidth;
                tileView.iconTop = (tileView.badgeSize * 15) / 100;
                tileView.cellHeight = tileView.badgeSize + tileView.iconTop + (tileView.badgeSize * 65) / 100;
                tileView.cornerRatio *= tileView.badgeSize;

                tileView.bounds = new RectF();

                // Tiles use touch mode 5, not 3, and their clicks go to ColumnChangeHandler, which
                // receives this adapter.
                tileView.setOnTouchListener(new TouchHandler(context, tileView, 5));
                tileView.setLayoutParams(new ViewGroup.LayoutParams
                        (tileWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

                final AppTileViewHolder tileViewHolder = new AppTileViewHolder(tileView);
                tileViewHolder.appView = tileView;

                tileView.setOnClickListener(new ColumnChangeHandler(10, tileViewHolder, this));

                return tileViewHolder;
            /**
             * IMAGE WITH A ROUND DELETE BUTTON
             **/
            default:
                // margins is one thirtieth of the width, 36 px for 1080. That gives an 864 px
                // square image, padded by 36 px, centred in a square frame of availableWidth.
                int margins = availableWidth / 30;

                final RelativeLayout layout = new RelativeLayout(context);
                layout.setLayoutParams(new LinearLayout.LayoutParams(availableWidth, availableWidth));
                layout.setGravity(Gravity.CENTER);
                layout.setBackgroundColor(Color.TRANSPARENT);

                int width = (availableWidth * 8) / 10;
                View gridView = new ImageView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                gridView.setLayoutParams(params);
                gridView.setBackgroundColor(Color.DKGRAY);
                gridView.setPadding(margins, margins, margins, margins);
                layout.addView(gridView);

                ImageView delete_btn = new ImageView(context);
                // The close button is seven margins square (252 px for 1080), pinned to the
                // frame's right edge and shifted 13 px left and 13 px down.
                params = new RelativeLayout.LayoutParams(7 * margins, 7 * margins);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                delete_btn.setX(-13);
                delete_btn.setY(13);

                delete_btn.setLayoutParams(params);
                delete_btn.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                        R.drawable.ic_close, context.getTheme()));
                delete_btn.setColorFilter(Color.RED);

                // After the quarter cut the button's inner padding is 9 px for 1080; integer
                // division drops any remainder.
                margins /= 4;
                delete_btn.setPadding(margins, margins, margins, margins);
                layout.addView(delete_btn);

                // White oval with a 2 px black outline, shown behind the red-tinted close icon.
                GradientDrawable drawable = new GradientDrawable();

                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(Color.parseColor("#FFFFFF"));
                drawable.setStroke(2, Color.parseColor("#000000"));
                drawable.setCornerRadius(10);

                delete_btn.setBackground(drawable);

                final EmptyViewHolder emptyViewHolder = new EmptyViewHolder(layout);
                // Children are fetched by index, so the image must stay the first view added and
                // the button the second.
                emptyViewHolder.placeholder = (ImageView) layout.getChildAt(0);
                emptyViewHolder.closeButton = (ImageView) layout.getChildAt(1);

                return emptyViewHolder;
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 3:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Reads the position from getAdapterPosition instead of position. Binding is skipped when that
     * is -1 (RecyclerView.NO_POSITION) or outside items, and the view keeps whatever it showed
     * before.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                AppHolder appHolder = (AppHolder) holder;
                int index = appHolder.getAdapterPosition();
                if (items != null && index >= 0 && index < items.size()) {
                    LauncherItem item = (LauncherItem) items.get(index);
                    appHolder.widget.setConfiguredApp(item);
                }

                break;
            }
            case 1: {
                AppGridViewHolder gridHolder = (AppGridViewHolder) holder;
                int index = gridHolder.getAdapterPosition();
                if (items != null && index >= 0 && index < items.size()) {
                    // Grid and index rows each take a whole HashMap element and pass it to
                    // setApps.
                    HashMap apps = (HashMap) items.get(index);
                    gridHolder.gridView.setApps(apps);
                }

                break;
            }
            case 2: {
                SectionIndexHolder sectionHolder = (SectionIndexHolder) holder;
                int index = sectionHolder.getAdapterPosition();
                if (items != null && index >= 0 && index < items.size()) {
                    HashMap apps = (HashMap) items.get(index);
                    sectionHolder.sectionIndex.setApps(apps);
                }

                break;
            }
            case 3: {
                AppTileViewHolder tileHolder = (AppTileViewHolder) holder;
                int index = tileHolder.getAdapterPosition();
                if (items != null && index >= 0 && index < items.size()) {
                    LauncherItem item = (LauncherItem) items.get(index);
                    tileHolder.appView.setConfiguredApp(item);
                }

                break;
            }
            default: {
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                int index = emptyViewHolder.getAdapterPosition();
                if (items != null && index >= 0 && index < items.size()) {
                    Context context = this.context;
                    // Fails early with a descriptive NullPointerException when there is no context
                    // to load with.
                    if (context == null) {
                        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    // Loads the image through Glide into the placeholder
                    p_2 requestManager = b_2.a(context).h.b(context);
                    // Items of this kind must be Uri values; any other type throws
                    // ClassCastException.
                    Uri uri = (Uri) items.get(index);
                    BaseRequestOptions request = new n_2(requestManager.d, requestManager, Drawable.class, requestManager.e).A(uri);
                    ((n_2) request.s(new h_2())).z(emptyViewHolder.placeholder);

                    // The listener is replaced on every bind, so it carries the current index and
                    // not the one from when the holder was first used; the value 2 and this
                    // adapter are passed along with it.
                    emptyViewHolder.closeButton.setOnClickListener(new PositionClickListener(index, 2, this));
                }

                break;
            }
        }
    }

    /**
     * Replaces the data and redraws every row. Kind 0 and the default kind copy values into the
     * existing list, so values must not be that same list, or clear would empty it before addAll;
     * kinds 1 and 2 adopt the caller's list itself.
     */
    public void setItems(List values) {
        switch (viewType) {
            case 0:
                // Copying needs the current list to support clear and addAll, which a list handed
                // to the second constructor may not.
                items.clear();
                items.addAll(values);

                notifyDataSetChanged();

                break;
            case 1:
                items = values;
                notifyDataSetChanged();

                break;
            case 2:
                items = values;
                notifyDataSetChanged();

                break;
            default:
                items.clear();
                items.addAll(values);
                // The whole data set is reported changed, since the item count may differ.
                notifyDataSetChanged();

                break;
        }
    }
}
