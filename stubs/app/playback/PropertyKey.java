// Stand-in for Compose's two-way converter key.
package app.playback;

public interface PropertyKey {
}
