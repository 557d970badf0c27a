/*
 * Builds queries over the driver it is given; recentPages returns a new query object on each call.
 */
package app.bookmark;

import app.data.sqlite.DatabaseDriver;

/** Queries on last_pages. */
public final class RecentPagesQueries extends G8.r0_2 {
    public RecentPagesQueries(DatabaseDriver driver) {
        super(driver);
    }

    public RecentPagesQuery recentPages() {
        return new RecentPagesQuery(this);
    }
}
