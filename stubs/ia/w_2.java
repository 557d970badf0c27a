// Stand-in for kotlinx's CoroutineStart under a shrunk name.
package ia;

import kotlinx.coroutines.CoroutineStart;

public enum w_2 {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public CoroutineStart real() {
        return CoroutineStart.valueOf(name());
    }
}
