/*
 * Lists every row of last_pages with no bound values, mapping each row through the ActionFunction
 * set in the constructor.
 */
package app.bookmark;

import app.data.sqlite.RowQuery;
import app.functions.ActionFunction;

/** The recent pages, newest first, as RecentPage rows. */
public final class RecentPagesQuery extends RowQuery {
    public final RecentPagesQueries queries;

    public RecentPagesQuery(RecentPagesQueries queries) {
        // The mapper starts as null because the ActionFunction needs this, which can only be
        // passed after super returns.
        super(queries.x, 1143829720, "SELECT _ID, page, added_date FROM last_pages ORDER BY added_date DESC, _ID DESC", null);
        this.queries = queries;
        this.mapper = new ActionFunction(11, this);
    }
}
