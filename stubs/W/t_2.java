// Stand-in for Compose's Composition under its shrunk name: j sets the content, tree and find read what it shows.
package W;

import android.content.Context;
import android.view.View;

public final class t_2 {
    public final v0_2 recomposer;
    public final n_2 composer;

    public t_2(v0_2 recomposer, Object applier) {
        this.recomposer = recomposer;
        this.composer = new n_2(recomposer);
    }

    /** Provides the Android host: context, view and density locals. */
    public t_2 host(Context context, View view) {
        composer.locals.put(I0.n0_2.b, context);
        composer.locals.put(I0.n0_2.c, view);
        composer.locals.put(I0.n0_2.h, new e1.c_2(context.getResources().getDisplayMetrics().density));
        return this;
    }

    public t_2 provide(runtime.CompositionLocal local, Object value) {
        composer.locals.put(local, value);
        return this;
    }

    public void j(Object content) {
        composer.setContent(content);
    }

    public runtime.UiNode tree() {
        return composer.tree();
    }

    public runtime.UiNode find(String text) {
        return tree().find(text);
    }

    public void dispose() {
        composer.dispose();
    }
}
