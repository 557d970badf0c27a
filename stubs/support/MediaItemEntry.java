// Stand-in for MediaSessionCompat.QueueItem.
package support;

public final class MediaItemEntry {
    public final Object queueItem;
    public final MediaMetadata description;
    public final long queueId;

    /**
     * Accepts a null description or id -1, which QueueItem rejects.
     */
    public MediaItemEntry(Object queueItem, MediaMetadata description, long queueId) {
        this.queueItem = queueItem;
        this.description = description;
        this.queueId = queueId;
    }
}
