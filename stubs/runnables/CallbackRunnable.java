// Stand-in for Media3's small callbacks: kind 10 tells a sink listener of a released track, kind 12 sends a finished session result.
package runnables;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.session.CommandResult;
import com.google.common.util.concurrent.Futures;
import platform.ReleaseInfo;
import playback.ControllerHandle;
import support.ResultHandle;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ControllerHandle) first).onAudioTrackReleased((ReleaseInfo) second);
            return;
        }
        // A cancelled command reports skipped (1), a failed one unknown error (-1).
        Object result;
        try {
            result = Futures.getDone((Future) first);
        } catch (CancellationException e) {
            result = new CommandResult(1);
        } catch (ExecutionException e) {
            result = new CommandResult(-1);
        }
        ((ResultHandle) second).resolve(result);
    }
}
