// Stand-in for Media3's MediaLibraryServiceLegacyStub, a MediaBrowserServiceCompat.
package session;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public class PlaybackExecutor extends MediaBrowserServiceCompat {
}
