/*
 * Builds a DatabaseOpenHelper from the configuration object passed to createOpenHelper.
 */
package database;

public interface DatabaseOpenHelperFactory {
    DatabaseOpenHelper createOpenHelper(I5.a_2 configuration);
}
