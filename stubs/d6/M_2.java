// Stand-in for Guava's ImmutableList: a read-only list over a real Guava ImmutableList; u sortedCopyOf, m builder, r of.
package d6;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Comparator;

public abstract class M_2 extends AbstractList<Object> {
    public final ImmutableList<Object> list;

    M_2(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public static f0_2 u(Comparator comparator, Iterable items) {
        return new f0_2(ImmutableList.sortedCopyOf(comparator, items));
    }

    public static J_2 m() {
        return new J_2();
    }

    public static f0_2 r(Object element) {
        return new f0_2(ImmutableList.of(element));
    }
}
