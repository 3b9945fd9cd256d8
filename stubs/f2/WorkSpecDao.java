// Stand-in for WorkManager's WorkSpecDao (R8 package f2).
package f2;

import java.util.List;

import w1.WorkState;

public interface WorkSpecDao {
    List<String> getUnfinishedWorkWithTag(String tag);
    List<String> getUnfinishedWorkWithName(String name);
    spec.TaskSpec getWorkSpec(String id);
    WorkState getState(String id);
    int setState(WorkState state, String id);
}
