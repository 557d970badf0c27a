// Stand-in for Guava's RegularImmutableList: A is the size, B the empty list.
package d6;

import com.google.common.collect.ImmutableList;

public final class f0_2 extends M_2 {
    public static final f0_2 B = new f0_2(ImmutableList.of());
    public final int A;

    public f0_2(ImmutableList<Object> list) {
        super(list);
        this.A = list.size();
    }
}
