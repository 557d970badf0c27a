// Stand-in for Kotlin lazy initializers; kind 14 gets the input method manager of a MediaHelper's view.
package tasks;

import android.content.Context;
import android.view.View;

import app.media.MediaHelper;
import kotlin.jvm.functions.Function0;

public final class Initializer implements Function0<Object> {
    public final int kind;
    public final Object target;

    public Initializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ((View) ((MediaHelper) target).source).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
