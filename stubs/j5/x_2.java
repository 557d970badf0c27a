// Stand-in for a kind-switched library object; kind 18 is MultiCallback's default target and holds nothing else.
package j5;

public final class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
