// Stand-in for a text field's label content: shows the label text.
package fieldicons;

import runtime.ComposeContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrailingIconContent implements Function2 {
    public final String text;
    public final int kind;

    public TrailingIconContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        material.Components.Text(text, (ComposeContext) composer);
        return Unit.INSTANCE;
    }
}
