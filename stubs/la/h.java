// Stand-in for kotlinx's FlowCollector under a shrunk name; of() gives a real collector this face.
package la;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h extends FlowCollector<Object> {
    static h of(FlowCollector collector) {
        if (collector instanceof h) return (h) collector;
        return new h() {
            @Override
            public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
