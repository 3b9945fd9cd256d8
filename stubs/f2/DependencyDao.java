// Stand-in for WorkManager's DependencyDao (R8 package f2).
package f2;

import java.util.List;

public interface DependencyDao {
    List<String> getDependentWorkIds(String id);
}
