// Stand-in for SQLDelight's TransacterImpl: the driver (x), query notification (k), placeholders (h), transactions.
package G8;

import app.data.sqlite.DatabaseDriver;
import app.data.sqlite.KeyCollector;
import app.functions.ActionFunction;

import kotlin.jvm.functions.Function1;

/**
 * Unlike SQLDelight's TransacterImpl, this keeps no after-commit or after-rollback hooks, so a
 * transaction body cannot register any.
 */
public class r0_2 {
    public final DatabaseDriver x;

    public r0_2(DatabaseDriver driver) {
        this.x = driver;
    }

    /** "(?,?,?)" for 3. */
    public static String h(int count) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.append(')').toString();
    }

    /** Outside a transaction the tables are told at once; inside, once when the outer one commits. */
    public final void k(int identifier, Function1 tableProvider) {
        x4.e_2 transaction = x.currentTransaction();
        if (transaction != null) {
            if (transaction.registeredQueries.add(identifier)) {
                tableProvider.invoke(new ActionFunction(9, transaction.pendingTables));
            }
        } else {
            KeyCollector collector = new KeyCollector();
            tableProvider.invoke(new ActionFunction(8, collector));
            x.notifyListeners(collector.keys.toArray(new String[0]));
        }
    }

    /** Runs body with the transaction as receiver; a throw rolls back and nothing is told. */
    public final Object transaction(boolean noEnclosing, Function1 body) {
        x4.e_2 transaction = x.newTransaction();
        x4.e_2 enclosing = transaction.enclosing;
        try {
            if (enclosing != null && noEnclosing) {
                throw new IllegalStateException("Already in a transaction");
            }
            Object result = body.invoke(transaction);
            transaction.successful = true;
            return result;
        } finally {
            x.endTransaction(transaction);
            if (enclosing == null) {
                if (transaction.successful && transaction.childrenSuccessful && !transaction.pendingTables.isEmpty()) {
                    x.notifyListeners(transaction.pendingTables.toArray(new String[0]));
                }
                transaction.registeredQueries.clear();
                transaction.pendingTables.clear();
            } else {
                enclosing.childrenSuccessful = transaction.successful && transaction.childrenSuccessful;
                enclosing.registeredQueries.addAll(transaction.registeredQueries);
                enclosing.pendingTables.addAll(transaction.pendingTables);
            }
        }
    }
}
