// Stand-in for Kotlin's Continuation under its shrunk name; of() adapts a real one.
package M9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    static d_2 of(Object c) {
        if (c == null || c instanceof d_2) return (d_2) c;
        Continuation<Object> real = (Continuation<Object>) c;
        return new d_2() {
            public CoroutineContext getContext() { return real.getContext(); }
            public void resumeWith(Object result) { real.resumeWith(result); }
        };
    }
}
