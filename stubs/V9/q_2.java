// Stand-in for Kotlin's Ref.BooleanRef under its shrunk name.
package V9;

public final class q_2 {
    public boolean x;
}
