// Stand-in for Compose's stringResource: the string from the composition's context.
package resources;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, runtime.ComposeContext composer) {
        return ((Context) composer.consume(I0.n0_2.b)).getString(id);
    }
}
