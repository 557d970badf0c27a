// Stand-in for Guava's ImmutableList of media items.
package collect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike Guava's ImmutableList, this list can be changed and can hold nulls.
 */
public class ConfigSet extends ArrayList<Object> {
    public ConfigSet(Collection<?> items) {
        super(items);
    }
}
