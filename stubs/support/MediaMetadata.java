// Stand-in for MediaDescriptionCompat: id, title and artwork bitmap.
package support;

import android.graphics.Bitmap;

public final class MediaMetadata {
    public final String mediaId;
    public final CharSequence title;
    public final Bitmap iconBitmap;

    public MediaMetadata(String mediaId, CharSequence title, Bitmap iconBitmap) {
        this.mediaId = mediaId;
        this.title = title;
        this.iconBitmap = iconBitmap;
    }
}
