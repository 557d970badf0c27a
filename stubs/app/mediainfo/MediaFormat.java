// Stand-in for Media3's Format; only its DRM init data matters here.
package app.mediainfo;

public final class MediaFormat {
    public final Object drmInitData;

    public MediaFormat(Object drmInitData) {
        this.drmInitData = drmInitData;
    }
}
