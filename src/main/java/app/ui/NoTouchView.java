/*
 * Pager view that refuses touch: both overrides return false without calling PagerView, so it
 * neither intercepts child events nor consumes its own.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

import pager.PagerView;

public final class NoTouchView extends PagerView {
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public NoTouchView(Context context) {
        super(context);
    }
}
