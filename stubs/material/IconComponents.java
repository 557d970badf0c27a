// Stand-in for Material3's Icon: records an Icon node with its description and tint (the content colour when the mask leaves tint unset).
package material;

import runtime.ComposeContext;
import runtime.UiNode;

public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon(Object icon, String contentDescription, modifiers.ModifierChain modifier, long tint, ComposeContext composer, int changed, int defaults) {
        UiNode node = composer.startNode("Icon:" + icon).modifier(modifier);
        node.description = contentDescription;
        // An unset tint takes onSurfaceVariant here, unlike Material3's Icon, which takes
        // LocalContentColor.
        node.color = ThemeLocals.argb((defaults & 8) != 0 ? ThemeLocals.resolveColor(ThemeColors.ON_SURFACE_VARIANT, composer) : tint);
        composer.endGroup(false);
    }
}
