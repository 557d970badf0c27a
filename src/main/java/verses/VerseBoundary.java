package verses;

/** A place in the Quran: sura and ayah. */
public final class VerseBoundary {
    public final int sura;
    public final int ayah;

    public VerseBoundary(int sura, int ayah) {
        this.sura = sura;
        this.ayah = ayah;
    }
}
