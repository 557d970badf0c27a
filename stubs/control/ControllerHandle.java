// Stand-in for a library handle that an app-side holder keeps.
package control;

public interface ControllerHandle {
}
