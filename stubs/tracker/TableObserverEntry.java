// Stand-in for androidx room's InvalidationTracker.ObserverWrapper: told which tables were invalidated.
package tracker;

import java.util.Set;

public class TableObserverEntry {
    /**
     * Empty here; Room's wrapper passes the matching table names to its observer.
     */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {}
}
