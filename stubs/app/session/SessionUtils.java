// Stand-in for Media3's legacy conversion helpers.
package app.session;

import android.graphics.Bitmap;

import app.legacy.LegacyItem;
import app.mediainfo.MediaItem;

public class SessionUtils {
    protected SessionUtils() {
    }

    /**
     * Copies only id, title and artwork; Media3's conversion also carries subtitle, description
     * and extras.
     */
    public static LegacyItem toLegacyItem(MediaItem item, Bitmap artwork) {
        return new LegacyItem(item.mediaId, item.title, artwork);
    }
}
