// Stand-in for RxJava's Disposable.
package disposables;

public interface Releasable {
    void release();
}
