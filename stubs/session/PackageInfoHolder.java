// Stand-in for Media3's MediaSession.ControllerCb: every callback does nothing unless overridden.
package session;

import media.PlaybackInfo;

public interface PackageInfoHolder extends app.session.PackageInfoHolder {
    default void onResult(int seq, int code, String message, SessionResult params) {
    }

    default void onEvent(int seq, MediaSessionKey command) {
    }

    default void onSessionChanged(int seq, ControllerCallback playerInfo, PlaybackInfo commands, boolean excludeTimeline, boolean excludeTracks) {
    }

    default void notifyChildrenChanged(int seq, String parentId, SessionResult params) {
    }

    default void onStart(int seq) {
    }

    default void onBind(int seq, BrowserMarker value) {
    }

    default void onState(int seq, ConnectionState result) {
    }

    default void onBuffer(int seq, ItemChunk value, boolean a, boolean b, int reason) {
    }

    default void onPlayerStatus(int seq, PlaybackInfo commands) {
    }
}
