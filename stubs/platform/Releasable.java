// Stand-in for a Media3 task released once its result is stored.
package platform;

public interface Releasable {
    void release();
}
