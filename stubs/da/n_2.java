// Stand-in for Kotlin's String helpers under a shrunk name: N toIntOrNull, I regionMatches.
package da;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static Integer N(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean I(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return self.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
