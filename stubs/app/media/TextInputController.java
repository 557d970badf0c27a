// Stand-in for Compose's legacy text input adapter that tracks the active text input node.
package app.media;

public class TextInputController {
    public ModifierNodeImpl activeModifierNode;

    /** Called when a node detaches: it stops being the active node if it was. */
    public void register(ModifierNodeImpl node) {
        if (activeModifierNode == node) {
            activeModifierNode = null;
        }
    }
}
