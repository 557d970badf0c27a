// Stand-in for the action a Media3 session runs before it completes a command's future.
package app.player;

public interface PendingAction {
    void run();
}
