// Stand-in for appcompat's DrawableContainer as its animation runnable reaches it: animate(schedule).
package drawable;

import android.graphics.drawable.StateListDrawable;

public class ContainerDrawable extends StateListDrawable {
    /**
     * Does nothing here, while appcompat's animate steps the fade.
     */
    public void animate(boolean schedule) {}
}
