// Stand-in for Material's ViewUtils.RelativePadding: start a, top b, end c, bottom d.
package I5;

public final class K_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public K_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
