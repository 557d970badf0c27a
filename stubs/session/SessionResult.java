// Stand-in for Media3's MediaLibraryService.LibraryParams.
package session;

import android.os.Bundle;

/**
 * Keeps only extras; no recent, offline or suggested flags.
 */
public class SessionResult {
    public final Bundle extras;

    public SessionResult(Bundle extras) {
        this.extras = extras;
    }
}
