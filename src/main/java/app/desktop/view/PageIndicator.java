/*
 * Draws the page position of a PagerView in one of two modes. Mode 0 draws a centred row of dots
 * and runs short frame counters for the newly selected page and the one it left. Mode 1 draws a
 * line segment that slides with the scroll offset. setViewPager registers the indicator as the
 * pager's PageChangeListener. onPageScrolled feeds mode 1, while mode 0 reads the current item
 * from the pager on each draw.
 */
package app.desktop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import pager.PageChangeListener;
import pager.PagerView;

public final class PageIndicator extends View
        implements PageChangeListener
{
    public Paint dotPaint;
    public Paint selectedDotPaint;
    public float spacing;
    public PagerView viewPager;
    public float dotSize;
    public int currentPosition;
    public float selectedScale;
    public float unselectedScale;
    public int pendingIndex;
    public int mode;
    public int position;
    public float positionOffset;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionevent)
    {
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        if (viewPager == null)
        {
            return;
        }
        int i = viewPager.getAdapter().getCount();
        // mode 0 draws a row of dots, mode 1 a line that follows the scroll offset
        switch (mode)
        {
        default:
            return;

        case 0:
            float gap = spacing * 2.0F;
            // Shifts the canvas so the row is centred. With width 200, dotSize 10, spacing 5 and 3
            // pages, the gap is 10, the row is 60 wide and the shift is 70, which puts dot centres
            // at 80, 100 and 120.
            canvas.translate((float)(getWidth() / 2) - ((dotSize + gap) * (float)i) / 2.0F, 0.0F);
            if (currentPosition != viewPager.getCurrentItem())
            {
                selectedScale = 1.0F;
                currentPosition = viewPager.getCurrentItem();
            }
            if (i > 1)
            {
                for (int j = 0; j < i; j++)
                {
                    if (j == viewPager.getCurrentItem())
                    {
                        // Records the selected page so it becomes the fading page once another
                        // page is selected.
                        if (pendingIndex == -1)
                        {
                            pendingIndex = j;
                        }
                        // The counter grows by 0.05 per frame, and the clamp lands it exactly on
                        // 1.5 so the != test stops the redraws. The drawn radius stays dotSize / 2
                        // either way.
                        float f = selectedScale;
                        selectedScale = f + 0.05F;
                        selectedScale = Math.max(1.0F, Math.min(1.5F, selectedScale));
                        canvas.drawCircle((dotSize + gap) * (float)j + (dotSize / 2.0F + spacing), getHeight() / 2, dotSize / 2.0F, selectedDotPaint);
                        if (selectedScale != 1.5F)
                        {
                            invalidate();
                        }
                    } else
                    if (j != viewPager.getCurrentItem() && j == pendingIndex)
                    {
                        // The page that was left counts down from 1.5 in the same way. At 1.0 the
                        // counter resets to 1.5 and pendingIndex to -1, and the next draw records
                        // the new page.
                        float f1 = unselectedScale;
                        unselectedScale = f1 - 0.05F;
                        unselectedScale = Math.max(1.0F, Math.min(1.5F, unselectedScale));
                        canvas.drawCircle((dotSize + gap) * (float)j + (dotSize / 2.0F + spacing), getHeight() / 2, dotSize / 2.0F, dotPaint);
                        if (unselectedScale != 1.0F)
                        {
                            invalidate();
                        } else
                        {
                            unselectedScale = 1.5F;
                            pendingIndex = -1;
                        }
                    } else
                    {
                        canvas.drawCircle((dotSize + gap) * (float)j + (dotSize / 2.0F + spacing), getHeight() / 2, dotSize / 2.0F, dotPaint);
                    }
                }

            } else
            {
                // With one page or none, no dots are drawn and another redraw is requested.
                invalidate();
                return;
            }
            break;

        case 1:
            // Each page gets an equal slice of the width; with no pages nothing is drawn.
            if (i == 0)
            {
                return;
            }
            // getWidth() / i is integer division. A width of 300 with 3 pages gives 100 per slice,
            // so at position 1 and offset 0.5 the line runs from 150 to 250.
            float f3 = getWidth() / i;
            float f4 = (float)position + positionOffset;
            canvas.drawLine(f4 * f3, getHeight() / 2, (f4 * f3) + f3, getHeight() / 2, dotPaint);
            if (positionOffset != 0.0F)
            {
                invalidate();
                return;
            }
            break;
        }
    }

    @Override
    public final void onLayout(boolean flag, int i, int j, int k, int l)
    {
        // dotSize is used as the dot diameter: half the view height, rounded down.
        dotSize = getHeight() / 2;
        super.onLayout(flag, i, j, k, l);
    }

    public final void setMode(int i)
    {
        mode = i;
        invalidate();
    }

    public final void setViewPager(PagerView pagerview)
    {
        // Passing null detaches from the current pager by removing this indicator from that
        // pager's listener list.
        if (pagerview == null && viewPager != null)
        {
            ArrayList arraylist = viewPager.pageChangeListeners;
            if (arraylist != null)
            {
                arraylist.remove(this);
            }
            viewPager = null;
        } else
        {
            viewPager = pagerview;
            if (pagerview != null)
            {
                pagerview.addPageChangeListener(this);
            }
        }
        invalidate();
    }

    public PageIndicator(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    @Override
    public final void onPageSelected(int i)
    {
    }

    @Override
    public final void onPageScrollStateChanged(int i)
    {
    }

    @Override
    public final void onPageScrolled(float f, int i)
    {
        positionOffset = f;
        position = i;
        invalidate();
    }
}
