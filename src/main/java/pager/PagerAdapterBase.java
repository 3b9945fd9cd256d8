package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A PagerAdapter whose subclasses take the container-free update calls and destroyItem(container, object). */
public abstract class PagerAdapterBase extends PagerAdapter {
    public abstract void destroyItem(ViewGroup container, Object object);

    public abstract void startUpdate();

    public abstract void finishUpdate();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // position is dropped, so subclasses find the page from object alone.
        destroyItem(container, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // container is dropped; the subclass gets no view to update.
        startUpdate();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Same as startUpdate: the container is not passed on.
        finishUpdate();
    }
}
