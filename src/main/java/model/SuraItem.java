/*
 * Base row class; the downloaded flag is fixed at construction.
 */
package model;

/** A row of a reciter's download list: a sura or the timing database. */
public abstract class SuraItem {
    public final boolean downloaded;

    protected SuraItem(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
