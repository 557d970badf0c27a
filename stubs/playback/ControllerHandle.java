// Stand-in for Media3's AudioSink.Listener as told of a released audio track.
package playback;

import platform.ReleaseInfo;

public interface ControllerHandle {
    void onAudioTrackReleased(ReleaseInfo config);
}
