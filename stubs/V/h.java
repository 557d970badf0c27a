// Stand-in for Material's shape key tokens under a shrunk name, with their corner size in dp.
package V;

public enum h {
    a(4f), b(12f), c(16f);

    public final float dp;

    h(float dp) {
        this.dp = dp;
    }
}
