// Stand-in for Media3's MediaItem: its media id.
package o2;

public final class G_2 {
    public final String a;

    public G_2(String mediaId) {
        this.a = mediaId;
    }
}
