/*
 * View that draws a text page label for a PagerView and redraws whenever that pager scrolls.
 * setViewPager registers it as a page change listener, or removes it when given null while a pager
 * is set. onDraw reads the page count and current page directly from the pager.
 */
package app.dock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import pager.PageChangeListener;
import pager.PagerView;

public final class PagerIndicator extends View implements PageChangeListener {
    public PagerView pager;
    public Paint textPaint;

    @Override
    public final void onPageScrollStateChanged(int state) {
        return;
    }

    @Override
    public final void onPageSelected(int position) {
        return;
    }

    @Override
    public final void onPageScrolled(float offset, int positionOffsetPixels) {
        invalidate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true consumes every touch here, so onTouchEvent and touch listeners never see
        // it.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (pager == null) {
            return;
        }
        // Draws only for more than one page, and textPaint has to be assigned before such a draw.
        // Example: 3 pages with current item 0 draws "1 - 3 of 1".
        int pageCount = pager.getAdapter().getCount();
        if (pageCount > 1) {
            canvas.drawText("1 - " + pageCount + " of " + (pager.getCurrentItem() + 1), getWidth() / 2, getHeight() / 2, textPaint);
        }
        return;
    }

    public void setViewPager(PagerView pagerView) {
        // A non-null pager replaces the current one and gets this view as listener; null with a
        // pager set unregisters and clears it; null with no pager only redraws.
        if ((pagerView != null) || (pager == null)) {
            pager = pagerView;
            if (pagerView != null) {
                pagerView.addPageChangeListener(this);
            }
        } else {
            if (pager.pageChangeListeners != null) {
                pager.pageChangeListeners.remove(this);
            }
            pager = null;
        }
        invalidate();
    }

    public PagerIndicator(Context context) {
        super(context);
    }
}
