package factory;

import android.content.Context;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.AnimatedCellView;
import app.dock.FolderIconView;
import app.dock.IconView;
import app.hidden.BaseHelper;
import app.launcher.LauncherItem;
import types.ItemTypes;

/**
 * Builds the view that shows a home item in a grid (desktop page, dock, widget page): an app icon,
 * a folder, or the widget the item's id names.
 */
public final class ItemViewFactory {
    private ItemViewFactory() {
    }

    /** host is the grid the view goes into; mode is the caller's place code. */
    public static AnimatedCellView createItemView(Context context, Object host, int mode, LauncherItem item, boolean showLabel) {
        // Ordinals 0 and 1 both become app icons; any other ordinal takes the widget path.
        switch (ItemTypes.ordinal(item.itemType)) {
            case 0:
            case 1: {
                IconView icon = new IconView(context, item, showLabel);
                // Outside edit mode a tap starts the app (or asks for the password of a locked one).
                icon.setOnClickListener(v -> {
                    // Edit mode is checked at tap time, so a view made during edit mode launches
                    // once edit mode ends.
                    if (!Launcher.instance.getEditState().getInEditMode()) {
                        app.launcher.LauncherHelper.launchIfUnlocked(icon.getItem());
                    }
                });
                // Icons, folders and widgets all get the same kind of drag starter.
                icon.setOnLongClickListener(dragStarter(host, mode, item));
                // The grids' savers read a view's item from its tag.
                icon.setTag(item);
                return icon;
            }
            case 2: {
                // The cast needs context to be a Launcher; any other Context throws
                // ClassCastException.
                FolderIconView folder = new FolderIconView((Launcher) context, item);
                // A tap opens the folder popup with the folder's apps.
                folder.setOnClickListener(new app.listeners.ClickHandler(folder, 5));
                folder.setOnLongClickListener(dragStarter(host, mode, item));
                folder.setTag(item);
                return folder;
            }
            default: {
                // Widgets store their kind's id in spanX (data "id#spanY", see LauncherDatabase.cursorToItem).
                // Home widgets are live, not previews: they load their data on attach and take taps.
                AnimatedCellView widget = BaseHelper.createItemView(item.spanX, context, item, true, false);
                // An unknown kind gives no view (null), which the callers skip.
                if (widget != null) {
                    widget.setTag(item);
                    widget.setOnLongClickListener(dragStarter(host, mode, item));
                }
                return widget;
            }
        }
    }

    /** A long press lifts the item into a drag and opens its popup menu (LauncherBaseView.startDrag). */
    static app.drag.LongClickDragStarter dragStarter(Object host, int mode, LauncherItem item) {
        // A host that is not a DragListener leaves the starter with no listener.
        return new app.drag.LongClickDragStarter(item, mode, host instanceof app.dock.DragListener ? (app.dock.DragListener) host : null);
    }

    /** A folder's cover image: its drawable resource (the cover number the folder stores). */
    public static android.graphics.drawable.Drawable loadIcon(int resId) {
        // An unknown resource id throws Resources.NotFoundException; the null theme loads the
        // drawable without theme attributes.
        return androidx.core.content.res.ResourcesCompat.getDrawable(Launcher.instance.getResources(), resId, null);
    }

    public static android.graphics.drawable.Drawable loadDrawable(int resId) {
        return loadIcon(resId);
    }

    /**
     * A null showLabel throws NullPointerException on unboxing.
     */
    public static AnimatedCellView createView(Context context, Object host, int mode, LauncherItem item, Boolean showLabel) {
        return createItemView(context, host, mode, item, showLabel);
    }
}
