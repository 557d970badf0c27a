// Stand-in for Media3's AudioSink.AudioTrackConfig of a released track.
package platform;

public class ReleaseInfo {
}
