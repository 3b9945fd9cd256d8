/*
 * One class stands in for many small callbacks: kind picks the behaviour, and primary and
 * secondary hold the objects it works on. Each constructor fixes kind and the pair, such as a
 * dialog with its refresh (1), name=value chunks with their owner (2), an availability cache (3),
 * two Rects (4), two carousel items (5) or a sheet with its starting paddings (6). Only
 * buildActionDialog, handleAction and toString branch on kind; the other methods that read the
 * fields cast them unchecked, so calling one on an instance built for another kind throws.
 */
package app.hidden;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import actions.ItemActionListener;
import ads.remote.ItemViewFactory;
import app.callbacks.BackHandler;
import app.drawer.AppCellHolder;
import app.drawer.AppClickListener;
import app.drawer4.DralaVoHolder;
import app.drawer4.SlotActionListener;
import app.grid.GridColumnsListener;
import app.grid.GridPreview;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.lock.AppItemClickListener;
import app.lock.HiddenAppsFragment;
import app.lock.LockDialogClickListener;
import app.searchbox.SearchBoxButtonHolder;
import availability.PlayServicesAvailability;
import availability.PlayServicesAvailabilityLight;
import carousel.CarouselItem;
import compat.OnApplyWindowInsetsListener;
import compat.WindowInsetsCompat;
import compat.WindowInsetsImpl;
import graphics.Insets;
import padding.ViewPadding;
import refresh.RefreshRunnable;
import sheet.SheetInsetHandler;
import defaultapp.DefaultAppAdapter;
import source.AppList;
import source.AppSource;
import state.StateHolder;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import text.StringHelper;
import tracking.TaskTracker;

import java.util.ArrayList;
import java.util.List;

