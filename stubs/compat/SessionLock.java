// Stand-in for MediaBrowserServiceCompat's service implementation: tells subscribers their children changed.
package compat;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

public class SessionLock extends support.SessionLock {
    public final MediaBrowserServiceCompat service;
    /** Changes told to the framework browser service, then to compat subscribers. */
    public final List<Pair<String, Bundle>> frameworkChanges = new ArrayList<>();
    public final List<Pair<String, Bundle>> compatChanges = new ArrayList<>();

    public SessionLock(MediaBrowserServiceCompat service) {
        this.service = service;
    }

    public void dispatchChildrenChanged(String parentId, Bundle options) {
        // This stub only records the call; MediaBrowserServiceCompat passes the change on to the
        // framework service.
        frameworkChanges.add(Pair.create(parentId, options));
    }

    public void notifyCompatChildrenChanged(String parentId, Bundle options) {
        compatChanges.add(Pair.create(parentId, options));
    }
}
