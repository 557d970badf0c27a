// Stand-in for Media3's MediaItem: id and title.
package app.mediainfo;

public final class MediaItem {
    public final String mediaId;
    public final CharSequence title;

    public MediaItem(String mediaId, CharSequence title) {
        this.mediaId = mediaId;
        this.title = title;
    }
}
