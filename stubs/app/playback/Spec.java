// Stand-in for Compose's vectorized animation spec.
package app.playback;

public interface Spec {
}
