// Stand-in for androidx sqlite's SimpleSQLiteQuery.
package support;

public final class SimpleQuery {
    public final String sql;

    public SimpleQuery(String sql) {
        this.sql = sql;
    }
}
