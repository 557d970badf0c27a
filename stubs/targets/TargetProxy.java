// Stand-in for a proxy in front of a target.
package targets;

public final class TargetProxy {
    public final Target target;

    public TargetProxy(Target target) {
        this.target = target;
    }
}
