// Stand-in for Kotlin's IntRange under a shrunk name.
package aa;

public final class d_2 extends b_2 {
    /**
     * Any step here; Kotlin's IntRange always steps by 1.
     */
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
