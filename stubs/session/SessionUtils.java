// Stand-in for Media3's legacy conversion helpers.
package session;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import media.MediaItem;
import support.MediaMetadata;

public class SessionUtils extends app.session.SessionUtils {
    protected SessionUtils() {
    }

    public static MediaMetadata buildMetadata(MediaItem item, Bitmap artwork) {
        return new MediaMetadata(item.mediaId, item.title, artwork);
    }

    public static SessionExtras createExtras(Context context, Bundle bundle) {
        if (bundle != null && context != null) bundle.setClassLoader(context.getClassLoader());
        // A null bundle still gives an extras object holding null here, where Media3's
        // convertToLibraryParams returns null for a null bundle and also reads the recent, offline
        // and suggested flags.
        return new SessionExtras(bundle);
    }
}
