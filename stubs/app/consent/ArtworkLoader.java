// Stand-in for Media3's legacy-stub artwork callback; owner is the stub it loads for.
package app.consent;

public final class ArtworkLoader {
    public final Object owner;

    public ArtworkLoader(Object owner) {
        this.owner = owner;
    }
}
