// Stand-in for Compose's LocalTextSelectionColors: key, defaulting to the theme primary.
package selection;

import graphics.ColorUtils;
import material.ThemeLocals;
import runtime.CompositionLocal;

public final class LocalShape {
    /**
     * Compose's own default is a fixed colour, not the theme primary.
     */
    public static final CompositionLocal key = new CompositionLocal("LocalTextSelectionColors",
            () -> new SelectionColors(ThemeLocals.LIGHT.primary, ColorUtils.withAlpha(0.4f, ThemeLocals.LIGHT.primary)));

    private LocalShape() {
    }
}
