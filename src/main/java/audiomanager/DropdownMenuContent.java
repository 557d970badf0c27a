/*
 * Builds one menu item per entry of the options state, which is read afresh on each composition.
 */
package audiomanager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import material.Components;
import runtime.ComposeContext;
import runtime.MutableStateHolder;
import runtime.OptionsState;
import textinput.DropdownValue;
import kotlin.Unit;

/**
 * The dropdown menu's column: one item per option. Choosing one shows it in the field, closes
 * the menu and calls back with the option.
 */
public final class DropdownMenuContent implements Function3 {
    public final OptionsState options;
    public final Function1 onOptionSelected;
    public final MutableStateHolder selectedItem;
    public final MutableStateHolder expanded;

    public DropdownMenuContent(OptionsState options, Function1 onOptionSelected, MutableStateHolder selectedItem, MutableStateHolder expanded) {
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.selectedItem = selectedItem;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        // options must hold a List; an empty list gives a menu with no items.
        for (Object option : (List<?>) options.getValue()) {
            // String.valueOf turns a null option into the text "null", so that item still appears.
            String text = String.valueOf(option);
            // Each lambda captures its own option and text. The field is updated and the menu
            // closed before the callback runs, and the callback receives the original option
            // object rather than its text.
            Components.DropdownMenuItem(text, () -> {
                selectedItem.setValue(new DropdownValue(text));
                expanded.setValue(false);
                onOptionSelected.invoke(option);
            }, c);
        }
        return Unit.INSTANCE;
    }
}
