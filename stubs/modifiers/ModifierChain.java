// Stand-in for Compose's Modifier as the manager content names it.
package modifiers;

public interface ModifierChain extends i0.q_2 {
}
