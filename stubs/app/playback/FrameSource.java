// Stand-in for Compose's AnimationSpec marker.
package app.playback;

public interface FrameSource {
}
