// Stand-in for androidx core AutoScrollHelper's ClampedScroller (ramp-up/down timing of the auto-scroll).
package scroll;

public class RampScroller {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocityY;

    public float getValueAt(long currentTime) {
        // Always 0 here, while the real scroller ramps between 0 and 1.
        return 0f;
    }
}
