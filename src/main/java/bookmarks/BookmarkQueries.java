/*
 * Runs the bookmark statements on the inherited driver x: a two-step delete, an insert and a
 * joined read that folds tag rows into each Bookmark. After each write it calls k with a key and a
 * MappingFunction.
 */
package bookmarks;

import app.data.sqlite.CursorReader;
import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.MappingFunction;
import app.data.sqlite.RowQuery;
import app.data.sqlite.StatementBinder;
import app.value.Value;

import com.quran.data.model.bookmark.Bookmark;

import java.util.ArrayList;
import java.util.List;

/** Queries on bookmarks. */
public final class BookmarkQueries extends G8.r0_2 {
    /**
     * The LEFT JOIN gives a bookmark with n tags n rows, and a bookmark with none a single row
     * whose tag_id is null. The caller appends the ORDER BY terms.
     */
    static final String WITH_TAGS = "SELECT b._ID, b.sura, b.ayah, b.page, b.added_date, t.tag_id FROM bookmarks b"
            + " LEFT JOIN bookmark_tag t ON t.bookmark_id = b._ID ORDER BY ";

    public BookmarkQueries(DatabaseDriver driver) {
        super(driver);
    }

    /** Deletes the bookmarks and their tag links. */
    public void p(List bookmarkIds) {
        // Tag links go first, then the bookmarks themselves; both statements bind the same id list
        // through IdListBinder.
        x.execute(null, "DELETE FROM bookmark_tag WHERE bookmark_id IN " + h(bookmarkIds.size()), new IdListBinder(0, bookmarkIds));
        k(-312475641, new MappingFunction(27));
        x.execute(null, "DELETE FROM bookmarks WHERE _ID IN " + h(bookmarkIds.size()), new IdListBinder(1, bookmarkIds));
        k(-1169405452, new MappingFunction(20));
    }

    /** Adds a page bookmark (no sura and ayah) or an ayah bookmark. */
    public void add(Integer sura, Integer ayah, int page) {
        // A null sura or ayah is bound as SQL NULL, which marks a page bookmark; added_date is
        // left to the schema's default.
        x.execute(-1592316214, "INSERT INTO bookmarks(sura, ayah, page) VALUES(?, ?, ?)", statement -> {
            ((StatementBinder) statement).bindLong(0, sura == null ? null : sura.longValue());
            ((StatementBinder) statement).bindLong(1, ayah == null ? null : ayah.longValue());
            ((StatementBinder) statement).bindLong(2, (long) page);
            return kotlin.Unit.INSTANCE;
        });
        k(-1592316214, new MappingFunction(21));
    }

    /** Bookmarks with their tag ids; sort order 0 is newest first, 1 is by place in the Quran. */
    public List bookmarks(int sortOrder) {
        // Any order other than 1 means newest first. Both orders end with b._ID, so all joined
        // rows of one bookmark come out next to each other.
        String order = sortOrder == 1 ? "b.page, b.sura, b.ayah, b._ID" : "b.added_date DESC, b._ID DESC";
        return (List) new RowQuery(x, null, WITH_TAGS + order, null).execute(cursor -> {
            CursorReader rows = (CursorReader) cursor;
            ArrayList<Bookmark> list = new ArrayList<>();
            Bookmark last = null;
            while ((Boolean) rows.moveToNext().value) {
                long id = rows.readLong(0);
                // Adjacent rows with the same id fold into one Bookmark. For example, bookmark 9
                // tagged 1 and 4 arrives as two rows and yields one Bookmark with tagIds [1, 4].
                if (last == null || last.id != id) {
                    Long sura = rows.readLong(1);
                    Long ayah = rows.readLong(2);
                    last = new Bookmark(id, sura == null ? null : sura.intValue(), ayah == null ? null : ayah.intValue(),
                            rows.readLong(3).intValue(), rows.readLong(4), new ArrayList<>(), null);
                    list.add(last);
                }
                Long tagId = rows.readLong(5);
                // A null tag_id from the left join adds nothing, which leaves an untagged
                // bookmark's tag list empty.
                if (tagId != null) {
                    last.tagIds.add(tagId);
                }
            }
            return new Value(list);
        });
    }
}
