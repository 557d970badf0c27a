// Stand-in for Media3's MediaLibrarySession.Callback; handle takes media items for a controller.
package session;

import android.os.SystemClock;

import async.PendingTask;
import async.ResultTask;

import java.util.List;

public interface CommandHandler {
    void handle(SessionOptions options, ControllerInfoKey controller, List mediaItems);

    /** Accepts with the library commands (codes 50000 to 50006). */
    default ControllerPolicy onConnect(SessionRegistry session, ControllerInfoKey controller) {
        metadata.ConfigSet commands = new metadata.ConfigSet();
        for (int code = 50000; code <= 50006; code++) commands.add(new MediaSessionKey(code));
        return new ControllerPolicy(new PlayerState(commands), new media.PlaybackInfo(), null, null);
    }

    /** Not supported (-6) unless overridden. */
    default ResultTask onCustomCommand(SessionRegistry session, ControllerInfoKey controller) {
        PendingTask result = new PendingTask();
        result.set(new app.session.CommandResult(-6));
        return result;
    }

    /** The item for mediaId; not supported (-6) unless overridden. */
    default PendingTask handleRequest(app.session.Session session, ControllerInfoKey browser, String mediaId) {
        PendingTask result = new PendingTask();
        result.set(new ConnectionState(-6, SystemClock.elapsedRealtime(), null, new ErrorDetail("not supported", -6, null), null, 4));
        return result;
    }
}
