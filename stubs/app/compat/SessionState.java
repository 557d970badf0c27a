// Stand-in for the media library's DRM provision request.
package app.compat;

public final class SessionState {
    public final byte[] data;
    public final String url;

    public SessionState(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
