// Stand-in for Material (2) Text: records a Text node like Material3's.
package materiallegacy;

import runtime.ComposeContext;

public final class OutlinedTextKt {
    private OutlinedTextKt() {
    }

    public static void Text(String text, modifiers.ModifierChain modifier, long color, long fontSize, long fontStyle, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposeContext composer, int changed, int defaults) {
        // Takes the Material3 stub's fallback colour, unlike Material's Text, which uses
        // LocalContentColor with LocalContentAlpha.
        material.TextComponents.Text(text, modifier, color, fontSize, fontStyle, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, defaults);
    }
}
