package pager;

/** Told by a PagerView as its pages scroll and settle. */
public interface PageChangeListener {
    /**
     * No page index is passed, unlike in ViewPager's onPageScrolled.
     */
    void onPageScrolled(float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
