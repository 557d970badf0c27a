// Stand-in for a settable future.
package app.concurrent;

public final class PendingTask<V> extends BaseTask<V> {
}
