/*
 * Pairs a list of rows with a map of tags, both held as given.
 */
package rows;

import java.util.List;
import java.util.Map;

/** The rows to show and the tags by id. */
public final class BookmarkResult {
    public final List rows;
    public final Map tagMap;

    public BookmarkResult(List rows, Map tagMap) {
        this.rows = rows;
        this.tagMap = tagMap;
    }
}
