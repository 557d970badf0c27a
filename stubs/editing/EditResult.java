// Stand-in for Compose's text field value: text, packed selection, composition.
package editing;

import text.AnnotatedText;
import text.SelectionRange;

public final class EditResult {
    public final AnnotatedText text;
    public final long cursor;
    public final SelectionRange composition;

    public EditResult(AnnotatedText text, long cursor, SelectionRange composition) {
        this.text = text;
        this.cursor = cursor;
        this.composition = composition;
    }
}
