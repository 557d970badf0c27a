// Stand-in for the media library's settable future.
package futures;

public class PendingTask extends CompletableTask {
}
