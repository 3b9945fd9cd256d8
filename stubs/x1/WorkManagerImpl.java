// Stand-in for WorkManager's WorkManagerImpl (R8 package x1): its configuration, database, processor and schedulers.
package x1;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class WorkManagerImpl {
    public Object configuration;
    public WorkDatabase database;
    public Processor processor;
    public List<Scheduler> schedulers;
}
