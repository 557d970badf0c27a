// Stand-in for Media3's MediaSessionImpl as the app-side name knows it.
package app.session;

import android.view.KeyEvent;

import app.service.ServiceListener;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.b_2;

public class SessionRegistry {
    /** Subscribed controllers by parent id, and parent ids by controller. */
    public final b_2 controllerMap = new b_2();
    public final Subscriptions tracker = new Subscriptions();
    public final session.SessionOptions options;
    public final TokenInfo token;
    public Session session;
    public ServiceListener serviceListener;
    public boolean released;

    public SessionRegistry(session.SessionOptions options, TokenInfo token) {
        this.options = options;
        this.token = token;
    }

    public boolean isReleased() {
        return released;
    }

    public static boolean isTrustedController(ControllerInfoKey controller) {
        return controller.trusted;
    }

    /** A play/pause key toggles playback through the legacy stub. */
    public boolean handleMediaButton(KeyEvent event, boolean doubleTap, boolean fromNotification) {
        int code = event.getKeyCode();
        // Only play/pause and headset-hook keys are handled, and both flags are ignored, unlike
        // Media3, which also handles keys such as next, stop and rewind, and skips to the next
        // item on a completed double tap.
        if (code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && code != KeyEvent.KEYCODE_HEADSETHOOK) return false;
        session.dispatch(1, new LegacySessionTask(session, 1), null, true);
        return true;
    }

    /** Unsubscribes the controller from parentId. */
    public void handleCommand(ControllerInfoKey controller, String parentId) {
        controllerMap.remove(parentId, controller);
        tracker.map.remove(controller.packageInfo, parentId);
    }

    public static final class Subscriptions {
        public final SetMultimap<Object, String> map = LinkedHashMultimap.create();

        public void register(Object controller, String parentId) {
            map.put(controller, parentId);
        }

        public void add(Object controller, String parentId) {
            map.put(controller, parentId);
        }
    }
}
