// Stand-in for a cancellable continuation.
package concurrency;

public interface Cancellable {
    void cancel(Throwable cause);
}
