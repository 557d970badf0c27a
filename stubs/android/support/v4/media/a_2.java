// Stand-in for the legacy media session callback's handler state: b is the pending key event, c the session.
package android.support.v4.media;

public class a_2 {
    public Object b;
    public Object c;

    public a_2(Object c) {
        this.c = c;
    }
}
