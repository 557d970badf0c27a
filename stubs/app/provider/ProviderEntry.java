// Stand-in for EmojiCompat's font-request config: the provider found and its metadata loader.
package app.provider;

public final class ProviderEntry {
    public final Object loader;

    public ProviderEntry(Object loader) {
        this.loader = loader;
    }
}
