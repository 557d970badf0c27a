// Stand-in for the SQL driver under its shrunk name: e is execute(identifier, sql, binders).
package B4;

import app.data.sqlite.DatabaseDriver;
import app.value.ValueProvider;

import kotlin.jvm.functions.Function1;

public interface l_2 extends DatabaseDriver {
    default ValueProvider e(Integer identifier, String sql, Function1 binders) {
        return execute(identifier, sql, binders);
    }
}
