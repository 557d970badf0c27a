/*
 * Keeps a list of items with a size limit: getItems() returns a read-only copy, and hasNext()
 * reports whether the list holds more than maxSize items.
 */
package rollout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListCursor {

    public final ArrayList items;

    public int maxSize;

    public ListCursor() {
        items = new ArrayList<>();
        maxSize = 128;
    }

    /**
     * maxSize stays at 0 here, so hasNext() is true as soon as the list holds any item.
     */
    public ListCursor(ArrayList items) {
        this.items = items;
    }

    public final synchronized List getItems() {
        return Collections.unmodifiableList(new ArrayList<>(this.items));
    }

    public final boolean hasNext() {
        return this.maxSize < this.items.size();
    }
}
