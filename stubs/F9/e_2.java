// Stand-in for RxJava's Schedulers: a computation, b io.
package F9;

public final class e_2 {
    public static final A9.d_2 a = new A9.d_2();
    public static final A9.h b = new A9.h();

    private e_2() {
    }
}
