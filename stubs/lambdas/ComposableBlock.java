// Stand-in for Compose's ComposableLambdaImpl as the manager content names it: its content runs in a restart group keyed by key.
package lambdas;

public final class ComposableBlock extends e0.c_2 {
    public ComposableBlock(int key, Object content, boolean tracked) {
        super(key, content, tracked);
    }
}
