// Stand-in for Media3's sender of a finished library result: a failed one becomes error -1.
package session;

import android.os.Bundle;
import android.os.SystemClock;

import async.PendingTask;
import support.ResultHandle;

public final class ResultTaskAdapter implements Runnable {
    public final PendingTask future;
    public final ResultHandle handle;
    public final int kind;

    public ResultTaskAdapter(PendingTask future, ResultHandle handle, int kind) {
        this.future = future;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result = SessionRegistry.getDoneResult(future);
        handle.resolve(result != null ? result : new ConnectionState(-1, SystemClock.elapsedRealtime(), null, new ErrorDetail("no error message provided", -1, Bundle.EMPTY), null, 4));
    }
}
