// Stand-in for material's MotionTiming (one property's delay, duration, interpolator and repeat), as MotionSpec
// fills it.
package animation;

import android.animation.TimeInterpolator;

public final class Timing {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;
}
