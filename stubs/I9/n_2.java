// Stand-in for kotlin.Unit under its shrunk name; O9.j_2 hands the real Unit to Kotlin callers.
package I9;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
