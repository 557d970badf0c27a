// Stand-in for Media3's PlayerId.
package app.analytics;

public final class PlayerRef {
    public final String name;

    public PlayerRef(String name) {
        this.name = name;
    }
}
