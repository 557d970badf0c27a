// Stand-in for Media3's MediaController: used on its application looper only.
package app.session;

import android.os.Bundle;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

public class SessionHandle {
    public final MediaSessionService context;
    public final TokenInfo token;
    public final Bundle connectionHints;
    public final PendingCommand listener;
    public final Looper looper;
    public final ControllerResult result;
    public final ControllerCore controller;

    public SessionHandle(MediaSessionService context, TokenInfo token, Bundle connectionHints, PendingCommand listener, Looper looper, ControllerResult result) {
        this.context = context;
        this.token = token;
        this.connectionHints = connectionHints;
        this.listener = listener;
        this.looper = looper;
        this.result = result;
        // Connection is settled at once from the token alone; a real MediaController connects
        // asynchronously and reports the result to its listener.
        this.controller = new ControllerCore(token);
    }

    public void checkThread() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }
}
