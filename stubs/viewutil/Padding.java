// Stand-in for Material's relative padding record.
package viewutil;

public final class Padding {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
