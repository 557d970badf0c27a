// Stand-in for kotlinx's CoroutineScope under a shrunk name; of() gives a real scope this face.
package ia;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    static v_2 of(CoroutineScope scope) {
        return scope instanceof v_2 ? (v_2) scope : new na.d_2(scope.getCoroutineContext());
    }
}
