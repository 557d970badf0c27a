/*
 * Binds every id of the list, as a long, to the statement it is invoked with, placeholder index i
 * taking element i, and returns Unit.
 */
package bookmarks;

import app.data.sqlite.StatementBinder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds each id of the list to its "?" of an IN list, in order. */
public final class IdListBinder implements Function1 {
    public final int kind;
    public final List ids;

    public IdListBinder(int kind, List ids) {
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        for (int i = 0; i < ids.size(); i++) {
            // Indexes start at 0 here, and each element must be a Number or the cast throws.
            binder.bindLong(i, ((Number) ids.get(i)).longValue());
        }
        return Unit.INSTANCE;
    }
}
