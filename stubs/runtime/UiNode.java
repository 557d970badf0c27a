// Stand-in for the Compose UI layout node: what a composable shows (text, icon description, colour, enabled, click action), read and clicked by Start and tests.
package runtime;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public final String type;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public String text;
    public String description;
    /** ARGB, 0 when the composable set none. */
    public int color;
    public boolean enabled;
    public Runnable onClick;
    /** A text field's value callback, what typing calls. */
    public Function1 onValueChange;
    /** Height in dp from a height modifier, NaN when none. */
    public float height;

    public UiNode(String type) {
        this.type = type;
        reset();
    }

    void reset() {
        text = null;
        description = null;
        color = 0;
        enabled = true;
        onClick = null;
        onValueChange = null;
        height = Float.NaN;
    }

    /** Takes the click action and height that a modifier carries. */
    public UiNode modifier(Object modifier) {
        if (modifier instanceof i0.n_2) {
            for (Object e : ((i0.n_2) modifier).elements) {
                if (e instanceof i0.n_2.Element && "height".equals(((i0.n_2.Element) e).name())) height = (Float) ((i0.n_2.Element) e).value();
                if (e instanceof i0.n_2.Element && "clickable".equals(((i0.n_2.Element) e).name())) onClick = (Runnable) ((i0.n_2.Element) e).value();
                if (e instanceof androidx.compose.ui.input.pointer.SuspendPointerInputElement) onClick = ((androidx.compose.ui.input.pointer.SuspendPointerInputElement) e)::tap;
            }
        }
        return this;
    }

    /** The first node, depth first, whose text or description equals s, or null. */
    public UiNode find(String s) {
        if (s.equals(text) || s.equals(description)) return this;
        for (UiNode c : children) {
            UiNode n = c.find(s);
            if (n != null) return n;
        }
        return null;
    }

    /** Runs the click action of this node or of its nearest clickable ancestor. */
    public void click() {
        for (UiNode n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                if (!n.enabled) throw new IllegalStateException(n.type + " is disabled");
                n.onClick.run();
                return;
            }
        }
        throw new IllegalStateException("nothing clickable at " + type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, "");
        return sb.toString();
    }

    private void print(StringBuilder sb, String indent) {
        sb.append(indent).append(type);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (description != null) sb.append(" desc=\"").append(description).append('"');
        if (color != 0) sb.append(String.format(" color=#%08X", color));
        if (!enabled) sb.append(" disabled");
        if (onClick != null) sb.append(" clickable");
        if (!Float.isNaN(height)) sb.append(" height=").append(height);
        sb.append('\n');
        for (UiNode c : children) c.print(sb, indent + "  ");
    }
}
