// Stand-in for Kotlin's IntProgressionIterator under a shrunk name: z is hasNext, a nextInt.
package aa;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    public final int step;
    public final int last;
    public boolean z;
    public int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.z = step > 0 ? first <= last : first >= last;
        this.next = z ? first : last;
    }

    public int a() {
        int value = next;
        if (value == last) {
            if (!z) throw new NoSuchElementException();
            z = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return z;
    }

    @Override
    public Integer next() {
        return a();
    }
}
