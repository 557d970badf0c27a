/*
 * Every statement goes through run, which borrows a cached statement by identifier or creates one,
 * binds it, maps the result and then returns it to an LRU cache of 20. Transactions nest per
 * thread through a ThreadLocal chain, and only the outermost one begins and ends the database
 * transaction. Listeners are kept per table and run outside the lock. The database value is
 * computed on the first getDatabase.
 */
package app.data.sqlite;

import android.content.Context;

import app.value.Value;
import app.value.ValueFactory;
import app.value.ValueHolder;
import app.value.ValueProvider;

import database.SupportDatabase;
import database.SupportOpenHelper;

import framework.FrameworkDatabase;
import framework.FrameworkOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Driver over the open helper's database (or the one given): caches statements by identifier,
 * keeps one transaction stack per thread and tells table listeners about writes.
 */
public final class SqlDriver implements B4.l_2 {
    /**
     * The cache limit: access order in statements means a 21st distinct identifier evicts the
     * least recently used statement.
     */
    private static final int CACHE_SIZE = 20;

    public final SupportOpenHelper openHelper;
    private final Lazy database;
    private final LinkedHashMap<Integer, SqlBinder> statements = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * The current thread's innermost transaction; each transaction links to the one it is nested
     * in.
     */
    private final ThreadLocal<x4.e_2> transactions = new ThreadLocal<>();
    private final Map<String, Set<Runnable>> listeners = new LinkedHashMap<>();

    public SqlDriver(SupportOpenHelper openHelper, FrameworkDatabase database) {
        this.openHelper = openHelper;
        // DeferredAction runs once, on the first getValue, so creating a driver does not touch the
        // database.
        this.database = LazyKt.lazy(new DeferredAction(0, this, database));
    }

    /** Opens the named database file, creating or upgrading it with the schema. */
    public SqlDriver(ValueFactory schema, Context context, String name, ValueHolder... callbacks) {
        // The schema version is cast to int for the open helper, and SchemaCallback handles the
        // create or upgrade.
        this((SupportOpenHelper) FrameworkOpenHelper.FACTORY.createOpenHelper(
                new I5.a_2(context, name, (int) schema.version(), new SchemaCallback(schema, callbacks))), null);
    }

    public SupportDatabase getDatabase() {
        return (SupportDatabase) database.getValue();
    }

    private Object run(Integer identifier, Function0 create, Function1 binders, Function1 result) {
        SqlBinder statement = null;
        if (identifier != null) {
            synchronized (statements) {
                // Taking the statement out of the map while it is in use stops another thread from
                // binding the same statement at the same time.
                statement = statements.remove(identifier);
            }
        }
        if (statement == null) {
            statement = (SqlBinder) create.invoke();
        }
        try {
            if (binders != null) {
                binders.invoke(statement);
            }
            return result.invoke(statement);
        } finally {
            // Statements with no identifier are never cached and are closed after one use.
            if (identifier == null) {
                statement.close();
            } else {
                SqlBinder old;
                synchronized (statements) {
                    // put marks the entry as most recently used. If another thread cached the same
                    // identifier in the meantime, the displaced statement comes back as old and is
                    // closed outside the lock.
                    old = statements.put(identifier, statement);
                    // For example, with 20 cached, putting a new identifier makes 21, so the first
                    // entry in access order is closed and removed.
                    if (statements.size() > CACHE_SIZE) {
                        Iterator<SqlBinder> eldest = statements.values().iterator();
                        eldest.next().close();
                        eldest.remove();
                    }
                }
                if (old != null) {
                    old.close();
                }
            }
        }
    }

    @Override
    public ValueProvider execute(Integer identifier, String sql, Function1 binders) {
        return new Value(run(identifier, new DeferredAction(1, this, sql), binders, new MappingFunction(0)));
    }

    @Override
    public ValueProvider executeQuery(Integer identifier, String sql, Function1 mapper, int parameters, Function1 binders) {
        return new Value(run(identifier, new QueryFactory(sql, this, parameters), binders, new Dispatcher(0, mapper)));
    }

    @Override
    public x4.e_2 newTransaction() {
        x4.e_2 enclosing = transactions.get();
        x4.e_2 transaction = new x4.e_2(enclosing);
        transactions.set(transaction);
        // Only the outermost transaction begins a database transaction; nested ones are only
        // pushed onto the chain.
        if (enclosing == null) {
            getDatabase().beginTransaction();
        }
        return transaction;
    }

    @Override
    public x4.e_2 currentTransaction() {
        return transactions.get();
    }

    @Override
    public void endTransaction(x4.e_2 transaction) {
        // The database transaction is marked successful only when the outermost transaction and
        // its children all succeeded. Because ending pops to enclosing, transactions must end in
        // the reverse order of their creation.
        if (transaction.enclosing == null) {
            if (transaction.successful && transaction.childrenSuccessful) {
                getDatabase().setTransactionSuccessful();
            }
            getDatabase().endTransaction();
        }
        transactions.set(transaction.enclosing);
    }

    @Override
    public void addListener(Runnable listener, String... tables) {
        synchronized (listeners) {
            for (String table : tables) {
                // Each table holds a set, so adding the same listener to a table twice keeps one
                // entry.
                listeners.computeIfAbsent(table, key -> new LinkedHashSet<>()).add(listener);
            }
        }
    }

    @Override
    public void removeListener(Runnable listener, String... tables) {
        synchronized (listeners) {
            for (String table : tables) {
                Set<Runnable> set = listeners.get(table);
                if (set != null) {
                    set.remove(listener);
                }
            }
        }
    }

    /** Each listener runs once, however many of its tables are named. */
    @Override
    public void notifyListeners(String... tables) {
        // Listeners are copied under the lock and run after it is released, so a listener may add
        // or remove listeners; a listener on "a" and "b" runs once for notifyListeners("a", "b").
        LinkedHashSet<Runnable> toRun = new LinkedHashSet<>();
        synchronized (listeners) {
            for (String table : tables) {
                Set<Runnable> set = listeners.get(table);
                if (set != null) {
                    toRun.addAll(set);
                }
            }
        }
        for (Runnable listener : new ArrayList<>(toRun)) {
            listener.run();
        }
    }

    @Override
    public void close() {
        synchronized (statements) {
            for (SqlBinder statement : statements.values()) {
                statement.close();
            }
            statements.clear();
        }
        try {
            // Drivers built on a bare database, as SchemaCallback creates them, have no helper and
            // close the database directly.
            if (openHelper != null) {
                openHelper.close();
            } else {
                getDatabase().close();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the schema on a new file and migrates an older one, then runs the callbacks. */
    static final class SchemaCallback implements I5.a_2.Callback {
        private final ValueFactory schema;
        private final ValueHolder[] callbacks;

        SchemaCallback(ValueFactory schema, ValueHolder[] callbacks) {
            this.schema = schema;
            this.callbacks = callbacks;
        }

        @Override
        public void onCreate(SupportDatabase db) {
            // Wraps the database in a driver without a helper, so the schema writes through the
            // same driver code.
            schema.create(new SqlDriver(null, (FrameworkDatabase) db));
        }

        @Override
        public void onUpgrade(SupportDatabase db, int oldVersion, int newVersion) {
            schema.createWithActions(new SqlDriver(null, (FrameworkDatabase) db), oldVersion, newVersion, callbacks);
        }
    }
}
