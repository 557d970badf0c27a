// Stand-in for Compose's text input service.
package node;

public interface InputController {
}
