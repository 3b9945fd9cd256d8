/*
 * RecyclerView adapter whose row kind is fixed per instance by viewType, set in the constructors,
 * not by the per-item view type. onCreateViewHolder builds one of four view and holder pairs sized
 * from gridWidth, onBindViewHolder casts the list item at the holder's position and hands it to
 * that holder's view, and setItems swaps the list and notifies the recycler. Both methods switch
 * on the same viewType, so each holder cast matches the holder that was built.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.drawer.AppCellHolder;
import app.drawer.AppCellView;
import app.drawer3.TouchHandler;
import app.drawer4.CompactDralaVoView;
import app.drawer4.ConfiguredAppHolder;
import app.launcher.LauncherAction;
import app.launcher.LauncherItem;
import app.searchbox.SearchBoxButtonHolder;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import source.AppSource;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends BaseAdapter{
    public final Context context;
    public final int gridWidth;

    /**
     * Raw list; entries must be LauncherAction for viewType 0 and LauncherItem otherwise, matching
     * the casts in onBindViewHolder.
     */
    public List items;
    /**
     * Holds a hex colour string without '#' from the first constructor, or an AppSource from the
     * others; only the default view type reads it, as a string.
     */
    public final Object data;
    public final int viewType;
    /**
     * Always uses viewType 3, which falls to the default checkbox row, and keeps a reference to
     * the caller's list.
     */
    public AppListAdapter(Context context,List apps,int gridWidth,String value){
        this.viewType=3;
        this.context=context;
        this.items=apps;
        this.gridWidth=gridWidth;
        this.data=value;
    }
    /**
     * data holds the AppSource and context is the shared Launcher instance.
     */
    public AppListAdapter(List items,int gridWidth,AppSource source,int viewType) {
        super();
        this.viewType=viewType;
        this.data=source;
        Launcher launcher=Launcher.instance;
        this.context=launcher;
        this.items=items;
        this.gridWidth=gridWidth;
    }
    /**
     * Starts with its own empty list, later filled by setItems, and spans the whole screen width.
     */
    public AppListAdapter(AppSource source) {
        super();
        this.viewType=2;
        this.data=source;
        Launcher launcher=Launcher.instance;
        this.context=launcher;
        this.gridWidth=launcher.screenWidth;
        this.items=new ArrayList();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup recyclerView, int itemViewType) {
        CompactDralaVoView v;
        LinearLayout layout;
        // The itemViewType argument is ignored, so every row of this adapter takes the same
        // branch.
        switch(viewType){
            case 0:
                // Tiles are a fifth of gridWidth wide, e.g. 200 px for 1000; the row-wide params
                // set here are resized later by AppIconView.setConfiguredApp.
                int itemHeight = gridWidth / 5;
                final AppIconView view = new AppIconView(context, itemHeight);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(params);
                view.setBackgroundColor(0);
                return new AppHolder(this, view);
            case 1:
                int size = gridWidth / 5;
                final AppCellView view1 = new AppCellView(context, size);
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                view1.setLayoutParams(params1);
                return new AppCellHolder(this, view1);
            case 2:
                int size2 = gridWidth / 5;
                final AppCellView view2 = new AppCellView(context, size2);
                // Unlike case 1, the layout width is the tile size rather than gridWidth.
                ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(size2, ViewGroup.LayoutParams.WRAP_CONTENT);
                view2.setLayoutParams(params2);
                return new SearchBoxButtonHolder(this, view2);
            default:
                layout = new LinearLayout(context);

                // The row is 96% of gridWidth wide and shifted right by 2%, leaving equal 2%
                // margins on both sides.
                LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(gridWidth *96 / 100, gridWidth / 5
                );
                layout.setLayoutParams(Params);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER);
                layout.setX(gridWidth * 2 / 100.0F);
                layout.setBackgroundColor(0);
                int viewWidth = gridWidth * 80/100;
                int viewHeight = gridWidth / 6;
                // Expects the colour string from the first constructor; that colour tints both the
                // label text and the checkbox.
                String color = (String) data;
                v = new CompactDralaVoView(context);
                v.setWillNotDraw(false);
                v.width = viewWidth;
                v.height = viewHeight;
                Paint bPaint = new Paint();
                bPaint.setAntiAlias(true);
                v.paint = bPaint;
                bPaint.setStrokeWidth(2);
                bPaint.setStyle(Paint.Style.STROKE);
                bPaint.setColor(Color.WHITE);
                v.bounds = new RectF();
                TextPaint pPaint = new TextPaint();
                pPaint.setAntiAlias(true);
                v.textPaint = pPaint;
                float baseTextSize = 12;
                float scaledTextSize = baseTextSize + Launcher.instance.textSizeOffset;
                pPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledTextSize, v.getResources().getDisplayMetrics()));
                pPaint.setColor(Color.parseColor("#" + color));
                pPaint.setTextAlign(Paint.Align.CENTER);
                // Integer math runs before the float conversion: gridWidth 1200 gives viewHeight
                // 200, size 50 and iconSize 150.
                float m = viewHeight * 25 / 100;
                v.size = (int) m;
                int s = (int) (viewHeight - m);
                v.iconSize = s;
                int I = s * 15 / 100;
                int l = s * 65 / 100;
                float f = v.inset;
                // v.inset is multiplied by iconSize, as AppIconView scales its inset by
                // labelHeight.
                v.inset = f * s;
                v.iconBounds = new RectF();
                v.setOnTouchListener(new TouchHandler(context, v, 8));

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
                v.setLayoutParams(layoutParams);
                layout.addView(v);
                CheckBox v2 = new CheckBox(context);
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                v2.setLayoutParams(layoutParams2);
                // The checkbox takes no focus or clicks, so touches reach the row and its state
                // only follows the bound item.
                v2.setFocusable(false);
                v2.setFocusableInTouchMode(false);
                v2.setClickable(false);
                int color2 = Color.parseColor("#" + color);
                v2.setButtonTintList(ColorStateList.valueOf(color2));
                layout.addView(v2);
                return new ConfiguredAppHolder(this, layout);
        }
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position){
        int i;
        switch(this.viewType){
            case 1:
                AppCellHolder appHolder = (AppCellHolder) holder;
                // Each branch indexes with the holder's getPosition and leaves the holder unbound
                // when the list is null or the index is out of range.
                i = appHolder.getPosition();
                if (items!=null&&(i >= 0)&&(i < items.size())){
                     Object appDrawerApp = items.get(i);
                    appHolder.cell.setConfiguredApp((LauncherItem)  appDrawerApp);


                }
              return;
            case 2:
                SearchBoxButtonHolder appHolder2 = (SearchBoxButtonHolder) holder;
                i = appHolder2.getPosition();
                if (items!=null&&(i >= 0)&&(i < items.size())){
                   Object item = items.get(i);
                    appHolder2.button.setConfiguredApp((LauncherItem)  item);
                }
                return;
            // case 0 still matches although written after default; any viewType other than 0, 1 or
            // 2 reaches default, as in onCreateViewHolder.
            default:
                ConfiguredAppHolder appHolder3 = (ConfiguredAppHolder) holder;
                i = appHolder3.getPosition();
                if (items!=null&&(i >= 0)&&(i < items.size())){
                    // Tags the row with its index and resizable flag, and the checkbox mirrors
                    // that flag.
                    appHolder3.itemView.setTag(R.string.TAG_POSITION,i);
                    if(((LauncherItem) items.get(position)).resizable) {
                        appHolder3.itemView.setTag(R.string.TAG_TRUE_FALSE, ((LauncherItem) items.get(position)).resizable);
                        appHolder3.checkBox.setChecked(true);;
                    }else{
                        appHolder3.itemView.setTag(R.string.TAG_TRUE_FALSE, ((LauncherItem) items.get(position)).resizable);
                        appHolder3.checkBox.setChecked(false);
                    }
                   Object localObject1 = items.get(i);
                    appHolder3.slotView.setConfiguredApp((LauncherItem) localObject1);
                }
                return;
            case 0:
                AppHolder appHolder4 = (AppHolder) holder;
                i = appHolder4.getPosition();
                if (items!=null&&(i >= 0)&&(i < items.size())){
                    Object action = items.get(i);
                    appHolder4.view.setConfiguredApp((LauncherAction) action);
                }
                return;

        }
    }
    @Override
    public int getItemCount(){
        // Every branch returns items.size(), so items must not be null.
        switch(this.viewType){
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    public void setItems(List items) {
        switch(this.viewType){
            case 1:
                // viewType 1 adopts the caller's list itself, so later outside changes to it show
                // on the next refresh.
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                // Other types copy into the current list, which may be the caller's list from a
                // constructor; passing that same list empties it because clear runs before addAll.
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
                return;
        }
    }
}
