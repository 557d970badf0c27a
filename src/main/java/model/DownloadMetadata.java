/*
 * Serializable, so an Intent can carry it as an extra; it holds only the source id.
 */
package model;

import java.io.Serializable;

/** Tells whose download a service intent or progress event is. */
public final class DownloadMetadata implements Serializable {
    public final int sourceId;

    public DownloadMetadata(int sourceId) {
        this.sourceId = sourceId;
    }
}
