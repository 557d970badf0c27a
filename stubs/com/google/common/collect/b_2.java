// Stand-in for a shrunk Guava multimap; b is put, the rest is Guava's ArrayListMultimap.
package com.google.common.collect;

public final class b_2 extends ForwardingListMultimap<Object, Object> {
    final ListMultimap<Object, Object> map = ArrayListMultimap.create();

    public boolean b(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    protected ListMultimap<Object, Object> delegate() {
        return map;
    }
}
