// Stand-in for Guava's unmodifiable list iterator.
package lists;

import com.google.common.collect.ForwardingListIterator;

import java.util.ListIterator;

public final class TagIterator extends ForwardingListIterator<Object> {
    private final ListIterator<Object> iterator;

    public TagIterator(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    protected ListIterator<Object> delegate() {
        return iterator;
    }
}
