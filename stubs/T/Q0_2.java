// Stand-in for Material3's Card under a shrunk name: e records a Card node in the theme's card colour and runs its column content.
package T;

import kotlin.jvm.functions.Function3;
import material.ThemeColors;
import material.ThemeLocals;
import runtime.ComposeContext;
import runtime.UiNode;

public final class Q0_2 {
    private Q0_2() {
    }

    /**
     * Ignores shape, colors and elevation, which Material3's Card applies to its surface.
     */
    public static void e(i0.q_2 modifier, p0.G_2 shape, Object colors, Object elevation, Object content, ComposeContext composer, int changed) {
        UiNode node = composer.startNode("Card").modifier(modifier);
        node.color = ThemeLocals.argb(ThemeLocals.resolveColor(ThemeColors.SURFACE_CONTAINER_HIGHEST, composer));
        ((Function3) content).invoke(E.v_2.a, composer, 0);
        composer.endGroup(false);
    }
}
