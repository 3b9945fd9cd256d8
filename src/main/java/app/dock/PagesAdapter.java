/*
 * Pager adapter whose pages are the RelativeLayouts stored in a LauncherPager's page list. The
 * constructor clears that list and fills it through createPage: right then left when a right page
 * exists, otherwise left only. createPage keeps its position in the workspace pager's pageSlot,
 * which has to start at 0. instantiateItem and destroyItem add and remove those stored views, and
 * isViewFromObject compares by identity.
 */
package app.dock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pager.PagerAdapterBase;

public final class PagesAdapter extends PagerAdapterBase {
    public final RelativeLayout leftPage;
    public final RelativeLayout rightPage;
    public final LauncherPager pager;
    public final LauncherPager workspace;

    public PagesAdapter(LauncherPager homeCellLayout, LauncherPager desktopView, RelativeLayout leftPage, RelativeLayout rightPage) {
        super();
        workspace = homeCellLayout;
        pager = desktopView;
        this.leftPage = leftPage;
        this.rightPage = rightPage;
        pager.getPagesViewList().clear();
        if (rightPage != null) {
            pager.getPagesViewList().add(createPage());
        }
        pager.getPagesViewList().add(createPage());
        // The offscreen limit and the pageSlot counter belong to workspace, while the page list
        // belongs to pager.
        workspace.setOffscreenPageLimit(3);
        LauncherPager.loadWallpaper();
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        container.removeView((View)object);
    }

    @Override
    public final void finishUpdate() {
    }

    @Override
    public final int getCount() {
        return pager.getPagesViewList().size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout pageView = (RelativeLayout) pager.getPagesViewList().get(position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public final boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public final void startUpdate() {
    }

    // Hands out the pages in order: the right page first when there is one, then the left page.
    public final RelativeLayout createPage() {
        RelativeLayout left = leftPage;
        LauncherPager palm = workspace;
        RelativeLayout right = rightPage;
        // Once the slots are used up, any further call returns null. Example: with a right page,
        // slot 0 returns right, slot 1 returns left, and a third call returns null.
        if (right != null) {
            if (palm.pageSlot == 0) {
                palm.pageSlot = palm.pageSlot + 1;
                return right;
            } else if (palm.pageSlot == 1) {
                palm.pageSlot = palm.pageSlot + 1;
                return left;
            }
        }
        else {
            if (palm.pageSlot == 0) {
                palm.pageSlot = palm.pageSlot + 1;
                return left;
            }
        }
        return null;
    }
}
