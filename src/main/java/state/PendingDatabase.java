package state;

/** The source's database selected for download. */
public final class PendingDatabase {
}
