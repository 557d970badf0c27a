// Stand-in for the dropdown's dismiss action: closes the menu by setting expanded to false.
package statusicons;

import runtime.MutableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActions implements Function0 {
    public final int kind;
    public final MutableStateHolder expanded;

    public StateActions(int kind, MutableStateHolder expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke() {
        expanded.setValue(false);
        return Unit.INSTANCE;
    }
}
