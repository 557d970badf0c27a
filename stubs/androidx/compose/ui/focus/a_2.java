// Stand-in for Compose's focus modifiers under a shrunk name: a focusTarget, b onFocusChanged.
package androidx.compose.ui.focus;

import java.util.List;

import modifiers.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    static final class Focus extends i0.n_2 implements node.FocusOrderModifier {
        Focus(List<Object> elements) {
            super(elements);
        }
    }

    public static ModifierChain a(Object modifier) {
        return new Focus(i0.n_2.then(modifier, "focusTarget", true).elements);
    }

    public static ModifierChain b(Object modifier, Object onFocusChanged) {
        return i0.n_2.then(modifier, "onFocusChanged", onFocusChanged);
    }
}
