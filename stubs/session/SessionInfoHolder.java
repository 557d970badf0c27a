// Stand-in for Media3's notification manager controller listener: its session and service.
package session;

public final class SessionInfoHolder {
    public final SessionService.Monitor controllerMonitor;
    public final ControllerKey controllerKey;

    public SessionInfoHolder(SessionService.Monitor controllerMonitor, ControllerKey controllerKey) {
        this.controllerMonitor = controllerMonitor;
        this.controllerKey = controllerKey;
    }
}
