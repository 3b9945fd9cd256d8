// Stand-in for material BottomSheetBehavior's StateSettlingTracker (R8-merged package app.hidden): posted flag,
// behavior, target state.
package app.hidden;

public class StateSettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
        // Only stores the state; posts nothing.
        targetState = state;
    }
}
