// Stand-in for Media3's MediaItemsWithStartPosition.
package session;

public final class ListResult {
    public final lists.TagSet list;
    public final int index;
    public final long startPositionMs;

    public ListResult(lists.TagSet list, int index, long startPositionMs) {
        this.list = list;
        this.index = index;
        this.startPositionMs = startPositionMs;
    }
}