/** @noinspection ALL*/
public final class ColumnChangeHandler implements OnCompleteListener, OnApplyWindowInsetsListener, BackHandler,
        StateHolder, GridColumnsListener, SlotActionListener, ItemActionListener, AppClickListener {

    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * Meaning follows kind: the chunk List for kind 2, the SparseIntArray cache for 3, the
     * AlertDialog for 1, the overlay for handleBack, the GridPreview for column changes and the
     * TaskCompletionSource for onComplete.
     */
    public Object primary;
    /**
     * The partner object, for example the RefreshRunnable for kind 1, the owner named in toString
     * for kind 2, the ViewPadding for kind 6 and the TaskTracker for onComplete.
     */
    public Object secondary;

    public ColumnChangeHandler() {
        this.kind = 4;
        this.primary = new Rect();
        this.secondary = new Rect();
    }

    /**
     * Kind 6 keeps the paddings from before any insets, so onApplyWindowInsets adds insets to
     * these originals; building on the view's current padding would grow it on every dispatch.
     */
    public ColumnChangeHandler(SheetInsetHandler sheet, ViewPadding padding) {
        this.kind = 6;
        this.primary = sheet;
        this.secondary = padding;
    }

    /**
     * Every kind ends by launching through LauncherHelper.launchIfUnlocked; kinds 10 and 12 do
     * only that, while kind 14 needs an AppCellHolder in secondary and any other kind a
     * SearchBoxButtonHolder, or the cast throws before launching.
     */
    public final void buildActionDialog(LauncherItem item) {
        switch (kind) {
            case 10:
                LauncherHelper.launchIfUnlocked(item);
                return;
            case 12:
                LauncherHelper.launchIfUnlocked(item);
                return;
            case 14: {
                AppCellHolder holder = (AppCellHolder) this.secondary;
                // The data must be an AppList; getClass() acts as a null check, throwing
                // NullPointerException when it is missing.
                AppList appSource = (AppList) (AppSource) holder.adapter.data;
                appSource.getClass();
                String packageName = item.packageName;
                // A tap on the app cell launches the app, as kinds 10 and 12 do.
                LauncherHelper.launchIfUnlocked(item);
                return;
            }
            default: {
                SearchBoxButtonHolder searchBoxButtonHolder = (SearchBoxButtonHolder) this.secondary;
                // Same checks as kind 14, reached through the button's click handler.
                AppList appSource = (AppList) (AppSource) searchBoxButtonHolder.clickHandler.data;
                appSource.getClass();
                String packageName = item.packageName;
                // A tap on the search-box button's app launches it, as kinds 10 and 12 do.
                LauncherHelper.launchIfUnlocked(item);
                return;
            }
        }
    }

    /**
     * Kind 10 ignores the action; any other kind needs a DralaVoHolder whose adapter key is the
     * HiddenAppsFragment, and builds there a full-screen panel with a centred popup showing a
     * snapshot of the tapped slot, the label and two rows, then shows it as an overlay.
     */
    public final void handleAction(LauncherItem item) {
        switch (kind) {
            case 10:
                break;
            default:
              DralaVoHolder holder = (DralaVoHolder) this.secondary;
                DefaultAppAdapter adapter = holder.adapter;
                HiddenAppsFragment fragment = (HiddenAppsFragment) adapter.key;
                View slot = holder.slotView;
                fragment.getClass();
                View unhiddenBtn;
                // Sizes scale from the item width, rounding down. With itemWidth 1200: padding 30,
                // popup 1000 by 1000, row height 700, btnLeft 142, icon 280.
                int padding_5_p = adapter.itemWidth / 40;
                int width = adapter.itemWidth - adapter.itemWidth / 6;
                int height = width * 100 / 100;
                int btnHeight = width * 70 / 100;
                int btnLeft = width / 7;
                int icSize = width * 28 / 100;
                // Stored on the fragment, overwriting any earlier panel reference.
                fragment.promptPanel = new RelativeLayout(fragment.launcher);
                fragment.promptPanel.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                fragment.promptPanel.setOnClickListener(new LockDialogClickListener(fragment, 5));
                RelativeLayout promptPopup = new RelativeLayout(fragment.launcher);
                RelativeLayout.LayoutParams promptPopupParams = new RelativeLayout.LayoutParams(width, height);
                promptPopupParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                promptPopup.setLayoutParams(promptPopupParams);
                promptPopup.setBackgroundColor(Color.WHITE);
                // Being clickable, the popup consumes taps on itself, so only taps outside it
                // reach the panel's listener.
                promptPopup.setClickable(true);
                LauncherHelper.setCornerBackground(promptPopup, fragment.rowColor, "FFFFFF", padding_5_p / 5, 0);
                fragment.promptPanel.addView(promptPopup);
                ImageView ic = new ImageView(fragment.launcher);
                RelativeLayout.LayoutParams ic_p = new RelativeLayout.LayoutParams(icSize + padding_5_p, icSize + padding_5_p);
                ic_p.setMargins(0, padding_5_p, 0, 0);
                ic_p.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ic.setLayoutParams(ic_p);
                // The drawing cache supplies the slot's current pixels; createBitmap copies them
                // because turning the cache off releases the cached bitmap.
                slot.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(slot.getDrawingCache());
                slot.setDrawingCacheEnabled(false);
                ic.setImageBitmap(b);
                promptPopup.addView(ic);
                TextView label = new TextView(fragment.launcher);
                RelativeLayout.LayoutParams label_p = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                label_p.setMargins(padding_5_p, icSize + padding_5_p, padding_5_p, padding_5_p);
                label.setLayoutParams(label_p);
                label_p.addRule(RelativeLayout.CENTER_HORIZONTAL);
                label.setText(item.label);
                label.setGravity(Gravity.CENTER);
                LauncherHelper.styleText(label, 16, fragment.textSize, fragment.titleTextColor, fragment.typeface, 1);
                promptPopup.addView(label);
                // Both rows get height 700 and a left value of btnLeft times 1.3, 184 in the
                // example; the unhide row goes to Y -329 and the app-info row to Y -112.
                unhiddenBtn = fragment.createAppRow(padding_5_p, btnHeight, btnLeft * 130 / 100, R.drawable.set_hideapp, fragment.launcher.getResources().getString(R.string.unHideApp));
                unhiddenBtn.setY(-(btnLeft) * 2 - (padding_5_p * 3 / 2));
                promptPopup.addView(unhiddenBtn);
                View appInfo = fragment.createAppRow(padding_5_p, btnHeight, btnLeft * 130 / 100, R.drawable.ic_appinfo, fragment.launcher.getResources().getString(R.string.appInfo));
                appInfo.setY(-(btnLeft) + padding_5_p);
                promptPopup.addView(appInfo);
                unhiddenBtn.setOnClickListener(new AppItemClickListener(fragment, item, 0));
                appInfo.setOnClickListener(new AppItemClickListener(fragment, item, 1));
                fragment.showOverlay(fragment.promptPanel);
                break;
        }
    }

    /**
     * Kind 2: records a name=value chunk for toString in call order, so addParam(3, "count") adds
     * "count=3"; a null value becomes "null" through String.valueOf.
     */
    public final void addParam(Object o, String name) {
        final String chunk = StringHelper.concat(name, "=", String.valueOf(o));
        ((List) this.primary).add(chunk);
    }

    /**
     * Kind 1 only: secondary must be a RefreshRunnable whose DialogLifecycleCallback is
     * null-checked by getClass(), and primary the AlertDialog.
     */
    public final void release() {
        final RefreshRunnable refreshRunnable = (RefreshRunnable) this.secondary;
        final DialogLifecycleCallback callback = (DialogLifecycleCallback) refreshRunnable.callback;
        callback.getClass();
        // Kind 1: the refresh is done with its dialog, so a dialog still showing is dismissed.
        final AlertDialog dialog = (AlertDialog) this.primary;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Caches the availability result per minimum APK version.
    public final int checkPlayServices(Context context,
                                       com.google.android.gms.common.api.e_2 api) {
        com.google.android.gms.common.internal.AppGlobals.requireNonNull(context);
        com.google.android.gms.common.internal.AppGlobals.requireNonNull(api);
        // An API needing no Play services returns 0 without reading or filling the cache.
        if (!api.requiresGooglePlayServices()) return 0;
        final int apiVersion = api.getMinApkVersion();
        // -1 marks a version with no cached result.
        int cached = ((SparseIntArray) this.primary).get(apiVersion, -1);
        if (cached == -1) {
            int i = 0;
            // Without a direct entry, a 0 stored for any higher minimum version is reused. With
            // cache {120:0}, asking for 110 yields 0 without a check; asking for 130 finds no
            // higher key and calls checkAvailability.
            while (true) {
                if (i < ((SparseIntArray) this.primary).size()) {
                    int key = ((SparseIntArray) this.primary).keyAt(i);
                    if (key > apiVersion && ((SparseIntArray) this.primary).get(key) == 0) {
                        cached = 0;
                        break;
                    }
                    i++;
                } else {
                    cached = -1;
                    break;
                }
            }
            if (cached == -1) {
                final PlayServicesAvailabilityLight helper = (PlayServicesAvailabilityLight) this.secondary;
                cached = helper.checkAvailability(context, apiVersion);
            }
            ((SparseIntArray) this.primary).put(apiVersion, cached);
        }
        return cached;
    }

    @Override
    public final boolean handleBack() {
        // The overlay is removed only while attached, so a repeated back press doesn't fail on a
        // null parent.
        final ViewGroup p = (RelativeLayout) ((RelativeLayout) this.primary).getParent();
        if (p != null) {
            p.removeView((RelativeLayout) this.primary);
        }
        // Launcher.instance must exist; returning true marks the back press as handled.
        Launcher.Companion.getClass();
        Launcher.instance.mainContainer.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Kind 11: the grid-size page's preview shows the column count the slider is set to.
     */
    @Override
    public final void onColumnNumberChange(int columns) {
        GridPreview preview = (GridPreview) this.primary;
        preview.setGridSize(columns, Launcher.instance.gridRows);
    }

    @Override
    public final boolean hasSavedState() {
        return false;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View antecedentView, WindowInsetsCompat insets) {
        // Kind 6: recomputes the view's side and bottom padding and its margins from the initial
        // paddings plus current insets, and returns the insets object unchanged.
        SheetInsetHandler sheet = (SheetInsetHandler) this.primary;
        ViewPadding initialPaddings = (ViewPadding) this.secondary;
        int initialStartPadding = initialPaddings.start;
        int initialEndPadding = initialPaddings.end;
        int initialBottomPadding = initialPaddings.bottom;
        sheet.getClass();
        WindowInsetsImpl windowInsetsCompat = insets.a;
        int systemInsetFilter = 7;
        // One inset set supplies the top, left and right values; the other supplies only the
        // bottom value, used when handleGestureInsets is set.
        Insets systemBarInsets = windowInsetsCompat.getInsets(systemInsetFilter);
        int topInset = systemBarInsets.top;
        int gestureInsetFilter = 32;
        Insets gestureInsets = windowInsetsCompat.getInsets(gestureInsetFilter);
        int gestureBottomInset = gestureInsets.bottom;
        BottomSheetBehavior<View> bottomSheetBehavior = (BottomSheetBehavior<View>) sheet.behavior;
        bottomSheetBehavior.w = topInset;
        // Start and end map to left and right by direction: in RTL with start 16, end 8 and left
        // inset 0, left padding becomes 8 when flag p is set.
        boolean layoutRtl = ItemViewFactory.isLayoutRtl(antecedentView);
        int bottomPadding = antecedentView.getPaddingBottom();
        int leftPadding = antecedentView.getPaddingLeft();
        int rightPadding = antecedentView.getPaddingRight();
        // Each padding keeps its current value unless its flag on the behavior selects the
        // inset-based one.
        boolean shouldChange = false;
        if (bottomSheetBehavior.o) {
            bottomPadding = (bottomSheetBehavior.v = insets.a()) + initialBottomPadding;
        }
        int leftInset = systemBarInsets.left;
        if (bottomSheetBehavior.p) {
            leftPadding = (layoutRtl ? initialEndPadding : initialStartPadding) + leftInset;
        }
        int rightInset = systemBarInsets.right;
        if (bottomSheetBehavior.q) {
            rightPadding = (layoutRtl ? initialStartPadding : initialEndPadding) + rightInset;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) antecedentView.getLayoutParams();
        // A margin is written only when its flag is set and the value differs; setLayoutParams
        // runs once, only if one changed, avoiding a needless layout request.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != leftInset) {
            marginLayoutParams.leftMargin = leftInset;
            shouldChange = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != rightInset) {
            marginLayoutParams.rightMargin = rightInset;
            shouldChange = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != topInset) {
            marginLayoutParams.topMargin = topInset;
            shouldChange = true;
        }
        if (shouldChange) {
            antecedentView.setLayoutParams(marginLayoutParams);
        }
        antecedentView.setPadding(leftPadding, antecedentView.getPaddingTop(), rightPadding, bottomPadding);
        if (sheet.handleGestureInsets) {
            bottomSheetBehavior.m = gestureBottomInset;
        }
        if (bottomSheetBehavior.o || sheet.handleGestureInsets) {
            bottomSheetBehavior.J();
        }
        return insets;
    }

    @Override
    public final void onComplete(Task task) {
        // Once the task completes, its completion source leaves the tracker's pending tasks.
        TaskTracker tracker = (TaskTracker) this.secondary;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.primary;
        tracker.pendingTasks.remove(taskCompletionSource);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                // Output is the owner's simple class name with the chunks in braces, as in
                // Foo{count=3, name=x}, or Foo{} when none were added.
                final StringBuilder sb = new StringBuilder(100);
                sb.append(this.secondary.getClass().getSimpleName()).append('{');
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; ++i) {
                    sb.append((String) ((List) this.primary).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    public ColumnChangeHandler(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 5: getClass() throws NullPointerException if either item is null; first becomes
     * primary, second secondary.
     */
    public ColumnChangeHandler(CarouselItem first, CarouselItem second) {
        this.kind = 5;
        first.getClass();
        second.getClass();

        if (0.0f <= 0.0f) {
            this.primary = first;
            this.secondary = second;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Kind 2: the object becomes the owner named in toString; chunks start in an empty ArrayList.
     */
    public ColumnChangeHandler(Object o) {
        this.kind = 2;
        com.google.android.gms.common.internal.AppGlobals.requireNonNull(o);
        this.secondary = o;
        this.primary = new ArrayList();
    }

    public ColumnChangeHandler(StringHelper helper) {
        final PlayServicesAvailability client = PlayServicesAvailability.INSTANCE;
        this.kind = 3;
        this.primary = new SparseIntArray();
        this.secondary = client;
    }

    /**
     * Leaves both fields null, so it suits only paths that never read them, such as kind 10 in
     * buildActionDialog and handleAction, hasSavedState or the default toString.
     */
    public ColumnChangeHandler(int kind) {
        this.kind = kind;
    }

    public ColumnChangeHandler(RefreshRunnable runnable, AlertDialog alertDialog) {
        this.kind = 1;
        this.secondary = runnable;
        this.primary = alertDialog;
    }
}
