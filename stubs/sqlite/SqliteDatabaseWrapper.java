// Stand-in for androidx sqlite's FrameworkSQLiteDatabase: database = the platform database.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() { database.beginTransaction(); }
    public void setTransactionSuccessful() { database.setTransactionSuccessful(); }
    public void endTransaction() { database.endTransaction(); }
}
