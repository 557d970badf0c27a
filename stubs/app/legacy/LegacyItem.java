// Stand-in for the legacy media session's media item (description with icon bitmap).
package app.legacy;

import android.graphics.Bitmap;

public final class LegacyItem {
    public final String mediaId;
    public final CharSequence title;
    public final Bitmap iconBitmap;

    public LegacyItem(String mediaId, CharSequence title, Bitmap iconBitmap) {
        this.mediaId = mediaId;
        this.title = title;
        this.iconBitmap = iconBitmap;
    }
}
