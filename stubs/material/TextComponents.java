// Stand-in for Material3's Text: records a Text node with its text and colour (the theme's content colour when the mask leaves colour unset).
package material;

import runtime.ComposeContext;
import runtime.UiNode;

public final class TextComponents {
    private TextComponents() {
    }

    public static void Text(String text, modifiers.ModifierChain modifier, long color, long fontSize, long fontStyle, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposeContext composer, int changed, int changed1, int defaults) {
        show("Text", text, modifier, (defaults & 4) != 0 ? graphics.ColorUtils.UNSPECIFIED : color, composer);
    }

    static void show(String type, String text, Object modifier, long color, ComposeContext composer) {
        UiNode node = composer.startNode(type).modifier(modifier);
        node.text = text;
        // An unspecified colour falls back to onSurface here, whereas Material3's Text tries the
        // style's colour, then LocalContentColor.
        node.color = ThemeLocals.argb(color == graphics.ColorUtils.UNSPECIFIED ? ThemeLocals.resolveColor(ThemeColors.ON_SURFACE, composer) : color);
        composer.endGroup(false);
    }
}
