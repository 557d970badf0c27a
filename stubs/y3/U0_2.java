// Stand-in for Media3's session-stub task run for a controller.
package y3;

public interface U0_2 {
    Object f(d0_2 session, m0_2 controller, int sequence);
}
