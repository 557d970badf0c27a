// Stand-in for a Play services continuation listener: runs the continuation on its executor and completes the next task.
package m5;

import java.util.concurrent.Executor;

public final class j_2 {
    public final int kind;
    public final Executor executor;
    public final v2.B_2 continuation;
    public final m_2 next;

    public j_2(Executor executor, v2.B_2 continuation, m_2 next, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    public void a(m_2 task) {
        executor.execute(() -> {
            // Any exception passes on as it is, while Play services first unwraps a
            // RuntimeExecutionException to its cause.
            try {
                next.setResult(continuation.a(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
    }
}
