/*
 * Top-level launcher pager that decides whether a touch pages it or goes to the inner desktop
 * pager or the dock, and loads the blurred wallpaper. pageViews holds the page layouts that
 * PagesAdapter fills and serves. fromDesktopTouch is cleared on each intercept and can be set
 * through setFromDesktopTouch; together with scrollState it decides in onTouchEvent whether events
 * go to the desktop. pageSlot is the counter that PagesAdapter.createPage advances.
 */
package app.dock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import pager.PagerView;

public final class LauncherPager extends PagerView {
    public boolean pagingEnabled;

    public int scrollState = 0;
    public boolean fromDesktopTouch;
    public final ArrayList pageViews;
    public int pageSlot;

    public LauncherPager(Launcher context) {
        super(context);

        pageSlot = 0;
        pagingEnabled = true;
        pageViews = new ArrayList();
    }

    /**
     * Reads the blurred wallpaper from the app's private files; any failure is printed and leaves
     * blurredWallpaper null. The blurred bitmap is stored even when the wallpaper is hidden, and
     * the view is then cleared rather than filled.
     */
    public static void loadWallpaper() {
        Context context = Launcher.instance;
        Bitmap bitmap = null;
        try {
            FileInputStream stream = context.openFileInput("blurrywallpaper.jpg");
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Launcher.instance.blurredWallpaper = bitmap;

        if (Launcher.instance.isWallpaperHidden()) {
            if (Launcher.instance.wallpaperView != null) {
                Launcher.instance.wallpaperView.setImageDrawable(null);
            }
            return;
        }
        if (Launcher.instance.wallpaperView != null) {
            Launcher.instance.wallpaperView.setImageBitmap(Launcher.instance.getWallpaperBitmap());
        }
        return;
    }

    /**
     * Indexes pageViews by the current item, so the list has to hold a page for that position.
     */
    public final RelativeLayout getCurrentPageView() {
        return ((RelativeLayout) pageViews.get(getCurrentItem()));
    }

    public final List<RelativeLayout> getPagesViewList() {
        return pageViews;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Log.d("TOUCH_LEARNING", "onInterceptTouchEvent, " + LauncherPager.class.getSimpleName());
        fromDesktopTouch = false;

        // On page 1, touches near the side edges or at or below the dock container's top are left
        // to the children. Example: with iconSize 96, any x below 48 returns false.
        if (getCurrentItem() == 1) {
            if (event.getX() < (Launcher.instance.iconSize / 2))
                return false;
            if (event.getX() > Launcher.instance.screenWidth - Launcher.instance.iconSize / 2)
                return false;
            if (Launcher.instance.dock != null) {
                if (event.getY() >= (Launcher.instance.dockContainer != null ? ((int) Launcher.instance.dockContainer.getY()) : 0))
                    return false;
            }
        }
        // Checks run in order: an active drag turns paging off, page 0 pages only when the desktop
        // shows its first or last page, pages 1 and 2 always page, and any other case turns paging
        // off.
        if (Launcher.instance.getDragLayer().dragging) {
            pagingEnabled = false;
        } else if ((getCurrentItem() == 0 && Launcher.instance.desktop.getCurrentItem() == 0) || (getCurrentItem() == 0 && Launcher.instance.desktop.getCurrentItem() == (Launcher.instance.desktop.getPageViewList().size() - 1))) {
            pagingEnabled = true;
        } else if (getCurrentItem() == 1 || getCurrentItem() == 2) {
            pagingEnabled = true;
        } else {
            pagingEnabled = false;
        }

        try {
            return pagingEnabled && super.onInterceptTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Log.d("TOUCH_LEARNING", "onTouchEvent, " + LauncherPager.class.getSimpleName() + ", getCurrentItem():" + getCurrentItem() + ", scrollState:" + scrollState + ", fromDesktopTouch:" + fromDesktopTouch);

        // On page 1, while scrollState is non-zero and the touch did not start on the desktop, the
        // pager resets its own scroll and forwards the event to the desktop.
        if (getCurrentItem() == 1 && scrollState != 0 && !fromDesktopTouch) {
            setScrollX(0);
            return Launcher.instance.desktop.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setFromDesktopTouch(boolean fromDesktopTouch) {
        this.fromDesktopTouch = fromDesktopTouch;
    }

    /** After an edit or drag: paging is on again and touches are the pager's own. */
    public void reset() {
        pagingEnabled = true;
        fromDesktopTouch = false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

}
