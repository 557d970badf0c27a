// Stand-in for the state runner's emitter: publishes each produced value in a state flow, made on the first value and held in the ref.
package A8;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int kind;
    public final Ref.ObjectRef flowHolder;

    public a_2(int kind, Ref.ObjectRef flowHolder) {
        this.kind = kind;
        this.flowHolder = flowHolder;
    }

    @Override
    public Object invoke(Object value) {
        if (flowHolder.element == null) {
            flowHolder.element = new la.n0_2(value);
        } else {
            ((la.n0_2) flowHolder.element).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
