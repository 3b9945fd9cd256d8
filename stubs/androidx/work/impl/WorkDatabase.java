// Stand-in for WorkManager's WorkDatabase (no WorkManager in this build): its two DAOs.
package androidx.work.impl;

import f2.DependencyDao;
import f2.WorkSpecDao;
import i1.BaseDatabase;

public abstract class WorkDatabase extends BaseDatabase {
    public abstract WorkSpecDao workSpecDao();
    public abstract DependencyDao dependencyDao();
}
