// Stand-in for Media3's IMediaSession binder as a controller sees it.
package app.session;

import app.concurrent.ObservableTask;

public interface RemoteSession {
    PlayerState commands();

    ObservableTask send(Object task);
}
