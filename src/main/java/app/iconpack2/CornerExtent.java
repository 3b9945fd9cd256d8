package app.iconpack2;

import android.graphics.RectF;

/**
 * Stand-in for material's CornerSize: the size of a shape's corner for given bounds.
 */
public interface CornerExtent {

    /**
     * Returns the corner size for these bounds, in the same units as the bounds.
     */
    float measure(RectF bounds);
}
