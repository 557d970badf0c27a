/*
 * Only carries the progress flow; DownloadsViewModel copies each value it emits into its own
 * progress field.
 */
package state;

import kotlinx.coroutines.flow.Flow;

/** A download is running; progress gives its fraction done (negative on failure) until it ends. */
public final class Downloading {
    public final Flow<?> progress;

    public Downloading(Flow<?> progress) {
        this.progress = progress;
    }
}
