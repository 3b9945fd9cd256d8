/*
 * Feeds app lists to a RecyclerView in one of two modes, and the constructor used decides which.
 * Mode 0 builds full-width rows of `ConfiguredAppView` wrapped in `AppSelectorViewHolder` for
 * choosing a default app. In that mode `key` is the setting id and `host` is the callback to
 * refresh. Mode 1 builds quarter-width `DralaVoView` cells in `DralaVoHolder`, with a
 * `HiddenAppsFragment` in `key` and a `RelativeLayout` in `host`. All view sizes are derived from
 * `itemWidth`, and binding hands each holder the `LauncherItem` at its position.
 */
package defaultapp;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import launcher.home.layout.BaseAdapter;
import launcher.home.layout.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.drawer3.TouchHandler;
import app.drawer4.DralaVoHolder;
import app.drawer4.DralaVoView;
import app.launcher.LauncherItem;
import app.lock.HiddenAppsFragment;


import app.listeners.RefreshCallback;

public final class DefaultAppAdapter extends BaseAdapter {
    public final int itemWidth;
    /**
     * Holds `LauncherItem` objects as a raw list; every read casts its elements.
     */
    public final List apps;
    public final Context context;
    /**
     * 0 means default-app selection and 1 means the hidden-apps layout. Every switch below treats
     * any value other than 0 like 1.
     */
    public final int mode;
    /**
     * The mode-0 value is the setting id that `AppSelectorViewHolder.onClick` matches against its
     * calculator, camera and clock ids.
     */
    public final Object key;
    public final String colorHex;
    /**
     * Its type differs by mode; the selector holder casts it to `RefreshCallback`.
     */
    public final Object host;

    public DefaultAppAdapter(Context context, List apps, int itemWidth, String colorHex, RefreshCallback host, String key) {
        this.mode = 0;
        this.context = context;
        this.apps = apps;
        this.itemWidth = itemWidth;
        this.colorHex = colorHex;
        this.host = host;
        this.key = key;
    }

