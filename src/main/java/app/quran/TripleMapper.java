/*
 * Turns one row's three column values into the object built for that row.
 */
package app.quran;

/** Maps the three columns of a row to the row's object. */
public interface TripleMapper {
    Object map(Long first, String second, Long third);
}
