// Stand-in for Kotlin's lambda base class; a block of arity 0 that produces its value.
package app.lambda;

import app.functions.Producer;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> implements Producer {
    protected LambdaBase() {
        super(0);
    }
}
