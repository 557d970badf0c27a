// Stand-in for kotlin.Result.Failure under its shrunk name.
package I9;

public final class j_2 {
    public final Throwable x;

    public j_2(Throwable x) {
        this.x = x;
    }
}
