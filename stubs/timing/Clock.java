// Stand-in for Media3's RangedUri, the location a segment index gives.
package timing;

public class Clock {
}
