// Stand-in for Compose's Modifier companion under its shrunk name, also the one chain class: a is the empty modifier, elements what was chained.
package i0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class n_2 implements modifiers.ModifierChain {
    public static final n_2 a = new n_2(Collections.emptyList());

    /** A chained element: its name (padding, height, clickable, ...) and value. */
    public record Element(String name, Object value) {
    }

    public final List<Object> elements;

    public n_2(List<Object> elements) {
        this.elements = elements;
    }

    /** The chain of the given modifiers and elements, in order. */
    public static n_2 of(Object... parts) {
        List<Object> all = new ArrayList<>();
        for (Object p : parts) {
            if (p instanceof n_2) all.addAll(((n_2) p).elements);
            else if (p != null) all.add(p);
        }
        return new n_2(all);
    }

    public static n_2 then(Object modifier, String name, Object value) {
        return of(modifier, new Element(name, value));
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
