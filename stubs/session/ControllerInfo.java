// Stand-in for Media3's MediaSessionStub.Controller2Cb: a controller callback over its binder.
package session;

public class ControllerInfo implements PackageInfoHolder {
    public final ControllerBinder binderInterface;

    public ControllerInfo(ControllerBinder binderInterface) {
        this.binderInterface = binderInterface;
    }
}
