// Stand-in for a listenable future of a session command result.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultTask extends ListenableFuture {
}
