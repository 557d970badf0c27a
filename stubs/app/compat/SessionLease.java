// Stand-in for Media3's DRM session reference, released when its holder is done.
package app.compat;

public interface SessionLease {
    SessionLease EMPTY = () -> { };

    void release();
}
