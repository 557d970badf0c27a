// Stand-in for Compose's spec source marker.
package app.playback;

public interface SpecSource {
}
