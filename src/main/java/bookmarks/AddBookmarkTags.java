/*
 * Runs inside a database transaction to link every tag in a set to every bookmark in an array,
 * optionally removing those bookmarks' existing links first. Each pair is written with REPLACE
 * INTO, so a row that conflicts with an existing one replaces it instead of failing.
 */
package bookmarks;

import kotlin.collections.CollectionsKt;

import G8.r0_2;

import app.data.sqlite.MappingFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AddBookmarkTags implements Function1 {

	public final boolean clearFirst;

	public final BookmarksDatabaseImpl db;

	public final long[] bookmarkIds;

	public final HashSet tagIds;

	public AddBookmarkTags(boolean clearFirst, BookmarksDatabaseImpl db, long[] bookmarkIds, HashSet tagIds) {
		this.clearFirst = clearFirst;
		this.db = db;
		this.bookmarkIds = bookmarkIds;
		this.tagIds = tagIds;
	}

	@Override
	public final Object invoke(Object obj) {
		x4.e_2 $receiver = (x4.e_2) obj;
		// The receiver is the transaction scope; a null one makes this call throw before any query
		// runs.
		Intrinsics.checkNotNullParameter($receiver, "$this$transaction");
		if (clearFirst) {
			BookmarkTagQueries bookmarkTagQueries = db.bookmarkTagQueries;
			// Convert the id array to a list
			int length = bookmarkIds.length;
			List idList;
			// Zero ids use CollectionsKt.emptyList, one id uses CollectionsKt.listOf, and more ids are boxed into a list sized to
			// the array.
			if (length != 0) {
				if (length != 1) {
					ArrayList ids = new ArrayList<>(bookmarkIds.length);
					idList = ids;
					for (long id : bookmarkIds) {
						ids.add(Long.valueOf(id));
					}
				} else {
					idList = CollectionsKt.listOf(bookmarkIds[0]);
				}
			} else {
				idList = CollectionsKt.emptyList();
			}
			// Deleting before inserting means bookmarks 5 and 6 with tags 1 and 2 end with exactly
			// the links 5-1, 5-2, 6-1 and 6-2.
			bookmarkTagQueries.deleteByBookmarkIds(idList);
		}
		// There is one statement per pair, so 3 tags on 4 bookmarks run 12 writes. An empty set or
		// array writes nothing.
		for (Number tag : (HashSet<Number>) tagIds) {
			long tagId = tag.longValue();
			for (long bookmarkId : bookmarkIds) {
				r0_2 bookmarkTagQueries = db.bookmarkTagQueries;
				Integer identifier = 1548262442;
				BookmarkTagBinder binder = new BookmarkTagBinder(1, bookmarkId, tagId);
				((B4.l_2) bookmarkTagQueries.x).e(identifier, "REPLACE INTO bookmark_tag(bookmark_id, tag_id) VALUES(?, ?)", binder);
				bookmarkTagQueries.k(1548262442, new MappingFunction(29));
			}
		}
		return Unit.INSTANCE;
	}

}
