// Stand-in for Guava's ImmutableList under a library's shrunk name; Guava holds the items.
package app.collect;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public class TagSet extends ForwardingList<Object> {
    final ImmutableList<Object> items;

    TagSet(ImmutableList<Object> items) {
        this.items = items;
    }

    public static TagSet copyOf(Collection<?> items) {
        return new TagSet(ImmutableList.copyOf(items));
    }

    @Override
    protected List<Object> delegate() {
        return items;
    }
}
