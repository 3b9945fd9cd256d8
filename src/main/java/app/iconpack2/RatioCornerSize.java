package app.iconpack2;

import android.graphics.RectF;

/**
 * Stand-in for material's RelativeCornerSize: a corner size that is a fraction of the bounds' height.
 */
public final class RatioCornerSize implements CornerExtent {

    public final float fraction;

    public RatioCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float measure(RectF bounds) {
        // This scales with height only: a fraction of 0.25 on bounds 200 px high gives 50 px.
        return fraction * bounds.height();
    }
}
