// Stand-in for Compose's focus modifier node type.
package node;

public interface FocusOrderModifier extends modifiers.ModifierChain {
}
