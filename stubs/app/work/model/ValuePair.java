// Stand-in for a library's pair of values; android.util.Pair holds them.
package app.work.model;

import android.util.Pair;

public final class ValuePair extends Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
