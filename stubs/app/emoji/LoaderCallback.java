// Stand-in for EmojiCompat's loader callback that shuts the load executor when done.
package app.emoji;

import app.concurrent.FailureCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallback implements FailureCallback {
    public final FailureCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(FailureCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void loaded(Object metadata) {
        try {
            callback.loaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void fail(Throwable error) {
        try {
            callback.fail(error);
        } finally {
            executor.shutdown();
        }
    }
}
