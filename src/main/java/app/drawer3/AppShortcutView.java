/*
 * Draws one app cell in the drawer: its cached icon, a badge with an optional count and an
 * ellipsized label, all placed from cellSize, iconSize, iconTop and iconWidth. findTouchedApp
 * tests the stored touch point against the icon square. On a hit it fills hitRect and sets
 * pressed, and the next onDraw then draws nothing of the app and clears the flag. setConfiguredApp
 * binds the item and applies iconWidth × iconHeight to the existing layout params.
 */
package app.drawer3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import app.iconpack2.BitmapCache;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.RsaStringDecryptor;
import app.drawer.AppClickListener;
import section.AbstractSectionView;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.HashMap;

/**
 * A shortcut in the "all apps" drawer, drawn from the LauncherItem it shows.
 */
public final class AppShortcutView extends AbstractSectionView {
    /**
     * 5 dp converted to pixels once, when the class loads; it is subtracted from iconWidth to get
     * the label's width limit.
     */
    public static final int textPadding = LauncherHelper.dpToPx(5.0f);

    public LauncherItem appInfo;
    public Paint paint;
    public TextPaint textPaint;
    public int iconHeight;
    public int iconSize;
    public int iconTop;
    public int iconWidth;
    public RectF iconRect;
    public RectF bitmapRect;
    public RectF hitRect;
    public float touchX;
    public float touchY;
    public AppClickListener clickListener;
    public boolean iconDirty;
    public boolean pressed;
    public int cellSize;


    public AppShortcutView(Context context) {
        super(context);
    }

    /**
     * The icon square spans x from cellSize/2 to cellSize/2 + iconSize and y from iconTop to
     * iconTop + iconSize, with both ends excluded. With cellSize 40, iconSize 96 and iconTop 10, a
     * touch at (50, 60) hits and one at (50, 110) returns null.
     */
    public static LauncherItem findTouchedApp(AppShortcutView appView) {
        if (appView.touchX > (float) (appView.cellSize / 2) && appView.touchX < (float) (appView.cellSize / 2 + appView.iconSize)) {
            if (!(appView.touchY > (float) appView.iconTop) || !(appView.touchY < (float) (appView.iconTop + appView.iconSize))) {
                return null;
            }
            // hitRect is shifted by the view's position plus, when recentGrid exists, its y and
            // headerHeight; its top is that shifted view top, while its bottom adds iconTop +
            // iconSize.
            appView.hitRect.set(appView.getX() + (float) (appView.cellSize / 2), appView.getY() + (Launcher.instance.drawerController.recentGrid != null ? Launcher.instance.drawerController.recentGrid.getY() + (float) Launcher.instance.drawerController.headerHeight : 0.0f), appView.getX() + (float) (appView.cellSize / 2) + (float) appView.iconSize, appView.getY() + (Launcher.instance.drawerController.recentGrid != null ? Launcher.instance.drawerController.recentGrid.getY() + (float) Launcher.instance.drawerController.headerHeight : 0.0f) + (float) appView.iconTop + (float) appView.iconSize);
            appView.pressed = true;
            return appView.appInfo;
        }
        return null;
    }



    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!pressed) {
            TextPaint textPaint2 = textPaint;
            Launcher.lock.getClass();
            Launcher launcher = Launcher.instance;
            launcher.getClass();
            textPaint2.setTypeface(launcher.typeface = Typeface.DEFAULT);
            Launcher.lock.getClass();
            // Unit 1 is dp: 11 dp plus the launcher's textSizeOffset, applied on every draw.
            textPaint2.setTextSize((int) TypedValue.applyDimension(1, 11 + Launcher.instance.textSizeOffset, getResources().getDisplayMetrics()));
            int left = cellSize / 2;
            float top = (float) iconTop;
            float bottom = (float) (iconTop + iconSize);
            iconRect.set((float) left, top, (float) (left + iconSize), bottom);
            AbstractSectionView.preparePaint(paint);
            BitmapCache iconManager = AppContext.getInstance().iconManager;
            String componentKey = appInfo.getComponentKey();
            iconManager.getClass();
            // With no cached bitmap the icon is skipped, but the badge and label are still drawn.
            Bitmap icon = BitmapCache.getCachedBitmap(componentKey);
            if (icon != null) {
                float inset = iconPadding;
                // iconPadding is split evenly around the bitmap: iconSize 96 with padding 12 draws
                // an 84-pixel bitmap starting 6 pixels in.
                bitmapRect.left = (float) left + (inset / 2.0f);
                bitmapRect.top = (inset / 2.0f) + top;
                bitmapRect.right = bitmapRect.left + (iconSize - inset);
                bitmapRect.bottom = (iconSize - inset) + bitmapRect.top;
                canvas.drawBitmap(icon, null, bitmapRect, paint);
            }
            // badge count for the app's package
            LauncherItem item = this.appInfo;
            String packageName = item.packageName;
            HashMap cache;
            // The count is looked up in RsaStringDecryptor.cache by package name and stored in
            // sortOrder. A null package, a null cache or a missing entry stores 0, which hides the
            // badge.
            if (packageName != null && (cache = RsaStringDecryptor.cache) != null && cache.get(packageName) != null) {
                item.sortOrder = (Integer) RsaStringDecryptor.cache.get(item.packageName);
            } else {
                item.sortOrder = 0;
            }
            if (this.appInfo.sortOrder > 0) {
                paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#")
                        .append(Launcher.instance.getBadgeColor()).toString()));
                // offset is iconTop / 4 in integer division and pulls the circle's centre in from
                // the icon's top-right corner. The radius passed is iconTop, so iconTop 20 gives a
                // radius-20 circle centred 5 pixels in.
                float offset = iconTop / 4;
                canvas.drawCircle(iconRect.right - offset, iconRect.top + offset, top, paint);
                if (Launcher.instance.showBadgeCount) {
                    String count = String.valueOf(this.appInfo.sortOrder);
                    canvas.drawText(count, iconRect.right - offset, textPaint2.descent() + (iconRect.top + offset), textPaint2);
                }
            }
            CharSequence ellipsize = TextUtils.ellipsize(appInfo.label, textPaint2, (float) (iconWidth - textPadding), TextUtils.TruncateAt.END);
            // Centred under the icon; the baseline is 1.9 × iconTop + iconTop + iconSize +
            // descent, e.g. 19 + 106 + descent for iconTop 10 and iconSize 96.
            canvas.drawText(ellipsize.toString(), (float) ((iconSize / 2) + left), textPaint2.descent() + (top * 1.9f + bottom), textPaint2);
        }
        pressed = false;
    }

    public final void setConfiguredApp(LauncherItem launcherItem) {
        appInfo = launcherItem;
        // getLayoutParams must already return non-null here, since its fields are written
        // directly.
        getLayoutParams().width = iconWidth;
        getLayoutParams().height = iconHeight;
        invalidate();
    }
    public final void setOnClickListener(AppClickListener onClickListener) {
        clickListener = onClickListener;
    }

}
