// Stand-in for MediaBrowserServiceCompat's posted task; kind 13 tells compat subscribers their children changed.
package tasks;

import android.os.Bundle;

import compat.SessionLock;

public final class NotifyTask implements Runnable {
    public final SessionLock impl;
    public final String parentId;
    public final Bundle options;
    public final int kind;

    public NotifyTask(SessionLock impl, String parentId, Bundle options, int kind) {
        this.impl = impl;
        this.parentId = parentId;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The same call runs whatever kind holds; kind is never read.
        impl.notifyCompatChildrenChanged(parentId, options);
    }
}
