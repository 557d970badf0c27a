// Stand-in for AndroidX's differential motion fling target.
package G1;

public interface i_2 {
    /** Starts a fling at the given velocity; false when nothing flings. */
    boolean b(float velocity);

    /** Stops a running fling. */
    void k();

    /** The scaled scroll factor. */
    float e();
}
