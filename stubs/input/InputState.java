// Stand-in for Compose's text input session state.
package input;

public class InputState {
}
