// Stand-in for material's TabLayout (R8-merged name): a row of tabs, one per page of the linked ViewPager;
// selecting a tab turns the pager and tells the listeners, turning the pager selects the tab.
package tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ScrollingContainer extends HorizontalScrollView {
    public final LinearLayout strip;
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabChangeListener> listeners = new ArrayList<>();
    public ViewPager pager;
    public int selectedPosition = -1;

    public ScrollingContainer(Context context) {
        super(context);
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * These styling setters do nothing here, while material's TabLayout applies them to the
     * indicator, ripple and layout.
     */
    public void setSelectedTabIndicatorHeight(int height) {
    }

    public void setSelectedTabIndicatorColor(int color) {
    }

    public void setTabRippleColor(ColorStateList color) {
    }

    public void setTabMode(int mode) {
    }

    public void setTabGravity(int gravity) {
    }

    public void addOnTabSelectedListener(OnTabChangeListener listener) {
        listeners.add(listener);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** One tab per page of the pager's adapter; the pager's current page is the selected tab. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        tabs.clear();
        strip.removeAllViews();
        // Tabs are built once here, while TabLayout rebuilds them when the adapter changes.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab();
            tab.parent = this;
            tab.position = i;
            tab.view = new TabView(getContext(), tab);
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectedPosition = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void selectTab(int position) {
        if (position == selectedPosition) {
            for (OnTabChangeListener listener : listeners) {
                listener.onTabReselected();
            }
            return;
        }
        selectedPosition = position;
        for (OnTabChangeListener listener : listeners) {
            listener.onTabUnselected();
            listener.onTabSelected(tabs.get(position));
        }
        if (pager != null && pager.getCurrentItem() != position) {
            pager.setCurrentItem(position);
        }
    }
}
