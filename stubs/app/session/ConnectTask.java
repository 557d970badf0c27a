// Stand-in for Media3's controller holder task: kind 0 hands the built controller to its future.
package app.session;

public final class ConnectTask implements Runnable {
    public final ControllerResult result;
    public final SessionHandle handle;
    public final int kind;

    public ConnectTask(ControllerResult result, SessionHandle handle, int kind) {
        this.result = result;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        result.setController(handle);
    }
}
