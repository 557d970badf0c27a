// Stand-in for an animation library's value vector.
package app.playback;

public class Sample {
}
