// Stand-in for Compose's Composer.Empty marker type under its shrunk name.
package W;

public abstract class Q_2 {
}
