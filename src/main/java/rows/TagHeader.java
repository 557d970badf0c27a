/*
 * A type-4 row whose text and tag id come from the tag it wraps.
 */
package rows;

import com.quran.data.model.bookmark.Tag;

/** A tag, heading its bookmarks when grouped; selectable as a tag row. */
public final class TagHeader extends BookmarkRow {
    public final Tag tag;

    public TagHeader(Tag tag) {
        super(4, tag.name, tag.id, -1, null);
        this.tag = tag;
    }
}
