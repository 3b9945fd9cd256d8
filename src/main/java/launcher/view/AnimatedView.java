/*
 * Launcher cell view that draws an item's icon bitmap inside a square (viewRect) and, when labels
 * are on and the item is outside the dock, an ellipsized label below it. updateBounds places the
 * square, loadIcon fills iconBitmap and onDraw paints both. All of them read shared settings from
 * Launcher.instance, which must exist first. onDraw dereferences p and labelPaint, so they must be
 * set before the first draw.
 */
package launcher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.icon.LeafIcon3;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.dock.AnimatedCellView;
import app.dock.IconClipPadding;

import types.ItemTypes;

import app.launcher.TargetArea;
import app.launcher.LauncherItem;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;

import compat.DrawableLoader;
import compat.TypedValueCache;

import app.callbacks.ActionCallbacks;

public final class AnimatedView extends AnimatedCellView implements ActionCallbacks {

	public float iconSize;
	public Paint p;
	public Bitmap iconBitmap;
	public TextPaint labelPaint;
	public int labelMarginTop;

	public AnimatedView(Context context) {
		super(context);
	}

	@Override
	public final void reset() {
		// The icon is reloaded before invalidate so the redraw already uses the new bitmap.
		loadIcon();
		invalidate();
	}

 	/**
 	 * The square of side size is centred in the cell width. With a label it starts labelMarginTop
 	 * from the top; otherwise its top is also derived from width, so it is centred vertically only
 	 * in a square cell. Example: width 200, size 100 and margin 10 give 50,10,150,110 with a label
 	 * and 50,50,150,150 without.
 	 */
 	public final void updateBounds(int width, int height, int size) {
		cellWidth = width;
		cellHeight = height;
		int scaledSize = (size * 14) / 100;
		labelMarginTop = Launcher.instance.labelTopMargin;
		if (Launcher.instance.showLabels && item != null && item.containerType != null) {
			TargetArea area = item.containerType;
			if (area != null) {
				if (!area.equals(TargetArea.Dock)) {
					viewRect.set((float) ((width / 2) - (size / 2)), (float) labelMarginTop, (float) ((width / 2) + (size / 2)), (float) (labelMarginTop + size));
					return;
				}
			}
		}
		viewRect.set((float) ((width / 2) - (size / 2)), (float) ((width / 2) - (size / 2)), (float) ((width / 2) + (size / 2)), (float) ((width / 2) + (size / 2)));
	}

	public final void loadIcon() {
		String name = Launcher.instance.getSelectedIconPack();
		// Only the launcher's own pack draws a LeafIcon3 view into a new ARGB_8888 bitmap that is
		// getIconBitmapSize on each side. Every other pack falls back to the default_settings
		// drawable.
		if (name.equals("com.quavitec.darkfusionlauncher")) {
			LeafIcon3 leafIcon3View = new LeafIcon3(context, AppContext.getInstance().iconManager.getStyle());
			leafIcon3View.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.instance.getIconBitmapSize(), Launcher.instance.getIconBitmapSize()));
			int bitmapSize = Launcher.instance.getIconBitmapSize();
			Bitmap createBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
			leafIcon3View.draw(new Canvas(createBitmap));
			iconBitmap = createBitmap;
			return;
		}
		ThreadLocal valueCache = TypedValueCache.typedValue;
		iconBitmap = LauncherHelper.drawableToBitmap(DrawableLoader.load(context.getResources(), R.drawable.default_settings, null));
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// clipPadding is static, so each draw overwrites it with 5% of this cell's square; a 96 px
		// square gives (int) 4.8 = 4.
		IconClipPadding.clipPadding = (int) (viewRect.width() * 0.05f);
		labelPaint.setTypeface(Launcher.instance.labelTypeface = Typeface.DEFAULT);
		if (ItemTypes.matches(item.itemType, 7)) {
			// The bitmap is inset by half of iconSize on every side. A 100 px square with ratio
			// 0.2 gives iconSize 20 and an 80 px bitmap.
			iconSize = viewRect.width() * Launcher.instance.getIconPaddingRatio();
			p.setStyle(Paint.Style.FILL);
			Launcher.instance.applyIconSettings();
			if (iconBitmap != null) {
				boundsRect.left = viewRect.left + (iconSize / 2.0f);
				boundsRect.top = viewRect.top + (iconSize / 2.0f);
				boundsRect.right = viewRect.right - (iconSize / 2.0f);
				boundsRect.bottom = viewRect.bottom - (iconSize / 2.0f);
				canvas.drawBitmap(iconBitmap, null, boundsRect, p);
			}
		}
		if (Launcher.instance.showLabels && item != null && item.containerType != null) {
			TargetArea area = item.containerType;
			if (area == null) {
				return;
			}
			if (!area.equals(TargetArea.Dock)) {
				// The label is cut with an end ellipsis to the view width less 10 px. Its baseline
				// sits 1.5 label margins below the square, plus the paint's descent.
				String ellipsize = TextUtils.ellipsize(item.label, labelPaint, (float) (getWidth() - 10), TextUtils.TruncateAt.END).toString();
				canvas.drawText(ellipsize, (float) (cellWidth / 2), (viewRect.bottom + (labelMarginTop * 1.5f)) + labelPaint.descent(), labelPaint);
			}
		}
	}

	public void setItem(LauncherItem modelItem) {
		item = modelItem;
	}

	public void setLabel(String name) {
		if (item != null) {
			item.label = name;
		}
	}

	public void setLabelVisible(boolean visible) {
		invalidate();
	}

	/**
	 * Bounds are rebuilt from the item's spans, then the view redraws: cell width times minSpanX
	 * and minSpanY give the cell, and iconWidth times minSpanX gives the square.
	 */
	public void setShowLabel(boolean show) {
		int width = Launcher.instance.cellWidth * item.minSpanX;
		int height = Launcher.instance.cellWidth * item.minSpanY;
		updateBounds(width, height, Launcher.instance.iconWidth * item.minSpanX);
		invalidate();
	}
}
