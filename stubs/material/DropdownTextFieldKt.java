// Stand-in for Material3's TextField as the dropdown anchor: records a TextField node with the value, its label and trailing icon.
package material;

import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.UiNode;
import kotlin.jvm.functions.Function1;

public final class DropdownTextFieldKt {
    private DropdownTextFieldKt() {
    }

    public static void DropdownTextField(textinput.DropdownValue value, Function1 onValueChange, modifiers.ModifierChain modifier,
            boolean readOnly, Object textStyle, lambdas.ComposableBlock label, lambdas.ComposableBlock trailingIcon, Object leadingIcon,
            Object placeholder, Object supportingText, int minLines, int maxLines, Object interactionSource, DropdownColors colors,
            ComposeContext composer, int changed) {
        UiNode node = composer.startNode("TextField").modifier(modifier);
        node.text = value.text;
        node.onValueChange = onValueChange;
        // Always takes the unfocused text colour, unlike Material3's TextField, which picks it by
        // focus, error and enabled state.
        node.color = ThemeLocals.argb(colors.unfocusedTextColor);
        if (label != null) ((Function2) label).invoke(composer, 0);
        if (trailingIcon != null) ((Function2) trailingIcon).invoke(composer, 0);
        composer.endGroup(false);
    }
}
