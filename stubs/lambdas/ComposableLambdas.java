// Stand-in for Compose's rememberComposableLambda as the manager content names it.
package lambdas;

import runtime.ComposeContext;
import runtime.EmptyValues;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberLambda(int key, Object content, ComposeContext composer) {
        Object r = composer.rememberedValue();
        // A later call swaps block silently, while Compose's update also invalidates the lambda's
        // readers when the block changes.
        if (r == EmptyValues.EMPTY) {
            r = new ComposableBlock(key, content, true);
            composer.updateRememberedValue(r);
        } else {
            ((ComposableBlock) r).block = content;
        }
        return (ComposableBlock) r;
    }
}
