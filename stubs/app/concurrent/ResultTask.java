// Stand-in for an immediate (already completed) future.
package app.concurrent;

public final class ResultTask<V> extends BaseTask<V> {
    public ResultTask(V value) {
        set(value);
    }
}
