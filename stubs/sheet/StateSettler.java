// Stand-in for material SideSheetBehavior's StateSettlingTracker: posted flag, behavior, target state.
package sheet;

public class StateSettler {
    public boolean posted;
    public Object behavior;
    public int targetState;

    /**
     * Only records the state, while material's tracker also posts its settling runnable.
     */
    public void settle(int state) {
        targetState = state;
    }
}
