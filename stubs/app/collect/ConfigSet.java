// Stand-in for Guava's ImmutableList as built by its builder.
package app.collect;

import com.google.common.collect.ImmutableList;

public final class ConfigSet extends TagSet {
    ConfigSet(ImmutableList<Object> items) {
        super(items);
    }
}
