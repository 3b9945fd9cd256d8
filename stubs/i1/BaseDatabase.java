// Stand-in for androidx room's RoomDatabase (R8 name i1): transactions.
package i1;

public abstract class BaseDatabase {
    public abstract void beginTransaction();
    public abstract void setTransactionSuccessful();
    public abstract void endTransaction();
}
