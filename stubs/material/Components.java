// Stand-in for Material3 and foundation composables the app's content calls: each records a node and runs its content.
package material;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.ComposeContext;
import runtime.MutableStateHolder;
import runtime.UiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Components {
    private Components() {
    }

    /** A layout node (Row, Column, Box, ...) around its content. */
    public static void Layout(String type, Object modifier, ComposeContext c, Consumer<ComposeContext> content) {
        c.startNode(type).modifier(modifier);
        content.accept(c);
        c.endGroup(false);
    }

    /** A button whose content, a (ButtonScope, composer, changed) block, shows its label. */
    public static void Button(Runnable onClick, boolean enabled, Object modifier, Object content, ComposeContext c) {
        UiNode node = c.startNode("Button").modifier(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        ((Function3) content).invoke(scopes.ButtonScope.INSTANCE, c, 0);
        c.endGroup(false);
    }

    /** An icon button showing icon with its description. */
    public static void IconButton(Runnable onClick, boolean enabled, Object icon, String description, ComposeContext c) {
        UiNode node = c.startNode("IconButton");
        node.onClick = onClick;
        node.enabled = enabled;
        IconComponents.Icon(icon, description, null, 0L, c, 0, 8);
        c.endGroup(false);
    }

    /** An icon button whose content, a (composer, changed) block, shows the icon. */
    public static void IconButton(Runnable onClick, Object content, ComposeContext c) {
        c.startNode("IconButton").onClick = onClick;
        ((Function2) content).invoke(c, 0);
        c.endGroup(false);
    }

    public static void Text(String text, ComposeContext c) {
        TextComponents.show("Text", text, null, graphics.ColorUtils.UNSPECIFIED, c);
    }

    /** A progress bar recording its fraction; nothing draws, so drawStopIndicator never runs. */
    public static void LinearProgressIndicator(float progress, kotlin.jvm.functions.Function1 drawStopIndicator, ComposeContext c) {
        c.startNode("LinearProgressIndicator").text = String.valueOf(progress);
        c.endGroup(false);
    }

    /** A dialog: title and text are (composer, changed) blocks, the buttons composed by confirm and dismiss. */
    public static void AlertDialog(Runnable onDismiss, Consumer<ComposeContext> confirm, Consumer<ComposeContext> dismiss, Object title, Object text, ComposeContext c) {
        c.startNode("AlertDialog");
        if (title != null) ((Function2) title).invoke(c, 0);
        if (text != null) ((Function2) text).invoke(c, 0);
        if (confirm != null) confirm.accept(c);
        if (dismiss != null) dismiss.accept(c);
        c.endGroup(false);
    }

    public static void DropdownMenuItem(String text, Runnable onClick, ComposeContext c) {
        c.startNode("DropdownMenuItem").onClick = onClick;
        Text(text, c);
        c.endGroup(false);
    }

    /** An exposed dropdown box: content runs in a scope whose anchor click toggles expanded. */
    public static void ExposedDropdownMenuBox(MutableStateHolder expanded, String label, Object modifier, Object content, ComposeContext c) {
        c.startNode("ExposedDropdownMenuBox").modifier(modifier);
        Function1 onExpandedChange = v -> {
            expanded.setValue(v);
            return Unit.INSTANCE;
        };
        ExposedDropdownBoxScope scope = new ExposedDropdownBoxScope(i0.n_2.a, expanded, onExpandedChange, true, label,
                new dropdown.TextStyleConfig(16f), "Dropdown menu", label);
        ((Function3) content).invoke(scope, c, 0);
        c.endGroup(false);
    }
}
