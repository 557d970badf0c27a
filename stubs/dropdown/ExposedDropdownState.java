// Stand-in for Material3's exposed dropdown anchor state: a tap asks to flip the expanded state when enabled.
package dropdown;

import kotlin.jvm.functions.Function1;
import runtime.MutableStateHolder;

public final class ExposedDropdownState {
    public final MutableStateHolder expanded;
    public final Function1 onExpandedChange;
    public final boolean enabled;

    public ExposedDropdownState(MutableStateHolder expanded, Function1 onExpandedChange, boolean enabled) {
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.enabled = enabled;
    }

    public void toggle() {
        if (enabled) onExpandedChange.invoke(!Boolean.TRUE.equals(expanded.getValue()));
    }
}
