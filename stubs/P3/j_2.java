// Stand-in for AndroidX's compiled SQLite statement under its shrunk name; it is the framework SqlStatement.
package P3;

import android.database.sqlite.SQLiteStatement;

public final class j_2 extends framework.SqlStatement {
    public j_2(SQLiteStatement statement) {
        super(statement);
    }
}
