// Stand-in for Guava's ImmutableList.Builder, handing on to Guava's builder: d adds all of a list, g builds.
package d6;

import com.google.common.collect.ImmutableList;

public final class J_2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public J_2 d(Iterable elements) {
        builder.addAll(elements);
        return this;
    }

    public M_2 g() {
        return new f0_2(builder.build());
    }
}
