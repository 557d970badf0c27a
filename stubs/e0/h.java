// Stand-in for Compose's rememberComposableLambda under a shrunk name: e remembers a c_2 at this position and gives it the latest block.
package e0;

import runtime.ComposeContext;
import runtime.EmptyValues;

public final class h {
    private h() {
    }

    public static c_2 e(int key, Object block, ComposeContext composer) {
        Object r = composer.rememberedValue();
        if (r == EmptyValues.EMPTY) {
            r = new c_2(key, block, true);
            composer.updateRememberedValue(r);
        } else {
            ((c_2) r).block = block;
        }
        // A changed block is swapped in without invalidating its readers, unlike Compose's update.
        return (c_2) r;
    }
}
