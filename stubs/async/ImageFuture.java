// Stand-in for a listenable future of a loaded bitmap.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface ImageFuture extends ListenableFuture {
}
