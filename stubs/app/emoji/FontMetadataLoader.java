// Stand-in for EmojiCompat's font-request metadata loader: reads the metadata on its executor.
package app.emoji;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    final Callable<Object> source;

    public FontMetadataLoader(Callable<Object> source) {
        this.source = source;
    }

    @Override
    public void load(LoaderCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        // A null executor throws here; EmojiCompat's loader creates its own background executor.
        target.execute(() -> {
            Object metadata;
            try {
                metadata = source.call();
            } catch (Throwable e) {
                callback.fail(e);
                return;
            }
            callback.loaded(metadata);
        });
    }
}
