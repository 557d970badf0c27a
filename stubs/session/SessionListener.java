// Stand-in for Media3's post-or-run executor on the session's application handler.
package session;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class SessionListener implements Executor {
    public final SessionRegistry registry;
    public final int kind;

    public SessionListener(SessionRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        // The task runs inline on the handler's looper thread and is posted otherwise; Media3's
        // Util.postOrRun also drops the task when that looper's thread is no longer alive, which
        // this stub never checks.
        if (Looper.myLooper() == registry.handler.getLooper()) {
            task.run();
        } else {
            registry.handler.post(task);
        }
    }
}
