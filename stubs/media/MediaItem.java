// Stand-in for Media3's MediaItem: id, title and subtitle.
package media;

public final class MediaItem {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;

    public MediaItem(String mediaId, CharSequence title, CharSequence subtitle) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
