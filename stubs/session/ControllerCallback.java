// Stand-in for Media3's PlayerInfo, the player state sent to controllers.
package session;

public class ControllerCallback {
}
