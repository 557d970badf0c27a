// Stand-in for Material3's ExposedDropdownMenuDefaults.TrailingIcon: the arrow up while expanded, down otherwise.
package statusicons;

import runtime.ComposeContext;
import runtime.MutableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusIconContent implements Function2 {
    public final int kind;
    public final MutableStateHolder expanded;

    public StatusIconContent(int kind, MutableStateHolder expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        // The up or down arrow is picked by name here and the changed flags are ignored, where
        // Material3's TrailingIcon draws ArrowDropDown rotated by 180 degrees while expanded; a
        // null expanded value gives the down arrow.
        material.IconComponents.Icon(new vectoricons.IconVectors(open ? "ArrowDropUp" : "ArrowDropDown"), null, null, 0L, (ComposeContext) composer, 0, 8);
        return Unit.INSTANCE;
    }
}
