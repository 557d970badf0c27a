/*
 * Builds a new BoundQuery on each invocation from the stored SQL and parameter count and the
 * driver's database as fetched at that moment. Every query it returns therefore starts with all
 * its parameter slots empty.
 */
package app.data.sqlite;

import database.SupportDatabase;

import kotlin.jvm.functions.Function0;

public final class QueryFactory implements Function0 {
    public final String sql;
    public final SqlDriver provider;
    public final int parameterCount;

    public QueryFactory(String string, SqlDriver provider, int i) {
        this.sql = string;
        this.provider = provider;
        this.parameterCount = i;
    }

    @Override
    public final Object invoke() {
        SupportDatabase supportDatabase = provider.getDatabase();
        String string = sql;
        return new BoundQuery(string, supportDatabase, parameterCount);
    }
}
