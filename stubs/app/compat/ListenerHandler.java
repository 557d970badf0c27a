// Stand-in for Media3's listener-and-handler pair held by event dispatchers.
package app.compat;

import android.os.Handler;

public final class ListenerHandler {
    public final Handler handler;
    public final Object listener;

    public ListenerHandler(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
