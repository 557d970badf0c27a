/*
 * Binds bookmarkId to parameter 0 and tagId to parameter 1 on every call, so the statements it
 * serves must put bookmark_id before tag_id.
 */
package bookmarks;

import app.data.sqlite.StatementBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds a bookmark id and a tag id to the two "?" (kind 0 for the untag delete, 1 for the REPLACE). */
public final class BookmarkTagBinder implements Function1 {
    public final int kind;
    public final long bookmarkId;
    public final long tagId;

    public BookmarkTagBinder(int kind, long bookmarkId, long tagId) {
        this.kind = kind;
        this.bookmarkId = bookmarkId;
        this.tagId = tagId;
    }

    @Override
    public Object invoke(Object statement) {
        // statement must be a StatementBinder, or the cast throws.
        StatementBinder binder = (StatementBinder) statement;
        binder.bindLong(0, bookmarkId);
        binder.bindLong(1, tagId);
        return Unit.INSTANCE;
    }
}
