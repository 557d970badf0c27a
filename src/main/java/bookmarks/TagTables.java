/*
 * Hands one table name to the callback it is invoked with: "bookmark_tag" for kind 2, and "tags"
 * for every other kind, not only kind 9.
 */
package bookmarks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Table provider: kind 2 names "bookmark_tag", kind 9 "tags". */
public final class TagTables implements Function1 {
    public final int kind;

    public TagTables(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        ((Function1) emit).invoke(kind == 2 ? "bookmark_tag" : "tags");
        return Unit.INSTANCE;
    }
}
