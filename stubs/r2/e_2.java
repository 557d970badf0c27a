// Stand-in for Media3's ListenerSet.Event: runs on each listener.
package r2;

public interface e_2 {
    void accept(Object listener);
}
