/*
 * Looks up the requested id on the service. It then completes the pending future with a
 * ConnectionState stamped with the elapsed-realtime clock. A found item gives code 0 carrying the
 * item. A null lookup gives code -3 with an ErrorDetail that names the id and carries an empty
 * bundle.
 */
package browse;

import android.os.Bundle;
import android.os.SystemClock;

import com.quran.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import concurrent.PendingTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import media.MediaItem;
import session.ConnectionState;
import session.ErrorDetail;

/** Coroutine body that completes a browser's item request: the item for its id, or error -3 for an unknown id. */
public final class LoadItemTask implements Function2<Object, Object, Object> {
    private final QuranBrowsableAudioPlaybackService service;
    private final String mediaId;
    private final PendingTask future;

    public LoadItemTask(QuranBrowsableAudioPlaybackService service, String mediaId, PendingTask future, Continuation completion) {
        this.service = service;
        this.mediaId = mediaId;
        this.future = future;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            MediaItem item = service.resolveItem(mediaId);
            // Taken after the lookup, so the stamp marks when the answer was ready.
            long now = SystemClock.elapsedRealtime();
            future.set(item != null
                    ? new ConnectionState(0, now, null, null, item, 2)
                    : new ConnectionState(-3, now, null, new ErrorDetail("unknown media id " + mediaId, -3, Bundle.EMPTY), null, 4));
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught. They complete the future exceptionally, so the
            // request ends instead of the exception leaving the coroutine body.
            future.setException(e);
        }
        // The result travels through the future, never through this return value.
        return Unit.INSTANCE;
    }
}
