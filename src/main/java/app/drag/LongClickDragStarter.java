/*
 * Starts a drag from a long-pressed launcher view. It draws the view into a bitmap with the label
 * blanked and leaves that bitmap in a static field. Type-1 items then launch a flying icon; all
 * other items go to the base view's drag, and the optional callback is notified. Type-6 items
 * first expand the widget grid by two rows.
 */
package app.drag;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import app.dock.DragListener;
import app.dock.IconView;
import app.dock.WidgetGridLayout;

import app.hidden.BaseHelper;

import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;

import types.ItemTypes;

import app.widget7.WidgetView;

import launcher.view.AnimatedView;

public final class LongClickDragStarter implements View.OnLongClickListener {

    public final LauncherItem item;
    public final DragListener callback;
    public final int source;

    public LongClickDragStarter(final LauncherItem item, final int source, DragListener callback) {
        this.item = item;
        this.source = source;
        this.callback = callback;
    }

    @Override
    final public boolean onLongClick(View view) {
        LauncherHelper.vibrate(view);

        int source = this.source;
        LauncherItem launcherItem = item;

        int[] location = new int[2];
        // Screen coordinates are read before the view is laid out at the origin, and are later
        // passed to setX, setY and startDrag.
        view.getLocationOnScreen(location);

        // The view must have non-zero width and height, because createBitmap rejects a zero size.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // Blank the label while the drag snapshot is drawn
        final String iconLabel;
        if (view instanceof IconView) {
            iconLabel = ((IconView) view).getItem().label;
            ((IconView) view).getItem().label = " ";
        } else if (view instanceof WidgetView) {
            iconLabel = ((WidgetView) view).getItem().label;
            ((WidgetView) view).getItem().label = " ";
        } else if (view instanceof AnimatedView) {
            iconLabel = ((AnimatedView) view).getItem().label;
            ((AnimatedView) view).getItem().label = " ";
        } else {
            iconLabel = null;
        }

        // Laying the view out at (0,0) with its current size makes draw paint it from the bitmap's
        // origin.
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.draw(canvas);

        // The saved label is put back once the snapshot is drawn. Views of other types had nothing
        // changed.
        if (view instanceof IconView) {
            ((IconView) view).getItem().label = iconLabel;
        } else if (view instanceof WidgetView) {
            ((WidgetView) view).getItem().label = iconLabel;
        } else if (view instanceof AnimatedView) {
            ((AnimatedView) view).getItem().label = iconLabel;
        }

        view.setX(location[0]);
        view.setY(location[1]);
        view.getParent().requestLayout();
        // The snapshot is left in LauncherStatics.dragBitmap for other code to read.
        com.bumptech.glide.LauncherStatics.dragBitmap = bmp;
        if (ItemTypes.typeEquals(launcherItem.itemType, 6)) {
            WidgetGridLayout y0 = Launcher.instance.widgetGridLayout;
            if (y0 != null) {
                y0.expandRows(2);
            }
        }

        if (ItemTypes.typeEquals(launcherItem.itemType, 1)) {
            BaseHelper.startFlyingIcon(launcherItem, null);
        } else {
            Launcher.instance.getBaseView().startDrag(view, launcherItem, source, location, false);
            DragListener callback = this.callback;
            if (callback != null) {
                view.clearAnimation();
                // The callback is told only after the base view drag has started, and never for
                // type-1 items.
                callback.onDragStarted(launcherItem, view);
            }
        }
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
