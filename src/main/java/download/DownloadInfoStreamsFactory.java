/*
 * Builds a new DownloadInfoStreams on each get; all of them share one process-wide event flow.
 */
package download;

import di.ValueProvider;

/** Provides the download info streams. */
public enum DownloadInfoStreamsFactory implements ValueProvider<Object> {
    INSTANCE;

    @Override
    public Object get() {
        return new DownloadInfoStreams();
    }
}
