// Stand-in for Media3's notification manager entry holding a controller future.
package app.session;

public final class ControllerEntry {
    public final ControllerResult result;

    public ControllerEntry(ControllerResult result) {
        this.result = result;
    }
}
