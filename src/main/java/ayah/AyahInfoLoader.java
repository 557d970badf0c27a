/*
 * Keeps the repository and builds each page's load by applying a kind-0 MultiCallback, bound to
 * this loader, to the page number.
 */
package ayah;

import ranges.MultiCallback;

import repository.AyahInfoRepository;

/** Loads the ayah bounds of a page off the main thread. */
public final class AyahInfoLoader {
    public final AyahInfoRepository source;

    public AyahInfoLoader(AyahInfoRepository source) {
        this.source = source;
    }

    /** Emits the page's bounds, or an error when there is no handler. */
    public o9.e_2 load(int page) {
        return (o9.e_2) new MultiCallback(0, this).apply(page);
    }
}
