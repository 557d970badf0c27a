// Stand-in for kotlinx's StateFlow under a shrunk name: a Flow with a current value.
package la;

import kotlinx.coroutines.flow.Flow;

public interface l0_2 extends Flow<Object> {
    Object getValue();
}
