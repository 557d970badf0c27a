// Stand-in for Kotlin's IntProgression under a shrunk name: x first, y last, z step.
package aa;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
    public final int x;
    public final int y;
    public final int z;

    public b_2(int first, int last, int step) {
        this.x = first;
        this.y = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.z = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(x, y, z);
    }
}
