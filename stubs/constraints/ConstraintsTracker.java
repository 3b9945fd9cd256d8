// Stand-in for WorkManager's WorkConstraintsTracker (no constraint controllers here: all constraints met).
package constraints;

import android.content.Context;

import java.util.Collection;

public final class ConstraintsTracker {
    public ConstraintsTracker(Context context, Object taskExecutor, Object callback) {}

    public void replace(Collection workSpecs) {}

    /**
     * Always true here, while WorkManager's tracker asks each constraint controller.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
