// Stand-in for the media library's codec configuration.
package config;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import codec.CodecInfo;
import tracks.TrackInfo;

public final class CodecConfig {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final TrackInfo trackInfo;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(CodecInfo codecInfo, MediaFormat mediaFormat, TrackInfo trackInfo, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.trackInfo = trackInfo;
        this.surface = surface;
        this.crypto = crypto;
    }
}
