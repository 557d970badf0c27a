// Stand-in for RxJava's just-value supplier, here supplying an error.
package t9;

import io.reactivex.rxjava3.functions.Supplier;

public final class a_2 implements Supplier<Throwable> {
    public final Throwable value;

    public a_2(Throwable value) {
        this.value = value;
    }

    @Override
    public Throwable get() {
        return value;
    }
}
