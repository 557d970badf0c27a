/*
 * Asks the service for its own item for each requested media id. It completes the pending future
 * with the resulting list, or with the runtime exception that stopped the loop.
 */
package browse;

import com.quran.labs.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import java.util.ArrayList;
import java.util.List;

import collect.ConfigSet;
import concurrent.PendingTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import media.MediaItem;

/** Coroutine body that resolves the media items a controller adds; an id the app doesn't know keeps its item. */
public final class LoadMediaItemsTask implements Function2<Object, Object, Object> {
    private final QuranBrowsableAudioPlaybackService service;
    private final ConfigSet mediaItems;
    private final PendingTask future;

    public LoadMediaItemsTask(Continuation completion, QuranBrowsableAudioPlaybackService service, ConfigSet mediaItems, PendingTask future) {
        this.service = service;
        this.mediaItems = mediaItems;
        this.future = future;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            List<MediaItem> resolved = new ArrayList<>();
            // Yields one output per input, in input order. For requests a and b where only a
            // resolves, the list is [service's a, caller's b]. An empty set yields an empty list.
            for (Object entry : mediaItems) {
                MediaItem item = (MediaItem) entry;
                MediaItem known = service.resolveItem(item.mediaId);
                resolved.add(known != null ? known : item);
            }
            // Set only after every item is handled, so a failure part way delivers no partial
            // list.
            future.set(resolved);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return Unit.INSTANCE;
    }
}
