// Stand-in for Guava's ImmutableList, wrapping the real one.
package lists;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;

public final class TagSet extends AbstractList<Object> {
    private final ImmutableList<Object> items;

    private TagSet(ImmutableList<Object> items) {
        this.items = items;
    }

    public static TagSet copyOf(Collection<?> items) {
        return new TagSet(ImmutableList.copyOf(items));
    }

    public static TagSet of(Object... items) {
        return new TagSet(ImmutableList.copyOf(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public TagIterator listIterator(int index) {
        return new TagIterator(items.listIterator(index));
    }
}
