// Stand-in for the media library's track format.
package tracks;

public final class TrackInfo {
    public final String mimeType;

    public TrackInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
