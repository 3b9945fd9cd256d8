package ui.fontpicker;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

/** The two font tabs (TouchHandler 22): their rects, the chosen tab and the touch state. */
public class FontTabView extends View {
    public float touchX, touchY;
    public final RectF leftTabRect = new RectF();
    public final RectF rightTabRect = new RectF();
    public FontTabListener fontStyleListener;
    public int selectedTab;

    public FontTabView(Context context) {
        super(context);
    }

    /**
     * This only stores the tab and does not redraw; callers invalidate to show the change.
     */
    public void setSelectedTab(int tab) {
        selectedTab = tab;
    }
}
