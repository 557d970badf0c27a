// Stand-in for Media3's DRM provisioning request.
package app.compat;

public final class DrmProvisionRequest {
    public final byte[] data;
    public final String defaultUrl;

    public DrmProvisionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
