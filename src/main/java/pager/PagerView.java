package pager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** A ViewPager that tells its PageChangeListeners, kept in pageChangeListeners, of page changes. */
public class PagerView extends ViewPager {
    public final ArrayList<PageChangeListener> pageChangeListeners = new ArrayList<>();

    public PagerView(Context context) {
        super(context);
        // This one bridging listener is the only one registered with ViewPager itself; the add
        // methods below only fill the list.
        super.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterates over a copy, so a listener may add or remove listeners during the call
                // without a ConcurrentModificationException.
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    // ViewPager's position argument is not passed on.
                    l.onPageScrolled(positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice.
     */
    public void addPageChangeListener(PageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    /**
     * This is an overload, not an override; a ViewPager.OnPageChangeListener argument still goes
     * to ViewPager's own method.
     */
    public void addOnPageChangeListener(PageChangeListener listener) {
        pageChangeListeners.add(listener);
    }
}
