/*
 * One handler class serves the field's two events. Which holder gets written is set by kind and by
 * the order in which the caller passed the holders.
 */
package audiomanager;

import kotlin.jvm.functions.Function1;
import runtime.MutableStateHolder;
import textinput.DropdownValue;
import kotlin.Unit;

/**
 * The dropdown field's handlers. Kind 0 (holders selectedItem, dismissed) takes focus changes:
 * losing focus marks the field dismissed. Kind 1 (holders dismissed, selectedItem) takes a new
 * value: it becomes the selected item and the field is no longer dismissed.
 */
public final class DropdownSelectionHandler implements Function1 {
    public final MutableStateHolder first;
    public final MutableStateHolder second;
    public final int kind;

    public DropdownSelectionHandler(MutableStateHolder first, MutableStateHolder second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // Any value other than Boolean.TRUE, including null, counts as lost focus; for
            // example, false sets dismissed to true.
            second.setValue(!Boolean.TRUE.equals(value));
        } else {
            // value must be a DropdownValue, or the cast throws ClassCastException.
            second.setValue((DropdownValue) value);
            first.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
