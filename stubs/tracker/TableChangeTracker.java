// Stand-in for androidx room's InvalidationTracker as its refresh runnable reaches it: the database, the pending
// refresh flag, the observers and the cleanup statement.
package tracker;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import collection.EntryIterator;
import sqlite.SqliteDatabaseWrapper;
import support.SimpleQuery;

public abstract class TableChangeTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public Observers observers;
    public Statement cleanupStatement;

    public abstract boolean ensureInitialized();

    /** Room's RoomDatabase as reached here. */
    public abstract static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        public OpenHelper openHelper;
        public boolean writeAheadLogging;

        public abstract Cursor query(SimpleQuery query);
    }

    /** androidx sqlite's SupportSQLiteOpenHelper. */
    public interface OpenHelper {
        SqliteDatabaseWrapper getDatabase();
    }

    /** androidx arch core's SafeIterableMap of observers. */
    public interface Observers {
        EntryIterator iterator();
    }

    /** androidx sqlite's SupportSQLiteStatement. */
    public interface Statement {
        int executeUpdateDelete();
    }
}
