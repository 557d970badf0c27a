// Stand-in for kotlinx's SafeCollector under a shrunk name: B is the collector's context.
package ma;

public final class w_2 {
    public final M9.i_2 B;

    public w_2(M9.i_2 collectContext) {
        this.B = collectContext;
    }
}
