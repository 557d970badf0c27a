// Stand-in for Compose's Modifier.then.
package textinput;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static modifiers.ModifierChain combine(Object first, Object second) {
        return i0.n_2.of(first, second);
    }
}
