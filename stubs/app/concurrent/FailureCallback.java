// Stand-in for EmojiCompat's metadata loader callback.
package app.concurrent;

public interface FailureCallback {
    void loaded(Object metadata);

    void fail(Throwable error);
}
