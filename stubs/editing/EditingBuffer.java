// Stand-in for Compose's editing buffer: text, selection and composition.
package editing;

import bits.Packing;
import buffer.GapBuffer;
import text.SelectionRange;

public class EditingBuffer {
    public final GapBuffer buffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.buffer = new GapBuffer(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Null when nothing is being composed. */
    public SelectionRange getComposition() {
        return compositionStart < 0 ? null : new SelectionRange(Packing.pack(compositionStart, compositionEnd));
    }
}
