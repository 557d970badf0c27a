// Stand-in for Compose's RowScope that button content runs in.
package scopes;

public final class ButtonScope {
    public static final ButtonScope INSTANCE = new ButtonScope();

    private ButtonScope() {
    }
}
