// Stand-in for Compose's TextFieldSelectionManager over a one-line monospace layout of charWidth per character.
package O;

import K.M_2;
import X0.x_2;

public final class U_2 {
    public float charWidth = 1.0f;
    public x_2 value = new x_2("");
    public M_2 handle = M_2.None;

    /**
     * Moves the selection to the character at position (an Offset: x in the high 32 float bits); a new
     * selection starts there, otherwise the current start is kept. Returns the new range.
     */
    public static long a(U_2 manager, x_2 value, long position, boolean isStartOfSelection, boolean isStartHandle,
            A2.a_2 adjustment, boolean isTouchBasedSelection) {
        // Ignores adjustment and isTouchBasedSelection; Compose snaps the range by the adjustment,
        // such as to whole words.
        float x = Float.intBitsToFloat((int) (position >> 32));
        int offset = Math.max(0, Math.min(Math.round(x / manager.charWidth), value.a.y.length()));
        int start = isStartOfSelection ? offset : (int) (value.b >> 32);
        long range = isStartHandle ? S0.L_2.a(offset, (int) value.b) : S0.L_2.a(start, offset);
        manager.value = new x_2(value.a.y, range);
        return range;
    }

    public void o(M_2 handle) {
        this.handle = handle;
    }
}
