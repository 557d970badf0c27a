/*
 * Runs inside a database transaction to apply a batch of tag removals in three steps: delete whole
 * tags with their bookmark links, pass a second list to the bookmark queries, and unlink single
 * bookmark-tag pairs. The first two steps are skipped when their lists are empty, and the pair
 * loop does nothing for an empty list.
 */
package bookmarks;

import B4.l_2;

import G8.r0_2;

import app.data.sqlite.MappingFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class RemoveBookmarkTags implements Function1 {

	public final ArrayList tagIds;

	public final BookmarksDatabaseImpl db;

	public final ArrayList tagsToRemove;

	public final ArrayList bookmarkTagPairs;

	public RemoveBookmarkTags(ArrayList tagIds, BookmarksDatabaseImpl db, ArrayList tagsToRemove, ArrayList bookmarkTagPairs) {
		this.tagIds = tagIds;
		this.db = db;
		this.tagsToRemove = tagsToRemove;
		this.bookmarkTagPairs = bookmarkTagPairs;
	}

	@Override
	public final Object invoke(Object obj) {
		x4.e_2 $receiver = (x4.e_2) obj;
		Intrinsics.checkNotNullParameter($receiver, "$this$transaction");
		if (!tagIds.isEmpty()) {
			// Remove the tags' bookmark links, then the tags themselves
			r0_2 bookmarkTagQueries = db.bookmarkTagQueries;
			// Links go first, so no bookmark_tag row is left naming a tag that the next statement
			// removes.
			String deleteLinks = "DELETE FROM bookmark_tag WHERE tag_id IN ".concat(r0_2.h(tagIds.size()));
			tagIds.size();
			IdListBinder linkBinder = new IdListBinder(0, tagIds);
			((l_2) bookmarkTagQueries.x).e(null, deleteLinks, linkBinder);
			bookmarkTagQueries.k(-1952757574, new TagTables(2));
			r0_2 tagQueries = db.tagQueries;
			String deleteTags = "DELETE FROM tags WHERE _ID IN ".concat(r0_2.h(tagIds.size()));
			tagIds.size();
			IdListBinder tagBinder = new IdListBinder(1, tagIds);
			((l_2) tagQueries.x).e(null, deleteTags, tagBinder);
			tagQueries.k(224274534, new TagTables(9));
		}
		if (!tagsToRemove.isEmpty()) {
			db.bookmarkQueries.p(tagsToRemove);
		}
		for (Object item : bookmarkTagPairs) {
			// Each pair holds the bookmark id first and the tag id second, both read as Number.
			// The pair (5, 2) removes only the link between bookmark 5 and tag 2.
			F1.b_2 pair = (F1.b_2) item;
			r0_2 bookmarkTagQueries = db.bookmarkTagQueries;
			long bookmarkId = ((Number) pair.a).longValue();
			long tagId = ((Number) pair.b).longValue();
			Integer identifier = -114827481;
			BookmarkTagBinder binder = new BookmarkTagBinder(0, bookmarkId, tagId);
			((l_2) bookmarkTagQueries.x).e(identifier, "DELETE FROM bookmark_tag WHERE bookmark_id = ? AND tag_id = ?", binder);
			bookmarkTagQueries.k(-114827481, new MappingFunction(27));
		}
		return Unit.INSTANCE;
	}

}
