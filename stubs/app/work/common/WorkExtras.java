// Stand-in for WorkManager's runtime extras handed to a starting worker.
package app.work.common;

public final class WorkExtras {
}
