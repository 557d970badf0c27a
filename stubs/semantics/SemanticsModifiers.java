// Stand-in for Compose's Modifier.semantics.
package semantics;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static modifiers.ModifierChain semantics(Object modifier, boolean mergeDescendants, Object properties) {
        // mergeDescendants is dropped, so children are never merged as Compose's semantics does.
        return i0.n_2.then(modifier, "semantics", properties);
    }
}
