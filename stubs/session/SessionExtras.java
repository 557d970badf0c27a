// Stand-in for Media3's LibraryParams as read from a controller's bundle.
package session;

import android.os.Bundle;

public final class SessionExtras {
    public final Bundle extras;

    public SessionExtras(Bundle extras) {
        this.extras = extras;
    }
}
