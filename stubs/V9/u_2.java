// Stand-in for Kotlin's Ref.ObjectRef under its shrunk name.
package V9;

public final class u_2 {
    public Object x;
}
