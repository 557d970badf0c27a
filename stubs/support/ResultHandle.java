// Stand-in for Media3's handle that completes a controller's pending result.
package support;

public interface ResultHandle {
    void resolve(Object result);

    void reject();
}
