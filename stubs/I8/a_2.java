// Stand-in for the state runner's content: runs the state body and hands its result to the emitter.
package I8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements U9.f_2 {
    public final int kind;
    public final Function1 emitter;
    public final U9.f_2 body;

    public a_2(int kind, Function1 emitter, U9.f_2 body) {
        this.kind = kind;
        this.emitter = emitter;
        this.body = body;
    }

    @Override
    public Object f(Object composer, Object changed) {
        emitter.invoke(body.f(composer, 0));
        return Unit.INSTANCE;
    }
}
