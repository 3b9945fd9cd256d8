package app.iconpack2;

import android.graphics.RectF;

/**
 * Stand-in for material's AbsoluteCornerSize: the same corner size, in pixels, for any bounds.
 */
public final class FixedCornerSize implements CornerExtent {

    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float measure(RectF bounds) {
        return size;
    }
}
