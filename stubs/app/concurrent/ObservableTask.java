// Stand-in for a library's listenable future interface; Guava's ListenableFuture.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface ObservableTask<V> extends ListenableFuture<V> {
}
