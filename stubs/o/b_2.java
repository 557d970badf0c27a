// Stand-in for AppCompat's ActionMode: a menu driven by its callback; a() finishes it.
package o;

public class b_2 {
    public final a_2 callback;
    public final p.k menu;
    public boolean finished;

    public b_2(a_2 callback, p.k menu) {
        this.callback = callback;
        this.menu = menu;
    }

    public void a() {
        if (!finished) {
            finished = true;
            callback.d(this);
        }
    }
}
