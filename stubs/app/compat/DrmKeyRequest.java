// Stand-in for Media3's DRM key request.
package app.compat;

public final class DrmKeyRequest {
    public final byte[] data;
    public final String licenseServerUrl;
    public final int requestType;

    public DrmKeyRequest(byte[] data, String licenseServerUrl, int requestType) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
        this.requestType = requestType;
    }
}
