// Stand-in for Kotlin's listOf(element) under a shrunk name.
package Ca;

import java.util.Collections;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static List w(Object element) {
        return Collections.singletonList(element);
    }
}
