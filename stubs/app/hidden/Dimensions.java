// Stand-in for material BottomSheetBehavior's StateSettlingTracker (R8-merged name): posted flag, behavior,
// target state.
package app.hidden;

public class Dimensions {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
