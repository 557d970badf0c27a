/*
 * Pairs a server translation with its installed version, if any; the label adds update or
 * installed status.
 */
package translation;

/** A translation of the list with the version installed on the device, null when it is not installed. */
public final class TranslationItem {
    public final AvailableTranslation translation;
    public final Integer localVersion;

    public TranslationItem(AvailableTranslation translation, Integer localVersion) {
        this.translation = translation;
        this.localVersion = localVersion;
    }

    /** True when the installed version is older than the server's. */
    public boolean hasUpdate() {
        // Null is checked before unboxing, so it gives false; local 3 against server 5 gives true,
        // 5 against 5 false.
        return localVersion != null && localVersion < translation.version;
    }

    @Override
    public String toString() {
        return translation.name + (localVersion == null ? "" : hasUpdate() ? " (update)" : " (installed)");
    }
}
