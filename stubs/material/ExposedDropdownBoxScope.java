// Stand-in for Material3's ExposedDropdownMenuBoxScope: the box's expanded state and change callback, with its menu.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import runtime.ComposeContext;
import runtime.MutableStateHolder;

public final class ExposedDropdownBoxScope {
    public final Object modifier;
    public final MutableStateHolder selectedState;
    public final Function1 onItemSelected;
    public final boolean enabled;
    public final String label;
    public final dropdown.TextStyleConfig style;
    public final String name;
    public final String description;

    public ExposedDropdownBoxScope(Object modifier, MutableStateHolder selectedState, Function1 onItemSelected, boolean enabled,
            String label, dropdown.TextStyleConfig style, String name, String description) {
        this.modifier = modifier;
        this.selectedState = selectedState;
        this.onItemSelected = onItemSelected;
        this.enabled = enabled;
        this.label = label;
        this.style = style;
        this.name = name;
        this.description = description;
    }

    /** The menu: shown with its column content only while expanded. */
    public void DropdownMenu(boolean expanded, Function0 onDismissRequest, modifiers.ModifierChain modifier, Object scrollState,
            boolean matchAnchorWidth, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            lambdas.ComposableBlock content, ComposeContext composer, int changed, int changed1) {
        // onDismissRequest is never called here, unlike Material3's dropdown menu, whose popup
        // calls it on a tap outside or the back key.
        if (!expanded) return;
        composer.startNode("DropdownMenu").modifier(modifier);
        ((Function3) content).invoke(E.v_2.a, composer, 0);
        composer.endGroup(false);
    }
}
