/*
 * A sura row whose equality and hash depend on the sura number only, so a row whose downloaded
 * flag changes still equals its old self.
 */
package model;

import java.util.Objects;

/** The row of one sura. */
public final class SuraEntry extends SuraItem {
    public final int sura;

    public SuraEntry(int sura, boolean downloaded) {
        super(downloaded);
        this.sura = sura;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SuraEntry && ((SuraEntry) o).sura == sura;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sura);
    }

    @Override
    public String toString() {
        return "SuraEntry(" + sura + ")";
    }
}
