// Stand-in for Media3's session task owner that a queued player task belongs to.
package app.session;

public interface ConnectionHandler {
}
