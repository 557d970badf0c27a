// Stand-in for Media3's Loader.LoadErrorAction: action type a and retry delay b.
package K2;

public final class h {
    public final int a;
    public final long b;

    public h(int type, long retryDelayMs) {
        this.a = type;
        this.b = retryDelayMs;
    }
}
