package shapes;

import android.graphics.Path;
import android.graphics.RectF;

/** A clip outline: its bounds and the path drawn inside them. */
public class ClipShape {
    /**
     * Both fields start null, and nothing here ties the path to the bounds.
     */
    public RectF bounds;
    public Path path;
}
