// Stand-in for SQLDelight's transaction (and its TransactionWithoutReturn receiver): the tables a commit announces.
package x4;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class e_2 {
    public final e_2 enclosing;
    public boolean successful;
    public boolean childrenSuccessful = true;
    public final HashSet<Integer> registeredQueries = new HashSet<>();
    public final LinkedHashSet<String> pendingTables = new LinkedHashSet<>();

    public e_2(e_2 enclosing) {
        this.enclosing = enclosing;
    }
}
