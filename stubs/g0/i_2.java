// Stand-in for Compose's snapshot ObserverHandle under its shrunk name: dispose unregisters the global write observer.
package g0;

import java.util.ArrayList;

public final class i_2 {
    public final Object observer;

    public i_2(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (o_2.b) {
            ArrayList list = new ArrayList(o_2.h);
            list.remove(observer);
            o_2.h = list;
        }
        o_2.a();
    }
}
