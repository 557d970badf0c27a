// Stand-in for Media3's MediaDrm event listener.
package app.compat;

public interface DrmEventListener {
    void onEvent(MediaDrmWrapper drm, byte[] sessionId, int event, int extra, byte[] data);
}
