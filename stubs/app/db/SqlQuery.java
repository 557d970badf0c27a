// Stand-in for Room's RoomSQLiteQuery: SQL with string arguments bound by 1-based index.
package app.db;

import java.util.Arrays;

public final class SqlQuery {
    public final String sql;
    public final String[] args;

    SqlQuery(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, new String[argCount]);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        // Only clears arguments; Room also pools the query for reuse.
        Arrays.fill(args, null);
    }
}
