// Stand-in for a completable listenable future (Guava's ListenableFuture underneath).
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface CompletableTask extends ListenableFuture {
}