    public DefaultAppAdapter(ArrayList apps, int itemWidth, HiddenAppsFragment fragment, RelativeLayout host, String colorHex) {
        this.mode = 1;
        this.colorHex = colorHex;
        Launcher lock = Launcher.lock;
        // Serves only to throw if `Launcher.lock` is null; the context comes from
        // `Launcher.instance`.
        lock.getClass();
        Launcher launcher = Launcher.instance;
        this.context = launcher;
        this.apps = apps;
        this.itemWidth = itemWidth;
        this.key = fragment;
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        // Both modes count every app, so a null list throws here even though binding checks for
        // null.
        switch (mode) {
            case 0: return apps.size();
            default: return apps.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder p1, int index) {
        switch (mode) {
            case 0: AppSelectorViewHolder _res = (AppSelectorViewHolder)p1;
                // Uses the holder's own position rather than `index`. An out-of-range or null case
                // skips binding and leaves the view showing its previous app.
                int _position = _res.getPosition();
                if ((apps != null) && (_position >= 0) && (_position < apps.size())) {
                    Integer tag = _position;
                    // `AppSelectorViewHolder.onClick` reads this tag to find which app was tapped.
                    _res.itemView.setTag(R.string.TAG_POSITION, tag);
                    LauncherItem _item = (LauncherItem)apps.get(_position);
                    _res.appView.setConfiguredApp(_item);
                }
                break;
            default: DralaVoHolder m = (DralaVoHolder) p1;
                int pos = m.getPosition();
                if ((apps != null) && (pos >= 0) && (pos < apps.size())) {
                    LauncherItem item = (LauncherItem) apps.get(pos);
                    m.slotView.setConfiguredApp(item);
                }
                break;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup p1, int viewType) {
        switch (mode) {
            case 0: LinearLayout m = new LinearLayout(context);
                // Rows are six times wider than tall. For example, `itemWidth` 600 gives a height
                // of 100, an x shift of 12px (2%), an iconMargin of 25 and an iconSize of 75.
                int _itemHeight = itemWidth / 6;
                m.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, _itemHeight));
                m.setOrientation(LinearLayout.HORIZONTAL);
                m.setGravity(Gravity.CENTER);
                m.setX(itemWidth *  2 / 100f);
                m.setBackgroundColor(Color.TRANSPARENT);
                String _colorHex = colorHex;
                ConfiguredAppView _view = new ConfiguredAppView(context);
                _view.setWillNotDraw(false);
                _view.cellWidth = itemWidth;
                _view.cellHeight = _itemHeight;
                _view.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                _view.strokePaint.setStrokeWidth(2f);
                _view.strokePaint.setStyle(Paint.Style.STROKE);
                _view.strokePaint.setColor(Color.WHITE);
                _view.bounds = new RectF();
                _view.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                Launcher lock = Launcher.lock;
                lock.getClass();
                // This size and the centre alignment below are replaced by 15sp and left alignment
                // on each `ConfiguredAppView.onDraw`.
                _view.labelPaint.setTextSize((int)TypedValue.applyDimension(1, 12 + Launcher.instance.textSizeOffset,_view.getResources().getDisplayMetrics()));
                // `colorHex` is expected without a leading '#'; a malformed value makes
                // `parseColor` throw `IllegalArgumentException`.
                _view.labelPaint.setColor(Color.parseColor('#' + _colorHex));
                _view.labelPaint.setTextAlign(Paint.Align.CENTER);
                _view.iconMargin = _itemHeight * 25 / 100;
                _view.iconSize = _itemHeight - _view.iconMargin;
                int _inset = _view.iconSize * 15 / 100;
                int _textSize = _view.iconSize * 65 / 100;
                // Scales the view's existing `iconPadding` value by the icon size. For example,
                // 0.1 with an iconSize of 75 gives 7.5px.
                _view.iconPadding = _view.iconSize * _view.iconPadding;
                _view.iconBounds = new RectF();
                _view.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,_itemHeight));
                m.addView(_view);
                return new AppSelectorViewHolder(this, m);
            default: int halfpadding = itemWidth * 5 / 100;
                // Four cells fit across `itemWidth`. For example, 800 gives a column of 200, a
                // height of 90, an iconSize of 110, an iconTop of 16 and a labelHeight of 16 + 110
                // + 71 = 197.
                int _colWidth = itemWidth / 4;
                String _hexColor = colorHex;
                DralaVoView _appView = new DralaVoView(context);
               _appView.setWillNotDraw(false);
               _appView.width = _colWidth;
               _appView.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
               _appView.paint.setStrokeWidth(2f);
               _appView.paint.setStyle(Paint.Style.STROKE);
               _appView.paint.setColor(Color.WHITE);
               _appView.bounds = new RectF();
               _appView.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
               Launcher lock2 = Launcher.lock;
               lock2.getClass();
               _appView.textPaint.setTextSize((int)TypedValue.applyDimension(1, 11 + Launcher.instance.textSizeOffset,_appView.getResources().getDisplayMetrics()));
               _appView.textPaint.setColor(Color.parseColor('#' + _hexColor));
               _appView.textPaint.setTextAlign(Paint.Align.CENTER);
               _appView.height = _colWidth * 45 / 100;
               _appView.iconSize = _colWidth - _appView.height;
               _appView.iconTop = _appView.iconSize * 15 / 100;
               _appView.labelHeight = _appView.iconTop + _appView.iconSize + _appView.iconSize * 65 / 100;
               // Same scaling as mode 0, with this cell's icon size.
               _appView.iconPadding = _appView.iconSize * _appView.iconPadding;
               _appView.iconBounds = new RectF();
               _appView.setOnTouchListener(new TouchHandler(context, _appView, 7));
               // Width is fixed to the column, while height wraps the content.
               _appView.setLayoutParams(new RelativeLayout.LayoutParams(_colWidth , RelativeLayout.LayoutParams.WRAP_CONTENT));
              return new DralaVoHolder(this, _appView);
        }
    }
}
