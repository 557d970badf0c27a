/*
 * Holds table key strings in the order they were first added, keeping one copy of each.
 */
package app.data.sqlite;

import java.util.LinkedHashSet;

/** Collects the table keys that a write names, outside a transaction. */
public final class KeyCollector {
    public final LinkedHashSet<String> keys = new LinkedHashSet<>();
}
