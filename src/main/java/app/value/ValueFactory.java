/*
 * Declares how a Value is built from a DatabaseDriver, optionally with a from-to range and
 * holders, plus a version number.
 */
package app.value;

import app.data.sqlite.DatabaseDriver;

public interface ValueFactory {
    Value create(DatabaseDriver driver);

    Value createWithActions(DatabaseDriver driver, long from, long to, ValueHolder... valueHolderArr);

    long version();
}
