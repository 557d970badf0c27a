// Stand-in for Guava's ImmutableSet as the session uses it; keyIterator walks it in order.
package metadata;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stays mutable, unlike Guava's ImmutableSet, which rejects changes.
 */
public class ConfigSet extends LinkedHashSet<Object> {
    public Iterator<Object> keyIterator() {
        return iterator();
    }
}
