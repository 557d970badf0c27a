package database;

/** The open helper the driver keeps; the same thing as DatabaseOpenHelper. */
public interface SupportOpenHelper extends DatabaseOpenHelper {
}
