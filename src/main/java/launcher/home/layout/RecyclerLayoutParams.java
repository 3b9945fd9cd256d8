package launcher.home.layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** A grid child's margins plus the insets its decorations add around it. */
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Final and created once, so callers change its fields in place instead of replacing it.
     */
    public final Rect insets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
